/*
 * Holds typed references to the views of the title_white_theme layout: two ImageViews, two
 * TextViews and the RelativeLayout root. The root is exposed twice, once through getRoot and once
 * as rlCustomBar. Both inflate methods build the tree and pass its root to bind. bind resolves
 * each child by id and either returns the binding or throws naming the first missing id.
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

public final class TitleWhiteThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlCustomBar;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvPageTitle;

  private TitleWhiteThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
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
  public static TitleWhiteThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWhiteThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root rather than parent. parent
    // only supplies layout params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.title_white_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWhiteThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The checks run in declaration order and stop at the first null, so a layout missing several
    // views reports just one per call.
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

      // rlCustomBar is the root itself, not a child found by id, so it has no lookup that could
      // fail. It is the same object getRoot returns.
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

      // Both uses of rootView are cast to RelativeLayout, so a root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new TitleWhiteThemeBinding((RelativeLayout) rootView, btnBack, ivShare, rlCustomBar,
          tvCustom, tvPageTitle);
    }
    // The id left in id is the one whose lookup returned null, converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
