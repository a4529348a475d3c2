/*
 * Holds typed references to an image view, a CheckBox, two text views and two plain Views from the
 * item_payment_main_title layout. The inflate overloads build the layout and pass its root to
 * bind, which resolves the six children in a fixed order and builds the object only if all are
 * present. The references are final, and nothing here sets listeners or checked state on the
 * CheckBox.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class ItemPaymentMainTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Typed as CheckBox, so the view with ID radio_money must be a CheckBox or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox radioMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  /**
   * viewArea and viewLine are held as plain View, so only generic View methods apply without a
   * cast.
   */
  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLine;

  private ItemPaymentMainTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull CheckBox radioMoney, @NonNull TextView tvMoney, @NonNull TextView tvMonth,
      @NonNull View viewArea, @NonNull View viewLine) {
    this.rootView = rootView;
    this.img = img;
    this.radioMoney = radioMoney;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.viewArea = viewArea;
    this.viewLine = viewLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_payment_main_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMainTitleBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.radio_money;
      CheckBox radioMoney = rootView.findViewById(id);
      if (radioMoney == null) {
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

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemPaymentMainTitleBinding((ConstraintLayout) rootView, img, radioMoney, tvMoney,
          tvMonth, viewArea, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
