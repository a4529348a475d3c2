/*
 * Binds the item_home_notification layout, whose LinearLayout root holds a CircleImageView icon
 * and two TextViews for a date and a title. inflate builds the tree from the layout resource and
 * hands it to bind. bind finds each child by ID and constructs the object only when all three are
 * present; otherwise it throws a NullPointerException that names the first missing ID. The
 * references are public and final, so an adapter or screen reads them straight after binding.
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
import com.zenrotec.view.CircleImageView;

public final class ItemHomeNotificationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivNotificationIcon;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationTitle;

  private ItemHomeNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivNotificationIcon, @NonNull TextView tvNotificationDate,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivNotificationIcon = ivNotificationIcon;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationTitle = tvNotificationTitle;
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
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps LayoutParams correct and returns the
    // item root itself. The addView below then attaches it only on request; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_home_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so after a break it names the view that was not found,
    // for the message built below.
    missingId: {
      id = R.id.iv_notification_icon;
      // The view under this ID must be a CircleImageView, or the cast throws ClassCastException.
      CircleImageView ivNotificationIcon = (CircleImageView) rootView.findViewById(id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.tv_notification_date;
      TextView tvNotificationDate = (TextView) rootView.findViewById(id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = (TextView) rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemHomeNotificationBinding((LinearLayout) rootView, ivNotificationIcon,
          tvNotificationDate, tvNotificationTitle);
    }
    // Converts the numeric ID of the first absent view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
