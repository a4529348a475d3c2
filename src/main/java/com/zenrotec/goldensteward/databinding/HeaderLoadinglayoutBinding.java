/*
 * Sets a header layout's views into a container the caller supplies, then keeps typed references
 * to the inner frame and the image found under that container. inflate adds the layout to the
 * container and passes the container itself to bind, so the container becomes the root this
 * binding reports. bind looks up each view by id in a fixed order and throws on the first one it
 * cannot find.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

import java.util.Objects;

public final class HeaderLoadinglayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flInner;

  @NonNull
  public final ImageView pullToRefreshBaby;

  private HeaderLoadinglayoutBinding(@NonNull View rootView, @NonNull FrameLayout flInner,
      @NonNull ImageView pullToRefreshBaby) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.pullToRefreshBaby = pullToRefreshBaby;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLoadinglayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed and the message names that view.
    missingId: {
      id = R.id.fl_inner;
      FrameLayout flInner = (FrameLayout) rootView.findViewById(id);
      if (flInner == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_baby;
      ImageView pullToRefreshBaby = (ImageView) rootView.findViewById(id);
      if (pullToRefreshBaby == null) {
        break missingId;
      }

      return new HeaderLoadinglayoutBinding(rootView, flInner, pullToRefreshBaby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderLoadinglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so this class offers no
    // detached form and parent must not be null.
    inflater.inflate(R.layout.header_loadinglayout, parent);
    return bind(parent);
  }
}
