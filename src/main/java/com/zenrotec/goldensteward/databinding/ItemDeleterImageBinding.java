/*
 * Wraps an item_deleter_image row, a ConstraintLayout holding two image views, item_delete_delete
 * and item_delete_iv. inflate inflates the layout, attaches it only on request and calls bind.
 * bind looks up both images in that order and throws, naming the first missing id, so callers
 * never get a partly bound row.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemDeleterImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDeleteDelete;

  @NonNull
  public final ImageView itemDeleteIv;

  /**
   * Called only from bind, after both images have been checked.
   */
  private ItemDeleterImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDeleteDelete, @NonNull ImageView itemDeleteIv) {
    this.rootView = rootView;
    this.itemDeleteDelete = itemDeleteDelete;
    this.itemDeleteIv = itemDeleteIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView below does the attaching when it is
    // requested.
    View root = inflater.inflate(R.layout.item_deleter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleterImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_delete_delete;
      ImageView itemDeleteDelete = rootView.findViewById(id);
      if (itemDeleteDelete == null) {
        break missingId;
      }

      // Checked second, so if both images are missing the error names item_delete_delete.
      id = R.id.item_delete_iv;
      ImageView itemDeleteIv = rootView.findViewById(id);
      if (itemDeleteIv == null) {
        break missingId;
      }

      return new ItemDeleterImageBinding((ConstraintLayout) rootView, itemDeleteDelete, itemDeleteIv);
    }
    // Reached only through the break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
