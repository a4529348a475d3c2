/*
 * Gives typed access to a browser title bar whose root is a RelativeLayout. inflate builds
 * R.layout.activity_browser_titlebar and passes the root to bind. bind looks up the back button,
 * share icon and page title by ID. The root itself fills rlSecondTitlebar, so rootView and
 * rlSecondTitlebar refer to the same object. A missing child makes bind throw with that child's
 * resource name.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityBrowserTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlSecondTitlebar;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * rootView and rlSecondTitlebar come in as separate arguments, but bind passes the same root
   * view for both.
   */
  private ActivityBrowserTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlSecondTitlebar, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivShare = ivShare;
    this.rlSecondTitlebar = rlSecondTitlebar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, which keeps the layout root
    // as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_browser_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserTitlebarBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break here carries id to the throw, and that id is always one of the three child lookups
    // because the root needs no lookup.
    missingId: {
      id = R.id.btn_back;
      // btn_back must be an ImageButton here, while layouts bound by other classes in this package
      // use an ImageView under the same ID.
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // No findViewById is done for rlSecondTitlebar, because the layout's root view is the one it
      // names. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlSecondTitlebar = (RelativeLayout) rootView;

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and it is the same object as
      // rlSecondTitlebar.
      return new ActivityBrowserTitlebarBinding((RelativeLayout) rootView, btnBack, ivShare,
          rlSecondTitlebar, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
