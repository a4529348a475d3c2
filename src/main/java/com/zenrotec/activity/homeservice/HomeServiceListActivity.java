/*
 * Drives an order form for a cleaning service: the user picks an address, a merchant, a duration
 * and a time slot, then goes on to payment. onCreate starts two service requests, and their
 * results come back through two weak-reference Handlers that fill in the default address and the
 * payment-enabled flag. The other choices return through onActivityResult and onItemClick, and
 * both write the shared fields hour, time, position, item and money. The order matters: choosing a
 * merchant clears any duration and time already picked, and choosing a new duration clears the
 * chosen time, so the price shown is always for a complete set of choices.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.activity.adapter.ChooseDurationRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.me.AddressListActivity;
import com.zenrotec.entities.AddressSimple;
import com.zenrotec.entities.OrderPay;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.OrderService;
import com.zenrotec.service.PropertyFeeService;
import com.zenrotec.view.dialog.ChooseDurationDialog;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HomeServiceListActivity extends BaseActionBarActivity implements ChooseDurationDialog.DialogOpenDoorCallBack, ChooseDurationRecyclerAdapter.OnItemClickLitener {
    /**
     * hour and check start at -1 to mean nothing has been picked yet; hour is tested against -1
     * before the time slot can be chosen and before payment can start.
     */
    private int hour = -1,hourrise, beginhour, endhour, check = -1;
    /**
     * durationPosition is the row chosen in the duration dialog, or -1; position and item are the
     * day offset and slot returned by the time screen, and they are sent back to that screen so it
     * can show the earlier choice.
     */
    private int durationPosition = -1, item = -1, position;
    private float money;
    private String merchantId, retailerName, time, format, week;
    private TextView tv_address_name, tv_address_address, tv_address_phone, tv_choose_address;
    private OrderPay orderPay = new OrderPay();
    private AddressSimple mCurrentAddress;
    private TextView tv_merchant, tv_duration, tv_time, tv_price;
    private ChooseDurationRecyclerAdapter adapter;
    private List<AddressSimple> mAddress;
    private ChooseDurationDialog openDoorDialog;
    private GetAddressHandler getAddressHandler = new GetAddressHandler(this);
    private boolean openPay;
    private HandlerOpenPayment handlerOpenPayment = new HandlerOpenPayment(this);

    /**
     * Holds the activity only weakly, so a reply that arrives after the activity has been
     * collected is dropped by the null check.
     */
    private static class GetAddressHandler extends Handler {
        private WeakReference<HomeServiceListActivity> mActivity;

        private GetAddressHandler(HomeServiceListActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeServiceListActivity activity = mActivity.get();
            if (activity == null) return;

            switch (msg.what) {
                case 100:
                    // On code 100, msg.obj is cast straight to the address list; an address whose
                    // ISD flag is set is bound and ends the scan.
                    activity.mAddress = (List<AddressSimple>) msg.obj;
                    activity.tv_choose_address.setVisibility(View.GONE);
                    for (AddressSimple L : activity.mAddress) {
                        if (L.ISD) {
                            activity.mCurrentAddress = L;
                            activity.bindingAddress();
                            break;
                        }

                        activity.mCurrentAddress = activity.mAddress.get(0);
                        activity.bindingAddress();
                    }

                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    activity.showToast(R.string.mall_not_goods_address);
                    activity.tv_choose_address.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Splits NP on single spaces: the last part becomes the phone, and the parts before it become
     * the name. For example, "Li Ming 13800000000" shows the name "Li Ming " with its trailing
     * space and the phone "13800000000"; a two-part value uses part 0 and part 1.
     */
    private void bindingAddress() {

        tv_choose_address.setVisibility(View.GONE);

        tv_address_address.setText(mCurrentAddress.AD);
        String[] names = mCurrentAddress.NP.split(" ");
        if (names.length > 2) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < names.length - 1; i++) {
                builder.append(names[i]).append(" ");
            }
            tv_address_name.setText(builder);
            tv_address_phone.setText(names[names.length - 1]);

            // The builder is local to this call, so clearing it has no effect outside the method.
            builder.delete(0, builder.length());
        } else {
            tv_address_name.setText(names[0]);
            tv_address_phone.setText(names[1]);
        }
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.text_title);

        title.setText("保洁服务");
        tv_merchant = (TextView) findViewById(R.id.text_merchant);
        tv_duration = (TextView) findViewById(R.id.text_serviceduration);
        tv_time = (TextView) findViewById(R.id.text_servicetime);
        tv_price = (TextView) findViewById(R.id.text_money);
        tv_address_name = (TextView) findViewById(R.id.text_receiver);
        tv_address_address = (TextView) findViewById(R.id.text_address);
        tv_address_phone = (TextView) findViewById(R.id.text_phone);
        tv_choose_address = (TextView) findViewById(R.id.text_choose_address);

        tv_merchant.setOnClickListener(this);
        tv_duration.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        findViewById(R.id.image_right).setOnClickListener(this);
        findViewById(R.id.text_enter).setOnClickListener(this);
        findViewById(R.id.title_button_back).setOnClickListener(this);
    }

    /**
     * Handles the confirm and cancel buttons inside the duration dialog. Confirm only closes the
     * dialog once onItemClick has set hour, and then shows that value in the duration field.
     */
    @Override
    public void clickEvent(View v) {
        if (v.getId() == R.id.text_enter){
            if (hour == -1){
                Toast.makeText(this, "请选择服务时长", Toast.LENGTH_SHORT).show();
            }else{
                openDoorDialog.dismiss();
                tv_duration.setText(hour+"小时");

            }
        }
        if (v.getId() == R.id.text_clear) {
            openDoorDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the merchant picker; resultCode 1 marks a confirmed pick.
        if (requestCode == 0 && resultCode == 1 && data != null){
            hourrise = data.getIntExtra("HOURRISE",0);
            merchantId = data.getStringExtra("RETAILERID");
            beginhour = data.getIntExtra("BEGINHOUR", 0);
            endhour = data.getIntExtra("ENDHOUR", 0);
            money = data.getFloatExtra("MONEY",0);
            check = data.getIntExtra("position", 0);
            retailerName = data.getStringExtra("RetailerName");
            // The rate suffix is greyed from the end of the name to the end of the text. For
            // example, the name "ABC" with money 30.0 gives "ABC  （30.0元/小时）", with the span
            // running from index 3 to the end.
            SpannableString ss = new SpannableString(retailerName+"  （"+money+"元/小时）");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
            ss.setSpan(span,data.getStringExtra("RetailerName").length(),ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_merchant.setText(ss);
            List<String> list = new ArrayList<>();
            list.add("预计0-30方");
            list.add("预计30-60方");
            list.add("预计60-90方");
            list.add("预计90-120方");
            list.add("预计120-150方");
            list.add("预计150-180方");
            // drop the first (hourrise - 1) entries below the minimum duration
            for (int i = 0; i < hourrise - 1; i++) {
                list.remove(0);
            }
            // The adapter is given hourrise so that row index i stands for hourrise + i hours,
            // which matches how onItemClick computes hour.
            adapter = new ChooseDurationRecyclerAdapter(this, list, hourrise, durationPosition);
            adapter.setOnItemClickLitener(this);
            // Cancelling the old dialog and resetting durationPosition to -1 makes the next open
            // of the duration dialog install this new adapter.
            if (openDoorDialog != null){
                openDoorDialog.cancel();
                durationPosition = -1;
            }
            // A new merchant can have a different minimum duration, rate and hours, so the earlier
            // duration, time and price are cleared.
            item = -1;
            hour = -1;
            time = null;
            position = 0;
            tv_duration.setText("选择服务时长");
            tv_time.setText("选择服务时间");
            tv_price.setText("￥0.00");
        }
        // Request 1 is the time picker. Its position value is a day offset from today, so a
        // position of 2 gives the date two days after today, formatted as yyyy-MM-dd.
        if (requestCode == 1 && resultCode == 1 && data != null){
            time = data.getStringExtra("time");
            position = data.getIntExtra("position",0);
            item = data.getIntExtra("item",0);
            week = data.getStringExtra("week");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, position);
            format = sdf.format(cal.getTime());
            tv_time.setText(format + " " + time);
            // The price is the rate times the hours, printed as a raw float; 35.0 × 3 shows
            // "￥105.0".
            tv_price.setText("￥"+String.valueOf(money*hour));
        }
        // Request 2 is the address list. A new AddressSimple is built from the returned id,
        // address and NP text, and then shown through bindingAddress.
        if (requestCode == 2 && resultCode == 1 && data != null){
            mCurrentAddress = new AddressSimple();
            mCurrentAddress.setAD(data.getStringExtra("address"));
            mCurrentAddress.setID(data.getStringExtra("id"));
            mCurrentAddress.setNP(data.getStringExtra("np"));
            bindingAddress();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_button_back:
                finish();
                break;
            case R.id.image_right:
                Intent intent3 = new Intent(this,AddressListActivity.class);
                intent3.putExtra("from",getClass().getSimpleName());
                startActivityForResult(intent3,2);
                break;
            // The checks run in form order, address, merchant, duration, time and payment-enabled,
            // so only the first missing item is reported.
            case R.id.text_enter:
                if (mCurrentAddress == null){
                    Toast.makeText(this,"请选择服务地址",Toast.LENGTH_SHORT).show();
                }else if (merchantId == null){
                    Toast.makeText(this,"请选择服务商家",Toast.LENGTH_SHORT).show();
                }else if (hour == -1){
                    Toast.makeText(this,"请选择服务时长",Toast.LENGTH_SHORT).show();
                } else if (time == null){
                    Toast.makeText(this,"请选择服务时段",Toast.LENGTH_SHORT).show();
                } else if (!openPay){
                    showToast(getString(R.string.payment_not_open));
                } else{
                    // The amount is money × hour, the same product that appears in the price
                    // field.
                    orderPay.setAmount(money*hour);
                    orderPay.setOrderPayNumber("");
                    Intent intent2 = new Intent(this,ChoosePayWayActivity.class);
                    intent2.putExtra("price",""+money*hour);
                    intent2.putExtra("RID",merchantId);
                    intent2.putExtra("AddressID",mCurrentAddress.getID());
                    intent2.putExtra("SelDay",format);
                    intent2.putExtra("SElHover", time);
                    intent2.putExtra("thisHover",hour);
                    intent2.putExtra("week",week);
                    intent2.putExtra("money",money);
                    intent2.putExtra("name",retailerName);
                    startActivity(intent2);
                }
                break;
            case R.id.text_merchant:
                Intent intent = new Intent(this,ChooseMerchantActivity.class);
                // check is the merchant row returned last time, so the picker can mark it again;
                // before any pick it is -1.
                intent.putExtra("position",check);
                startActivityForResult(intent,0);
                break;
            case R.id.text_serviceduration:
                if (merchantId == null) {
                    Toast.makeText(this, "请选择服务商家", Toast.LENGTH_SHORT).show();
                }else{
                    // The dialog is built once and reused. Its window is pinned to the bottom at
                    // full width each time it is shown.
                    if (openDoorDialog == null){
                        openDoorDialog = new ChooseDurationDialog(this, R.style.Theme_Light_Dialog);
                    }
                    Window window = openDoorDialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.dialogStyle);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(lp);
                    if (!openDoorDialog.isShowing()){
                        openDoorDialog.show();
                    }
                    // The adapter is attached only while no row has been chosen since the last
                    // merchant change, so a dialog that already has a selection keeps its current
                    // list state.
                    if (durationPosition == -1){
                        openDoorDialog.setAdapter(adapter);
                    }
                    openDoorDialog.setDialogCallback(this);
                }
                break;
            case R.id.text_servicetime:
                if (merchantId == null) {
                    Toast.makeText(this, "请选择服务商家", Toast.LENGTH_SHORT).show();
                }else if (hour == -1) {
                    Toast.makeText(this, "请选择服务时长", Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent1 = new Intent(this, ChooseTimeActivity.class);
                    // The chosen duration, not the merchant minimum, is sent under the key
                    // HOURRISE, along with the merchant's opening hours.
                    intent1.putExtra("HOURRISE", hour);
                    intent1.putExtra("BEGINHOUR", beginhour);
                    intent1.putExtra("ENDHOUR", endhour);
                    intent1.putExtra("position", position);
                    intent1.putExtra("item", item);
                    startActivityForResult(intent1, 1);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeservice_list);
        initView();
        // Both requests run asynchronously and report through the handlers, so mCurrentAddress and
        // openPay stay unset until their replies arrive.
        OrderService orderService = new OrderService(this);
        orderService.getPlaceOfReceipt(getAddressHandler);
        PropertyFeeService propertyFeeService = new PropertyFeeService(this);
        propertyFeeService.checkNewUnionPay(handlerOpenPayment);
    }

    @Override
    public void onItemClick(TextView tv_SD, TextView tv_M, LinearLayout ll, int position, int num, String duration) {
        tv_SD.setTextColor(Color.parseColor("#1FB79F"));
        tv_M.setTextColor(Color.parseColor("#1FB79F"));
        ll.setBackgroundResource(R.drawable.bg_green_corner_4dip);
        adapter.setIsClick(position);
        // partial refresh with a payload
        adapter.notifyItemChanged(position, ChooseDurationRecyclerAdapter.NOTIFY_CLICK);
        adapter.notifyItemChanged(num, ChooseDurationRecyclerAdapter.NOTIFY_CLICK);
        // hour is the merchant minimum plus the row index; with hourrise 2 and row 1, the duration
        // is 3 hours.
        hour = hourrise+position;
        durationPosition = position;
        // When the chosen row differs from num, the duration has changed, so the chosen slot, date
        // and price are cleared and the time must be picked again.
        if (position != num){
            item = -1;
            time = null;
            format = null;
            this.position = 0;
            tv_time.setText("选择服务时间");
            tv_price.setText("￥0.00");
        }
    }

    private static class HandlerOpenPayment extends Handler {
        private WeakReference<HomeServiceListActivity> mActivtiy;

        private HandlerOpenPayment(HomeServiceListActivity activity) {
            mActivtiy = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeServiceListActivity activity = mActivtiy.get();
            if (activity == null) return;
            // The progress dialog is closed before the result code is looked at, so it closes for
            // every code, including ones not handled below. Code 100 turns payment on, 103 turns
            // it off, and 101 and 102 show the message text.
            activity.closeProgressDialog1();
            switch (msg.what) {
                case 100:
                    activity.openPay = true;
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    activity.openPay = false;
                    break;
            }
        }
    }
}
