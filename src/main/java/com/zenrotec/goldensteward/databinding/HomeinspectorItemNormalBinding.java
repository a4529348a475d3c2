/*
 * Keeps typed references to the three text views and the delete view of a list-item layout whose
 * root is a ConstraintLayout. inflate creates the layout, optionally adds it to a parent, and
 * passes the new root to bind. bind looks up the four children by id and throws if any of them is
 * missing.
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

public final class HomeinspectorItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemDelete;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemWorker;

  private HomeinspectorItemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemDelete, @NonNull TextView itemName, @NonNull TextView itemPhone,
      @NonNull TextView itemWorker) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemWorker = itemWorker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeinspectorItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeinspectorItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the view is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.homeinspector_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeinspectorItemNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order item_delete, item_name, item_phone, item_worker. id tracks the
      // current one, so a layout that lacks only item_phone throws with that id's name.
      id = R.id.item_delete;
      View itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = (TextView) rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_worker;
      TextView itemWorker = (TextView) rootView.findViewById(id);
      if (itemWorker == null) {
        break missingId;
      }

      // The root cast succeeds only when the bound view is a ConstraintLayout, and it runs after
      // all four lookups have passed.
      return new HomeinspectorItemNormalBinding((ConstraintLayout) rootView, itemDelete, itemName,
          itemPhone, itemWorker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
