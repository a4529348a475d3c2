/*
 * Lists one category of the user's orders, picked by the "title" argument, in a RecyclerView
 * inside a pull-to-refresh layout, and turns row button taps into detail, store, dial, cancel, pay
 * or confirm-receipt actions. Each OrderService call replies through one of four static Handler
 * subclasses that hold the fragment weakly and switch on msg.what. Paging state is shared by
 * mCurrentPageIndex, mDatas and isRefresh: refresh resets them to page 1, load-more moves to the
 * next page, and HandlerGetOrders appends results and ends whichever gesture isRefresh names. A
 * successful cancel or receipt reruns the page-1 request.
 */
package com.zenrotec.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.OrderRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.activity.mall.PayChooseActivity;
import com.zenrotec.activity.mall.ShopStore;
import com.zenrotec.entities.OD;
import com.zenrotec.entities.OrderPay;
import com.zenrotec.entities.Orders;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.OrderService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.zenrotec.view.dialog.MyDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements
        OnRefreshLoadMoreListener, OrderRecyclerAdapter.OnItemClickListener, OrderRecyclerAdapter.OnAllItemClickListener {
    /**
     * The bundle must carry a "title" string; initView switches on it, so a missing title reaches
     * the switch as null and throws NullPointerException.
     */
    public static Fragment getInstance(Bundle bundle) {
        Fragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentActivity activity;
    /**
     * Order type sent with every getOrders call; it stays 1 when the title matches none of the
     * five cases in initView.
     */
    private int mCurrentTypeId = 1;
    /**
     * One-based number of the last page requested.
     */
    private int mCurrentPageIndex = 1;
    /**
     * Every row loaded so far across pages; adapter positions are used as indexes into it, so it
     * must hold the same rows in the same order as the adapter.
     */
    private List<Orders> mDatas = new ArrayList<>();
    private RefreshLayout refreshView;
    private OrderRecyclerAdapter adapter;
    /**
     * Set before each list request so HandlerGetOrders knows whether to finish the refresh or the
     * load-more animation, and whether a failure shows the no-connection view or steps the page
     * back.
     */
    private boolean isRefresh = false;//判断是否刷新或加载更多
    private RecyclerView rv;
    private OrderService orderService;
    private String title;
    /**
     * Row last tapped in onItemClickListener; the dialog callbacks read it only when the user
     * confirms, so they act on the most recently tapped row.
     */
    private Orders orders;
    private TextView mOrderEmpty;

    private ConstraintLayout con;
    //初始化view
    private void initView(View view) {
        con = view.findViewById(R.id.no_connect);
        mOrderEmpty = view.findViewById(R.id.tv_release);
        // Maps the tab title to the type id used in requests, for example "待收货" gives 3; any other
        // text leaves the empty message as the layout has it and the type at 1.
        switch (title) {
            case "待付款":
                mOrderEmpty.setText("您没有未支付的订单！");
                mCurrentTypeId = 1;
                break;
            case "待收货":
                mOrderEmpty.setText("您没有未收货的订单！");
                mCurrentTypeId = 3;
                break;
            case "已完成":
                mOrderEmpty.setText("您没有已完成的订单！");
                mCurrentTypeId = 4;
                break;
            case "待发货":
                mOrderEmpty.setText("您没有未发货的订单！");
                mCurrentTypeId = 5;
                break;
            case "已取消":
                mOrderEmpty.setText("您没有已取消的订单！");
                mCurrentTypeId = 7;
                break;
        }
        //获取refreshview
        refreshView = view.findViewById(R.id.refreshLayout);
        //刷新
        refreshView.setOnRefreshLoadMoreListener(this);
        //头部尾部
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        //关闭自动加载功能
        refreshView.setEnableAutoLoadMore(false);
        //头部、尾部高度
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);
        //适配器、桥接
        adapter = new OrderRecyclerAdapter(activity, title);
        adapter.setOnItemClickListener(this);
        adapter.setOnAllItemClickListener(this);
        //获取recyclerview
        rv = view.findViewById(R.id.rv);
        //设置布局管理
        rv.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false));
        rv.setFocusableInTouchMode(false);
        //加载适配器
        rv.setAdapter(adapter);
        //自动刷新
        refreshView.autoRefresh();
        // The retry control inside the no-connection view repeats that same refresh.
        view.findViewById(R.id.enter_load).setOnClickListener(view1 -> refreshList(view1));


    }

    private void refreshList(View view) {
        refreshView.autoRefresh();
    }

    @Override
    public void onAllItemClickListener(int postion) {
        // Uses a local orders, not the field, so this tap does not change what the dialogs act on;
        // details open only when the order has at least one OD entry, and the type passed is OVID,
        // whereas case 0 below passes mCurrentTypeId.
        Orders orders = mDatas.get(postion);
        List<OD> od = orders.OD;
        if (od != null && od.size()!=0) {
            Intent intent = new Intent(activity, OrderInfoActivity.class);
            intent.putExtra("id", orders.OID);
            intent.putExtra("type", orders.OVID);
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity and orderService must be set before initView, which hands activity to the
        // header, footer and adapter.
        activity = getActivity();
        orderService = new OrderService(activity);
        title = getArguments().getString("title");
        initView(view);
    }

    private MyDialog.Dialogcallback deleteOrderCallback = new MyDialog.Dialogcallback() {
        @Override
        public void dialogdo() {
            showProgressDialog1();
            // Cancels whatever order the field holds at confirm time; HandlerOrderCancel closes
            // the dialog opened just above.
            orderService.orderCancel(orders.OID,handlerOrderCancel);
        }

        @Override
        public void dialogDismiss() {

        }
    };

    @Override
    public void onItemClickListener(int position, int layoutType) {
            // Stores the tapped row in the shared field before branching; layoutType says which
            // button in the row was tapped.
            orders = mDatas.get(position);
        switch (layoutType) {
            //订单信息（监听全部Item）
            case 0:
                Intent intent = new Intent(activity, OrderInfoActivity.class);
                intent.putExtra("id",orders.OID);
                intent.putExtra("type", mCurrentTypeId);
                startActivity(intent);
                break;
            //店铺
            case 1:
                intent = new Intent(activity, ShopStore.class);
                intent.putExtra("RETAILERID",orders.BID);
                startActivity(intent);
                break;
            //删除订单
            case 2:
                // Dials the store number BM for "已取消" and "待收货" and asks to confirm deletion for
                // "待付款"; other titles do nothing.
                switch (title){
                    case "已取消":
                    case "待收货":
                        intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+orders.BM));
                        startActivity(intent);
                        break;
                    case "待付款":
                        MyDialog dialog=new MyDialog(activity, "您确定删除订单？");
                        dialog.show();
                        dialog.setDialogCallback(deleteOrderCallback);
                        break;
                }


                break;
            //付款
            case 3:
                // Requests pay information for "待付款", dials for "已完成" and "待发货", and asks to
                // confirm receipt for "待收货"; other titles do nothing.
                switch (title){
                    //调用支付接口
                    case "待付款":
                        // HandlerGetOrderPayInfo closes this dialog before looking at the reply
                        // code.
                        showProgressDialog(false);
                        orderService.getOrderPayInformation(orders.OID, handlerGetOrderPayInfo);
                        break;
                    case "已完成":
                    case "待发货":
                        intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+orders.BM));
                        startActivity(intent);
                        break;
                    //确认收货
                    case "待收货":
                        MyDialog dialog=new MyDialog(activity,"您确定收货？");
                        dialog.show();
                        dialog.setDialogCallback(confirmReceiptCallback);
                        break;
                }


                break;
        }
    }

    private MyDialog.Dialogcallback confirmReceiptCallback = new MyDialog.Dialogcallback() {
        @Override
        public void dialogdo() {
            showProgressDialog1();
            orderService.receiveComfirm(orders.OID,handlerReceiveComfirm);
        }

        @Override
        public void dialogDismiss() {

        }
    };

    //上拉加载更多事件
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Refuses to load more from an empty list and stops the footer at once, so page 2 is never
        // requested before page 1 has rows.
        if (mDatas == null || mDatas.size() <= 0) {
            refreshLayout.finishLoadMore();
            return;
        }
        isRefresh = false;
        // The index rises before the reply arrives and is not lowered when the reply is 103.
        ++mCurrentPageIndex;
        orderService.getOrders(mCurrentTypeId, mCurrentPageIndex, handlerGetOrders);
    }

    //下拉刷新事件
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Rows are emptied before the request, so they are gone even if it fails; a failure then
        // shows the no-connection view.
        mDatas.clear();
        adapter.clear();
        isRefresh = true;
        mCurrentPageIndex = 1;//刷新重置第一页
        orderService.getOrders(mCurrentTypeId, mCurrentPageIndex, handlerGetOrders);
    }

    //订单列表
    private HandlerGetOrders handlerGetOrders = new HandlerGetOrders(this);

    private static class HandlerGetOrders extends Handler {
        private WeakReference<OrderFragment> mActivity;

        private HandlerGetOrders(OrderFragment activity) {
            mActivity = new WeakReference<OrderFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderFragment fragmentActivity = mActivity.get();
            if (fragmentActivity == null) {
                return;
            }
            // The animation ends before the code is examined, so every reply, whatever its what
            // value, closes the pending gesture.
            if (fragmentActivity.isRefresh) {
                fragmentActivity.refreshView.finishRefresh();
            }
            else {
                fragmentActivity.refreshView.finishLoadMore();
            }
            switch (msg.what) {
                case 100:
                    fragmentActivity.con.setVisibility(View.GONE);
                    fragmentActivity.rv.setVisibility(View.VISIBLE);
                    fragmentActivity.mOrderEmpty.setVisibility(View.GONE);
                    // mDatas gains only the new page, and the adapter receives that same page
                    // through setData.
                    List<Orders> order = (List<Orders>) msg.obj;
                    fragmentActivity.mDatas.addAll(order);
                    fragmentActivity.adapter.setData(order);
                    break;
                case 101:
                case 102:
                    if (msg.obj != null && fragmentActivity.activity != null) {
                        Toast.makeText(fragmentActivity.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                    // A failed refresh shows the no-connection view; a failed load-more steps the
                    // page back, so from page 2 a pull asks for 3, the failure returns it to 2,
                    // and the next pull asks for 3 again.
                    if (fragmentActivity.isRefresh)
                        fragmentActivity.con.setVisibility(View.VISIBLE);
                    else
                        --fragmentActivity.mCurrentPageIndex;
                    break;
                case 103:
                    fragmentActivity.con.setVisibility(View.GONE);
                    // Shows a no-more toast when rows already exist, otherwise hides the list and
                    // shows the empty message set in initView.
                    if (fragmentActivity.mDatas != null && fragmentActivity.mDatas.size() > 0) {
                        Toast.makeText(fragmentActivity.activity, "沒有更多数据", Toast.LENGTH_SHORT).show();
                        fragmentActivity.rv.setVisibility(View.VISIBLE);
                        fragmentActivity.mOrderEmpty.setVisibility(View.GONE);
                    } else {
                        //暂时无订单提示语句
                        fragmentActivity.rv.setVisibility(View.GONE);
                        fragmentActivity.mOrderEmpty.setVisibility(View.VISIBLE);
                    }
                    break;
            }

        }
    }

    //立即支付
    private HandlerGetOrderPayInfo handlerGetOrderPayInfo = new HandlerGetOrderPayInfo(this);

    //立即支付接口
    private static class HandlerGetOrderPayInfo extends Handler {
        private WeakReference<OrderFragment> mActivity;

        private HandlerGetOrderPayInfo(OrderFragment activity) {
            mActivity = new WeakReference<OrderFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderFragment fragmentActivity = mActivity.get();
            if (fragmentActivity == null) {
                return;
            }
            // Closed before the switch, so the dialog ends for every reply code, including codes
            // no case handles.
            fragmentActivity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    OrderPay orderPay = (OrderPay) msg.obj;
                    Intent intent = new Intent(fragmentActivity.activity, PayChooseActivity.class);
                    // The pay number and the amount, as a String, go to PayChooseActivity.
                    intent.putExtra("id", orderPay.getOrderPayNumber());
                    intent.putExtra("money", String.valueOf(orderPay.getAmount()));
                    fragmentActivity.startActivity(intent);
                    break;
                case 101:
                case 102:
                case 103:
                    fragmentActivity.showToast(R.string.mall_pay_submit_failure);
                    break;
            }

        }
    }

    private HandlerOrderCancel handlerOrderCancel = new HandlerOrderCancel(this);

    private static class HandlerOrderCancel extends Handler {
        private WeakReference<OrderFragment> mActivity;

        private HandlerOrderCancel(OrderFragment activity) {
            mActivity = new WeakReference<OrderFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderFragment fragmentActivity = mActivity.get();
            if (fragmentActivity == null) {
                return;
            }
            // Pairs with the showProgressDialog1 call in deleteOrderCallback.
            fragmentActivity.closeProgressDialog1();
            switch (msg.what) {
                case 100:
                    // Repeats the steps of onRefresh inline: rows cleared, the request marked as a
                    // refresh and page 1 of the same type asked for again.
                    fragmentActivity.mDatas.clear();
                    fragmentActivity.adapter.clear();
                    fragmentActivity.isRefresh = true;
                    fragmentActivity.mCurrentPageIndex = 1;//刷新重置第一页
                    fragmentActivity.orderService.getOrders(fragmentActivity.mCurrentTypeId, fragmentActivity.mCurrentPageIndex, fragmentActivity.handlerGetOrders);
                    Toast.makeText(fragmentActivity.activity, "删除成功",Toast.LENGTH_SHORT).show();
                    break;
                case 101:
                case 102:
                    fragmentActivity.closeProgressDialog();
                    Toast.makeText(fragmentActivity.activity, "删除失败",Toast.LENGTH_SHORT).show();
                    break;
            }

        }
    }

    private HandlerReceiveComfirm handlerReceiveComfirm = new HandlerReceiveComfirm(this);

    private static class HandlerReceiveComfirm extends Handler {
        private WeakReference<OrderFragment> mActivity;

        private HandlerReceiveComfirm(OrderFragment activity) {
            mActivity = new WeakReference<OrderFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderFragment fragmentActivity = mActivity.get();
            if (fragmentActivity == null) {
                return;
            }
            fragmentActivity.closeProgressDialog1();
            switch (msg.what) {
                case 100:
                    // Same page-1 reload as after a successful cancel.
                    fragmentActivity.mDatas.clear();
                    fragmentActivity.adapter.clear();
                    fragmentActivity.isRefresh = true;
                    fragmentActivity.mCurrentPageIndex = 1;//刷新重置第一页
                    fragmentActivity.orderService.getOrders(fragmentActivity.mCurrentTypeId, fragmentActivity.mCurrentPageIndex, fragmentActivity.handlerGetOrders);
                    Toast.makeText(fragmentActivity.activity, "订单已完成",Toast.LENGTH_SHORT).show();
                    break;
                // No case handles 103 or any other code, so those replies only close the dialog.
                case 101:
                case 102:
                    Toast.makeText(fragmentActivity.activity, "收货失败，请重试",Toast.LENGTH_SHORT).show();
                    break;
            }

        }
    }

}
