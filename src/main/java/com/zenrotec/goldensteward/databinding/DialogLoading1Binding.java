/*
 * Binds the dialog_loading1 layout, which has a single required child, the splash_iv ImageView,
 * kept alongside the RelativeLayout root.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class DialogLoading1Binding {
  private final RelativeLayout rootView;

  public final ImageView splashIv;

  private DialogLoading1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView splashIv) {
    this.rootView = rootView;
    this.splashIv = splashIv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoading1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoading1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoading1Binding bind(@NonNull View rootView) {
    // With only one view there is no labeled block: the id is looked up once and, if absent,
    // resolved again by name for the exception message.
    ImageView splashIv = rootView.findViewById(R.id.splash_iv);
    if (splashIv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.splash_iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout throws ClassCastException here, after the child check
    // passed.
    return new DialogLoading1Binding((RelativeLayout) rootView, splashIv);
  }
}
