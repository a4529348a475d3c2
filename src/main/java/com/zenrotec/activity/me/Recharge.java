/*
 * Shows the wallet: the balance and the list of consumption records, both loaded when the screen
 * opens and again on each pull-to-refresh. Both requests pass the user id as the RID query
 * parameter. Each applies its answer only when Status, Data and Data.Valid are all true, and Gson
 * then parses the text of Data.Obj. Only getBalance's callbacks end the refresh header. The
 * balance is shown with a ￥ sign and two decimals through decimalFormat.
 */
package com.zenrotec.activity.me;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.adapter.RechargeAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.AccountInfo;
import com.zenrotec.entities.ConsumptionMessage;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.OkHttpService;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的钱包
 */
public class Recharge extends BaseActionBarActivity {
    private TextView tvBalance;
    private SmartRefreshLayout refreshLayout;
    private RechargeAdapter adapter;
    /**
     * The "0.00" pattern always gives two decimals and at least one integer digit: 3 becomes
     * "3.00", 12.5 becomes "12.50" and 0.456 becomes "0.46".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_recharge);
        ((TextView) findViewById(R.id.tv_page_title)).setText("我的钱包");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        tvBalance = findViewById(R.id.tv_me_balance);
        // The label shows zero until a valid answer for an opened wallet arrives.
        tvBalance.setText("￥0.00");
        ((TextView) findViewById(R.id.warning)).setText("余额可用于支付物业费及商城订单");
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RechargeAdapter(this);
        rv.setAdapter(adapter);
        refreshLayout = findViewById(R.id.main_act_scrollview);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // A pull reruns both requests; getBalance's callbacks end the refresh.
        refreshLayout.setOnRefreshListener(layout -> {
            getBalance();
            getRecords();
        });
        getBalance();
        getRecords();
    }

    /**
     * The wallet's records, newest first, asked for as the balance is.
     */
    private void getRecords() {
        // For user id "u1" the URL is mHost + "BAccount/APP_GetConsumptionList?RID=u1".
        String url = String.format(Services.mHost + "BAccount/APP_GetConsumptionList?RID=%s",
                UserInformation.getUserInfo().getUserId());
        OkHttpService.get(url).execute(new DataCallBack(this) {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.optJSONObject("Data");
                    // optBoolean gives false for a missing key, so an incomplete answer is skipped
                    // and the current rows stay.
                    if (jsonObject.optBoolean("Status") && data != null && data.optBoolean("Valid")) {
                        List<ConsumptionMessage> list = new Gson().fromJson(data.getString("Obj"),
                                new TypeToken<List<ConsumptionMessage>>() {}.getType());
                        // The adapter appends, so a refresh starts from an empty list.
                        adapter.clear();
                        adapter.setData(list);
                    }
                } catch (JSONException e) {
                    // An unparsable body, or a Data without Obj, is only logged; the list is not
                    // cleared in that case.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The same account request the settings screen makes for its wallet label.
     */
    private void getBalance() {
        String url = String.format(Services.mHost + "BAccount/APP_GetAccountInfo?RID=%s",
                UserInformation.getUserInfo().getUserId());
        OkHttpService.get(url).execute(new DataCallBack(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Runs DataCallBack's own error handling, then stops the header so it doesn't keep
                // spinning after a failed request.
                super.onError(call, e, id);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                // The header is stopped before parsing, so an invalid body still ends the refresh.
                refreshLayout.finishRefresh();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.optJSONObject("Data");
                    if (jsonObject.optBoolean("Status") && data != null && data.optBoolean("Valid")) {
                        AccountInfo info = new Gson().fromJson(data.getString("Obj"), AccountInfo.class);
                        // Status false means the wallet is not opened; the label stays at zero.
                        if (info != null && Boolean.TRUE.equals(info.Status)) {
                            // With Balance 12.5 the label reads "￥12.50".
                            tvBalance.setText("￥" + decimalFormat.format(info.Balance));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
