/*
 * Binds the dialog_chooseduration layout. inflate builds the tree, and bind finds rv, the
 * textClear and textEnter labels, the title and a plain view by id before wrapping them with the
 * ConstraintLayout root. The five lookups run in that order and stop at the first missing one with
 * a NullPointerException naming it.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class DialogChoosedurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textEnter;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private DialogChoosedurationBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView textClear, @NonNull TextView textEnter, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.rv = rv;
    this.textClear = textClear;
    this.textEnter = textEnter;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosedurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosedurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; addView below attaches
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chooseduration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosedurationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read only after a break, so it always names the
    // view whose lookup returned null; with rv present but title missing, the message names
    // R.id.title.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_clear;
      TextView textClear = rootView.findViewById(id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_enter;
      TextView textEnter = rootView.findViewById(id);
      if (textEnter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The constructor receives all five views only when every lookup succeeded; a root other
      // than ConstraintLayout throws ClassCastException at the cast.
      return new DialogChoosedurationBinding((ConstraintLayout) rootView, rv, textClear, textEnter,
          title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
