/*
 * Binds an item_goodgrid cell, a LinearLayout with an image plus name and price text views. The
 * inflate overloads produce the root and pass it to bind, which looks up iv_goods_image1,
 * tv_goods_name1 and tv_goods_price1 in that order. The first failed lookup becomes an exception
 * naming its resource; success yields a binding whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemGoodgridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImage1;

  @NonNull
  public final TextView tvGoodsName1;

  @NonNull
  public final TextView tvGoodsPrice1;

  /**
   * Fields are final and set once here, so a binding always points at the same views.
   */
  private ItemGoodgridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsImage1,
      @NonNull TextView tvGoodsName1, @NonNull TextView tvGoodsPrice1) {
    this.rootView = rootView;
    this.ivGoodsImage1 = ivGoodsImage1;
    this.tvGoodsName1 = tvGoodsName1;
    this.tvGoodsPrice1 = tvGoodsPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodgridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent only affects the layout params unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goodgrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodgridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById matches the root itself or any of its descendants.
      id = R.id.iv_goods_image1;
      ImageView ivGoodsImage1 = rootView.findViewById(id);
      if (ivGoodsImage1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name1;
      TextView tvGoodsName1 = rootView.findViewById(id);
      if (tvGoodsName1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price1;
      TextView tvGoodsPrice1 = rootView.findViewById(id);
      if (tvGoodsPrice1 == null) {
        break missingId;
      }

      return new ItemGoodgridBinding((LinearLayout) rootView, ivGoodsImage1, tvGoodsName1,
          tvGoodsPrice1);
    }
    // Example: a layout missing tv_goods_name1 leaves id at that value and never looks up the
    // price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
