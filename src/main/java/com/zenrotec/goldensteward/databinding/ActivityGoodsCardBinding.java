/*
 * Inflates or wraps the activity_goods_card layout and exposes its root plus twelve further
 * references. These are a nested TitleWhiteTheme2Binding for an included block, two inner
 * ConstraintLayouts, an image, eight text views and a plain view. Control runs from inflate to
 * bind to the private constructor. bind checks each id in turn, builds the nested binding once the
 * include view is found, and throws on the first id it cannot find. The root is exposed twice, as
 * rootView and as activityVisitorCard.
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

public final class ActivityGoodsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout activityVisitorCard;

  /**
   * Built from the include view inside bind. Callers reach the included block's views through this
   * binding.
   */
  @NonNull
  public final TitleWhiteTheme2Binding include;

  @NonNull
  public final ImageView ivTvAccessGoodsCardBar;

  @NonNull
  public final ConstraintLayout llGoodsAccessBack;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvAccessGoodsCardApproveDate;

  @NonNull
  public final TextView tvAccessGoodsCardBeizhu;

  @NonNull
  public final TextView tvAccessGoodsCardDate;

  @NonNull
  public final TextView tvAccessGoodsCardStatus;

  @NonNull
  public final TextView tvAccessGoodsCardTel;

  @NonNull
  public final TextView tvAccessGoodsCardUserName;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, with the root passed both as rootView and as activityVisitorCard.
   */
  private ActivityGoodsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityVisitorCard, @NonNull TitleWhiteTheme2Binding include,
      @NonNull ImageView ivTvAccessGoodsCardBar, @NonNull ConstraintLayout llGoodsAccessBack,
      @NonNull TextView textView14, @NonNull ConstraintLayout top,
      @NonNull TextView tvAccessGoodsCardApproveDate, @NonNull TextView tvAccessGoodsCardBeizhu,
      @NonNull TextView tvAccessGoodsCardDate, @NonNull TextView tvAccessGoodsCardStatus,
      @NonNull TextView tvAccessGoodsCardTel, @NonNull TextView tvAccessGoodsCardUserName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityVisitorCard = activityVisitorCard;
    this.include = include;
    this.ivTvAccessGoodsCardBar = ivTvAccessGoodsCardBar;
    this.llGoodsAccessBack = llGoodsAccessBack;
    this.textView14 = textView14;
    this.top = top;
    this.tvAccessGoodsCardApproveDate = tvAccessGoodsCardApproveDate;
    this.tvAccessGoodsCardBeizhu = tvAccessGoodsCardBeizhu;
    this.tvAccessGoodsCardDate = tvAccessGoodsCardDate;
    this.tvAccessGoodsCardStatus = tvAccessGoodsCardStatus;
    this.tvAccessGoodsCardTel = tvAccessGoodsCardTel;
    this.tvAccessGoodsCardUserName = tvAccessGoodsCardUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent. The caller must add or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so that the inflater returns the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_goods_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup below sets id first, so on a break id names the view that is absent. For
    // example, if include and iv_tv_access_goods_card_bar are found but textView14 is not, the
    // message names textView14.
    missingId: {
      // This cast happens before any lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, before any missing-view check runs.
      ConstraintLayout activityVisitorCard = (ConstraintLayout) rootView;

      id = R.id.include;
      // Looked up as a plain View, so any view type with this id passes.
      // TitleWhiteTheme2Binding.bind is reached only after this non-null check.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteTheme2Binding binding_include = TitleWhiteTheme2Binding.bind(include);

      id = R.id.iv_tv_access_goods_card_bar;
      ImageView ivTvAccessGoodsCardBar = rootView.findViewById(id);
      if (ivTvAccessGoodsCardBar == null) {
        break missingId;
      }

      id = R.id.ll_goods_access_back;
      // findViewById is generic, so assigning to ConstraintLayout inserts a cast. A view with this
      // id but a different class throws ClassCastException, not the missing-view error.
      ConstraintLayout llGoodsAccessBack = rootView.findViewById(id);
      if (llGoodsAccessBack == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.top;
      // Same implicit cast as above. top must be a ConstraintLayout in the layout.
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_access_goods_card_approve_date;
      TextView tvAccessGoodsCardApproveDate = rootView.findViewById(id);
      if (tvAccessGoodsCardApproveDate == null) {
        break missingId;
      }

      id = R.id.tv_access_goods_card_beizhu;
      TextView tvAccessGoodsCardBeizhu = rootView.findViewById(id);
      if (tvAccessGoodsCardBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_access_goods_card_date;
      TextView tvAccessGoodsCardDate = rootView.findViewById(id);
      if (tvAccessGoodsCardDate == null) {
        break missingId;
      }

      id = R.id.tv_access_goods_card_status;
      TextView tvAccessGoodsCardStatus = rootView.findViewById(id);
      if (tvAccessGoodsCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_access_goods_card_tel;
      TextView tvAccessGoodsCardTel = rootView.findViewById(id);
      if (tvAccessGoodsCardTel == null) {
        break missingId;
      }

      id = R.id.tv_access_goods_card_user_name;
      TextView tvAccessGoodsCardUserName = rootView.findViewById(id);
      if (tvAccessGoodsCardUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is both cast again for rootView and passed as activityVisitorCard, so both fields
      // refer to one view.
      return new ActivityGoodsCardBinding((ConstraintLayout) rootView, activityVisitorCard,
          binding_include, ivTvAccessGoodsCardBar, llGoodsAccessBack, textView14, top,
          tvAccessGoodsCardApproveDate, tvAccessGoodsCardBeizhu, tvAccessGoodsCardDate,
          tvAccessGoodsCardStatus, tvAccessGoodsCardTel, tvAccessGoodsCardUserName, viewLine);
    }
    // The stored id is turned into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
