/*
 * Inflates or wraps the activity_face_prompt layout and exposes its root ConstraintLayout, two
 * text views, an image, a plain view and a nested TitleWhiteThemeBinding. The inflate overloads
 * lead to bind. bind finds each view by id in declaration order and builds the nested binding from
 * the include view before looking up the remaining views. Any absent id ends in an exception that
 * names that id, and no instance is created.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityFacePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView img;

  /**
   * Holds the binding built in bind from the view with id include, not that view itself.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View viewLine;

  private ActivityFacePromptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull ImageView img, @NonNull TitleWhiteThemeBinding include, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.enter = enter;
    this.img = img;
    this.include = include;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind gets the inflated root and not the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_face_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacePromptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is assigned before every lookup, so a break carries the id that was not found to the
    // error below.
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is first fetched as a plain View. TitleWhiteThemeBinding.bind is called on it
      // only once it is known to exist.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed. A root of another type throws
      // ClassCastException at this point.
      return new ActivityFacePromptBinding((ConstraintLayout) rootView, enter, img,
          binding_include, textOne, textTwo, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name of the first id, in lookup order, that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
