/*
 * Exposes the views of the item_info_bar layout: a LinearLayout root holding two ImageViews and
 * two TextViews. The root is also published as slvFrontView. inflate builds the tree from the
 * layout resource and calls bind. bind looks up the four children by ID and constructs the object
 * only when all of them are found. A missing child makes it throw a NullPointerException naming
 * the first missing ID. Because slvFrontView and the root are the same object, getRootLayout() and
 * slvFrontView are interchangeable.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class ItemInfoBarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemInfoBarCover;

  @NonNull
  public final ImageView ivItemInfoType;

  /**
   * Refers to the same LinearLayout as the root, not to a separate child, so changes to it affect
   * the whole item.
   */
  @NonNull
  public final LinearLayout slvFrontView;

  @NonNull
  public final TextView tvItemInfoBarDate;

  @NonNull
  public final TextView tvItemInfoBarTitle;

  private ItemInfoBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemInfoBarCover, @NonNull ImageView ivItemInfoType,
      @NonNull LinearLayout slvFrontView, @NonNull TextView tvItemInfoBarDate,
      @NonNull TextView tvItemInfoBarTitle) {
    this.rootView = rootView;
    this.ivItemInfoBarCover = ivItemInfoBarCover;
    this.ivItemInfoType = ivItemInfoType;
    this.slvFrontView = slvFrontView;
    this.tvItemInfoBarDate = tvItemInfoBarDate;
    this.tvItemInfoBarTitle = tvItemInfoBarTitle;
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
  public static ItemInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams because attaching is fixed at false. The item root is
    // what bind receives, and addView attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBarBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id holds the ID whose lookup returned null. Because the front view needs no
    // lookup, only the four child IDs can appear in the message.
    missingId: {
      id = R.id.iv_item_info_bar_cover;
      ImageView ivItemInfoBarCover = (ImageView) rootView.findViewById(id);
      if (ivItemInfoBarCover == null) {
        break missingId;
      }

      id = R.id.iv_item_info_type;
      ImageView ivItemInfoType = (ImageView) rootView.findViewById(id);
      if (ivItemInfoType == null) {
        break missingId;
      }

      // The root layout itself doubles as the front view
      LinearLayout slvFrontView = (LinearLayout) rootView;

      // At this point the root has already been cast to LinearLayout for slvFrontView. A root of
      // another type therefore throws ClassCastException before the date and title lookups run.
      id = R.id.tv_item_info_bar_date;
      TextView tvItemInfoBarDate = (TextView) rootView.findViewById(id);
      if (tvItemInfoBarDate == null) {
        break missingId;
      }

      id = R.id.tv_item_info_bar_title;
      TextView tvItemInfoBarTitle = (TextView) rootView.findViewById(id);
      if (tvItemInfoBarTitle == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and slvFrontView slots.
      return new ItemInfoBarBinding((LinearLayout) rootView, ivItemInfoBarCover, ivItemInfoType,
          slvFrontView, tvItemInfoBarDate, tvItemInfoBarTitle);
    }
    // Gives the failing ID's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
