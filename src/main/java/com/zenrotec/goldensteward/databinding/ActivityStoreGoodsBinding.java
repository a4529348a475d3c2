/*
 * Gives typed, direct access to three child views of the activity_store_goods layout, whose root
 * is a LinearLayout. The inflate overloads create the tree and pass it to bind, which looks up
 * each child by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.library.PullToRefreshScrollView;

public final class ActivityStoreGoodsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, which casts it to LinearLayout; another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshScrollView mainActScrollview;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final ListView xlvShopStoreGoods;

  private ActivityStoreGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshScrollView mainActScrollview, @NonNull TextView tvGoods,
      @NonNull ListView xlvShopStoreGoods) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.tvGoods = tvGoods;
    this.xlvShopStoreGoods = xlvShopStoreGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means a given parent only supplies LayoutParams; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order main_act_scrollview, tv_goods, xlv_shop_store_goods, so when
    // several are absent the earliest one is reported.
    missingId: {
      id = R.id.main_act_scrollview;
      @NonNull PullToRefreshScrollView mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      @NonNull TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.xlv_shop_store_goods;
      @NonNull ListView xlvShopStoreGoods = rootView.findViewById(id);
      if (xlvShopStoreGoods == null) {
        break missingId;
      }

      return new ActivityStoreGoodsBinding((LinearLayout) rootView, mainActScrollview, tvGoods,
          xlvShopStoreGoods);
    }
    // For example, a missing tv_goods produces a message ending in id/tv_goods, taken from the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
