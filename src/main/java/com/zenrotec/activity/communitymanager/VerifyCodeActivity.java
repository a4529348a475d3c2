/*
 * Confirms the owner's phone number with an SMS code and then binds the room to the resident. On
 * start it requests a code and runs a one-second countdown that keeps the resend link disabled,
 * while the code view enables the confirm button only at six characters. Confirming posts the
 * code, and a chain of handlers follows: a passed check binds the house, a successful bind posts
 * the resident identity change, and a successful change navigates according to the from extra.
 * Each handler holds the activity weakly, and code 100 counts as success while 101 and 102 show
 * msg.obj as an error.
 */
package com.zenrotec.activity.communitymanager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.BindingService;
import com.zenrotec.view.IdentifyingCodeView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class VerifyCodeActivity extends BaseActionBarActivity implements IdentifyingCodeView.InputCompleteListener {

    private String roomId;
    private String ownerId;
    private String ownerTel;
    private String comId;
    private String from;
    private String residentType;
    private String residentDateStart;
    private String residentDateEnd;
    private String ownerFlag;
    private StringBuilder time_sb = new StringBuilder();
    private BindingService bindService;
    /**
     * Ticks counted since the countdown started. MyTimerTask writes it on the timer thread and
     * sends it as message.what to TimerHandler, and it is reset to 0 before every new schedule.
     */
    private int mTimerCount;

    private IdentifyingCodeView icv;
    private TextView enter;
    private TextView tv_code;

    private Timer timer;
    /**
     * There is one Handler per kind of server reply. Each keeps only a weak reference to the
     * activity, so a pending reply does not keep a finished activity alive.
     */
    private HandlerCheckVlaidCode handlerCheckVlaidCode = new HandlerCheckVlaidCode(this);
    private HandlerBindingHouse handlerBindingHouse = new HandlerBindingHouse(this);
    private HandlerEGBind handlerEGBind = new HandlerEGBind(this);
    private HandlerSendSms handlerSendSms = new HandlerSendSms(this);

    private MyTimerTask task;
    private Handler handler = new TimerHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_code);
        bindService = new BindingService(this);

        Intent it = getIntent();
        ownerId = it.getStringExtra("ownerId");
        ownerTel = it.getStringExtra("ownerTel");
        ownerFlag = it.getStringExtra("ownerFlag");
        roomId = it.getStringExtra("roomId");
        comId = it.getStringExtra("comId");
        from = it.getStringExtra("from");
        residentType = it.getStringExtra("residentType");
        residentDateStart = it.getStringExtra("residentDateStart");
        residentDateEnd = it.getStringExtra("residentDateEnd");
        // initView registers tv_code's click listener, and registering a listener makes the view
        // clickable, so the setClickable(false) that follows only holds because it runs after this
        // call.
        initView();
        //启动计时器
        tv_code.setClickable(false);
        // The resend link stays unclickable until tick 60 of the countdown. On first creation
        // timer is still null, so nothing is cancelled.
        if (timer != null && task != null) {
            task.cancel();
        }
        timer = new Timer();
        mTimerCount = 0;
        task = new MyTimerTask();
        // The first tick comes after one second and then one comes every second. Ticks 0 to 59
        // show 60 down to 1 seconds left, and tick 60, at about 61 seconds, re-enables the link.
        timer.schedule(task, 1000, 1000);
        //获取验证码
        bindService.getValid(roomId, ownerTel, ownerFlag, handlerSendSms);
    }

    /**
     * The regex stars every digit that has at least three digits before it and four after it, so
     * 12345678901 is shown as 123****8901. ownerTel must be non-null here or replaceAll throws.
     */
    private void initView() {
        ((TextView) findViewById(R.id.text_title)).setText("验证码");
        ((TextView) findViewById(R.id.tv_phone)).setText(ownerTel.replaceAll("(?<=\\d{3})\\d(?=\\d{4})", "*"));
        icv = findViewById(R.id.icv);
        tv_code = findViewById(R.id.tv_code);
        enter = findViewById(R.id.enter);
        icv.setInputCompleteListener(this);
        tv_code.setOnClickListener(this);
        enter.setOnClickListener(this);
        // This must follow setOnClickListener, which turns clickability on. Enter stays off until
        // inputComplete sees six characters.
        enter.setClickable(false);
        findViewById(R.id.cancle).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancle:
                finish();
                break;
            case R.id.enter:
                // The dialog stays up until HandlerCheckVlaidCode receives the reply to the code
                // check.
                showProgressDialog();
                bindService.postValid(icv.getTextContent(), ownerTel, ownerFlag, handlerCheckVlaidCode);
                break;
            // Resend repeats the onCreate steps, restarting the count at zero with a fresh Timer
            // and task.
            case R.id.tv_code:
                tv_code.setClickable(false);
                //启动计时器
                if (timer != null && task != null) {
                    task.cancel();
                }
                timer = new Timer();
                mTimerCount = 0;
                task = new MyTimerTask();
                timer.schedule(task, 1000, 1000);
                //获取验证码
                bindService.getValid(roomId, ownerTel, ownerFlag, handlerSendSms);
                break;
        }
    }

    @Override
    public void deleteContent() {
        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
        enter.setClickable(false);
    }

    @Override
    public void inputComplete() {
        // Only a full six-character code enables enter. A completion callback with fewer
        // characters leaves the button as it was.
        if (icv.getTextContent().length() == 6) {
            enter.setBackgroundResource(R.drawable.back_button_login);
            enter.setClickable(true);
        }
    }

    /**
     * This runs on the Timer's background thread and never touches views. It hands the current
     * count to TimerHandler on the main thread, then advances it.
     */
    class MyTimerTask extends TimerTask {

        public void run() {
            // 向Handler发消息
            Message message = new Message();
            message.what = mTimerCount;
            handler.sendMessage(message);
            ++mTimerCount;
        }

    }

    /**
     * 校验通过
     */
    private void validSuccess() {
        // This is the step after the code check passes. It binds the room within the community,
        // and the reply goes to HandlerBindingHouse.
        bindService.BindingHouse(comId, roomId,handlerBindingHouse);
    }

    /**
     * 校验验证码返回
     */
    private static class HandlerCheckVlaidCode extends Handler {
        private WeakReference<VerifyCodeActivity> mActivity;

        private HandlerCheckVlaidCode(VerifyCodeActivity activity) {
            mActivity = new WeakReference<VerifyCodeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final VerifyCodeActivity theActivity = mActivity.get();
            if (theActivity == null) {
                return;
            }
            // The dialog is closed before the switch, so it disappears for every answer code,
            // including codes the switch ignores.
            theActivity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    theActivity.validSuccess();
                    break;
                case 101:
                case 102:
                    theActivity.closeProgressDialog();
                    theActivity.showToast(msg.obj.toString());
                    break;
            }
        }
    }


    /**
     * 绑定房屋返回
     */
    private static class HandlerBindingHouse extends Handler {
        private WeakReference<VerifyCodeActivity> mActivity;

        private HandlerBindingHouse(VerifyCodeActivity activity) {
            mActivity = new WeakReference<VerifyCodeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final VerifyCodeActivity theActivity = mActivity.get();
            if (theActivity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // A success without a message object does nothing further, so the identity
                    // change and the follow-up calls run only when the server text is present.
                    if (msg.obj != null) {
                        theActivity.showToast(msg.obj.toString());
                        // Posts the resident type, owner and stay dates taken from the starting
                        // intent, and the reply decides navigation in HandlerEGBind. The two calls
                        // after it get throwaway Handlers, so their replies are not acted on here.
                        theActivity.bindService.postEGBind(theActivity.residentType, theActivity.ownerId, theActivity.residentDateStart, theActivity.residentDateEnd, theActivity.roomId, theActivity.handlerEGBind);
                        theActivity.bindService.SetCurrentInforamtion(theActivity.comId, theActivity.roomId,new Handler());
                        new AcountService(theActivity).setIntegralTip(new Handler(), Services.mHost + "API/Resident/ResidentBindRoom");
                    }
                    break;
                case 101:
                case 102:
                    theActivity.closeProgressDialog();
                    theActivity.showToast(msg.obj.toString());
                    break;
            }
        }
    }


    /**
     * 绑定变更身份返回
     */
    private static class HandlerEGBind extends Handler {
        private WeakReference<VerifyCodeActivity> mActivity;

        private HandlerEGBind(VerifyCodeActivity activity) {
            mActivity = new WeakReference<VerifyCodeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final VerifyCodeActivity theActivity = mActivity.get();
            if (theActivity == null) {
                return;
            }
            theActivity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    theActivity.showToast("修改绑定状态成功");
                    Intent intnet = new Intent();
                    // Returning to the community list clears the activities above it in the stack.
                    // Any other origin starts MainActivity in a new task with the old task
                    // cleared.
                    if ("CommunityListActivity".equals(theActivity.from)) {
                        intnet.setClass(theActivity, CommunityListActivity.class);
                        intnet.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        intnet.setClass(theActivity, MainActivity.class);
                        intnet.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    theActivity.startActivity(intnet);
                    break;
                case 101:
                case 102:
                    // On failure the user stays on this screen even though the house binding has
                    // already succeeded.
                    theActivity.showToast("修改绑定状态失败");
                    break;
            }
        }

    }

    /**
     * 重新发送短信平台返回
     */
    private static class HandlerSendSms extends Handler {
        private WeakReference<VerifyCodeActivity> mActivity;

        private HandlerSendSms(VerifyCodeActivity activity) {
            mActivity = new WeakReference<VerifyCodeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final VerifyCodeActivity theActivity = mActivity.get();
            if (theActivity == null) {
                return;
            }
            theActivity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    theActivity.showToast(theActivity.getString(R.string.vertification_code_send_ok));
                    break;
                case 101:
                case 102:
                    // A failure text that contains the repeat string gets the resend-failure text
                    // prepended, and other texts are shown as they are. msg.obj must be non-null
                    // for codes 101 and 102.
                    if (msg.obj.toString().contains(theActivity.getString(R.string.repeat)))
                        theActivity.showToast(theActivity.getString(R.string.vertification_code_resend_fail) + msg.obj.toString());
                    else
                        theActivity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer ends its thread, so no new ticks are posted after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * 计时器
     */
    private static class TimerHandler extends Handler {
        private WeakReference<VerifyCodeActivity> mRegister;

        private TimerHandler(VerifyCodeActivity register) {
            mRegister = new WeakReference<>(register);
        }

        @Override
        public void handleMessage(Message msg) {
            // Ticks queued before cancellation can still arrive, and once the activity is
            // collected they are ignored.
            VerifyCodeActivity mReg = mRegister.get();
            if (mReg == null) {
                return;
            }


            switch (msg.what) {
                case 100:
                    Toast.makeText(mReg.getApplicationContext(), mReg.getResources().getString(R.string.get_valid_desc), Toast.LENGTH_SHORT).show();
                    break;
                // Tick 60 ends the countdown. The timer is cancelled so the count stops, and the
                // link turns green and clickable for a resend.
                case 60:
                    if (mReg.timer != null) {
                        mReg.timer.cancel();
                    }
                    mReg.tv_code.setText("重新获取验证码");
                    mReg.tv_code.setTextColor(Color.parseColor("#1FB79F"));
                    mReg.tv_code.setClickable(true);
                    break;
                default:
                    mReg.tv_code.setTextColor(Color.parseColor("#8C8C8C"));
                    // The seconds shown are 60 minus msg.what, the count posted by the timer
                    // thread. The builder is emptied afterwards so the next tick starts from
                    // nothing.
                    mReg.time_sb.append(String.valueOf(60 - msg.what)).append("秒后可点此重新发送");
                    mReg.tv_code.setText(mReg.time_sb);
                    mReg.time_sb.delete(0, mReg.time_sb.length());
                    break;

            }
        }

    }
}
