/*
 * Binds the item_shop_store_sort layout, a LinearLayout root holding a MyGridView, an inner
 * LinearLayout and a Button stored as tvGoodsSort. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the three children by ID and throws on the first missing
 * one.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.customview.MyGridView;

public final class ItemShopStoreSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvGoods;

  @NonNull
  public final LinearLayout llGoodsSort;

  /**
   * Typed as Button despite the tv prefix. The layout must declare a Button, or a subclass of it,
   * under tv_goods_sort, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button tvGoodsSort;

  private ItemShopStoreSortBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gvGoods,
      @NonNull LinearLayout llGoodsSort, @NonNull Button tvGoodsSort) {
    this.rootView = rootView;
    this.gvGoods = gvGoods;
    this.llGoodsSort = llGoodsSort;
    this.tvGoodsSort = tvGoodsSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopStoreSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopStoreSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_store_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopStoreSortBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gv_goods;
      // Assigning to MyGridView requires the view under gv_goods to be that class or a subclass of
      // it.
      MyGridView gvGoods = rootView.findViewById(id);
      if (gvGoods == null) {
        break missingId;
      }

      id = R.id.ll_goods_sort;
      LinearLayout llGoodsSort = rootView.findViewById(id);
      if (llGoodsSort == null) {
        break missingId;
      }

      id = R.id.tv_goods_sort;
      Button tvGoodsSort = rootView.findViewById(id);
      if (tvGoodsSort == null) {
        break missingId;
      }

      return new ItemShopStoreSortBinding((LinearLayout) rootView, gvGoods, llGoodsSort,
          tvGoodsSort);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
