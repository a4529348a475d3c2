/*
 * Binds the activity_second_titlebar layout, a RelativeLayout root holding two ImageButtons and
 * two TextViews. bind looks up the four children by ID and also exposes the root itself as
 * rlSecondTitlebar, so the same RelativeLayout is reachable through that field and through
 * getRoot. A missing child ends in a NullPointerException that names its resource.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivitySecondTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCustom;

  /**
   * The same object as rootView, set from the root in bind and not found by lookup.
   */
  @NonNull
  public final RelativeLayout rlSecondTitlebar;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvPageTitle;

  private ActivitySecondTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnCustom,
      @NonNull RelativeLayout rlSecondTitlebar, @NonNull TextView tvCustom,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCustom = btnCustom;
    this.rlSecondTitlebar = rlSecondTitlebar;
    this.tvCustom = tvCustom;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_second_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondTitlebarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      ImageButton btnCustom = rootView.findViewById(id);
      if (btnCustom == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, so id is not updated and this view can
      // never be the one reported missing. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlSecondTitlebar = (RelativeLayout) rootView;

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

      return new ActivitySecondTitlebarBinding((RelativeLayout) rootView, btnBack, btnCustom,
          rlSecondTitlebar, tvCustom, tvPageTitle);
    }
    // id holds the last ID assigned before the break: if both buttons were found but tv_custom was
    // not, it is R.id.tv_custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
