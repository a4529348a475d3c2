/*
 * Gives typed, direct access to the child views of the activity_shop_store layout, whose root is a
 * LinearLayout. Both inflate overloads create the tree and pass its root to bind, which can also
 * be called on a tree inflated elsewhere. bind resolves eleven children by id in a fixed order and
 * builds the instance only if every one is found. The first absent id ends the lookup with a
 * NullPointerException naming that id.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.CircleImageView;
import com.library.PullToRefreshScrollView;

/**
 * All fields are final and filled once by the private constructor, so the references stay fixed
 * for the life of the binding.
 */
public final class ActivityShopStoreBinding implements ViewBinding {
  /**
   * This is the view passed to bind, which casts it to LinearLayout; a tree with a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ibtnShopStoreLogo;

  /**
   * A LinearLayout child found by id, separate from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout llAddressLocation;

  @NonNull
  public final ListView lvShopStoreSort;

  /**
   * bind finds this under the main_act_scrollview id and assigns it to a PullToRefreshScrollView
   * local, so a view of another class under that id throws ClassCastException there.
   */
  @NonNull
  public final PullToRefreshScrollView mainActScrollview;

  @NonNull
  public final TextView shopStoreAddress;

  @NonNull
  public final TextView shopStoreAddressPCA;

  @NonNull
  public final TextView shopStoreExemptionFromPostage;

  @NonNull
  public final TextView shopStoreIntroduction;

  @NonNull
  public final TextView shopStoreName;

  @NonNull
  public final TextView shopStorePostage;

  @NonNull
  public final Button shopStoreTel;

  /**
   * The arguments are positional and many share the TextView type, so their order must match the
   * call in bind; otherwise fields get the wrong views with no compile error.
   */
  private ActivityShopStoreBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ibtnShopStoreLogo, @NonNull LinearLayout llAddressLocation,
      @NonNull ListView lvShopStoreSort, @NonNull PullToRefreshScrollView mainActScrollview,
      @NonNull TextView shopStoreAddress, @NonNull TextView shopStoreAddressPCA,
      @NonNull TextView shopStoreExemptionFromPostage, @NonNull TextView shopStoreIntroduction,
      @NonNull TextView shopStoreName, @NonNull TextView shopStorePostage,
      @NonNull Button shopStoreTel) {
    this.rootView = rootView;
    this.ibtnShopStoreLogo = ibtnShopStoreLogo;
    this.llAddressLocation = llAddressLocation;
    this.lvShopStoreSort = lvShopStoreSort;
    this.mainActScrollview = mainActScrollview;
    this.shopStoreAddress = shopStoreAddress;
    this.shopStoreAddressPCA = shopStoreAddressPCA;
    this.shopStoreExemptionFromPostage = shopStoreExemptionFromPostage;
    this.shopStoreIntroduction = shopStoreIntroduction;
    this.shopStoreName = shopStoreName;
    this.shopStorePostage = shopStorePostage;
    this.shopStoreTel = shopStoreTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a given parent only supplies
    // LayoutParams; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_shop_store, parent, false);
    // When this is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopStoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, so the constructor is
    // never reached with a missing view.
    missingId: {
      id = R.id.ibtn_shop_store_logo;
      @NonNull CircleImageView ibtnShopStoreLogo = rootView.findViewById(id);
      if (ibtnShopStoreLogo == null) {
        break missingId;
      }

      id = R.id.ll_address_location;
      @NonNull LinearLayout llAddressLocation = rootView.findViewById(id);
      if (llAddressLocation == null) {
        break missingId;
      }

      id = R.id.lv_shop_store_sort;
      @NonNull ListView lvShopStoreSort = rootView.findViewById(id);
      if (lvShopStoreSort == null) {
        break missingId;
      }

      id = R.id.main_act_scrollview;
      @NonNull PullToRefreshScrollView mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.shop_store_address;
      @NonNull TextView shopStoreAddress = rootView.findViewById(id);
      if (shopStoreAddress == null) {
        break missingId;
      }

      // The id shop_store_address_p_c_a feeds the field shopStoreAddressPCA: each
      // underscore-separated part becomes a capitalised segment of the name.
      id = R.id.shop_store_address_p_c_a;
      @NonNull TextView shopStoreAddressPCA = rootView.findViewById(id);
      if (shopStoreAddressPCA == null) {
        break missingId;
      }

      id = R.id.shop_store_exemption_from_postage;
      @NonNull TextView shopStoreExemptionFromPostage = rootView.findViewById(id);
      if (shopStoreExemptionFromPostage == null) {
        break missingId;
      }

      id = R.id.shop_store_introduction;
      @NonNull TextView shopStoreIntroduction = rootView.findViewById(id);
      if (shopStoreIntroduction == null) {
        break missingId;
      }

      id = R.id.shop_store_name;
      @NonNull TextView shopStoreName = rootView.findViewById(id);
      if (shopStoreName == null) {
        break missingId;
      }

      id = R.id.shop_store_postage;
      @NonNull TextView shopStorePostage = rootView.findViewById(id);
      if (shopStorePostage == null) {
        break missingId;
      }

      id = R.id.shop_store_tel;
      @NonNull Button shopStoreTel = rootView.findViewById(id);
      if (shopStoreTel == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null.
      return new ActivityShopStoreBinding((LinearLayout) rootView, ibtnShopStoreLogo,
          llAddressLocation, lvShopStoreSort, mainActScrollview, shopStoreAddress,
          shopStoreAddressPCA, shopStoreExemptionFromPostage, shopStoreIntroduction, shopStoreName,
          shopStorePostage, shopStoreTel);
    }
    // getResourceName gives the package:type/entry form, so if shop_store_tel is absent the
    // message ends with id/shop_store_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
