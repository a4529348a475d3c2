/*
 * Lists the user's bound houses in a pull-to-refresh RecyclerView and acts on one through a
 * features dialog: switch the current house, add a house, open visitor passwords, or unbind.
 * Requests go through BindingService, each with its own static Handler that holds the activity
 * weakly, so a reply that arrives after the screen is gone is dropped. Every onResume triggers
 * autoRefresh, whose listener calls MyProperties; HandlerList then rebuilds the data list from the
 * reply and hands it to the adapter. A successful unbind reloads the list the same way, and a
 * successful switch either closes the screen or rebinds the rows.
 */
package com.zenrotec.activity.communitymanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.CommunityRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.me.YundanKeyChainActivity;
import com.zenrotec.entities.CommunityEntity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.BindingService;
import com.zenrotec.view.ClassicsHeader;
import com.zenrotec.view.dialog.CommunityFeaturesDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的房屋
 */
public class CommunityListActivity extends BaseActionBarActivity
        implements CommunityRecyclerAdapter.OnFeatureClickListener {
    /**
     * Rebuilt by HandlerList on every list reply. onFeatureClickListener indexes it by row
     * position, so it must match what was last passed to the adapter.
     */
    private final List<CommunityEntity> data = new ArrayList<>();
    private CommunityRecyclerAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * One service instance serves all three requests; each reply comes back through the handler
     * passed with the call.
     */
    private BindingService service;
    /**
     * Created on first use and reused; its feature listener is replaced each time it opens, so it
     * acts on the row just tapped.
     */
    private CommunityFeaturesDialog featuresDialog;
    /**
     * "105" when opened from the home title: after switching house the user goes back there.
     */
    private String notFromMe;
    /**
     * Each request type has its own handler, so the same codes 100 to 103 can mean different
     * things for each request.
     */
    private final HandlerList handlerList = new HandlerList(this);
    private final HandlerChange handlerChange = new HandlerChange(this);
    private final HandlerUnbind handlerUnbind = new HandlerUnbind(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_list);
        service = new BindingService(this);
        notFromMe = getIntent().getStringExtra("NOT_FROM_ME");
        ((TextView) findViewById(R.id.tv_page_title)).setText("我的房屋");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        adapter = new CommunityRecyclerAdapter(this);
        adapter.setOnFeatureClickListener(this);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        refreshLayout = findViewById(R.id.main_act_scrollview);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Both a pull-down and autoRefresh end up here; HandlerList stops the refresh animation on
        // any reply.
        refreshLayout.setOnRefreshListener(layout -> service.MyProperties(handlerList));
        // The home screen's "house not bound" dialog sends isBind: the user asked to bind one.
        if (getIntent().getBooleanExtra("isBind", false)) {
            // The add-house path here is the same one that feature type 2 takes.
            addHouse();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding screens return here with CLEAR_TOP, so the list is reloaded each time.
        refreshLayout.autoRefresh();
    }

    private void addHouse() {
        Intent intent = new Intent(this, SearchCommunityActivity.class);
        // SearchCommunityActivity and the screens after it come back here when "from" names us.
        intent.putExtra("from", CommunityListActivity.class.getSimpleName());
        startActivity(intent);
    }

    @Override
    public void onFeatureClickListener(int position) {
        // The entity is captured by the listener below, so the dialog acts on this row even if the
        // list reloads before the user chooses.
        CommunityEntity entity = data.get(position);
        if (featuresDialog == null) {
            featuresDialog = new CommunityFeaturesDialog(this, R.style.transparent_Dialog);
        }
        featuresDialog.setOnMoreFeatureListener(type -> onFeature(type, entity));
        featuresDialog.show();
        // The current house can't be switched to; the dialog's views exist only after show().
        featuresDialog.setStyle(entity.isChoose());
    }

    /**
     * Types of the features dialog: 1 switch to this house, 2 add a house, 3 visitor password,
     * 4 unbind.
     */
    private void onFeature(int type, CommunityEntity entity) {
        switch (type) {
            case 1:
                // Switching and unbinding both show the loading dialog, and HandlerChange and
                // HandlerUnbind close it on any reply.
                showProgressDialog();
                service.SetCurrentInforamtion(entity.getCommunityId(), entity.getRoomId(), handlerChange);
                break;
            case 2:
                addHouse();
                break;
            case 3: {
                Intent intent = new Intent(this, YundanKeyChainActivity.class);
                intent.putExtra("COMMUNITY_ID", entity.getCommunityId());
                intent.putExtra("ROOM_ID", entity.getRoomId());
                // Sent as the name extra, with name and abbreviation joined without a separator:
                // "Garden" and "A" give "GardenA".
                intent.putExtra("name", entity.getName() + entity.getAbbreviation());
                startActivity(intent);
                break;
            }
            case 4:
                showProgressDialog();
                service.UnbindHouse(entity.getCommunityId(), entity.getRoomId(), handlerUnbind);
                break;
            default:
                break;
        }
    }

    /**
     * Reply codes: 100 carries the house list in obj, 103 empties the list, and 101 and 102 carry
     * a text to show. Any other code only ends the refresh.
     */
    private static class HandlerList extends Handler {
        private final WeakReference<CommunityListActivity> mActivity;

        private HandlerList(CommunityListActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommunityListActivity activity = mActivity.get();
            // The activity may already have been collected after leaving the screen; the reply is
            // then dropped.
            if (activity == null) {
                return;
            }
            // Ends the pull animation for every reply code, including unknown ones.
            activity.refreshLayout.finishRefresh();
            switch (msg.what) {
                case 100:
                case 103:
                    // Cleared before refilling, so a reload never duplicates rows, and on 103 the
                    // list ends up empty.
                    activity.data.clear();
                    // A 100 reply with a null obj is treated like 103.
                    if (msg.what == 100 && msg.obj != null) {
                        activity.data.addAll((List<CommunityEntity>) msg.obj);
                    }
                    activity.adapter.setData(activity.data);
                    break;
                case 101:
                case 102:
                    // obj must be non-null on 101 and 102, since toString is called on it to get
                    // the text.
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unbind reply: 100 shows the server text and reloads the list through autoRefresh, while 101
     * and 102 only show the text.
     */
    private static class HandlerUnbind extends Handler {
        private final WeakReference<CommunityListActivity> mActivity;

        private HandlerUnbind(CommunityListActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommunityListActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closes the loading dialog opened in onFeature, whatever the reply code.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.showToast(msg.obj.toString());
                    // The reload drops the unbound house from the data list and from the adapter.
                    activity.refreshLayout.autoRefresh();
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Switch reply: on 100 the screen either closes, when notFromMe is "105", or rebinds the
     * current list; 101 and 102 show the text in obj.
     */
    private static class HandlerChange extends Handler {
        private final WeakReference<CommunityListActivity> mActivity;

        private HandlerChange(CommunityListActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommunityListActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.showToast("切换成功");
                    if ("105".equals(activity.notFromMe)) {
                        activity.finish();
                    } else {
                        // The marker follows the stored user, which now holds the new house.
                        activity.adapter.setData(activity.data);
                    }
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }
}
