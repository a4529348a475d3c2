/*
 * Lists the current user's own published posts in a pull-to-refresh list that pages by cursor. A
 * refresh empties the list and asks the service for the first page with an empty cursor. Loading
 * more sends the id of the last item held. Replies arrive on MyHandler, which uses isRefresh to
 * end the right animation and then fills the list or shows the retry area, the empty hint or a
 * toast. Item buttons delete a post (then fetch the first page again), edit it or share it.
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

import com.zenrotec.activity.adapter.MyReleaseRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.entities.HouseMyRentEntity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.HouseRentService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.zenrotec.view.dialog.BottomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 我发布的出租
 */
public class HomeLeaseMyRentFragment extends BaseFragment implements OnRefreshLoadMoreListener, MyReleaseRecyclerAdapter.OnItemClickListener {
    /**
     * True while the pending request is a full refresh and false for a load-more. MyHandler reads
     * it to pick finishRefresh or finishLoadMore, and to decide whether a failure shows the retry
     * area.
     */
    private boolean isRefresh;
    private RefreshLayout refreshView;
    private MyReleaseRecyclerAdapter adapter;

    private FragmentActivity activity;
    private HouseRentService service;
    /**
     * Every item received since the last refresh, in order. Item click positions index into it,
     * and the id of its last element is the load-more cursor.
     */
    private List<HouseMyRentEntity> mList;
    /**
     * Retry area holding the enter_load button, made visible when a refresh fails.
     */
    private ConstraintLayout con;
    /**
     * Hint made visible when a request returns no rows and nothing is held.
     */
    private TextView tv;

    public static HomeLeaseMyRentFragment getInstance() {
        return new HomeLeaseMyRentFragment();
    }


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
        adapter = new MyReleaseRecyclerAdapter(activity);
        adapter.setItemClickListener(this);
        RecyclerView rv = view.findViewById(R.id.rv_homelease);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        // The retry button only calls autoRefresh, which leads to onRefresh through the listener
        // set above. The call below starts the first load in the same way.
        view.findViewById(R.id.enter_load).setOnClickListener(v -> reloadData(v));
        refreshView.autoRefresh();
    }

    private void reloadData(View v) {
        refreshView.autoRefresh();
    }

    /**
     * Created with the fragment, so it already exists when onViewCreated starts the first refresh.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homelease, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity, service and mList must be set before initView. Its autoRefresh leads to
        // onRefresh, which uses service and mList.
        activity = getActivity();
        service = new HouseRentService(activity);
        mList = new ArrayList<>();
        initView(view);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The adapter and mList are emptied together so that positions stay aligned with the new
        // first page. The empty cursor asks for that first page.
        adapter.clear();
        mList.clear();
        isRefresh = true;
        service.myPush(handler, "");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // With nothing loaded there is no cursor. The footer is closed at once and a no-more-data
        // toast is shown instead of sending a request.
        if (mList != null && mList.size() > 0) {
            isRefresh = false;
            service.myPush(handler, mList.get(mList.size() - 1).getId());
        } else {
            refreshView.finishLoadMore();
            showToast("沒有更多数据");
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.text_delete:
                showProgressDialog();
                // Relies on mList holding the same rows in the same order as the adapter shows.
                // The result comes back on deleteRentHandler, which closes the progress dialog.
                service.deleteHouseInfo(deleteRentHandler, mList.get(position).getId());
                break;
            case R.id.text_edit:
                Intent intent = new Intent();
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("isEdit", true);
                // rentalType 0 opens the rent editor and 1 opens the sell editor. Both receive the
                // post id and isEdit set to true.
                if (mList.get(position).getRentalType() == 0) { //0租房1二手房
                    intent.setClass(activity, HomeLeaseRentActivity.class);
                } else if (mList.get(position).getRentalType() == 1) {
                    intent.setClass(activity, HomeLeaseSellActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.text_share:
                BottomDialog dialog = new BottomDialog(activity, mList.get(position).getUrl(),mList.get(position).getTitle());
                dialog.uploadImageUI(activity);
                break;
            default:
                break;
        }
    }


    /**
     * Holds the fragment only through a WeakReference. A reply that arrives after the fragment has
     * been collected is dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HomeLeaseMyRentFragment> mActivity;

        private MyHandler(HomeLeaseMyRentFragment baseFragment) {
            mActivity = new WeakReference<>(baseFragment);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseMyRentFragment fragment = mActivity.get();
            if (fragment == null) {
                return;
            }
            // The animation is closed before the code is examined, so it ends on every reply,
            // including unknown codes.
            if (fragment.isRefresh) {
                fragment.refreshView.finishRefresh();
            } else {
                fragment.refreshView.finishLoadMore();
            }
            // As handled here, 100 carries a page list in obj and 101 or 102 carry an error
            // message in obj. 103 means no rows came back.
            switch (msg.what) {
                case 100:
                    fragment.con.setVisibility(View.GONE);
                    fragment.tv.setVisibility(View.GONE);
                    List<HouseMyRentEntity> list = (List<HouseMyRentEntity>) msg.obj;
                    fragment.mList.addAll(list);
                    // The page is appended to mList, and the adapter is handed only that page.
                    fragment.adapter.setData(list);
                    break;
                case 101:
                case 102:
                    // The retry area appears only when a refresh fails. A failed load-more keeps
                    // the rows on screen and only shows the toast.
                    if (fragment.isRefresh) {
                        fragment.con.setVisibility(View.VISIBLE);
                    }
                    fragment.showToast(msg.obj.toString());
                    break;
                case 103:
                    fragment.con.setVisibility(View.GONE);
                    // For example, 103 on a refresh (mList was just cleared) shows the empty hint.
                    // 103 on a load-more with 20 rows held only shows the toast.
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

    private DeleteRentHandler deleteRentHandler = new DeleteRentHandler(this);

    /**
     * Handles the reply to deleteHouseInfo. It closes the progress dialog from onItemClick on
     * every reply, whatever the code.
     */
    private static class DeleteRentHandler extends Handler {
        private WeakReference<HomeLeaseMyRentFragment> mActivity;

        private DeleteRentHandler(HomeLeaseMyRentFragment fragment) {
            mActivity = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseMyRentFragment fragment = mActivity.get();
            if (fragment == null) {
                return;
            }
            fragment.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    fragment.showToast("删除成功");
                    // After a successful delete, the list is rebuilt from the first page with the
                    // same steps as onRefresh but with no pull animation. isRefresh set to true
                    // makes MyHandler call finishRefresh.
                    fragment.mList.clear();
                    fragment.adapter.clear();
                    fragment.isRefresh = true;
                    fragment.service.myPush(fragment.handler, "");
                    break;
                case 101:
                case 102:
                    fragment.showToast("删除失败");
                    break;
                default:
                    break;
            }
        }
    }
}
