/*
 * Binds the home notification layout: an ImageView, a RecyclerView, a SmartRefreshLayout and four
 * TextViews under a LinearLayout root. Callers obtain an instance from inflate or bind. bind
 * checks the seven ids in declaration order and only then builds the instance, so every public
 * field is non-null after construction. getRoot returns the root.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldensteward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are fixed at construction. Inflating the layout again yields a new, separate binding,
 * while this one keeps pointing at the old views.
 */
public final class ActivityHomeNotificationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView lvPropertyNotification;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView notificationEmpty;

  @NonNull
  public final TextView textAnnounce;

  @NonNull
  public final TextView textNotify;

  @NonNull
  public final TextView textResearch;

  private ActivityHomeNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull RecyclerView lvPropertyNotification,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull TextView notificationEmpty,
      @NonNull TextView textAnnounce, @NonNull TextView textNotify,
      @NonNull TextView textResearch) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.lvPropertyNotification = lvPropertyNotification;
    this.mainActScrollview = mainActScrollview;
    this.notificationEmpty = notificationEmpty;
    this.textAnnounce = textAnnounce;
    this.textNotify = textNotify;
    this.textResearch = textResearch;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root for bind even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_home_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.lv_property_notification;
      RecyclerView lvPropertyNotification = rootView.findViewById(id);
      if (lvPropertyNotification == null) {
        break missingId;
      }

      // The refresh layout type comes from the SmartRefreshLayout library. As with every typed
      // lookup, a view with this id but a different class throws ClassCastException at assignment
      // instead of being reported as missing.
      id = R.id.main_act_scrollview;
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      // Both notificationEmpty and lvPropertyNotification must exist in the layout. Removing
      // either from the XML makes bind throw, whereas changing their visibility at runtime does
      // not affect binding.
      id = R.id.notification_empty;
      TextView notificationEmpty = rootView.findViewById(id);
      if (notificationEmpty == null) {
        break missingId;
      }

      id = R.id.text_announce;
      TextView textAnnounce = rootView.findViewById(id);
      if (textAnnounce == null) {
        break missingId;
      }

      id = R.id.text_notify;
      TextView textNotify = rootView.findViewById(id);
      if (textNotify == null) {
        break missingId;
      }

      id = R.id.text_research;
      TextView textResearch = rootView.findViewById(id);
      if (textResearch == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven lookups, so a root that is not a
      // LinearLayout is reported by ClassCastException and never by the missing-id message.
      return new ActivityHomeNotificationBinding((LinearLayout) rootView, imageBack,
          lvPropertyNotification, mainActScrollview, notificationEmpty, textAnnounce, textNotify,
          textResearch);
    }
    // For a missing text_research, id still holds R.id.text_research and the message ends in
    // id/text_research.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
