/*
 * Shows one order's details and lets the user act on it. onCreate reads the list code "type" from
 * the intent and lets initView label the two action buttons from it. It then asks OrderService for
 * the order by its "id" extra. HandlerOrderDetail stores the returned Orders in mOrders and calls
 * setData, which fills the status text, logistics, address, goods list and amounts from the
 * server's status code OVID. Button clicks go through onClick, again keyed on type, and start a
 * payment lookup, a confirm-receipt or delete dialog, or a phone call; each network reply comes
 * back to its own static Handler that holds the activity weakly.
 */
package com.zenrotec.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.OrderInfoAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.mall.Goods_Details;
import com.zenrotec.activity.mall.PayChooseActivity;
import com.zenrotec.activity.mall.ShopStore;
import com.zenrotec.entities.OD;
import com.zenrotec.entities.OrderPay;
import com.zenrotec.entities.Orders;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.OrderService;
import com.zenrotec.view.dialog.MyDialog;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

/**
 * 订单详情
 */
public class OrderInfoActivity extends BaseActionBarActivity implements OrderInfoAdapter.OnItemClickListener {
    private OrderInfoAdapter adapter;
    private TextView money_one, money_two, money_three, money_all, text_order, tv_time;
    private TextView text_shop, text_type, text_one, text_two, enter_one, enter_two;
    private ImageView image_logistics;
    private TextView text_logistics, text_logistics_number, text_time, text_person, text_phone;
    private TextView text_address, text_copy;
    /**
     * Shared scratch buffer for building labels; every use appends, passes the result to setText,
     * then deletes from 0 to its length so the next label starts empty.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Order code from the launching intent, 0 if absent: 1 to pay, 3 to receive, 5, 6 or 7 for the
     * other states. It picks the button labels and what the buttons do, while the status text
     * shown comes from mOrders.OVID instead.
     */
    private int type;

    private OrderService orderService;
    /**
     * Null until HandlerOrderDetail receives a successful reply; setData and the click branches
     * that read it depend on that reply having arrived.
     */
    private Orders mOrders;
    /**
     * Pattern 0.00 always prints two decimals, e.g. 3.5 as 3.50 and 12 as 12.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Used by the delete dialog for unpaid orders; dialogdo sends the cancel request for this
     * order's OID and handlerOrderCancel handles the reply. Dismissal does nothing.
     */
    MyDialog.Dialogcallback deleteOrderCallback = new MyDialog.Dialogcallback() {
        @Override
        public void dialogdo() {
            orderService.orderCancel(mOrders.OID, handlerOrderCancel);
        }

        @Override
        public void dialogDismiss() {

        }
    };

    /**
     * Used by the confirm-receipt dialog when type is 3; dialogdo sends the receive confirmation
     * for this order's OID and handlerReceiveComfirm reacts to the reply.
     */
    MyDialog.Dialogcallback confirmReceiptCallback = new MyDialog.Dialogcallback() {
        @Override
        public void dialogdo() {
            orderService.receiveComfirm(mOrders.OID, handlerReceiveComfirm);
        }

        @Override
        public void dialogDismiss() {

        }
    };


    /**
     * Looks up the views and sets up the goods list; it needs only the intent's type, so it can
     * run before the order data exists. Only the back button gets its listener here.
     */
    private void initView() {
        TextView textView = (TextView) findViewById(R.id.text_action_bar_title);
        textView.setText("订单详情");
        text_type = (TextView) findViewById(R.id.text_type);
        text_one = (TextView) findViewById(R.id.text_one);
        text_two = (TextView) findViewById(R.id.text_two);
        image_logistics = (ImageView) findViewById(R.id.image_logistics);
        text_logistics = (TextView) findViewById(R.id.text_logistics);
        text_logistics_number = (TextView) findViewById(R.id.text_logistics_number);
        text_copy = (TextView) findViewById(R.id.text_copy);
        text_time = (TextView) findViewById(R.id.text_time);
        text_person = (TextView) findViewById(R.id.text_person);
        text_phone = (TextView) findViewById(R.id.text_phone);
        text_address = (TextView) findViewById(R.id.text_address);
        text_shop = (TextView) findViewById(R.id.text_shop);


        // The adapter starts empty and reports item taps to onItemClickListener; setData fills it
        // once the order arrives.
        adapter = new OrderInfoAdapter(this);
        adapter.setOnItemClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycleview_order_info);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        money_one = (TextView) findViewById(R.id.money_one);
        money_two = (TextView) findViewById(R.id.money_two);
        money_three = (TextView) findViewById(R.id.money_three);
        money_all = (TextView) findViewById(R.id.money_all);
        text_order = (TextView) findViewById(R.id.text_order);
        tv_time = (TextView) findViewById(R.id.tv_time);

        enter_one = (TextView) findViewById(R.id.enter_one);
        enter_two = (TextView) findViewById(R.id.enter_two);

        // For type 5, 6 or 7 only one button is offered, so enter_two is hidden; any other value,
        // including the default 0, leaves both buttons with their layout text.
        switch (type) {
//            订单类型：1、待支付 3、待收货 5、待发货 6、已完成 7、已取消
            case 1:
                enter_one.setText("去支付");
                enter_two.setText("删除订单");
                break;
            case 3:
                enter_one.setText("确认收货");
                enter_two.setText("联系商家");
                break;
            case 5:
            case 6:
            case 7:
                enter_one.setText("联系商家");
                enter_two.setVisibility(View.GONE);
                break;
        }

        findViewById(R.id.button_back).setOnClickListener(this);
    }

    /**
     * Called only from HandlerOrderDetail after mOrders is set. The button, shop and copy
     * listeners are attached here rather than in initView, so those clicks cannot run before the
     * order is loaded.
     */
    private void setData() {
        enter_one.setOnClickListener(this);
        enter_two.setOnClickListener(this);

        text_shop.setOnClickListener(this);
        text_copy.setOnClickListener(this);
        adapter.setData(mOrders.OD);

        // Status text follows the server's OVID, not the intent's type. The logistics rows stay
        // hidden unless shown here: cases 3 and 6 show them only when a tracking number is
        // non-null and non-empty, and case 7 reuses the same rows for the cancel reason CM with a
        // question icon and no copy button.
        switch (mOrders.OVID) {
            //            订单状态：1、待付款 3、待收货 5、待发货 6、已完成 7、已取消
            case 1:
                text_type.setText("等待付款");
                text_one.setText(sb.append("需付款：￥").append(mOrders.AM));
                sb.delete(0, sb.length());
                break;
            case 3:
                text_type.setText("等待收货");
                text_one.setText("卖家已发货");
                String logistics = mOrders.ENumber;
                if (logistics != null && !"".equals(logistics)) {
                    image_logistics.setVisibility(View.VISIBLE);
                    text_logistics.setVisibility(View.VISIBLE);
                    text_logistics_number.setVisibility(View.VISIBLE);
                    text_copy.setVisibility(View.VISIBLE);
                    text_logistics.setText(sb.append("物流公司：").append(mOrders.EName));
                    sb.delete(0, sb.length());
                    text_logistics_number.setText(sb.append("快递单号：").append(mOrders.ENumber));
                    sb.delete(0, sb.length());
                }
                break;
            case 5:
                text_type.setText("等待发货");
                text_one.setText("等待商家发货");
                text_two.setText("如长时间不发货，请联系商家协商");
                break;
            case 6:
                text_type.setText("交易成功");
                text_one.setText("已确认收货");
                text_two.setText("交易完成，欢迎下次光临");
                String logistics2 = mOrders.ENumber;
                if (logistics2 != null && !"".equals(logistics2)) {
                    image_logistics.setVisibility(View.VISIBLE);
                    text_logistics.setVisibility(View.VISIBLE);
                    text_logistics_number.setVisibility(View.VISIBLE);
                    text_copy.setVisibility(View.VISIBLE);
                    text_logistics.setText(sb.append("物流公司：").append(mOrders.EName));
                    sb.delete(0, sb.length());
                    text_logistics_number.setText(sb.append("快递单号：").append(mOrders.ENumber));
                    sb.delete(0, sb.length());
                }
                break;
            case 7:
                text_type.setText("交易关闭");
                text_one.setText("订单已取消");
                text_two.setText("商家取消的订单");
                image_logistics.setVisibility(View.VISIBLE);
                image_logistics.setImageResource(R.drawable.ic_question_circle);
                text_logistics.setVisibility(View.VISIBLE);
                text_logistics_number.setVisibility(View.VISIBLE);
                text_logistics.setText("订单取消原因");
                text_logistics_number.setText(mOrders.CM);
                break;
        }

        // The address line is AR, ACT, AA and AAD joined in that order with no separator.
        text_person.setText(sb.append("收货人：").append(mOrders.AN));
        sb.delete(0, sb.length());
        text_phone.setText(mOrders.AMP);
        text_address.setText(sb.append(mOrders.AR).append(mOrders.ACT).append(mOrders.AA).append(mOrders.AAD));
        sb.delete(0, sb.length());
        text_shop.setText(mOrders.BN);
        // f is the goods subtotal, the sum of unit price GP times quantity N over every item; e.g.
        // items 2 × 10.00 and 1 × 5.50 give 25.50.
        float f = 0;
        for (OD od : mOrders.OD) {
            float w = od.getGP() * od.getN();
            f = f + w;
        }
        money_one.setText(sb.append("￥").append(decimalFormat.format(f)));
        sb.delete(0, sb.length());
        money_two.setText(sb.append("￥").append(decimalFormat.format(mOrders.KM)));
        sb.delete(0, sb.length());
        // The reduction shown is the amount by which the subtotal plus KM exceeds the final amount
        // AM, printed with a minus sign; with subtotal 25.50, KM 8.00 and AM 30.00 it reads
        // -￥3.50.
        money_three.setText(sb.append("-￥").append(decimalFormat.format(f + mOrders.KM - mOrders.AM)));
        sb.delete(0, sb.length());
        money_all.setText(sb.append("￥").append(decimalFormat.format(mOrders.AM)));
        text_order.setText(mOrders.ONB);
        // Turns a timestamp shaped like yyyy-MM-ddTHH:mm:ss.fff into yyyy-MM-dd HH:mm:ss. When PD
        // has no '.', the text is kept as it is after the 'T' replacement.
        String date = mOrders.PD.replace("T", " ");
        int index = date.indexOf(".");
        if (index >= 0) {
            date = date.substring(0, index);
        }
        text_time.setText(date);
    }

    /**
     * The handler fields are initialised before this body runs, so handlerOrderDetail already
     * exists when the request starts. The progress dialog stays up until HandlerOrderDetail
     * receives any reply.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        orderService = new OrderService(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        initView();

        showProgressDialog();
        orderService.getOrderDetails(intent.getStringExtra("id"), handlerOrderDetail);
    }

    /**
     * enter_one and enter_two branch on the intent's type, matching the labels initView gave them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
//            订单类型：1、待支付 3、待收货 5、待发货 6、已完成 7、已取消
//            1、去支付  3、确认收货  5、联系商家
            case R.id.enter_one:
                // Type 1 asks for payment details and leaves the navigation to
                // HandlerGetOrderPayInfo; every other type, including 5, 6 and 7, dials the number
                // in mOrders.BM.
                switch (type) {
                    case 1:
                        orderService.getOrderPayInformation(mOrders.OID, handlerGetOrderPayInfo);
                        break;
                    case 3:
                        // The confirmation request is sent only through confirmReceiptCallback,
                        // which is attached to the dialog after show().
                        MyDialog receiptDialog = new MyDialog(this, "您确定收货？");
                        receiptDialog.show();
                        receiptDialog.setDialogCallback(confirmReceiptCallback);
                        break;
                    default:
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrders.BM));
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.enter_two:
//                1、删除订单  3、联系商家
                switch (type) {
                    case 1:
                        MyDialog dialog = new MyDialog(this, "您确定删除订单？");
                        dialog.show();
                        dialog.setDialogCallback(deleteOrderCallback);
                        break;
                    case 3:
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrders.BM));
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.text_shop:
                // Opens the shop screen for the order's BID under the RETAILERID key.
                if (mOrders != null) {
                    Intent intent = new Intent(this, ShopStore.class);
                    intent.putExtra("RETAILERID", mOrders.BID);
                    startActivity(intent);
                }
                break;
            // text_copy is made visible only when a tracking number was shown, so ENumber is the
            // text that reaches the clipboard.
            case R.id.text_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", mOrders.ENumber);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Opens the goods detail screen for the tapped item. The preview URL is built by appending
     * goodsId to a fixed address and passed under both GOODS_URL and URL, with this class name as
     * the origin.
     */
    @Override
    public void onItemClickListener(String goodsId) {
        String goodsUrl = "http://b.mall.example//Goods/Preview?ID=" + goodsId;
        Intent intent = new Intent(this, Goods_Details.class);
        intent.putExtra("FROM_CLASS_NAME", OrderInfoActivity.class.getName());
        intent.putExtra("GOODS_ID", goodsId);
        intent.putExtra("GOODS_URL", goodsUrl);
        intent.putExtra("URL", goodsUrl);
        startActivity(intent);
    }

    /**
     * Receives the order detail reply. The activity is held through a WeakReference so a pending
     * message does not keep it alive; if it has been collected the message is dropped. Any reply
     * closes the progress dialog; 100 carries the Orders and triggers setData, 101 and 102 carry a
     * message whose text is toasted, and other codes only close the dialog.
     */
    private static class HandlerOrderDetail extends Handler {
        private WeakReference<OrderInfoActivity> mActivity;

        private HandlerOrderDetail(OrderInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.mOrders = (Orders) msg.obj;
                    activity.setData();
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private HandlerOrderDetail handlerOrderDetail = new HandlerOrderDetail(this);

    /**
     * Receives the payment lookup reply. On 100 it opens PayChooseActivity with the pay number
     * from OrderPay and the order amount AM as a string; 101 to 103 show a fixed failure message.
     */
    private static class HandlerGetOrderPayInfo extends Handler {
        private WeakReference<OrderInfoActivity> mActivity;

        private HandlerGetOrderPayInfo(OrderInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    OrderPay orderPay = (OrderPay) msg.obj;
                    Intent toPaypal = new Intent(activity, PayChooseActivity.class);
                    toPaypal.putExtra("id", orderPay.getOrderPayNumber());
                    toPaypal.putExtra("money", String.valueOf(activity.mOrders.AM));
                    activity.startActivity(toPaypal);
                    activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    break;
                case 101:
                case 102:
                case 103:
                    activity.showToast(R.string.mall_pay_submit_failure);
                    break;
            }
        }
    }

    private HandlerGetOrderPayInfo handlerGetOrderPayInfo = new HandlerGetOrderPayInfo(this);


    /**
     * Receives the confirm-receipt reply. On 100 it opens OrdersTabActivity with CLEAR_TOP, which
     * closes this screen and anything else above an existing OrdersTabActivity in the task, so the
     * user lands back on the order lists; 101 and 102 ask the user to retry.
     */
    private static class HandlerReceiveComfirm extends Handler {
        private WeakReference<OrderInfoActivity> mActivity;

        private HandlerReceiveComfirm(OrderInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    Toast.makeText(activity, "订单已完成", Toast.LENGTH_SHORT).show();
                    //跳转回来更新
                    Intent intent = new Intent(activity, OrdersTabActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    break;
                case 101:
                case 102:
                    Toast.makeText(activity, "收货失败，请重试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    private HandlerReceiveComfirm handlerReceiveComfirm = new HandlerReceiveComfirm(this);

    /**
     * Receives the cancel reply and, like HandlerReceiveComfirm, returns to OrdersTabActivity with
     * CLEAR_TOP on 100; on 101 or 102 it closes the progress dialog and shows a failure message.
     */
    private static class HandlerOrderCancel extends Handler {
        private WeakReference<OrderInfoActivity> mActivity;

        private HandlerOrderCancel(OrderInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                    //跳转回来更新
                    Intent intent = new Intent(activity, OrdersTabActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    break;
                case 101:
                case 102:
                    activity.closeProgressDialog();
                    Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    private HandlerOrderCancel handlerOrderCancel = new HandlerOrderCancel(this);


}
