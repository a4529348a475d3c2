/*
 * Keeps typed references to a load-error panel: the ConstraintLayout root, which also serves as
 * conLoadError, plus a text view, an image and two more text views found under it. Both inflate
 * overloads lead into bind. bind fills the fields in one pass and throws, naming the first id it
 * cannot find.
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

public final class IncludeLoadErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conLoadError;

  @NonNull
  public final TextView enterLoad;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  private IncludeLoadErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conLoadError, @NonNull TextView enterLoad,
      @NonNull ImageView image, @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.conLoadError = conLoadError;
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
  public static IncludeLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The root is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout conLoadError = (ConstraintLayout) rootView;

      id = R.id.enter_load;
      TextView enterLoad = (TextView) rootView.findViewById(id);
      if (enterLoad == null) {
        break missingId;
      }

      // If image were absent, id would hold the image id at the break, and the message would be
      // the fixed prefix followed by that id's package:id/image name.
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

      return new IncludeLoadErrorBinding((ConstraintLayout) rootView, conLoadError, enterLoad,
          image, textOne, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
