/*
 * Shows the signed-in user's points total and the list of points records, loaded once when the
 * screen opens and again on each pull-to-refresh. Both requests build their URL from
 * Services.mHost and the user id. Each applies its answer only when Status, Data and Data.Valid
 * are all true, and Gson then parses the text of Data.Obj. Only getSum's callbacks end the refresh
 * header, on success or on error, so the header stops when the total's request finishes, whatever
 * happens to the list request.
 */
package com.zenrotec.activity.me;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.adapter.IntegralItemAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.IntegralSum;
import com.zenrotec.entities.Integrals;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.OkHttpService;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的积分
 */
public class Integral extends BaseActionBarActivity {
    private TextView tvSum;
    private SmartRefreshLayout refreshLayout;
    private IntegralItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_integral);
        ((TextView) findViewById(R.id.tv_page_title)).setText("我的积分");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        tvSum = findViewById(R.id.tv_me_integral_sum);
        // The label reads 0 until getSum gets a valid answer with a non-null Sum; a failed or
        // invalid answer leaves it at 0.
        tvSum.setText("0");
        RecyclerView rv = findViewById(R.id.lv_me_integral);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralItemAdapter(this);
        rv.setAdapter(adapter);
        refreshLayout = findViewById(R.id.main_act_scrollview);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // A pull reruns both requests; getSum's callbacks end the refresh.
        refreshLayout.setOnRefreshListener(layout -> {
            getSum();
            getList();
        });
        getSum();
        getList();
    }

    /**
     * The user's points records, newest first, signed as the points total is.
     */
    private void getList() {
        // The user id is appended as a path segment: for id "u1" the URL is mHost +
        // "API/Prints/GetList/u1".
        String url = String.format(Services.mHost + "API/Prints/GetList/%s",
                UserInformation.getUserInfo().getUserId());
        OkHttpService.get(url).execute(new DataCallBack(this) {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.optJSONObject("Data");
                    // optBoolean gives false for a missing key, so an answer without Status or
                    // Valid is skipped and the list keeps its current rows.
                    if (jsonObject.optBoolean("Status") && data != null && data.optBoolean("Valid")) {
                        List<Integrals> list = new Gson().fromJson(data.getString("Obj"),
                                new TypeToken<List<Integrals>>() {}.getType());
                        adapter.setData(list);
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or a Data without Obj (getString throws), is only
                    // logged; the screen is left unchanged.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The same points request the settings screen makes for its points label.
     */
    private void getSum() {
        String url = String.format(Services.mHost + "API/Prints/GetSum/%s",
                UserInformation.getUserInfo().getUserId());
        OkHttpService.get(url).execute(new DataCallBack(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // DataCallBack's own error handling runs first, then the header is stopped so it
                // doesn't keep spinning after a network failure.
                super.onError(call, e, id);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                // The refresh ends before parsing, so an invalid or unparsable body still stops
                // the header.
                refreshLayout.finishRefresh();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.optJSONObject("Data");
                    if (jsonObject.optBoolean("Status") && data != null && data.optBoolean("Valid")) {
                        IntegralSum sum = new Gson().fromJson(data.getString("Obj"), IntegralSum.class);
                        // Gson leaves Sum null when Obj has no Sum field, and fromJson gives null
                        // for an empty Obj; in both cases the label keeps its last value.
                        if (sum != null && sum.Sum != null) {
                            tvSum.setText(String.valueOf(sum.Sum));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
