/*
 * Lists service merchants and returns the chosen one to the caller. onCreate and the enter_load
 * button both ask OtherService for the merchant list and pass MyHandler, which gets the outcome as
 * a message whose what code picks the branch. Every message closes the progress dialog. On success
 * the handler moves entries whose STATUS is true to the end, appends them to data, and hands them
 * to the adapter along with check. Item clicks keep check as the selected index into data, and
 * confirmSelection reads data at that index to build the result.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ChooseMerchantRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.ChooseMerchantEntity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.OtherService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择商家
 */
public class ChooseMerchantActivity extends BaseActionBarActivity implements ChooseMerchantRecyclerAdapter.OnItemClickListener {

    private ChooseMerchantRecyclerAdapter adapter;
    private List<ChooseMerchantEntity> data;
    /**
     * Index of the selected merchant in data, or -1 for none. It starts from the "position" extra
     * so that a previous choice stays selected.
     */
    private int check;// 上次保存商家位置
    private ConstraintLayout con;

    /**
     * Holds the activity weakly so a queued reply does not keep a closed screen in memory. A reply
     * that arrives after the activity is collected is dropped at the null check.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ChooseMerchantActivity> mActivity;

        public MyHandler(ChooseMerchantActivity activity) {
            mActivity = new WeakReference<ChooseMerchantActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ChooseMerchantActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                // 100 carries the merchant list in msg.obj, 101 and 102 carry text to show, and
                // 103 only hides con.
                case 100:
                    activity.con.setVisibility(View.GONE);
                    List<ChooseMerchantEntity> data = (List<ChooseMerchantEntity>) msg.obj;
                    // Moves every STATUS-true entry to the end and keeps their relative order.
                    // After a move, i is stepped back so the shifted entry is read, and n shrinks
                    // so moved entries are not visited again. For [A true, B false, C true] the
                    // list becomes [B, C, A], then [B, A, C].
                    for(int i=0, n=data.size(); i<n; i++) {
                        ChooseMerchantEntity chooseMerchantEntity = data.get(i);
                        if (chooseMerchantEntity.isSTATUS() == true) {
                            data.remove(i);
                            data.add(chooseMerchantEntity);
                            i--;
                            n--;
                        }
                    }
                    // On a first load, data gets the same entries in the same order as the
                    // adapter's list, so a clicked position can be used directly as an index into
                    // data.
                    activity.data.addAll(data);
                    activity.adapter.setData(data,activity.check);
                    break;
                case 101:
                    activity.con.setVisibility(View.VISIBLE);
                    activity.showToast(msg.obj.toString());
                    break;
                case 102:
                    activity.con.setVisibility(View.VISIBLE);
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    activity.con.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private MyHandler myHandler = new MyHandler(this);

    private void initView() {
        TextView top_center_text = (TextView) findViewById(R.id.top_center_text);
        top_center_text.setText("选择服务商家");
        con = (ConstraintLayout) findViewById(R.id.con);
        adapter = new ChooseMerchantRecyclerAdapter(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ChooseMerchantActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.text_enter).setOnClickListener((view) -> confirmSelection(view));
        findViewById(R.id.top_back).setOnClickListener((view) -> cancel(view));
        findViewById(R.id.enter_load).setOnClickListener((view) -> loadMerchants(view));

        data = new ArrayList<ChooseMerchantEntity>();
    }

    private void confirmSelection(View view) {
        // The bound check keeps a saved position that no longer fits the loaded list from
        // throwing.
        if (check != -1 && check < data.size()) {
            // The launching intent is reused as the result, so its own extras go back along with
            // the merchant's fields. "position" lets the next launch restore this selection.
            Intent intent = getIntent();
            ChooseMerchantEntity choose = data.get(check);
            intent.putExtra("RETAILERID", choose.getRETAILERID());
            intent.putExtra("MONEY", choose.getMONEY());
            intent.putExtra("HOURRISE",choose.getHOURRISE());
            intent.putExtra("BEGINHOUR",choose.getBEGINHOUR());
            intent.putExtra("ENDHOUR",choose.getENDHOUR());
            intent.putExtra("RetailerName",choose.getRetailerName());
            intent.putExtra("position", check);
            setResult(1, intent);
            finish();
        } else {
            Toast.makeText(this, "请选择商家", Toast.LENGTH_SHORT).show();
        }
    }

    private void cancel(View view) {
        finish();
    }

    private void loadMerchants(View view) {
        new OtherService(ChooseMerchantActivity.this).getMerchantList(myHandler);
        // MyHandler closes the dialog on whatever message the request sends back.
        showProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_merchant);
        Intent intent = getIntent();
        check = intent.getIntExtra("position", -1);
        initView();
        new OtherService(ChooseMerchantActivity.this).getMerchantList(myHandler);
        showProgressDialog();
    }

    @Override
    public void onItemClick(int position, ImageView imageView, int oldPosition) {
        imageView.setImageResource(R.drawable.ic_check);
        adapter.setIsClick(position);
        adapter.notifyItemChanged(position, ChooseMerchantRecyclerAdapter.NOTICES_CHOOSE);
        adapter.notifyItemChanged(oldPosition, ChooseMerchantRecyclerAdapter.NOTICES_CHOOSE);
        if(check != -1) {
            adapter.notifyItemChanged(check, ChooseMerchantRecyclerAdapter.NOTICES_CHOOSE);
        }
        check = position;
    }

}
