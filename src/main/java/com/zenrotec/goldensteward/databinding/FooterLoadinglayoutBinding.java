/*
 * Binds a footer layout that is inflated straight into a caller-supplied container, and exposes
 * its inner frame and image as fields. No parentless inflate exists, because the container is
 * required here. inflate attaches the layout's views to the parent and then binds the parent
 * itself, so the parent acts as the root for lookups and for getRoot.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenrotec.goldensteward.R;

import java.util.Objects;

public final class FooterLoadinglayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flInner;

  @NonNull
  public final ImageView pullToRefreshCat;

  private FooterLoadinglayoutBinding(@NonNull View rootView, @NonNull FrameLayout flInner,
      @NonNull ImageView pullToRefreshCat) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.pullToRefreshCat = pullToRefreshCat;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadinglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent up front with a clear message, because the inflate call and the bind call
    // both depend on it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent immediately; the return value is not
    // needed, because parent is bound next.
    inflater.inflate(R.layout.footer_loadinglayout, parent);
    // getRoot will therefore return the caller's container, which may also hold views unrelated to
    // this layout.
    return bind(parent);
  }

  @NonNull
  public static FooterLoadinglayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_inner;
      FrameLayout flInner = rootView.findViewById(id);
      if (flInner == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_cat;
      ImageView pullToRefreshCat = rootView.findViewById(id);
      if (pullToRefreshCat == null) {
        break missingId;
      }

      return new FooterLoadinglayoutBinding(rootView, flInner, pullToRefreshCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
