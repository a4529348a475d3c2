/*
 * Lists the buildings of one community so the user can pick one, as the first step of a building,
 * unit and room chain. onCreate reads the community and routing extras, shows a progress dialog
 * and asks BindingService for the buildings. HandlerBuilding receives the reply on the main thread
 * and fills the buildings list and the adapter together, or opens an invitation web page and
 * closes this screen when the community has none. Tapping a row highlights it and starts
 * ChooseUnitActivity, passing on the community, the chosen building id and the from and apply
 * values unchanged.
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
import com.zenrotec.activity.main.Browser;
import com.zenrotec.entities.Building;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.BindingService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseBuildingActivity extends BaseActionBarActivity implements ChooseTextRecyclerAdapter.OnChooseTextListener {

    /**
     * Kept in step with the adapter's data so that a position reported by the adapter maps back to
     * the matching Building; the handler clears and refills both together.
     */
    private List<Building> buildings = new ArrayList<>();
    /**
     * Created when the field is initialised, so it already exists when onCreate issues the first
     * request.
     */
    private HandlerBuilding handlerBuilding = new HandlerBuilding(this);

    private TextView tv_empty;
    private ConstraintLayout con;
    private ChooseTextRecyclerAdapter adapter;
    private String mCommunityId;
    private String mCommunity_name;
    /**
     * Routing tag read from the intent and passed on untouched; ChooseHouseActivity later compares
     * it to decide where to go after a successful binding.
     */
    private String from;
    private boolean apply;

    private void initView() {
        ((TextView) findViewById(R.id.actionbar_title)).setText("选择楼栋");

        con = findViewById(R.id.conn);
        tv_empty= findViewById(R.id.tv_empty);
        adapter = new ChooseTextRecyclerAdapter(this);
        adapter.setOnChooseTextListener(this);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_choose_unit);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        findViewById(R.id.btn_actionbar_back).setOnClickListener(v -> onBackClick(v));
        // Reload repeats the building request without showing the progress dialog first.
        findViewById(R.id.enter_load).setOnClickListener(v -> onReloadClick(v));

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onReloadClick(View v){
        new BindingService(this).Buildings(mCommunityId, handlerBuilding);
    }

    @Override
    public void onChooseTextListener(int position, int lastPosition) {
        // Records the new selection, then rebinds only the new and the previous row with the
        // NOTIFY_CLICK payload, so just their highlight changes instead of the whole list
        // refreshing.
        adapter.setIsClick(position);
        adapter.notifyItemChanged(position, ChooseTextRecyclerAdapter.NOTIFY_CLICK);
        adapter.notifyItemChanged(lastPosition, ChooseTextRecyclerAdapter.NOTIFY_CLICK);

        Building building = buildings.get(position);
        // The extras use the keys ChooseUnitActivity reads (comId, comName, buildId), which differ
        // from the upper-case keys this screen receives.
        Intent intent = new Intent(ChooseBuildingActivity.this, ChooseUnitActivity.class);
        intent.putExtra("comId", mCommunityId);
        intent.putExtra("comName", mCommunity_name);
        intent.putExtra("buildId", building.getId());
        intent.putExtra("from", from);
        intent.putExtra("apply", apply);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_unit);

        Intent intent = getIntent();
        // An absent extra yields a null string here, and apply falls back to false.
        mCommunityId = intent.getStringExtra("COMMUNITY_ID");
        mCommunity_name = intent.getStringExtra("COMMUNITY_NAME");
        from = intent.getStringExtra("from");
        apply = intent.getBooleanExtra("apply", false);
        initView();

        showProgressDialog();
        new BindingService(this).Buildings(mCommunityId, handlerBuilding);
    }


    /**
     * Static and holding the activity only through a WeakReference, so a late reply neither keeps
     * a closed screen alive nor touches its views; replies are dropped once the activity is gone,
     * finishing or destroyed.
     */
    private static class HandlerBuilding extends Handler {

        private WeakReference<ChooseBuildingActivity> mActivity;

        private HandlerBuilding(ChooseBuildingActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChooseBuildingActivity activity = mActivity.get();
            if(activity == null || activity.isFinishing() || activity.isDestroyed())
                return;
            // Closed for every reply code before the code is inspected, so the dialog from
            // onCreate does not outlive the first answer.
            activity.closeProgressDialog();
            switch (msg.what) {
                // 100 is success, 101 failure and 102 error; in the two failure cases msg.obj is
                // expected to carry the text to show.
                case 100: //成功
                    activity.buildings.clear();
                    activity.adapter.clear();
                    activity.con.setVisibility(View.GONE);
                    List<Building> buildings = (List<Building>) msg.obj;
                    // The null test comes first, so size is only read on a real list; an empty
                    // community sends the user to the invitation page and finishes this screen, so
                    // going back does not land on an empty list.
                    if (msg.obj == null || buildings.size() <= 0) {
                        Intent intent = new Intent(activity, Browser.class);
                        intent.putExtra("PAGE_URL", "http://invite.example:88/mobile/yaoqingwuye");
                        intent.putExtra("FROM_CLASS_NAME", activity.getClass().getName());
                        intent.putExtra("PAGE_URL_ORGIN", "http://invite.example:88/mobile/yaoqingwuye");
                        intent.putExtra("PAGE_TITLE_ORGIN", "金牌管家邀请函");
                        activity.startActivity(intent);
                        activity.finish();
                    }else {
                        activity.tv_empty.setVisibility(View.GONE);
                        activity.buildings.addAll(buildings);
                        activity.adapter.setData(buildings);
                    }
                    break;
                case 101: //失败
                case 102: //错误
                    activity.showToast(msg.obj.toString());
                    activity.con.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
