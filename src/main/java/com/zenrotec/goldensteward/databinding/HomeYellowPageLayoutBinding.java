/*
 * Keeps typed references to one text view, four images and four linear sections of a layout whose
 * root is a LinearLayout. Callers either inflate the layout, optionally adding it to a parent, or
 * bind an existing view tree. Both paths end in bind, which looks up every child by id in a fixed
 * order and fails on the first one that is absent. The references are final and set once in the
 * private constructor, so a binding refers to exactly one view tree.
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
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class HomeYellowPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aaaaaa;

  @NonNull
  public final ImageView ivHomePropertyNotice;

  @NonNull
  public final ImageView ivHomePropertyNotice2;

  @NonNull
  public final ImageView ivHomePropertyNotification;

  @NonNull
  public final ImageView ivHomePropertyThumbnail;

  @NonNull
  public final LinearLayout llYellowInfobar;

  @NonNull
  public final LinearLayout llYellowPages;

  @NonNull
  public final LinearLayout llYellowRental;

  @NonNull
  public final LinearLayout llYellowService;

  private HomeYellowPageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView aaaaaa,
      @NonNull ImageView ivHomePropertyNotice, @NonNull ImageView ivHomePropertyNotice2,
      @NonNull ImageView ivHomePropertyNotification, @NonNull ImageView ivHomePropertyThumbnail,
      @NonNull LinearLayout llYellowInfobar, @NonNull LinearLayout llYellowPages,
      @NonNull LinearLayout llYellowRental, @NonNull LinearLayout llYellowService) {
    this.rootView = rootView;
    this.aaaaaa = aaaaaa;
    this.ivHomePropertyNotice = ivHomePropertyNotice;
    this.ivHomePropertyNotice2 = ivHomePropertyNotice2;
    this.ivHomePropertyNotification = ivHomePropertyNotification;
    this.ivHomePropertyThumbnail = ivHomePropertyThumbnail;
    this.llYellowInfobar = llYellowInfobar;
    this.llYellowPages = llYellowPages;
    this.llYellowRental = llYellowRental;
    this.llYellowService = llYellowService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeYellowPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeYellowPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view detached. The view is added below only when the caller asks.
    View root = inflater.inflate(R.layout.home_yellow_page_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeYellowPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. If, for example, the eighth lookup for
    // ll_yellow_rental returns null, id still holds that id and the message below names it, and
    // ll_yellow_service is never looked up.
    missingId: {
      id = R.id.aaaaaa;
      TextView aaaaaa = (TextView) rootView.findViewById(id);
      if (aaaaaa == null) {
        break missingId;
      }

      id = R.id.iv_home_property_notice;
      ImageView ivHomePropertyNotice = (ImageView) rootView.findViewById(id);
      if (ivHomePropertyNotice == null) {
        break missingId;
      }

      id = R.id.iv_home_property_notice2;
      ImageView ivHomePropertyNotice2 = (ImageView) rootView.findViewById(id);
      if (ivHomePropertyNotice2 == null) {
        break missingId;
      }

      id = R.id.iv_home_property_notification;
      ImageView ivHomePropertyNotification = (ImageView) rootView.findViewById(id);
      if (ivHomePropertyNotification == null) {
        break missingId;
      }

      id = R.id.iv_home_property_thumbnail;
      ImageView ivHomePropertyThumbnail = (ImageView) rootView.findViewById(id);
      if (ivHomePropertyThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_yellow_infobar;
      LinearLayout llYellowInfobar = (LinearLayout) rootView.findViewById(id);
      if (llYellowInfobar == null) {
        break missingId;
      }

      id = R.id.ll_yellow_pages;
      LinearLayout llYellowPages = (LinearLayout) rootView.findViewById(id);
      if (llYellowPages == null) {
        break missingId;
      }

      id = R.id.ll_yellow_rental;
      LinearLayout llYellowRental = (LinearLayout) rootView.findViewById(id);
      if (llYellowRental == null) {
        break missingId;
      }

      id = R.id.ll_yellow_service;
      LinearLayout llYellowService = (LinearLayout) rootView.findViewById(id);
      if (llYellowService == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all nine lookups succeed. A root of another type
      // fails here with ClassCastException, not with the missing-view message.
      return new HomeYellowPageLayoutBinding((LinearLayout) rootView, aaaaaa, ivHomePropertyNotice,
          ivHomePropertyNotice2, ivHomePropertyNotification, ivHomePropertyThumbnail,
          llYellowInfobar, llYellowPages, llYellowRental, llYellowService);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
