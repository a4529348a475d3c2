/*
 * Wraps the ly_image_cycle layout so callers reach its root LinearLayout and its ImageCycleView
 * child through typed fields instead of repeated lookups. Both inflate overloads funnel into bind,
 * which looks the child up by R.id.ad_view and either builds the holder or throws naming the
 * missing ID.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.customview.ImageCycleView;

public final class LyImageCycleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageCycleView adView;

  private LyImageCycleBinding(@NonNull LinearLayout rootView, @NonNull ImageCycleView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyImageCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyImageCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout's own root rather than the
    // parent, while a parent still supplies layout params. Attaching happens afterward and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ly_image_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyImageCycleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      ImageCycleView adView = rootView.findViewById(R.id.ad_view);
      if (adView == null) {
        id = R.id.ad_view;
        break missingId;
      }

      return new LyImageCycleBinding((LinearLayout) rootView, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
