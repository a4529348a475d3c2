/*
 * Shows a pull-to-refresh list of Weekend items and opens a detail or create screen from it. A
 * pull down clears the list and requests the first page; a pull up requests the next page, passing
 * the Id of the last loaded item. FindService reports back through MyHandler with message codes
 * 100–103. The isRefresh flag, set before each request, tells the handler whether to stop the
 * refresh or the load-more indicator.
 */
package com.zenrotec.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.TourAroundRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.Weekend;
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

public class TourAroundListActivity extends BaseActionBarActivity
        implements OnRefreshLoadMoreListener,TourAroundRecyclerAdapter.OnItemClickListener {
    private SmartRefreshLayout refreshView;//刷新控件
    private FindService findService=null;//关于发现的Service类
    private TextView tv;
    private TourAroundRecyclerAdapter adapter=null;//周边游适配器
    private boolean isRefresh = false;//是否是刷新操作
    private List<Weekend> mDatas=new ArrayList<>();//周边游列表，加载更多
    /**
     * Results arrive on this handler; mDatas keeps every loaded item, so load-more can read the
     * last Id and clicks can map a position to its item.
     */
    private MyHandler handler = new MyHandler(this);

    /**
     * Static, with a weak reference, so a queued message does not hold the activity; a message
     * that arrives after the activity is collected is dropped.
     */
    private static class MyHandler extends Handler {

        private WeakReference<TourAroundListActivity> mActivity;

        private MyHandler(TourAroundListActivity activity) {
            mActivity = new WeakReference<TourAroundListActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TourAroundListActivity activity = mActivity.get();
            if (activity != null){
                // Every message code stops the active indicator first, so a failure or an empty
                // result still ends the spinner.
                if (activity.isRefresh)
                    activity.refreshView.finishRefresh();
                else
                    activity.refreshView.finishLoadMore();
                switch (msg.what) {
                    case 100:
                        List<Weekend> lst=(List<Weekend>)msg.obj;
                        // The new page is appended to mDatas, while only this page is passed to
                        // the adapter.
                        activity.mDatas.addAll(lst);
                        activity.adapter.setData(lst);
                        activity.tv.setVisibility(View.GONE);
                        break;
                    case 101:
                    case 102:
                        // For codes 101 and 102, msg.obj carries the text to show.
                        activity.showToast(msg.obj.toString());
                        break;
                    case 103:
                        // Code 103 means no items came back: with items already shown it is only a
                        // toast; on an empty list the no-data view is shown instead.
                        if (activity.mDatas!=null&&activity.mDatas.size()>0){
                            activity.showToast("沒有更多数据");
                        }
                        else {
                            activity.tv.setVisibility(View.VISIBLE);//无周边数据
                        }
                        break;
                }
            }
        }
    }
    private void initView(){
        TextView tvTitle = (TextView) this.findViewById(R.id.public_tv_title);
        tvTitle.setText("周边游");
        TextView tvRight = (TextView) this.findViewById(R.id.public_text_right);
        tvRight.setVisibility(View.VISIBLE);
        refreshView = (SmartRefreshLayout) this.findViewById(R.id.srl_refresh);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(this));
        refreshView.setRefreshFooter(new ClassicsFoot(this));
        // With this off, a page is requested only when the user pulls up.
        refreshView.setEnableAutoLoadMore(false);//屏蔽orLoadMore()自动加载
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);
        adapter = new TourAroundRecyclerAdapter(this);
        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.tour_around_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        tv = (TextView) this.findViewById(R.id.tv_nodata);

        tvRight.setOnClickListener(v -> startCreateActivity(v));
        this.findViewById(R.id.public_img_back).setOnClickListener(v -> onBackClick(v));
        // Triggers onRefresh, so the adapter, listener and findService must already be set.
        refreshView.autoRefresh();
    }
    private void startCreateActivity(View v) {
        Intent intent = new Intent(this, TourAroundCreateActivity.class);
        startActivity(intent);
    }
    private void onBackClick(View v) {
        this.finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_tour_aroundlist);
        // Must come before initView, whose autoRefresh calls onRefresh, which uses findService.
        this.findService=new FindService(this);
        initView();
    }

    @Override
    public void onItemClickListener(int position) {
        if (position<=mDatas.size()) {
            Intent intent = new Intent(this, TourAroundInfoActivity.class);
            // The detail screen receives the item's Id under the WEEKEND_ID key.
            intent.putExtra("WEEKEND_ID", mDatas.get(position).Id);
            startActivity(intent);
        }
    }

    /**
     * 上拉加载方法
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Paging needs the last item's Id as a cursor; with nothing loaded, the indicator is
        // stopped and nothing is requested.
        if (mDatas!=null&&mDatas.size()>0) {//判断周边数据加载的范围
            isRefresh = false;
            findService.getWeekendList(mDatas.get(mDatas.size()-1).Id, handler);
        }else {
            refreshLayout.finishLoadMore();

        }
    }

    /**
     * 下拉刷新方法
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing both the list and the adapter before the request means the first-page result,
        // appended in the handler, is not added after stale items.
        mDatas.clear();
        adapter.clear();
        isRefresh = true;
        findService.getWeekendList("", handler);
    }
}
