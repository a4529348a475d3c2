/*
 * Binds the access-record screen layout: a pull-to-refresh container, an add-invite text button, a
 * sliding list, an empty-data label and a plain area view, under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind checks five ids in order and throws at the first missing
 * one, so a returned instance has every field set and callers can switch between the list and the
 * empty label without null checks.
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
import com.zenrotec.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAccesssControlRecordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout accessVisitorPullRefresh;

  @NonNull
  public final TextView btnAddInviteVisitor;

  @NonNull
  public final SlideRecyclerView lvAccountDetail;

  @NonNull
  public final TextView nullData;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewArea;

  private FragmentAccesssControlRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout accessVisitorPullRefresh, @NonNull TextView btnAddInviteVisitor,
      @NonNull SlideRecyclerView lvAccountDetail, @NonNull TextView nullData,
      @NonNull View viewArea) {
    this.rootView = rootView;
    this.accessVisitorPullRefresh = accessVisitorPullRefresh;
    this.btnAddInviteVisitor = btnAddInviteVisitor;
    this.lvAccountDetail = lvAccountDetail;
    this.nullData = nullData;
    this.viewArea = viewArea;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentAccesssControlRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccesssControlRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so this method can hand bind the layout's own root, then
    // attaches manually if asked; a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_accesss_control_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccesssControlRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can name the missing view; for example, a
    // layout without null_data breaks out with id equal to R.id.null_data, after the first three
    // lookups have succeeded.
    int id;
    missingId: {
      id = R.id.access_visitor_pull_refresh;
      SmartRefreshLayout accessVisitorPullRefresh = rootView.findViewById(id);
      if (accessVisitorPullRefresh == null) {
        break missingId;
      }

      id = R.id.btn_add_invite_visitor;
      TextView btnAddInviteVisitor = rootView.findViewById(id);
      if (btnAddInviteVisitor == null) {
        break missingId;
      }

      id = R.id.lv_account_detail;
      // findViewById is generic, so the result is assigned to the custom SlideRecyclerView type
      // through an unchecked cast; a view with this id of another type fails with
      // ClassCastException here.
      SlideRecyclerView lvAccountDetail = rootView.findViewById(id);
      if (lvAccountDetail == null) {
        break missingId;
      }

      id = R.id.null_data;
      TextView nullData = rootView.findViewById(id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.viewArea;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all five lookups have
      // passed.
      return new FragmentAccesssControlRecordBinding((ConstraintLayout) rootView,
          accessVisitorPullRefresh, btnAddInviteVisitor, lvAccountDetail, nullData, viewArea);
    }
    // Reached only through a break, so id always holds a real resource id that getResourceName can
    // resolve for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
