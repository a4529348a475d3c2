/*
 * Holds typed references to the views of the fragment_main_home layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind;
 * a caller can also pass an already inflated root straight to bind. bind looks up each required
 * child by resource id in a fixed order, casts the root itself to RelativeLayout, and passes all
 * results to the private constructor, which stores them in final fields. Any child that cannot be
 * found stops the lookup with an exception naming that id, so a returned binding never holds a
 * null view.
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
import com.zenrotec.view.customview.MyGridView;
import com.library.PullToRefreshScrollView;

/**
 * Every field is final and set once, and instances come only from bind because the constructor is
 * private.
 */
public final class FragmentMainHomeBinding {

  /**
   * Kept private and exposed through getRoot; bind stores the same object here and in llHome.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the constructor's headerText argument, which bind fills from the view with id
   * R.id.aaaaaa.
   */
  @NonNull
  public final TextView aaaaaa;

  @NonNull
  public final LinearLayout appHomePage;

  @NonNull
  public final ImageButton btOpenDoor;

  @NonNull
  public final ImageView communityShop;

  /**
   * The view under R.id.grid_goods must be a MyGridView or a subclass, because the generic
   * findViewById result is cast on assignment and any other type throws ClassCastException.
   */
  @NonNull
  public final MyGridView gridGoods;

  @NonNull
  public final ImageView homeService;

  @NonNull
  public final ImageView ivHomePropertyNotice;

  @NonNull
  public final ImageView ivHomePropertyNotification;

  @NonNull
  public final ImageView ivHomePropertyThumbnail;

  /**
   * Not found by id: bind casts the root view itself, so this is the same object getRoot returns.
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
  public final TextView tvShop;

  @NonNull
  public final ImageView unreadFee;

  @NonNull
  public final ImageView unreadFuwu;

  @NonNull
  public final ImageView unreadNotification;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * Many parameters share a type, so a reordered argument would still compile but would bind the
   * wrong view.
   */
  private FragmentMainHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerText,
      @NonNull LinearLayout appHomePage, @NonNull ImageButton btOpenDoor,
      @NonNull ImageView communityShop, @NonNull MyGridView gridGoods,
      @NonNull ImageView homeService, @NonNull ImageView ivHomePropertyNotice,
      @NonNull ImageView ivHomePropertyNotification, @NonNull ImageView ivHomePropertyThumbnail,
      @NonNull RelativeLayout llHome, @NonNull LinearLayout llPropertyNotice,
      @NonNull LinearLayout llPropertyNotification, @NonNull LinearLayout llPropertyServices,
      @NonNull PullToRefreshScrollView refreshRoot, @NonNull RelativeLayout rlHomePropertyNotice,
      @NonNull RelativeLayout rlHomePropertyNotification,
      @NonNull RelativeLayout rlHomePropertyThumbnail, @NonNull ImageView splashIv,
      @NonNull TextView tvMainTitle, @NonNull TextView tvShop, @NonNull ImageView unreadFee,
      @NonNull ImageView unreadFuwu, @NonNull ImageView unreadNotification) {
    this.rootView = rootView;
    this.aaaaaa = headerText;
    this.appHomePage = appHomePage;
    this.btOpenDoor = btOpenDoor;
    this.communityShop = communityShop;
    this.gridGoods = gridGoods;
    this.homeService = homeService;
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
    this.tvShop = tvShop;
    this.unreadFee = unreadFee;
    this.unreadFuwu = unreadFuwu;
    this.unreadNotification = unreadNotification;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and the layout params on its root tag are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params for the root.
    // Attaching is done by addView below, and bind runs on the same view either way.
    View view = inflater.inflate(R.layout.fragment_main_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path after it. Only
    // the first missing id in this order is reported, even if several are absent.
    missingId: {
      id = R.id.aaaaaa;
      // findViewById searches rootView and its descendants, and null means no view in that tree
      // has this id.
      TextView headerText = rootView.findViewById(R.id.aaaaaa);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.app_home_page;
      LinearLayout appHomePage = rootView.findViewById(R.id.app_home_page);
      if (appHomePage == null) {
        break missingId;
      }

      id = R.id.bt_open_door;
      ImageButton btOpenDoor = rootView.findViewById(R.id.bt_open_door);
      if (btOpenDoor == null) {
        break missingId;
      }

      id = R.id.community_shop;
      ImageView communityShop = rootView.findViewById(R.id.community_shop);
      if (communityShop == null) {
        break missingId;
      }

      id = R.id.grid_goods;
      MyGridView gridGoods = rootView.findViewById(R.id.grid_goods);
      if (gridGoods == null) {
        break missingId;
      }

      id = R.id.home_service;
      ImageView homeService = rootView.findViewById(R.id.home_service);
      if (homeService == null) {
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

      // Needs no null check because this is the root. If the root is not a RelativeLayout, the
      // cast throws ClassCastException here, before the remaining lookups run.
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

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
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

      // Reached only when every lookup succeeded; casting the root again for rootView makes
      // rootView and llHome the same object.
      return new FragmentMainHomeBinding((RelativeLayout) rootView, headerText, appHomePage,
          btOpenDoor, communityShop, gridGoods, homeService, ivHomePropertyNotice,
          ivHomePropertyNotification, ivHomePropertyThumbnail, llHome, llPropertyNotice,
          llPropertyNotification, llPropertyServices, refreshRoot, rlHomePropertyNotice,
          rlHomePropertyNotification, rlHomePropertyThumbnail, splashIv, tvMainTitle, tvShop,
          unreadFee, unreadFuwu, unreadNotification);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if bt_open_door were missing, id still holds R.id.bt_open_door and the message ends in
    // :id/bt_open_door.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails when bind is called, instead of leaving a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
