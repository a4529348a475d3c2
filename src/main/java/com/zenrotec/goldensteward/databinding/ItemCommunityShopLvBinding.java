/*
 * Binds the item_community_shop_lv row, a LinearLayout with one text view. inflate produces the
 * view and optionally attaches it before calling bind, which checks the single child and wraps the
 * root. With only one lookup, any failure message names text_community_shop_sort.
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

public final class ItemCommunityShopLvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCommunityShopSort;

  /**
   * Private constructor: bind is the only path, and it supplies views it has already checked.
   */
  private ItemCommunityShopLvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCommunityShopSort) {
    this.rootView = rootView;
    this.textCommunityShopSort = textCommunityShopSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityShopLvBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityShopLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_shop_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityShopLvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_community_shop_sort;
      TextView textCommunityShopSort = rootView.findViewById(id);
      if (textCommunityShopSort == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException for any other root
      // type.
      return new ItemCommunityShopLvBinding((LinearLayout) rootView, textCommunityShopSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException that carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
