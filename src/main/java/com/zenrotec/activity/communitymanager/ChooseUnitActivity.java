/*
 * Lists the units of one building and, on a tap, opens ChooseHouseActivity for the chosen unit,
 * the middle step between building and room selection. onCreate reads the community, building and
 * routing extras, then initView builds the list and asks BindingService for the units. HandlerUnit
 * fills the buildings list and the adapter together from the reply, while from and apply are only
 * passed forward.
 */
package com.zenrotec.activity.communitymanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ChooseTextRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.Building;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.BindingService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseUnitActivity extends BaseActionBarActivity implements ChooseTextRecyclerAdapter.OnChooseTextListener{

    /**
     * Holds units despite its name; kept in step with the adapter so a tapped position maps to the
     * right entry.
     */
    private List<Building> buildings = new ArrayList<>();
    private HandlerUnit handlerUnit = new HandlerUnit(this);

    private TextView tv_empty;
    private ConstraintLayout con;
    private ChooseTextRecyclerAdapter adapter;
    private String comId;
    private String comName;
    private String buildId;
    private String from;
    private boolean apply;

    private void initView() {
        ((TextView) findViewById(R.id.actionbar_title)).setText("选择单元");

        con = findViewById(R.id.conn);

        tv_empty= findViewById(R.id.tv_empty);
        adapter = new ChooseTextRecyclerAdapter(this);
        adapter.setOnChooseTextListener(this);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_choose_unit);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        findViewById(R.id.btn_actionbar_back).setOnClickListener(v -> onBackClick(v));
        // The request goes out at the end of view setup, so the adapter and views exist before any
        // reply can arrive.
        new BindingService(this).Units(buildId, handlerUnit);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onChooseTextListener(int position, int lastPosition) {
        adapter.setIsClick(position);
        adapter.notifyItemChanged(position, ChooseTextRecyclerAdapter.NOTIFY_CLICK);
        adapter.notifyItemChanged(lastPosition, ChooseTextRecyclerAdapter.NOTIFY_CLICK);

        Building building = buildings.get(position);
        Intent intent = new Intent(ChooseUnitActivity.this, ChooseHouseActivity.class);
        intent.putExtra("comId", comId);
        intent.putExtra("comName", comName);
        // The selected unit's id travels as unitId, the key ChooseHouseActivity reads to load its
        // rooms.
        intent.putExtra("unitId", building.getId());
        intent.putExtra("from", from);
        intent.putExtra("apply", apply);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_unit);

        Intent intent = getIntent();
        comId = intent.getStringExtra("comId");
        comName = intent.getStringExtra("comName");
        buildId = intent.getStringExtra("buildId");
        from = intent.getStringExtra("from");
        apply = intent.getBooleanExtra("apply", false);
        initView();
    }

    /**
     * Weakly references the activity and drops replies once it is gone or finishing, so a slow
     * response cannot touch a closed screen.
     */
    private static class HandlerUnit extends Handler {

        private WeakReference<ChooseUnitActivity> mActivity;

        private HandlerUnit(ChooseUnitActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChooseUnitActivity activity = mActivity.get();
            if(activity == null || activity.isFinishing())
                return;

            switch (msg.what) {
                case 100: //成功
                    // Every success first empties both lists and hides the con layout, so a
                    // repeated reply never appends to old rows.
                    activity.adapter.clear();
                    activity.buildings.clear();
                    activity.con.setVisibility(View.GONE);
                    List<Building> buildings = (List<Building>) msg.obj;
                    // Null is tested before size, so a missing list shows the empty view just as
                    // an empty one does.
                    if (msg.obj == null || buildings.size() <= 0) {
                        activity.tv_empty.setVisibility(View.VISIBLE);
                    }else {

                        activity.buildings.addAll(buildings);
                        activity.adapter.setData(buildings);
                    }
                    break;
                case 101: //失败
                case 102: //错误
                    // Codes 101 and 102 make the con layout visible and show the text carried in
                    // msg.obj.
                    activity.con.setVisibility(View.VISIBLE);
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
