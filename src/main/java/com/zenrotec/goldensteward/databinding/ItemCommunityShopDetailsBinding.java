/*
 * Binds an item_community_shop_details row: a LinearLayout root holding a nested LinearLayout plus
 * an image, a name text and a price text. The inflate overloads produce the root view and pass it
 * to bind. bind looks up the four children in a fixed order, stops at the first missing one and
 * reports its resource name, and otherwise builds the binding around them.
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

public final class ItemCommunityShopDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested container found by id inside the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout llShopping;

  @NonNull
  public final ImageView tvCommunityGoodsImage;

  @NonNull
  public final TextView tvCommunityGoodsName;

  @NonNull
  public final TextView tvCommunityGoodsPrice;

  private ItemCommunityShopDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShopping, @NonNull ImageView tvCommunityGoodsImage,
      @NonNull TextView tvCommunityGoodsName, @NonNull TextView tvCommunityGoodsPrice) {
    this.rootView = rootView;
    this.llShopping = llShopping;
    this.tvCommunityGoodsImage = tvCommunityGoodsImage;
    this.tvCommunityGoodsName = tvCommunityGoodsName;
    this.tvCommunityGoodsPrice = tvCommunityGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent and no attachment, the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_shop_details, parent, false);
    // parent may be null only when this flag is false; otherwise addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityShopDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_shopping;
      LinearLayout llShopping = rootView.findViewById(id);
      if (llShopping == null) {
        break missingId;
      }

      // findViewById's generic result is cast to ImageView at this assignment, so a different
      // widget type under this id throws ClassCastException.
      id = R.id.tv_community_goods_image;
      ImageView tvCommunityGoodsImage = rootView.findViewById(id);
      if (tvCommunityGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_community_goods_name;
      TextView tvCommunityGoodsName = rootView.findViewById(id);
      if (tvCommunityGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_community_goods_price;
      TextView tvCommunityGoodsPrice = rootView.findViewById(id);
      if (tvCommunityGoodsPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast assumes a LinearLayout.
      return new ItemCommunityShopDetailsBinding((LinearLayout) rootView, llShopping,
          tvCommunityGoodsImage, tvCommunityGoodsName, tvCommunityGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
