/*
 * Binds the dialog_choose_mapnavi layout. inflate builds the tree, and bind finds the cancel and
 * gaode labels by id, throwing on the first one absent. It then wraps them with the
 * ConstraintLayout root.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class DialogChooseMapnaviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gaode;

  private DialogChooseMapnaviBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView gaode) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gaode = gaode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMapnaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMapnaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attachment is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_mapnavi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMapnaviBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out of the block with id left on that view's id, which the
    // code below turns into its resource name for the exception message.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gaode;
      TextView gaode = rootView.findViewById(id);
      if (gaode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogChooseMapnaviBinding((ConstraintLayout) rootView, cancel, gaode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
