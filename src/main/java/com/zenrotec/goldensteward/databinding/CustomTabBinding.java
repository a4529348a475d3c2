/*
 * Binds the custom_tab layout, whose LinearLayout root is exposed both through getRoot and as
 * customTab, plus the tabText label found by id. inflate builds the tree and bind checks it.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customTab;

  @NonNull
  public final TextView tabText;

  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customTab,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.customTab = customTab;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params; addView follows when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // The root is the customTab view itself, so a root of another type fails here with
    // ClassCastException.
    LinearLayout customTab = (LinearLayout) rootView;

    TextView tabText = rootView.findViewById(R.id.tabText);
    // With only one lookup no labeled block is needed, and the missing id is named directly in the
    // exception.
    if (tabText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tabText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomTabBinding((LinearLayout) rootView, customTab, tabText);
  }
}
