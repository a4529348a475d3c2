/*
 * Binds the dialog_community_features layout to typed fields: inflate creates the view tree and
 * hands its root to bind, which looks up five text views and four plain views by id and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. Since every field is
 * final and set once, one instance always refers to one view tree; to bind another tree, call bind
 * again.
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

public final class DialogCommunityFeaturesBinding {
  private final ConstraintLayout rootView;

  public final TextView tvAdd;

  public final TextView tvCancel;

  public final TextView tvChange;

  public final TextView tvDelete;

  public final TextView tvPass;

  public final View view;

  public final View viewLineOne;

  public final View viewLineThree;

  public final View viewLineTwo;

  /**
   * Called only from bind after all nine children were found, so no argument is null.
   */
  private DialogCommunityFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAdd, @NonNull TextView tvCancel, @NonNull TextView tvChange,
      @NonNull TextView tvDelete, @NonNull TextView tvPass, @NonNull View view,
      @NonNull View viewLineOne, @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvDelete = tvDelete;
    this.tvPass = tvPass;
    this.view = view;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root instead of the
    // parent; attachToParent true then requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_community_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityFeaturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.view;
      View view0 = rootView.findViewById(id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new DialogCommunityFeaturesBinding((ConstraintLayout) rootView, tvAdd, tvCancel,
          tvChange, tvDelete, tvPass, view0, viewLineOne, viewLineThree, viewLineTwo);
    }
    // Only reached through a break; the resource name replaces the bare integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
