/*
 * Inflates or wraps the activity_goods_record_detail layout and holds references to its root
 * LinearLayout, an inner LinearLayout and five text views. inflate produces the root, bind
 * resolves the six children by id in declaration order, and the private constructor stores them. A
 * missing id makes bind throw with that id's resource name, so no instance is ever built with a
 * null field.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityGoodsRecordDetailBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, this root is a LinearLayout, and getRoot returns
   * that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Obtained through findViewById's generic return, so the view with this id must be a
   * LinearLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llApproveTag;

  @NonNull
  public final TextView tvDetailAllGoods;

  @NonNull
  public final TextView tvDetailGoodsCommunity;

  @NonNull
  public final TextView tvDetailGoodsDate;

  @NonNull
  public final TextView tvDetailGoodsReasons;

  @NonNull
  public final TextView tvDetailGoodsStatus;

  /**
   * Called only from bind, once all six lookups have returned non-null views.
   */
  private ActivityGoodsRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApproveTag, @NonNull TextView tvDetailAllGoods,
      @NonNull TextView tvDetailGoodsCommunity, @NonNull TextView tvDetailGoodsDate,
      @NonNull TextView tvDetailGoodsReasons, @NonNull TextView tvDetailGoodsStatus) {
    this.rootView = rootView;
    this.llApproveTag = llApproveTag;
    this.tvDetailAllGoods = tvDetailAllGoods;
    this.tvDetailGoodsCommunity = tvDetailGoodsCommunity;
    this.tvDetailGoodsDate = tvDetailGoodsDate;
    this.tvDetailGoodsReasons = tvDetailGoodsReasons;
    this.tvDetailGoodsStatus = tvDetailGoodsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here. Attachment is done separately below so
    // that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_goods_record_detail, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsRecordDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is updated before each search. For example, if ll_approve_tag and the first three text
    // views are found but tv_detail_goods_reasons is not, the break leaves id equal to
    // R.id.tv_detail_goods_reasons.
    missingId: {
      id = R.id.ll_approve_tag;
      LinearLayout llApproveTag = rootView.findViewById(id);
      if (llApproveTag == null) {
        break missingId;
      }

      id = R.id.tv_detail_all_goods;
      TextView tvDetailAllGoods = rootView.findViewById(id);
      if (tvDetailAllGoods == null) {
        break missingId;
      }

      id = R.id.tv_detail_goods_community;
      TextView tvDetailGoodsCommunity = rootView.findViewById(id);
      if (tvDetailGoodsCommunity == null) {
        break missingId;
      }

      id = R.id.tv_detail_goods_date;
      TextView tvDetailGoodsDate = rootView.findViewById(id);
      if (tvDetailGoodsDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_goods_reasons;
      TextView tvDetailGoodsReasons = rootView.findViewById(id);
      if (tvDetailGoodsReasons == null) {
        break missingId;
      }

      id = R.id.tv_detail_goods_status;
      TextView tvDetailGoodsStatus = rootView.findViewById(id);
      if (tvDetailGoodsStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type passes every lookup and
      // then throws ClassCastException.
      return new ActivityGoodsRecordDetailBinding((LinearLayout) rootView, llApproveTag,
          tvDetailAllGoods, tvDetailGoodsCommunity, tvDetailGoodsDate, tvDetailGoodsReasons,
          tvDetailGoodsStatus);
    }
    // getResourceName converts the stored id into a readable name. The NullPointerException thrown
    // next reports the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
