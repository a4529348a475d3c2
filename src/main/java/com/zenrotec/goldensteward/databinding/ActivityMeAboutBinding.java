/*
 * Wraps the activity_me_about layout so callers reach its views through public final fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up ten required views in a fixed order and turns the included title bar into
 * its own TitleWhiteThemeBinding. It constructs the object only if every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first ID it could not find.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class ActivityMeAboutBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to ConstraintLayout, so the layout's
   * root element must be one.
   */
  private final ConstraintLayout rootView;

  public final ImageView activityMeAboutImage;

  /**
   * Held as a nested binding rather than a View, so the title bar's own child views are reached
   * through it.
   */
  public final TitleWhiteThemeBinding activityMeAboutInclude;

  public final Barrier barrier;

  public final TextView callMe;

  public final TextView text;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView tvAboutVersion;

  public final View view;

  public final View view1;

  private ActivityMeAboutBinding(ConstraintLayout rootView, ImageView activityMeAboutImage,
      TitleWhiteThemeBinding activityMeAboutInclude, Barrier barrier, TextView callMe,
      TextView text, TextView textOne, TextView textTwo, TextView tvAboutVersion, View view,
      View view1) {
    this.rootView = rootView;
    this.activityMeAboutImage = activityMeAboutImage;
    this.activityMeAboutInclude = activityMeAboutInclude;
    this.barrier = barrier;
    this.callMe = callMe;
    this.text = text;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.tvAboutVersion = tvAboutVersion;
    this.view = view;
    this.view1 = view1;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMeAboutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  public static ActivityMeAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params for that root. Attaching happens just
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_me_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it contains every required ID, since
   * findViewById searches the whole subtree from rootView.
   */
  public static ActivityMeAboutBinding bind(View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.activity_me_about_image;
      ImageView activityMeAboutImage = rootView.findViewById(id);
      if (activityMeAboutImage == null) {
        break missingId;
      }

      id = R.id.activity_me_about_include;
      View activityMeAboutInclude = rootView.findViewById(id);
      if (activityMeAboutInclude == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_activityMeAboutInclude = TitleWhiteThemeBinding.bind(activityMeAboutInclude);

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.call_me;
      TextView callMe = rootView.findViewById(id);
      if (callMe == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      TextView tvAboutVersion = rootView.findViewById(id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all lookups returned a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMeAboutBinding((ConstraintLayout) rootView, activityMeAboutImage,
          binding_activityMeAboutInclude, barrier, callMe, text, textOne, textTwo, tvAboutVersion,
          view, view1);
    }
    // id still holds the ID of the failed lookup, so getResourceName gives its package:type/name
    // form; for example, the message ends in id/call_me when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
