/*
 * Binds the item_message_detail layout, whose root is a LinearLayout, to its four TextViews.
 * inflate builds the tree and delegates to bind, which looks up text, content, time and title in
 * that order and throws on the first one missing, so a returned binding always has every field
 * set.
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

/**
 * Use the {@link ItemMessageDetailBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ItemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvMessageDetailContent;

  @NonNull
  public final TextView tvMessageDetailTime;

  @NonNull
  public final TextView tvMessageDetailTitle;

  /**
   * Reached only from bind, after all four lookups succeeded.
   */
  private ItemMessageDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView tvMessageDetailContent, @NonNull TextView tvMessageDetailTime,
      @NonNull TextView tvMessageDetailTitle) {
    this.rootView = rootView;
    this.text = text;
    this.tvMessageDetailContent = tvMessageDetailContent;
    this.tvMessageDetailTime = tvMessageDetailTime;
    this.tvMessageDetailTitle = tvMessageDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; the parent only
    // shapes layout params, and a true attachToParent adds the view below, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw, with id still holding the failed
    // resource, e.g. tv_message_detail_time if only the time view is absent.
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_message_detail_content;
      TextView tvMessageDetailContent = rootView.findViewById(id);
      if (tvMessageDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_message_detail_time;
      TextView tvMessageDetailTime = rootView.findViewById(id);
      if (tvMessageDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_message_detail_title;
      TextView tvMessageDetailTitle = rootView.findViewById(id);
      if (tvMessageDetailTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemMessageDetailBinding((LinearLayout) rootView, text, tvMessageDetailContent,
          tvMessageDetailTime, tvMessageDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
