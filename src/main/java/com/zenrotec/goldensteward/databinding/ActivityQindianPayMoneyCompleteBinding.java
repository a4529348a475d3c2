/*
 * Binds the activity_qindian_pay_money_complete layout, whose LinearLayout root must contain a
 * Button with id btn_back_to_home. inflate builds the tree and delegates to bind. With only one
 * child, bind checks it directly instead of using a labeled block.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityQindianPayMoneyCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackToHome;

  private ActivityQindianPayMoneyCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackToHome) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQindianPayMoneyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQindianPayMoneyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView attaches it only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_qindian_pay_money_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQindianPayMoneyCompleteBinding bind(@NonNull View rootView) {
    Button btnBackToHome = rootView.findViewById(R.id.btn_back_to_home);
    // A missing button throws at once, naming btn_back_to_home, so a returned binding always holds
    // a non-null button.
    if (btnBackToHome == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.btn_back_to_home)));
    }

    // The root must be a LinearLayout, or the cast fails.
    return new ActivityQindianPayMoneyCompleteBinding((LinearLayout) rootView, btnBackToHome);
  }
}
