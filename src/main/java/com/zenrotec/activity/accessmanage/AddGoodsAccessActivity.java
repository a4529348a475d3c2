/*
 * Form for recording goods passing in or out: the user enters a goods list, picks a reason, a date
 * and a community room, then submits. On creation it asks CommunityService for the user's
 * properties, and GetCommunityHandler flattens them into one entry per room, then fills the room
 * field with defaults from the stored user profile. Popups built from pop_property_telphone let
 * the user choose a room or a reason, and choosing "其他" reveals a free-text reason field. submit
 * validates the input, shows a progress dialog and calls AccessControlService.addGoodsAccess,
 * whose reply AddRecordHandler uses to close the dialog and, on code 100, finish.
 */
package com.zenrotec.activity.accessmanage;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.activity.adapter.ListViewAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.CommunityRoomInfo;
import com.zenrotec.entities.MyProperties;
import com.zenrotec.entities.Rooms;
import com.zenrotec.entities.User;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AccessControlService;
import com.zenrotec.service.CommunityService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.ViewHolder;
import com.zenrotec.utility.WordInputFilter;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddGoodsAccessActivity extends BaseActionBarActivity {

    private TextView tv_community;
    private TextView tv_config;
    private TextView tv_purpose;
    private TextView tv_reason;
    private TextView tv_time;
    private EditText et_reason;
    private EditText et_goods;
    private View view_line;
    /**
     * The date field keeps this pattern; submit appends a fixed midnight time to it, so onDateSet
     * must produce the same shape.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Starts empty and is replaced when a code-100 reply arrives; onClick refuses to open the room
     * popup while it is empty.
     */
    private List<CommunityRoomInfo> communityList = new ArrayList<>();
    private ListViewAdapter<CommunityRoomInfo> communityAdapter;
    private AccessControlService accessControlService;
    /**
     * True only while the chosen reason is "其他"; submit uses it to decide whether the reason comes
     * from et_reason or from tv_purpose.
     */
    private boolean other;
    //事由
    private String paramsReason = "搬家";
    //小区id
    private String paramsCommId;
    //房间id
    private String paramsRoomId;
    //房间名称
    private String paramsRoomName;

    /**
     * Both handlers hold the activity only through a WeakReference and drop replies once it is
     * gone, finishing or destroyed.
     */
    private GetCommunityHandler getCommunityHandler = new GetCommunityHandler(this);
    private AddRecordHandler addRecordHandler = new AddRecordHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_access);

        accessControlService = new AccessControlService(this);
        initView();
    }

    private void initView() {
        getActionBar().hide();
        TextView tv_title = (TextView) findViewById(R.id.tbTitle);
        tv_title.setText("添加物品出入");
        et_goods = (EditText) findViewById(R.id.et_goods_list);
        tv_config = (TextView) findViewById(R.id.text_config_number);
        tv_purpose = (TextView) findViewById(R.id.tv_purpose);
        view_line = findViewById(R.id.view_line_reason);
        tv_reason = (TextView) findViewById(R.id.text_reason);
        et_reason = (EditText) findViewById(R.id.et_reason);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_community = (TextView) findViewById(R.id.tv_community);

        // The date field defaults to today.
        tv_time.setText(format.format(new Date()));

        // The LengthFilter caps the text at 300 characters, so the check in afterTextChanged fires
        // exactly when the cap is reached.
        InputFilter[] filters = {new WordInputFilter(), new InputFilter.LengthFilter(300)};
        et_goods.setFilters(filters);

        et_goods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Live character counter shown next to the goods field.
                tv_config.setText(String.valueOf(s.length()));
                if (s.length() >= 300) {
                    // Hides the keyboard at the cap before showing the limit toast.
                    hintKeyBoard();
                    Toast.makeText(AddGoodsAccessActivity.this, "最多输入300个字哦", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // All clicks are routed to onClick, which dispatches on the view id.
        tv_purpose.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_community.setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.backbtn).setOnClickListener(this);

        CommunityService communityService = new CommunityService(this);
        // The reply arrives in getCommunityHandler, which fills communityList and the default
        // room.
        communityService.getMyCommunity(getCommunityHandler);
    }

    private void showCommunityPop() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View communityView = inflater.inflate(R.layout.pop_property_telphone, null);
        // Focusable popup, so it takes input while shown.
        final PopupWindow popCommunity = new PopupWindow(communityView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popCommunity.setContentView(communityView);
        popCommunity.setBackgroundDrawable(new BitmapDrawable(getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        ViewGroup layout =(ViewGroup)inflater.inflate(R.layout.main,null);
        popCommunity.showAtLocation(layout, Gravity.CENTER, 0, 0);
        popCommunity.setAnimationStyle(R.anim.slide_in_from_bottom);
        popCommunity.setOutsideTouchable(true);

        TextView poptitle = (TextView) communityView.findViewById(R.id.poptitle);
        poptitle.setVisibility(View.GONE);
        LinearLayout call = (LinearLayout) communityView.findViewById(R.id.cancel_call);
        call.setVisibility(View.GONE);
        ListView lv = (ListView) communityView.findViewById(R.id.list_propert_telphone);
        // Built over communityList as it stands when the popup opens, so it shows whatever list
        // the handler last stored.
        communityAdapter = new ListViewAdapter<CommunityRoomInfo>(this, R.layout.item_drop_down, communityList) {
            @Override
            public void convert(ViewHolder holder, CommunityRoomInfo item) {
                holder.setText(R.id.tv_community_room, item.getCommunityName() + " " + item.getRoomName());
            }
        };
        lv.setAdapter(communityAdapter);
        lv.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes communityList directly because the adapter was built over that
            // same list.
            CommunityRoomInfo item = communityList.get(position);

            if (item != null) {
                paramsCommId = item.getCommunityID();
                paramsRoomId = item.getRoomID();
                paramsRoomName = item.getRoomName();

                tv_community.setText(item.getCommunityName() + paramsRoomName);
            }
            popCommunity.dismiss();
        });
        popCommunity.setOnDismissListener(() -> Utility.backgroundAlpaha(AddGoodsAccessActivity.this, 1.0f));
        // The window is dimmed to 0.5 while the popup is open, and the dismiss listener restores
        // it to 1.0.
        Utility.backgroundAlpaha(this, 0.5f);
    }

    private void showReasonPop() {
        // Reasons come in the order of the goods_access_reason array resource.
        List<String> reasons = Arrays.asList(getResources().getStringArray(R.array.goods_access_reason));
        LayoutInflater inflater = LayoutInflater.from(this);
        View reasonView = inflater.inflate(R.layout.pop_property_telphone, null);
        final PopupWindow popReason = new PopupWindow(reasonView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popReason.setContentView(reasonView);
        popReason.setBackgroundDrawable(new BitmapDrawable(getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        ViewGroup layout =(ViewGroup)inflater.inflate(R.layout.main,null);
        popReason.showAtLocation(layout, Gravity.CENTER, 10, 0);
        popReason.setAnimationStyle(R.anim.slide_in_from_bottom);
        popReason.setOutsideTouchable(true);

        TextView poptitle = (TextView) reasonView.findViewById(R.id.poptitle);
        poptitle.setVisibility(View.GONE);
        LinearLayout call = (LinearLayout) reasonView.findViewById(R.id.cancel_call);
        call.setVisibility(View.GONE);
        ListView lv = (ListView) reasonView.findViewById(R.id.list_propert_telphone);
        lv.setAdapter(new ListViewAdapter<String>(this, R.layout.item_drop_down, reasons) {
            @Override
            public void convert(ViewHolder holder, String item) {
                holder.setText(R.id.tv_community_room, item);
            }
        });
        lv.setOnItemClickListener((parent, view, position, id) -> {
            // Kept here, but submit recomputes paramsReason from tv_purpose or et_reason before
            // sending.
            paramsReason = reasons.get(position);
            tv_purpose.setText(paramsReason);

            // Constant-first equals, so this works even for a null item.
            if ("其他".equals(paramsReason)) {
                other = true;

                tv_reason.setVisibility(View.VISIBLE);
                et_reason.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
            } else {
                other = false;

                tv_reason.setVisibility(View.GONE);
                et_reason.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
            popReason.dismiss();
        });
        popReason.setOnDismissListener(() -> Utility.backgroundAlpaha(AddGoodsAccessActivity.this, 1.0f));
        Utility.backgroundAlpaha(this, 0.5f);
    }

    private void submit() {
        // Both checks run before the progress dialog is shown, so a failed check never leaves a
        // dialog open.
        if (Utility.editIsNull(et_goods)) {
            showToast("请输入物品列表");
            return;
        }
        // Trim happens before newlines are removed: " a\nb \n" becomes "a\nb", then "ab".
        String goodsStr = et_goods.getText().toString().trim().replace("\n","");
        if(other && Utility.editIsNull(et_reason)){
            showToast("请输入其他原因");
            return;
        }
        showProgressDialog();
        // For "其他" the typed text wins; otherwise the displayed reason is used, which replaces the
        // "搬家" default held in the field.
        if(other && !Utility.editIsNull(et_reason)){
            paramsReason = et_reason.getText().toString().trim().replace("\n","");
        }
        if(!other){
            paramsReason = tv_purpose.getText().toString().replace("\n","");
        }
        // A new GUID is generated on every submit call.
        String itemID = Utility.generateGUID();
        // The date text becomes "yyyy-MM-dd 00:00:00", and the room values are either the profile
        // defaults or the last popup choice.
        accessControlService.addGoodsAccess(itemID,goodsStr,paramsReason,tv_time.getText().toString().replace("\n","") + " 00:00:00" ,
                paramsCommId,paramsRoomId,paramsRoomName,addRecordHandler);
    }

    /**
     * Flattens properties into one entry per room: a property with rooms R1 and R2 gives two
     * entries, and one with a null or empty room list gives none; source itself must not be null.
     */
    public List<CommunityRoomInfo> getNewCommunity(List<MyProperties> source) {
        List<CommunityRoomInfo> dest = new ArrayList<>();
        CommunityRoomInfo temp;
        for (MyProperties myProperty : source) {
            List<Rooms> rooms = myProperty.getRooms();
            if (rooms != null && rooms.size() > 0)
                for (Rooms room : rooms) {
                    temp = new CommunityRoomInfo(myProperty.getCommunityId(), myProperty.getName(), room.RoomId, room.getAbbreviation());
                    dest.add(temp);
                }
        }

        return dest;
    }

    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果输入法处于活动状态 && 有获取焦点的view
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backbtn:
                finish();
                break;
            case R.id.tv_time:
                Calendar c = Calendar.getInstance();
                // The dialog opens on today's date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                // Subtracting one second keeps today selectable while earlier days are blocked.
                datePicker.setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
                break;
            case R.id.tv_purpose:
                showReasonPop();
                break;
            case R.id.tv_community:
                if (communityList != null && communityList.size() > 0) {
                    showCommunityPop();
                } else {
                    showToast("请绑定小区和房间");
                }
                break;
            case R.id.btn_ok:
                submit();
                break;
        }
    }

    private DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String text = "";
            // DatePicker months are zero-based; month 2 and day 5 give "-03-05", and month 10 and
            // day 12 give "-11-12".
            int realMonth = month + 1;
            if (realMonth < 10) {
                text = year + "-0" + realMonth + "-" + (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
            } else {
                text = year + "-" + realMonth + "-" + (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
            }

            tv_time.setText(text);
            paramsReason = text;
        }
    };

    /**
     * Handles the reply to getMyCommunity on the thread that created it, which is the main thread
     * here.
     */
    private static class GetCommunityHandler extends Handler {
        private WeakReference<AddGoodsAccessActivity> mActivity;

        private GetCommunityHandler(AddGoodsAccessActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            AddGoodsAccessActivity theActivity = mActivity.get();
            if (theActivity == null || theActivity.isFinishing() || theActivity.isDestroyed()) {
                return;
            }

            switch (msg.what) {
                // Code 100 carries the property list in msg.obj; codes 101 and 102 carry a message
                // to show.
                case 100:
                    List<MyProperties> myProperties = (List<MyProperties>) msg.obj;
                    theActivity.communityList = theActivity.getNewCommunity(myProperties);
                    theActivity.communityAdapter = new ListViewAdapter<CommunityRoomInfo>(theActivity, R.layout.item_drop_down, theActivity.communityList) {
                        @Override
                        public void convert(ViewHolder holder, CommunityRoomInfo item) {
                            holder.setText(R.id.tv_community_room, item.getCommunityName() + " " + item.getRoomName());
                        }
                    };
                    theActivity.communityAdapter.notifyDataSetChanged();
                    //设置默认值
                    User userInfo = UserInformation.getUserInfo();
                    theActivity.paramsRoomId = userInfo.getHouseId();
                    theActivity.paramsCommId = userInfo.getCommunityId();
                    theActivity.paramsRoomName = userInfo.getHouseName();
                    theActivity.tv_community.setText(userInfo.getCommuntiyName() + " " + userInfo.getHouseName());
                    break;
                case 101:
                case 102:
                    // The error text from msg.obj is shown as a toast, and the form stays as it
                    // is.
                    theActivity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Handles the reply to addGoodsAccess.
     */
    private static class AddRecordHandler extends Handler {
        private WeakReference<AddGoodsAccessActivity> mActivity;

        private AddRecordHandler(AddGoodsAccessActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            AddGoodsAccessActivity theActivity = mActivity.get();
            if (theActivity == null || theActivity.isFinishing() || theActivity.isDestroyed()) {
                return;
            }
            // The progress dialog is closed for every reply code; only code 100 finishes the
            // screen, and any other code leaves the form open for another try.
            theActivity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    Toast.makeText(theActivity,"添加成功,等待审核",Toast.LENGTH_SHORT).show();
                    theActivity.finish();
                    break;
            }
        }
    }
}
