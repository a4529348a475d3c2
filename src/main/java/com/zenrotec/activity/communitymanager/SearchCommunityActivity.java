/*
 * Lets the user pick a residential community to bind, starting from the device location. On create
 * and on every resume it asks for location permissions through AndPermission, checks that a
 * location provider is on, and runs a one-shot AMap location request. The coordinates go to
 * BindingService.searchCommunities, and the result list fills the adapter. Tapping an item calls
 * bindCommunity, then reloads account data through AcountService.getData, then either offers
 * building selection or restarts MainActivity. Each asynchronous reply comes back through a static
 * Handler holding a weak reference, which reads shared fields such as from, comId, comName and
 * communities.
 */
package com.zenrotec.activity.communitymanager;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenrotec.activity.adapter.CommunitySearchAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.entities.Community;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.BindingService;
import com.zenrotec.utility.ActivityUtil;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.TitlePromptDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens for three things: AMap location results, taps on list items, and the bind-success dialog
 * kept in the dialog field.
 */
public class SearchCommunityActivity extends BaseActionBarActivity implements AMapLocationListener,
        CommunitySearchAdapter.OnItemClickListener, TitlePromptDialog.OnDialogClickListener {

    //定位
    public AMapLocationClientOption mLocationOption;
    /**
     * Recreated by initLocation and set to null after a successful location or in onDestroy, so a
     * non-null value means a client may still be running.
     */
    public AMapLocationClient mlocationClient;
    /**
     * Stays -1 until HandlerLocal stores a location; SearchListActivity treats -1 as "no
     * coordinates" and sends "0.0" instead.
     */
    public double latitude = -1;
    public double longitude = -1;
    /**
     * Shared by the permission rationale and the location-settings prompt; it is created lazily
     * and reused, so whichever caller last set its text and listener decides what a button press
     * does.
     */
    private TitlePromptDialog promptDialog;
    /*搜索框*/
    private CommunitySearchAdapter adapter;
    /**
     * Mirrors the list handed to the adapter so that onItemClickListener can map a row position
     * back to a Community; every successful search replaces its contents.
     */
    private List<Community> communities = new ArrayList<>();

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    private long exitTime = 0;

    //弹窗
    private TitlePromptDialog dialog;
    /**
     * Caller tag; the value "CommunityListActivity" shows the back arrow, makes the back key
     * return to that screen, and makes a successful bind ask about buildings instead of opening
     * MainActivity.
     */
    private String from;
    /**
     * Not read here, only forwarded to SearchListActivity and ChooseBuildingActivity.
     */
    private String apply;
    private AcountService acountService;
    private BindingService bindingService;
    /**
     * comId and comName are captured at item tap and read later by onDialogClickListener, after
     * the bind and the account reload have both answered.
     */
    private String comId;
    private String comName;

    /**
     * 获取并安全检查权限
     */
    private void checkPermission() {
        String[] permissions;
        // From Android Q on, only the two location permissions are requested; below Q, external
        // storage write is requested as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"};
        } else {
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"};
        }
        // Denial does nothing, so the list stays empty until the next onResume runs this check
        // again.
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale((context, permissions1, executor) -> showPermissionRationale(context, permissions1, executor))
                .onGranted(data -> onLocationPermissionGranted(data))
                .onDenied(data -> {
                }).start();
    }

    private void initView() {
        //标题
        TextView title = (TextView) findViewById(R.id.tv_action_title);
        title.setText("选择小区");
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        // The back arrow is shown only for the CommunityListActivity entry; other entries rely on
        // the back key's double-press exit.
        if (!"CommunityListActivity".equals(from)) {
            back.setVisibility(View.GONE);
        }
        adapter = new CommunitySearchAdapter(this);
        adapter.setOnItemClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The search box here only opens SearchListActivity, which does the keyword search.
        findViewById(R.id.edit).setOnClickListener(v -> openSearchList(v));
        back.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * 判断地理位置信息是否开启成功
     *
     * @return 是否成功
     */
    private boolean isLocationEnabled() {
        // Counts location as on if either GPS or the network provider is enabled; with GPS off and
        // network on, the result is true.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * "继续" runs executor.execute(), which continues the system request; "取消" calls
     * executor.cancel(), which ends in the empty onDenied branch.
     */
    private void showPermissionRationale(Context context, List<String> permissions1, RequestExecutor executor) {
        if (promptDialog == null) {
            promptDialog = new TitlePromptDialog(SearchCommunityActivity.this, R.style.transparent_Dialog);
        }
        if (!promptDialog.isShowing()) {
            promptDialog.show();
        }
        // Text and listener are set after show(), on the same reused dialog instance.
        promptDialog.setText("提示", "为了您的正常使用,请给予我们位置的权限", "取消", "继续");
        promptDialog.setOnDialogClickListener(isClick -> {
            if (isClick) {//确定
                executor.execute();
            } else {
                executor.cancel();
            }
        });
    }

    /**
     * With a provider on, locating starts at once; otherwise the user is offered the system
     * location settings, and the next onResume repeats the whole check.
     */
    private void onLocationPermissionGranted(List<String> data) {
        if (isLocationEnabled()) {
            initLocation();
        } else {
            if (promptDialog == null) {
                promptDialog = new TitlePromptDialog(SearchCommunityActivity.this, R.style.transparent_Dialog);
            }
            if (!promptDialog.isShowing()) {
                promptDialog.show();
            }
            promptDialog.setText("扫描蓝牙需要开启位置服务", "是否开启位置服务？", "下次再说", "立即开启");
            promptDialog.setOnDialogClickListener(isClick -> onLocationSettingsDialogResult(isClick));
        }
    }

    private void openSearchList(View view) {
        Intent intent = new Intent(this, SearchListActivity.class);
        // Forwards the current coordinates, which are still -1 if no location has arrived yet.
        intent.putExtra("from", from);
        intent.putExtra("apply", apply);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        startActivity(intent);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLocationSettingsDialogResult(boolean isClick) {
        if (isClick) {//立即开启获取位置信息
            // Request code 0; after the user returns, onResume calls checkPermission, which starts
            // locating if a provider is now on.
            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(locationIntent, 0);
        }
    }

    /**
     * 定位功能（高德）
     */
    public void initLocation() {
        //初始化定位
        if (null != mlocationClient) {
            // Stops a client left over from an earlier call before replacing it, so only the new
            // client reports to this listener.
            mlocationClient.stopLocation();
            mlocationClient.stopAssistantLocation();
        }
        mlocationClient = new AMapLocationClient(this.getApplicationContext());
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // The result arrives in onLocationChanged; once-only mode means a single callback is
        // expected.
        mlocationClient.startLocation();
        // This progress dialog is closed by HandlerSerchCommunity when the nearby search answers,
        // or by onLocationChanged when locating fails.
        showProgressDialog();
    }

    /**
     * Receives the reply to bindCommunity sent from onItemClickListener.
     */
    private HandlerBindCommunity handlerBindCommunity = new HandlerBindCommunity(this);
    /**
     * Static, with a weak reference, so a queued message does not keep a finished activity alive;
     * if the activity is already collected, the message is dropped.
     */
    private static class HandlerBindCommunity extends Handler {
        private WeakReference<SearchCommunityActivity> mActivity;

        private HandlerBindCommunity(SearchCommunityActivity activity) {
            mActivity = new WeakReference<SearchCommunityActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SearchCommunityActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closes the progress dialog opened in onItemClickListener, whatever the reply code.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    // Reloads account data with the stored phone and password; that reply goes to
                    // handlerGetData, which decides where to navigate.
                    activity.acountService.getData(UserInformation.getUserInfo().getUserPhone(),
                            UserInformation.getUserInfo().getUserPassword(), 0, activity.handlerGetData);
                    // Passes a plain Handler with no handleMessage override, so any reply it
                    // receives is discarded.
                    activity.acountService.setIntegralTip(new Handler(), Services.mHost + "API/Resident/SetBingCommunity");
                    break;
                case 101:
                // For 101 and 102, msg.obj is shown as a toast through its toString().
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_community);
        // from and apply must be read before initView, because initView uses from to decide
        // whether the back arrow is visible.
        from = getIntent().getStringExtra("from");
        apply = getIntent().getStringExtra("apply");
        acountService = new AcountService(this);
        // Both services must exist before checkPermission, since the location chain ends in
        // bindingService and the bind chain ends in acountService.
        bindingService = new BindingService(this);
        initView();
        checkPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a client that is still running, for example when the activity closes before any
        // location result arrives.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.stopAssistantLocation();
            mlocationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    public void onDialogClickListener(boolean isClick) {
        // Reached only from the bind-success dialog. Confirming opens ChooseBuildingActivity with
        // the community chosen at tap time; cancelling returns to CommunityListActivity and clears
        // the screens above it.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For the CommunityListActivity entry, back returns there with CLEAR_TOP. Otherwise
            // two presses within 2000 ms exit: a press at t=10000 with exitTime 0 shows the toast;
            // a press at 11500 (1500 ms later) ends all activities and kills the process; a press
            // at 12500 instead shows the toast again.
            if ("CommunityListActivity".equals(from)) {
                Intent intent = new Intent(this, CommunityListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                if ((System.currentTimeMillis() - exitTime) > 2000) {//判断两次事件间隔小于两秒的时候退出程序
                    showToast(R.string.exit_app);
                    exitTime = System.currentTimeMillis();
                } else {
                    ActivityUtil.finishAllActivity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
            // Consumes the back key in both branches, so the default finish() never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 定位结果回调
     *
     * @param aMapLocation 位置类
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only error code 0 counts as a fix. Other results only close the progress dialog
            // from initLocation.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                Message msg = new Message();
                msg.what = 111;
                msg.obj = aMapLocation;
                // The message is queued, so HandlerLocal runs after this method has already
                // stopped the client and set it to null.
                handlerLocal.sendMessage(msg);
                //定位成功后停止定位
                mlocationClient.stopLocation();
                mlocationClient.stopAssistantLocation();
                mlocationClient = null;
                mLocationOption = null;
            } else {
                closeProgressDialog();
            }
        }
    }

    /**
     * Receives successful locations from onLocationChanged and starts the nearby search.
     */
    private HandlerLocal handlerLocal = new HandlerLocal(this);

    private static class HandlerLocal extends Handler {
        private WeakReference<SearchCommunityActivity> mActivity;

        private HandlerLocal(SearchCommunityActivity activity) {
            mActivity = new WeakReference<SearchCommunityActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SearchCommunityActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 111:
                    AMapLocation aMapLocation = (AMapLocation) msg.obj;
                    // Sends "1", the coordinates as strings and false; the reply goes to
                    // handlerSearchCommunity. The coordinates are also kept so that openSearchList
                    // can forward them.
                    activity.bindingService.searchCommunities("1", String.valueOf(aMapLocation.getLatitude()),
                            String.valueOf(aMapLocation.getLongitude()), false, activity.handlerSearchCommunity);
                    activity.latitude = aMapLocation.getLatitude();
                    activity.longitude = aMapLocation.getLongitude();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the nearby-search reply started in HandlerLocal.
     */
    private HandlerSerchCommunity handlerSearchCommunity = new HandlerSerchCommunity(this);

    private static class HandlerSerchCommunity extends Handler {
        private WeakReference<SearchCommunityActivity> mActivity;

        private HandlerSerchCommunity(SearchCommunityActivity activity) {
            mActivity = new WeakReference<SearchCommunityActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SearchCommunityActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closes the progress dialog opened by initLocation, whatever the reply code.
            activity.closeProgressDialog();
            List<Community> list = null;
            switch (msg.what) {
                case 100:
                    // For 100, msg.obj is a List<Community>; it is copied into communities and
                    // given to the adapter with a null second argument, where SearchListActivity
                    // passes its search key.
                    list = (List<Community>) msg.obj;
                    activity.communities.clear();
                    activity.communities.addAll(list);
                    activity.adapter.setData(list, null);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                // For 103, a toast is shown and the previous list stays on screen.
                case 103:
                    activity.showToast(R.string.manually_entered_village);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the account reload started after a successful bind.
     */
    private HandlerGetData handlerGetData = new HandlerGetData(this);
    private static class HandlerGetData extends Handler {
        private WeakReference<SearchCommunityActivity> mActivity;


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SearchCommunityActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            Intent intent;
            switch (msg.what) {
                case 100:
                    // The CommunityListActivity entry gets a dialog asking whether to bind a house
                    // next; any other entry opens MainActivity in a fresh task, clearing the back
                    // stack.
                    if ("CommunityListActivity".equals(activity.from)) {
                        if (activity.dialog == null) {
                            activity.dialog = new TitlePromptDialog(activity, R.style.transparent_Dialog);
                        }
                        if (!activity.dialog.isShowing()) {
                            activity.dialog.show();
                        }
                        activity.dialog.setText("小区绑定成功", "是否继续绑定房屋？", "取消", "确认");
                        // The activity itself is the listener, so the button press lands in
                        // onDialogClickListener.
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

        private HandlerGetData(SearchCommunityActivity activity) {
            mActivity = new WeakReference<SearchCommunityActivity>(activity);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so startup performs the check twice. Later resumes, such
        // as returning from settings or a permission screen, start locating again.
        checkPermission();
    }
}
