/*
 * Holds typed references to the views of the pop_qindian_charge layout: a LinearLayout root, two
 * LinearLayouts and six TextViews. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks each child up by id in a fixed order and either returns one
 * object holding all of them or throws, naming the first id it could not find. Callers then read
 * the public final fields, which stay tied to the one tree that was bound and are never looked up
 * again.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class PopQindianChargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPaymentCommit;

  @NonNull
  public final LinearLayout rlPaymentWay;

  @NonNull
  public final TextView textPaySurplus;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvChargeModelId;

  @NonNull
  public final TextView tvChargePayValue;

  @NonNull
  public final TextView tvQindianMoneyBalance;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, which is
   * what lets the NonNull annotations on the fields hold.
   */
  private PopQindianChargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaymentCommit, @NonNull LinearLayout rlPaymentWay,
      @NonNull TextView textPaySurplus, @NonNull TextView textView18, @NonNull TextView textView5,
      @NonNull TextView tvChargeModelId, @NonNull TextView tvChargePayValue,
      @NonNull TextView tvQindianMoneyBalance) {
    this.rootView = rootView;
    this.llPaymentCommit = llPaymentCommit;
    this.rlPaymentWay = rlPaymentWay;
    this.textPaySurplus = textPaySurplus;
    this.textView18 = textView18;
    this.textView5 = textView5;
    this.tvChargeModelId = tvChargeModelId;
    this.tvChargePayValue = tvChargePayValue;
    this.tvQindianMoneyBalance = tvQindianMoneyBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQindianChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQindianChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params for the
    // root; the attach happens by hand below, which keeps the inflated root, not the parent, as
    // what reaches bind.
    View root = inflater.inflate(R.layout.pop_qindian_charge, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null this throws NullPointerException, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQindianChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return below, and id still
    // holds the id of that failed lookup.
    missingId: {
      id = R.id.ll_payment_commit;
      LinearLayout llPaymentCommit = rootView.findViewById(id);
      if (llPaymentCommit == null) {
        break missingId;
      }

      id = R.id.rl_payment_way;
      LinearLayout rlPaymentWay = rootView.findViewById(id);
      if (rlPaymentWay == null) {
        break missingId;
      }

      id = R.id.text_pay_surplus;
      TextView textPaySurplus = rootView.findViewById(id);
      if (textPaySurplus == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_charge_model_id;
      TextView tvChargeModelId = rootView.findViewById(id);
      if (tvChargeModelId == null) {
        break missingId;
      }

      id = R.id.tv_charge_pay_value;
      TextView tvChargePayValue = rootView.findViewById(id);
      if (tvChargePayValue == null) {
        break missingId;
      }

      id = R.id.tv_qindian_money_balance;
      TextView tvQindianMoneyBalance = rootView.findViewById(id);
      if (tvQindianMoneyBalance == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new PopQindianChargeBinding((LinearLayout) rootView, llPaymentCommit, rlPaymentWay,
          textPaySurplus, textView18, textView5, tvChargeModelId, tvChargePayValue,
          tvQindianMoneyBalance);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // for example, if ll_payment_commit is absent, that name is reported and none of the later ids
    // are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
