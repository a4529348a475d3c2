/*
 * Wraps the item_simpleimage layout, whose root is itself an ImageView, so bind needs no child
 * lookup and exposes the same view twice, once as the root and once as image.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemSimpleimageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemSimpleimageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it below just when attachToParent
    // is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_simpleimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleimageBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so this check fails early with the
    // message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and rootView are the same object; a root that is not an ImageView throws
    // ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new ItemSimpleimageBinding((ImageView) rootView, image);
  }
}
