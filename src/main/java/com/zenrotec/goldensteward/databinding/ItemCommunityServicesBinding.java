/*
 * Wraps a row from item_community_services, a LinearLayout whose image and title are looked up
 * once and kept as final fields. A row comes either from inflate, which inflates, optionally
 * attaches and then calls bind, or from bind alone for a view inflated elsewhere. bind fails fast
 * on the first child it cannot find.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemCommunityServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailActivityImage;

  @NonNull
  public final TextView tvDetailActivityTitle;

  /**
   * Private, so instances come only from bind, after every child has been checked to be non-null.
   */
  private ItemCommunityServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetailActivityImage, @NonNull TextView tvDetailActivityTitle) {
    this.rootView = rootView;
    this.ivDetailActivityImage = ivDetailActivityImage;
    this.tvDetailActivityTitle = tvDetailActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_services, parent, false);
    // The row is added to parent only after inflating with attachToParent false, so parent
    // supplies the layout params either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_detail_activity_image;
      ImageView ivDetailActivityImage = rootView.findViewById(id);
      if (ivDetailActivityImage == null) {
        break missingId;
      }

      id = R.id.tv_detail_activity_title;
      TextView tvDetailActivityTitle = rootView.findViewById(id);
      if (tvDetailActivityTitle == null) {
        break missingId;
      }

      // Lookup order is image, then title; if both are missing, only the image's id is reported.
      return new ItemCommunityServicesBinding((LinearLayout) rootView, ivDetailActivityImage,
          tvDetailActivityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
