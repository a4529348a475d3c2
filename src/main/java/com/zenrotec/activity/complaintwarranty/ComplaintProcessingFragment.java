/*
 * Lists the current house's complaint or repair records, with pull-to-refresh and pull-up paging.
 * The "from" argument, set through getInstance, picks the endpoint and the adapter mode. It also
 * travels on to the detail screen. onViewCreated wires the refresh layout and calls autoRefresh,
 * which leads to onRefresh and then repairs(""). onLoadMore pages on by passing the ID of the last
 * loaded record as the cursor. The shared isRefresh flag tells the network callback which
 * indicator to finish, and whether a failure should show the empty layout. Item clicks look up the
 * record in mDatas by position and open ComplaintInfoActivity with its fields.
 */
package com.zenrotec.activity.complaintwarranty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.zhy.http.okhttp.builder.GetBuilder;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintProcessingFragment extends BaseFragment implements OnRefreshLoadMoreListener, ComplaintRecyclerAdapter.OnItemClickLinstener {
    /**
     * Holds "Complaint" or "Repair" from the arguments. It selects the URL in repairs and the
     * adapter flag, and it is forwarded to the detail screen.
     */
    private String from;
    private FragmentActivity activity;
    /**
     * Every record loaded since the last refresh. Its last element's ID is the load-more cursor,
     * and clicked positions index into it.
     */
    private List<Repair> mDatas = new ArrayList<Repair>();
    private RefreshLayout refreshView;
    private TextView emptyHint;
    private ComplaintRecyclerAdapter adapter;
    /**
     * True when the current request came from pull-to-refresh, false when it came from load-more.
     * The response callback reads it to finish the matching indicator.
     */
    private boolean isRefresh = false;
    private ConstraintLayout emptyLayout;

    /**
     * Stores "from" in the arguments bundle rather than a field, so the framework can restore it
     * when it re-creates the fragment.
     */
    public static ComplaintProcessingFragment getInstance(String from) {
        ComplaintProcessingFragment f = new ComplaintProcessingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        f.setArguments(bundle);
        return f;
    }

    // 客户端重新加载数据事件
    private void onRefreshClick(View v) {
        // autoRefresh animates the header and then calls onRefresh, so this retry button reloads
        // the first page.
        refreshView.autoRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        emptyLayout = view.findViewById(R.id.layout_empty);
        Bundle b=getArguments();
        // Without arguments, "from" stays null. Then neither endpoint branch in repairs matches,
        // and the non-complaint adapter is used.
        if(b!=null){
            from = b.getString("from");
        }else{
            from=null;
        }

        emptyHint = (TextView) view.findViewById(R.id.tv_find_informations);
        refreshView = view.findViewById(R.id.rl_complaint_recommendation);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        // Auto load-more is off, so onLoadMore runs only when the user pulls the footer.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);
        // The adapter's third constructor argument is true only when the list was opened for
        // complaints.
        if ("Complaint".equals(from)) {
            adapter = new ComplaintRecyclerAdapter(activity, 0, true);
        } else {
            adapter = new ComplaintRecyclerAdapter(activity, 0, false);
        }
        adapter.setOnItemClickLinstener(this);
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.lv_inspect_handing);
        listView.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL, false));
        listView.setAdapter(adapter);
        mDatas.clear();
        // Triggers the first load through onRefresh, which also resets the adapter and the
        // isRefresh flag.
        refreshView.autoRefresh();
        view.findViewById(R.id.enter_load).setOnClickListener(v -> onRefreshClick(v));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh restarts from an empty list and sends an empty LastID, so paging begins again
        // from the start.
        mDatas.clear();
        adapter.clear();
        isRefresh = true;
        repairs("");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Paging needs a cursor. With nothing loaded yet, the footer is closed at once instead of
        // sending a request.
        if (null != mDatas && mDatas.size() > 0) {
            isRefresh = false;
            repairs(mDatas.get(mDatas.size() - 1).getID());
        } else {
            refreshlayout.finishLoadMore();
        }
    }

    /**
     * Builds the paged URL, signs it, and sends an authenticated GET. The callback then updates
     * mDatas, the adapter and the empty views.
     */
    public void repairs(String lastId) {
        User user = UserInformation.getUserInfo();
        String url = "";
        if ("Complaint".equals(from)) {
            url = Services.mHost + "WFComplaint/APP_YZ_GetInfo_ByRoomID?Types=%s&RoomID=%s&LastID=%s&PageCnt=%s";
        } else if ("Repair".equals(from)){
            url = Services.mHost + "WFRepairs/APP_YZ_GetInfo_ByRoomID?Types=%s&RoomID=%s&LastID=%s&PageCnt=%s";
        }
        // Fills Types=1, the user's house ID, the cursor and a page size of 10. For example, house
        // "H1" on a refresh gives ...?Types=1&RoomID=H1&LastID=&PageCnt=10.
        url = String.format(url, 1, user.getHouseId(), lastId, 10);

        String time = Services.timeFormat();
        // nextInt(900000) yields 0 to 899999. Adding 100000 keeps the nonce at six digits, 100000
        // to 999999.
        int digit = new SecureRandom().nextInt(900000) + 100000;
        String nonce = "";
        nonce += digit;
        String signatureSource = "";
        // The signature source is phone, timestamp, nonce, the full formatted URL and
        // Services.TOKEN, concatenated in that order. Its MD5 goes into the "signature" header
        // beside the same phone, timestamp and nonce headers. Changing the URL or any of these
        // values after this line makes the headers and signature disagree.
        signatureSource += UserInformation.getUserInfo().getUserPhone() + time + nonce + url + Services.TOKEN;
        GetBuilder builder = (GetBuilder) OkHttpUtils
                .get()
                .url(url)
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", time)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(signatureSource));
        builder.addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .build()
                .execute(new DataCallBack(activity) {

                    @Override
                    public void onBefore(Request request, final int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // On a network error, only the indicator that started this request is
                        // stopped. The list is left as it was.
                        if (isRefresh) {
                            refreshView.finishRefresh();
                        } else {
                            refreshView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String result, int id) {
                        super.onResponse(result, id);
                        // The indicator is finished before parsing, so it stops even if the JSON
                        // below throws.
                        if (isRefresh) {
                            refreshView.finishRefresh();
                        } else {
                            refreshView.finishLoadMore();
                        }
                        try {
                            JSONObject obj = new JSONObject(result);
                            // "Data" holds a nested JSON string and is parsed before Status is
                            // checked. A missing or malformed Data therefore lands in the
                            // JSONException handler.
                            JSONObject data = new JSONObject(obj.getString("Data"));
                            if (obj.getBoolean("Status")) {
                                if (data.getBoolean("Valid")) {
                                    emptyLayout.setVisibility(View.GONE);
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<List<Repair>>(){}.getType();
                                    List<Repair> temp = gson.fromJson(data.getString("Obj"), type);
                                    // A non-empty page is appended to mDatas, and only the new
                                    // page is handed to the adapter.
                                    if (null != temp && temp.size() > 0) {
                                        emptyHint.setVisibility(View.GONE);
                                        mDatas.addAll(temp);
                                        adapter.setData(temp);
                                    } else if (null != mDatas && mDatas.size() > 0) {
                                        showToast("沒有更多数据");
                                    } else {
                                        emptyHint.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A failure shows the empty layout only on a refresh. After a
                                    // failed load-more, the already loaded list stays visible.
                                    if (isRefresh) {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                if (isRefresh) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (isRefresh) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inspect_exception_handleing, container, false);
    }

    @Override
    public void onItemClickLinstener(int position) {
        // The position is used as an index into mDatas, so the adapter rows must follow the same
        // order as mDatas.
        Repair repair = mDatas.get(position);
        Intent info = new Intent(activity, ComplaintInfoActivity.class);
        info.putExtra("from", from);
        // Records in this list are always sent as not complete.
        info.putExtra("complete", false);
        info.putExtra("isScore",repair.isScore());
        info.putExtra("content", repair.getContent());
        info.putExtra("img", repair.getContentImg());
        info.putExtra("order", repair.getOrderNumber());
        info.putExtra("type",repair.getNodesName());
        info.putExtra("time", repair.getCreateDay());
        info.putExtra("local", repair.getRoomName());
        info.putExtra("id", repair.getID());
        startActivity(info);
    }
}
