/*
 * Shows the rooms of one unit and, when the user picks one, runs a chain of asynchronous
 * BindingService calls to bind that room to the current user. HandlerHouse fills the room list. A
 * tap stores the row and room, then HandlerMyProperties checks whether the room is already among
 * the user's properties. If not, HandlerGetEntranceGurad loads the room's entrance guard entries:
 * when one matches the logged-in user's phone, HandlerBindingHouse binds the room and leaves the
 * selection screens, otherwise the user goes to VerifyIdentityActivity, and a 103 reply instead
 * offers a prompt that fetches property phone numbers through HandlerPhone. Each step reads the
 * shared fields comId, building, position and isClick set earlier in the chain.
 */
package com.zenrotec.activity.communitymanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ChooseTextRecyclerAdapter;
import com.zenrotec.activity.adapter.PhoneRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.entities.Building;
import com.zenrotec.entities.CommunityEntity;
import com.zenrotec.entities.EntranceGuard;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.BindingService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.ChoosePhoneDialog;
import com.zenrotec.view.dialog.TitlePromptDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseHouseActivity extends BaseActionBarActivity implements ChooseTextRecyclerAdapter.OnChooseTextListener,
        TitlePromptDialog.OnDialogClickListener {

    /**
     * Holds the unit's rooms in the same order as the adapter's data, so a tapped position indexes
     * the matching entry.
     */
    private List<Building> buildings = new ArrayList<>();
    private HandlerPhone handlerPhone = new HandlerPhone(this);
    private HandlerHouse handlerHouse = new HandlerHouse(this);
    private HandlerMyProperties handlerMyProperties = new HandlerMyProperties(this);
    private HandlerGetEntranceGurad handlerGetEntranceGuard = new HandlerGetEntranceGurad(this);
    /**
     * All five handlers are created when the fields are initialised, each weakly referencing this
     * activity, and each ignores replies once the activity is gone or finishing.
     */
    private HandlerBindingHouse handlerBindingHouse = new HandlerBindingHouse(this);

    private TextView tv_empty;
    private ConstraintLayout con;
    private ChooseTextRecyclerAdapter adapter;
    private String comId;
    private String comName;
    private String unitId;
    private String from;
    /**
     * Created on the first successful phone reply and reused afterwards, together with
     * phoneAdapter.
     */
    private ChoosePhoneDialog phoneDialog;
    private PhoneRecyclerAdapter phoneAdapter;
    /**
     * Created on the first 103 reply to the entrance guard request and reused afterwards.
     */
    private TitlePromptDialog dialog;
    /**
     * Set while scanning the entrance guard list; true when any entry's value equals the logged-in
     * user's phone.
     */
    private boolean isOwner;
    /**
     * The room picked by the latest tap; later handlers read its id, and its name for the
     * verification screen.
     */
    private Building building;
    private BindingService service;
    private AcountService acountService;
    /**
     * position and isClick are saved at tap time because the highlight is applied only later, in
     * the entrance guard reply, on the path to identity verification.
     */
    private int position;
    private int isClick;
    private boolean apply;

    private void initView() {
        ((TextView) findViewById(R.id.actionbar_title)).setText("选择房间");

        con = findViewById(R.id.conn);

        tv_empty= findViewById(R.id.tv_empty);
        phoneAdapter = new PhoneRecyclerAdapter(this);
        adapter = new ChooseTextRecyclerAdapter(this);
        adapter.setOnChooseTextListener(this);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_choose_unit);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        findViewById(R.id.btn_actionbar_back).setOnClickListener(v -> onBackClick(v));
        // Relies on service having been created in onCreate before initView runs; otherwise this
        // call would hit a null service.
        service.Houses(unitId, handlerHouse);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onChooseTextListener(int position, int isClick) {
        this.position = position;
        this.isClick = isClick;
        building = buildings.get(position);
        // Starts the chain by fetching the user's existing properties; the reply arrives in
        // HandlerMyProperties.
        service.MyProperties(handlerMyProperties);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_unit);
        // Both services must exist before initView, which issues the first room request.
        service = new BindingService(this);
        acountService = new AcountService(this);
        Intent intent = getIntent();
        comId = intent.getStringExtra("comId");
        comName = intent.getStringExtra("comName");
        unitId = intent.getStringExtra("unitId");
        from = intent.getStringExtra("from");
        apply = intent.getBooleanExtra("apply", false);
        initView();
    }

    @Override
    public void onDialogClickListener(boolean isConfirm) {
        // Only a confirm on the prompt dialog requests the property phone list; a cancel does
        // nothing.
        if (isConfirm){
            service.PTelephones(handlerPhone);
        }
    }

    private static class HandlerPhone extends Handler {

        private WeakReference<ChooseHouseActivity> mActivity;

        private HandlerPhone(ChooseHouseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChooseHouseActivity activity = mActivity.get();
            if(activity == null || activity.isFinishing())
                return;
            switch (msg.what) {
                case 100: //成功
                    // The dialog is reused and not shown twice if already visible, so a repeated
                    // reply refreshes the same dialog with new adapter data.
                    if (activity.phoneDialog == null) {
                        activity.phoneDialog = new ChoosePhoneDialog(activity, R.style.transparent_Dialog);
                    }
                    if (!activity.phoneDialog.isShowing()) {
                        activity.phoneDialog.show();
                    }
                    List phoneEntities = (List) msg.obj;
                    activity.phoneAdapter.setData(phoneEntities);
                    activity.phoneDialog.setAdapter(activity.phoneAdapter);
                    break;
                case 101: //失败
                case 102: //错误
                    activity.showToast(msg.obj.toString());
                    break;
                // 103 means no phone numbers are offered, reported with a fixed string resource
                // instead of msg.obj.
                case 103:
                    activity.showToast(R.string.Property_does_not_provide_phone_call);
                    break;
            }
        }
    }

    private static class HandlerHouse extends Handler {

        private WeakReference<ChooseHouseActivity> mActivity;

        private HandlerHouse(ChooseHouseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChooseHouseActivity activity = mActivity.get();
            if(activity == null || activity.isFinishing())
                return;

            switch (msg.what) {
                case 100: //成功
                    activity.adapter.clear();
                    activity.buildings.clear();
                    activity.con.setVisibility(View.GONE);
                    // Both lists are emptied first on every success so stale rows never remain; a
                    // null or empty reply then just shows the empty view.
                    if (msg.obj == null || ((List<Building>)msg.obj).size() <= 0) {
                        activity.tv_empty.setVisibility(View.VISIBLE);
                    }else {
                        activity.tv_empty.setVisibility(View.GONE);
                        List<Building> buildings = (List<Building>) msg.obj;
                        activity.buildings.addAll(buildings);
                        activity.adapter.setData(buildings);
                    }
                    break;
                case 101: //失败
                case 102: //错误
                    // Codes 101 and 102 make the con layout visible and show the text carried in
                    // msg.obj.
                    activity.con.setVisibility(View.VISIBLE);
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerMyProperties extends Handler {

        private WeakReference<ChooseHouseActivity> mActivity;

        private HandlerMyProperties(ChooseHouseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChooseHouseActivity activity = mActivity.get();
            if(activity == null || activity.isFinishing())
                return;

            switch (msg.what) {
                case 100: //成功
                    if (msg.obj != null){
                        boolean isHave = false;
                        // A room counts as already bound only when both its community id equals
                        // comId and its room id equals the tapped room's id; for example, the same
                        // room id under another community does not match.
                        for (CommunityEntity entity : (List<CommunityEntity>)msg.obj){
                            if (entity.getCommunityId().equals(activity.comId)
                                    && entity.getRoomId().equals(activity.building.getId())){
                                isHave = true;
                                break;
                            }
                        }
                        // Already bound ends the chain with a toast and no change of selection;
                        // otherwise the room's entrance guard entries are requested and answered
                        // in HandlerGetEntranceGurad.
                        if (isHave){
                            activity.closeProgressDialog();
                            activity.showToast(activity.getString(R.string.havebind));
                        }else {
                            //获取门禁
                            activity.service.getEntranceGuard(activity.building.getId(), activity.handlerGetEntranceGuard);
                        }
                    }else {
                        // A success code that carries no list is reported as a network error.
                        activity.closeProgressDialog();
                        activity.showToast(R.string.network_error);
                    }
                    break;
                case 101: //失败
                case 102: //错误
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerGetEntranceGurad extends Handler {

        private WeakReference<ChooseHouseActivity> mActivity;

        private HandlerGetEntranceGurad(ChooseHouseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChooseHouseActivity activity = mActivity.get();
            if(activity == null || activity.isFinishing())
                return;

            switch (msg.what) {
                case 100: //有
                    // A success with a null or empty list skips everything below and only breaks.
                    if (msg.obj != null && ((List<EntranceGuard>) msg.obj).size() > 0){
                        activity.isOwner = false;
                        List<EntranceGuard> guards = (List<EntranceGuard>) msg.obj;
                        for (int i = 0; i < guards.size(); i++){
                            // Compares each entry's value with the stored user's phone and stops
                            // at the first match; with entries valued A and B and the user's phone
                            // B, isOwner becomes true at the second entry.
                            if (UserInformation.getUserInfo().getUserPhone().equals(guards.get(i).getValue())){
                                activity.isOwner = true;
                                break;
                            }
                        }
                        //判断该门禁是否是户主的
                        if (activity.isOwner){
                            // The user's phone is on the room's entrance guard, so the room is
                            // bound directly without identity verification.
                            activity.service.BindingHouse(activity.comId, activity.building.getId(), activity.handlerBindingHouse);
                        }else {
                            // Only this path updates the list highlight: the tapped row becomes
                            // selected and the saved previous row is redrawn.
                            activity.adapter.setIsClick(activity.position);
                            activity.adapter.notifyItemChanged(activity.position, ChooseTextRecyclerAdapter.NOTIFY_CLICK);
                            activity.adapter.notifyItemChanged(activity.isClick, ChooseTextRecyclerAdapter.NOTIFY_CLICK);
                            activity.closeProgressDialog();
                            Intent intent = new Intent(activity, VerifyIdentityActivity.class);
                            intent.putExtra("roomId", activity.building.getId());
                            // A null room name or community name is replaced with an empty string,
                            // so the next screen always receives a non-null value.
                            intent.putExtra("roomName", activity.building.getName() != null ? activity.building.getName() : "");
                            intent.putExtra("from", activity.from);
                            intent.putExtra("comId", activity.comId);
                            intent.putExtra("comName", activity.comName != null ? activity.comName : "");
                            intent.putExtra("apply", activity.apply);
                            activity.startActivity(intent);
                        }
                    }
                    break;
                case 101: //失败
                case 102: //错误
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
                // 103 opens the prompt dialog; the activity is set as its listener, so confirming
                // leads to onDialogClickListener and the phone request.
                case 103:
                    activity.closeProgressDialog();
                    if (activity.dialog == null)
                        activity.dialog = new TitlePromptDialog(activity, R.style.transparent_Dialog);
                    if (!activity.dialog.isShowing())
                        activity.dialog.show();
                    activity.dialog.setOnDialogClickListener(activity);
                    break;
            }
        }
    }

    private static class HandlerBindingHouse extends Handler {

        private WeakReference<ChooseHouseActivity> mActivity;

        private HandlerBindingHouse(ChooseHouseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChooseHouseActivity activity = mActivity.get();
            if(activity == null || activity.isFinishing())
                return;

            // The progress dialog is closed for every reply, before the code is checked.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100: //绑定成功
                    // On success with a message, the server text is shown, the current community
                    // and room are set and a points tip is reported, both through bare Handlers
                    // whose replies are not handled, and then the user leaves the selection chain.
                    if (msg.obj != null){
                        activity.showToast(msg.obj.toString());
                        //重新获取管家信息(切换小区)
                        activity.service.SetCurrentInforamtion(activity.comId, activity.building.getId(), new Handler());
                        //上报绑定房间成功的积分提示
                        activity.acountService.setIntegralTip(new Handler(), Services.mHost + "API/Resident/ResidentBindRoom");

                        Intent intent = new Intent();
                        // The constant is on the left, so a null from simply fails the test.
                        // Coming from CommunityListActivity, CLEAR_TOP returns to an existing
                        // instance of it and removes the screens stacked above; otherwise NEW_TASK
                        // with CLEAR_TASK starts MainActivity as the root of a fresh task and
                        // discards the whole back stack.
                        if ("CommunityListActivity".equals(activity.from)){
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setClass(activity, CommunityListActivity.class);
                        }else {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.setClass(activity, MainActivity.class);
                        }
                        activity.startActivity(intent);
                    }
                    break;
                case 101: //绑定失败
                case 102: //绑定错误
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
