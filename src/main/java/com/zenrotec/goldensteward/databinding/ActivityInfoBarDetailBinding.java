/*
 * Holds typed references to the views of the activity_info_bar_detail layout so callers skip
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or passes an already inflated view straight to bind. bind resolves each
 * required child by resource ID in a fixed order and builds the object only once all four are
 * found; otherwise it throws. The fields are final and set once, so the binding keeps the views it
 * found at bind time.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityInfoBarDetailBinding implements ViewBinding {
  /**
   * Holds the same object as activityInfoBarDetail, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityInfoBarDetail;

  @NonNull
  public final Button btnInfoBarDetailCall;

  @NonNull
  public final LinearLayout llDetailContent;

  @NonNull
  public final TextView tvInfoBarDetailContent;

  @NonNull
  public final TextView tvInfoBarDetailTitle;

  private ActivityInfoBarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityInfoBarDetail, @NonNull Button btnInfoBarDetailCall,
      @NonNull LinearLayout llDetailContent, @NonNull TextView tvInfoBarDetailContent,
      @NonNull TextView tvInfoBarDetailTitle) {
    this.rootView = rootView;
    this.activityInfoBarDetail = activityInfoBarDetail;
    this.btnInfoBarDetailCall = btnInfoBarDetailCall;
    this.llDetailContent = llDetailContent;
    this.tvInfoBarDetailContent = tvInfoBarDetailContent;
    this.tvInfoBarDetailTitle = tvInfoBarDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the addView below; false here keeps the view from being added twice.
    View root = inflater.inflate(R.layout.activity_info_bar_detail, parent, false);
    // This branch relies on parent being non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBarDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The root is the layout's top view; this cast throws ClassCastException if bind receives a
      // view that is not a LinearLayout.
      LinearLayout activityInfoBarDetail = (LinearLayout) rootView;

      id = R.id.btn_info_bar_detail_call;
      // findViewById searches the root and its descendants and returns null when no view carries
      // the ID.
      Button btnInfoBarDetailCall = rootView.findViewById(id);
      if (btnInfoBarDetailCall == null) {
        break missingId;
      }

      id = R.id.ll_detail_content;
      LinearLayout llDetailContent = rootView.findViewById(id);
      if (llDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_info_bar_detail_content;
      TextView tvInfoBarDetailContent = rootView.findViewById(id);
      if (tvInfoBarDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_info_bar_detail_title;
      TextView tvInfoBarDetailTitle = rootView.findViewById(id);
      if (tvInfoBarDetailTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityInfoBarDetailBinding((LinearLayout) rootView, activityInfoBarDetail,
          btnInfoBarDetailCall, llDetailContent, tvInfoBarDetailContent, tvInfoBarDetailTitle);
    }
    // Example: if ll_detail_content is absent, id still holds the value set just before that
    // lookup, so the message names that ID and the two text views are never looked up;
    // getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
