/*
 * Binds the slide_date_time_picker layout: a LinearLayout root with two divider Views, cancel and
 * ok Buttons, a SlidingTabLayout and a CustomViewPager. The inflate overloads create the tree from
 * the layout and pass its root to bind. bind looks up the six children by id in a fixed order and
 * returns them in one object, or throws naming the first id it could not find.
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
import com.zenrotec.view.customview.CustomViewPager;
import com.zenrotec.view.dateview.SlidingTabLayout;

public final class SlideDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so this lookup succeeds for a view of any class with that id.
   */
  @NonNull
  public final View buttonHorizontalDivider;

  @NonNull
  public final View buttonVerticalDivider;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Only bind builds instances, after all six lookups have returned non-null.
   */
  private SlideDateTimePickerBinding(@NonNull LinearLayout rootView, @NonNull View buttonHorizontalDivider,
      @NonNull View buttonVerticalDivider, @NonNull Button cancelButton, @NonNull Button okButton,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.buttonHorizontalDivider = buttonHorizontalDivider;
    this.buttonVerticalDivider = buttonVerticalDivider;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is attached separately when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.slide_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideDateTimePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Dividers are looked up first, then the buttons, then the tab layout and pager; the first
    // null result in this order ends the block.
    missingId: {
      id = R.id.buttonHorizontalDivider;
      View buttonHorizontalDivider = rootView.findViewById(id);
      if (buttonHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.buttonVerticalDivider;
      View buttonVerticalDivider = rootView.findViewById(id);
      if (buttonVerticalDivider == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      // findViewById is generic, so the result is cast to SlidingTabLayout on assignment; a view
      // of another class with this id throws ClassCastException here instead of reaching the
      // missing-view branch.
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SlideDateTimePickerBinding((LinearLayout) rootView, buttonHorizontalDivider,
          buttonVerticalDivider, cancelButton, okButton, slidingTabLayout, viewPager);
    }
    // For example, if okButton is missing, id still holds R.id.okButton, and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
