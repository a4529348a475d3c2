/*
 * Holds direct references to a layout whose root is a SmartRefreshLayout containing a recycler
 * view and a text view. inflate creates the views and calls bind. bind finds
 * lv_community_services, takes the root itself as mainActScrollview, then finds
 * tv_community_services. A missing ID raises a NullPointerException with its resource name.
 * getRoot is declared to return SmartRefreshLayout, so callers get the refresh layout without
 * casting.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommunityServicesBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView lvCommunityServices;

  /**
   * Refers to the same object as rootView, because bind fills it from the cast root instead of an
   * ID.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView tvCommunityServices;

  private ActivityCommunityServicesBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView lvCommunityServices, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TextView tvCommunityServices) {
    this.rootView = rootView;
    this.lvCommunityServices = lvCommunityServices;
    this.mainActScrollview = mainActScrollview;
    this.tvCommunityServices = tvCommunityServices;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens separately when requested.
    View root = inflater.inflate(R.layout.activity_community_services, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityServicesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // A failed lookup breaks out with id set to the ID that was not found.
    missingId: {
      id = R.id.lv_community_services;
      RecyclerView lvCommunityServices = rootView.findViewById(id);
      if (lvCommunityServices == null) {
        break missingId;
      }

      // This cast precedes the text view lookup, so a root of another type throws a
      // ClassCastException before a missing tv_community_services could be reported.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      id = R.id.tv_community_services;
      TextView tvCommunityServices = rootView.findViewById(id);
      if (tvCommunityServices == null) {
        break missingId;
      }

      // The second cast of the same root gives rootView and mainActScrollview one shared object.
      return new ActivityCommunityServicesBinding((SmartRefreshLayout) rootView,
          lvCommunityServices, mainActScrollview, tvCommunityServices);
    }
    // Names the first unresolved ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
