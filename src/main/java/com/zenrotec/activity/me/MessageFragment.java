/*
 * Shows a paged list of messages of one type, loaded through MessageService with pull-to-refresh
 * and explicit load-more. A long press lets the user delete a message after confirmation. Refresh
 * restarts from cursor "0", and load-more passes the Id of the last loaded item; the reply lands
 * in MyHandler, which adds the page to mDatas and the adapter. The isRefresh flag, set before each
 * list request, tells the handlers which animation to stop and whether a failure shows the retry
 * panel. A long press stores the item and its index, the dialog callback sends the delete, and
 * HandlerDelete removes that index from both lists.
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

import com.zenrotec.activity.adapter.MessagesRecyclerAdapter;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.entities.MessageData;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.MessageService;
import com.zenrotec.view.ClassicsFoot;
import com.zenrotec.view.ClassicsHeader;
import com.zenrotec.view.dialog.MyDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private MessagesRecyclerAdapter adapter;
    /**
     * Holds every loaded item in display order. Its last element's Id is the load-more cursor, and
     * both openMessageDetail and deletion index into it by adapter position.
     */
    private List<MessageData> mDatas = new ArrayList<>();

    private MyHandler handler = new MyHandler(this);

    private HandlerDelete handlerDelete = new HandlerDelete(this);

    private RefreshLayout refreshView;

    /**
     * True while the latest list request is a refresh and false for load-more. Both handlers read
     * it to pick finishRefresh or finishLoadMore.
     */
    private boolean isRefresh;
    private ConstraintLayout con;
    private TextView tv_message;
    private MessageService messageService;

    //类型
    private int type;
    /**
     * Set together with currentIndex by selectForDelete. The dialog callback deletes by this
     * item's Id, and HandlerDelete removes by currentIndex.
     */
    private MessageData currentMessageData;
    private int currentIndex;
    private FragmentActivity activity;

    private void crenteCencalDialog() {
        MyDialog my_dialog = new MyDialog(activity, "确定要删除吗");
        my_dialog.show();
        my_dialog.setDialogCallback(dialogcallback);
    }

    MyDialog.Dialogcallback dialogcallback = new MyDialog.Dialogcallback() {

        @Override
        public void dialogdo() {
            // Null until a long press has selected an item, so confirming with nothing selected
            // sends no request.
            if (currentMessageData != null) {
                messageService.deleteMessage(currentMessageData.Id,
                        handlerDelete);
            }
        }

        @Override
        public void dialogDismiss() {

        }
    };

    /**
     * The type stored here is read back in onViewCreated and sent with every list request.
     */
    public static MessageFragment getInstance(int type) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openMessageDetail(int position) {
        MessageData messageData = mDatas.get(position);
        Intent intent = new Intent();
        intent.setClass(activity, MessageDetail.class);
        intent.putExtra("Title", messageData.Title);
        intent.putExtra("Created", messageData.Created);
        intent.putExtra("Content", messageData.Content);
        intent.putExtra("CommunityName", messageData.CommunityName);
        intent.putExtra("typeName", messageData.TypeName);
        // Passes the fragment's type rather than the item's, so MessageDetail picks its title by
        // list type.
        intent.putExtra("type", type);
        startActivity(intent);
    }


    private void selectForDelete(int position) {
        currentMessageData = mDatas.get(position);
        currentIndex = position;
        crenteCencalDialog();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_message, container, false);
        return view;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // With nothing loaded there is no last Id to page from, so the load-more animation is
        // stopped at once.
        if (mDatas == null || mDatas.size() <= 0) {
            refreshlayout.finishLoadMore();
            return;
        }
        isRefresh = false;
        // The last item's Id is the cursor. For example, with items of Id 5, 4 and 3 loaded, the
        // request carries "3".
        messageService.getMsgListByType(type, mDatas.get(mDatas.size() - 1).Id, handler);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Both lists are emptied before the request, so the page from cursor "0" replaces the old
        // data instead of adding to it.
        mDatas.clear();
        adapter.clearData();
        isRefresh = true;
        messageService.getMsgListByType(type, "0", handler);
    }

    private void refreshList(View view) {
        refreshView.autoRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        mDatas.clear();
        type = getArguments().getInt("type", 0);
        messageService = new MessageService(activity);
        con = view.findViewById(R.id.con_refresh_fail);
        tv_message = view.findViewById(R.id.tv_message);

        refreshView = view.findViewById(R.id.refreshView);
        // Registered before the autoRefresh call further down. The refresh it starts reaches
        // onRefresh, which also needs adapter to be set.
        refreshView.setOnRefreshLoadMoreListener(this);
        refreshView.setRefreshHeader(new ClassicsHeader(activity));
        refreshView.setRefreshFooter(new ClassicsFoot(activity));
        // Load-more starts only on an explicit pull, not when the list is scrolled to the end.
        refreshView.setEnableAutoLoadMore(false);
        refreshView.setHeaderHeight(90);
        refreshView.setFooterHeight(125);

        adapter = new MessagesRecyclerAdapter(activity);
        adapter.setOnItemClickListener(position -> openMessageDetail(position));
        adapter.setOnItemLongClickListener(position -> selectForDelete(position));
        RecyclerView recyclerView = view.findViewById(R.id.rv_messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.refreshView);
        view.findViewById(R.id.tv_message);
        view.findViewById(R.id.rv_messages);

        //自动刷新
        refreshView.autoRefresh();
        // 重新加载
        view.findViewById(R.id.enter_load).setOnClickListener(v -> refreshList(v));
    }


    private static class MyHandler extends Handler {
        private WeakReference<MessageFragment> mActivity;

        private MyHandler(MessageFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @SuppressWarnings ("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MessageFragment fragment = mActivity.get();
            if (fragment == null) {
                return;
            }
            // Stops whichever animation the request started, chosen by isRefresh, before handling
            // the result.
            if (fragment.isRefresh) {
                fragment.refreshView.finishRefresh();
            } else {
                fragment.refreshView.finishLoadMore();

            }
            switch (msg.what) {
                case 100:
                    // Only the new page is given to the adapter, while mDatas keeps the full list.
                    List<MessageData> list = (List<MessageData>) msg.obj;
                    fragment.mDatas.addAll(list);
                    fragment.con.setVisibility(View.GONE);
                    fragment.tv_message.setVisibility(View.GONE);
                    fragment.adapter.setData((List) list);
                    break;
                case 101:
                case 102:
                    if (fragment.activity != null) {
                        Toast.makeText(fragment.activity, msg.obj.toString(),
                                Toast.LENGTH_SHORT).show();
                    }
                    // The retry panel appears only for a failed refresh. A failed load-more keeps
                    // the loaded items and shows just the toast.
                    if (fragment.isRefresh) {
                        fragment.con.setVisibility(View.VISIBLE);
                    }
                    break;
                case 103:
                    fragment.con.setVisibility(View.GONE);
                    // Code 103 with nothing loaded shows the empty-list text. With items present
                    // it only reports that there is no more data.
                    if (fragment.mDatas == null || fragment.mDatas.size() <= 0) {
                        fragment.tv_message.setVisibility(View.VISIBLE);
                    } else {
                        fragment.showToast("没有更多数据");
                    }
                    break;
            }
        }
    }

    private static class HandlerDelete extends Handler {
        private WeakReference<MessageFragment> mActivity;

        private HandlerDelete(MessageFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MessageFragment fragment = mActivity.get();
            if (fragment == null) {
                return;
            }
            // Uses the same isRefresh flag as list loading, so it stops the animation of the last
            // list request.
            if (fragment.isRefresh) {
                fragment.refreshView.finishRefresh();
            } else {
                fragment.refreshView.finishLoadMore();

            }
            switch (msg.what) {
                case 100:
                    fragment.showToast("删除成功");
                    // Removes the index stored at long press from both lists so they stay aligned.
                    // This expects the list not to have changed since the long press.
                    fragment.mDatas.remove(fragment.currentIndex);
                    fragment.adapter.remove(fragment.currentIndex);
                    break;
                case 101:
                case 102:
                    fragment.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
