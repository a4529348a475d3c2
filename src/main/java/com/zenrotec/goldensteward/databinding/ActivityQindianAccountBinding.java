/*
 * Holds typed references to the thirteen named child views of the activity_qindian_account layout,
 * whose root is a LinearLayout. The inflate overloads create the view tree from that layout and
 * pass its root to bind, and bind is also the entry point when the tree already exists. bind looks
 * up each id under the root in declaration order and constructs the binding only when every lookup
 * succeeds, so an existing binding guarantees that every public field is non-null. Instances do
 * not change once constructed.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

public final class ActivityQindianAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imageViewChargeIcon;

  @NonNull
  public final LinearLayout llConsume;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ViewPager qindianAccountViewpager;

  @NonNull
  public final RelativeLayout rlCharge;

  @NonNull
  public final TextView tabBar1;

  @NonNull
  public final TextView tabBar2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * This constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private ActivityQindianAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView imageViewChargeIcon,
      @NonNull LinearLayout llConsume, @NonNull LinearLayout llTab,
      @NonNull ViewPager qindianAccountViewpager, @NonNull RelativeLayout rlCharge,
      @NonNull TextView tabBar1, @NonNull TextView tabBar2, @NonNull TextView textView21,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageViewChargeIcon = imageViewChargeIcon;
    this.llConsume = llConsume;
    this.llTab = llTab;
    this.qindianAccountViewpager = qindianAccountViewpager;
    this.rlCharge = rlCharge;
    this.tabBar1 = tabBar1;
    this.tabBar2 = tabBar2;
    this.textView21 = textView21;
    this.title1 = title1;
    this.title2 = title2;
    this.tvAccountBalance = tvAccountBalance;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQindianAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQindianAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here. When attachToParent is true the root is added
    // afterwards with addView, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_qindian_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQindianAccountBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // Lookups run in the fixed order below and stop at the first null. Because id is reassigned
    // before every findViewById, the thrown message names exactly that view: a layout missing
    // tab_bar2 reports tab_bar2, even though tab_bar1 and every earlier lookup succeeded.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageView_charge_icon;
      ImageView imageViewChargeIcon = rootView.findViewById(id);
      if (imageViewChargeIcon == null) {
        break missingId;
      }

      id = R.id.ll_consume;
      LinearLayout llConsume = rootView.findViewById(id);
      if (llConsume == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.qindian_account_viewpager;
      ViewPager qindianAccountViewpager = rootView.findViewById(id);
      if (qindianAccountViewpager == null) {
        break missingId;
      }

      id = R.id.rl_charge;
      RelativeLayout rlCharge = rootView.findViewById(id);
      if (rlCharge == null) {
        break missingId;
      }

      id = R.id.tab_bar1;
      TextView tabBar1 = rootView.findViewById(id);
      if (tabBar1 == null) {
        break missingId;
      }

      id = R.id.tab_bar2;
      TextView tabBar2 = rootView.findViewById(id);
      if (tabBar2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = rootView.findViewById(id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout. A different root type fails
      // here with ClassCastException, even when every child was found.
      return new ActivityQindianAccountBinding((LinearLayout) rootView, btnBack, imageViewChargeIcon,
          llConsume, llTab, qindianAccountViewpager, rlCharge, tabBar1, tabBar2, textView21, title1,
          title2, tvAccountBalance, tvPageTitle);
    }
    // This line is reached only through break, so id always holds the missing view's id.
    // getResourceName turns that id into a readable package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
