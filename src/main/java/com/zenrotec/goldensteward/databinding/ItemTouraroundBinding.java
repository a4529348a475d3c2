/*
 * Wraps the item_touraround layout, a ConstraintLayout root holding one ImageView and three
 * TextViews. inflate builds the hierarchy and passes the root to bind. bind looks up
 * iv_weekend_image, text_man, text_price and text_title in turn. It returns a binding holding all
 * four typed references only when each one is found, and otherwise throws naming the first missing
 * ID.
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
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemTouraroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeekendImage;

  @NonNull
  public final TextView textMan;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  private ItemTouraroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWeekendImage, @NonNull TextView textMan, @NonNull TextView textPrice,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.ivWeekendImage = ivWeekendImage;
    this.textMan = textMan;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTouraroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTouraroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only contributes layout params and the returned view is the layout root;
    // it is attached below on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_touraround, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTouraroundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so later views are never searched
    // once one is missing; id then names that view, for instance R.id.text_price if only the first
    // two were found.
    missingId: {
      id = R.id.iv_weekend_image;
      ImageView ivWeekendImage = rootView.findViewById(id);
      if (ivWeekendImage == null) {
        break missingId;
      }

      id = R.id.text_man;
      TextView textMan = rootView.findViewById(id);
      if (textMan == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ItemTouraroundBinding((ConstraintLayout) rootView, ivWeekendImage, textMan,
          textPrice, textTitle);
    }
    // getResourceName maps the saved numeric ID to its resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
