/*
 * Keeps typed references to a record row whose root is a ConstraintLayout: four text views and two
 * plain views. inflate builds the row, optionally adds it to a parent and passes the root to bind.
 * bind looks up all six children by id and throws, naming the first one that is absent. Fields are
 * final and set only in the private constructor, which bind reaches only when every lookup
 * succeeded.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemAccessGoodsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemAccessGoodsDate;

  @NonNull
  public final TextView tvItemAccessGoodsReason;

  @NonNull
  public final TextView tvItemAccessGoodsRoom;

  @NonNull
  public final TextView tvItemAccessGoodsStatus;

  /**
   * Held as a plain View with no cast, so its widget type in the layout does not matter to bind.
   */
  @NonNull
  public final View view;

  /**
   * Also held as a plain View, so bind only checks that the id exists.
   */
  @NonNull
  public final View view1;

  private ItemAccessGoodsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemAccessGoodsDate, @NonNull TextView tvItemAccessGoodsReason,
      @NonNull TextView tvItemAccessGoodsRoom, @NonNull TextView tvItemAccessGoodsStatus,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.tvItemAccessGoodsDate = tvItemAccessGoodsDate;
    this.tvItemAccessGoodsReason = tvItemAccessGoodsReason;
    this.tvItemAccessGoodsRoom = tvItemAccessGoodsRoom;
    this.tvItemAccessGoodsStatus = tvItemAccessGoodsStatus;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation. parent is dereferenced below only when attachToParent is true, and it
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_access_goods_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessGoodsRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four text lookups come first, then view and view1. id is overwritten before each
      // lookup, so the error path below sees the one that failed.
      id = R.id.tv_item_access_goods_date;
      TextView tvItemAccessGoodsDate = (TextView) rootView.findViewById(id);
      if (tvItemAccessGoodsDate == null) {
        break missingId;
      }

      id = R.id.tv_item_access_goods_reason;
      TextView tvItemAccessGoodsReason = (TextView) rootView.findViewById(id);
      if (tvItemAccessGoodsReason == null) {
        break missingId;
      }

      id = R.id.tv_item_access_goods_room;
      TextView tvItemAccessGoodsRoom = (TextView) rootView.findViewById(id);
      if (tvItemAccessGoodsRoom == null) {
        break missingId;
      }

      id = R.id.tv_item_access_goods_status;
      TextView tvItemAccessGoodsStatus = (TextView) rootView.findViewById(id);
      if (tvItemAccessGoodsStatus == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so if the root carried this id the root would
      // be returned here.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last. A root of another type throws
      // ClassCastException only after every child has been found.
      return new ItemAccessGoodsRecordBinding((ConstraintLayout) rootView, tvItemAccessGoodsDate,
          tvItemAccessGoodsReason, tvItemAccessGoodsRoom, tvItemAccessGoodsStatus, view, view1);
    }
    // Builds the message from the resource name of the id that was stored when the break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
