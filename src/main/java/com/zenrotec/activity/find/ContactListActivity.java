/*
 * Shows a paged list of weekend sign-up entries for the event whose id arrives in the intent extra
 * "id", and tapping an entry dials its phone number. Pull-to-refresh empties the list and calls
 * FindService.WeekendSignUpInformation with an empty cursor, while pull-up passes the id of the
 * last loaded entry. Replies arrive on MyHandler, which ends the running animation according to
 * isRefresh and then appends items, shows the empty or retry view, or toasts, depending on the
 * message code. mDatas is shared by the handler, the load-more cursor and the item click.
 */
package com.zenrotec.activity.find;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ContactRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.WeekendSignUp;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.FindService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ContactListActivity extends BaseActionBarActivity implements OnRefreshLoadMoreListener, ContactRecyclerAdapter.OnItemClickLinstener {
    private List<WeekendSignUp> mDatas =new ArrayList<>();
    private ContactRecyclerAdapter adapter;
    /**
     * Set by onRefresh and cleared by onLoadMore; MyHandler reads it to choose finishRefresh or
     * finishLoadMore and to show the retry panel only after a failed refresh.
     */
    private boolean isRefresh=false;
    private FindService findService;
    private RefreshLayout refreshView;
    private ConstraintLayout con;
    private String id;
    /**
     * Built at field initialisation so it exists before initView starts the first request; it
     * holds the activity only weakly.
     */
    private MyHandler handler=new MyHandler(this);
    private TextView tv;

    private void initView(){
        TextView title=findViewById(R.id.tv_title);
        title.setText("查看报名");
        con=findViewById(R.id.no_data);
        refreshView=findViewById(R.id.refresh_layout);
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(this));
        refreshView.setRefreshFooter(new ClassicsFoot(this));
        // Loading more happens only on an explicit pull-up, not when the list scrolls to its end.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);
        tv=findViewById(R.id.tv_no_data);
        adapter=new ContactRecyclerAdapter(this);
        adapter.setOnItemClickLinstener(this);
        RecyclerView recyclerView=findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            onBackClick(v);
        });
        findViewById(R.id.enter_load).setOnClickListener(v -> {
            onRetryClick(v);
        });
        // Starts the first load, which leads to onRefresh; that method needs findService and id,
        // so onCreate sets both before calling initView.
        refreshView.autoRefresh();
    }
    private void onBackClick(View view){
        finish();
    }
    private void onRetryClick(View view){
        // The retry button inside the no_data panel runs a full refresh, not a load-more.
        refreshView.autoRefresh();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        findService=new FindService(this);
        Intent intent=getIntent();
        id=intent.getStringExtra("id");
        initView();
    }

    @Override
    public void onItemClickLinstener(int position) {
        // position indexes mDatas, the same list that was last passed to adapter.setData.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDatas.get(position).getTel()));
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The last loaded entry's id is the cursor; with nothing loaded there is no cursor, so the
        // footer is closed at once and no request is sent.
        if (mDatas!=null&&mDatas.size()>0){
            //加载更多操作，可直接使用我们列表返回数据的id作为参数
            isRefresh=false;
            findService.WeekendSignUpInformation(id,mDatas.get(mDatas.size()-1).getId(),handler);
        }else{
            //已经没有数据可以加载了
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both the local list and the adapter are emptied first, so the reply's items are appended
        // to an empty list.
        mDatas.clear();
        adapter.clear();
        isRefresh=true;
        findService.WeekendSignUpInformation(id,"",handler);
    }

    private static class MyHandler extends Handler {

        private WeakReference<ContactListActivity> mActivity;
        private  MyHandler(ContactListActivity activity){
            this.mActivity=new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ContactListActivity activity=mActivity.get();
            if (activity==null){
                return;
            }
            // The animation is closed before the code is examined, so it ends whatever the reply
            // is.
            if (activity.isRefresh){
                activity.refreshView.finishRefresh();
            }else{
                activity.refreshView.finishLoadMore();
            }
            switch(msg.what){
                case 100:
                    activity.con.setVisibility(View.GONE);
                    // Items are appended, never replaced: a load-more page extends the list, and
                    // after a refresh the list was already cleared, so it holds only the new page.
                    activity.mDatas.addAll((List<WeekendSignUp>)msg.obj);
                    activity.adapter.setData(activity.mDatas);
                    activity.tv.setVisibility(View.GONE);
                    break;

                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    // A failed load-more only toasts and keeps the current list visible.
                    if (activity.isRefresh){
                        activity.con.setVisibility(View.VISIBLE);
                    }
                    break;
                case 103:
                    activity.con.setVisibility(View.GONE);
                    // An empty list shows the empty-text view; a non-empty one means a load-more
                    // found nothing further, reported with a toast.
                    if (activity.mDatas==null||activity.mDatas.size()<=0){
                        activity.tv.setVisibility(View.VISIBLE);
                    }else{
                        activity.showToast("沒有更多数据");
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
