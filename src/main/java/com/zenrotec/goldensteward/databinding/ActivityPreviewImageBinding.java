/*
 * Gives typed access to the two children of the activity_preview_image layout under its
 * RelativeLayout root. Both inflate paths pass the root to bind, which builds the object only
 * after both IDs are found.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

public final class ActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final ViewPager vpImage;

  private ActivityPreviewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPageNumber, @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.tvPageNumber = tvPageNumber;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the method returns the root itself. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_page_number;
      TextView tvPageNumber = rootView.findViewById(id);
      if (tvPageNumber == null) {
        break missingId;
      }

      // If tv_page_number was found but vp_image was not, id remains R.id.vp_image, and that is
      // the name reported.
      id = R.id.vp_image;
      ViewPager vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Another root type throws ClassCastException here.
      return new ActivityPreviewImageBinding((RelativeLayout) rootView, tvPageNumber, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
