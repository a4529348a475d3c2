/*
 * Holds references to the item_lifeinfo layout: a ConstraintLayout root with one ImageView, four
 * TextViews and a plain View. Both inflate overloads produce the tree from the layout resource and
 * delegate to bind. bind checks the six IDs in a fixed order and constructs the object only when
 * all are found, so every public field is non-null. A missing ID ends the checks with a
 * NullPointerException naming that ID.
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

public final class ItemLifeinfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPreview;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textType;

  @NonNull
  public final View view;

  private ItemLifeinfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textDate, @NonNull TextView textPreview, @NonNull TextView textTitle,
      @NonNull TextView textType, @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.textDate = textDate;
    this.textPreview = textPreview;
    this.textTitle = textTitle;
    this.textType = textType;
    this.view = view;
  }

  @NonNull
  public View getRoot() {
    // Returns the root as a View; it is the same object that getRootLayout returns.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemLifeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes give no LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the inflated item root is returned and the parent only shapes
    // its LayoutParams. The root is then attached by addView when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lifeinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID to id, so a break leaves id naming the failing view; with
    // image found but text_preview absent, id is text_preview and the remaining IDs are skipped.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = (TextView) rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_preview;
      TextView textPreview = (TextView) rootView.findViewById(id);
      if (textPreview == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = (TextView) rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.view;
      // Only presence is checked here; with no cast, a view of any type under this ID is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached after all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemLifeinfoBinding((ConstraintLayout) rootView, image, textDate, textPreview,
          textTitle, textType, view);
    }
    // Resolves the failing ID to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
