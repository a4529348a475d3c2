/*
 * Holds direct references to the views of the update-notification dialog layout, so callers use
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind; a caller that
 * already has the inflated root can call bind directly. bind looks up each required child by id in
 * a fixed order and stops at the first one that is absent, so any instance it returns has all five
 * views set.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class DialogUpdateNotificationLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final TextView tvToUpdate;

  @NonNull
  public final TextView tvUpdateMessage;

  @NonNull
  public final TextView tvUpdateTitle;

  private DialogUpdateNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFind, @NonNull TextView tvToUpdate,
      @NonNull TextView tvUpdateMessage, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFind = ivFind;
    this.tvToUpdate = tvToUpdate;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, widened to View, so callers that only need a plain
    // View can use it.
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view by hand afterwards, so the method always gets
    // the layout's own root, never the parent; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_update_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNotificationLayoutBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so a break leaves it pointing at the missing view:
    // if iv_find is absent, id still holds R.id.iv_find when the throw runs.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_find;
      ImageView ivFind = rootView.findViewById(id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.tv_to_update;
      TextView tvToUpdate = rootView.findViewById(id);
      if (tvToUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_message;
      TextView tvUpdateMessage = rootView.findViewById(id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException even though every child was found.
      return new DialogUpdateNotificationLayoutBinding((LinearLayout) rootView, ivClose, ivFind,
          tvToUpdate, tvUpdateMessage, tvUpdateTitle);
    }
    // Converts the numeric id into its resource name so the error message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
