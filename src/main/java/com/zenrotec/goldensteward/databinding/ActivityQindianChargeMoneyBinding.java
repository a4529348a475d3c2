/*
 * Binds the activity_qindian_charge_money layout, whose root is a LinearLayout, and exposes twelve
 * child views as final public fields. Both inflate overloads lead into bind, which can also wrap a
 * tree that was inflated elsewhere. bind resolves every id under the root in declaration order and
 * returns a binding only if all twelve are found, so callers can use every field without null
 * checks. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityQindianChargeMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCharge;

  @NonNull
  public final GridView chargeGridView;

  @NonNull
  public final CheckBox checkboxAlipay;

  @NonNull
  public final CheckBox checkboxWeixin;

  @NonNull
  public final ImageView imgViewPayTypeIcon;

  @NonNull
  public final ImageView imgViewPayWeixinIcon;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvPayTypeDescribe;

  @NonNull
  public final TextView tvPayTypeTitle;

  /**
   * This constructor is private, so construction happens only in bind, after each argument has
   * been checked for null.
   */
  private ActivityQindianChargeMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCharge, @NonNull GridView chargeGridView,
      @NonNull CheckBox checkboxAlipay, @NonNull CheckBox checkboxWeixin,
      @NonNull ImageView imgViewPayTypeIcon, @NonNull ImageView imgViewPayWeixinIcon,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWeixin, @NonNull TextView textView13,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvPayTypeDescribe,
      @NonNull TextView tvPayTypeTitle) {
    this.rootView = rootView;
    this.buttonCharge = buttonCharge;
    this.chargeGridView = chargeGridView;
    this.checkboxAlipay = checkboxAlipay;
    this.checkboxWeixin = checkboxWeixin;
    this.imgViewPayTypeIcon = imgViewPayTypeIcon;
    this.imgViewPayWeixinIcon = imgViewPayWeixinIcon;
    this.llAlipay = llAlipay;
    this.llWeixin = llWeixin;
    this.textView13 = textView13;
    this.tvAccountBalance = tvAccountBalance;
    this.tvPayTypeDescribe = tvPayTypeDescribe;
    this.tvPayTypeTitle = tvPayTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQindianChargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQindianChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater resolve layout params against parent without
    // attaching the root. Attachment then happens only through addView, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qindian_charge_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the lookups see the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityQindianChargeMoneyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // The label lets any failed lookup jump straight to the throw. id is overwritten before each
    // findViewById, so if checkbox_alipay and checkbox_weixin are found but imgView_pay_type_icon
    // is not, the break leaves id equal to R.id.imgView_pay_type_icon.
    missingId: {
      id = R.id.button_charge;
      // findViewById searches the root and its descendants. The result is assigned to the declared
      // widget type without a check, so a view with this id but a different class fails with
      // ClassCastException.
      Button buttonCharge = rootView.findViewById(id);
      if (buttonCharge == null) {
        break missingId;
      }

      id = R.id.charge_gridView;
      GridView chargeGridView = rootView.findViewById(id);
      if (chargeGridView == null) {
        break missingId;
      }

      id = R.id.checkbox_alipay;
      CheckBox checkboxAlipay = rootView.findViewById(id);
      if (checkboxAlipay == null) {
        break missingId;
      }

      id = R.id.checkbox_weixin;
      CheckBox checkboxWeixin = rootView.findViewById(id);
      if (checkboxWeixin == null) {
        break missingId;
      }

      id = R.id.imgView_pay_type_icon;
      ImageView imgViewPayTypeIcon = rootView.findViewById(id);
      if (imgViewPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.imgView_pay_weixin_icon;
      ImageView imgViewPayWeixinIcon = rootView.findViewById(id);
      if (imgViewPayWeixinIcon == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_describe;
      TextView tvPayTypeDescribe = rootView.findViewById(id);
      if (tvPayTypeDescribe == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = rootView.findViewById(id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must provide one.
      return new ActivityQindianChargeMoneyBinding((LinearLayout) rootView, buttonCharge,
          chargeGridView, checkboxAlipay, checkboxWeixin, imgViewPayTypeIcon, imgViewPayWeixinIcon,
          llAlipay, llWeixin, textView13, tvAccountBalance, tvPayTypeDescribe, tvPayTypeTitle);
    }
    // getResourceName converts the stored id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
