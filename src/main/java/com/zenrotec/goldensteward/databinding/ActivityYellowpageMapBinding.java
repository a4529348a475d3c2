/*
 * Holds typed references to the activity_yellowpage_map layout: a button and a map view from the
 * com.amap.api.maps package under a LinearLayout root. inflate builds the tree and passes the root
 * to bind, which finds both children by id and stops with a NullPointerException naming the first
 * one that is missing.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zenrotec.goldensteward.R;

public final class ActivityYellowpageMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartNavigate;

  /**
   * Only the reference is stored; this class makes no calls on the map view.
   */
  @NonNull
  public final MapView mvYellowpagesMap;

  private ActivityYellowpageMapBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartNavigate, @NonNull MapView mvYellowpagesMap) {
    this.rootView = rootView;
    this.btnStartNavigate = btnStartNavigate;
    this.mvYellowpagesMap = mvYellowpagesMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYellowpageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYellowpageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's root; the view is added to parent
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_yellowpage_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYellowpageMapBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked before the map view, so if both are absent, btn_start_navigate is the one
      // reported.
      id = R.id.btn_start_navigate;
      Button btnStartNavigate = rootView.findViewById(R.id.btn_start_navigate);
      if (btnStartNavigate == null) {
        break missingId;
      }

      id = R.id.mv_yellowpages_map;
      MapView mvYellowpagesMap = rootView.findViewById(R.id.mv_yellowpages_map);
      if (mvYellowpagesMap == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityYellowpageMapBinding((LinearLayout) rootView, btnStartNavigate,
          mvYellowpagesMap);
    }
    // Looks up the resource name of the id held when the block was left, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
