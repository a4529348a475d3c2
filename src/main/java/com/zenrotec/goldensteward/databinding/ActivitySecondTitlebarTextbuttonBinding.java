/*
 * Binds the activity_second_titlebar_textbutton layout, which holds an ImageButton, a Button and a
 * TextView under a RelativeLayout root. It matches the ImageButton title bar binding above except
 * that btnCustom is typed as a Button. bind either returns a holder with every field set or
 * throws, naming the missing child.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivitySecondTitlebarTextbuttonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCustom;

  /**
   * Refers to the root view itself; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout rlSecondTitlebar;

  @NonNull
  public final TextView tvPageTitle;

  private ActivitySecondTitlebarTextbuttonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnCustom,
      @NonNull RelativeLayout rlSecondTitlebar, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCustom = btnCustom;
    this.rlSecondTitlebar = rlSecondTitlebar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondTitlebarTextbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondTitlebarTextbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards leaves attachment to
    // attachToParent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_second_titlebar_textbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondTitlebarTextbuttonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      // If a view with this ID exists but is not a Button, the assignment throws
      // ClassCastException instead of taking the break.
      Button btnCustom = rootView.findViewById(id);
      if (btnCustom == null) {
        break missingId;
      }

      // Taken straight from the root, so no ID is recorded and the error path can never report
      // this view.
      RelativeLayout rlSecondTitlebar = (RelativeLayout) rootView;

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivitySecondTitlebarTextbuttonBinding((RelativeLayout) rootView, btnBack,
          btnCustom, rlSecondTitlebar, tvPageTitle);
    }
    // Reached only by a break: with both buttons present but tv_page_title absent, id is
    // R.id.tv_page_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
