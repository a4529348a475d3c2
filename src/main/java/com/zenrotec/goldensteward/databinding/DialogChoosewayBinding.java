/*
 * Binds the dialog_chooseway layout to typed fields: inflate turns the layout resource into a view
 * tree, then hands its root to bind, which looks up each of twenty child views by id and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. The resulting object
 * holds only final references, so the views it exposes are fixed for its lifetime and stay tied to
 * the single tree it was bound from. Callers either inflate a fresh tree or bind a tree they
 * already have; in both cases a missing id ends in a NullPointerException instead of a partly
 * filled object.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class DialogChoosewayBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the view found under the matching R.id in bind; none is null once
   * construction succeeds, since bind throws before reaching the constructor if any lookup fails.
   */
  public final TextView cancel;

  public final TextView enter;

  public final ImageView imageTlWx;

  public final ImageView imageTlZfb;

  public final ImageView imageWx;

  public final ImageView imageZfb;

  public final TextView textTlWxpay;

  public final TextView textTlZfb;

  public final TextView textWxpay;

  public final TextView textZfb;

  public final TextView title;

  public final View viewAreaOne;

  public final View viewAreaTlOne;

  public final View viewAreaTlTwo;

  public final View viewAreaTwo;

  public final View viewLineOne;

  public final View viewLineThree;

  public final View viewLineTlThree;

  public final View viewLineTlTwo;

  public final View viewLineTwo;

  /**
   * Only reachable through bind, which has already checked every argument against null, so the
   * constructor just stores them.
   */
  private DialogChoosewayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView enter, @NonNull ImageView imageTlWx, @NonNull ImageView imageTlZfb,
      @NonNull ImageView imageWx, @NonNull ImageView imageZfb, @NonNull TextView textTlWxpay,
      @NonNull TextView textTlZfb, @NonNull TextView textWxpay, @NonNull TextView textZfb,
      @NonNull TextView title, @NonNull View viewAreaOne, @NonNull View viewAreaTlOne,
      @NonNull View viewAreaTlTwo, @NonNull View viewAreaTwo, @NonNull View viewLineOne,
      @NonNull View viewLineThree, @NonNull View viewLineTlThree, @NonNull View viewLineTlTwo,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.enter = enter;
    this.imageTlWx = imageTlWx;
    this.imageTlZfb = imageTlZfb;
    this.imageWx = imageWx;
    this.imageZfb = imageZfb;
    this.textTlWxpay = textTlWxpay;
    this.textTlZfb = textTlZfb;
    this.textWxpay = textWxpay;
    this.textZfb = textZfb;
    this.title = title;
    this.viewAreaOne = viewAreaOne;
    this.viewAreaTlOne = viewAreaTlOne;
    this.viewAreaTlTwo = viewAreaTlTwo;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTlThree = viewLineTlThree;
    this.viewLineTlTwo = viewLineTlTwo;
    this.viewLineTwo = viewLineTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while
    // attachToRoot false makes inflate return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_chooseway, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosewayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image_tl_wx;
      ImageView imageTlWx = rootView.findViewById(id);
      if (imageTlWx == null) {
        break missingId;
      }

      id = R.id.image_tl_zfb;
      ImageView imageTlZfb = rootView.findViewById(id);
      if (imageTlZfb == null) {
        break missingId;
      }

      id = R.id.image_wx;
      ImageView imageWx = rootView.findViewById(id);
      if (imageWx == null) {
        break missingId;
      }

      id = R.id.image_zfb;
      ImageView imageZfb = rootView.findViewById(id);
      if (imageZfb == null) {
        break missingId;
      }

      id = R.id.text_tl_wxpay;
      TextView textTlWxpay = rootView.findViewById(id);
      if (textTlWxpay == null) {
        break missingId;
      }

      id = R.id.text_tl_zfb;
      TextView textTlZfb = rootView.findViewById(id);
      if (textTlZfb == null) {
        break missingId;
      }

      id = R.id.text_wxpay;
      TextView textWxpay = rootView.findViewById(id);
      if (textWxpay == null) {
        break missingId;
      }

      id = R.id.text_zfb;
      TextView textZfb = rootView.findViewById(id);
      if (textZfb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_area_one;
      View viewAreaOne = rootView.findViewById(id);
      if (viewAreaOne == null) {
        break missingId;
      }

      id = R.id.view_area_tl_one;
      View viewAreaTlOne = rootView.findViewById(id);
      if (viewAreaTlOne == null) {
        break missingId;
      }

      id = R.id.view_area_tl_two;
      View viewAreaTlTwo = rootView.findViewById(id);
      if (viewAreaTlTwo == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(id);
      if (viewAreaTwo == null) {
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

      id = R.id.view_line_tl_three;
      View viewLineTlThree = rootView.findViewById(id);
      if (viewLineTlThree == null) {
        break missingId;
      }

      id = R.id.view_line_tl_two;
      View viewLineTlTwo = rootView.findViewById(id);
      if (viewLineTlTwo == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout, even when all children were found.
      return new DialogChoosewayBinding((ConstraintLayout) rootView, cancel, enter, imageTlWx,
          imageTlZfb, imageWx, imageZfb, textTlWxpay, textTlZfb, textWxpay, textZfb, title,
          viewAreaOne, viewAreaTlOne, viewAreaTlTwo, viewAreaTwo, viewLineOne, viewLineThree,
          viewLineTlThree, viewLineTlTwo, viewLineTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; this runs only after a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
