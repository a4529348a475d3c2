/*
 * Lets the user pay for a service order by Alipay or WeChat Pay and hands off to the payment
 * screen. onCreate reads the order details from the launching intent, and onClick switches payway
 * between 1 (Alipay) and 2 (WeChat), updating the check images and the button label. Confirming
 * first checks that the chosen app is installed, then submits the order through OtherService with
 * HandlerAlPAY as the reply target. A successful reply opens PayFinalActivity with the order
 * details plus the payment fields for the returned pay type, then closes this screen. Failures
 * show a message.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.OtherService;
import com.zenrotec.utility.IsInstallWeChatOrAliPay;

import java.lang.ref.WeakReference;

/**
 * 选择支付方式
 */
public class ChoosePayWayActivity extends BaseActionBarActivity implements UnifyPayListener {

    private ImageView alipay;//支付宝
    private ImageView wxpay;//微信支付
    /**
     * 1 for Alipay and 2 for WeChat. It is sent as text with the order and compared in onClick.
     * The default of 2 matches the WeChat label that initView sets.
     */
    private int payway = 2;//微信支付
    private TextView enter;
    private String rid;//商家id
    private String addressID;//地址id
    private HandlerAlPAY handlerAlPAY = new HandlerAlPAY(this);
    private String price;//价格
    /**
     * sElHover through thisHover come from the intent and are forwarded to PayFinalActivity.
     * payType is set from the server reply, not from payway.
     */
    private String sElHover;
    private String week;
    private String name;
    private float money;
    private String selDay;
    private String payType;
    private int thisHover;

    /**
     * Holds the activity weakly so a late reply does not keep a closed screen alive. Replies that
     * arrive after the activity is collected are ignored.
     */
    private static class HandlerAlPAY extends Handler {
        private WeakReference<ChoosePayWayActivity> mActivtiy;

        /**
         * 获取订单信息
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChoosePayWayActivity activity = mActivtiy.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    Intent intent1;
                    Bundle bundle = msg.getData();
                    // Without a data bundle, the reply only closes the dialog and the user stays
                    // on this screen.
                    if (bundle != null) {
                        activity.payType = bundle.getString("PayType");//1支付宝，2微信
                        String id = bundle.getString("OrderId");//订单id
                        intent1 = new Intent(activity, PayFinalActivity.class);
                        intent1.putExtra("way", activity.payType);
                        intent1.putExtra("price", activity.price);
                        intent1.putExtra("week", activity.week);
                        intent1.putExtra("name", activity.name);
                        intent1.putExtra("money", activity.money);
                        intent1.putExtra("SelDay", activity.selDay);
                        intent1.putExtra("SElHover", activity.sElHover);
                        intent1.putExtra("thisHover", activity.thisHover);
                        intent1.putExtra("id", id);
                        // "1" forwards Alipay's pay number and amount, and "2" forwards the signed
                        // WeChat Pay request fields. Any other value opens the next screen with
                        // only the common extras.
                        if ("1".equals(activity.payType)) {
                            intent1.putExtra("OrderPayNumber", bundle.getString("OrderPayNumber"));
                            intent1.putExtra("Amount", bundle.getString("Amount"));
                        } else if ("2".equals(activity.payType)) {
                            intent1.putExtra("appid", bundle.getString("appid"));
                            intent1.putExtra("partnerid", bundle.getString("partnerid"));
                            intent1.putExtra("prepayid", bundle.getString("prepayid"));
                            intent1.putExtra("package", bundle.getString("package"));
                            intent1.putExtra("noncestr", bundle.getString("noncestr"));
                            intent1.putExtra("timestamp", bundle.getString("timestamp"));
                            intent1.putExtra("sign", bundle.getString("sign"));
                        }
                        activity.startActivity(intent1);
                        // Finishing here means Back from the payment screen skips this one.
                        activity.finish();
                    }
                    break;
                case 101:
                    Object obj = msg.obj;
                    // 101 and 102 both show the server text, or the network error string when no
                    // text came back.
                    activity.showToast(obj == null ? activity.getString(R.string.network_error) : obj.toString());
                    break;
                case 102:
                    Object obj2 = msg.obj;
                    activity.showToast(obj2 == null ? activity.getString(R.string.network_error) : obj2.toString());
                    break;
            }
        }

        private HandlerAlPAY(ChoosePayWayActivity activity) {
            mActivtiy = new WeakReference<ChoosePayWayActivity>(activity);
        }
    }

    private void initView() {
        TextView sumPriceText = (TextView) findViewById(R.id.tv_price);
        enter = (TextView) findViewById(R.id.text_enter);
        alipay = (ImageView) findViewById(R.id.image_alipay);
        wxpay = (ImageView) findViewById(R.id.image_wxpay);
        // price is shown as received, so a missing extra shows as "null".
        sumPriceText.setText("￥" + price + "");
        enter.setText("微信支付" + price + "元");
        // Both option rows, the confirm button and back all go through onClick.
        findViewById(R.id.view_alipay).setOnClickListener(this);
        findViewById(R.id.view_wxpay).setOnClickListener(this);
        enter.setOnClickListener(this);
        findViewById(R.id.top_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_alipay:
                // Tapping the option that is already selected changes nothing.
                if (payway != 1) {
                    alipay.setImageResource(R.drawable.ic_check);
                    wxpay.setImageResource(R.drawable.ic_uncheck);
                    payway = 1;
                    enter.setText("支付宝支付" + price + "元");
                }
                break;
            case R.id.view_wxpay:
                if (payway != 2) {
                    alipay.setImageResource(R.drawable.ic_uncheck);
                    wxpay.setImageResource(R.drawable.ic_check);
                    payway = 2;
                    enter.setText("微信支付" + price + "元");
                }
                break;
            case R.id.text_enter:
                // The install check runs before any request, so no order is submitted when the
                // chosen app is missing.
                if (payway == 2 && !IsInstallWeChatOrAliPay.isWeixinAvilible(this)) {
                    Toast.makeText(this, "您未安装微信", Toast.LENGTH_SHORT).show();
                } else if (payway == 1 && !IsInstallWeChatOrAliPay.checkAliPayInstalled(this)) {
                    Toast.makeText(this, "您未安装支付宝", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog opens before the request, and HandlerAlPAY closes it on any
                    // reply.
                    showProgressDialog(false);
                    new OtherService(this).submitConfirm(handlerAlPAY, rid, addressID, selDay, sElHover, thisHover, String.valueOf(payway));
                }
                break;
            case R.id.top_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payfinal);
        /**获取数据*/
        Intent intent = getIntent();
        rid = intent.getStringExtra("RID");
        price = intent.getStringExtra("price");
        addressID = intent.getStringExtra("AddressID");
        selDay = intent.getStringExtra("SelDay");
        sElHover = intent.getStringExtra("SElHover");
        // thisHover and money default to 0 when the extras are missing.
        thisHover = intent.getIntExtra("thisHover", 0);
        week = intent.getStringExtra("week");
        money = intent.getFloatExtra("money", 0);
        name = intent.getStringExtra("name");
        initView();
    }

    @Override
    public void onResult(String respCode, String s1) {
        Log.e("sssss", "支付结果：" + respCode + "   " + s1);
    }
}
