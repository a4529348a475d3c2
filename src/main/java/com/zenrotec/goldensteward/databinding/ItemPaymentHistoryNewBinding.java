/*
 * Holds typed references to five text views from the item_payment_history_new layout. Both inflate
 * overloads end in bind, which checks each ID in turn and only builds the object when all five are
 * present; otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class ItemPaymentHistoryNewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatues;

  private ItemPaymentHistoryNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
      @NonNull TextView tvStatues) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvStatues = tvStatues;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; attaching is deferred so bind receives this layout's
    // root.
    View root = inflater.inflate(R.layout.item_payment_history_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryNewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv;
      // A view of the wrong type would throw ClassCastException at this assignment rather than the
      // NullPointerException below.
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_statues;
      TextView tvStatues = rootView.findViewById(id);
      if (tvStatues == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new ItemPaymentHistoryNewBinding((ConstraintLayout) rootView, tv, tvDate, tvMoney,
          tvNumber, tvStatues);
    }
    // With tv present but tv_date absent, id still holds R.id.tv_date when the block is left, so
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
