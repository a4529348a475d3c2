/*
 * Lets the user pick one of two payment channels for a submitted mall order and sends the order's
 * pay number and amount to the unified pay plugin. The payway field is the shared state: the two
 * selection rows set it, along with the check icons and the confirm text, and the confirm button
 * reads it to check that the chosen app is installed before calling pay. Whatever result the
 * plugin reports, the screen hands over to the order list and closes.
 */
package com.zenrotec.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.me.OrdersTabActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.IsInstallWeChatOrAliPay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城订单选择支付方式
 */
public class PayChooseActivity extends BaseActionBarActivity implements UnifyPayListener {
    private ImageView alipay;
    private ImageView wxpay;
    private TextView enter;
    /**
     * 1 is Alipay and 2 is WeChat, as on the home-service pay screen.
     */
    private int payway = 2;
    /**
     * OrderPay.getOrderPayNumber() of the submitted order.
     */
    private String orderPayNumber;
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payfinal);
        orderPayNumber = getIntent().getStringExtra("id");
        // The amount is shown as passed, so "25.00" appears as ￥25.00 and also in the confirm
        // text.
        money = getIntent().getStringExtra("money");
        ((TextView) findViewById(R.id.tv_page_title)).setText("选择支付方式");
        ((TextView) findViewById(R.id.tv_price)).setText("￥" + money);
        alipay = findViewById(R.id.image_alipay);
        wxpay = findViewById(R.id.image_wxpay);
        enter = findViewById(R.id.enter);
        enter.setText("微信支付" + money + "元");
        findViewById(R.id.view_alipay).setOnClickListener(this);
        findViewById(R.id.view_wxpay).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        enter.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each row sets payway, both icons and the confirm text together, so the three stay in
        // step.
        switch (view.getId()) {
            case R.id.view_alipay:
                payway = 1;
                alipay.setImageResource(R.drawable.ic_check);
                wxpay.setImageResource(R.drawable.ic_uncheck);
                enter.setText("支付宝支付" + money + "元");
                break;
            case R.id.view_wxpay:
                payway = 2;
                alipay.setImageResource(R.drawable.ic_uncheck);
                wxpay.setImageResource(R.drawable.ic_check);
                enter.setText("微信支付" + money + "元");
                break;
            case R.id.enter:
                // As on the home-service screen, nothing is sent to a payment app that is missing.
                if (payway == 2 && !IsInstallWeChatOrAliPay.isWeixinAvilible(this)) {
                    Toast.makeText(this, "您未安装微信", Toast.LENGTH_SHORT).show();
                } else if (payway == 1 && !IsInstallWeChatOrAliPay.checkAliPayInstalled(this)) {
                    Toast.makeText(this, "您未安装支付宝", Toast.LENGTH_SHORT).show();
                } else {
                    pay();
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * A mall order is paid with its pay number and amount, the same two values the Alipay branch
     * of the home-service order carries.
     */
    private void pay() {
        JSONObject data = new JSONObject();
        try {
            // If either extra was missing, putting a null value leaves that key out of the
            // payload.
            data.put("OrderPayNumber", orderPayNumber);
            data.put("Amount", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UnifyPayRequest request = new UnifyPayRequest();
        // Any payway other than 1 goes to the WeChat channel; only 1 and 2 are set here.
        request.payChannel = payway == 1 ? UnifyPayRequest.CHANNEL_ALIPAY : UnifyPayRequest.CHANNEL_WEIXIN;
        request.payData = data.toString();
        UnifyPayPlugin plugin = UnifyPayPlugin.getInstance(this);
        // The listener is set before the request is sent so that the plugin's result reaches
        // onResult.
        plugin.setListener(this);
        plugin.sendPayRequest(request);
    }

    @Override
    public void onResult(String resultCode, String resultInfo) {
        // Paid or not, the order list shows the order's state as the server has it.
        Intent intent = new Intent(this, OrdersTabActivity.class);
        // CLEAR_TOP removes any screens above an existing order list, so backing out of it does
        // not return here; finish covers the case where no order list was open.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
