/*
 * Binds the ad_cycle_view layout. inflate builds the tree, and bind takes the root as adRl and
 * finds advPager and the viewGroup container by id, throwing if either is absent. getRoot and adRl
 * return the same RelativeLayout object, so changes made through one show through the other.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

public final class AdCycleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adRl;

  @NonNull
  public final ViewPager advPager;

  @NonNull
  public final LinearLayout viewGroup;

  private AdCycleViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adRl,
      @NonNull ViewPager advPager, @NonNull LinearLayout viewGroup) {
    this.rootView = rootView;
    this.adRl = adRl;
    this.advPager = advPager;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_cycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCycleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as adRl with no id lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any view is searched.
      RelativeLayout adRl = (RelativeLayout) rootView;

      id = R.id.adv_pager;
      ViewPager advPager = rootView.findViewById(id);
      if (advPager == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      LinearLayout viewGroup = rootView.findViewById(id);
      if (viewGroup == null) {
        break missingId;
      }

      return new AdCycleViewBinding((RelativeLayout) rootView, adRl, advPager, viewGroup);
    }
    // Reached only by a break, with id on the lookup that returned null; a missing viewGroup
    // yields the resource name of R.id.viewGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
