/*
 * Gives typed access to the views of the fragment_main_home_two layout. The inflate overloads
 * inflate that layout and pass its root to bind, and bind also accepts a root inflated elsewhere.
 * bind resolves each required child by resource id in a fixed order, reuses the root cast to
 * RelativeLayout for llHome, and hands everything to the private constructor. Unlike
 * FragmentMainHomeBinding, it requires no app_home_page, community_shop, grid_goods, home_service
 * or tv_shop views. A missing required view again ends in an exception naming its id.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;
import com.library.PullToRefreshScrollView;

/**
 * Its fields are final and are filled only through bind, since the constructor is private.
 */
public final class FragmentMainHomeTwoBinding {

  /**
   * Reachable only through getRoot, and it refers to the same object as llHome.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the headerText constructor argument, which bind looks up under R.id.aaaaaa.
   */
  @NonNull
  public final TextView aaaaaa;

  @NonNull
  public final ImageButton btOpenDoor;

  @NonNull
  public final ImageView ivHomePropertyNotice;

  @NonNull
  public final ImageView ivHomePropertyNotification;

  @NonNull
  public final ImageView ivHomePropertyThumbnail;

  /**
   * This is the layout root rather than a child found by id.
   */
  @NonNull
  public final RelativeLayout llHome;

  @NonNull
  public final LinearLayout llPropertyNotice;

  @NonNull
  public final LinearLayout llPropertyNotification;

  @NonNull
  public final LinearLayout llPropertyServices;

  @NonNull
  public final PullToRefreshScrollView refreshRoot;

  @NonNull
  public final RelativeLayout rlHomePropertyNotice;

  @NonNull
  public final RelativeLayout rlHomePropertyNotification;

  @NonNull
  public final RelativeLayout rlHomePropertyThumbnail;

  @NonNull
  public final ImageView splashIv;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final ImageView unreadFee;

  @NonNull
  public final ImageView unreadFuwu;

  @NonNull
  public final ImageView unreadNotification;

  /**
   * Called from bind alone, once every view has been found, so no argument is null. Arguments are
   * matched by position, and several share a type, so the order here and in bind must agree.
   */
  private FragmentMainHomeTwoBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerText,
      @NonNull ImageButton btOpenDoor, @NonNull ImageView ivHomePropertyNotice,
      @NonNull ImageView ivHomePropertyNotification, @NonNull ImageView ivHomePropertyThumbnail,
      @NonNull RelativeLayout llHome, @NonNull LinearLayout llPropertyNotice,
      @NonNull LinearLayout llPropertyNotification, @NonNull LinearLayout llPropertyServices,
      @NonNull PullToRefreshScrollView refreshRoot, @NonNull RelativeLayout rlHomePropertyNotice,
      @NonNull RelativeLayout rlHomePropertyNotification,
      @NonNull RelativeLayout rlHomePropertyThumbnail, @NonNull ImageView splashIv,
      @NonNull TextView tvMainTitle, @NonNull ImageView unreadFee, @NonNull ImageView unreadFuwu,
      @NonNull ImageView unreadNotification) {
    this.rootView = rootView;
    this.aaaaaa = headerText;
    this.btOpenDoor = btOpenDoor;
    this.ivHomePropertyNotice = ivHomePropertyNotice;
    this.ivHomePropertyNotification = ivHomePropertyNotification;
    this.ivHomePropertyThumbnail = ivHomePropertyThumbnail;
    this.llHome = llHome;
    this.llPropertyNotice = llPropertyNotice;
    this.llPropertyNotification = llPropertyNotification;
    this.llPropertyServices = llPropertyServices;
    this.refreshRoot = refreshRoot;
    this.rlHomePropertyNotice = rlHomePropertyNotice;
    this.rlHomePropertyNotification = rlHomePropertyNotification;
    this.rlHomePropertyThumbnail = rlHomePropertyThumbnail;
    this.splashIv = splashIv;
    this.tvMainTitle = tvMainTitle;
    this.unreadFee = unreadFee;
    this.unreadFuwu = unreadFuwu;
    this.unreadNotification = unreadNotification;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches. The parent is still used to
    // build layout params for the root.
    View view = inflater.inflate(R.layout.fragment_main_home_two, parent, false);
    // Attaching requires a non-null parent, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentMainHomeTwoBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path knows which one failed.
    int id;
    // A null lookup breaks out of this block. Only the first absent id in the listed order reaches
    // the message, however many are missing.
    missingId: {
      id = R.id.aaaaaa;
      TextView headerText = rootView.findViewById(R.id.aaaaaa);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.bt_open_door;
      ImageButton btOpenDoor = rootView.findViewById(R.id.bt_open_door);
      if (btOpenDoor == null) {
        break missingId;
      }

      id = R.id.iv_home_property_notice;
      ImageView ivHomePropertyNotice = rootView.findViewById(R.id.iv_home_property_notice);
      if (ivHomePropertyNotice == null) {
        break missingId;
      }

      id = R.id.iv_home_property_notification;
      ImageView ivHomePropertyNotification = rootView.findViewById(R.id.iv_home_property_notification);
      if (ivHomePropertyNotification == null) {
        break missingId;
      }

      id = R.id.iv_home_property_thumbnail;
      ImageView ivHomePropertyThumbnail = rootView.findViewById(R.id.iv_home_property_thumbnail);
      if (ivHomePropertyThumbnail == null) {
        break missingId;
      }

      // Takes the root itself, so no lookup or null check applies. A root of another type throws
      // ClassCastException at this cast, before the later ids are tried.
      RelativeLayout llHome = (RelativeLayout) rootView;

      id = R.id.ll_property_notice;
      LinearLayout llPropertyNotice = rootView.findViewById(R.id.ll_property_notice);
      if (llPropertyNotice == null) {
        break missingId;
      }

      id = R.id.ll_property_notification;
      LinearLayout llPropertyNotification = rootView.findViewById(R.id.ll_property_notification);
      if (llPropertyNotification == null) {
        break missingId;
      }

      id = R.id.ll_property_services;
      LinearLayout llPropertyServices = rootView.findViewById(R.id.ll_property_services);
      if (llPropertyServices == null) {
        break missingId;
      }

      id = R.id.refresh_root;
      PullToRefreshScrollView refreshRoot = rootView.findViewById(R.id.refresh_root);
      if (refreshRoot == null) {
        break missingId;
      }

      id = R.id.rl_home_property_notice;
      RelativeLayout rlHomePropertyNotice = rootView.findViewById(R.id.rl_home_property_notice);
      if (rlHomePropertyNotice == null) {
        break missingId;
      }

      id = R.id.rl_home_property_notification;
      RelativeLayout rlHomePropertyNotification = rootView.findViewById(R.id.rl_home_property_notification);
      if (rlHomePropertyNotification == null) {
        break missingId;
      }

      id = R.id.rl_home_property_thumbnail;
      RelativeLayout rlHomePropertyThumbnail = rootView.findViewById(R.id.rl_home_property_thumbnail);
      if (rlHomePropertyThumbnail == null) {
        break missingId;
      }

      id = R.id.splash_iv;
      ImageView splashIv = rootView.findViewById(R.id.splash_iv);
      if (splashIv == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(R.id.tv_main_title);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.unread_fee;
      ImageView unreadFee = rootView.findViewById(R.id.unread_fee);
      if (unreadFee == null) {
        break missingId;
      }

      id = R.id.unread_fuwu;
      ImageView unreadFuwu = rootView.findViewById(R.id.unread_fuwu);
      if (unreadFuwu == null) {
        break missingId;
      }

      id = R.id.unread_notification;
      ImageView unreadNotification = rootView.findViewById(R.id.unread_notification);
      if (unreadNotification == null) {
        break missingId;
      }

      // Runs only if no break happened, so every argument is non-null and rootView ends up equal
      // to llHome.
      return new FragmentMainHomeTwoBinding((RelativeLayout) rootView, headerText, btOpenDoor,
          ivHomePropertyNotice, ivHomePropertyNotification, ivHomePropertyThumbnail, llHome,
          llPropertyNotice, llPropertyNotification, llPropertyServices, refreshRoot,
          rlHomePropertyNotice, rlHomePropertyNotification, rlHomePropertyThumbnail, splashIv,
          tvMainTitle, unreadFee, unreadFuwu, unreadNotification);
    }
    // Converts the id to its package:id/entry form; a missing splash_iv, for example, leaves id at
    // R.id.splash_iv and the message ends in :id/splash_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException when bind is called, not later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
