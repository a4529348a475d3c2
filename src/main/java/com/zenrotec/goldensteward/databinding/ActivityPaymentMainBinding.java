/*
 * Gives typed access to the views of the activity_payment_main layout, which has a
 * ConstraintLayout root. Callers inflate it with one of the inflate methods or wrap an existing
 * tree with bind. Both paths end in bind, which checks each required ID one at a time and calls
 * the private constructor only after every view is found. Nothing is added to the tree and no
 * listeners are attached; the object only holds references. Each field is final and non-null for
 * the life of the binding.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityPaymentMainBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allImage;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ExpandableListView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMinType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRoom;

  /**
   * This field and the other plain View fields need only the base View type. bind checks that they
   * exist but does not cast them to anything narrower.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewAreaWhite;

  @NonNull
  public final View viewLine;

  /**
   * The parameters must stay in step with the argument list in bind. Many neighbouring parameters
   * are TextView, so a swap would still compile.
   */
  private ActivityPaymentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allImage, @NonNull TextView enter, @NonNull ImageView imgBack,
      @NonNull LinearLayout ll, @NonNull ExpandableListView rv, @NonNull TextView text,
      @NonNull TextView textMoney, @NonNull TextView textMonth, @NonNull TextView tv,
      @NonNull TextView tvAccount, @NonNull TextView tvCalendar, @NonNull TextView tvError,
      @NonNull TextView tvHistory, @NonNull TextView tvMinType, @NonNull TextView tvMoney,
      @NonNull TextView tvMonth, @NonNull TextView tvRoom, @NonNull View view,
      @NonNull View viewArea, @NonNull View viewAreaWhite, @NonNull View viewLine) {
    this.rootView = rootView;
    this.allImage = allImage;
    this.enter = enter;
    this.imgBack = imgBack;
    this.ll = ll;
    this.rv = rv;
    this.text = text;
    this.textMoney = textMoney;
    this.textMonth = textMonth;
    this.tv = tv;
    this.tvAccount = tvAccount;
    this.tvCalendar = tvCalendar;
    this.tvError = tvError;
    this.tvHistory = tvHistory;
    this.tvMinType = tvMinType;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.tvRoom = tvRoom;
    this.view = view;
    this.viewArea = viewArea;
    this.viewAreaWhite = viewAreaWhite;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means layout attributes on the root are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the method returns the inflated root. When
    // attachToParent is true, the parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.activity_payment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block turns any failed lookup into a jump to the error path. id keeps the value
    // from that step.
    missingId: {
      id = R.id.all_image;
      ImageView allImage = rootView.findViewById(id);
      if (allImage == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      ExpandableListView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = rootView.findViewById(id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      // For example, if tv_error is missing but every earlier ID is present, id stays
      // R.id.tv_error. The lookups from tv_history onward never run.
      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_min_type;
      TextView tvMinType = rootView.findViewById(id);
      if (tvMinType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_area_white;
      View viewAreaWhite = rootView.findViewById(id);
      if (viewAreaWhite == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. A different root type throws ClassCastException
      // here, after every lookup has passed.
      return new ActivityPaymentMainBinding((ConstraintLayout) rootView, allImage, enter, imgBack,
          ll, rv, text, textMoney, textMonth, tv, tvAccount, tvCalendar, tvError, tvHistory,
          tvMinType, tvMoney, tvMonth, tvRoom, view, viewArea, viewAreaWhite, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
