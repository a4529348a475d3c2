/*
 * Binds the inspection notice layout, whose LinearLayout root holds one ViewPager. inflate builds
 * the layout and passes its root to bind. bind casts the root and looks up viewpager_inspection.
 * It either returns a binding or throws a NullPointerException naming that id.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

public final class ActivityHomeInspectionNoticeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityHomeInspectionNotice;

  @NonNull
  public final ViewPager viewpagerInspection;

  private ActivityHomeInspectionNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHomeInspectionNotice, @NonNull ViewPager viewpagerInspection) {
    this.rootView = rootView;
    this.activityHomeInspectionNotice = activityHomeInspectionNotice;
    this.viewpagerInspection = viewpagerInspection;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeInspectionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeInspectionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_inspection_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeInspectionNoticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      // The root serves as both rootView and activityHomeInspectionNotice, so those two fields
      // hold the same reference. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout activityHomeInspectionNotice = (LinearLayout) rootView;

      // This is the only lookup, so a bind that reaches the missing-id report always names
      // viewpager_inspection.
      id = R.id.viewpager_inspection;
      // No adapter is set here; the pager shows no pages until the caller supplies one.
      ViewPager viewpagerInspection = rootView.findViewById(id);
      if (viewpagerInspection == null) {
        break missingId;
      }

      return new ActivityHomeInspectionNoticeBinding((LinearLayout) rootView,
          activityHomeInspectionNotice, viewpagerInspection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
