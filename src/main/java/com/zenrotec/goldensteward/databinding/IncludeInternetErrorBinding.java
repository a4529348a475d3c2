/*
 * Keeps typed references to the views of an error panel whose root is a ConstraintLayout: a text
 * view, an image and two more text views. inflate builds the panel, optionally adds it to a parent
 * and passes its root to bind. bind reuses the root as the conInternetError reference and looks up
 * the other four views by id, throwing on the first one that is missing.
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

public final class IncludeInternetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conInternetError;

  @NonNull
  public final TextView enterLoad;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  private IncludeInternetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conInternetError, @NonNull TextView enterLoad,
      @NonNull ImageView image, @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.conInternetError = conInternetError;
    this.enterLoad = enterLoad;
    this.image = image;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInternetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_internet_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInternetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as conInternetError, so no id is assigned or checked for it and it cannot
      // trigger the missing-view error. A root that is not a ConstraintLayout fails right here
      // with ClassCastException.
      ConstraintLayout conInternetError = (ConstraintLayout) rootView;

      id = R.id.enter_load;
      TextView enterLoad = (TextView) rootView.findViewById(id);
      if (enterLoad == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      return new IncludeInternetErrorBinding((ConstraintLayout) rootView, conInternetError,
          enterLoad, image, textOne, textTwo);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
