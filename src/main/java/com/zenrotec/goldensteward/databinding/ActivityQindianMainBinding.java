/*
 * Binds the activity_qindian_main layout: a LinearLayout root with three Buttons and eight
 * TextViews exposed as final fields. The inflate overloads build the tree and pass its root to
 * bind. bind resolves every id in declaration order and throws on the first one not found;
 * otherwise it returns a binding whose fields are all non-null. getRoot hands back that same root
 * view.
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

public final class ActivityQindianMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccount;

  @NonNull
  public final Button btnBatteryCharge;

  @NonNull
  public final Button btnMoneyCharge;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Only bind calls this constructor, once all eleven children have been found.
   */
  private ActivityQindianMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccount,
      @NonNull Button btnBatteryCharge, @NonNull Button btnMoneyCharge, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnBatteryCharge = btnBatteryCharge;
    this.btnMoneyCharge = btnMoneyCharge;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQindianMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQindianMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, which always receives false.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qindian_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQindianMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // Lookups run from btn_account through textView9, and the first null breaks out with id set to
    // that view. For example, a layout without textView5 reports textView5 after textView,
    // textView3 and textView4 have already been found.
    missingId: {
      id = R.id.btn_account;
      Button btnAccount = rootView.findViewById(id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btn_battery_charge;
      Button btnBatteryCharge = rootView.findViewById(id);
      if (btnBatteryCharge == null) {
        break missingId;
      }

      id = R.id.btn_money_charge;
      Button btnMoneyCharge = rootView.findViewById(id);
      if (btnMoneyCharge == null) {
        break missingId;
      }

      // The ids jump from textView to textView3. There is no textView2 lookup, so the layout need
      // not contain one.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and each found child is passed in field
      // order.
      return new ActivityQindianMainBinding((LinearLayout) rootView, btnAccount, btnBatteryCharge,
          btnMoneyCharge, textView, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9);
    }
    // Reached only by break; the message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
