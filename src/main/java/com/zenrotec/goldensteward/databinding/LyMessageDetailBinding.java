/*
 * Holds typed references to the root LinearLayout and three TextViews of the ly_message_detail
 * layout. Callers get an instance from one of the inflate overloads, which create the view tree
 * and pass it to bind, or they call bind directly on a tree that already exists. bind resolves
 * each child once, so later code reads fields instead of searching the tree again.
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

public final class LyMessageDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageDetailCommName;

  @NonNull
  public final TextView tvMessageDetailContent;

  @NonNull
  public final TextView tvMessageDetailTitle;

  private LyMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageDetailCommName, @NonNull TextView tvMessageDetailContent,
      @NonNull TextView tvMessageDetailTitle) {
    this.rootView = rootView;
    this.messageDetailCommName = messageDetailCommName;
    this.tvMessageDetailContent = tvMessageDetailContent;
    this.tvMessageDetailTitle = tvMessageDetailTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself, which bind needs. A
    // parent passed here only lends layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.ly_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyMessageDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run in field order, so when several IDs are absent the exception names the
    // earliest. If both tv_message_detail_content and tv_message_detail_title are missing, the
    // message cites tv_message_detail_content.
    missingId: {
      TextView messageDetailCommName = rootView.findViewById(R.id.message_detail_comm_name);
      if (messageDetailCommName == null) {
        id = R.id.message_detail_comm_name;
        break missingId;
      }

      TextView tvMessageDetailContent = rootView.findViewById(R.id.tv_message_detail_content);
      if (tvMessageDetailContent == null) {
        id = R.id.tv_message_detail_content;
        break missingId;
      }

      TextView tvMessageDetailTitle = rootView.findViewById(R.id.tv_message_detail_title);
      if (tvMessageDetailTitle == null) {
        id = R.id.tv_message_detail_title;
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new LyMessageDetailBinding((LinearLayout) rootView, messageDetailCommName,
          tvMessageDetailContent, tvMessageDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
