/*
 * Binds the pop_select_photo layout, whose RelativeLayout root holds the TextViews albums, line
 * and photograph and the LinearLayout cancel. Either inflate overload builds the tree and hands
 * its root to bind. bind finds the four children by id and returns them together in one object, or
 * throws, naming the first one that is absent.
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

public final class PopSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albums;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView photograph;

  /**
   * Reachable only through bind, once all four lookups have succeeded.
   */
  private PopSelectPhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView albums,
      @NonNull LinearLayout cancel, @NonNull TextView line, @NonNull TextView photograph) {
    this.rootView = rootView;
    this.albums = albums;
    this.cancel = cancel;
    this.line = line;
    this.photograph = photograph;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachToParent decides on the next line
    // whether the root joins parent, and true with a null parent fails there.
    View root = inflater.inflate(R.layout.pop_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order albums, cancel, line, photograph; when several views are missing,
    // only the first in this order is named in the exception.
    missingId: {
      id = R.id.albums;
      TextView albums = rootView.findViewById(id);
      if (albums == null) {
        break missingId;
      }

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

      // bind needs a RelativeLayout root; any other view type fails this cast with
      // ClassCastException.
      return new PopSelectPhotoBinding((RelativeLayout) rootView, albums, cancel, line, photograph);
    }
    // Reached only by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
