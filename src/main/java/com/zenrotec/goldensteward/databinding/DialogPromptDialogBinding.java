/*
 * Binds the dialog_prompt_dialog layout: inflate builds the tree and bind fetches four text views
 * and two plain views by id, then stores them with the ConstraintLayout root in final fields. A
 * failed lookup stops binding with a NullPointerException naming the view, so callers never see a
 * half-bound instance.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class DialogPromptDialogBinding {
  private final ConstraintLayout rootView;

  public final TextView content;

  public final TextView title;

  public final TextView tvCancel;

  public final TextView tvEnter;

  public final View viewOne;

  public final View viewTwo;

  private DialogPromptDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvEnter,
      @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root comes back; it is then added to parent
    // only if attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view other than a
      // ConstraintLayout.
      return new DialogPromptDialogBinding((ConstraintLayout) rootView, content, title, tvCancel,
          tvEnter, viewOne, viewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
