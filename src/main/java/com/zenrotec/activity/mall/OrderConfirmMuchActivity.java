/*
 * Shows an order confirmation screen for the sub-orders passed in the launching intent, with their
 * items, money totals and a delivery address, and submits them for payment. onCreate reads the
 * intent extras and builds the list and totals in initView. It then asks OrderService for saved
 * addresses, and GetAddressHandler picks one and fills the address views through bindingAddress.
 * The user can pick another address through AddressListActivity, and its result replaces the
 * current one. Confirming sends the orders with the current address ID, and OrderSubmitHandler
 * opens PayChooseActivity on success.
 */
package com.zenrotec.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.OrderConfirmAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.me.AddressListActivity;
import com.zenrotec.entities.AddressSimple;
import com.zenrotec.entities.OrderPay;
import com.zenrotec.entities.RS;
import com.zenrotec.entities.SubOrders;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.OrderService;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 多
 */
public class OrderConfirmMuchActivity extends BaseActionBarActivity {

    /**
     * Read from the "SUB_ORDERS" extra in onCreate; initView needs it non-null, since it iterates
     * it for the totals.
     */
    private List<SubOrders> orders;
    private OrderService orderService;
    private List<AddressSimple> mAddress;
    /**
     * Address the submit uses; it stays null until a service reply or a picked address sets it,
     * and submit is refused while it is null.
     */
    private AddressSimple mCurrentAddress;
    private OrderPay mPayInformation;//订单支付信息

    private TextView tv_address_name;
    private TextView tv_address_address;
    private TextView tv_address_phone;
    private TextView tv_choose_address;

    /**
     * Shared builder for the money strings in initView, emptied after each use so the amounts
     * don't run together.
     */
    private StringBuilder sb=new StringBuilder();
    /**
     * Running sum of each sub-order's getP(), built up in initView and shown as the final price.
     */
    private BigDecimal all_three=BigDecimal.valueOf(0);
    private GetAddressHandler getAddressHandler=new GetAddressHandler(this);
    private OrderSubmitHandler orderSubmitHandler=new OrderSubmitHandler(this);

    /**
     * Name of the launching screen, from "FROM_CLASS_NAME"; the value "ShopCarActivity" changes
     * what back and return do.
     */
    private String from;

    /**
     * Static, with a weak reference, so queued replies don't keep a closed activity alive; a reply
     * that arrives after the activity is collected is dropped.
     */
    private static class GetAddressHandler extends Handler {
        private WeakReference<OrderConfirmMuchActivity> mActivity;

        private GetAddressHandler(OrderConfirmMuchActivity activity) {
            mActivity = new WeakReference<>(activity);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            OrderConfirmMuchActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // 100 carries the address list in obj, 103 shows a toast and reveals the
            // choose-address hint, and 101 and 102 carry text in obj to show.
            switch (msg.what) {
                case 100:
                    activity.mAddress = (List<AddressSimple>) msg.obj;
                    // Binds the first address at once, then keeps looking for one with ISD set and
                    // stops there, so the result is the first ISD address, else the first address.
                    // An empty list binds nothing.
                    for (AddressSimple addr : activity.mAddress) {
                        if (addr.ISD) {
                            activity.mCurrentAddress = addr;
                            activity.bindingAddress();
                            break;
                        } else {
                            activity.mCurrentAddress = activity.mAddress.get(0);
                            activity.bindingAddress();
                        }
                    }
                    break;

                case 103:
                    activity.showToast(R.string.mall_not_goods_address);
                    activity.tv_choose_address.setVisibility(View.VISIBLE);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Same weak-reference pattern as GetAddressHandler, used for the order submit reply.
     */
    private static class OrderSubmitHandler extends Handler {
        private WeakReference<OrderConfirmMuchActivity> mActivity;

        private OrderSubmitHandler(OrderConfirmMuchActivity activity) {
            mActivity = new WeakReference<>(activity);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            OrderConfirmMuchActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // On 100, obj holds the payment info; its pay number and amount go to
                    // PayChooseActivity as "id" and "money", and this screen closes so back does
                    // not return to an order already submitted.
                    activity.mPayInformation = (OrderPay) msg.obj;
                    Intent intent = new Intent(activity, PayChooseActivity.class);
                    intent.putExtra("id", activity.mPayInformation.getOrderPayNumber());
                    intent.putExtra("money", String.valueOf(activity.mPayInformation.getAmount()));
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                case 103:
                    activity.showToast(R.string.you_submit);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Must run after orders is set, and only once, since it adds into the all_three field.
     */
    private void initView( ) {
        ((TextView)findViewById(R.id.tv_title)).setText("确认订单");
        OrderConfirmAdapter adapter=new OrderConfirmAdapter(this, orders);
        RecyclerView recyclerView= (RecyclerView) findViewById(R.id.rv_order);
        LinearLayoutManager layoutManger = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManger);
        recyclerView.setAdapter(adapter);

        // The "0.00" pattern always gives two decimals, so 5 becomes "5.00" and 0.5 becomes
        // "0.50".
        DecimalFormat df=new DecimalFormat("0.00");
        BigDecimal bigDecimal1=BigDecimal.valueOf(0);
        BigDecimal bigDecimal2=BigDecimal.valueOf(0);
        // Three totals: GC times GP over every RS entry of every order, the sum of PE, and the sum
        // of P into all_three.
        for(SubOrders order:orders){
            for(RS rs:order.getRS()){
                BigDecimal bigDecimal = BigDecimal.valueOf(rs.getGC());
                BigDecimal multiply = bigDecimal.multiply(BigDecimal.valueOf(rs.getGP()));
                bigDecimal1=bigDecimal1.add(multiply);
            }
            bigDecimal2=bigDecimal2.add(BigDecimal.valueOf(order.getPE()));
            all_three=all_three.add(BigDecimal.valueOf(order.getP()));
        }
        TextView money_one=findViewById(R.id.money_one);
        TextView money_two=findViewById(R.id.money_two);
        TextView money_three=findViewById(R.id.money_three);
        money_one.setText(sb.append("￥").append(df.format(bigDecimal1)));
        sb.delete(0,sb.length());
        money_two.setText(sb.append("￥").append(df.format(bigDecimal2)));
        sb.delete(0,sb.length());
        // The third figure is P minus the item total minus the PE total, shown with a leading
        // minus sign. Example: P 100, one entry with GC 2 and GP 45, and PE 5 give 100 − 90 − 5 =
        // 5, shown as "-￥5.00".
        BigDecimal subtract = all_three.subtract(bigDecimal1);
        subtract=subtract.subtract(bigDecimal2);
        double doo=subtract.doubleValue();
        money_three.setText(sb.append("-￥").append(df.format(doo)));
        sb.delete(0,sb.length());
        ((TextView)findViewById(R.id.price)).setText(sb.append("￥").append(df.format(all_three)));
        tv_address_name = findViewById(R.id.text_receiver);
        tv_address_address = findViewById(R.id.tv_addr_address);
        tv_address_phone = findViewById(R.id.tv_addr_phone);
        tv_choose_address =findViewById(R.id.text_choose_address);

        // The activity is the click listener for these views, and onClick dispatches by view ID.
        findViewById(R.id.image_right).setOnClickListener(this);
        findViewById(R.id.btn_confirm_pay).setOnClickListener(this);
        findViewById(R.id.layout_return).setOnClickListener(this);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm_much);

        orderService=new OrderService(this);
        orders= (List<SubOrders>) getIntent().getSerializableExtra("SUB_ORDERS");
        from = getIntent().getStringExtra("FROM_CLASS_NAME");
        initView();
        // Address loading is asynchronous, and replies come back through getAddressHandler.
        orderService.getPlaceOfReceipt(getAddressHandler);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the address pick started in onClick; only result code 1 with
        // non-null data is accepted.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                // A new address is built from the "address", "id" and "np" extras, replacing any
                // default the handler chose.
                mCurrentAddress = new AddressSimple();
                mCurrentAddress.setAD(data.getStringExtra("address"));
                mCurrentAddress.setID(data.getStringExtra("id"));
                mCurrentAddress.setNP(data.getStringExtra("np"));
                bindingAddress();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_right:
                Intent intent = new Intent(this, AddressListActivity.class);
                // The simple class name, "OrderConfirmMuchActivity", is passed to the list screen
                // as "from".
                intent.putExtra("from", this.getClass().getSimpleName());
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_confirm_pay:
                // Without an address the submit is blocked with a toast; otherwise the reply comes
                // to orderSubmitHandler.
                if (mCurrentAddress == null)
                    showToast(getResources().getString(R.string.mall_not_goods_address));
                else
                    orderService.orderSubmitConfirmOld(orders, mCurrentAddress.ID,orderSubmitHandler);


                break;
            case R.id.layout_return:
                // From the cart, CLEAR_TOP brings back the cart screen and removes the activities
                // above it, this one included, when the cart is already in the task; otherwise
                // this screen just closes.
                if ("ShopCarActivity".equals(from)) {
                    Intent intent1 = new Intent(this, ShopCarActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        // The back key follows the same rule as the return button and is consumed by returning
        // true; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("ShopCarActivity".equals(from)) {
                Intent intent = new Intent(this, ShopCarActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    private void bindingAddress() {
        // Hides the choose-address hint once an address is shown.
        tv_choose_address.setVisibility(View.GONE);
        tv_address_address.setText(mCurrentAddress.AD);
        // NP is split on single spaces. With more than two parts, all but the last form the name,
        // each followed by a space, and the last part is the phone. Example: "A B 123" gives name
        // "A B " and phone "123", while "A 123" takes the else branch with name "A" and phone
        // "123".
        String[] strs = mCurrentAddress.NP.split(" ");
        if (strs.length>2){
            StringBuilder str=new StringBuilder();
            for (int i = 0; i <strs.length-1 ; i++) {
                str.append(strs[i]).append(" ");
            }
            tv_address_name.setText(str);
            tv_address_phone.setText(strs[strs.length-1]);
            str.delete(0,str.length());
        }else {
            tv_address_name.setText(strs[0]);
            tv_address_phone.setText(strs[1]);
        }
    }
}
