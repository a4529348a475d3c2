/*
 * Lists the info-board posts of one type in a pull-to-refresh list that pages forward by the last
 * post's Id. onRefresh and onLoadMore both call load, which fetches a page and posts its rows and
 * their Ids to HandlerList. The handler ends the refresh or load animation, then replaces or
 * extends items and ids depending on isRefresh. items and ids grow together, so a row's index also
 * finds its Id when openPost starts the detail screen.
 */
package com.zenrotec.activity.informationpublish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.zenrotec.activity.adapter.CommunityListAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.InfoBarData;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.BaseService;
import com.zenrotec.service.OkHttpService;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 信息栏列表
 *
 * One page of CommunityInfoBarMainActivity: the community's posts of one type (argument TYPE_ID,
 * "" = all). No service has a call for the list: GET API/InfoBar/GetList?communityId=&typeId=&lastId=
 * (Data.Obj [{Id, Title, Cover, Created}]). A post opens InfoPublishDetailActivity.
 */
public class InfoBarFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshView;
    private TextView emptyView;
    private CommunityListAdapter adapter;
    /** The rows shown; the adapter keeps this list itself. */
    private final List<InfoBarData> items = new ArrayList<>();
    /** The Id of each row of items, which InfoBarData does not carry. */
    private final List<String> ids = new ArrayList<>();
    private String typeId;
    /**
     * Set by onRefresh or onLoadMore just before load. The handler reads it when the reply comes
     * to decide between replacing and appending.
     */
    private boolean isRefresh = true;
    private HandlerList handlerList = new HandlerList(this);

    public static InfoBarFragment newInstance(String typeId) {
        InfoBarFragment fragment = new InfoBarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE_ID", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_infor, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, or without TYPE_ID, the page lists every type, the same as the 全部
        // tab.
        typeId = getArguments() == null ? "" : getArguments().getString("TYPE_ID", "");
        emptyView = view.findViewById(R.id.tv_find_informations);
        emptyView.setText("暂无信息");
        emptyView.setVisibility(View.GONE);
        adapter = new CommunityListAdapter(getActivity());
        // The adapter is given the same list that the handler later edits, and setData is called
        // again after each change.
        adapter.setData(items);
        adapter.setItemClickListener(this::openPost);
        RecyclerView recyclerView = view.findViewById(R.id.lv_find_informations);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        refreshView = view.findViewById(R.id.main_act_scrollview);
        refreshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshView.setRefreshFooter(new ClassicsFoot(getActivity()));
        refreshView.setOnRefreshLoadMoreListener(this);
        // Starts the first load by running onRefresh, so the list fills when the page first shows.
        refreshView.autoRefresh();
    }

    private void openPost(int position) {
        Intent intent = new Intent(getActivity(), InfoPublishDetailActivity.class);
        // position indexes ids the same way it indexes items, which holds only because both lists
        // are cleared and extended together.
        intent.putExtra("INFO_ID", ids.get(position));
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // An empty lastId asks for the newest page.
        load("");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // The Id of the last row shown is the cursor for the next page. Example: with ids [11, 12,
        // 13] the request carries lastId=13. With no rows yet, it falls back to the first page.
        load(ids.isEmpty() ? "" : ids.get(ids.size() - 1));
    }

    private void load(String lastId) {
        String url = Services.mHost + "API/InfoBar/GetList?communityId=" + UserInformation.getUserInfo().getCommunityId()
                + "&typeId=" + typeId + "&lastId=" + lastId;
        OkHttpService.get(url).execute(new DataCallBack(getActivity(), handlerList) {
            @Override
            public void onResponse(String response, int id) {
                if (!BaseService.checkJsonDataSuccess(response, handlerList)) {
                    return;
                }
                try {
                    // Obj is kept as text so it can be parsed twice: once by Gson into rows and
                    // once by JSONArray for the Ids.
                    String obj = new JSONObject(new JSONObject(response).getString("Data")).optString("Obj");
                    List<InfoBarData> list = new Gson().fromJson(obj, new TypeToken<List<InfoBarData>>() {
                    }.getType());
                    // An empty or missing Obj is reported as 103. The handler treats that as no
                    // posts on a refresh and as no more posts on a load more.
                    if (list == null || list.isEmpty()) {
                        handlerList.sendEmptyMessage(103);
                        return;
                    }
                    JSONArray array = new JSONArray(obj);
                    List<String> newIds = new ArrayList<>();
                    // Ids are read from the same array in the same order as the rows, so
                    // newIds.get(i) belongs to list.get(i). A row with no Id gets an empty string.
                    for (int i = 0; i < array.length(); i++) {
                        newIds.add(array.getJSONObject(i).optString("Id"));
                    }
                    // Rows and Ids travel together in one Object[], so the handler appends both in
                    // one step.
                    handlerList.obtainMessage(100, new Object[]{list, newIds}).sendToTarget();
                } catch (JSONException | JsonParseException e) {
                    handlerList.obtainMessage(101, BaseService.NETWORK_ERROR).sendToTarget();
                }
            }
        });
    }

    private static class HandlerList extends Handler {
        private WeakReference<InfoBarFragment> mFragment;

        private HandlerList(InfoBarFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            InfoBarFragment fragment = mFragment.get();
            // A reply that reaches a fragment whose view is gone is dropped, because the views
            // used below would be missing.
            if (fragment == null || fragment.getView() == null) {
                return;
            }
            // Only one of refresh or load more is running, and finishing both ends whichever one
            // it was.
            fragment.refreshView.finishRefresh();
            fragment.refreshView.finishLoadMore();
            switch (msg.what) {
                case 100:
                    Object[] pair = (Object[]) msg.obj;
                    // A refresh replaces the list; a load more appends to it.
                    if (fragment.isRefresh) {
                        fragment.items.clear();
                        fragment.ids.clear();
                    }
                    fragment.items.addAll((List<InfoBarData>) pair[0]);
                    fragment.ids.addAll((List<String>) pair[1]);
                    fragment.adapter.setData(fragment.items);
                    break;
                case 103:
                    // An empty refresh empties the list, while an empty load more keeps the rows
                    // and only tells the user there is no more data.
                    if (fragment.isRefresh) {
                        fragment.items.clear();
                        fragment.ids.clear();
                        fragment.adapter.setData(fragment.items);
                    } else {
                        fragment.showToast("沒有更多数据");
                    }
                    break;
                // Errors leave the rows as they were.
                case 101:
                case 102:
                    fragment.showToast(msg.obj == null ? BaseService.NETWORK_ERROR : msg.obj.toString());
                    break;
            }
            // Runs after every message, so the empty text shows exactly when no rows remain,
            // including after an error on an empty list.
            fragment.emptyView.setVisibility(fragment.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
