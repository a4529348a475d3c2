/*
 * Binds the item_my_relation_content layout, a LinearLayout root holding a SwipeListViewWrap and a
 * TextView. bind resolves those two ids in order and throws naming the first one not found;
 * inflate simply builds the tree and delegates to bind.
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
import com.brivirix.SwipeListView2.SwipeListViewWrap;

/**
 * Use the {@link ItemMyRelationContentBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ItemMyRelationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeListViewWrap slvRealtionContent;

  @NonNull
  public final TextView tvRealtionCommunityName;

  private ItemMyRelationContentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeListViewWrap slvRealtionContent,
      @NonNull TextView tvRealtionCommunityName) {
    this.rootView = rootView;
    this.slvRealtionContent = slvRealtionContent;
    this.tvRealtionCommunityName = tvRealtionCommunityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRelationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRelationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is what bind receives; attaching, when
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_relation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRelationContentBinding bind(@NonNull View rootView) {
    int id;
    // If slv_realtion_content is missing, the block exits at once, the community-name lookup never
    // runs, and the error names slv_realtion_content.
    missingId: {
      id = R.id.slv_realtion_content;
      // Assigning to SwipeListViewWrap adds a cast, so a view of another type under this id throws
      // ClassCastException rather than returning null.
      SwipeListViewWrap slvRealtionContent = rootView.findViewById(id);
      if (slvRealtionContent == null) {
        break missingId;
      }

      id = R.id.tv_realtion_community_name;
      TextView tvRealtionCommunityName = rootView.findViewById(id);
      if (tvRealtionCommunityName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ItemMyRelationContentBinding((LinearLayout) rootView, slvRealtionContent,
          tvRealtionCommunityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
