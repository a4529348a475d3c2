/*
 * Binds the quit_pop layout, whose RelativeLayout root holds a LinearLayout cancel and the
 * TextViews line, photograph and quit. The inflate overloads create the tree, optionally add it to
 * a parent, and pass the root to bind. bind resolves the four children in order and returns them
 * together, or throws naming the first id it could not find.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class QuitPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView photograph;

  @NonNull
  public final TextView quit;

  /**
   * Private constructor, so every instance has passed bind's four null checks.
   */
  private QuitPopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cancel,
      @NonNull TextView line, @NonNull TextView photograph, @NonNull TextView quit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line = line;
    this.photograph = photograph;
    this.quit = quit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuitPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; attaching is left to the attachToParent
    // branch.
    View root = inflater.inflate(R.layout.quit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order cancel, line, photograph, quit, and the first null one ends the
    // block.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.photograph;
      TextView photograph = rootView.findViewById(id);
      if (photograph == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = rootView.findViewById(id);
      if (quit == null) {
        break missingId;
      }

      // bind casts its argument to RelativeLayout, so binding a view of any other type throws
      // ClassCastException.
      return new QuitPopBinding((RelativeLayout) rootView, cancel, line, photograph, quit);
    }
    // The resource name comes from the view's own Resources, so the message shows the id's full
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
