/*
 * Binds the item_drop_down row, a LinearLayout with the single text view tv_community_room.
 * inflate creates the view and optionally attaches it before calling bind. bind finds the text
 * view or throws naming its id, and casts the root to LinearLayout.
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

public final class ItemDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommunityRoom;

  private ItemDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommunityRoom) {
    this.rootView = rootView;
    this.tvCommunityRoom = tvCommunityRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns a detached row whose root layout params the inflater leaves
    // unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drop_down, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one child, this is the only id the failure path can report.
      id = R.id.tv_community_room;
      TextView tvCommunityRoom = rootView.findViewById(id);
      if (tvCommunityRoom == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new ItemDropDownBinding((LinearLayout) rootView, tvCommunityRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
