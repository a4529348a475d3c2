/*
 * Keeps one list of notices for the selected tab and refills it through load, which calls the
 * server and posts the parsed page to HandlerList. selectTab changes type, empties the list and
 * starts a refresh. onRefresh asks for the first page with an empty lastId, and onLoadMore passes
 * the id of the last row as the cursor. The handler drops list replies whose arg1 tab no longer
 * matches type. It then replaces or appends rows by isRefresh and redraws through showItems, which
 * also brings in the read marks after openNotification records a read.
 */
package com.zenrotec.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenrotec.activity.adapter.NotificationListAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.Browser;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.database.ReadIds;
import com.zenrotec.entities.Notifications;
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
 * 物业通知
 *
 * The property's notices of the current community in three tabs (公告, 通知, 调查), pulled down
 * to refresh and up for the next page. Opening one records it as read (type 1, which
 * NotificationListAdapter greys) and shows its page in Browser. No service has a call for the
 * list, so it is asked here: GET API/Notice/GetNoticeList?communityId=&type=&lastId=.
 */
public class Notification extends BaseActionBarActivity implements OnRefreshLoadMoreListener {
    /**
     * Text colour of the active tab; the other two tabs get COLOR_NORMAL.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#1AAD8C");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    /**
     * Index i is the tab for type i + 1, a mapping that selectTab and onClick both rely on.
     */
    private TextView[] tabs;
    private SmartRefreshLayout refreshView;
    private TextView emptyView;
    private NotificationListAdapter adapter;
    /**
     * All rows shown for the current tab; the adapter only ever receives copies of this list.
     */
    private final List<Notifications> items = new ArrayList<>();
    /** 1 公告, 2 通知, 3 调查. */
    private int type = 1;
    /**
     * Set by the latest pull and read by the handler to decide between replacing and appending.
     */
    private boolean isRefresh = true;
    private HandlerList handlerList = new HandlerList(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_notification);
        findViewById(R.id.image_back).setOnClickListener(this);
        tabs = new TextView[]{findViewById(R.id.text_announce), findViewById(R.id.text_notify), findViewById(R.id.text_research)};
        String[] titles = {"公告", "通知", "调查"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(titles[i]);
            tabs[i].setOnClickListener(this);
        }
        emptyView = findViewById(R.id.notification_empty);
        emptyView.setText("暂无通知");
        adapter = new NotificationListAdapter(this);
        adapter.setItemClickListener(this::openNotification);
        RecyclerView recyclerView = findViewById(R.id.lv_property_notification);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshView = findViewById(R.id.main_act_scrollview);
        refreshView.setRefreshHeader(new ClassicsHeader(this));
        refreshView.setRefreshFooter(new ClassicsFoot(this));
        refreshView.setOnRefreshLoadMoreListener(this);
        // Paints the first tab and starts its load; it has to come after refreshView is set,
        // because selectTab uses it.
        selectTab(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_announce:
                selectTab(1);
                break;
            case R.id.text_notify:
                selectTab(2);
                break;
            case R.id.text_research:
                selectTab(3);
                break;
        }
    }

    private void selectTab(int newType) {
        type = newType;
        for (int i = 0; i < tabs.length; i++) {
            // Example: type 2 colours index 1, the 通知 tab, and the other two get the normal
            // colour.
            tabs[i].setTextColor(i + 1 == type ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // Emptied before the load, so the old tab's rows never show under the new tab, even if the
        // request fails.
        items.clear();
        showItems();
        // While a page of the tab left is still loading the layout won't start a refresh: load directly.
        if (!refreshView.autoRefresh()) {
            onRefresh(refreshView);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        load("");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // With no rows yet, lastId is empty, which is the same request as a refresh. Otherwise the
        // last row's id is sent; for example, rows ending in id 57 send lastId=57.
        load(items.isEmpty() ? "" : lastId(items.get(items.size() - 1)));
    }

    // The adapter keeps the list it is given and its clear() empties it, so it gets a copy;
    // clear() also reloads the read ids.
    private void showItems() {
        adapter.clear();
        adapter.setData(new ArrayList<>(items));
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static String lastId(Notifications item) {
        // Prefers getId and falls back to getID when it is empty; the same id serves as the paging
        // cursor and as the key stored as read.
        return TextUtils.isEmpty(item.getId()) ? item.getID() : item.getId();
    }

    private void openNotification(int position) {
        Notifications item = items.get(position);
        // Recorded before the URL check, so a notice without a page still turns read.
        GoldDatabase.getInstance(this).getReadIdsDao().insert(new ReadIds(lastId(item), 1));
        // Redraws at once so the row greys without waiting for a reload.
        showItems();
        // Uses getUrl, else getURL; with neither, the notice is only marked read and nothing
        // opens.
        String url = !TextUtils.isEmpty(item.getUrl()) ? item.getUrl() : item.getURL();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(this, Browser.class);
        intent.putExtra("PAGE_URL", url);
        intent.putExtra("PAGE_TITLE", item.getTitle());
        intent.putExtra("FROM_CLASS_NAME", getClass().getName());
        // The share extras are added only when the notice has a share URL.
        if (!TextUtils.isEmpty(item.getShareURL())) {
            intent.putExtra("PAGE_URL_ORGIN", item.getShareURL());
            intent.putExtra("PAGE_TITLE_ORGIN", item.getTitle());
        }
        startActivity(intent);
    }

    private void load(String lastId) {
        // Captured now so the reply is tagged with the tab it was asked for, even if the user
        // switches tabs before it returns.
        final int requestType = type;
        String url = Services.mHost + "API/Notice/GetNoticeList?communityId=" + UserInformation.getUserInfo().getCommunityId()
                + "&type=" + requestType + "&lastId=" + lastId;
        OkHttpService.get(url).execute(new DataCallBack(this, handlerList) {
            @Override
            public void onResponse(String response, int id) {
                // A reply that checkJsonDataSuccess rejects stops here; the check is given the
                // handler.
                if (!BaseService.checkJsonDataSuccess(response, handlerList)) {
                    return;
                }
                try {
                    // Data is read as text and parsed again, and Obj is taken from it; optString
                    // gives an empty string when Obj is missing.
                    String obj = new JSONObject(new JSONObject(response).getString("Data")).optString("Obj");
                    List<Notifications> list = new Gson().fromJson(obj, new TypeToken<List<Notifications>>() {
                    }.getType());
                    // Gson returns null for empty input, so both null and an empty list become
                    // code 103.
                    Message msg = handlerList.obtainMessage(list == null || list.isEmpty() ? 103 : 100, list);
                    // A reply for a tab left in the meantime is dropped.
                    msg.arg1 = requestType;
                    handlerList.sendMessage(msg);
                } catch (JSONException | JsonParseException e) {
                    // Malformed data is posted as 101 with the network-error text; it carries no
                    // tab, so it is shown whichever tab is open.
                    handlerList.obtainMessage(101, BaseService.NETWORK_ERROR).sendToTarget();
                }
            }
        });
    }

    private static class HandlerList extends Handler {
        private WeakReference<Notification> mActivity;

        private HandlerList(Notification activity) {
            mActivity = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            Notification activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Finished before the tab check, so a stale reply still stops the spinner.
            activity.refreshView.finishRefresh();
            activity.refreshView.finishLoadMore();
            if ((msg.what == 100 || msg.what == 103) && msg.arg1 != activity.type) {
                return;
            }
            switch (msg.what) {
                case 100:
                    if (activity.isRefresh) {
                        activity.items.clear();
                    }
                    // On load more, the page is appended after the existing rows.
                    activity.items.addAll((List<Notifications>) msg.obj);
                    activity.showItems();
                    break;
                case 103:
                    // An empty first page leaves an empty list and shows the empty view; an empty
                    // later page keeps the rows and only tells the user.
                    if (activity.isRefresh) {
                        activity.items.clear();
                        activity.showItems();
                    } else {
                        activity.showToast("沒有更多数据");
                    }
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj == null ? BaseService.NETWORK_ERROR : msg.obj.toString());
                    break;
            }
        }
    }
}
