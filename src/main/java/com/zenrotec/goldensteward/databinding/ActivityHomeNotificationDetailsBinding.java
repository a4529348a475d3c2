/*
 * Binds the notification details layout. Its ConstraintLayout root holds an included title bar, a
 * ProgressBar, four TextViews and a WebView. bind looks up the views by id in order; for the title
 * bar it passes the found subtree to ActivityBrowserTitlebarBinding.bind and keeps that nested
 * binding rather than the raw view. Any missing id stops bind with a NullPointerException naming
 * it. Otherwise the private constructor stores the results, and getRoot hands back the root.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class ActivityHomeNotificationDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout, so the included layout's inner views are reached
   * through include's own fields rather than through this class.
   */
  @NonNull
  public final ActivityBrowserTitlebarBinding include;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationProperty;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final WebView webView;

  private ActivityHomeNotificationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityBrowserTitlebarBinding include, @NonNull ProgressBar progressBarLoading,
      @NonNull TextView tvNotificationContent, @NonNull TextView tvNotificationDate,
      @NonNull TextView tvNotificationProperty, @NonNull TextView tvNotificationTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.include = include;
    this.progressBarLoading = progressBarLoading;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationProperty = tvNotificationProperty;
    this.tvNotificationTitle = tvNotificationTitle;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the ConstraintLayout root that bind
    // casts, not parent.
    View root = inflater.inflate(R.layout.activity_home_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNotificationDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.include;
      // The included layout is first found as a plain View under id include and only then wrapped;
      // if it is absent, bind stops with id naming include.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Only the included subtree is passed on. This call happens before progressBar_loading and
      // the later ids are checked.
      ActivityBrowserTitlebarBinding binding_include = ActivityBrowserTitlebarBinding.bind(include);

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.tv_notification_content;
      TextView tvNotificationContent = rootView.findViewById(id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_date;
      TextView tvNotificationDate = rootView.findViewById(id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tv_notification_property;
      TextView tvNotificationProperty = rootView.findViewById(id);
      if (tvNotificationProperty == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The WebView is bound as found; this class loads no content and changes no WebView
      // settings, so the caller must configure it.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after every lookup has passed.
      return new ActivityHomeNotificationDetailsBinding((ConstraintLayout) rootView,
          binding_include, progressBarLoading, tvNotificationContent, tvNotificationDate,
          tvNotificationProperty, tvNotificationTitle, webView);
    }
    // If tv_notification_date is absent, id holds R.id.tv_notification_date, and getResourceName
    // yields a name ending in id/tv_notification_date for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
