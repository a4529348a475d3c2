/*
 * Binds the activity_me_carpayment layout: an inflate overload creates the view tree, and bind
 * resolves sixteen required views by ID, top to bottom, into public final fields. The header found
 * at rl_custom_bar is wrapped in a TitleWhiteThemeBinding instead of being kept as a plain View.
 * Construction happens only at the end of bind, after the last lookup, so every instance has all
 * fields set. If an ID is absent, bind instead ends with a NullPointerException whose message
 * names the first such ID.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class ActivityMeCarpaymentBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top element to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView add;

  public final TextView enter;

  public final ImageView less;

  public final TextView quantity;

  public final TitleWhiteThemeBinding rlCustomBar;

  public final TextView textCarCycle;

  public final TextView textCarService;

  public final TextView textCarTime;

  public final TextView tvCarHistory;

  public final TextView tvCarService;

  public final TextView tvCarTime;

  public final TextView tvCarnumber;

  public final View viewBackground;

  public final View viewBackgroundBottom;

  public final View viewBackgroundThree;

  public final View viewBackgroundTwo;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument for
   * null.
   */
  private ActivityMeCarpaymentBinding(ConstraintLayout rootView, ImageView add, TextView enter,
      ImageView less, TextView quantity, TitleWhiteThemeBinding rlCustomBar, TextView textCarCycle,
      TextView textCarService, TextView textCarTime, TextView tvCarHistory, TextView tvCarService,
      TextView tvCarTime, TextView tvCarnumber, View viewBackground, View viewBackgroundBottom,
      View viewBackgroundThree, View viewBackgroundTwo) {
    this.rootView = rootView;
    this.add = add;
    this.enter = enter;
    this.less = less;
    this.quantity = quantity;
    this.rlCustomBar = rlCustomBar;
    this.textCarCycle = textCarCycle;
    this.textCarService = textCarService;
    this.textCarTime = textCarTime;
    this.tvCarHistory = tvCarHistory;
    this.tvCarService = tvCarService;
    this.tvCarTime = tvCarTime;
    this.tvCarnumber = tvCarnumber;
    this.viewBackground = viewBackground;
    this.viewBackgroundBottom = viewBackgroundBottom;
    this.viewBackgroundThree = viewBackgroundThree;
    this.viewBackgroundTwo = viewBackgroundTwo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params on the layout's root are not applied and the
   * result is attached nowhere.
   */
  public static ActivityMeCarpaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMeCarpaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root that bind
    // expects. When attachToParent is set, the root is added to parent afterwards, and a null
    // parent at that point throws.
    View root = inflater.inflate(R.layout.activity_me_carpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the shared id variable is updated before each one, so on a
   * break it names the view that was missing.
   */
  public static ActivityMeCarpaymentBinding bind(View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = rootView.findViewById(id);
      if (less == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rl_custom_bar;
      View rlCustomBar = rootView.findViewById(id);
      if (rlCustomBar == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so TitleWhiteThemeBinding.bind never
      // receives null from here.
      TitleWhiteThemeBinding binding_rlCustomBar = TitleWhiteThemeBinding.bind(rlCustomBar);

      id = R.id.text_car_cycle;
      TextView textCarCycle = rootView.findViewById(id);
      if (textCarCycle == null) {
        break missingId;
      }

      id = R.id.text_car_service;
      TextView textCarService = rootView.findViewById(id);
      if (textCarService == null) {
        break missingId;
      }

      id = R.id.text_car_time;
      TextView textCarTime = rootView.findViewById(id);
      if (textCarTime == null) {
        break missingId;
      }

      id = R.id.tv_car_history;
      TextView tvCarHistory = rootView.findViewById(id);
      if (tvCarHistory == null) {
        break missingId;
      }

      id = R.id.tv_car_service;
      TextView tvCarService = rootView.findViewById(id);
      if (tvCarService == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      TextView tvCarTime = rootView.findViewById(id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tv_carnumber;
      TextView tvCarnumber = rootView.findViewById(id);
      if (tvCarnumber == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_background_bottom;
      View viewBackgroundBottom = rootView.findViewById(id);
      if (viewBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.view_background_three;
      View viewBackgroundThree = rootView.findViewById(id);
      if (viewBackgroundThree == null) {
        break missingId;
      }

      id = R.id.view_background_two;
      View viewBackgroundTwo = rootView.findViewById(id);
      if (viewBackgroundTwo == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; casting to ConstraintLayout fails with ClassCastException
      // if the layout root is some other type.
      return new ActivityMeCarpaymentBinding((ConstraintLayout) rootView, add, enter, less,
          quantity, binding_rlCustomBar, textCarCycle, textCarService, textCarTime, tvCarHistory,
          tvCarService, tvCarTime, tvCarnumber, viewBackground, viewBackgroundBottom,
          viewBackgroundThree, viewBackgroundTwo);
    }
    // For example, with tv_carnumber absent, the eleven earlier lookups pass and id equals
    // R.id.tv_carnumber at the break. The message then ends in id/tv_carnumber, the entry part of
    // the package:type/name string getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
