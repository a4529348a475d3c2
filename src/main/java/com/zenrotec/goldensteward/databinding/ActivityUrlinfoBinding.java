/*
 * Binds the views of the activity_urlinfo layout, a WebView, a ProgressBar, a plain View and an
 * included title element, to typed fields. inflate builds the layout and passes its root to bind.
 * bind finds each id in turn, wraps the include element in a TitleWhiteThemeBinding, and either
 * returns the finished binding or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ActivityUrlinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * Typed as WebView, so the element with id loadUrl must be a WebView or bind's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final WebView loadUrl;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final View view;

  private ActivityUrlinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteThemeBinding include, @NonNull WebView loadUrl,
      @NonNull ProgressBar progressBarLoading, @NonNull View view) {
    this.rootView = rootView;
    this.include = include;
    this.loadUrl = loadUrl;
    this.progressBarLoading = progressBarLoading;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; if it is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_urlinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed lookup leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUrlinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Success returns from inside this labeled block; the code after it is reached only through a
    // break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Wrapped before loadUrl is looked up, so this call runs even when a later view turns out to
      // be missing.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.loadUrl;
      WebView loadUrl = rootView.findViewById(id);
      if (loadUrl == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityUrlinfoBinding((ConstraintLayout) rootView, binding_include, loadUrl,
          progressBarLoading, view);
    }
    // Yields the qualified name, e.g. "com.zenrotec.goldensteward:id/loadUrl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
