/*
 * Shows rent listings in a pull-to-refresh list that pages by cursor. onRefresh empties the held
 * items and asks the service for the first page with an empty cursor. onLoadMore passes the id of
 * the last item held, and both pass "0" as the first argument. MyHandler receives each reply, ends
 * the matching animation through isRefresh, then appends the page or shows the retry area, the
 * empty hint or a toast. Tapping an item opens HomeLeaseRentInfoActivity for that id.
 */
package com.zenrotec.activity.homelease;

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

import com.zenrotec.activity.adapter.HomeLeaseRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.entities.HouseRentEntity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.HouseRentService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//租房出租Fragment
public class HomeLeaseRentFragment extends BaseFragment implements OnRefreshLoadMoreListener, HomeLeaseRecyclerAdapter.OnItemClickListener {

    private FragmentActivity activity;
    private HouseRentService service;
    /**
     * True for a full refresh and false for a load-more. MyHandler uses it to end the right
     * animation and to show the retry area only on a failed refresh.
     */
    private boolean isRefresh;
    private RefreshLayout refreshView;
    private HomeLeaseRecyclerAdapter adapter;
    /**
     * Items received since the last refresh. The id of the last one is the load-more cursor.
     */
    private List<HouseRentEntity> mList;
    private ConstraintLayout con;
    private TextView tv;
    /**
     * Created with the fragment, so it exists before initView starts the first refresh.
     */
    private MyHandler handler = new MyHandler(this);

    private void initView(View view) {
        tv = view.findViewById(R.id.tv_release);
        con = view.findViewById(R.id.rc_btn);
        refreshView = (RefreshLayout) view.findViewById(R.id.refreshView);
        //设置监听
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        refreshView.setEnableAutoLoadMore(false);//不设置预加载
        refreshView.setHeaderHeight(90f);
        refreshView.setFooterHeight(125f);
        adapter = new HomeLeaseRecyclerAdapter(activity);
        adapter.setItemClickListener(this);
        RecyclerView rv = view.findViewById(R.id.rv_homelease);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        // The retry button and the first load both go through autoRefresh, which calls onRefresh
        // through the listener above.
        view.findViewById(R.id.enter_load).setOnClickListener(v -> reloadData(v));
        refreshView.autoRefresh();
    }

    private void reloadData(View v) {
        refreshView.autoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homelease, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These must be set before initView, whose autoRefresh leads to onRefresh using service
        // and mList.
        activity = getActivity();
        service = new HouseRentService(activity);
        mList = new ArrayList<>();
        initView(view);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing both keeps the adapter and mList aligned before the first page is requested
        // with an empty cursor.
        adapter.clear();
        mList.clear();
        isRefresh = true;
        service.getHouseList("0", "", handler);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // With no items there is no cursor. The footer is closed right away with a toast and no
        // request is sent.
        if (mList != null && mList.size() > 0) {
            isRefresh = false;
            service.getHouseList("0", mList.get(mList.size() - 1).getId(), handler);
        } else {
            refreshView.finishLoadMore();
            showToast("沒有更多数据");
        }
    }

    @Override
    public void onItemClick(String id, int position) {
        // The adapter passes the item's id directly, so this does not read mList.
        Intent intent = new Intent(activity, HomeLeaseRentInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isRent", true);
        intent.putExtra("isPush", false);
        startActivity(intent);
    }


    /**
     * Keeps only a WeakReference to the fragment, so a late reply for a collected fragment is
     * ignored.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HomeLeaseRentFragment> mActivity;

        private MyHandler(HomeLeaseRentFragment baseFragment) {
            mActivity = new WeakReference<>(baseFragment);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseRentFragment fragment = mActivity.get();
            if (fragment == null) {
                return;
            }
            // Ends the refresh or load-more animation on every reply, before the code is examined.
            if (fragment.isRefresh) {
                fragment.refreshView.finishRefresh();
            } else {
                fragment.refreshView.finishLoadMore();
            }
            // As handled here, 100 carries a page list in obj and 101 or 102 carry a message in
            // obj. 103 means no rows came back.
            switch (msg.what) {
                case 100:
                    fragment.con.setVisibility(View.GONE);
                    fragment.tv.setVisibility(View.GONE);
                    List<HouseRentEntity> list = (List<HouseRentEntity>) msg.obj;
                    fragment.mList.addAll(list);
                    fragment.adapter.setData(list);
                    break;
                case 101:
                case 102:
                    // Only a failed refresh shows the retry area. After a failed load-more the
                    // rows stay and a toast is shown.
                    if (fragment.isRefresh) {
                        fragment.con.setVisibility(View.VISIBLE);
                    }
                    fragment.showToast(msg.obj.toString());
                    break;
                case 103:
                    fragment.con.setVisibility(View.GONE);
                    // For example, 103 after a refresh shows the empty hint, because mList was
                    // cleared. 103 on a load-more with 20 rows held only shows the toast.
                    if (fragment.mList == null || fragment.mList.size() <= 0) {
                        fragment.tv.setVisibility(View.VISIBLE);
                    } else {
                        fragment.showToast("沒有更多数据");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
