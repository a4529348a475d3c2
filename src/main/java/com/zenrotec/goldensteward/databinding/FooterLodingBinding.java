/*
 * Binds a small footer layout whose root LinearLayout also serves as its inner layout, and which
 * holds one image view. Both inflate overloads end in bind. That method needs only one id lookup,
 * because the other field is the root itself, so only a missing image can produce the missing-view
 * error.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class FooterLodingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final ImageView pullRefreshCat;

  private FooterLodingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInner,
      @NonNull ImageView pullRefreshCat) {
    this.rootView = rootView;
    this.llInner = llInner;
    this.pullRefreshCat = pullRefreshCat;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FooterLodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own LinearLayout; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.footer_loding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLodingBinding bind(@NonNull View rootView) {
    int id;
    // The cast inside this block throws ClassCastException, not the missing-view error, when the
    // root is not a LinearLayout.
    missingId: {
      // The root view itself is the inner layout
      LinearLayout llInner = (LinearLayout) rootView;

      id = R.id.pull_refresh_cat;
      ImageView pullRefreshCat = rootView.findViewById(id);
      if (pullRefreshCat == null) {
        break missingId;
      }

      // rootView and llInner end up as the same object, so changes made through either field
      // affect the same view.
      return new FooterLodingBinding((LinearLayout) rootView, llInner, pullRefreshCat);
    }
    // The only id that can reach this point is R.id.pull_refresh_cat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
