/*
 * Binds the activity_select_city layout: a TextView, a Material TabLayout, a ViewPager and two
 * plain Views under a ConstraintLayout root. The inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the five children by ID and either returns a holder whose fields are
 * all non-null or throws, naming the first child it could not find. The binding only holds
 * references and does no setup of its own.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenrotec.goldensteward.R;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * A TabLayout from the Material components library, stored as found with no tab setup.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * The androidx.viewpager ViewPager class.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivitySelectCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TabLayout tablayout, @NonNull View viewLineOne, @NonNull View viewLineTwo,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tablayout = tablayout;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // The generic findViewById result is cast to TabLayout on assignment, so a view of another
      // type with this ID throws ClassCastException instead of reaching the break.
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root needs the layout's root element to be a ConstraintLayout.
      return new ActivitySelectCityBinding((ConstraintLayout) rootView, cancel, tablayout,
          viewLineOne, viewLineTwo, viewpager);
    }
    // If cancel and tablayout are found but view_line_one is not, id still holds
    // R.id.view_line_one, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
