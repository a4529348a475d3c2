/*
 * Shows the finished complaints or repairs of the user's room as a paged list with pull-to-refresh
 * and pull-up load more. A refresh clears the list and fetches the first page with an empty
 * LastID. A load more passes the ID of the last loaded item, so the server returns the next page
 * after it. `repairs` builds a signed GET request whose URL depends on `from`, then parses the
 * JSON reply into `Repair` items. Those items are added both to `mDatas` and to the adapter. The
 * shared `isRefresh` flag tells the callback which indicator to close and whether failures should
 * show the error view. Tapping a row opens `ComplaintInfoActivity` with that item's fields as
 * extras.
 */
package com.zenrotec.activity.complaintwarranty;

import android.content.Intent;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.adapter.ComplaintRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Repair;
import com.zenrotec.entities.User;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintComleteFragment extends BaseFragment implements OnRefreshLoadMoreListener, ComplaintRecyclerAdapter.OnItemClickLinstener {
    /**
     * One generator is shared by all instances and used only to draw the per-request nonce.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();
    private RefreshLayout refreshView;
    /**
     * Holds every item loaded since the last refresh, in display order; `onItemClickLinstener` and
     * `onLoadMore` both index into it.
     */
    private List<Repair> mDatas = new ArrayList<>();
    private ComplaintRecyclerAdapter adapter;
    /**
     * Error container: made visible when a refresh fails or returns an invalid reply, hidden when
     * a valid reply arrives.
     */
    private ConstraintLayout con;
    private FragmentActivity activity;
    private TextView emptyText;
    /**
     * Either "Complaint" or "Repair" selects the endpoint and adapter mode; it is read from the
     * arguments in `onViewCreated`.
     */
    private String from;

    /**
     * Factory that passes `from` through the arguments bundle, so the value survives fragment
     * re-creation.
     */
    public static ComplaintComleteFragment getInstance(String from) {
        ComplaintComleteFragment fragment = new ComplaintComleteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Retry hook for the enter_load button; `autoRefresh` ends up in `onRefresh`, which reloads
     * from the first page.
     */
    private void refreshList(View view) {
        refreshView.autoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inspect_exception_handleing, container, false);

    }

    @Override
    public void onItemClickLinstener(int position) {
        // The position is used directly on `mDatas`, so `mDatas` must stay in the same order as
        // the adapter's rows.
        Repair data = mDatas.get(position);
        Intent intent = new Intent(activity, ComplaintInfoActivity.class);
        intent.putExtra("from", from);
        // Marks the item as finished; `ComplaintInfoActivity` then offers rating when `isScore` is
        // false.
        intent.putExtra("complete", true);
        intent.putExtra("isScore", data.isScore());
        intent.putExtra("content", data.getContent());
        intent.putExtra("img", data.getContentImg());
        intent.putExtra("order", data.getOrderNumber());
        intent.putExtra("type", data.getNodesName());
        intent.putExtra("time", data.getCreateDay());
        intent.putExtra("local", data.getRoomName());
        intent.putExtra("id", data.getID());
        startActivity(intent);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With nothing loaded there is no last ID to page from, so the footer is simply closed.
        if (mDatas != null && mDatas.size() > 0) {
            isRefresh = false;
            // Example: with 25 items loaded, the ID of item 24 becomes LastID and the server
            // returns the items after it.
            repairs(mDatas.get(mDatas.size() - 1).getID());
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Set before each request and read in its callback, so it reflects the most recently started
     * request.
     */
    private boolean isRefresh = false;

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both lists are emptied before the request so the first page is not appended to stale
        // rows.
        mDatas.clear();
        adapter.clear();
        isRefresh = true;
        // An empty LastID asks for the first page.
        repairs("");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        con = view.findViewById(R.id.con);
        from = getArguments() != null ? getArguments().getString("from") : null;
        emptyText = view.findViewById(R.id.tv_find_informations);
        refreshView = view.findViewById(R.id.refreshView);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        // Loading more happens only when the user pulls the footer, not automatically at the
        // list's end.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90F);
        refreshView.setFooterHeight(125F);
        // Only the boolean differs between modes: true for complaints, false for anything else.
        if ("Complaint".equals(from))
            adapter = new ComplaintRecyclerAdapter(activity, 1, true);
        else
            adapter = new ComplaintRecyclerAdapter(activity, 1, false);

        adapter.setOnItemClickLinstener(this);
        RecyclerView  rv = view.findViewById(R.id.lv_inspect_handing);
        rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rv.setAdapter(adapter);
        mDatas.clear();
        // Runs only after the listener and adapter are set, because the refresh it triggers calls
        // `onRefresh`, which uses `adapter`.
        refreshView.autoRefresh();
        view.findViewById(R.id.enter_load).setOnClickListener(v -> refreshList(v));
    }

    /**
     * Fetches one page of up to 10 items after `LastID` for the user's house, adding results or
     * toggling the empty and error views.
     */
    public void repairs(String LastID) {
        User userInfo = UserInformation.getUserInfo();
        String url = "";
        if ("Complaint".equals(from)) {
            url = Services.mHost + "WFComplaint/APP_YZ_GetInfo_ByRoomID?Types=%s&RoomID=%s&LastID=%s&PageCnt=%s";
        } else if ("Repair".equals(from)) {
            url = Services.mHost + "WFRepairs/APP_YZ_GetInfo_ByRoomID?Types=%s&RoomID=%s&LastID=%s&PageCnt=%s";
        }
        // Example: house "H1" with LastID "" gives `...?Types=2&RoomID=H1&LastID=&PageCnt=10`.
        url = String.format(url, 2, userInfo.getHouseId(), LastID, 10);
        String mTime = Services.timeFormat();
        // `nextInt(900000)` yields 0 to 899999, so the nonce is always six digits, from 100000 to
        // 999999.
        String mNonce = (100000 + NONCE_RANDOM.nextInt(900000)) + "";
        // The signed text joins phone, timestamp, nonce, the full formatted URL and the token; the
        // same timestamp and nonce are also sent as headers.
        String signature = UserInformation.getUserInfo().getUserPhone() + mTime + mNonce + url + Services.TOKEN;
        OkHttpUtils.get()
                .url(url)
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", mTime)
                .addHeader("nonce", mNonce)
                .addHeader("signature", Services.textToMD5L32(signature))
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .build()
                .execute(new DataCallBack(activity) {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Whichever indicator started this request is closed on failure too, so
                        // the spinner does not hang.
                        if (isRefresh) {
                            refreshView.finishRefresh();
                        } else {
                            refreshView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        super.onResponse(s, id);
                        // The indicator is closed before parsing, so it stops even if the JSON
                        // below fails.
                        if (isRefresh) {
                            refreshView.finishRefresh();
                        } else {
                            refreshView.finishLoadMore();
                        }
                        try {
                            JSONObject reply = new JSONObject(s);
                            // Data holds JSON text that is parsed a second time; it is parsed
                            // before Status is checked, so a reply without it goes to the catch
                            // block.
                            JSONObject data = new JSONObject(reply.getString("Data"));

                            // Items are shown only when both the outer Status and the inner Valid
                            // flag are true.
                            if (reply.getBoolean("Status")) {
                                if (data.getBoolean("Valid")) {
                                    con.setVisibility(View.GONE);
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<List<Repair>>() {
                                    }.getType();
                                    // Obj is a JSON array text that Gson maps to `Repair` objects.
                                    List<Repair> page = gson.fromJson(data.getString("Obj"), listType);
                                    if (page != null && page.size() > 0) {
                                        emptyText.setVisibility(View.GONE);
                                        mDatas.addAll(page);
                                        // Only the new page is handed to the adapter, while
                                        // `mDatas` keeps the whole list.
                                        adapter.setData(page);
                                    } else {
                                        // An empty page after earlier pages only shows a toast; on
                                        // an empty list the empty-state text is shown instead.
                                        if (mDatas != null && mDatas.size() > 0) {
                                            showToast("沒有更多数据");
                                        } else {
                                            emptyText.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    // A failed load more leaves the already-loaded list on screen.
                                    if (isRefresh) {
                                        con.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                if (isRefresh) {
                                    con.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            // Unparseable responses are logged, and on refresh the error view is
                            // shown; the indicator was already closed above.
                            e.printStackTrace();
                            if (isRefresh) {
                                con.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

}
