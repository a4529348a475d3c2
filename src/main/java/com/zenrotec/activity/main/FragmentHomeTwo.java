package com.zenrotec.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.BaseFragment;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.communitymanager.CommunityListActivity;
import com.zenrotec.activity.communitymanager.VerifyIdentityActivity;
import com.zenrotec.activity.home.CommunityServicesPageTabActivity;
import com.zenrotec.activity.home.Notification;
import com.zenrotec.activity.home.Property_Services;
import com.zenrotec.activity.home.YellowPageTabActivity;
import com.zenrotec.activity.homelease.HomeLeaseMainActivity;
import com.zenrotec.activity.informationpublish.CommunityInfoBarMainActivity;
import com.zenrotec.activity.mall.GoodsList;
import com.zenrotec.activity.mall.Goods_Details;
import com.zenrotec.activity.payment.PaymentMainActivity;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.database.LogDao;
import com.zenrotec.database.LogInfo;
import com.zenrotec.entities.APPHomePage_Column;
import com.zenrotec.entities.KeyChain;
import com.zenrotec.entities.Msg;
import com.zenrotec.entities.User;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.BindingService;
import com.zenrotec.service.EntranceGuardService;
import com.zenrotec.service.HomeService;
import com.zenrotec.service.OtherService;
import com.zenrotec.utility.LadderKeyCache;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.sharepreferencedata.KeyCache;
import com.zenrotec.utility.sharepreferencedata.PushMessage;
import com.zenrotec.utility.sharepreferencedata.TokenInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.HeaderLayout;
import com.zenrotec.view.customview.BadgeView;
import com.zenrotec.view.customview.BorderScrollView;
import com.zenrotec.view.customview.ImageCycleView;
import com.zenrotec.view.dialog.TitlePromptDialog;
import com.library.PullToRefreshBase;
import com.library.PullToRefreshScrollView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 社区服务
 */
public class FragmentHomeTwo extends BaseFragment implements View.OnClickListener, BorderScrollView.OnBorderListener, TitlePromptDialog.OnDialogClickListener {
    private FragmentActivity activity;
    private TextView tv_main_title;
    private ImageButton bt_open_door;
    private ImageView unread_notification;
    private ImageView unread_fuwu;
    private ImageView unread_fee;
    private TextView tv_shop;
    private ImageView iv_home_property_thumbnail;
    private Vibrator vibrator;
    private AcountService acountService;
    private LayoutInflater layoutInflater;
    private ImageView splash_iv;
    private LayoutInflater currentHomePageLayout;
    private TitlePromptDialog dialog;
    private DialogClickListener listener;
    private HomeService homeService;
    private BindingService bindingService;
    private EntranceGuardService entranceGuardService;
    private OtherService otherService;
    private RequestOptions options;
    private List<KeyChain> keyChains = new ArrayList<>();
    private SensorManager sensorManager;
    private PullToRefreshScrollView mRefreshableView;
    private ArrayList<String> mImageUrl = new ArrayList<>();
    private List<APPHomePage_Column> mData = new ArrayList<>();
    /**
     * type chooses what a successful approval check leads to: 0 payment, 1 property services, 2
     * notifications, 3 open door. 4 means no navigation, and getApprove skips the server call
     * entirely while type is 4.
     */
    private int type = 4;
    /**
     * Limits the "house not bound" prompt in openDoorEnable. 1 allows showing it, showing bumps it
     * to 2, and a timer puts it back to 1 after 5000 ms. Repeated taps or shakes therefore raise
     * at most one prompt per 5 seconds.
     */
    private int count = 1;
    private String currentId = "";
    private boolean isFirst = true;
    private boolean isOpen = false;
    private boolean doorBlocked = false;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * When non-empty, the open-door flow shows this text instead of opening.
     */
    private String doorTip = "";

    /**
     * 切换房产信息
     */
    private void SetCurrentInforamtion() {
        // The progress dialog is closed by HandlerSetCurrentInforamtion on any reply.
        showProgressDialog();
        bindingService.SetCurrentInforamtion(UserInformation.getUserInfo().getCommunityId(), UserInformation.getUserInfo().getHouseId(), handlerSetCurrentInforamtion);
    }

    /**
     * Each handler is static and holds the fragment only through a WeakReference. A pending reply
     * then does not keep the fragment alive.
     */
    private HandlerSetCurrentInforamtion handlerSetCurrentInforamtion = new HandlerSetCurrentInforamtion(this);

    /**
     * 切换房产信息handler
     */
    private static class HandlerSetCurrentInforamtion extends Handler {
        private WeakReference<FragmentHomeTwo> mActivity;

        private HandlerSetCurrentInforamtion(FragmentHomeTwo current) {
            mActivity = new WeakReference<>(current);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FragmentHomeTwo activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Runs on every reply. It hides the splash image shown in onViewCreated and ends the
            // pull-to-refresh animation, whatever the result.
            activity.splash_iv.setVisibility(View.GONE);
            activity.mRefreshableView.onRefreshComplete();
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Time of the last accepted shake in epoch milliseconds. Starting at 0 lets the first shake
     * through.
     */
    private long lastTime = 0l;

    private void checkOpenEntrance() {
        entranceGuardService.checkOpenAll(UserInformation.getUserInfo().getCommunityId(), UserInformation.getUserInfo().getHouseId(), handlerCheckOpenEntrance);
    }

    private HandlerCheckOpenEntrance handlerCheckOpenEntrance = new HandlerCheckOpenEntrance(this);

    private static class HandlerCheckOpenEntrance extends Handler {
        private WeakReference<FragmentHomeTwo> mActivity;

        private HandlerCheckOpenEntrance(FragmentHomeTwo current) {
            mActivity = new WeakReference<>(current);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FragmentHomeTwo activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.doorBlocked = false;
                    // 100 shows the open-door button only when the user's property id is
                    // non-empty. Without one, the button is hidden and shake detection stops as
                    // well.
                    if (TextUtils.isEmpty(UserInformation.getUserInfo().getPropertyId())) {
                        activity.bt_open_door.setVisibility(View.GONE);
                        activity.setSensorManager(false);
                    } else {
                        activity.bt_open_door.setVisibility(View.VISIBLE);
                        // onResume skipped shake detection while door opening was disabled.
                        if (activity.isResumed()) {
                            activity.setSensorManager(true);
                        }
                    }
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                // 103 disables door opening from both the button and shaking.
                case 103:
                    activity.doorBlocked = true;
                    activity.setSensorManager(false);
                    activity.sensorManager.unregisterListener(activity.sensorEventListener);
                    activity.bt_open_door.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 判断用户是否产权人
     */
    private void getApprove() {
        Log.e("tag", UserInformation.getUserInfo().toString());
        // Only an empty string counts as unbound here. openDoorEnable uses TextUtils.isEmpty,
        // which also treats null as unbound.
        if ("".equals(UserInformation.getUserInfo().getHouseId())) {
            // One dialog instance is shared by every prompt in this fragment. Each use resets its
            // texts and listener, so the last setOnDialogClickListener decides what the buttons
            // do.
            if (dialog == null) {
                dialog = new TitlePromptDialog(activity, R.style.transparent_Dialog);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
            dialog.setText("尚未绑定房屋", "是否切换或绑定房屋", "否", "是");
            dialog.setOnDialogClickListener(this);
        } else {
            // Refresh and startup leave type at 4, which skips the approval request and avoids
            // navigating anywhere.
            if (type != 4) {
                showProgressDialog();
                acountService.getApprove(UserInformation.getUserInfo().getHouseId(), UserInformation.getUserInfo().getUserId(), handlerGetApprove);
            }
        }
    }

    private HandlerGetApprove handlerGetApprove = new HandlerGetApprove(this);

    private static class HandlerGetApprove extends Handler {
         private WeakReference<FragmentHomeTwo> mActivity;
         private HandlerGetApprove(FragmentHomeTwo current){
             mActivity = new WeakReference<>(current);
         }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FragmentHomeTwo activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                // 100 means the house is approved, so the pending type is carried out.
                case 100:
                    if (activity.type == 0) {
                        activity.startActivity(new Intent(activity.activity, PaymentMainActivity.class));
                    } else if (activity.type == 1) {
                        activity.startActivity(new Intent(activity.activity, Property_Services.class));
                    } else if (activity.type == 2) {
                        activity.startActivity(new Intent(activity.activity, Notification.class));
                    } else if (activity.type == 3) {
                        // An empty doorTip opens the Bluetooth screen once there are door keys or
                        // a cached ladder key. Otherwise it only fetches keys, and the user has to
                        // trigger the door again afterwards.
                        if (TextUtils.isEmpty(activity.doorTip)) {
                            if ((activity.keyChains != null && activity.keyChains.size() > 0) || LadderKeyCache.getKeyCache() != null)
                                activity.startActivity(new Intent(activity.activity, BluetoothActivity.class));
                            else
                                activity.getKeyChain();
                        } else {
                            if (activity.dialog == null) {
                                activity.dialog = new TitlePromptDialog(activity.activity, R.style.transparent_Dialog);
                            }
                            if (!activity.dialog.isShowing()) {
                                activity.dialog.show();
                            }
                            // A non-empty doorTip replaces opening with a message that has a
                            // single confirm button doing nothing.
                            activity.dialog.setText(activity.doorTip, "", null, "确定");
                            activity.dialog.setOnDialogClickListener(new TitlePromptDialog.OnDialogClickListener() {
                                @Override
                                public void onDialogClickListener(boolean dialog) {

                                }
                            });
                        }
                    }
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                // 103 means the house is not certified. It offers verification, stops shake
                // detection and drops the cached ladder key, so no door path stays armed.
                case 103:
                    if (activity.dialog == null) {
                        activity.dialog = new TitlePromptDialog(activity.activity, R.style.transparent_Dialog);
                    }
                    if (!activity.dialog.isShowing()) {
                        activity.dialog.show();
                    }
                    activity.dialog.setText("该房产未认证", "是否立即认证？", "下次再说", "立即认证");
                    // listener was created in onViewCreated. Its confirm button leads to
                    // VerifyIdentityActivity, not to the bind-house list.
                    activity.dialog.setOnDialogClickListener(activity.listener);
                    activity.setSensorManager(false);
                    LadderKeyCache.saveKey(null);
                    break;
            }
        }
    }

    /**
     * Handles the "not certified" prompt. Confirming opens identity verification for the current
     * house and community with apply set to false.
     */
    class DialogClickListener implements TitlePromptDialog.OnDialogClickListener {
        @Override
        public void onDialogClickListener(boolean dialog) {
            if (dialog) {
                Intent intent1 = new Intent(activity, VerifyIdentityActivity.class);
                intent1.putExtra("roomId", UserInformation.getUserInfo().getHouseId());
                intent1.putExtra("roomName", UserInformation.getUserInfo().getHouseName());
                intent1.putExtra("from", activity.getClass().getSimpleName());
                intent1.putExtra("comId", UserInformation.getUserInfo().getCommunityId());
                intent1.putExtra("comName", UserInformation.getUserInfo().getCommuntiyName());
                intent1.putExtra("apply", false);
                startActivity(intent1);
            }
        }
    }

    /**
     * 获取keyChain
     */

    private void getKeyChain() {
        // Starts three independent requests. Only the key-chain reply closes the progress dialog,
        // while the ladder key and code replies just update their caches.
        showProgressDialog();
        entranceGuardService.getKeyChain(handerGetKeyChain);
        homeService.getLadderControlKey(handlerGetLadderKey);
        homeService.getLadderCoder(codeHandler);
    }

    private HandlerGetKeyChain handerGetKeyChain = new HandlerGetKeyChain(this);

    /**
     * 获取keyhandler
     */
    private static class HandlerGetKeyChain extends Handler {
        private WeakReference<FragmentHomeTwo> mActivity;

        private HandlerGetKeyChain(FragmentHomeTwo current) {
            mActivity = new WeakReference<>(current);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FragmentHomeTwo activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            // The cache under the label "community + two spaces + house name" is emptied before
            // the result is checked. A failed request therefore leaves no stale keys, and a
            // success stores the new list under the same label.
            KeyCache.saveKey(null, UserInformation.getUserInfo().getCommuntiyName() + "  " + UserInformation.getUserInfo().getHouseName());
            switch (msg.what) {
                case 100:
                    activity.keyChains = (List<KeyChain>) msg.obj;
                    KeyCache.saveKey(activity.keyChains, UserInformation.getUserInfo().getCommuntiyName() + "  " + UserInformation.getUserInfo().getHouseName());
                    break;
                case 101:
                    Toast.makeText(activity.getActivity(), (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    private HandlerGetLadderKey handlerGetLadderKey = new HandlerGetLadderKey(this);

    /**
     * 获取梯控key
     */
    private static class HandlerGetLadderKey extends Handler {
        private WeakReference<FragmentHomeTwo> mActivity;

        private HandlerGetLadderKey(FragmentHomeTwo current) {
            mActivity = new WeakReference<>(current);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // Ladder key cache holds the list on 100 and is cleared on 101 or 102. Other
                    // codes leave it unchanged.
                    LadderKeyCache.saveKey((List) msg.obj);
                    break;
                case 101:
                    LadderKeyCache.saveKey(null);
                    break;
                case 102:
                    LadderKeyCache.saveKey(null);
                    break;
                default:
                    break;
            }
        }
    }

    private CodeHandler codeHandler = new CodeHandler();

    /**
     * 获取梯控随机码
     */
    private static class CodeHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // The code is cached on 100 and cleared on 103. Any other reply keeps the
                    // previous code.
                    LadderKeyCache.saveCode((String) msg.obj);
                    break;
                case 103:
                    LadderKeyCache.saveCode(null);
                    break;
            }

        }
    }

    private void initView(View view, LayoutInflater inflater) {
        // Restores the request token from stored token info when the static copy is null or empty,
        // before any service call in this fragment.
        if (Services.TOKEN == null || "".equals(Services.TOKEN)) {
            Services.TOKEN = TokenInformation.getTokenInfo();
        }
        mData = new ArrayList<>();
        tv_main_title = (TextView) view.findViewById(R.id.tv_main_title);
        tv_main_title.setOnClickListener(this);
        bt_open_door = (ImageButton) view.findViewById(R.id.bt_open_door);
        bt_open_door.setOnClickListener(this);
        iv_home_property_thumbnail = (ImageView) view.findViewById(R.id.iv_home_property_thumbnail);
        unread_fuwu = (ImageView) view.findViewById(R.id.unread_fuwu);
        unread_fee = (ImageView) view.findViewById(R.id.unread_fee);
        unread_notification=(ImageView)view.findViewById(R.id.unread_notification);


        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_home_property_thumbnail);
        BadgeView badgeView = new BadgeView(activity);
        badgeView.setWidth(Utility.dip2px(activity,10));
        badgeView.setHeight(Utility.dip2px(activity,10));
        badgeView.setBackground(R.drawable.round_tip, Color.RED);
        badgeView.setVisibility(View.GONE);
        badgeView.setTextColor(Color.RED);
        badgeView.setTargetView(relativeLayout);
        //下拉加载
        mRefreshableView = (PullToRefreshScrollView) view.findViewById(R.id.refresh_root);
        mRefreshableView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshableView.setHeaderLayout(new HeaderLayout(activity));
        splash_iv = (ImageView) view.findViewById(R.id.splash_iv);
        view.findViewById(R.id.ll_yellow_service).setOnClickListener(this);
        view.findViewById(R.id.ll_property_notification).setOnClickListener(this);
        view.findViewById(R.id.ll_property_services).setOnClickListener(this);
        view.findViewById(R.id.ll_yellow_infobar).setOnClickListener(this);
        view.findViewById(R.id.ll_property_notice).setOnClickListener(this);
        view.findViewById(R.id.ll_yellow_rental).setOnClickListener(this);
        view.findViewById(R.id.ll_yellow_pages).setOnClickListener(this);
        // Pulling down reruns the full home load through refreshHomeData.
        mRefreshableView.setOnRefreshListener(base -> {
            refreshHomeData(base);
        });
    }

    private void refreshHomeData(PullToRefreshBase base) {
        // Resets to 4 so a refresh never repeats the last navigation. getApprove then only checks
        // whether a house is bound.
        type = 4;
        getApprove();
        SetCurrentInforamtion();
        checkOpenEntrance();
        homeService.getAppRedPoint(handlerGetRedPointPush);
        getKeyChain();
        tv_main_title.setText(UserInformation.getUserInfo().getCommuntiyName());
        if (!TextUtils.isEmpty(UserInformation.getUserInfo().getPropertyThumbnail())) {
            iv_home_property_thumbnail.setBackgroundColor(Color.WHITE);
            Glide.with(FragmentHomeTwo.this).load(Services.getImageUrl(UserInformation.getUserInfo().getPropertyThumbnail())).apply(options).into(iv_home_property_thumbnail);
        } else {
            iv_home_property_thumbnail.setBackgroundColor(Color.TRANSPARENT);
            iv_home_property_thumbnail.setImageResource(R.mipmap.home_services_n);
        }
    }

    /**
     * 广告轮播点击事件监听
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(int position, View imageView) {

        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Skips image loading once the host activity is finishing.
            if (activity != null && !activity.isFinishing()) {
                Glide.with(FragmentHomeTwo.this).load(imageURL).apply(options).into(imageView);
            }
        }

        @Override
        public void onImageDataClick(int position, View imageView, List<APPHomePage_Column> data) {
            // Ignores empty data or a null entry. TYPES 3 opens a web page, 4 opens goods details,
            // and any other value opens a goods list.
            if (data == null || data.size() <= 0 || data.get(position) == null) {
                return;
            }
            if (data.get(position).TYPES == 3) {
                Intent intent = new Intent(activity, Browser.class);
                intent.putExtra("PAGE_URL", data.get(position).URL);
                intent.putExtra("PAGE_TITLE", data.get(position).TITLE);
                intent.putExtra("FROM_CLASS_NAME", activity.getClass().getName());
                startActivity(intent);
            } else if (data.get(position).TYPES == 4) {
                Intent intent = new Intent(activity, Goods_Details.class);
                intent.putExtra("FROM_CLASS_NAME", activity.getClass().getName());
                intent.putExtra("GOODS_URL", data.get(position).getGoodsUrl().toString());
                intent.putExtra("GOODS_RID", data.get(position).RID);
                intent.putExtra("GOODS_ID", data.get(position).GOODSID.toString());
                intent.putExtra("CID", data.get(position).ID);
                intent.putExtra("PAGE_TITLE", data.get(position).TITLE);
                startActivity(intent);
            } else {
                Intent intent = new Intent(activity, GoodsList.class);
                intent.putExtra("PAGE_TITLE", data.get(position).TITLE);
                intent.putExtra("CID", data.get(position).ID);
                startActivity(intent);
            }
        }
    };


    /**
     * Clears the local REPAIRS flag whatever the index is, then asks the server to delete that red
     * point. Index 4 is used for notices and 0 for notifications.
     */
    private void hintRed(int index){
        Msg msg = PushMessage.getPushInfo();
        msg.REPAIRS = false;
        PushMessage.setPushInformation(msg);
        homeService.deleteRedPoint(index,handlerDeleteRed);
    }

    private HandlerDeleteRed handlerDeleteRed = new HandlerDeleteRed(this);

    private static class HandlerDeleteRed extends Handler{
        private WeakReference<FragmentHomeTwo> mActivity;
        private HandlerDeleteRed(FragmentHomeTwo main){
            mActivity = new WeakReference<>(main);
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * 判断是否已绑定房屋
     */
    private boolean openDoorEnable() {
        // Returns false while no house is bound, and offers the bind dialog at most once per 5
        // seconds, as governed by count.
        if (TextUtils.isEmpty(UserInformation.getUserInfo().getHouseId())) {
            if (dialog == null) {
                dialog = new TitlePromptDialog(activity, R.style.transparent_Dialog);
            }
            if (!dialog.isShowing() && count == 1) {
                dialog.show();
                dialog.setText("尚未绑定房屋", "是否切换或绑定房屋", "否", "是");
                dialog.setOnDialogClickListener(this);
                count++;
                // The timer fires on a background thread after 5000 ms and only resets count.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        count = 1;
                    }
                }, 5000);
            }
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        return inflater.inflate(R.layout.fragment_main_home_two, container, false);
    }

    private LogDao logDao;//门禁日志本地数据仓库dao层

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        logDao = GoldDatabase.getInstance(getActivity()).getLogDao();
        options = new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
        homeService = new HomeService(activity);
        acountService = new AcountService(activity);
        bindingService = new BindingService(activity);
        entranceGuardService = new EntranceGuardService(activity);
        otherService = new OtherService(activity);
        // type is still 4 here, so this call can only raise the "not bound" prompt and never
        // contacts the server.
        getApprove();
        listener = new DialogClickListener();
        initView(view, layoutInflater);
        // Stays visible until the first SetCurrentInforamtion reply hides it.
        splash_iv.setVisibility(View.VISIBLE);
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Every door log stored locally is queued for upload and deleted from the database
        // straight away. A 102 reply writes the log back from its JSON, so it is kept for another
        // try.
        List<LogInfo> list = logDao.getAllLogs();
        for (LogInfo info : list) {
            entranceGuardService.setOpenDoorLog(handlerOpenDoorLog, info);//上传
            logDao.delete(info);//删除
        }
    }

    private HandlerOpenDoorLog handlerOpenDoorLog = new HandlerOpenDoorLog(this);

    private static class HandlerOpenDoorLog extends Handler {
        private WeakReference<FragmentHomeTwo> mActivity;

        private HandlerOpenDoorLog(FragmentHomeTwo fragmentHomeTwo) {
            mActivity = new WeakReference<>(fragmentHomeTwo);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            FragmentHomeTwo f = mActivity.get();
            if (f == null) {
                return;
            }
            // optString yields an empty string for missing keys, so a partial reply still stores a
            // row.
            if (msg.what == 102){
                JSONObject object=(JSONObject) msg.obj;
                LogInfo info=new LogInfo();
                info.setStatus(object.optString("Status"));
                info.setSecond(object.optString("USecond"));
                info.setMemo(object.optString("Memo"));
                info.setGate_community_id(object.optString("GateCommunityID"));
                info.setCreate(object.optString("Created"));
                f.logDao.insert(info);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume loads everything. Later resumes only refresh when the selected house
        // changed since the last load, and re-register shake detection unless door opening is disabled.
        if (isFirst) {
            isFirst = false;
            currentId = UserInformation.getUserInfo().getHouseId();
            homeService.getAppRedPoint(handlerGetRedPointPush);
            setSensorManager(true);
            SetCurrentInforamtion();
            checkOpenEntrance();
            getKeyChain();
            tv_main_title.setText(UserInformation.getUserInfo().getCommuntiyName());
            User user = UserInformation.getUserInfo();
            if (!TextUtils.isEmpty(user.getPropertyThumbnail())) {
                iv_home_property_thumbnail.setBackgroundColor(Color.WHITE);
                Glide.with(FragmentHomeTwo.this).load(Services.getImageUrl(user.getPropertyThumbnail())).apply(options).into(iv_home_property_thumbnail);
            } else {
                iv_home_property_thumbnail.setBackgroundColor(Color.TRANSPARENT);
                iv_home_property_thumbnail.setImageResource(R.mipmap.home_services_n);
            }
        } else {
            // currentId is updated only when the refresh view exists, so a missed change is caught
            // on a later resume.
            if (!currentId.equals(UserInformation.getUserInfo().getHouseId())) {
                if (null != mRefreshableView) {
                    mRefreshableView.setRefreshing();
                    currentId = UserInformation.getUserInfo().getHouseId();
                }
            }
            if (!doorBlocked) {
                setSensorManager(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops accelerometer callbacks while paused, so shaking cannot open a door from the
        // background.
        if (null != sensorManager) {
            sensorManager.unregisterListener(sensorEventListener);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_main_title:
                Intent intent1 = new Intent(getActivity(), CommunityListActivity.class);
                intent1.putExtra("NOT_FROM_ME", "105");
                startActivity(intent1);
                break;
            case R.id.bt_open_door:
                openClick();
                break;
            // Without a property id the user sees the invitation page. With one, the tap sets type
            // and goes through the approval check before navigating.
            case R.id.ll_property_notice:
                hintRed(4);
                if (TextUtils.isEmpty(UserInformation.getUserInfo().getPropertyId())) {
                    Intent intent ;
                        intent = new Intent(activity, Browser.class);
                        intent.putExtra("PAGE_URL", "http://portal.example:88/mobile/yaoqingwuye");
                        intent.putExtra("FROM_CLASS_NAME", activity.getClass().getName());
                        intent.putExtra("PAGE_URL_ORGIN", "http://portal.example:88/mobile/yaoqingwuye");
                        intent.putExtra("PAGE_TITLE_ORGIN", "社区之家邀请函");
                    startActivity(intent);
                } else {
                    type = 0;
                    getApprove();
                }
                break;
            case R.id.ll_property_services:
                if (TextUtils.isEmpty(UserInformation.getUserInfo().getPropertyId())) {
                    Intent intent = new Intent(activity, Browser.class);
                    intent.putExtra("PAGE_URL", "http://portal.example:88/mobile/yaoqingwuye");
                    intent.putExtra("FROM_CLASS_NAME", activity.getClass().getName());
                    intent.putExtra("PAGE_URL_ORGIN", "http://portal.example:88/mobile/yaoqingwuye");
                    intent.putExtra("PAGE_TITLE_ORGIN", "社区之家邀请函");
                    startActivity(intent);
                } else {
                    type = 1;
                    getApprove();
                }
                break;
            case R.id.ll_property_notification:
                hintRed(0);
                if (TextUtils.isEmpty(UserInformation.getUserInfo().getPropertyId())) {
                    Intent intent = new Intent(activity, Browser.class);
                    intent.putExtra("PAGE_URL", "http://portal.example:88/mobile/yaoqingwuye");
                    intent.putExtra("FROM_CLASS_NAME", activity.getClass().getName());
                    intent.putExtra("PAGE_URL_ORGIN", "http://portal.example:88/mobile/yaoqingwuye");
                    intent.putExtra("PAGE_TITLE_ORGIN", "社区之家邀请函");
                    startActivity(intent);
                } else {
                    type = 2;
                    getApprove();
                }
                break;
            case R.id.ll_yellow_service:
                Intent intent = new Intent(activity, CommunityServicesPageTabActivity.class);
                intent.putExtra("YELLOW_PAGE_SORT_ID", "254c8473cd98410aa5d73001ad715ff4");
                intent.putExtra("YELLOW_PAGE_SORT_NAME", getResources().getString(R.string.fragment_home_yellow_housekeeping));
                startActivity(intent);
                break;
            case R.id.ll_yellow_infobar:
                startActivity(new Intent(activity, CommunityInfoBarMainActivity.class));
                break;
            case R.id.ll_yellow_rental:
                startActivity(new Intent(activity, HomeLeaseMainActivity.class));
                break;
            case R.id.ll_yellow_pages:
                Intent intent3 = new Intent(activity, YellowPageTabActivity.class);
                intent3.putExtra("YELLOW_PAGE_SORT_ID", "8f1f1e4092784199bbec0229e1cca9b0");
                intent3.putExtra("YELLOW_PAGE_SORT_NAME", getResources().getString(R.string.fragment_home_yellow_pages));
                intent3.putExtra("flag", "yellow");
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    private void showRedDot() {
        if (PushMessage.getPushInfo().NOTICE) {
            unread_notification.setVisibility(View.VISIBLE);
        } else {
            unread_notification.setVisibility(View.GONE);
        }
        // The service dot covers complaints, repairs, communication and inspection.
        if (PushMessage.getPushInfo().COMPLAIN || PushMessage.getPushInfo().REPAIRS||PushMessage.getPushInfo().COMMUNICATION||PushMessage.getPushInfo().INSPECTION) {
            unread_fuwu.setVisibility(View.VISIBLE);
        } else {
            unread_fuwu.setVisibility(View.GONE);
        }
        if (PushMessage.getPushInfo().FEE) {
            unread_fee.setVisibility(View.VISIBLE);
        } else {
            unread_fee.setVisibility(View.GONE);
        }
        // This indicator is looked up on the host activity, not this fragment's view. It covers
        // complaints, repairs, communication, notices and fees, but not inspection.
        if (PushMessage.getPushInfo().COMPLAIN || PushMessage.getPushInfo().REPAIRS||PushMessage.getPushInfo().COMMUNICATION||PushMessage.getPushInfo().NOTICE||PushMessage.getPushInfo().FEE) {
            activity.findViewById(R.id.iv_zc1).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(R.id.iv_zc1).setVisibility(View.GONE);
        }
        // Also looked up on the host activity; it covers feedback, property messages and orders.
        if (PushMessage.getPushInfo().FEEDBACK || PushMessage.getPushInfo().PROPERTY_MSG||PushMessage.getPushInfo().ORDER) {
            activity.findViewById(R.id.iv_dc1).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(R.id.iv_dc1).setVisibility(View.GONE);
        }
    }

    private HandlerGetRedPointPush handlerGetRedPointPush = new HandlerGetRedPointPush(this);

    /**
     * 获取红点
     */
    private static class HandlerGetRedPointPush extends Handler {
        private WeakReference<FragmentHomeTwo> mActivity;

        private HandlerGetRedPointPush(FragmentHomeTwo current) {
            mActivity = new WeakReference<>(current);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FragmentHomeTwo activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // 100 rebuilds all flags from the list, and 103 resets them from an empty
                    // list. Other codes keep the old flags and do not redraw.
                    PushMessage.setPushInformation(PushMessage.setMsg((List) msg.obj));
                    activity.showRedDot();
                    break;
                case 103:
                    PushMessage.setPushInformation(PushMessage.setMsg(new ArrayList<>()));
                    activity.showRedDot();
                    break;
            }
        }
    }

    @Override
    public void onTop() {
    }

    @Override
    public void onBottom() {
    }


    /**
     * Handles the "house not bound" prompt. Confirming opens the community list in bind mode, and
     * declining does nothing.
     */
    @Override
    public void onDialogClickListener(boolean dialog) {
        if (dialog) {
            Intent intent = new Intent(activity, CommunityListActivity.class);
            intent.putExtra("isBind", true);
            startActivity(intent);
        }
    }

    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Shake detection needs all three axes past their thresholds at once, in m/s² as the
            // accelerometer reports them: |x| > 19 and |y| > 7 and |z| > 7. It also needs more
            // than 5000 ms since the last accepted shake. For example x=-20, y=8, z=9 triggers,
            // while x=18 with any y and z does not.
            if (Math.abs(x) > 19 && Math.abs(y) > 7 && Math.abs(z) > 7 && System.currentTimeMillis() - lastTime > 5000) {
                vibrator.vibrate(200);
                Message msg = new Message();
                msg.what = 123;
                // The door is not opened from inside the sensor callback. Message 123 goes through
                // MyHandler, which waits before running the same path as the button.
                handler.sendMessage(msg);
                lastTime = System.currentTimeMillis();
            }
        }
    };

    private static class MyHandler extends Handler {
        private WeakReference<FragmentHomeTwo> mActivity;

        private MyHandler(FragmentHomeTwo homeTwo) {
            mActivity = new WeakReference<>(homeTwo);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FragmentHomeTwo fragmentHomeTwo = mActivity.get();
            if (fragmentHomeTwo == null) {
                return;
            }
            switch (msg.what) {
                case 123:
                    // Waits 2000 ms after the 200 ms vibration, then runs openClick. So a shake
                    // acts like tapping the open-door button two seconds later.
                    new Handler().postDelayed(() -> {
                        if (fragmentHomeTwo != null && fragmentHomeTwo.isResumed()) {
                            fragmentHomeTwo.openClick();
                        }
                    }, 2000);
                    break;
            }
        }
    }

    private MyHandler handler = new MyHandler(this);

    private void setSensorManager(boolean value) {
        if (value) {
            // A rate of 1 equals SensorManager.SENSOR_DELAY_GAME. onResume registers on resume
            // unless door opening is disabled, and onPause unregisters, so shakes are only seen while the fragment is
            // resumed.
            int mSensorDelay = 1;
            sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), mSensorDelay);
        } else {
            sensorManager.unregisterListener(sensorEventListener);
        }
    }

    /**
     * Shared by the button and the shake gesture. type is set to 3 only when a house is bound.
     */
    private void openClick() {
        if (openDoorEnable()) {
            type = 3;
            getApprove();
        }
    }
}
