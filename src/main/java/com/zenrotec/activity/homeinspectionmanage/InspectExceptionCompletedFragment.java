/*
 * Lists inspection exceptions requested with the status filter "2,3", paged by the id of the last
 * loaded item. A pull-down or a retry tap clears the list and requests from an empty cursor, while
 * a pull-up asks for the items after mDataList's last id. Replies land on ComletHandler. It first
 * ends whichever animation isRefreshing says is running, then appends the page, shows the empty
 * text, or shows the failure layout. Tapping a row opens HomeInspectDetail for that item's id.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * -- 功  能  :巡检异常 - 处理完成 -- <br>
 */
public class InspectExceptionCompletedFragment extends BaseFragment implements OnRefreshLoadMoreListener, InspectExceptionAdapter.OnItemClickListener {

    private FragmentActivity activity;

    private InspectManageService inspectManageService;
    /**
     * True while the pending request is a refresh and false for a load-more. The handler reads it
     * to pick finishRefresh or finishLoadMore, and to decide whether a failure shows con.
     */
    private boolean isRefreshing = true;

    public static InspectExceptionCompletedFragment newInstance() {
        return new InspectExceptionCompletedFragment();
    }

    private RecyclerView rv;
    private TextView tvNullData;
    private RefreshLayout refreshView;

    private InspectExceptionAdapter adapter;

    /**
     * Every page loaded since the last refresh, in order. Its indexes match the adapter rows for
     * clicks, and its last entry is the paging cursor.
     */
    private List<InspectContent> mDataList = new ArrayList<InspectContent>();

    private ConstraintLayout con;

    private ComletHandler ComletHandler = new ComletHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onViewCreated's autoRefresh triggers onRefresh, which needs
        // it.
        inspectManageService = new InspectManageService(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_inspect_exception_handleing, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        con = view.findViewById(R.id.con);
        tvNullData = view.findViewById(R.id.tv_find_informations);
        rv = view.findViewById(R.id.lv_inspect_handing);
        refreshView = view.findViewById(R.id.refreshView);
        refreshView.setOnRefreshLoadMoreListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(activity);
        refreshView.setRefreshHeader(classicsHeader);
        ClassicsFoot classicsFoot = new ClassicsFoot(activity);
        refreshView.setRefreshFooter(classicsFoot);
        // Load-more starts only on an explicit pull-up, not when the list is scrolled to its end.
        refreshView.setEnableAutoLoadMore(false);    //设置是否开启自动加载
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);

        adapter = new InspectExceptionAdapter(activity);
        adapter.setOnItemClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        // The retry button reruns the refresh through autoRefresh, which also plays the header
        // animation.
        view.findViewById(R.id.enter_load).setOnClickListener(this::reloadData);

        // Loads the first page as soon as the view exists.
        refreshView.autoRefresh();
    }

    private void reloadData(View view) {
        refreshView.autoRefresh();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, HomeInspectDetail.class);
        intent.putExtra("id", mDataList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // An empty list has no last id to page from, so the footer is simply closed.
        if (mDataList != null && mDataList.size() > 0) {
            isRefreshing = false;
            // For example, after a page ending with id "57", this asks for the items after "57".
            inspectManageService.getCompletedInspectList(mDataList.get(mDataList.size() - 1).getId(), "2,3", ComletHandler);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both are cleared before the request, so the first page replaces the old rows instead of
        // following them.
        mDataList.clear();
        adapter.clear();
        isRefreshing = true;
        inspectManageService.getCompletedInspectList("", "2,3", ComletHandler);
    }

    private static class ComletHandler extends Handler {
        private WeakReference<InspectExceptionCompletedFragment> mActivity;

        private ComletHandler(InspectExceptionCompletedFragment mActivity) {
            this.mActivity = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            InspectExceptionCompletedFragment activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Done before reading the code, so the animation stops on success, on no data and on
            // failure alike.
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
                    // The page is appended to mDataList, while the adapter receives only the new
                    // page.
                    activity.mDataList.addAll(list);
                    activity.adapter.setData(list);
                    break;
                // Code 103 means no items. After earlier pages it marks the end of the list and
                // shows a toast; otherwise the empty-state text replaces the list.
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
                    // Any other code is treated as a failure. Only a failed refresh shows con; a
                    // failed load-more leaves the rows already loaded on screen.
                    if (activity.isRefreshing) {
                        activity.con.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
