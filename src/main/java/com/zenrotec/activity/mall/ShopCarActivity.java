/*
 * Shows the user's shopping cart grouped by shop, loads it page by page through a pull-to-refresh
 * layout, and lets the user change item counts, select items, delete them in edit mode, or submit
 * them as an order. Each server call goes through OrderService with one of four static Handler
 * subclasses, and each of those holds the activity weakly and applies the reply. mDatas is the
 * shared state: handlers append to it or clear it, click callbacks flip check flags and counts on
 * its entries, and updateListStatus then recomputes the bottom bar's total and button label from
 * it. onCreate must create span and decimalFormat before initView, because initView starts the
 * first refresh, whose reply ends in updateListStatus.
 */
package com.zenrotec.activity.mall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.adapter.ShopCarGroupAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.SD;
import com.zenrotec.entities.ShoppingCart;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.OrderService;
import com.zenrotec.utility.Utility;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives refresh and load-more events, shop-row clicks from ShopCarGroupAdapter, and the clicks
 * of the back, edit, select-all and submit views registered in initView, all dispatched through
 * onClick or the adapter callbacks.
 */
public class ShopCarActivity extends BaseActionBarActivity implements OnRefreshLoadMoreListener, ShopCarGroupAdapter.OnItemClickListener {

    private ImageView back;
    private TextView custom;
    private RecyclerView rv;
    /**
     * Carts grouped by shop, each holding its SD items. The same list instance is handed to the
     * adapter, so it must be cleared and refilled in place, never replaced.
     */
    private List<ShoppingCart> mDatas = new ArrayList<>();
    private ShopCarGroupAdapter adapter;
    /**
     * One-based page number: onRefresh resets it to 1 and onLoadMore increments it before each
     * request.
     */
    private int mPageIndex = 1;
    private RefreshLayout refreshView;
    /**
     * Tells HandlerGetShoppingList whether to close the refresh header (true) or the load-more
     * footer (false) when the reply arrives.
     */
    private boolean isRefresh = false;
    private OrderService orderService;
    private ImageView all_image;    //图片
    private TextView price;     //合计价格
    private TextView enter;     //确认
    /**
     * Reused for both the price text and the button label. Each use in updateListStatus empties it
     * again afterwards, so it must be empty on entry.
     */
    private SpannableStringBuilder sb = new SpannableStringBuilder();
    private AbsoluteSizeSpan span;     //设置字体大小
    private DecimalFormat decimalFormat;    //格式化小数
    private boolean isDelete = false;   //false:正常，true:可编辑
    private TextView empty;     //暂无数据
    /**
     * Refilled by getCheckSDId on each call, so every result it returns is this same instance.
     */
    private List<String> checkIdList = new ArrayList<>();   //保存选中ID的集合
    private TextView check;
    private TextView all;
    private RecyclerView.RecycledViewPool viewPool;
    private View view;
    /**
     * Mirrors the select-all icon: true while it shows ic_check.
     */
    private boolean isAll = false;
    /**
     * These five fields remember the most recent plus or minus tap (its views, its item and the
     * count before the change). HandlerUpdateShopping reads them when the server replies, either
     * to redraw the count or to roll it back.
     */
    private TextView currentTextNumber;  //TextView
    private ImageView currentBtnMine;    //按钮-
    private ImageView currentBtnPush;    //按钮+
    private SD currentSD;
    private int currentOldN;

    /**
     * Created with the instance, so each handler's weak reference points at this activity from
     * construction onward.
     */
    private HandlerGetShoppingList handlerGetShoppingList = new HandlerGetShoppingList(this);
    private HandlerUpdateShopping handlerUpdateShopping = new HandlerUpdateShopping(this);
    private HandlerDelete handlerDelete = new HandlerDelete(this);
    private HandlerSubmit handlerSubmit = new HandlerSubmit(this);

    /**
     * 获取选中的商品ID集合
     */
    private List<String> getCheckSDId() {
        // Cleared first because the list is shared between calls.
        checkIdList.clear();
        // With no carts loaded, this returns null rather than an empty list. With carts but none
        // checked, it returns an empty list.
        if (mDatas != null && mDatas.size() > 0) {
            for (ShoppingCart sc : mDatas) {
                if (sc.getSD() != null && sc.getSD().size() > 0) {
                    for (SD sd : sc.getSD()) {
                        if (sd.IsChecked) {
                            checkIdList.add(sd.ID);
                        }
                    }
                }
            }
            return checkIdList;
        }
        return null;
    }

    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("我的购物车");
        back = (ImageView) findViewById(R.id.btn_left);
        custom = (TextView) findViewById(R.id.tv_right);
        custom.setText("编辑");
        refreshView = (RefreshLayout) findViewById(R.id.refresh);
        refreshView.setOnRefreshLoadMoreListener(this);
        // Header and footer heights are set here once, and auto load-more is off, so a page loads
        // only when the user pulls up.
        refreshView.setRefreshHeader(new ClassicsHeader(this));
        refreshView.setRefreshFooter(new ClassicsFoot(this));
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90f);
        refreshView.setFooterHeight(125f);

        adapter = new ShopCarGroupAdapter(this);
        adapter.setOnItemClickListener(this);
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setFocusableInTouchMode(false);
        rv.setNestedScrollingEnabled(false);
        // Created here but only attached to rv after the first successful page, when its cap is
        // sized to the cart count.
        viewPool = new RecyclerView.RecycledViewPool();
        rv.setAdapter(adapter);

        all_image = (ImageView) findViewById(R.id.all_image);
        price = (TextView) findViewById(R.id.all_price);
        enter = (TextView) findViewById(R.id.enter);
        view = findViewById(R.id.line);
        check = (TextView) findViewById(R.id.text_check);
        all = (TextView) findViewById(R.id.text_all);
        empty = (TextView) findViewById(R.id.tv_release);

        all_image.setOnClickListener(this);
        back.setOnClickListener(this);
        custom.setOnClickListener(this);
        enter.setOnClickListener(this);
        // Triggers onRefresh, which requests page 1.
        refreshView.autoRefresh();
    }

    /**
     * 更新适配器和价格等数据
     */
    private void updateListStatus() {
        // Redraws the rows first, then rebuilds the bottom bar from the current check flags and
        // counts.
        adapter.notifyAdapter();
        int num = 0;
        int checkedCount = 0;
        double price_total = 0;
        for (ShoppingCart cart : mDatas) {
            // num comes from each cart's own total, while checkedCount counts only checked items. The button
            // shows checkedCount in delete mode and num otherwise.
            num += cart.TotalNumbers();   //商品种类总数量
            price_total += cart.TotalPrices();   //商品总价格
            for (SD sd : cart.getSD()) {
                if (sd.IsChecked) {
                    checkedCount++;   //选中商品数量
                }
            }
        }

        // "0.00" always yields two decimals, so the last three characters are the point and the
        // cents. For example, 12.5 becomes "￥12.50", and the span below shrinks ".50" to 12dp.
        sb.append("￥").append(decimalFormat.format(price_total));
        sb.setSpan(span, sb.length() - 3, sb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        price.setText(sb);
        sb.delete(0, sb.length());

        // In edit mode the button counts checked items. For example, two carts with 1 and 2
        // checked items show 删除(3).
        if (isDelete) {
            enter.setText(sb.append("删除(").append(String.valueOf(checkedCount)).append(")"));
        } else {
            enter.setText(sb.append("去结算(").append(String.valueOf(num)).append(")"));
        }
        sb.delete(0, sb.length());
    }

    /**
     * ADD/MINE按钮点击事件
     *
     * @param SD
     * @param isMine
     */
    public void OnAddClickListener(SD SD, boolean isMine, TextView number, ImageView mine, ImageView push) {

        // Count changes are ignored in edit mode.
        if (!isDelete) {
            currentTextNumber = number;
            currentBtnMine = mine;
            currentBtnPush = push;
            currentSD = SD;
            // Saved before the change so HandlerUpdateShopping can restore it if the request
            // fails.
            currentOldN = SD.N;

            if (isMine) {
                // The count is changed locally before the request (an optimistic update).
                // Decrementing stops at 1, and at 1 no request is sent. The first argument of
                // updateShopping is 2 on decrement and 1 on increment, always with a step of 1.
                if (SD.N > 1) {
                    SD.N -= 1;
                    orderService.updateShopping(2, SD.ID, 1, handlerUpdateShopping);
                }
            } else {
                SD.N += 1;
                orderService.updateShopping(1, SD.ID, 1, handlerUpdateShopping);
            }

            // Runs even when nothing changed (minus tapped at count 1), so the totals are simply
            // recomputed.
            updateListStatus();
        }
    }

    /**
     * 商品选中状态
     *
     * @param position
     */
    public void OnCheckListener(int position) {
        // The cart is marked checked only when every one of its items is checked. The loop starts
        // by assuming true and clears the flag on the first unchecked item it finds.
        ShoppingCart sc = mDatas.get(position);
        sc.setIsChecked(true);
        all_image.setImageResource(R.drawable.ic_check);
        isAll = true;
        for (SD sd : sc.SD) {
            if (!sd.IsChecked) {
                sc.setIsChecked(false);
                all_image.setImageResource(R.drawable.ic_uncheck);
                isAll = false;
            }
        }
        updateListStatus();
    }

    /**
     * 跳转到商品详情界面
     *
     * @param goodsID
     */
    public void OnItemClickListener(String goodsID) {

        String url = "http://b.mall.example//Goods/Preview?ID=" + goodsID;
        Intent intent = new Intent(ShopCarActivity.this, Goods_Details.class);
        // Passes the same URL under both GOODS_URL and URL, along with the goods ID and this
        // class's name.
        intent.putExtra("FROM_CLASS_NAME", ShopCarActivity.class.getName());
        intent.putExtra("GOODS_ID", goodsID);
        intent.putExtra("GOODS_URL", url);
        intent.putExtra("URL", url);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.all_image:
                // Toggles the select-all state first, then pushes it down to every cart and item.
                if (isAll) {
                    isAll = false;
                    all_image.setImageResource(R.drawable.ic_uncheck);
                } else {
                    isAll = true;
                    all_image.setImageResource(R.drawable.ic_check);
                }
                if (mDatas.size() > 0) {
                    for (ShoppingCart sc : mDatas) {
                        sc.setIsChecked(isAll);
                        if (sc.getSD() != null && sc.getSD().size() > 0) {
                            for (SD sd : sc.getSD()) {
                                // In edit mode every item follows select-all. Otherwise an item is
                                // toggled only when getISXJ, getISNU, getISKC and getISUD are all
                                // false, so items flagged by any of them keep their previous check
                                // state.
                                if (isDelete) {
                                    sd.setIsChecked(isAll);
                                } else {
                                    if (!sd.getISXJ() && !sd.getISNU() && !sd.getISKC() && !sd.getISUD()) {
                                        sd.setIsChecked(isAll);
                                    }
                                }
                            }
                        }
                    }
                    updateListStatus();
                }
                break;
            case R.id.tv_right:
                // Switching between normal and edit mode swaps the label, the button colour and
                // the back button's visibility. It also tells the adapter which mode to draw.
                if (isDelete) {
                    isDelete = false;
                    custom.setText("编辑");
                    back.setVisibility(View.VISIBLE);
                    enter.setBackgroundColor(Color.parseColor("#1FB79F"));
                } else {
                    isDelete = true;
                    custom.setText("完成");
                    back.setVisibility(View.GONE);
                    enter.setBackgroundColor(Color.parseColor("#FF4D4D"));
                }
                if (adapter != null) {
                    adapter.isDelect(isDelete);
                }
                // All check flags are reset when the mode changes, so selections never carry from
                // normal mode into delete mode or back.
                isAll = false;
                all_image.setImageResource(R.drawable.ic_uncheck);
                if (mDatas.size() > 0) {
                    for (ShoppingCart cart : mDatas) {
                        cart.setIsChecked(false);
                        if (cart.getSD() != null && cart.getSD().size() > 0) {
                            for (SD sd : cart.getSD()) {
                                sd.setIsChecked(false);
                            }
                        }
                    }
                    updateListStatus();
                }
                break;
            case R.id.enter:
                if (isDelete) {
                    // getCheckSDId rebuilds the list on each of these calls. Nothing is sent when
                    // no item is checked or no carts are loaded. The progress dialog opened here
                    // is closed by HandlerDelete.
                    if (getCheckSDId() != null && getCheckSDId().size() > 0) {
                        showProgressDialog();
                        orderService.deleteShopping(Utility.ListToString(getCheckSDId()), handlerDelete);
                    }
                } else {
                    boolean anyChecked = false;
                    // The break only ends the inner loop. anyChecked is true if any item in any cart is
                    // checked.
                    for (ShoppingCart cart : mDatas) {
                        for (SD sd : cart.getSD()) {
                            if (sd.IsChecked) {
                                anyChecked = true;
                                break;
                            }
                        }
                    }
                    if (anyChecked) {
                        // This prunes a copy of mDatas, so the visible list keeps the unchecked
                        // items.
                        List<ShoppingCart> order = new Gson().fromJson(new Gson().toJson(mDatas),
                                new TypeToken<List<ShoppingCart>>() {
                                }.getType());
                        for (Iterator<ShoppingCart> it = order.iterator(); it.hasNext(); ) {
                            ShoppingCart sc = it.next();
                            // Removes the unchecked items of each copied cart, then drops any cart
                            // left with no items. Only checked items, still grouped by shop, are
                            // submitted.
                            for (Iterator<SD> is = sc.SD.iterator(); is.hasNext(); ) {
                                SD sd = is.next();
                                if (!sd.IsChecked) {
                                    is.remove();
                                }
                            }
                            if (sc.SD.size() == 0) {
                                it.remove();
                            }
                        }
                        //提交
                        Log.e("tag", order.toString());
                        orderService.shoppingOrderSubmit(order, handlerSubmit);
                    } else {
                        // Shown when no item in any cart is checked.
                        showToast(getString(R.string.check_valid_goods));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 店铺选中状态及跳转到店铺
     *
     * @param position
     */
    @Override
    public void onItemClickListener(int position, View view) {
        switch (view.getId()) {
            case R.id.image:
                // Reads the cart's flag as it is when the click arrives. If the cart is checked,
                // select-all turns on only when every cart is checked. If not, select-all turns
                // off at once.
                if (mDatas.get(position).getIsChecked()) {
                    all_image.setImageResource(R.drawable.ic_check);
                    isAll = true;
                    for (ShoppingCart cart : mDatas) {
                        if (!cart.getIsChecked()) {
                            all_image.setImageResource(R.drawable.ic_uncheck);
                            isAll = false;
                        }
                    }
                } else {
                    all_image.setImageResource(R.drawable.ic_uncheck);
                    isAll = false;
                }
                updateListStatus();
                break;
            case R.id.text_shop:
                // The bounds check keeps a click on a stale row position from throwing.
                if (mDatas.size() > position) {
                    Intent intent = new Intent(ShopCarActivity.this, ShopStore.class);
                    intent.putExtra("RETAILERID", mDatas.get(position).getBID());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Select-all is reset and mDatas is emptied before page 1 is requested, so the handler's
        // addAll starts from an empty list.
        isAll = false;
        isRefresh = true;
        all_image.setImageResource(R.drawable.ic_uncheck);
        mDatas.clear();
        mPageIndex = 1;
        orderService.getShoppingCar(mPageIndex, handlerGetShoppingList);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more is refused on an empty list. The footer is closed at once, since there is no
        // first page to continue from.
        if (mDatas != null && mDatas.size() > 0) {
            isRefresh = false;
            mPageIndex++;
            orderService.getShoppingCar(mPageIndex, handlerGetShoppingList);
        } else {
            refreshView.finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        orderService = new OrderService(this);
        // The 12dp size used for the cents part of the total.
        span = new AbsoluteSizeSpan(Utility.dip2px(ShopCarActivity.this, 12));
        decimalFormat = new DecimalFormat("0.00");
        initView();
    }

    /**
     * 获取购物车列表
     */
    private static class HandlerGetShoppingList extends Handler {

        /**
         * A weak reference, so a pending reply does not keep a finished activity alive.
         * handleMessage returns early once the activity is gone.
         */
        private WeakReference<ShopCarActivity> mActivity;

        private HandlerGetShoppingList(ShopCarActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ShopCarActivity mActivity = this.mActivity.get();
            if (mActivity == null) return;
            mActivity.closeProgressDialog();
            // The refresh header or load-more footer is closed before looking at the result, so it
            // never stays stuck whatever code arrives.
            if (mActivity.isRefresh) {
                mActivity.refreshView.finishRefresh();
            } else {
                mActivity.refreshView.finishLoadMore();
            }
            switch (msg.what) {
                // On 100, the bottom bar and list are shown, the page is appended to mDatas, the
                // recycled-view cap for view type 200 is sized to the cart count, and the totals
                // are recomputed.
                case 100:
                    mActivity.empty.setVisibility(View.GONE);
                    mActivity.custom.setVisibility(View.VISIBLE);
                    mActivity.view.setVisibility(View.VISIBLE);
                    mActivity.all_image.setVisibility(View.VISIBLE);
                    mActivity.all.setVisibility(View.VISIBLE);
                    mActivity.price.setVisibility(View.VISIBLE);
                    mActivity.enter.setVisibility(View.VISIBLE);
                    mActivity.check.setVisibility(View.VISIBLE);
                    mActivity.rv.setVisibility(View.VISIBLE);
                    mActivity.mDatas.addAll((List<ShoppingCart>) msg.obj);
                    mActivity.adapter.setData(mActivity.mDatas);
                    mActivity.viewPool.setMaxRecycledViews(200, mActivity.mDatas.size());
                    mActivity.rv.setRecycledViewPool(mActivity.viewPool);
                    mActivity.updateListStatus();
                    break;
                case 101:
                case 102:
                    // On 101 and 102, msg.obj is expected to carry the message text.
                    mActivity.showToast(msg.obj.toString());
                    break;
                case 103:
                    // On 103, an empty cart shows the empty view and hides the list, the bottom
                    // bar and the edit button. If items are already loaded, the user only gets a
                    // "no more data" toast.
                    if (mActivity.mDatas == null || mActivity.mDatas.size() <= 0) {
                        mActivity.empty.setVisibility(View.VISIBLE);
                        mActivity.rv.setVisibility(View.GONE);
                        mActivity.view.setVisibility(View.GONE);
                        mActivity.all_image.setVisibility(View.GONE);
                        mActivity.all.setVisibility(View.GONE);
                        mActivity.price.setVisibility(View.GONE);
                        mActivity.enter.setVisibility(View.GONE);
                        mActivity.check.setVisibility(View.GONE);
                        mActivity.custom.setVisibility(View.GONE);
                    } else {
                        mActivity.showToast("沒有更多数据");
                    }
                    mActivity.updateListStatus();
                    break;
            }
        }
    }

    /**
     * 更新商品的数量和价格
     */
    private static class HandlerUpdateShopping extends Handler {

        private WeakReference<ShopCarActivity> mActivity;

        private HandlerUpdateShopping(ShopCarActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ShopCarActivity mActivity = this.mActivity.get();
            if (mActivity == null) return;
            switch (msg.what) {
                case 100:
                    // On success the local count is already correct, and only the tapped row's
                    // number and buttons are redrawn. At 1 the minus button is greyed out and
                    // disabled. Otherwise both buttons are re-enabled.
                    mActivity.currentTextNumber.setText(String.valueOf(mActivity.currentSD.N));
                    if (mActivity.currentSD.N == 1) {   //数量为1，控制按钮状态
                        mActivity.currentBtnMine.setEnabled(false);
                        mActivity.currentBtnMine.setImageResource(R.drawable.ic_gray_less);
                    } else {
                        mActivity.currentBtnMine.setImageResource(R.drawable.ic_black_less);
                        mActivity.currentBtnPush.setEnabled(true);
                        mActivity.currentBtnMine.setEnabled(true);
                    }
                    break;
                case 101:
                case 102:
                    // On failure the count is rolled back to the value saved in
                    // OnAddClickListener, and the totals are recomputed.
                    mActivity.currentSD.N = mActivity.currentOldN;
                    mActivity.currentTextNumber.setText(String.valueOf(mActivity.currentSD.N));
                    mActivity.updateListStatus();
                    mActivity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * 清除购物车中选中的商品
     */
    private static class HandlerDelete extends Handler {

        private WeakReference<ShopCarActivity> mActivity;

        private HandlerDelete(ShopCarActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ShopCarActivity mActivity = this.mActivity.get();
            if (mActivity == null) return;
            mActivity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    mActivity.showToast(R.string.mall_deleted_succeed);
                    // After a successful delete the list is cleared and reloaded from page 1.
                    // onRefresh clears mDatas again and resets the page index.
                    mActivity.mDatas.clear();
                    mActivity.refreshView.autoRefresh();
                    break;
                case 101:
                case 102:
                    mActivity.showToast(R.string.mall_deleted_failure);
                    break;
            }
        }
    }

    /**
     * 提交订单
     */
    private static class HandlerSubmit extends Handler {

        private WeakReference<ShopCarActivity> mActivity;

        private HandlerSubmit(ShopCarActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ShopCarActivity mActivity = this.mActivity.get();
            if (mActivity == null) return;
            switch (msg.what) {
                case 100:
                    // On 100, msg.obj carries the list that is passed, as a Serializable, to
                    // OrderConfirmMuchActivity under SUB_ORDERS.
                    List list = (List) msg.obj;
                    Intent intent = new Intent();
                    intent.setClass(mActivity, OrderConfirmMuchActivity.class);
                    intent.putExtra("SUB_ORDERS", (Serializable) list);
                    intent.putExtra("FROM_CLASS_NAME", mActivity.getClass().getSimpleName());
                    mActivity.startActivity(intent);
                    break;
                case 101:
                case 102:
                    mActivity.showToast(msg.obj.toString());
                    break;
                // On 103, a fixed "submit failed, try again later" message is shown instead of any
                // server text.
                case 103:
                    mActivity.showToast("提交失败，请稍后再试");
                    break;
            }
        }
    }
}
