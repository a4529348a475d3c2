/*
 * Gives typed access to every view of the Bluetooth screen layout, whose root is a LinearLayout.
 * There are two ways in. inflate builds the tree from R.layout.activity_bluetooth, optionally adds
 * it to a parent, and then hands it to bind. bind can also be called directly on a tree that has
 * already been inflated. bind finds thirty-three required views by ID in name order and stops at
 * the first one that is absent, throwing with that ID's resource name. When all are found it
 * builds one immutable binding whose public fields stay valid for as long as the caller keeps the
 * view tree.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout conBt;

  @NonNull
  public final ConstraintLayout conCenter;

  @NonNull
  public final ConstraintLayout conQr;

  @NonNull
  public final ConstraintLayout conTitle;

  /**
   * The type comes from the droidsonroids GIF library, so the view at iv_gif must be that class or
   * a subclass of it.
   */
  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Declared as a ProgressBar, so whatever view has the iv_refresh_bottom ID has to be a
   * ProgressBar.
   */
  @NonNull
  public final ProgressBar ivRefreshBottom;

  @NonNull
  public final ImageView ivRefreshBt;

  /**
   * Also a ProgressBar rather than an ImageView, unlike ivRefresh and ivRefreshBt.
   */
  @NonNull
  public final ProgressBar ivRefreshCenter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textBottomOne;

  @NonNull
  public final TextView textBottomTwo;

  @NonNull
  public final TextView textCenterName;

  @NonNull
  public final TextView textCenterOne;

  @NonNull
  public final TextView textCenterSuccess;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOneBt;

  @NonNull
  public final TextView textThreeQr;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottomRefresh;

  @NonNull
  public final TextView tvMoneyBt;

  @NonNull
  public final TextView tvMoneyQr;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshCenter;

  @NonNull
  public final TextView tvTipsOne;

  @NonNull
  public final TextView tvTipsTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance. The arguments follow the same name order
   * as the lookups in bind, and each is stored without being checked again.
   */
  private ActivityBluetoothBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout conBt, @NonNull ConstraintLayout conCenter,
      @NonNull ConstraintLayout conQr, @NonNull ConstraintLayout conTitle,
      @NonNull GifImageView ivGif, @NonNull ImageView ivQr, @NonNull ImageView ivRefresh,
      @NonNull ProgressBar ivRefreshBottom, @NonNull ImageView ivRefreshBt,
      @NonNull ProgressBar ivRefreshCenter, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView nest, @NonNull RecyclerView rv, @NonNull TextView textBottomOne,
      @NonNull TextView textBottomTwo, @NonNull TextView textCenterName,
      @NonNull TextView textCenterOne, @NonNull TextView textCenterSuccess,
      @NonNull TextView textOne, @NonNull TextView textOneBt, @NonNull TextView textThreeQr,
      @NonNull TextView textTwo, @NonNull TextView tvAddress, @NonNull TextView tvBottomRefresh,
      @NonNull TextView tvMoneyBt, @NonNull TextView tvMoneyQr, @NonNull TextView tvRefresh,
      @NonNull TextView tvRefreshCenter, @NonNull TextView tvTipsOne, @NonNull TextView tvTipsTwo,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.conBt = conBt;
    this.conCenter = conCenter;
    this.conQr = conQr;
    this.conTitle = conTitle;
    this.ivGif = ivGif;
    this.ivQr = ivQr;
    this.ivRefresh = ivRefresh;
    this.ivRefreshBottom = ivRefreshBottom;
    this.ivRefreshBt = ivRefreshBt;
    this.ivRefreshCenter = ivRefreshCenter;
    this.llTop = llTop;
    this.nest = nest;
    this.rv = rv;
    this.textBottomOne = textBottomOne;
    this.textBottomTwo = textBottomTwo;
    this.textCenterName = textCenterName;
    this.textCenterOne = textCenterOne;
    this.textCenterSuccess = textCenterSuccess;
    this.textOne = textOne;
    this.textOneBt = textOneBt;
    this.textThreeQr = textThreeQr;
    this.textTwo = textTwo;
    this.tvAddress = tvAddress;
    this.tvBottomRefresh = tvBottomRefresh;
    this.tvMoneyBt = tvMoneyBt;
    this.tvMoneyQr = tvMoneyQr;
    this.tvRefresh = tvRefresh;
    this.tvRefreshCenter = tvRefreshCenter;
    this.tvTipsOne = tvTipsOne;
    this.tvTipsTwo = tvTipsTwo;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is what an activity passes to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the result stands alone with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while asking it not to attach lets parent size the root's
    // layout params and still returns the layout root itself. Attaching is then done by hand
    // below, so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_bluetooth, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The block has no normal exit other than the return at its end. Every lookup that fails
    // breaks out of it, and control falls through to build the error from the last value of id.
    missingId: {
      // id is set before each lookup so that the value left after a break names the view that was
      // missing.
      id = R.id.btn_back;
      // findViewById searches the root and all its descendants, and the generic result is cast on
      // assignment. A view of some other class with this ID therefore throws ClassCastException,
      // not the missing-view error.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The four con_ lookups each expect a ConstraintLayout, so changing one of those containers
      // in the layout to another ViewGroup breaks the cast here.
      id = R.id.con_bt;
      ConstraintLayout conBt = rootView.findViewById(id);
      if (conBt == null) {
        break missingId;
      }

      id = R.id.con_center;
      ConstraintLayout conCenter = rootView.findViewById(id);
      if (conCenter == null) {
        break missingId;
      }

      id = R.id.con_qr;
      ConstraintLayout conQr = rootView.findViewById(id);
      if (conQr == null) {
        break missingId;
      }

      id = R.id.con_title;
      ConstraintLayout conTitle = rootView.findViewById(id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      // If the view is not a GifImageView, the cast on assignment throws ClassCastException before
      // the null check is reached.
      GifImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_refresh_bottom;
      // Needs a ProgressBar despite the iv prefix, and the same holds for iv_refresh_center below.
      ProgressBar ivRefreshBottom = rootView.findViewById(id);
      if (ivRefreshBottom == null) {
        break missingId;
      }

      id = R.id.iv_refresh_bt;
      ImageView ivRefreshBt = rootView.findViewById(id);
      if (ivRefreshBt == null) {
        break missingId;
      }

      id = R.id.iv_refresh_center;
      ProgressBar ivRefreshCenter = rootView.findViewById(id);
      if (ivRefreshCenter == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nest;
      // A NestedScrollView, so the content inside it can scroll inside the LinearLayout root.
      NestedScrollView nest = rootView.findViewById(id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.rv;
      // A plain RecyclerView, so its adapter and layout manager are left for the caller to set.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The text_ lookups run in name order, so if several text views are gone only the first by
      // name, text_bottom_one, is reported.
      id = R.id.text_bottom_one;
      TextView textBottomOne = rootView.findViewById(id);
      if (textBottomOne == null) {
        break missingId;
      }

      id = R.id.text_bottom_two;
      TextView textBottomTwo = rootView.findViewById(id);
      if (textBottomTwo == null) {
        break missingId;
      }

      id = R.id.text_center_name;
      TextView textCenterName = rootView.findViewById(id);
      if (textCenterName == null) {
        break missingId;
      }

      id = R.id.text_center_one;
      TextView textCenterOne = rootView.findViewById(id);
      if (textCenterOne == null) {
        break missingId;
      }

      id = R.id.text_center_success;
      TextView textCenterSuccess = rootView.findViewById(id);
      if (textCenterSuccess == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_one_bt;
      TextView textOneBt = rootView.findViewById(id);
      if (textOneBt == null) {
        break missingId;
      }

      id = R.id.text_three_qr;
      TextView textThreeQr = rootView.findViewById(id);
      if (textThreeQr == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      // All the tv_ views are bound as TextView, so any TextView subclass in the layout also
      // satisfies these lookups.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bottom_refresh;
      TextView tvBottomRefresh = rootView.findViewById(id);
      if (tvBottomRefresh == null) {
        break missingId;
      }

      id = R.id.tv_money_bt;
      TextView tvMoneyBt = rootView.findViewById(id);
      if (tvMoneyBt == null) {
        break missingId;
      }

      id = R.id.tv_money_qr;
      TextView tvMoneyQr = rootView.findViewById(id);
      if (tvMoneyQr == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_center;
      TextView tvRefreshCenter = rootView.findViewById(id);
      if (tvRefreshCenter == null) {
        break missingId;
      }

      id = R.id.tv_tips_one;
      TextView tvTipsOne = rootView.findViewById(id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.tv_tips_two;
      TextView tvTipsTwo = rootView.findViewById(id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The last check. Reaching the return below means all thirty-three child views were found.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given some other root, for
      // example one obtained from a different layout.
      return new ActivityBluetoothBinding((LinearLayout) rootView, btnBack, conBt, conCenter,
          conQr, conTitle, ivGif, ivQr, ivRefresh, ivRefreshBottom, ivRefreshBt, ivRefreshCenter,
          llTop, nest, rv, textBottomOne, textBottomTwo, textCenterName, textCenterOne,
          textCenterSuccess, textOne, textOneBt, textThreeQr, textTwo, tvAddress, tvBottomRefresh,
          tvMoneyBt, tvMoneyQr, tvRefresh, tvRefreshCenter, tvTipsOne, tvTipsTwo, tvTitle, viewLine);
    }
    // getResourceName gives the full package:id/name form, so the message identifies the exact
    // layout ID that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what callers see for a layout that does not match the binding, so a
    // failure shows up as soon as bind is called, not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
