/*
 * Wraps the item_shopcar_item layout: a ConstraintLayout root carrying add and less images, a
 * quantity text and several other text and image views. inflate builds the hierarchy and hands its
 * root to bind. bind checks each required child in turn and returns a binding holding typed
 * references to all of them, or throws naming the first missing ID. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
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

public final class ItemShopcarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ConstraintLayout conMain;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageItemCheck;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final ImageView less;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView univalent;

  private ItemShopcarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ConstraintLayout conMain, @NonNull TextView content, @NonNull ImageView image,
      @NonNull ImageView imageItemCheck, @NonNull ImageView imageState, @NonNull ImageView less,
      @NonNull TextView quantity, @NonNull TextView standard, @NonNull TextView text,
      @NonNull TextView univalent) {
    this.rootView = rootView;
    this.add = add;
    this.conMain = conMain;
    this.content = content;
    this.image = image;
    this.imageItemCheck = imageItemCheck;
    this.imageState = imageState;
    this.less = less;
    this.quantity = quantity;
    this.standard = standard;
    this.text = text;
    this.univalent = univalent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to the inflated root; with false, the root
    // itself is returned and is added below only on request.
    View root = inflater.inflate(R.layout.item_shopcar_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so after a break it identifies the missing view; if
    // add, content and image are found but image_item_check is not, the thrown message names
    // image_item_check.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      // conMain is not looked up: it is the root view cast to ConstraintLayout, so conMain and
      // getRoot() return the same object, and this step never breaks out. A root of another type
      // throws ClassCastException here.
      ConstraintLayout conMain = (ConstraintLayout) rootView;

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

      id = R.id.image_item_check;
      ImageView imageItemCheck = rootView.findViewById(id);
      if (imageItemCheck == null) {
        break missingId;
      }

      id = R.id.image_state;
      ImageView imageState = rootView.findViewById(id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = rootView.findViewById(id);
      if (less == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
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

      id = R.id.univalent;
      TextView univalent = rootView.findViewById(id);
      if (univalent == null) {
        break missingId;
      }

      // rootView and conMain come from the same cast, so the constructor receives one object
      // twice.
      return new ItemShopcarItemBinding((ConstraintLayout) rootView, add, conMain, content, image,
          imageItemCheck, imageState, less, quantity, standard, text, univalent);
    }
    // Reached only after a break; getResourceName converts the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
