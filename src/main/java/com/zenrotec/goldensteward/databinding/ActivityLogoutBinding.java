/*
 * Binds the activity_logout layout, whose root is a ConstraintLayout holding an edit text, two
 * text views, a plain View and an included title bar. inflate defers to bind, which finds each
 * child by ID and wraps the included bar in a nested TitleWhiteThemeBinding. A missing child stops
 * binding with a NullPointerException naming its ID, and no binding object is returned.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMeFeedback;

  /**
   * Nested binding for the included title bar; callers reach the bar's own views through it rather
   * than through a raw view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textConfigNumber;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final View view;

  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMeFeedback,
      @NonNull TitleWhiteThemeBinding include, @NonNull TextView textConfigNumber,
      @NonNull TextView textOne, @NonNull View view) {
    this.rootView = rootView;
    this.etMeFeedback = etMeFeedback;
    this.include = include;
    this.textConfigNumber = textConfigNumber;
    this.textOne = textOne;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added yet; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.et_me_feedback;
      EditText etMeFeedback = rootView.findViewById(id);
      if (etMeFeedback == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View and handed to TitleWhiteThemeBinding.bind below; a null here
      // reports R.id.include.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_config_number;
      TextView textConfigNumber = rootView.findViewById(id);
      if (textConfigNumber == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new ActivityLogoutBinding((ConstraintLayout) rootView, etMeFeedback, binding_include,
          textConfigNumber, textOne, view);
    }
    // Example: if text_one is absent, id holds R.id.text_one when the block is left, so the title
    // binding already built is dropped and the message names text_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
