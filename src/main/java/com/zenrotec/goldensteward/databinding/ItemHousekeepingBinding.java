/*
 * Wraps the item_housekeeping layout, a LinearLayout root with two TextViews for a cost and a
 * name. inflate builds the tree from the layout resource and calls bind, which finds both
 * TextViews by ID and constructs the object only when both exist. Otherwise bind throws a
 * NullPointerException naming the first ID not found. The fields are public and final, so callers
 * set text on them directly.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class ItemHousekeepingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHousekeepingCost;

  @NonNull
  public final TextView tvItemHousekeepingName;

  private ItemHousekeepingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemHousekeepingCost, @NonNull TextView tvItemHousekeepingName) {
    this.rootView = rootView;
    this.tvItemHousekeepingCost = tvItemHousekeepingCost;
    this.tvItemHousekeepingName = tvItemHousekeepingName;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemHousekeepingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams come from the root's layout_ attributes and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousekeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The parent only supplies LayoutParams, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_housekeeping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousekeepingBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a lookup failed, and id names the first failing ID; with both IDs
    // absent, only the cost ID is reported.
    missingId: {
      id = R.id.tv_item_housekeeping_cost;
      TextView tvItemHousekeepingCost = (TextView) rootView.findViewById(id);
      if (tvItemHousekeepingCost == null) {
        break missingId;
      }

      id = R.id.tv_item_housekeeping_name;
      TextView tvItemHousekeepingName = (TextView) rootView.findViewById(id);
      if (tvItemHousekeepingName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemHousekeepingBinding((LinearLayout) rootView, tvItemHousekeepingCost,
          tvItemHousekeepingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
