/*
 * Binds the activity_pay_confirm layout, a LinearLayout root with one Button and four TextViews,
 * to final fields. Both inflate overloads inflate the layout and hand the root to bind. bind looks
 * up the five ids in a fixed order and passes them to the private constructor. A missing id makes
 * bind throw a NullPointerException naming it, so an instance always has every field set.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityPayConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under btn_pay_complete must be a Button or a subclass, otherwise the typed assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final Button btnPayComplete;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvFeeHouse;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvPayDate;

  /**
   * Private, so bind is the only caller. Four parameters are TextViews, so their argument order in
   * bind must match this list exactly.
   */
  private ActivityPayConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayComplete, @NonNull TextView textView5, @NonNull TextView tvFeeHouse,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvPayDate) {
    this.rootView = rootView;
    this.btnPayComplete = btnPayComplete;
    this.textView5 = textView5;
    this.tvFeeHouse = tvFeeHouse;
    this.tvFeeTitle = tvFeeTitle;
    this.tvPayDate = tvPayDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so under LayoutInflater rules the root's
   * layout_ attributes get no parent LayoutParams.
   */
  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation, and attaching happens in the explicit
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so btn_pay_complete is reported first when several ids
      // are missing.
      id = R.id.btn_pay_complete;
      Button btnPayComplete = rootView.findViewById(id);
      if (btnPayComplete == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_fee_house;
      TextView tvFeeHouse = rootView.findViewById(id);
      if (tvFeeHouse == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = rootView.findViewById(id);
      if (tvPayDate == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed.
      return new ActivityPayConfirmBinding((LinearLayout) rootView, btnPayComplete, textView5,
          tvFeeHouse, tvFeeTitle, tvPayDate);
    }
    // Reports the full package:type/entry name of the first missing id, then throws instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
