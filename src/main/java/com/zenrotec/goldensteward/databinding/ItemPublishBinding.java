/*
 * Holds typed references to the views of the item_publish layout: a ConstraintLayout root with two
 * image views, three text actions, a date text, a title text and a plain view. Callers get an
 * instance from either inflate overload, which inflates the layout and hands its root to bind, or
 * they call bind directly on a root they already have. bind resolves each child by ID in a fixed
 * order. It either builds the binding from all eight views or throws, naming the first ID it could
 * not find. All references are final, so one instance stays tied to one view tree.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemInfoBarCover;

  @NonNull
  public final ImageView ivItemInfoType;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView tvItemInfoBarDate;

  @NonNull
  public final TextView tvItemInfoBarTitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemInfoBarCover, @NonNull ImageView ivItemInfoType,
      @NonNull TextView textDelete, @NonNull TextView textEdit, @NonNull TextView textShare,
      @NonNull TextView tvItemInfoBarDate, @NonNull TextView tvItemInfoBarTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivItemInfoBarCover = ivItemInfoBarCover;
    this.ivItemInfoType = ivItemInfoType;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textShare = textShare;
    this.tvItemInfoBarDate = tvItemInfoBarDate;
    this.tvItemInfoBarTitle = tvItemInfoBarTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any container
    // and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent is used only to build the root's layout params. Attaching happens
    // separately below, so bind always receives the inflated root; inflate with attach set to true
    // would return the parent instead. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's ID. The return
    // inside runs only when all eight lookups succeed.
    missingId: {
      id = R.id.iv_item_info_bar_cover;
      ImageView ivItemInfoBarCover = rootView.findViewById(id);
      if (ivItemInfoBarCover == null) {
        break missingId;
      }

      id = R.id.iv_item_info_type;
      ImageView ivItemInfoType = rootView.findViewById(id);
      if (ivItemInfoType == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = rootView.findViewById(id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.tv_item_info_bar_date;
      TextView tvItemInfoBarDate = rootView.findViewById(id);
      if (tvItemInfoBarDate == null) {
        break missingId;
      }

      id = R.id.tv_item_info_bar_title;
      TextView tvItemInfoBarTitle = rootView.findViewById(id);
      if (tvItemInfoBarTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ItemPublishBinding((ConstraintLayout) rootView, ivItemInfoBarCover, ivItemInfoType,
          textDelete, textEdit, textShare, tvItemInfoBarDate, tvItemInfoBarTitle, view);
    }
    // Yields the full resource name, such as "com.zenrotec.goldensteward:id/view", for the ID
    // recorded last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
