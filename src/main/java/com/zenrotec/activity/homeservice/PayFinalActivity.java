/*
 * Shows the summary of an order placed earlier and, when the pay button is tapped, passes the
 * payment data to the UnifyPay plugin. onCreate fills the labels from intent extras and copies the
 * payment fields for the chosen way into payData. onClick sends that data with the matching
 * channel, and onResult closes the screen once the plugin reports back.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认支付
 */
public class PayFinalActivity extends BaseActionBarActivity implements UnifyPayListener {
    /**
     * PayType of the submitted order: "1" Alipay, "2" WeChat.
     */
    private String way;
    /**
     * Filled once in onCreate and sent as text in every pay request.
     */
    private final JSONObject payData = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_payway);
        Intent intent = getIntent();
        way = intent.getStringExtra("way");
        ((TextView) findViewById(R.id.title)).setText("确认支付");
        ((TextView) findViewById(R.id.text_one)).setText("服务商家");
        ((TextView) findViewById(R.id.text_name)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.text_three)).setText("服务日期");
        ((TextView) findViewById(R.id.text_date)).setText(
                intent.getStringExtra("SelDay") + " " + intent.getStringExtra("week"));
        ((TextView) findViewById(R.id.text_four)).setText("服务时间");
        ((TextView) findViewById(R.id.text_hour)).setText(
                intent.getStringExtra("SElHover") + "（" + intent.getIntExtra("thisHover", 0) + "小时）");
        ((TextView) findViewById(R.id.text_five)).setText("单价");
        ((TextView) findViewById(R.id.text_price)).setText("￥" + intent.getStringExtra("price"));
        ((TextView) findViewById(R.id.text_six)).setText("订单号");
        ((TextView) findViewById(R.id.text_order)).setText(intent.getStringExtra("id"));
        ((TextView) findViewById(R.id.text)).setText("1".equals(way) ? "支付宝支付" : "微信支付");
        ((TextView) findViewById(R.id.text_money)).setText("￥" + intent.getFloatExtra("money", 0));
        TextView pay = findViewById(R.id.text_wander);
        pay.setText("去支付");
        pay.setOnClickListener(this);
        // Whatever the server returned for the chosen way is what the payment app gets.
        String[] keys = "1".equals(way)
                ? new String[]{"OrderPayNumber", "Amount"}
                : new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"};
        // Each key is read as a String extra. A missing extra gives null, and put with a null
        // value leaves the key out of payData rather than writing it.
        try {
            for (String key : keys) {
                payData.put(key, intent.getStringExtra(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_wander) {
            UnifyPayRequest request = new UnifyPayRequest();
            // Any way other than "1", including a missing one, goes to the WeChat channel, which
            // matches the labels and keys chosen in onCreate.
            request.payChannel = "1".equals(way) ? UnifyPayRequest.CHANNEL_ALIPAY : UnifyPayRequest.CHANNEL_WEIXIN;
            request.payData = payData.toString();
            UnifyPayPlugin plugin = UnifyPayPlugin.getInstance(this);
            // The listener is set before the request is sent, so that onResult of this activity
            // receives the outcome.
            plugin.setListener(this);
            plugin.sendPayRequest(request);
        }
    }

    @Override
    public void onResult(String resultCode, String resultInfo) {
        // The result code is only logged; success and failure both end the same way.
        Log.e("PayFinalActivity", "支付结果：" + resultCode + "   " + resultInfo);
        // The order was placed before this screen opened; its state is in the order list.
        finish();
    }
}
