/*
 * Binds the item_qindian_equipment layout: a LinearLayout root holding an ID text and a port text.
 * llBack is not looked up: it is the root itself, so llBack and getRoot() return the same object.
 * The inflate overloads hand the inflated root to bind, which resolves the two text views and
 * throws on the first missing one.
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

public final class ItemQindianEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvEquipmentId;

  @NonNull
  public final TextView tvEquipmentPort;

  private ItemQindianEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull TextView tvEquipmentId,
      @NonNull TextView tvEquipmentPort) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.tvEquipmentId = tvEquipmentId;
    this.tvEquipmentPort = tvEquipmentPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQindianEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQindianEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qindian_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQindianEquipmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than found by ID. If the layout root is not a LinearLayout, this
      // throws ClassCastException before any lookup runs. id is not yet set at that point, which
      // is harmless because the cast cannot break out of the block.
      LinearLayout llBack = (LinearLayout) rootView;

      id = R.id.tv_equipment_id;
      TextView tvEquipmentId = rootView.findViewById(id);
      if (tvEquipmentId == null) {
        break missingId;
      }

      id = R.id.tv_equipment_port;
      TextView tvEquipmentPort = rootView.findViewById(id);
      if (tvEquipmentPort == null) {
        break missingId;
      }

      // The first and second arguments are the same root view.
      return new ItemQindianEquipmentBinding((LinearLayout) rootView, llBack, tvEquipmentId,
          tvEquipmentPort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
