/*
 * Binds the inspection exception layout: a LinearLayout root holding a WebView and a ProgressBar.
 * inflate creates the layout and hands the root to bind. bind resolves the two child views by id
 * and fails with a NullPointerException naming the first id not found. Otherwise it returns an
 * instance whose public fields reference them.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class ActivityHomeInspectionExceptionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityHomeInspectionException;

  @NonNull
  public final WebView inspectionWeb;

  @NonNull
  public final ProgressBar progressBarLoading;

  private ActivityHomeInspectionExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHomeInspectionException, @NonNull WebView inspectionWeb,
      @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.activityHomeInspectionException = activityHomeInspectionException;
    this.inspectionWeb = inspectionWeb;
    this.progressBarLoading = progressBarLoading;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeInspectionExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeInspectionExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects,
    // not parent.
    View root = inflater.inflate(R.layout.activity_home_inspection_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeInspectionExceptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      // The root itself is used as activityHomeInspectionException, with no lookup, so this field
      // and rootView hold the same object. The cast runs first, so a root that is not a
      // LinearLayout fails with ClassCastException before any id is checked.
      LinearLayout activityHomeInspectionException = (LinearLayout) rootView;

      id = R.id.inspection_web;
      WebView inspectionWeb = rootView.findViewById(id);
      if (inspectionWeb == null) {
        break missingId;
      }

      // progressBar_loading is searched only within this root's subtree, so views with the same id
      // elsewhere on screen are not matched.
      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      return new ActivityHomeInspectionExceptionBinding((LinearLayout) rootView,
          activityHomeInspectionException, inspectionWeb, progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
