/*
 * Binds the activity_me_carpayment_info_final layout, rooted at a LinearLayout, to twelve public
 * final view fields. inflate creates the tree and passes its root to bind, and bind can also be
 * called directly on a tree that already exists. bind finds the views by ID in field order and
 * wraps rl_custom_bar in a TitleWhiteThemeBinding. It creates the binding only after all twelve
 * are present, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.zenrotec.goldensteward.R;

public final class ActivityMeCarpaymentInfoFinalBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's root element to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final Barrier barrier;

  public final TextView enter;

  /**
   * Nested binding for the included header rather than its raw root view.
   */
  public final TitleWhiteThemeBinding rlCustomBar;

  public final TextView textCircle;

  public final TextView textNumber;

  public final TextView textService;

  public final TextView tvCircle;

  public final TextView tvMoneyTitle;

  public final TextView tvNumber;

  public final TextView tvOne;

  public final TextView tvService;

  public final View viewLine;

  /**
   * Private: instances come from bind only, after each view has passed its null check.
   */
  private ActivityMeCarpaymentInfoFinalBinding(LinearLayout rootView, Barrier barrier,
      TextView enter, TitleWhiteThemeBinding rlCustomBar, TextView textCircle, TextView textNumber,
      TextView textService, TextView tvCircle, TextView tvMoneyTitle, TextView tvNumber,
      TextView tvOne, TextView tvService, View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.enter = enter;
    this.rlCustomBar = rlCustomBar;
    this.textCircle = textCircle;
    this.textNumber = textNumber;
    this.textService = textService;
    this.tvCircle = tvCircle;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvNumber = tvNumber;
    this.tvOne = tvOne;
    this.tvService = tvService;
    this.viewLine = viewLine;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMeCarpaymentInfoFinalBinding inflate(LayoutInflater inflater) {
    // No parent means no parent layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityMeCarpaymentInfoFinalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent. Attaching is
    // done separately below, and requesting it with a null parent throws.
    View root = inflater.inflate(R.layout.activity_me_carpayment_info_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required lookup writes its ID to id first, so after a break, id names the view that could
   * not be found.
   */
  public static ActivityMeCarpaymentInfoFinalBinding bind(View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.rl_custom_bar;
      View rlCustomBar = rootView.findViewById(id);
      if (rlCustomBar == null) {
        break missingId;
      }
      // Reached only when the include's root exists, so the nested bind is never handed null from
      // here.
      TitleWhiteThemeBinding binding_rlCustomBar = TitleWhiteThemeBinding.bind(rlCustomBar);

      id = R.id.text_circle;
      TextView textCircle = rootView.findViewById(id);
      if (textCircle == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = rootView.findViewById(id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityMeCarpaymentInfoFinalBinding((LinearLayout) rootView, barrier, enter,
          binding_rlCustomBar, textCircle, textNumber, textService, tvCircle, tvMoneyTitle,
          tvNumber, tvOne, tvService, viewLine);
    }
    // For example, if tv_number alone is absent, the eight lookups before it succeed, id equals
    // R.id.tv_number, and the message ends in id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
