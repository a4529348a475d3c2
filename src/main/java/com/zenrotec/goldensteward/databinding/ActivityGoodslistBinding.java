/*
 * Inflates or wraps the activity_goodslist layout and exposes its root LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a text view. inflate builds the view tree and hands its
 * root to bind. bind looks up the three children by id and passes them to the private constructor,
 * and throws if any id cannot be found.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGoodslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  /**
   * A SmartRefreshLayout from the com.scwang.smartrefresh library, resolved in bind through
   * findViewById's generic cast.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView tvGoodsList;

  private ActivityGoodslistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TextView tvGoodsList) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.mainActScrollview = mainActScrollview;
    this.tvGoodsList = tvGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call so that the inflated root, not the parent, is passed
    // to bind. The parent is added to below when requested and must then be non-null.
    View root = inflater.inflate(R.layout.activity_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodslistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so if goods_list is found but main_act_scrollview is not, the
    // break leaves id as R.id.main_act_scrollview for the message.
    missingId: {
      id = R.id.goods_list;
      RecyclerView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.main_act_scrollview;
      // A view with this id that is not a SmartRefreshLayout throws ClassCastException on
      // assignment, not the missing-view error.
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.tv_goods_list;
      TextView tvGoodsList = rootView.findViewById(id);
      if (tvGoodsList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ActivityGoodslistBinding((LinearLayout) rootView, goodsList, mainActScrollview,
          tvGoodsList);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
