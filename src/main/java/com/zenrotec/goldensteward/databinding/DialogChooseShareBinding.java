/*
 * Binds the dialog_choose_share layout. inflate builds the tree, and bind finds the cancel,
 * textCopy, textMessage and textWx labels by id, then wraps them with the ConstraintLayout root.
 * The four lookups run in that order, and the first absent one stops binding with a
 * NullPointerException naming its resource.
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

public final class DialogChooseShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textWx;

  private DialogChooseShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView textCopy, @NonNull TextView textMessage, @NonNull TextView textWx) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.textCopy = textCopy;
    this.textMessage = textMessage;
    this.textWx = textWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the parent's layout params on the root without
    // attaching it; the explicit addView then attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_choose_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseShareBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id on the lookup that failed, so later views are never
    // searched once one is missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.text_copy;
      TextView textCopy = rootView.findViewById(id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_wx;
      TextView textWx = rootView.findViewById(id);
      if (textWx == null) {
        break missingId;
      }

      return new DialogChooseShareBinding((ConstraintLayout) rootView, cancel, textCopy,
          textMessage, textWx);
    }
    // The message is the fixed prefix joined to a full resource name, for example the one for
    // R.id.text_wx when only that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
