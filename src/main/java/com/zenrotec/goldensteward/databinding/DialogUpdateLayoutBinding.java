/*
 * Binds the dialog_update_layout layout, a LinearLayout holding two text views and a ProgressBar,
 * to final fields; inflate produces the tree and bind looks up the three children by id, throwing
 * if any is absent.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class DialogUpdateLayoutBinding {
  private final LinearLayout rootView;

  public final TextView tvOperation;

  public final TextView tvProgressValue;

  /**
   * A ProgressBar, not a TextView; code holding the binding sets its progress, while
   * tvProgressValue is a separate TextView the binding does not keep in sync with it.
   */
  public final ProgressBar updateProgress;

  private DialogUpdateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOperation,
      @NonNull TextView tvProgressValue, @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.tvOperation = tvOperation;
    this.tvProgressValue = tvProgressValue;
    this.updateProgress = updateProgress;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = rootView.findViewById(id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogUpdateLayoutBinding((LinearLayout) rootView, tvOperation, tvProgressValue,
          updateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
