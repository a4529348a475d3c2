/*
 * Binds the twelve child views of the item_record layout, a ConstraintLayout root, into final
 * fields: a line view, two LinearLayout groups, seven text views, an image view and a
 * RelativeLayout. Both inflate overloads inflate the layout and hand the root to bind, which is
 * the one place the views are resolved. bind checks the IDs in a fixed order and stops at the
 * first missing one, so a layout lacking several views reports only the earliest of them. A
 * binding keeps references to the whole item tree for as long as it is held.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final LinearLayout itemLlImage;

  @NonNull
  public final LinearLayout itemLlTime;

  @NonNull
  public final TextView itemRecordDay;

  @NonNull
  public final TextView itemRecordExplain;

  @NonNull
  public final ImageView itemRecordGroup;

  @NonNull
  public final TextView itemRecordOperatename;

  @NonNull
  public final TextView itemRecordOperator;

  @NonNull
  public final TextView itemRecordPhone;

  @NonNull
  public final TextView itemRecordRemark;

  @NonNull
  public final TextView itemRecordTime;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Takes every view already resolved, with the parameters in the same order bind passes them.
   * Many share the TextView type, so swapping two would still compile but would bind the wrong
   * views.
   */
  private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View itemLine,
      @NonNull LinearLayout itemLlImage, @NonNull LinearLayout itemLlTime,
      @NonNull TextView itemRecordDay, @NonNull TextView itemRecordExplain,
      @NonNull ImageView itemRecordGroup, @NonNull TextView itemRecordOperatename,
      @NonNull TextView itemRecordOperator, @NonNull TextView itemRecordPhone,
      @NonNull TextView itemRecordRemark, @NonNull TextView itemRecordTime,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemLlImage = itemLlImage;
    this.itemLlTime = itemLlTime;
    this.itemRecordDay = itemRecordDay;
    this.itemRecordExplain = itemRecordExplain;
    this.itemRecordGroup = itemRecordGroup;
    this.itemRecordOperatename = itemRecordOperatename;
    this.itemRecordOperator = itemRecordOperator;
    this.itemRecordPhone = itemRecordPhone;
    this.itemRecordRemark = itemRecordRemark;
    this.itemRecordTime = itemRecordTime;
    this.rl = rl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent supplies layout params for the root; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and each must succeed before the next is tried. For example, if
      // item_ll_time is absent, the method throws naming item_ll_time without checking
      // item_record_day or any later ID.
      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_ll_image;
      // The assignment to LinearLayout relies on findViewById's generic return. If the view under
      // this ID is another type, a ClassCastException is thrown here rather than the missing-view
      // message.
      LinearLayout itemLlImage = rootView.findViewById(id);
      if (itemLlImage == null) {
        break missingId;
      }

      id = R.id.item_ll_time;
      LinearLayout itemLlTime = rootView.findViewById(id);
      if (itemLlTime == null) {
        break missingId;
      }

      id = R.id.item_record_day;
      TextView itemRecordDay = rootView.findViewById(id);
      if (itemRecordDay == null) {
        break missingId;
      }

      id = R.id.item_record_explain;
      TextView itemRecordExplain = rootView.findViewById(id);
      if (itemRecordExplain == null) {
        break missingId;
      }

      id = R.id.item_record_group;
      ImageView itemRecordGroup = rootView.findViewById(id);
      if (itemRecordGroup == null) {
        break missingId;
      }

      id = R.id.item_record_operatename;
      TextView itemRecordOperatename = rootView.findViewById(id);
      if (itemRecordOperatename == null) {
        break missingId;
      }

      id = R.id.item_record_operator;
      TextView itemRecordOperator = rootView.findViewById(id);
      if (itemRecordOperator == null) {
        break missingId;
      }

      id = R.id.item_record_phone;
      TextView itemRecordPhone = rootView.findViewById(id);
      if (itemRecordPhone == null) {
        break missingId;
      }

      id = R.id.item_record_remark;
      TextView itemRecordRemark = rootView.findViewById(id);
      if (itemRecordRemark == null) {
        break missingId;
      }

      id = R.id.item_record_time;
      TextView itemRecordTime = rootView.findViewById(id);
      if (itemRecordTime == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the inflated or supplied root to be one.
      return new ItemRecordBinding((ConstraintLayout) rootView, itemLine, itemLlImage, itemLlTime,
          itemRecordDay, itemRecordExplain, itemRecordGroup, itemRecordOperatename,
          itemRecordOperator, itemRecordPhone, itemRecordRemark, itemRecordTime, rl);
    }
    // Reports the ID of the failing lookup, for example
    // "com.zenrotec.goldensteward:id/item_record_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
