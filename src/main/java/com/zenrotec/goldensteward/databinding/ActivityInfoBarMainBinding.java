/*
 * Holds typed references to the tab indicator and view pager of the activity_info_bar_main layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout and pass the result to
 * bind, which looks up both children by ID and throws, naming the first one it cannot find.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInfoBarMainBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root; no public field points at it in this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewpagerInfoBar;

  private ActivityInfoBarMainBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewpagerInfoBar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpagerInfoBar = viewpagerInfoBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from the container; attachment
    // happens only through addView below.
    View root = inflater.inflate(R.layout.activity_info_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBarMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The indicator is checked before the pager, so when both are absent the error names the
      // indicator.
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager_info_bar;
      ViewPager viewpagerInfoBar = rootView.findViewById(id);
      if (viewpagerInfoBar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a non-LinearLayout root throws
      // ClassCastException at this point rather than a missing-view error.
      return new ActivityInfoBarMainBinding((LinearLayout) rootView, indicator, viewpagerInfoBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
