/*
 * Lists a household's unpaid property fees by month and starts payment for the months the user has
 * checked. Service replies arrive as messages on static Handler subclasses that hold the activity
 * only weakly. The requests run as a chain. onCreate asks for the charge package. That reply sets
 * the minimum pay period and the cross-month rule, then requests the fee list. The fee reply fills
 * the list and asks whether each of two payment channels is open. Tapping pay gathers the unpaid
 * item IDs, opens the pay-way dialog, and the chosen way's reply launches PayConfirm with the
 * gateway data.
 */
package com.zenrotec.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.activity.adapter.PaymentMainListAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.home.PayConfirm;
import com.zenrotec.entities.Fees;
import com.zenrotec.entities.lstAPPFees;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.PropertyFeeService;
import com.zenrotec.utility.Arith;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.ChoosePayWayDialog;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class PaymentMainActivity extends BaseActionBarActivity implements PaymentMainListAdapter.OnItemClickListener {

    private static final String TAG = "PaymentMainActivity";
    private TextView tv_month, tv_money, tv_error, tv_room, tv_min_type, tv_account;
    private ConstraintLayout con;
    private ImageView all_image;
    private TextView enter;
    private View view;
    private ChoosePayWayDialog dialog;
    private ExpandableListView rv;
    private PropertyFeeService service;
    /**
     * Month entries for the list; the fee handler replaces this reference wholesale, and each
     * entry carries its own checked flag, which the adapter and select-all both change.
     */
    private List<Fees> data = new ArrayList<>();
    /**
     * Shared builder reused by showFee and the charge-package handler; each use empties it first,
     * so stale text never leaks between labels.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Always two decimals, e.g. 12.5 becomes "12.50" on the money label and pay button.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Stays -1 until the charge-package reply; the handler treats 2, 3 and 4 as quarter, half year
     * and full year, and any other value as month.
     */
    private int minPayType = -1;
    /**
     * Mirrors the select-all icon, which starts checked; toggled by the icon and set by
     * onItemClick from the adapter.
     */
    private boolean isAll = true;
    /**
     * Set by the two channel-availability handlers; the pay button needs at least one to be true,
     * and the dialog shows only the open ones.
     */
    private boolean openPay, openAllPay;
    private boolean IsCrossMonth;
    private int DELAY = 5 * 1000; //延迟操作时长，单位：毫秒
    /**
     * Time of the last accepted payment tap; starting at 0 means the first tap always passes the
     * debounce in startPayment.
     */
    private long lastClickTime = 0;//上一次操作时间

    /**
     * One handler per request type, each created with this activity and reused for every request
     * of that kind.
     */
    private HandlerAlPAY handlerAlPAY = new HandlerAlPAY(this);
    private HandlerTLPAY handlerTLPAY = new HandlerTLPAY(this);
    private HandlerGetFee handlerGetFee = new HandlerGetFee(this);
    private HandlerOpenPayment handlerOpenPayment = new HandlerOpenPayment(this);
    private HandlerOpenAllPay handlerOpenAllPay = new HandlerOpenAllPay(this);
    private HandlerChargePackage handlerChargePackage = new HandlerChargePackage(this);
    private AccountHandler accountHandler = new AccountHandler(this);

    /**
     * Binds the views, shows community plus house name from stored user info, and routes clicks to
     * onClick; the reload button restarts the request chain.
     */
    private void initView() {
        con = findViewById(R.id.content);
        tv_error = findViewById(R.id.tv_error);
        tv_room = findViewById(R.id.tv_room);
        tv_month = findViewById(R.id.tv_st);
        tv_money = findViewById(R.id.tv_money);
        tv_min_type = findViewById(R.id.tv_min_type);
        all_image = findViewById(R.id.select_all_image);
        enter = findViewById(R.id.tv_enter);
        view = findViewById(R.id.bg_enter);
        rv = findViewById(R.id.rv);
        tv_account = findViewById(R.id.tv_account);
        tv_room.setText(UserInformation.getUserInfo().getCommuntiyName() + UserInformation.getUserInfo().getHouseName());
        enter.setOnClickListener(this);
        all_image.setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_history).setOnClickListener(this);
        findViewById(R.id.enter_load).setOnClickListener(this::reloadChargePackage);
    }

    /**
     * Restarts from the charge package, whose handler then fetches the fees again; unlike onCreate
     * it does not re-request the account balance.
     */
    private void reloadChargePackage(View view) {
        showProgressDialog();
        service.getChargePackage(handlerChargePackage);
    }

    /**
     * Handles replies from newPayByUnion (pay types 0 and 1). Code 100 opens PayConfirm with the
     * order data; codes 101 to 103 show a toast.
     */
    private static class HandlerAlPAY extends Handler {
        private WeakReference<PaymentMainActivity> mActivtiy;

        private HandlerAlPAY(PaymentMainActivity activity) {
            mActivtiy = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaymentMainActivity activity = mActivtiy.get();
            if (activity == null) {
                return;
            }
            // Closes the progress dialog before the switch, so it also closes for codes the switch
            // ignores.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        Intent intent = new Intent(activity, PayConfirm.class);
                        intent.putExtra("OrderId", bundle.getString("OrderId"));
                        intent.putExtra("PayInfo", bundle.getString("PayInfo"));
                        intent.putExtra("PayType", bundle.getString("PayType"));
                        // House and fee are read from the views when the reply arrives, so "fee"
                        // is the button's current label, e.g. "立即支付 (￥120.00)", not a number.
                        intent.putExtra("house", activity.tv_room.getText());
                        intent.putExtra("fee", activity.enter.getText());
                        // PayConfirm receives 0 here and 1 from the other handler to tell the two
                        // reply formats apart.
                        intent.putExtra("type", 0);
                        activity.startActivity(intent);
                    }
                    break;
                case 101:
                case 102:
                    if (msg.obj == null) {
                        activity.showToast(activity.getString(R.string.network_error));
                    } else {
                        activity.showToast(msg.obj.toString());
                    }
                    break;
                case 103:
                    activity.showToast((String) msg.obj);
                    break;
            }
        }

    }

    /**
     * Handles replies from newAllinPay (pay types 2 and 3), copying every gateway field from the
     * reply bundle into the PayConfirm intent unchanged.
     */
    private static class HandlerTLPAY extends Handler {
        private WeakReference<PaymentMainActivity> mActivtiy;

        private HandlerTLPAY(PaymentMainActivity activity) {
            mActivtiy = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e(TAG, msg.what + "");
            PaymentMainActivity activity = mActivtiy.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        Intent intent = new Intent(activity, PayConfirm.class);
                        intent.putExtra("cusid", bundle.getString("cusid"));
                        intent.putExtra("orgid", bundle.getString("orgid"));
                        intent.putExtra("appid", bundle.getString("appid"));
                        intent.putExtra("version", bundle.getString("version"));
                        intent.putExtra("randomstr", bundle.getString("randomstr"));
                        intent.putExtra("trxamt", bundle.getString("trxamt"));
                        intent.putExtra("reqsn", bundle.getString("reqsn"));
                        intent.putExtra("paytype", bundle.getString("paytype"));
                        intent.putExtra("body", bundle.getString("body"));
                        intent.putExtra("notify_url", bundle.getString("notify_url"));
                        intent.putExtra("signtype", bundle.getString("signtype"));
                        intent.putExtra("sign", bundle.getString("sign"));
                        intent.putExtra("PayType", bundle.getString("PayType"));
                        intent.putExtra("house", activity.tv_room.getText());
                        intent.putExtra("fee", activity.enter.getText());
                        intent.putExtra("type", 1);
                        activity.startActivity(intent);
                    }
                    break;
                case 101:
                case 102:
                    if (msg.obj == null) {
                        activity.showToast(activity.getString(R.string.network_error));
                    } else {
                        activity.showToast(msg.obj.toString());
                    }
                    break;
                case 103:
                    activity.showToast((String) msg.obj);
                    break;
            }
        }

    }


    /**
     * Handles the fee list reply. On code 100 with no list it shows the error text and zero
     * totals; with a list it dedupes and renders it. In both 100 cases it then checks the two
     * channels. Codes 101 and 102 show the reload area and a toast.
     */
    private static class HandlerGetFee extends Handler {
        private WeakReference<PaymentMainActivity> mActivtiy;

        private HandlerGetFee(PaymentMainActivity activity) {
            mActivtiy = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaymentMainActivity activity = mActivtiy.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // The reload area is hidden on any successful reply and shown again on
                    // failure.
                    activity.con.setVisibility(View.GONE);
                    if (msg.obj == null) {
                        // Only this branch closes the progress dialog directly; the list branch
                        // relies on showFee to close it.
                        activity.closeProgressDialog();
                        activity.tv_error.setVisibility(View.VISIBLE);
                        activity.tv_money.setText("￥0.00");
                        activity.tv_month.setText("0个月");
                    } else {
                        activity.tv_error.setVisibility(View.GONE);
                        activity.enter.setVisibility(View.VISIBLE);
                        activity.view.setVisibility(View.VISIBLE);
                        List<Fees> list = (List<Fees>) msg.obj;
                        activity.data.clear();
                        // removeDuplicate rewrites the message's list in place, so data ends up
                        // referring to that same list object.
                        activity.data = activity.removeDuplicate(list);
                        activity.showFee();
                    }
                    // The channel checks run only after a code 100 fee reply; if the fee request
                    // fails, both flags stay false and the pay button reports payment not open.
                    activity.service.checkNewAllPay(activity.handlerOpenAllPay);
                    activity.service.checkNewUnionPay(activity.handlerOpenPayment);
                    break;
                case 101:
                case 102:
                    activity.closeProgressDialog();
                    activity.con.setVisibility(View.VISIBLE);
                    if (msg.obj == null) {
                        activity.showToast(activity.getString(R.string.network_error));
                    } else {
                        activity.showToast(msg.obj.toString());
                    }
                    break;
            }
        }

    }

    /**
     * Tracks whether the second channel is open: code 100 enables it, code 103 disables it, and
     * codes 101 and 102 show the reply text.
     */
    private static class HandlerOpenAllPay extends Handler {
        private WeakReference<PaymentMainActivity> mActivtiy;

        private HandlerOpenAllPay(PaymentMainActivity activity) {
            mActivtiy = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaymentMainActivity activity = mActivtiy.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.openAllPay = true;
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    activity.openAllPay = false;
                    break;
            }
        }

    }

    /**
     * Same scheme as the handler above, but for openPay, the flag behind the first channel's
     * buttons.
     */
    private static class HandlerOpenPayment extends Handler {
        private WeakReference<PaymentMainActivity> mActivtiy;

        private HandlerOpenPayment(PaymentMainActivity activity) {
            mActivtiy = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaymentMainActivity activity = mActivtiy.get();
            if (activity == null) {
                return;
            }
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

    /**
     * Handles the charge-package reply, then requests the fee list on codes 100 and 103. Code 101
     * stops the chain and shows the reload area; other codes are ignored.
     */
    private static class HandlerChargePackage extends Handler {
        private WeakReference<PaymentMainActivity> mActivtiy;

        private HandlerChargePackage(PaymentMainActivity activity) {
            mActivtiy = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaymentMainActivity activity = mActivtiy.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.minPayType = msg.arg1;
                    // arg1 carries the minimum period and obj a Boolean cross-period flag; the
                    // cast unboxes it, so obj must be a non-null Boolean.
                    activity.IsCrossMonth = (Boolean) msg.obj;
                    String type;
                    if (activity.minPayType == 2) {
                        type = "季度";
                    } else if (activity.minPayType == 3) {
                        type = "半年";
                    } else if (activity.minPayType == 4) {
                        type = "整年";
                    } else {
                        type = "月";
                    }
                    // Example: minPayType 2 with IsCrossMonth false gives "费用按季度交纳，不能跨季度交费。"; with
                    // true it ends after "交纳。".
                    activity.sb.delete(0, activity.sb.length());
                    activity.sb.append("费用按").append(type).append("交纳");
                    if (activity.IsCrossMonth) {
                        activity.sb.append("。");
                    } else {
                        activity.sb.append("，不能跨").append(type).append("交费。");
                    }
                    activity.tv_min_type.setText(activity.sb);
                    activity.service.getPropertyFee1(activity.handlerGetFee);
                    break;
                case 103:
                    // With no package info the notice is hidden and the fee request proceeds with
                    // minPayType still -1.
                    activity.tv_min_type.setVisibility(View.GONE);
                    activity.service.getPropertyFee1(activity.handlerGetFee);
                    break;
                case 101:
                    activity.closeProgressDialog();
                    activity.con.setVisibility(View.VISIBLE);
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }

    }

    /**
     * Debounced payment start. A tap is accepted only if more than 5000 ms have passed since the
     * last accepted one. A tap at 10000 then one at 13000 gives 3000 ≤ 5000, so the second is
     * ignored and the dialog stays open.
     */
    private void startPayment(String FeeIDs, int payType) {
        long curtime = System.currentTimeMillis();
        if (curtime - lastClickTime > DELAY) {
            lastClickTime = curtime;
            // Types 0 and 1 pass their own number to newPayByUnion; types 2 and 3 map to "1" and
            // "0" for newAllinPay.
            switch (payType) {
                case 0:
                    showProgressDialog(false);
                    service.newPayByUnion(FeeIDs, String.valueOf(payType), handlerAlPAY);
                    break;
                case 1:
                    showProgressDialog(false);
                    service.newPayByUnion(FeeIDs, String.valueOf(payType), handlerAlPAY);
                    break;
                case 2:
                    showProgressDialog(false);
                    service.newAllinPay(FeeIDs, "1", handlerTLPAY);
                    break;
                case 3:
                    showProgressDialog(false);
                    service.newAllinPay(FeeIDs, "0", handlerTLPAY);
                    break;
            }
            // Runs only for accepted taps; an unlisted type still closes the dialog without
            // starting anything.
            dialog.cancel();

        }
    }

    /**
     * Removes repeats by the Fees equals/hashCode while keeping first-seen order, e.g. [A, B, A]
     * becomes [A, B]; it edits and returns the list it was given.
     */
    private List<Fees> removeDuplicate(List<Fees> list) {
        LinkedHashSet<Fees> set = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Shows the month count and the unpaid total across all entries, checked or not. Example:
     * months owing 100, 50.5 and 0 give "3个月", "￥150.50" and "立即支付 (￥150.50)". It then installs a
     * fresh adapter with that total and the period rules.
     */
    private void showFee() {
        sb.delete(0, sb.length());
        tv_month.setText(sb.append(data.size()).append("个月"));
        float sum = 0;
        for (Fees f : data) {
            sum = Arith.add(sum, f.UnpaidSum().floatValue());
        }
        sb.delete(0, sb.length());
        // A zero or negative total leaves the plain label, with no amount in brackets.
        if (sum <= 0) {
            enter.setText("立即支付");
        } else {
            enter.setText(sb.append("立即支付 (￥").append(decimalFormat.format(sum)).append(")"));
        }
        sb.delete(0, sb.length());
        tv_money.setText(sb.append("￥").append(decimalFormat.format(sum)));
        closeProgressDialog();
        // A new adapter on each call; it gets the pay button and the total so it can update the
        // label as items are checked.
        PaymentMainListAdapter adapter = new PaymentMainListAdapter(this, data, enter, sum, rv, IsCrossMonth, minPayType);
        adapter.setItemClickListener(this);
        rv.setAdapter(adapter);
    }

    /**
     * Selects the API by the user's area before the service is built. The charge-package request
     * starts the fee chain; the account request runs on its own.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_main);
        Services.setAPI(UserInformation.getAreaType());
        service = new PropertyFeeService(this);
        initView();
        showProgressDialog();
        service.getChargePackage(handlerChargePackage);
        service.getAccount(accountHandler);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Select-all flips isAll and writes it to every entry. Checking recomputes the full
            // total through showFee; unchecking resets the label and rebuilds the adapter with a
            // zero total. With no entries, only the icon changes.
            case R.id.select_all_image:
                if (isAll) {
                    isAll = false;
                    all_image.setImageResource(R.drawable.ic_uncheck);
                } else {
                    isAll = true;
                    all_image.setImageResource(R.drawable.ic_check);
                }
                if (data.size() > 0) {
                    for (Fees f : data) {
                        f.setIsChecked(isAll);
                    }
                    if (isAll) {
                        showFee();
                    } else {
                        enter.setText("立即支付");
                        PaymentMainListAdapter adapter = new PaymentMainListAdapter(this, data, enter, 0, rv, IsCrossMonth, minPayType);
                        adapter.setItemClickListener(this);
                        rv.setAdapter(adapter);
                    }
                }
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, PaymentHistoryActivity.class));
                break;
            case R.id.tv_enter:
                // Payment needs at least one channel reported open by the availability handlers.
                if (openPay || openAllPay) {
                    // Joins the IDs of unpaid items (Status false) in checked months with commas,
                    // e.g. items "a" and "b" give "a,b"; a null IsChecked counts as unchecked.
                    String strFeeIds = "";
                    for (Fees fee : data) {
                        if (fee.IsChecked != null && fee.IsChecked) {
                            for (lstAPPFees f : fee.lstAPPFees) {
                                if (!f.Status) {
                                    if (!TextUtils.isEmpty(strFeeIds)) {
                                        strFeeIds += "," + f.ID;
                                    } else {
                                        strFeeIds = f.ID;
                                    }
                                }
                            }
                        }
                    }
                    // Empty when no month is checked or every checked item is already paid.
                    if (!TextUtils.isEmpty(strFeeIds)) {
                        showPayTypeSelect(strFeeIds);
                    } else {
                        showToast(getString(R.string.go_paid_none));
                    }
                } else {
                    showToast(getString(R.string.payment_not_open));
                }
                break;
        }
    }

    @Override
    public void onItemClick(boolean isSelectAll) {
        if (isSelectAll) {
            for (Fees f : data) {
                if (!f.getIsChecked()) {
                    return;
                }
            }
            isAll = true;
            all_image.setImageResource(R.drawable.ic_check);
        } else {
            isAll = false;
            all_image.setImageResource(R.drawable.ic_uncheck);
        }
    }

    /**
     * Reuses one dialog instance and resets its buttons each time. The label swaps "立即支付" for
     * "确认支付" but keeps the amount. Only the open channels are shown, and the listener is replaced
     * so the latest FeeIDs is paid.
     */
    public void showPayTypeSelect(String FeeIDs) {
        if (dialog == null) {
            dialog = new ChoosePayWayDialog(this, R.style.transparent_Dialog);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        dialog.resetButton();
        dialog.setText(enter.getText().toString().replace("立即支付", "确认支付"));
        dialog.showButton(openPay, openAllPay);
        dialog.setOnViewClickListener(payType -> startPayment(FeeIDs, payType));
    }


    /**
     * Shows the account balance on code 100 by appending msg.obj after the currency sign. Codes
     * 101 and 103 show a toast, falling back to the network error text when obj is null; other
     * codes are ignored.
     */
    private static class AccountHandler extends Handler {

        private WeakReference<PaymentMainActivity> mActivity;

        private AccountHandler(PaymentMainActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaymentMainActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case 100:
                    activity.tv_account.setText("套户账户：￥" + msg.obj);
                    break;
                case 101:
                case 103:
                    Object o = msg.obj;
                    activity.showToast((o == null) ? activity.getString(R.string.network_error) : o.toString());
                    break;
            }
        }

    }

}
