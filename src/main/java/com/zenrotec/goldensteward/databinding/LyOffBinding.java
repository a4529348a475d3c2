/*
 * Binds the ly_off layout: a LinearLayout root holding a title TextView, two TextViews named for
 * cancel and confirm, and a plain View with the ID line. inflate builds the tree and delegates to
 * bind. bind resolves the four children by ID and returns a holder whose public fields expose
 * them, or throws if one is absent.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class LyOffBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget class carrying R.id.line in this layout satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView logOffCancel;

  @NonNull
  public final TextView logOffConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  private LyOffBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView logOffCancel, @NonNull TextView logOffConfirm,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.line = line;
    this.logOffCancel = logOffCancel;
    this.logOffConfirm = logOffConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ly_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyOffBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      TextView logOffCancel = rootView.findViewById(R.id.log_off_cancel);
      if (logOffCancel == null) {
        id = R.id.log_off_cancel;
        break missingId;
      }

      TextView logOffConfirm = rootView.findViewById(R.id.log_off_confirm);
      if (logOffConfirm == null) {
        id = R.id.log_off_confirm;
        break missingId;
      }

      TextView tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        id = R.id.tv_dialog_title;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; the four
      // children were already confirmed non-null.
      return new LyOffBinding((LinearLayout) rootView, line, logOffCancel, logOffConfirm,
          tvDialogTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // package, type and entry, for example ending in id/log_off_cancel, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
