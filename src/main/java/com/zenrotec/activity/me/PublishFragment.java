/*
 * Shows the user's own published entries in a pull-to-refresh list, fetched page by page, and lets
 * the user open, edit, delete or share each one. A refresh clears the local list and adapter, then
 * asks FindService for the first page. Load-more passes the last held entry's Id as a cursor.
 * Every page reply lands in MyHandler, which ends the spinner named by the shared isRefresh flag
 * and appends the page. Delete replies land in HandlerDelete, which on success starts a fresh
 * refresh, so the list is rebuilt from the server.
 */
package com.zenrotec.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.PublishRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.find.IdleItemCreateActivity;
import com.zenrotec.activity.find.IdleItemInfoActivity;
import com.zenrotec.activity.find.TourAroundCreateActivity;
import com.zenrotec.activity.find.TourAroundInfoActivity;
import com.zenrotec.activity.informationpublish.InfoPublishDetailActivity;
import com.zenrotec.entities.PublishEntity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.FindService;
import com.zenrotec.service.InfoBarService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.zenrotec.view.dialog.BottomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PublishFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        PublishRecyclerAdapter.OnItemClickListener,
        PublishRecyclerAdapter.OnViewClickListener {

    /**
     * Made visible only when MyHandler receives code 101 or 102, and hidden again on 100 and 103.
     */
    private ConstraintLayout con;//网络异常
    /**
     * Visible only when code 103 arrives while mDatas is empty, that is, when the first page came
     * back with nothing.
     */
    private TextView tvDataNull;
    private PublishRecyclerAdapter adapter;
    private RefreshLayout refreshView;
    /**
     * Holds the same entries, in the same order, that were given to the adapter. Its last element
     * supplies the paging cursor, and share clicks index into it by adapter position, so it must
     * stay in step with the adapter.
     */
    private List<PublishEntity> mDatas = new ArrayList<>();
    private FragmentActivity activity;
    private FindService findService;
    private InfoBarService infoBarService;
    /**
     * Read from the "value" argument and sent as the first argument of every getMyPublishByType3
     * call. Bundle.getInt yields 0 if the key is absent.
     */
    private int currentIndex = 0;
    /**
     * Set just before each request so MyHandler knows whether to finish the refresh header or the
     * load-more footer.
     */
    private boolean isRefresh = true;
    /**
     * Both handlers are created with the fragment itself. They keep only weak references, so
     * replies that arrive after the fragment has been collected are dropped.
     */
    private MyHandler handler = new MyHandler(this);
    private HandlerDelete handlerDelete = new HandlerDelete(this);

    /**
     * The bundle is expected to carry the int "value" that onViewCreated reads into currentIndex.
     */
    public static PublishFragment getInstance(Bundle bundle) {
        PublishFragment f = new PublishFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // The services are built from the host activity here, so every request path depends on
        // onViewCreated having run first.
        findService = new FindService(activity);
        infoBarService = new InfoBarService(activity);
        tvDataNull = view.findViewById(R.id.tv_release);
        con = view.findViewById(R.id.con);
        refreshView = view.findViewById(R.id.refresh_release);
        refreshView.setOnRefreshLoadMoreListener(this);
        // The next page is fetched only when the user pulls up explicitly, never when scrolling
        // reaches the end.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(150);
        adapter = new PublishRecyclerAdapter(activity);
        adapter.setItemClickListener(this);
        adapter.setViewClickListener(this);
        RecyclerView rv = view.findViewById(R.id.rv_homelease);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        currentIndex = getArguments().getInt("value");
        // Triggers onRefresh, which issues the first page request.
        refreshView.autoRefresh();
        // Runs the same refresh path again as the initial load.
        view.findViewById(R.id.enter_load).setOnClickListener(v -> autoRefreshList(v));

    }

    private void autoRefreshList(View view) {
        refreshView.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Paging needs a cursor. With 10 entries held, the Id of entry index 9 is sent. With none
        // held, the footer is simply closed and no request is made.
        if (mDatas != null && mDatas.size() > 0) {
            isRefresh = false;
            findService.getMyPublishByType3(currentIndex, mDatas.get(mDatas.size() - 1).Id, handler);
        } else {
            refreshView.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Both lists are emptied before the request, so the page that code 100 appends starts from
        // nothing. The empty-string cursor asks for the first page.
        mDatas.clear();
        adapter.clear();
        findService.getMyPublishByType3(currentIndex, "", handler);
    }

    @Override
    public void onViewClick(View view, int position, String id, int type) {
        // The entry type picks the detail screen, and each screen reads its own id key. Any type
        // other than 1, 2 or 3 opens nothing.
        switch (type) {
            case 1:
                Intent intent1 = new Intent(activity, InfoPublishDetailActivity.class);
                intent1.putExtra("INFO_ID", id);
                intent1.putExtra("FROM_PUBLISH", "true");
                intent1.putExtra("LEFT","LEFT");
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(activity, IdleItemInfoActivity.class);
                intent2.putExtra("FREA_MARKET_ID", id);
                intent2.putExtra("FROM_PUBLISH", true);
                startActivity(intent2);
                break;
            case 3:
                Intent intent = new Intent(activity, TourAroundInfoActivity.class);
                intent.putExtra("WEEKEND_ID", id);
                intent.putExtra("FROM_PUBLISH", true);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onItemClick(View view, int position, String id, int type) {
        // Dispatches on which child view was tapped. Edit exists only for types 2 and 3, and both
        // pass the id under the "FREA_MARKET_ID" key.
        switch (view.getId()) {
            case R.id.text_edit:
                if (type == 2) {//二手
                    Intent intent = new Intent(activity, IdleItemCreateActivity.class);
                    intent.putExtra("FREA_MARKET_ID", id);
                    intent.putExtra("FROM_PUBLISH", true);
                    startActivity(intent);
                } else if (type == 3) {//周边游
                    Intent intent = new Intent(activity, TourAroundCreateActivity.class);
                    intent.putExtra("FREA_MARKET_ID", id);
                    intent.putExtra("FROM_PUBLISH", true);
                    startActivity(intent);
                }
                break;
            case R.id.text_delete:
                if (type == 1) {//资讯
                    // The progress dialog opened here is closed by HandlerDelete on whatever reply
                    // arrives.
                    showProgressDialog();
                    infoBarService.deleteInfoAction(id, handlerDelete);//删除
                } else if (type == 2) {//二手
                    showProgressDialog();
                    findService.deleteFreaMarket(id, handlerDelete);//删除
                } else if (type == 3) {//周边游
                    showProgressDialog();
                    findService.deleteWeekend(id, handlerDelete);//删除
                }
                break;
            case R.id.text_share:
                // The position is used as an index into mDatas, so this relies on mDatas matching
                // the adapter's order.
                PublishEntity shareEntity = mDatas.get(position);
                // An empty cover string selects the dialog without an image. Otherwise the cover
                // is turned into a full URL through Services.getImageUrl.
                if ("".equals(shareEntity.getCover())) {
                    new BottomDialog(activity, shareEntity.getUrl(), shareEntity.getTitle()).uploadImageUI(activity);
                } else {
                    new BottomDialog(activity, shareEntity.getUrl(), shareEntity.getTitle(),
                            Services.getImageUrl(shareEntity.getCover()), "").uploadImageUI(activity);
                }
                break;
        }
    }

    /**
     * Receives delete replies. Code 100 counts as success, and 101 or 102 count as failure.
     */
    private static class HandlerDelete extends Handler {
        private WeakReference<PublishFragment> mActivity;

        private HandlerDelete(PublishFragment activity) {
            mActivity = new WeakReference<PublishFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PublishFragment activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closed before the code is checked, so the dialog goes away even for codes that are
            // not handled below.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.showToast("删除成功");
                    // The list is rebuilt through onRefresh instead of removing the row locally.
                    activity.refreshView.autoRefresh();
                    break;
                case 101:
                case 102:
                    activity.showToast("删除失败");
                    break;
            }
        }
    }

    /**
     * Receives page replies for both refresh and load-more. Code 100 carries a list in msg.obj,
     * while 101 and 102 carry an object whose text is shown to the user.
     */
    private static class MyHandler extends Handler {
        private WeakReference<PublishFragment> mActivity;

        private MyHandler(PublishFragment activity) {
            mActivity = new WeakReference<PublishFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PublishFragment activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // The spinner is stopped before the code is inspected, so it ends on every reply.
            if (activity.isRefresh) {
                activity.refreshView.finishRefresh();
            } else {
                activity.refreshView.finishLoadMore();
            }
            switch (msg.what) {
                case 100:
                    activity.con.setVisibility(View.GONE);
                    activity.tvDataNull.setVisibility(View.GONE);
                    // The cast is unchecked, so obj must be a list of PublishEntity. The same page
                    // is appended to mDatas and handed to the adapter.
                    List<PublishEntity> list = (List<PublishEntity>) msg.obj;
                    activity.mDatas.addAll(list);
                    activity.adapter.setData(list);
                    break;
                case 103:
                    activity.con.setVisibility(View.GONE);
                    // If entries are already held, this reply means paging reached the end: a
                    // toast is shown and the list is kept. If none are held, the empty view is
                    // shown.
                    if (null != activity.mDatas && activity.mDatas.size() > 0) {
                        activity.showToast("没有更多数据");
                        activity.tvDataNull.setVisibility(View.GONE);
                    } else {
                        activity.tvDataNull.setVisibility(View.VISIBLE);
                    }
                    break;
                case 101:
                case 102:
                    activity.tvDataNull.setVisibility(View.GONE);
                    activity.con.setVisibility(View.VISIBLE);
                    if (activity.activity != null) {
                        // Uses msg.obj.toString(), so these codes must carry a non-null obj.
                        Toast.makeText(activity.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }
}
