/*
 * Shows a paged flea-market list inside a SmartRefreshLayout with pull-to-refresh and manual
 * pull-up loading. A refresh clears the list and requests with an empty cursor, while load-more
 * passes the last loaded item's Id as the cursor. Both requests share MyHandler, which uses the
 * isRefresh flag to close the matching indicator before handling the result code. mDatas mirrors
 * the adapter's rows so that a clicked position maps to an item id.
 */
package com.zenrotec.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.IdleItemListAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.FreaMarket;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.FindService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IdleItemListActivity extends BaseActionBarActivity implements OnRefreshLoadMoreListener, IdleItemListAdapter.OnItemClickLinstener {

    private ConstraintLayout con;
    private TextView tv;
    private FindService findService;
    private SmartRefreshLayout refreshView;
    /**
     * Records which kind of request started last; if a refresh and a load-more overlap, only the
     * indicator of the latest one is finished.
     */
    private boolean isRefresh = false;
    private IdleItemListAdapter adapter;
    /**
     * Click positions index into this list, so it must stay in the same order as the adapter rows.
     */
    private List<FreaMarket> mDatas = new ArrayList<>();
    private MyHandler handler = new MyHandler(this);
    private void initView() {
        TextView textView = (TextView) findViewById(R.id.tv_center);
        textView.setText("闲置物品");
        con = (ConstraintLayout) findViewById(R.id.con);
        TextView create = (TextView) findViewById(R.id.create);
        create.setVisibility(View.VISIBLE);
        refreshView = (SmartRefreshLayout) findViewById(R.id.refreshView);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(this));
        refreshView.setRefreshFooter(new ClassicsFoot(this));
        // With auto load-more off, the next page is fetched only by the pull-up gesture.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);
        adapter = new IdleItemListAdapter(this);
        adapter.setOnItemClickLinstener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.myRe);
        recyclerView.setLayoutManager(new LinearLayoutManager(IdleItemListActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        tv = (TextView) findViewById(R.id.tv_ret);
        create.setOnClickListener(v -> {
            Intent intent = new Intent(IdleItemListActivity.this, IdleItemCreateActivity.class);
            startActivity(intent);
        });

        findViewById(R.id.left_back).setOnClickListener(v -> {
            finish();
        });

        findViewById(R.id.enter_load).setOnClickListener(v -> {
            // Runs the same refresh as the pull-down gesture.
            refreshView.autoRefresh();
        });

        // Triggers the first load; findService must already exist, which onCreate ensures by
        // creating it before calling initView.
        refreshView.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idleitem_list);
        findService = new FindService(IdleItemListActivity.this);
        initView();
    }

    @Override
    public void onItemClickLinstener(int position) {
        Intent intent = new Intent(this, IdleItemInfoActivity.class);
        intent.putExtra("FREA_MARKET_ID", mDatas.get(position).Id);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With nothing loaded there is no last Id to page from, so the footer is closed at once.
        if (mDatas == null || mDatas.size() <= 0) {
            refreshLayout.finishLoadMore();
            return;
        } else {
            isRefresh = false;
            // If the list ends with an item whose Id is "57", the next page is requested after
            // "57".
            findService.getFreaMarketList(mDatas.get(mDatas.size() - 1).Id, handler);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list and adapter are emptied before the reply arrives, so rows vanish while the
        // request runs.
        mDatas.clear();
        adapter.clear();
        isRefresh = true;
        findService.getFreaMarketList("", handler);
    }

    private static class MyHandler extends Handler {
        private WeakReference<IdleItemListActivity> mActivity;

        private MyHandler(IdleItemListActivity context) {
            mActivity = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            IdleItemListActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            if (activity.isRefresh) {
                activity.refreshView.finishRefresh();
            } else {
                activity.refreshView.finishLoadMore();
            }
            switch (msg.what) {
                case 100:
                    activity.con.setVisibility(View.GONE);
                    activity.tv.setVisibility(View.GONE);
                    List<FreaMarket> freaMarketList = (List<FreaMarket>) msg.obj;
                    // The new page is appended to mDatas, while the adapter is given only this
                    // page.
                    activity.mDatas.addAll(freaMarketList);
                    activity.adapter.setData(freaMarketList);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    if (activity.isRefresh) {
                        // The reload layout appears only when a refresh fails; a failed load-more
                        // keeps the current rows.
                        activity.con.setVisibility(View.VISIBLE);
                    }
                    break;
                case 103:
                    activity.con.setVisibility(View.GONE);
                    // Code 103 means no data: with rows already shown it reports there is nothing
                    // more, otherwise it shows the empty-state text.
                    if (activity.mDatas != null && activity.mDatas.size() > 0) {
                        activity.showToast("沒有更多数据");
                    } else {
                        activity.tv.setVisibility(View.VISIBLE);
                    }
                    break;

            }
        }
    }
}
