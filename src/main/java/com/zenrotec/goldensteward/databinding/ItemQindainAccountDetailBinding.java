/*
 * Binds the three text views of the item_qindain_account_detail layout, whose root is a
 * LinearLayout, into final fields for a content line, a time line and a title line. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by ID in order
 * and throws on the first one that is missing, naming it. The one-argument overload inflates with
 * no parent and never attaches.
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

public final class ItemQindainAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountDetailContent;

  @NonNull
  public final TextView tvAccountDetailTime;

  @NonNull
  public final TextView tvAccountDetailTitle;

  private ItemQindainAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountDetailContent, @NonNull TextView tvAccountDetailTime,
      @NonNull TextView tvAccountDetailTitle) {
    this.rootView = rootView;
    this.tvAccountDetailContent = tvAccountDetailContent;
    this.tvAccountDetailTime = tvAccountDetailTime;
    this.tvAccountDetailTitle = tvAccountDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQindainAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQindainAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps root as the inflated
    // layout, since inflate with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.item_qindain_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQindainAccountDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth. If two views share an ID, the first match in the search is bound.
      id = R.id.tv_account_detail_content;
      TextView tvAccountDetailContent = rootView.findViewById(id);
      if (tvAccountDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_account_detail_time;
      TextView tvAccountDetailTime = rootView.findViewById(id);
      if (tvAccountDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_account_detail_title;
      TextView tvAccountDetailTitle = rootView.findViewById(id);
      if (tvAccountDetailTitle == null) {
        break missingId;
      }

      return new ItemQindainAccountDetailBinding((LinearLayout) rootView, tvAccountDetailContent,
          tvAccountDetailTime, tvAccountDetailTitle);
    }
    // Reached only after a break, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
