/*
 * Shows a paged, pull-to-refresh list of house listings and opens a listing's detail screen when
 * an item is tapped. initView wires up the refresh layout and the adapter, then starts an
 * automatic refresh. onRefresh clears both lists and requests the first page, and onLoadMore
 * requests the next page keyed by the last loaded item's id. HouseRentService reports back through
 * MyHandler messages. The isRefresh flag is set before each service call and read by the handler
 * to close the matching refresh or load-more animation.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class HomeLeaseSellFragment extends BaseFragment implements OnRefreshLoadMoreListener, HomeLeaseRecyclerAdapter.OnItemClickListener {


    private FragmentActivity activity;
    private TextView tv;
    private RefreshLayout refreshView;
    private HomeLeaseRecyclerAdapter adapter;
    private HouseRentService service;
    /**
     * True while a refresh request is pending and false for a load-more request; the handler reads
     * it to pick finishRefresh or finishLoadMore.
     */
    private boolean isRefresh;
    /**
     * Holds every item loaded since the last refresh; its last element's id is the cursor for
     * load-more, and its emptiness decides what the 103 case shows.
     */
    private List<HouseRentEntity> mList;
    private ConstraintLayout con;


    /**
     * The handler holds the fragment only weakly, so a reply that arrives after the fragment is
     * gone is dropped instead of keeping it alive.
     */
    private MyHandler handler = new MyHandler(this);
    private static class MyHandler extends Handler {
        private WeakReference<HomeLeaseSellFragment> mActivity;
        private MyHandler(HomeLeaseSellFragment activity){
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseSellFragment fragment = mActivity.get();
            if (fragment == null) {
                return;
            }
            // The animation is closed before the switch, so it stops for every message code,
            // including unknown ones.
            if (fragment.isRefresh){
                fragment.refreshView.finishRefresh();
            }else {
                fragment.refreshView.finishLoadMore();
            }
            List<HouseRentEntity> list;
            switch (msg.what) {
                case 100:
                    fragment.con.setVisibility(View.GONE);
                    fragment.tv.setVisibility(View.GONE);
                    list= (List<HouseRentEntity>) msg.obj;
                    fragment.mList.addAll(list);
                    fragment.adapter.setData(list);
                    break;
                case 101:
                case 102:
                    // The error panel appears only when a refresh fails; a failed load-more leaves
                    // the existing list visible and only shows the toast.
                    if (fragment.isRefresh) {
                        fragment.con.setVisibility(View.VISIBLE);
                    }
                    fragment.showToast(msg.obj.toString());
                    break;
                case 103:
                    fragment.con.setVisibility(View.GONE);
                    // An empty list here means even the first page had no items, so the
                    // empty-state view is shown; otherwise the toast says there is no more data.
                    if(fragment.mList==null||fragment.mList.size()<=0){
                        fragment.tv.setVisibility(View.VISIBLE);
                    }else{
                        fragment.showToast("沒有更多数据");
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * The unused View parameter lets this method serve as a click listener through the method
     * reference in initView.
     */
    private void reload(View view) {
        refreshView.autoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homelease, container, false);
        return view;
    }

    @Override
    public void onItemClick(String id, int position) {
        Intent intent=new Intent(activity, HomeLeaseSellInfoActivity.class);
        intent.putExtra("id", id);
        // With isPush false, the detail screen hides its owner edit and delete controls and shows
        // the contact phone instead.
        intent.putExtra("isRent", false);
        intent.putExtra("isPush", false);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more needs a last item to key from; with nothing loaded, it closes the footer at
        // once and shows the end-of-data toast.
        if(mList!=null&&mList.size()>0){
            isRefresh=false;
            service.getHouseList("1", mList.get(mList.size() - 1).getId(), handler);
        }else {
            refreshView.finishLoadMore();
            showToast("沒有更多数据");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        adapter.clear();
        mList.clear();
        isRefresh=true;
        service.getHouseList("1", "", handler);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity=getActivity();
        service=new HouseRentService(activity);
        // mList and service must exist before initView, because its autoRefresh leads into
        // onRefresh, which uses both.
        mList=new ArrayList<>();
        initView(view);
    }

    private void initView(View view) {
        tv = view.findViewById(R.id.tv_release);
        con=view.findViewById(R.id.frame_progressBar);
        refreshView=view.findViewById(R.id.refresh_Layout);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        // Loading more starts only from an explicit pull-up, not automatically when the list is
        // scrolled to the bottom.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90.0f);
        refreshView.setFooterHeight(125.0f);
        adapter=new HomeLeaseRecyclerAdapter(activity);
        adapter.setItemClickListener(this);
        RecyclerView rc=view.findViewById(R.id.rv_homelease);
        rc.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false));
        rc.setAdapter(adapter);
        // The retry button of this page's own error panel (the layout's first one is the rent page's).
        con.findViewById(R.id.enter_load).setOnClickListener(this::reload);
        // Starts the first load without user input; the same call backs the retry button through
        // reload.
        refreshView.autoRefresh();
    }
}
