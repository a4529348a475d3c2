/*
 * Gives typed access to the views of the activity_mall_goods_details layout: three buttons and
 * their container, a PullToRefreshScrollView, a WebView, a progress bar, a plain View and an
 * included title bar. Callers inflate through the inflate overloads or pass an existing tree to
 * bind; both paths end in bind. bind finds the nine children in a fixed order, wraps the include
 * in a TitleWhiteThemeBinding, and throws a NullPointerException naming the first ID not found.
 * Once built, the binding only hands out these final references.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.library.PullToRefreshScrollView;

public final class ActivityMallGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoodsBuy;

  @NonNull
  public final Button btnGoodsShoppingCartAdd;

  @NonNull
  public final Button btnShopStore;

  /**
   * Nested binding for the included title layout rather than the raw included view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final LinearLayout llButtonsGoods;

  /**
   * findViewById's result is cast to this type on assignment, so a view of another class under
   * main_act_scrollview makes bind throw ClassCastException.
   */
  @NonNull
  public final PullToRefreshScrollView mainActScrollview;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final View view;

  @NonNull
  public final WebView wvBrowser;

  private ActivityMallGoodsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoodsBuy, @NonNull Button btnGoodsShoppingCartAdd,
      @NonNull Button btnShopStore, @NonNull TitleWhiteThemeBinding include,
      @NonNull LinearLayout llButtonsGoods,
      @NonNull PullToRefreshScrollView mainActScrollview,
      @NonNull ProgressBar progressBarLoading, @NonNull View view, @NonNull WebView wvBrowser) {
    this.rootView = rootView;
    this.btnGoodsBuy = btnGoodsBuy;
    this.btnGoodsShoppingCartAdd = btnGoodsShoppingCartAdd;
    this.btnShopStore = btnShopStore;
    this.include = include;
    this.llButtonsGoods = llButtonsGoods;
    this.mainActScrollview = mainActScrollview;
    this.progressBarLoading = progressBarLoading;
    this.view = view;
    this.wvBrowser = wvBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the root gets layout params from parent but stays
    // detached until the addView below.
    View root = inflater.inflate(R.layout.activity_mall_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallGoodsDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_goods_buy;
      Button btnGoodsBuy = rootView.findViewById(id);
      if (btnGoodsBuy == null) {
        break missingId;
      }

      id = R.id.btn_goods_shopping_cart_add;
      Button btnGoodsShoppingCartAdd = rootView.findViewById(id);
      if (btnGoodsShoppingCartAdd == null) {
        break missingId;
      }

      id = R.id.btn_shop_store;
      Button btnShopStore = rootView.findViewById(id);
      if (btnShopStore == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is checked for null as a plain View first, so its absence is reported under
      // R.id.include before TitleWhiteThemeBinding.bind runs.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      // From here on, a missing view is reported after the nested title binding has already been
      // built, and that binding is then discarded.
      id = R.id.ll_buttons_goods;
      LinearLayout llButtonsGoods = rootView.findViewById(id);
      if (llButtonsGoods == null) {
        break missingId;
      }

      id = R.id.main_act_scrollview;
      PullToRefreshScrollView mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wv_browser;
      WebView wvBrowser = rootView.findViewById(id);
      if (wvBrowser == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine lookups, so a wrong root
      // type throws ClassCastException rather than a missing-view error.
      return new ActivityMallGoodsDetailsBinding((ConstraintLayout) rootView, btnGoodsBuy,
          btnGoodsShoppingCartAdd, btnShopStore, binding_include, llButtonsGoods,
          mainActScrollview, progressBarLoading, view, wvBrowser);
    }
    // Example: if progressBar_loading is absent, id holds R.id.progressBar_loading, the message
    // reports that resource name, and view and wv_browser are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
