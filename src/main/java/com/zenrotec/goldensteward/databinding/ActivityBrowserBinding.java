/*
 * Gives typed access to the browser screen. Its views are a title bar include, a pull-to-refresh
 * scroll container, a loading ProgressBar and a WebView, all under a ConstraintLayout root.
 * inflate builds R.layout.activity_browser and forwards the root to bind. bind checks the four IDs
 * in name order, wraps the include in TitleWhiteThemeBinding, and either returns the binding or
 * throws naming the first ID it could not find.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.library.PullToRefreshScrollView;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final PullToRefreshScrollView mainActScrollview;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final WebView wvBrowser;

  /**
   * Reached only from bind once all four lookups have succeeded, so every field is non-null.
   */
  private ActivityBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteThemeBinding include, @NonNull PullToRefreshScrollView mainActScrollview,
      @NonNull ProgressBar progressBarLoading, @NonNull WebView wvBrowser) {
    this.rootView = rootView;
    this.include = include;
    this.mainActScrollview = mainActScrollview;
    this.progressBarLoading = progressBarLoading;
    this.wvBrowser = wvBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached to it, so the returned view is always
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the throw below while id still holds that view's ID.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's own bind runs now, so a title-bar view missing inside it is reported before
      // the scroll view and WebView are checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.main_act_scrollview;
      // The PullToRefreshScrollView type is cast on assignment, so another view class under this
      // ID throws ClassCastException.
      PullToRefreshScrollView mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.wv_browser;
      WebView wvBrowser = rootView.findViewById(id);
      if (wvBrowser == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ActivityBrowserBinding((ConstraintLayout) rootView, binding_include,
          mainActScrollview, progressBarLoading, wvBrowser);
    }
    // The resource name is resolved only on the failure path, where id is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
