/*
 * Holds typed references to the item_idleitem layout: a ConstraintLayout root with one ImageView
 * and four TextViews. Both inflate overloads produce the view tree from that resource and pass it
 * to bind. bind checks the five IDs in order and calls the private constructor only when every one
 * is found, so all public fields are non-null. When a view is absent, bind throws a
 * NullPointerException that names the first such ID. If a view has the wrong type, its cast throws
 * ClassCastException.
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

import com.zenrotec.goldensteward.R;

public final class ItemIdleitemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  private ItemIdleitemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textLocal, @NonNull TextView textOne, @NonNull TextView textPrice,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.textLocal = textLocal;
    this.textOne = textOne;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root as a plain View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemIdleitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdleitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies LayoutParams. The item root, not the
    // parent, therefore reaches bind, and addView attaches it when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_idleitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdleitemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before testing, so a break leaves id pointing at the view
    // that was not found; if text_one and text_price were both absent, only text_one would be
    // reported.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_local;
      TextView textLocal = (TextView) rootView.findViewById(id);
      if (textLocal == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new ItemIdleitemBinding((ConstraintLayout) rootView, image, textLocal, textOne,
          textPrice, textTitle);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
