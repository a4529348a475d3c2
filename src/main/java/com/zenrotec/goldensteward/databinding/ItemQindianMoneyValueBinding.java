/*
 * Binds the item_qindian_money_value layout: a LinearLayout root, exposed both through getRoot()
 * and as llBack, plus two message text views and a number text view. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves the three text views by ID in
 * order and throws, naming the ID, on the first one that is absent.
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

public final class ItemQindianMoneyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvEquipmentMsg1;

  @NonNull
  public final TextView tvEquipmentMsg2;

  @NonNull
  public final TextView tvEquipmentNumber;

  private ItemQindianMoneyValueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull TextView tvEquipmentMsg1,
      @NonNull TextView tvEquipmentMsg2, @NonNull TextView tvEquipmentNumber) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.tvEquipmentMsg1 = tvEquipmentMsg1;
    this.tvEquipmentMsg2 = tvEquipmentMsg2;
    this.tvEquipmentNumber = tvEquipmentNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQindianMoneyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQindianMoneyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it, while
    // attachToParent separately decides whether addView is called. A true flag with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_qindian_money_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQindianMoneyValueBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // llBack aliases the root view, so changes made through it apply to the whole item.
      LinearLayout llBack = (LinearLayout) rootView;

      id = R.id.tv_equipment_msg1;
      TextView tvEquipmentMsg1 = rootView.findViewById(id);
      if (tvEquipmentMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_equipment_msg2;
      TextView tvEquipmentMsg2 = rootView.findViewById(id);
      if (tvEquipmentMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_equipment_number;
      TextView tvEquipmentNumber = rootView.findViewById(id);
      if (tvEquipmentNumber == null) {
        break missingId;
      }

      return new ItemQindianMoneyValueBinding((LinearLayout) rootView, llBack, tvEquipmentMsg1,
          tvEquipmentMsg2, tvEquipmentNumber);
    }
    // If the tv_equipment_msg2 lookup fails, id holds R.id.tv_equipment_msg2 and the message names
    // that ID; the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
