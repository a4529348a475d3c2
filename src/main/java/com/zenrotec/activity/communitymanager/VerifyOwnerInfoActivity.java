/*
 * Asks the user to prove they belong to a room by typing the last four digits of an owner's phone
 * number. On creation it reads the room and resident details from the intent and requests the
 * room's entrance-guard records, which HandlerEntrance stores in entranceGuards. The code view
 * enables the enter button once four characters are typed. Pressing enter compares those digits
 * with the last four of each record's value and, on a match, passes the matched record and the
 * original extras to VerifyCodeActivity. If no records were loaded, it instead requests phone
 * numbers, which HandlerPhone shows in a ChoosePhoneDialog.
 */
package com.zenrotec.activity.communitymanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.adapter.PhoneRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.EntranceGuard;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.BindingService;
import com.zenrotec.view.IdentifyingCodeView;
import com.zenrotec.view.dialog.ChoosePhoneDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class VerifyOwnerInfoActivity extends BaseActionBarActivity implements IdentifyingCodeView.InputCompleteListener {
    private BindingService service;
    /**
     * The first group is copied from the intent in onCreate and forwarded unchanged; phone, id and
     * flag stay null until checkInputPhoneValid finds a matching record.
     */
    private String roomId, roomName, comId, comName, residentType, residentDateStart, residentDateEnd, from, phone, id, flag;
    private IdentifyingCodeView icv;
    private TextView enter;
    private PhoneRecyclerAdapter phoneAdapter;
    private ChoosePhoneDialog phoneDialog;
    /**
     * Null until HandlerEntrance receives code 100, and stays null if that request fails, which
     * sends a press on enter to the phone-list request instead.
     */
    private List<EntranceGuard> entranceGuards;

    /**
     * Each handler holds the activity only weakly, so a reply that arrives after the activity is
     * collected is dropped.
     */
    private HandlerPhone handlerPhone = new HandlerPhone(this);
    private HandlerEntrance handlerEntrance = new HandlerEntrance(this);
    /**
     * False when the intent carries no "apply" extra.
     */
    private boolean apply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_owner_info);
        service = new BindingService(this);

        Intent intent = getIntent();
        comId = intent.getStringExtra("comId");
        comName = intent.getStringExtra("comName");
        roomId = intent.getStringExtra("roomId");
        roomName = intent.getStringExtra("roomName");
        residentType = intent.getStringExtra("residentType");
        residentDateStart = intent.getStringExtra("residentDateStart");
        residentDateEnd = intent.getStringExtra("residentDateEnd");
        apply = intent.getBooleanExtra("apply", false);
        from = intent.getStringExtra("from");
        initView();
        // HandlerEntrance closes this dialog whatever message code it receives.
        showProgressDialog();
        service.getEntranceGuard(roomId, handlerEntrance);
    }


    private void initView() {
        TextView tv_name = (TextView) findViewById(R.id.head_center_title);
        tv_name.setText("验证业主信息");
        TextView textInfo = (TextView) findViewById(R.id.text_info);
        textInfo.setText(comName + roomName);
        icv = (IdentifyingCodeView) findViewById(R.id.icv);
        icv.setInputCompleteListener(this);
        enter = (TextView) findViewById(R.id.text_enter);
        phoneAdapter = new PhoneRecyclerAdapter(this);
        enter.setOnClickListener(v -> onEnterClick(v));
        findViewById(R.id.head_iv_left).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.text_right).setOnClickListener(v -> onPhoneButtonClick(v));
    }

    /**
     * Navigates only after a successful match; this activity is not finished, so back returns to
     * it.
     */
    private void onEnterClick(View v) {
        if (checkInputPhoneValid()) {
            Intent intent = new Intent(VerifyOwnerInfoActivity.this, VerifyCodeActivity.class);
            intent.putExtra("ownerId", id);
            intent.putExtra("ownerTel", phone);
            intent.putExtra("ownerFlag", flag);
            intent.putExtra("roomId", roomId);
            intent.putExtra("apply", apply);
            intent.putExtra("comId", comId);
            intent.putExtra("comName", comName);
            intent.putExtra("from", from);
            intent.putExtra("residentType", residentType);
            intent.putExtra("residentDateStart", residentDateStart);
            intent.putExtra("residentDateEnd", residentDateEnd);
            startActivity(intent);
        }
    }

    private static class HandlerEntrance extends Handler {
        private WeakReference<VerifyOwnerInfoActivity> mActivity;

        private HandlerEntrance(VerifyOwnerInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerifyOwnerInfoActivity activity = mActivity.get();
            if (activity == null) return;
            activity.closeProgressDialog();
            // The dialog is closed before the switch, so it also closes on error codes and unknown
            // codes.
            switch (msg.what) {
                case 100:
                    // Replaces any earlier list; the cast is unchecked, so the sender must put a
                    // List of EntranceGuard in obj.
                    activity.entranceGuards = (List<EntranceGuard>) msg.obj;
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

    private static class HandlerPhone extends Handler {
        private WeakReference<VerifyOwnerInfoActivity> mActivity;

        private HandlerPhone(VerifyOwnerInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VerifyOwnerInfoActivity activity = mActivity.get();
            if (activity == null) return;
            switch (msg.what) {
                case 100:
                    // Created on first use and reused on later presses; it is shown before the
                    // adapter receives the new list.
                    if (activity.phoneDialog == null) {
                        activity.phoneDialog = new ChoosePhoneDialog(activity, R.style.transparent_Dialog);
                    }
                    if (!activity.phoneDialog.isShowing())
                        activity.phoneDialog.show();
                    activity.phoneAdapter.setData((List) msg.obj);
                    activity.phoneDialog.setAdapter(activity.phoneAdapter);
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    // Code 103 shows a fixed string resource rather than the message object.
                    activity.showToast(R.string.Property_does_not_provide_phone_call);
                    break;
                default:
                    break;
            }
        }
    }

    private void onBackClick(View v) {
        VerifyOwnerInfoActivity.this.finish();
    }

    private void onPhoneButtonClick(View v) {
        service.PTelephones(handlerPhone);
    }

    @Override
    public void deleteContent() {
        // Called by the code view when a character is deleted; greys the button and makes it
        // unclickable.
        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
        enter.setClickable(false);
    }

    @Override
    public void inputComplete() {
        // Enables the button only at exactly four characters; any other length leaves its state as
        // it was.
        if (icv.getTextContent().length() == 4) {
            enter.setBackgroundResource(R.drawable.back_button_login);
            enter.setClickable(true);
        }
    }

    private boolean checkInputPhoneValid() {
        // With nothing to compare against, it asks for phone numbers instead and returns false
        // without a toast.
        if (entranceGuards == null || entranceGuards.size() == 0) {
            service.PTelephones(handlerPhone);
            return false;
        }
        boolean flagg = false;
        for (EntranceGuard entranceGuard : entranceGuards) {
            String phone = entranceGuard.getValue();
            // Values shorter than four characters are skipped, since substring would get a
            // negative start index.
            if (phone.length() < 4) continue;
            // Example: value "13800001234" gives suffix "1234", which matches typed "1234". The
            // first match in list order wins, so among records sharing a suffix the earliest is
            // forwarded.
            if (phone.substring(phone.length() - 4).equals(icv.getTextContent())) {
                flagg = true;
                this.phone = entranceGuard.getValue();
                this.id = entranceGuard.getId();
                this.flag = entranceGuard.getFlag();
                break;
            }
        }
        // With no match the user sees the input_error message and stays on this screen.
        if (flagg)
            return true;
        else {
            showToast(getString(R.string.input_error));
            return false;
        }
    }
}
