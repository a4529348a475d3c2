/*
 * Binds the dialog_goods layout, whose children are five buttons, an EditText, a FlowRadioGroup,
 * an ImageView and four text views, to typed final fields. inflate produces the view tree and
 * passes its root to bind, which checks each of the twelve ids in order and constructs the object
 * only when all are present, casting the root to RelativeLayout. Code using the binding reads and
 * writes these views directly; the binding itself keeps no other state.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;
import com.brivirix.FlowRadioGroup.FlowRadioGroup;

public final class DialogGoodsBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; exposed only through getRoot.
   */
  private final RelativeLayout rootView;

  public final Button dialogButtonCancel;

  public final Button dialogButtonComfirm;

  public final Button dialogButtonNone;

  public final Button dialogGoodsMinus;

  /**
   * An EditText, unlike the surrounding TextViews, so its text can be edited; the binding only
   * exposes it and does no parsing.
   */
  public final EditText dialogGoodsNumbers;

  public final Button dialogGoodsPlus;

  public final TextView dialogGoodsPrice;

  public final FlowRadioGroup dialogGoodsSpec;

  public final TextView dialogGoodsStock;

  public final ImageView dialogGoodsThumbnail;

  public final TextView dialogGoodsTitle;

  public final TextView dialogGoodsTotalPrice;

  /**
   * Private so instances come only from bind, which guarantees all twelve arguments are non-null.
   */
  private DialogGoodsBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogButtonCancel,
      @NonNull Button dialogButtonComfirm, @NonNull Button dialogButtonNone,
      @NonNull Button dialogGoodsMinus, @NonNull EditText dialogGoodsNumbers,
      @NonNull Button dialogGoodsPlus, @NonNull TextView dialogGoodsPrice,
      @NonNull FlowRadioGroup dialogGoodsSpec, @NonNull TextView dialogGoodsStock,
      @NonNull ImageView dialogGoodsThumbnail, @NonNull TextView dialogGoodsTitle,
      @NonNull TextView dialogGoodsTotalPrice) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonComfirm = dialogButtonComfirm;
    this.dialogButtonNone = dialogButtonNone;
    this.dialogGoodsMinus = dialogGoodsMinus;
    this.dialogGoodsNumbers = dialogGoodsNumbers;
    this.dialogGoodsPlus = dialogGoodsPlus;
    this.dialogGoodsPrice = dialogGoodsPrice;
    this.dialogGoodsSpec = dialogGoodsSpec;
    this.dialogGoodsStock = dialogGoodsStock;
    this.dialogGoodsThumbnail = dialogGoodsThumbnail;
    this.dialogGoodsTitle = dialogGoodsTitle;
    this.dialogGoodsTotalPrice = dialogGoodsTotalPrice;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but always inflates unattached, then adds the root to parent
    // only when asked; a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.dialog_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_button_cancel;
      Button dialogButtonCancel = rootView.findViewById(id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialog_button_comfirm;
      Button dialogButtonComfirm = rootView.findViewById(id);
      if (dialogButtonComfirm == null) {
        break missingId;
      }

      id = R.id.dialog_button_none;
      Button dialogButtonNone = rootView.findViewById(id);
      if (dialogButtonNone == null) {
        break missingId;
      }

      id = R.id.dialog_goods_minus;
      Button dialogGoodsMinus = rootView.findViewById(id);
      if (dialogGoodsMinus == null) {
        break missingId;
      }

      id = R.id.dialog_goods_numbers;
      EditText dialogGoodsNumbers = rootView.findViewById(id);
      if (dialogGoodsNumbers == null) {
        break missingId;
      }

      id = R.id.dialog_goods_plus;
      Button dialogGoodsPlus = rootView.findViewById(id);
      if (dialogGoodsPlus == null) {
        break missingId;
      }

      id = R.id.dialog_goods_price;
      TextView dialogGoodsPrice = rootView.findViewById(id);
      if (dialogGoodsPrice == null) {
        break missingId;
      }

      id = R.id.dialog_goods_spec;
      FlowRadioGroup dialogGoodsSpec = rootView.findViewById(id);
      if (dialogGoodsSpec == null) {
        break missingId;
      }

      id = R.id.dialog_goods_stock;
      TextView dialogGoodsStock = rootView.findViewById(id);
      if (dialogGoodsStock == null) {
        break missingId;
      }

      id = R.id.dialog_goods_thumbnail;
      ImageView dialogGoodsThumbnail = rootView.findViewById(id);
      if (dialogGoodsThumbnail == null) {
        break missingId;
      }

      id = R.id.dialog_goods_title;
      TextView dialogGoodsTitle = rootView.findViewById(id);
      if (dialogGoodsTitle == null) {
        break missingId;
      }

      id = R.id.dialog_goods_total_price;
      TextView dialogGoodsTotalPrice = rootView.findViewById(id);
      if (dialogGoodsTotalPrice == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed; the root must be a RelativeLayout or this
      // cast throws.
      return new DialogGoodsBinding((RelativeLayout) rootView, dialogButtonCancel,
          dialogButtonComfirm, dialogButtonNone, dialogGoodsMinus, dialogGoodsNumbers,
          dialogGoodsPlus, dialogGoodsPrice, dialogGoodsSpec, dialogGoodsStock,
          dialogGoodsThumbnail, dialogGoodsTitle, dialogGoodsTotalPrice);
    }
    // The message carries the full resource name of the first missing id rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
