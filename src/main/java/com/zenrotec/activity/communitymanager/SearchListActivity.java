/*
 * Keyword search for communities, opened from SearchCommunityActivity with from, apply and the
 * last known coordinates. Pressing the keyboard search key runs poiSearch, which sends the trimmed
 * text and coordinates to BindingService.searchCommunities; HandlerSerchCommunity then fills the
 * list or shows the empty-result layout. Tapping a result follows the same chain as
 * SearchCommunityActivity: bindCommunity, then AcountService.getData, then either the
 * continue-to-building dialog or MainActivity. The static handlers reach the activity through weak
 * references and share its fields tag, keyWordsSearch, comId, comName and communities.
 */
package com.zenrotec.activity.communitymanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.CommunitySearchAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.entities.Community;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.BindingService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.TitlePromptDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActionBarActivity implements CommunitySearchAdapter.OnItemClickListener, TitlePromptDialog.OnDialogClickListener {

    public boolean poiSearchByLocation;

    /**
     * Decides how reply 103 is shown; poiSearch is the only place that starts a search here, and
     * it sets this flag to true first.
     */
    private boolean keyWordsSearch;

    /**
     * latitude and longitude are -1 when the caller had no location, because -1 is the default in
     * onCreate.
     */
    public double latitude;

    public double longitude;
    private EditText searchText;
    /**
     * Shown when a keyword search returns 103 and hidden again when a later search returns
     * results.
     */
    private ConstraintLayout emptyTipLayout;
    private CommunitySearchAdapter adapter;
    private List<Community> communities = new ArrayList<>();
    //弹窗
    private TitlePromptDialog dialog;
    private String from;
    private String apply;
    private AcountService acountService;
    private BindingService bindingService;
    /**
     * Search key of the most recent request, passed to the adapter together with the results.
     */
    private String tag;

    /**
     * comId and comName are captured at item tap and used by onDialogClickListener after the bind
     * succeeds.
     */
    private String comId;
    private String comName;

    private void initView() {
        searchText = (EditText) findViewById(R.id.et_search);
        emptyTipLayout = (ConstraintLayout) findViewById(R.id.con);
        adapter = new CommunitySearchAdapter(this);
        adapter.setOnItemClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        /*输入键监听*/
        searchText.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        //打开软键盘
        InputMethodManager imm = (InputMethodManager) searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the soft keyboard as soon as the view is set up, so the user can type at once.
        imm.showSoftInput(searchText, 0);
        findViewById(R.id.button).setOnClickListener(v -> openAddCommunity(v));
        // The same InputMethodManager is captured so that cancel can hide the keyboard before
        // finishing.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancelClick(imm, v));
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action starts a search and is consumed; other actions return false
        // and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“SEARCH”键
            poiSearch();
            return true;
        }
        return false;
    }

    private void openAddCommunity(View view) {
        startActivity(new Intent(this, AddCommunityActivity.class));
    }

    /**
     * 按关键字搜索小区
     */
    private void poiSearch() {
        InputMethodManager imm = (InputMethodManager) searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // Hides the keyboard so the results are not covered.
            imm.hideSoftInputFromWindow(searchText.getApplicationWindowToken(), 0);
        }
        // Only trimmed here, not checked; an empty box sends an empty key.
        String searchKey = searchText.getText().toString().trim();
        poiSearchByLocation = true;
        keyWordsSearch = true;
        // Kept for the reply handler; if a second search starts before the first answers, the
        // newer key is used for both replies.
        tag = searchKey;
        showProgressDialog();
        // Both coordinates must differ from -1; for example, latitude 30.5 with longitude -1 sends
        // "0.0" for both. The fourth argument is true here and false in SearchCommunityActivity's
        // nearby search.
        if (longitude != -1 && latitude != -1) {
            bindingService.searchCommunities(searchKey, String.valueOf(latitude), String.valueOf(longitude), true, handlerSearchCommunity);
        } else {
            bindingService.searchCommunities(searchKey, "0.0", "0.0", true, handlerSearchCommunity);
        }
    }

    private void onCancelClick(InputMethodManager imm, View v) {
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(searchText.getApplicationWindowToken(), 0);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_community_list);
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        apply = intent.getStringExtra("apply");

        // -1 when the extra is missing, which poiSearch reads as "no coordinates".
        longitude = intent.getDoubleExtra("longitude", -1);
        latitude = intent.getDoubleExtra("latitude", -1);
        acountService = new AcountService(this);
        bindingService = new BindingService(this);
        initView();
    }

    @Override
    public void onDialogClickListener(boolean isClick) {
        // Reached only from the bind-success dialog: confirming opens ChooseBuildingActivity with
        // the tapped community; cancelling returns to CommunityListActivity with CLEAR_TOP.
        if (isClick) {//继续
            Intent intent = new Intent(this, ChooseBuildingActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("apply", apply);
            intent.putExtra("COMMUNITY_ID", comId);
            intent.putExtra("COMMUNITY_NAME", comName);
            startActivity(intent);
        } else {//取消
            Intent intent = new Intent(this, CommunityListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClickListener(int position) {
        // The position indexes communities, which holds the same elements the adapter received, so
        // rows and entries line up.
        Community community = communities.get(position);
        comId = community.getID();
        comName = community.getName();
        showProgressDialog();
        bindingService.bindCommunity(community.ID, handlerBindCommunity);
    }

    /**
     * Receives the keyword-search reply started in poiSearch.
     */
    private HandlerSerchCommunity handlerSearchCommunity = new SearchListActivity.HandlerSerchCommunity(this);

    private static class HandlerSerchCommunity extends Handler {
        private WeakReference<SearchListActivity> mActivity;

        private HandlerSerchCommunity(SearchListActivity activity) {
            mActivity = new WeakReference<SearchListActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SearchListActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closes the progress dialog opened in poiSearch, whatever the reply code.
            activity.closeProgressDialog();
            List<Community> list = null;
            switch (msg.what) {
                case 100:
                    // For 100, the list replaces communities and goes to the adapter with tag, and
                    // the empty-result layout is hidden.
                    list = (List<Community>) msg.obj;
                    activity.communities.clear();
                    activity.communities.addAll(list);
                    activity.adapter.setData(list, activity.tag);
                    activity.emptyTipLayout.setVisibility(View.GONE);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    // For 103 after a keyword search, the empty-result layout is shown, with its
                    // button leading to AddCommunityActivity; the toast branch runs only when
                    // keyWordsSearch is false.
                    if (activity.keyWordsSearch) {//关键字搜索，返回空显示提示
                        activity.emptyTipLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.showToast(R.string.manually_entered_village);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the reply to bindCommunity sent from onItemClickListener.
     */
    private HandlerBindCommunity handlerBindCommunity = new SearchListActivity.HandlerBindCommunity(this);

    private static class HandlerBindCommunity extends Handler {
        private WeakReference<SearchListActivity> mActivity;

        private HandlerBindCommunity(SearchListActivity activity) {
            mActivity = new WeakReference<SearchListActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SearchListActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closes the progress dialog opened in onItemClickListener.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    // Reloads account data with the stored phone and password; that reply goes to
                    // handlerGetData. The setIntegralTip call gets a plain Handler, so any reply
                    // it receives is discarded.
                    activity.acountService.getData(UserInformation.getUserInfo().getUserPhone(),
                            UserInformation.getUserInfo().getUserPassword(), 0, activity.handlerGetData);
                    activity.acountService.setIntegralTip(new Handler(), Services.mHost + "API/Resident/SetBingCommunity");

                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the account reload started after a successful bind.
     */
    private HandlerGetData handlerGetData = new SearchListActivity.HandlerGetData(this);

    private static class HandlerGetData extends Handler {
        private WeakReference<SearchListActivity> mActivity;


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SearchListActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            Intent intent;
            switch (msg.what) {
                case 100:
                    // The CommunityListActivity entry gets the continue-binding dialog with this
                    // activity as listener; any other entry opens MainActivity in a fresh task,
                    // clearing the back stack.
                    if ("CommunityListActivity".equals(activity.from)) {
                        if (activity.dialog == null) {
                            activity.dialog = new TitlePromptDialog(activity, R.style.transparent_Dialog);
                        }
                        if (!activity.dialog.isShowing()) {
                            activity.dialog.show();
                        }
                        activity.dialog.setText("小区绑定成功", "是否继续绑定房屋？", "取消", "确认");
                        activity.dialog.setOnDialogClickListener(activity);
                    } else {
                        intent = new Intent(activity, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    }
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }

        private HandlerGetData(SearchListActivity activity) {
            mActivity = new WeakReference<SearchListActivity>(activity);
        }
    }
}
