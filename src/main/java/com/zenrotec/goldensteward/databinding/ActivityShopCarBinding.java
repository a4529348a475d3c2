/*
 * Gives typed, direct access to the child views of the activity_shop_car layout, so callers need
 * no findViewById calls of their own. Both inflate overloads create the view tree and pass its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order and wraps the include child in its own
 * TitleWhiteThemeBinding. It builds the instance only when all ten children are found; the first
 * absent id ends the lookup with a NullPointerException naming it.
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
import com.zenrotec.view.BetterRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the private constructor, so the references never change
 * after bind returns.
 */
public final class ActivityShopCarBinding implements ViewBinding {
  /**
   * This is the root handed to bind; bind casts it to ConstraintLayout, so a tree whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allImage;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final TextView enter;

  /**
   * Holds a nested binding rather than a raw view: bind passes the view found under the include id
   * to TitleWhiteThemeBinding.bind and keeps the result.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final BetterRecyclerView rv;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textCheck;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final View viewArea;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityShopCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allImage,
      @NonNull TextView allPrice, @NonNull TextView enter, @NonNull TitleWhiteThemeBinding include,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull BetterRecyclerView rv,
      @NonNull TextView textAll, @NonNull TextView textCheck, @NonNull TextView tvRelease,
      @NonNull View viewArea) {
    this.rootView = rootView;
    this.allImage = allImage;
    this.allPrice = allPrice;
    this.enter = enter;
    this.include = include;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.textAll = textAll;
    this.textCheck = textCheck;
    this.tvRelease = tvRelease;
    this.viewArea = viewArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and the layout root's layout_ attributes get
    // no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with false, so it only supplies LayoutParams; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_shop_car, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path, skipping
    // construction.
    missingId: {
      id = R.id.all_image;
      @NonNull ImageView allImage = rootView.findViewById(id);
      if (allImage == null) {
        break missingId;
      }

      id = R.id.all_price;
      @NonNull TextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.enter;
      @NonNull TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The wrapping happens as soon as include is found, before the remaining lookups, so it runs
      // even if a later view turns out to be missing.
      @NonNull TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.main_act_scrollview;
      @NonNull SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rv;
      @NonNull BetterRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_all;
      @NonNull TextView textAll = rootView.findViewById(id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_check;
      @NonNull TextView textCheck = rootView.findViewById(id);
      if (textCheck == null) {
        break missingId;
      }

      id = R.id.tv_release;
      @NonNull TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.view_area;
      @NonNull View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      return new ActivityShopCarBinding((ConstraintLayout) rootView, allImage, allPrice, enter,
          binding_include, mainActScrollview, rv, textAll, textCheck, tvRelease, viewArea);
    }
    // getResourceName yields the full package:type/entry form, so a missing all_price ends the
    // message with id/all_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
