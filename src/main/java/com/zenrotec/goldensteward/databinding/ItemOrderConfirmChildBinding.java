/*
 * Holds typed references to the image view and five text views of one inflated row layout, so
 * callers can fill the row without repeated lookups. Both inflate overloads create the layout and
 * pass its root to bind, which finds each child by ID once and stores it in a final field; bind
 * can also be called directly on a view inflated elsewhere.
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

public final class ItemOrderConfirmChildBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView text;

  private ItemOrderConfirmChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView content, @NonNull ImageView image,
      @NonNull TextView price, @NonNull TextView standard, @NonNull TextView text) {
    this.rootView = rootView;
    this.amount = amount;
    this.content = content;
    this.image = image;
    this.price = price;
    this.standard = standard;
    this.text = text;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the parent's layout
    // params while returning the row's own root instead of the parent.
    View root = inflater.inflate(R.layout.item_order_confirm_child, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmChildBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = rootView.findViewById(id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even if all six
      // children were found.
      return new ItemOrderConfirmChildBinding((ConstraintLayout) rootView, amount, content, image,
          price, standard, text);
    }
    // If several views are missing only the first one checked is named; with amount and text both
    // absent, the message names amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
