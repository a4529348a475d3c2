package com.zenrotec.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.payment.PaymentMainActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.PropertyFeeService;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 物业费支付确认
 *
 * Opened by PaymentMainActivity once a fee order exists. type 0 (UnionPay "UnifyPay": OrderId,
 * PayInfo, PayType "0" WeChat / "1" Alipay) hands PayInfo.appPayRequest to the payment plugin;
 * type 1 (Allinpay: reqsn, trxamt, ... ) is paid outside this screen. Either way "支付完成" asks
 * the server whether the order is paid, and a paid order returns to a fresh PaymentMainActivity.
 */
public class PayConfirm extends BaseActionBarActivity {
    private PropertyFeeService service;
    private int type;
    private String orderId;
    private HandlerResult handlerResult = new HandlerResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_confirm);
        service = new PropertyFeeService(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // house and fee are put as CharSequence (TextView text), so getStringExtra would miss them.
        CharSequence house = intent.getCharSequenceExtra("house");
        CharSequence fee = intent.getCharSequenceExtra("fee");
        ((TextView) findViewById(R.id.tv_fee_title)).setText(fee == null ? "" : fee);
        ((TextView) findViewById(R.id.tv_fee_house)).setText(house == null ? "" : house);
        ((TextView) findViewById(R.id.tv_pay_date)).setText(
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()));
        findViewById(R.id.btn_pay_complete).setOnClickListener(v -> checkResult());
        if (type == 0) {
            orderId = intent.getStringExtra("OrderId");
            if (savedInstanceState == null) {
                toUnifyPay(intent.getStringExtra("PayInfo"), intent.getStringExtra("PayType"));
            }
        } else {
            // Allinpay's order number is the request serial reqsn.
            orderId = intent.getStringExtra("reqsn");
        }
    }

    /** Same launch as CarPaymentInfoFinalActivity: "1" Alipay, "0" WeChat. */
    private void toUnifyPay(String payInfo, String payType) {
        String data;
        try {
            data = new JSONObject(payInfo).getString("appPayRequest");
        } catch (JSONException | NullPointerException e) {
            showToast(getString(R.string.mall_pay_submit_failure));
            return;
        }
        UnifyPayRequest request = new UnifyPayRequest();
        if ("1".equals(payType)) {
            request.payChannel = UnifyPayRequest.CHANNEL_ALIPAY;
        } else if ("0".equals(payType)) {
            request.payChannel = UnifyPayRequest.CHANNEL_WEIXIN;
        }
        request.payData = data.replace(" ", "");
        UnifyPayPlugin plugin = UnifyPayPlugin.getInstance(this);
        // The result is asked of the server with the button, not taken from the plugin.
        plugin.setListener((resultCode, resultInfo) -> {
        });
        plugin.sendPayRequest(request);
    }

    private void checkResult() {
        showProgressDialog();
        if (type == 0) {
            service.getNewUnionPayResult(orderId, handlerResult);
        } else {
            service.getAllPayResult(orderId, handlerResult);
        }
    }

    private static class HandlerResult extends Handler {
        private WeakReference<PayConfirm> mActivity;

        private HandlerResult(PayConfirm activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PayConfirm activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.showToast("支付成功");
                    // CLEAR_TOP recreates the fee list, so the paid months are gone from it.
                    Intent intent = new Intent(activity, PaymentMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj == null ? "订单未支付" : msg.obj.toString());
                    break;
            }
        }
    }
}
