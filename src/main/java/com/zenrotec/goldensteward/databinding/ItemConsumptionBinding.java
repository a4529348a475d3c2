/*
 * Binds an item_consumption row, a LinearLayout with three text views: tv_oper_day, tv_oper_moneys
 * and tv_opersource_paytype. Both inflate overloads route through bind. bind searches the root and
 * its descendants for each id in turn, then either builds the binding with all three views or
 * throws, naming the first one it could not find.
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

public final class ItemConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOperDay;

  @NonNull
  public final TextView tvOperMoneys;

  @NonNull
  public final TextView tvOpersourcePaytype;

  /**
   * Stores references only; the views stay part of the tree rooted at rootView.
   */
  private ItemConsumptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOperDay,
      @NonNull TextView tvOperMoneys, @NonNull TextView tvOpersourcePaytype) {
    this.rootView = rootView;
    this.tvOperDay = tvOperDay;
    this.tvOperMoneys = tvOperMoneys;
    this.tvOpersourcePaytype = tvOpersourcePaytype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated row is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding refers to root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemConsumptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_oper_day;
      TextView tvOperDay = rootView.findViewById(id);
      if (tvOperDay == null) {
        break missingId;
      }

      id = R.id.tv_oper_moneys;
      TextView tvOperMoneys = rootView.findViewById(id);
      if (tvOperMoneys == null) {
        break missingId;
      }

      id = R.id.tv_opersource_paytype;
      TextView tvOpersourcePaytype = rootView.findViewById(id);
      if (tvOpersourcePaytype == null) {
        break missingId;
      }

      // Argument order matches the constructor: day, moneys, then paytype.
      return new ItemConsumptionBinding((LinearLayout) rootView, tvOperDay, tvOperMoneys,
          tvOpersourcePaytype);
    }
    // Example: a layout lacking only tv_opersource_paytype passes the first two checks and reports
    // that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
