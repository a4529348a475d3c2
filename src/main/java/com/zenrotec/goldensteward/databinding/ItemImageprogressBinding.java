/*
 * Binds the item_imageprogress layout, a ConstraintLayout root holding three ImageViews, a
 * TextView and a plain View. inflate turns the layout resource into a view tree and passes it to
 * bind. bind looks up the five children by ID and constructs the object only when all are present,
 * so each public field is non-null. When a child is absent, bind throws a NullPointerException
 * that names the first missing ID. A child with the wrong type instead fails its cast with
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

public final class ItemImageprogressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View viewShadow;

  private ItemImageprogressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageCover, @NonNull ImageView imageMain,
      @NonNull TextView tv, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageCover = imageCover;
    this.imageMain = imageMain;
    this.tv = tv;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemImageprogressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false, so the inflated item root is returned and the parent
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_imageprogress, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageprogressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the ID of the first view not found,
    // which the message below reports.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = (ImageView) rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = (ImageView) rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = (ImageView) rootView.findViewById(id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      // This view is not cast, so any View subclass under this ID is accepted; only its absence
      // fails.
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // All five children were found; the root must still be a ConstraintLayout for this cast.
      return new ItemImageprogressBinding((ConstraintLayout) rootView, imageClose, imageCover,
          imageMain, tv, viewShadow);
    }
    // Turns the missing numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
