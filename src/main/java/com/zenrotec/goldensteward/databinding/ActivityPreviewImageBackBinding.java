/*
 * Gives typed access to the four children of the activity_preview_image_back layout and its
 * ConstraintLayout root. The inflate methods build the tree and call bind. bind checks each ID in
 * turn and creates the object only after all four are found.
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
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

public final class ActivityPreviewImageBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textCover;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final ViewPager vpImage;

  /**
   * The argument order must match the call in bind. textCover and textNumber are both TextView, so
   * a swap would still compile.
   */
  private ActivityPreviewImageBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull TextView textCover, @NonNull TextView textNumber,
      @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textCover = textCover;
    this.textNumber = textNumber;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the inflated root is returned, not the parent.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_image_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.text_cover;
      TextView textCover = rootView.findViewById(id);
      if (textCover == null) {
        break missingId;
      }

      // For example, if image_back and text_cover exist but text_number does not, id is left at
      // R.id.text_number. vp_image is never looked up.
      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. Another root type throws ClassCastException
      // here.
      return new ActivityPreviewImageBackBinding((ConstraintLayout) rootView, imageBack, textCover,
          textNumber, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
