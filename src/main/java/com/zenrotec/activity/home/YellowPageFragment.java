/*
 * Shows one sort's service entries in pages and holds two static helpers that
 * CommunityServicesPageTabActivity reuses: loadServices, which fetches a page and posts it to a
 * handler, and dial. onViewCreated reads the sort from the arguments and starts an automatic
 * refresh. onRefresh asks for page 1 and onLoadMore for pageIndex + 1. HandlerList replaces or
 * extends items and the adapter by isRefresh, and advances pageIndex only when a later page
 * arrives with rows.
 */
package com.zenrotec.activity.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenrotec.activity.adapter.CommunityServiceAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.CommunityServices;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.BaseService;
import com.zenrotec.service.OkHttpService;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 黄页列表
 *
 * One page of YellowPageTabActivity: the community's service entries of one sort (argument
 * SORT_ID), ten to a page. A row's button or the row itself opens the dialer with its number.
 */
public class YellowPageFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshView;
    private TextView emptyView;
    private CommunityServiceAdapter adapter;
    /**
     * Every row shown, across pages; row clicks index into it.
     */
    private final List<CommunityServices> items = new ArrayList<>();
    private String sortId;
    /**
     * Highest page received so far, 1-based.
     */
    private int pageIndex = 1;
    private boolean isRefresh = true;
    /**
     * Holds the fragment weakly, so a late reply for a discarded fragment is dropped.
     */
    private HandlerList handlerList = new HandlerList(this);

    /**
     * The sort id travels in the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static YellowPageFragment newInstance(String sortId) {
        YellowPageFragment fragment = new YellowPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SORT_ID", sortId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The service entries of a sort in the current community. No service has a call for them:
     * GET API/YellowPage/GetList?communityId=&sortId=&pageIndex= (1-based, 10 a page);
     * 100 List of CommunityServices, 103 none (more), 101/102 text.
     */
    public static void loadServices(Context context, String sortId, int pageIndex, Handler handler) {
        // Example: community 8, sort 3 and page 2 give communityId=8&sortId=3&pageIndex=2; an
        // empty sortId is sent as is.
        String url = Services.mHost + "API/YellowPage/GetList?communityId=" + UserInformation.getUserInfo().getCommunityId()
                + "&sortId=" + sortId + "&pageIndex=" + pageIndex;
        OkHttpService.get(url).execute(new DataCallBack(context, handler) {
            @Override
            public void onResponse(String response, int id) {
                // A reply the check rejects stops here; the handler is passed in so the check can
                // report to it.
                if (!BaseService.checkJsonDataSuccess(response, handler)) {
                    return;
                }
                try {
                    // Data is read as text and parsed again, and Obj is taken from it; a missing
                    // Obj gives an empty string.
                    String obj = new JSONObject(new JSONObject(response).getString("Data")).optString("Obj");
                    List<CommunityServices> list = new Gson().fromJson(obj, new TypeToken<List<CommunityServices>>() {
                    }.getType());
                    // Null from Gson and an empty list both map to 103, so code 100 always carries
                    // at least one entry.
                    handler.obtainMessage(list == null || list.isEmpty() ? 103 : 100, list).sendToTarget();
                } catch (JSONException | JsonParseException e) {
                    // Unparsable data is reported the same way as a network error.
                    handler.obtainMessage(101, BaseService.NETWORK_ERROR).sendToTarget();
                }
            }
        });
    }

    /** Opens the dialer with the entry's number (the user places the call). */
    public static void dial(Context context, CommunityServices item) {
        // An entry without a number does nothing when tapped.
        if (!TextUtils.isEmpty(item.Phone)) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.Phone)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_yellowpage, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the sort id is empty and is sent that way.
        sortId = getArguments() == null ? "" : getArguments().getString("SORT_ID", "");
        emptyView = view.findViewById(R.id.order_empty);
        emptyView.setText(BaseService.NO_DATA);
        emptyView.setVisibility(View.GONE);
        adapter = new CommunityServiceAdapter(getActivity());
        adapter.setItemClickListener(position -> dial(getActivity(), items.get(position)));
        RecyclerView recyclerView = view.findViewById(R.id.xlv_yellow_page);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        refreshView = view.findViewById(R.id.main_act_scrollview);
        refreshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshView.setRefreshFooter(new ClassicsFoot(getActivity()));
        refreshView.setOnRefreshLoadMoreListener(this);
        // Runs onRefresh for page 1 as soon as the view exists.
        refreshView.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request is sent, so a load more after a failed refresh asks for page 2.
        pageIndex = 1;
        isRefresh = true;
        loadServices(getActivity(), sortId, pageIndex, handlerList);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // Example: after pages 1 and 2, pageIndex is 2 and page 3 is asked for; on 100 pageIndex
        // becomes 3, and on 103 it stays 2.
        loadServices(getActivity(), sortId, pageIndex + 1, handlerList);
    }

    private static class HandlerList extends Handler {
        private WeakReference<YellowPageFragment> mFragment;

        private HandlerList(YellowPageFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            YellowPageFragment fragment = mFragment.get();
            // A reply after the view is destroyed is dropped, since refreshView and emptyView
            // belong to that view.
            if (fragment == null || fragment.getView() == null) {
                return;
            }
            // Read once for this reply; it reflects the pull started last.
            boolean refresh = fragment.isRefresh;
            fragment.refreshView.finishRefresh();
            fragment.refreshView.finishLoadMore();
            switch (msg.what) {
                case 100:
                    if (refresh) {
                        fragment.items.clear();
                        // Emptied first on refresh, so setData below gets only the new page either
                        // way.
                        fragment.adapter.clearData();
                    } else {
                        fragment.pageIndex++;
                    }
                    List<CommunityServices> list = (List<CommunityServices>) msg.obj;
                    fragment.items.addAll(list);
                    fragment.adapter.setData(list);
                    break;
                case 103:
                    // An empty first page clears the list; an empty later page keeps the rows and
                    // only shows a toast.
                    if (refresh) {
                        fragment.items.clear();
                        fragment.adapter.clearData();
                    } else {
                        fragment.showToast("沒有更多数据");
                    }
                    break;
                case 101:
                case 102:
                    // Errors leave both the rows and pageIndex unchanged.
                    fragment.showToast(msg.obj == null ? BaseService.NETWORK_ERROR : msg.obj.toString());
                    break;
            }
            // Recomputed after every reply, so the empty text follows items.
            fragment.emptyView.setVisibility(fragment.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
