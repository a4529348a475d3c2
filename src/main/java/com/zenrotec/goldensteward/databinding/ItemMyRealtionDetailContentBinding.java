/*
 * Binds the item_my_realtion_detail_content layout: a FrameLayout root with a CircleImageView, two
 * ImageViews, two LinearLayouts (slvBackView and slvFrontView), a Button and four TextViews.
 * inflate builds the tree and hands it to bind, which resolves the ten ids in declared order and
 * returns a binding only when every one is found, otherwise throwing with the first missing id's
 * resource name. Every field is final and non-null once constructed.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.CircleImageView;

/**
 * Use the {@link ItemMyRealtionDetailContentBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ItemMyRealtionDetailContentBinding implements ViewBinding {
  /**
   * Returned by getRoot with its FrameLayout type; the cast in bind guarantees that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivItemRelationHeadIcon;

  @NonNull
  public final ImageView ivItemRelationMore;

  @NonNull
  public final ImageView ivItemRelationType;

  @NonNull
  public final LinearLayout slvBackView;

  @NonNull
  public final Button slvBtnDelete;

  @NonNull
  public final LinearLayout slvFrontView;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvItemRelationDate;

  @NonNull
  public final TextView tvItemRelationDateTitle;

  @NonNull
  public final TextView tvItemRelationName;

  /**
   * Private; only bind calls it, after all ten lookups succeeded.
   */
  private ItemMyRealtionDetailContentBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivItemRelationHeadIcon, @NonNull ImageView ivItemRelationMore,
      @NonNull ImageView ivItemRelationType, @NonNull LinearLayout slvBackView,
      @NonNull Button slvBtnDelete, @NonNull LinearLayout slvFrontView, @NonNull TextView tvCustom,
      @NonNull TextView tvItemRelationDate, @NonNull TextView tvItemRelationDateTitle,
      @NonNull TextView tvItemRelationName) {
    this.rootView = rootView;
    this.ivItemRelationHeadIcon = ivItemRelationHeadIcon;
    this.ivItemRelationMore = ivItemRelationMore;
    this.ivItemRelationType = ivItemRelationType;
    this.slvBackView = slvBackView;
    this.slvBtnDelete = slvBtnDelete;
    this.slvFrontView = slvFrontView;
    this.tvCustom = tvCustom;
    this.tvItemRelationDate = tvItemRelationDate;
    this.tvItemRelationDateTitle = tvItemRelationDateTitle;
    this.tvItemRelationName = tvItemRelationName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRealtionDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRealtionDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns this layout's own root; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_my_realtion_detail_content, parent, false);
    // Attaching is done by hand with addView, so passing true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRealtionDetailContentBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved so the error below can name it.
    int id;
    // A null at any step breaks out here: if slv_btn_delete is absent, the first four lookups
    // succeed, the Button lookup returns null, and the exception reports slv_btn_delete with the
    // remaining ids never checked.
    missingId: {
      id = R.id.iv_item_relation_head_icon;
      // The lookup is assigned straight to CircleImageView; findViewById's generic return type
      // means a view of another class under this id would fail with ClassCastException here.
      CircleImageView ivItemRelationHeadIcon = rootView.findViewById(id);
      if (ivItemRelationHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_relation_more;
      ImageView ivItemRelationMore = rootView.findViewById(id);
      if (ivItemRelationMore == null) {
        break missingId;
      }

      id = R.id.iv_item_relation_type;
      ImageView ivItemRelationType = rootView.findViewById(id);
      if (ivItemRelationType == null) {
        break missingId;
      }

      id = R.id.slv_back_view;
      LinearLayout slvBackView = rootView.findViewById(id);
      if (slvBackView == null) {
        break missingId;
      }

      id = R.id.slv_btn_delete;
      Button slvBtnDelete = rootView.findViewById(id);
      if (slvBtnDelete == null) {
        break missingId;
      }

      id = R.id.slv_front_view;
      LinearLayout slvFrontView = rootView.findViewById(id);
      if (slvFrontView == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_item_relation_date;
      TextView tvItemRelationDate = rootView.findViewById(id);
      if (tvItemRelationDate == null) {
        break missingId;
      }

      id = R.id.tv_item_relation_date_title;
      TextView tvItemRelationDateTitle = rootView.findViewById(id);
      if (tvItemRelationDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_relation_name;
      TextView tvItemRelationName = rootView.findViewById(id);
      if (tvItemRelationName == null) {
        break missingId;
      }

      return new ItemMyRealtionDetailContentBinding((FrameLayout) rootView, ivItemRelationHeadIcon,
          ivItemRelationMore, ivItemRelationType, slvBackView, slvBtnDelete, slvFrontView, tvCustom,
          tvItemRelationDate, tvItemRelationDateTitle, tvItemRelationName);
    }
    // getResourceName yields the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
