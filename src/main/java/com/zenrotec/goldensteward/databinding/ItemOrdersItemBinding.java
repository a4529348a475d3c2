/*
 * Holds typed references to one image view and seven text views from a layout whose root is a
 * LinearLayout. Inflating goes through the three-argument inflate, which hands the new root to
 * bind; bind resolves the eight children in a fixed order and either builds the object or throws,
 * naming the first missing ID. Fields are final and set once, so the object only mirrors the view
 * tree found at bind time.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

/**
 * Unlike the ConstraintLayout-rooted bindings, this one exposes its root as a LinearLayout, so
 * getRoot needs no cast for LinearLayout methods.
 */
public final class ItemOrdersItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsNumbers;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsStock;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private ItemOrdersItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsImage,
      @NonNull TextView tvGoodsNumbers, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsStock, @NonNull TextView tvGoodsTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsNumbers = tvGoodsNumbers;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsStock = tvGoodsStock;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, giving a root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs; a
    // true value would return the parent instead.
    View root = inflater.inflate(R.layout.item_orders_item, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_numbers;
      TextView tvGoodsNumbers = rootView.findViewById(id);
      if (tvGoodsNumbers == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_stock;
      TextView tvGoodsStock = rootView.findViewById(id);
      if (tvGoodsStock == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // tv_title1 to tv_title3 are checked in that order, so if the layout lacks the second and
      // third only tv_title2 is reported.
      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout.
      return new ItemOrdersItemBinding((LinearLayout) rootView, ivGoodsImage, tvGoodsNumbers,
          tvGoodsPrice, tvGoodsStock, tvGoodsTitle, tvTitle1, tvTitle2, tvTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
