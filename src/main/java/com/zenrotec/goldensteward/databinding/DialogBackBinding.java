/*
 * Binds the dialog_back layout. inflate builds the tree, and bind resolves line, logOffCancel,
 * logOffConfirm and tvDialogTitle by id, in that order, throwing on the first one that is absent.
 * All four fields and the LinearLayout root are final and set once by the private constructor, so
 * a binding can only be obtained through inflate or bind.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class DialogBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView logOffCancel;

  @NonNull
  public final TextView logOffConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogBackBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView logOffCancel, @NonNull TextView logOffConfirm,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.line = line;
    this.logOffCancel = logOffCancel;
    this.logOffConfirm = logOffConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so the parent only informs layout params; it is added below
    // when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is reassigned before each, so if both log_off_cancel and
    // tv_dialog_title were missing the error would name log_off_cancel.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.log_off_cancel;
      TextView logOffCancel = rootView.findViewById(id);
      if (logOffCancel == null) {
        break missingId;
      }

      id = R.id.log_off_confirm;
      TextView logOffConfirm = rootView.findViewById(id);
      if (logOffConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException.
      return new DialogBackBinding((LinearLayout) rootView, line, logOffCancel, logOffConfirm,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
