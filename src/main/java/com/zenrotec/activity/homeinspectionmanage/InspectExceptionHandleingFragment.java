/*
 * Lists inspection exceptions requested with the status filter "0,1", paged by the id of the last
 * loaded item. A pull-down or a retry tap clears the list and asks from an empty cursor, while a
 * pull-up asks for the items after the last loaded id. MyHandler receives each reply, stops the
 * matching refresh or load-more animation, then appends the page, shows the empty text, or shows
 * the failure layout. Tapping a row opens HomeInspectDetail with that row's id.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.InspectExceptionAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.entities.InspectContent;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.InspectManageService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * -- 功  能  :巡检异常 - 处理中 -- <br>
 */
public class InspectExceptionHandleingFragment extends BaseFragment implements OnRefreshLoadMoreListener, InspectExceptionAdapter.OnItemClickListener {

    private FragmentActivity activity;

    private InspectManageService inspectManageService;
    /**
     * Marks whether the pending request is a refresh (true) or a load-more (false). MyHandler uses
     * it to stop the right animation and to show con only on a failed refresh.
     */
    private boolean isRefreshing = true;

    public static InspectExceptionHandleingFragment newInstance() {
        return new InspectExceptionHandleingFragment();
    }

    private RecyclerView rv;
    private TextView tvNullData;
    private SmartRefreshLayout refreshView;

    private InspectExceptionAdapter adapter;

    /**
     * All rows loaded since the last refresh; a row click indexes into it, and its last item's id
     * is the cursor for the next page.
     */
    private List<InspectContent> mDataList = new ArrayList<InspectContent>();

    private ConstraintLayout con;

    private MyHandler handler = new MyHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_inspect_exception_handleing, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // The service must exist before initView, because initView ends with autoRefresh, and that
        // runs onRefresh, which calls the service.
        inspectManageService = new InspectManageService(activity);
        initView(view);
    }

    private void initView(View view) {
        con = view.findViewById(R.id.con);
        tvNullData = view.findViewById(R.id.tv_find_informations);
        refreshView = view.findViewById(R.id.refreshView);
        rv = view.findViewById(R.id.lv_inspect_handing);
        refreshView.setOnRefreshLoadMoreListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(activity);
        refreshView.setRefreshHeader(classicsHeader);
        ClassicsFoot classicsFoot = new ClassicsFoot(activity);
        refreshView.setRefreshFooter(classicsFoot);
        // Load-more starts only on an explicit pull-up, not when the list reaches its end.
        refreshView.setEnableAutoLoadMore(false);    //设置是否开启自动加载
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);

        adapter = new InspectExceptionAdapter(activity);
        adapter.setOnItemClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        // The retry button reruns a full refresh, including the header animation.
        view.findViewById(R.id.enter_load).setOnClickListener(this::reloadData);

        refreshView.autoRefresh();
    }

    private void reloadData(View view) {
        refreshView.autoRefresh();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, HomeInspectDetail.class);
        intent.putExtra("id", mDataList.get(position).getId());
        startActivity(intent);

    }

    private static class MyHandler extends Handler {
        private WeakReference<InspectExceptionHandleingFragment> mActivity;

        private MyHandler(InspectExceptionHandleingFragment mActivity) {
            this.mActivity = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            InspectExceptionHandleingFragment activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closes the animation before the code is checked, so success, no data and failure all
            // stop it.
            if (activity.isRefreshing) {
                activity.refreshView.finishRefresh();
            } else {
                activity.refreshView.finishLoadMore();
            }
            switch (msg.what) {
                case 100:
                    activity.con.setVisibility(View.GONE);
                    activity.tvNullData.setVisibility(View.GONE);
                    activity.rv.setVisibility(View.VISIBLE);
                    List<InspectContent> list = (List<InspectContent>) msg.obj;
                    // Pages accumulate in mDataList, while the adapter gets only this page.
                    activity.mDataList.addAll(list);

                    activity.adapter.setData(list);
                    break;
                // Code 103 means no items. After earlier pages it marks the end with a toast; on a
                // fresh list the empty-state text replaces the RecyclerView.
                case 103:
                    activity.con.setVisibility(View.GONE);
                    if (activity.mDataList != null && activity.mDataList.size() > 0) {
                        activity.tvNullData.setVisibility(View.GONE);
                        activity.rv.setVisibility(View.VISIBLE);
                        activity.showToast("没有更多数据");
                    } else {
                        activity.tvNullData.setVisibility(View.VISIBLE);
                        activity.rv.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // Any other code is a failure; only a failed refresh shows con, and a failed
                    // load-more keeps the current rows.
                    if (activity.isRefreshing) {
                        activity.con.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no rows there is no cursor to page from, so the footer is just closed.
        if (mDataList != null && mDataList.size() > 0) {
            isRefreshing = false;
            // For example, if the last row's id is "12", this asks the service for the items after
            // "12".
            inspectManageService.getCompletedInspectList(mDataList.get(mDataList.size() - 1).getId(), "0,1", handler);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing first makes the new first page replace the old rows rather than append to them.
        mDataList.clear();
        adapter.clear();
        isRefreshing = true;
        inspectManageService.getCompletedInspectList("", "0,1", handler);
    }
}
