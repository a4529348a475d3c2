/*
 * Binds the dialog_choosetime layout. inflate builds the tree, and bind finds psts, the textClear
 * and textEnter labels, a plain view and the viewpager by id, then wraps them with the
 * ConstraintLayout root. The five lookups run in that order, and the first absent one ends binding
 * with a NullPointerException naming its resource. psts and viewpager are handed out as separate
 * fields, and nothing here links them.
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
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.customview.PagerSlidingTabStripTwo;

public final class DialogChoosetimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PagerSlidingTabStripTwo psts;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textEnter;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewpager;

  private DialogChoosetimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PagerSlidingTabStripTwo psts, @NonNull TextView textClear,
      @NonNull TextView textEnter, @NonNull View view, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.psts = psts;
    this.textClear = textClear;
    this.textEnter = textEnter;
    this.view = view;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached so that the parent only contributes layout params; addView below attaches
    // it when requested, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choosetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosetimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so the exception names the earliest missing
    // view; with psts present and viewpager missing, the message names R.id.viewpager.
    missingId: {
      id = R.id.psts;
      PagerSlidingTabStripTwo psts = rootView.findViewById(id);
      if (psts == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have succeeded.
      return new DialogChoosetimeBinding((ConstraintLayout) rootView, psts, textClear, textEnter,
          view, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
