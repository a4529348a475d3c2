/*
 * Holds typed references to the children of the item_order_list layout: six text views, a nested
 * RecyclerView and a plain View. The inflate overloads build the layout and delegate to bind,
 * which looks up all eight children by ID and fails fast on the first one absent. After
 * construction the object is read-only; callers write into the views through its public final
 * fields.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldensteward.R;

public final class ItemOrderListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allprice;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView remark;

  /**
   * Only found here; the RecyclerView shows no items until the caller gives it a layout manager
   * and an adapter.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Typed as plain View, so only generic View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allprice,
      @NonNull TextView end, @NonNull TextView remark, @NonNull RecyclerView rv,
      @NonNull TextView shopName, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.allprice = allprice;
    this.end = end;
    this.remark = remark;
    this.rv = rv;
    this.shopName = shopName;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.viewLine = viewLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next step
    // so that bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.allprice;
      TextView allprice = rootView.findViewById(id);
      if (allprice == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The layout ID shop_name maps to the field shopName, so a renamed ID needs this lookup
      // changed too.
      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast still requires the root itself to be
      // a ConstraintLayout.
      return new ItemOrderListBinding((ConstraintLayout) rootView, allprice, end, remark, rv,
          shopName, textOne, textTwo, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
