/*
 * Binds the fragment_qindian_account_detail tree, whose root is a LinearLayout holding a
 * SwipeRefreshLayout, a ListView, a nested LinearLayout, an ImageView and two TextViews under
 * fixed ids. inflate builds the tree and bind finds each child by id in a set order. bind builds
 * the object only when all six exist, so every public field of a returned binding is non-null.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrotec.goldensteward.R;

public final class FragmentQindianAccountDetailBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts to LinearLayout only in its final return,
   * after all lookups pass, so a wrong root type fails with ClassCastException only for an
   * otherwise complete tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, not the root, so the tree must hold a SwipeRefreshLayout under
   * account_detail_scrollview; any other class there throws ClassCastException in bind.
   */
  @NonNull
  public final SwipeRefreshLayout accountDetailScrollview;

  @NonNull
  public final ImageView ivDateSelect;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final ListView lvAccountDetail;

  @NonNull
  public final TextView nullData;

  @NonNull
  public final TextView tvAccountDetailDate;

  private FragmentQindianAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout accountDetailScrollview, @NonNull ImageView ivDateSelect,
      @NonNull LinearLayout llDateSelect, @NonNull ListView lvAccountDetail,
      @NonNull TextView nullData, @NonNull TextView tvAccountDetailDate) {
    this.rootView = rootView;
    this.accountDetailScrollview = accountDetailScrollview;
    this.ivDateSelect = ivDateSelect;
    this.llDateSelect = llDateSelect;
    this.lvAccountDetail = lvAccountDetail;
    this.nullData = nullData;
    this.tvAccountDetailDate = tvAccountDetailDate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQindianAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQindianAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout's own root is returned; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_qindian_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQindianAccountDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical order of id name. For example, if null_data and
      // tv_account_detail_date are both absent, the break comes while id holds R.id.null_data, and
      // only that name is reported.
      id = R.id.account_detail_scrollview;
      SwipeRefreshLayout accountDetailScrollview = rootView.findViewById(id);
      if (accountDetailScrollview == null) {
        break missingId;
      }

      id = R.id.iv_date_select;
      ImageView ivDateSelect = rootView.findViewById(id);
      if (ivDateSelect == null) {
        break missingId;
      }

      id = R.id.ll_date_select;
      LinearLayout llDateSelect = rootView.findViewById(id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.lv_account_detail;
      ListView lvAccountDetail = rootView.findViewById(id);
      if (lvAccountDetail == null) {
        break missingId;
      }

      id = R.id.null_data;
      TextView nullData = rootView.findViewById(id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.tv_account_detail_date;
      TextView tvAccountDetailDate = rootView.findViewById(id);
      if (tvAccountDetailDate == null) {
        break missingId;
      }

      return new FragmentQindianAccountDetailBinding((LinearLayout) rootView,
          accountDetailScrollview, ivDateSelect, llDateSelect, lvAccountDetail, nullData,
          tvAccountDetailDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
