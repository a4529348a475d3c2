/*
 * Binds the title_green_theme layout, a RelativeLayout root holding two ImageViews and two
 * TextViews. The inflate overloads create the tree and pass its root to bind. bind looks up the
 * four children by id and uses the root itself for rlCustomBar, so that field and getRoot refer to
 * the same object. It returns all of them together, or throws naming the first id that is missing.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class TitleGreenThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * The same object as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rlCustomBar;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private; bind creates instances only after all four id lookups have succeeded.
   */
  private TitleGreenThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivShare, @NonNull RelativeLayout rlCustomBar, @NonNull TextView tvCustom,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivShare = ivShare;
    this.rlCustomBar = rlCustomBar;
    this.tvCustom = tvCustom;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleGreenThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleGreenThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; the root is added to it
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.title_green_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleGreenThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run btn_back, iv_share, tv_custom, tv_page_title; the first one that returns null
    // ends the block.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Taken from the root, not found by id, so this step leaves id unchanged and can never be
      // the view reported missing; it throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlCustomBar = (RelativeLayout) rootView;

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same object already held in
      // rlCustomBar.
      return new TitleGreenThemeBinding((RelativeLayout) rootView, btnBack, ivShare, rlCustomBar,
          tvCustom, tvPageTitle);
    }
    // id holds the id whose lookup returned null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
