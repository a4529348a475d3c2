/*
 * Lists the service entries of one sort named in the intent, page by page, and opens the dialer
 * when a row is tapped. onCreate sets up the list and refresh layout and starts an automatic
 * refresh. onRefresh asks YellowPageFragment.loadServices for page 1, and onLoadMore asks for
 * pageIndex + 1. The reply comes back as a message to HandlerList, which uses isRefresh to decide
 * whether to replace or extend the rows, and only then moves pageIndex.
 */
package com.zenrotec.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenrotec.activity.adapter.CommunityServiceAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.CommunityServices;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.BaseService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 家政服务
 *
 * The community's housekeeping services (YELLOW_PAGE_SORT_ID from the home tab) as image cards
 * or text rows with a dial button, by the same request as the yellow pages
 * (YellowPageFragment.loadServices).
 */
public class CommunityServicesPageTabActivity extends BaseActionBarActivity implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshView;
    private TextView emptyView;
    private CommunityServiceAdapter adapter;
    /**
     * Holds every row loaded so far, across pages; click positions index into it, so it must grow
     * in step with what the adapter is given.
     */
    private final List<CommunityServices> items = new ArrayList<>();
    private String sortId;
    /**
     * The last page that arrived with rows, 1-based; it changes only in the handler, so a failed
     * or empty load more leaves it and the next pull asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Set by the pull started last and read when its reply arrives, to pick between replacing and
     * appending.
     */
    private boolean isRefresh = true;
    private HandlerList handlerList = new HandlerList(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_services);
        sortId = getIntent().getStringExtra("YELLOW_PAGE_SORT_ID");
        setTitle(getIntent().getStringExtra("YELLOW_PAGE_SORT_NAME"));
        emptyView = findViewById(R.id.tv_community_services);
        emptyView.setText("暂无服务");
        emptyView.setVisibility(View.GONE);
        adapter = new CommunityServiceAdapter(this);
        adapter.setItemClickListener(position -> YellowPageFragment.dial(this, items.get(position)));
        RecyclerView recyclerView = findViewById(R.id.lv_community_services);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshView = findViewById(R.id.main_act_scrollview);
        refreshView.setRefreshHeader(new ClassicsHeader(this));
        refreshView.setRefreshFooter(new ClassicsFoot(this));
        refreshView.setOnRefreshLoadMoreListener(this);
        // Shows the header and runs onRefresh, so page 1 loads on open.
        refreshView.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Page 1 is requested here, but pageIndex is reset only when rows come back.
        YellowPageFragment.loadServices(this, sortId, 1, handlerList);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // Example: after pages 1 and 2, pageIndex is 2, so page 3 is asked for; on code 100
        // pageIndex becomes 3.
        YellowPageFragment.loadServices(this, sortId, pageIndex + 1, handlerList);
    }

    private static class HandlerList extends Handler {
        private WeakReference<CommunityServicesPageTabActivity> mActivity;

        private HandlerList(CommunityServicesPageTabActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            CommunityServicesPageTabActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Both are finished because the message does not say which pull it answers.
            activity.refreshView.finishRefresh();
            activity.refreshView.finishLoadMore();
            switch (msg.what) {
                case 100:
                    if (activity.isRefresh) {
                        activity.pageIndex = 1;
                        activity.items.clear();
                        // On refresh the adapter is emptied first, so setData below gets only this
                        // page in either case.
                        activity.adapter.clearData();
                    } else {
                        activity.pageIndex++;
                    }
                    List<CommunityServices> list = (List<CommunityServices>) msg.obj;
                    activity.items.addAll(list);
                    activity.adapter.setData(list);
                    break;
                case 103:
                    // An empty first page clears the list so the empty view shows; an empty later
                    // page keeps the rows.
                    if (activity.isRefresh) {
                        activity.items.clear();
                        activity.adapter.clearData();
                    } else {
                        activity.showToast("沒有更多数据");
                    }
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj == null ? BaseService.NETWORK_ERROR : msg.obj.toString());
                    break;
            }
            // Recomputed after every reply, errors included, so it follows whatever items now
            // holds.
            activity.emptyView.setVisibility(activity.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
