/*
 * Wraps the item_shopcar_group layout so callers get typed fields instead of repeated lookups; its
 * ConstraintLayout root holds a check image, a RecyclerView, two text views and a divider view.
 * Either inflate overload builds the views and passes the root to bind. bind looks up each child
 * by ID in a fixed order and builds the binding only when all five are present; otherwise it
 * throws, naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemShopcarGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textReduction;

  @NonNull
  public final TextView textShop;

  @NonNull
  public final View viewLine;

  private ItemShopcarGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheck, @NonNull RecyclerView rv,
      @NonNull TextView textReduction, @NonNull TextView textShop, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.rv = rv;
    this.textReduction = textReduction;
    this.textShop = textShop;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while the inflated root itself is
    // returned; attaching is done by hand below, so bind always receives the root.
    View root = inflater.inflate(R.layout.item_shopcar_group, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarGroupBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being tried, so after a break it names the missing view; if image_check is
    // found but rv is not, id is still R.id.rv when the block exits.
    missingId: {
      id = R.id.image_check;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_reduction;
      TextView textReduction = rootView.findViewById(id);
      if (textReduction == null) {
        break missingId;
      }

      id = R.id.text_shop;
      TextView textShop = rootView.findViewById(id);
      if (textShop == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemShopcarGroupBinding((ConstraintLayout) rootView, imageCheck, rv,
          textReduction, textShop, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
