/*
 * Collects a visitor's name, phone, driving status with plate, visit reason, date and room,
 * validates them, and sends one visitor access record through AccessControlService; on success it
 * opens VisitorCardActivity with the entered details and finishes. onCreate loads the reason list
 * before initView, because initView's prefill checks reasons against it. initView wires every
 * clickable view to onClick, prefills the form from intent extras when "again" is true, and asks
 * CommunityService for the user's properties. GetCommunityHandler turns that reply into the room
 * list and a default room, and AddRecordHandler handles the reply to submit. A KeyboardUtil
 * keyboard serves the plate field and is hidden by outside touches, the back key, a switch to no
 * car, or a plate of eight characters.
 */
package com.zenrotec.activity.accessmanage;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.zenrotec.utility.KeyboardUtil;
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
import java.util.regex.Pattern;

/**
 * 添加访客
 */
public class AddVisitorAccessActivity extends BaseActionBarActivity {
    private EditText et_name;
    private EditText et_phone;
    private EditText et_reason;
    private EditText et_number_plate;
    private TextView tv_have;
    private TextView tv_no;
    private TextView tv_number_plate;
    private TextView tv_purpose;
    private TextView tv_reason;
    private TextView tv_time;
    private TextView tv_community;
    private View view_line_two;
    private View view_line;
    /**
     * Reason options from the invite_visitor_reason array, set in onCreate; Arrays.asList makes it
     * fixed-size, and positions in the reason popup index straight into it.
     */
    private List<String> data;
    /**
     * Reason sent when the user never opens the reason popup; replaced by a popup choice, a
     * prefilled reason from the list, or the typed text when other is true.
     */
    private String paramsReason = "朋友来访";
    private String paramsName;
    private String paramsTel;
    private String paramsID;
    private String paramsCommunityId;
    private String paramsRoomId;
    private String paramsRoomName;
    /**
     * Drives both the plate fields' visibility and whether submit checks and sends a plate; it
     * changes only through tv_have, tv_no or the "drving" extra.
     */
    private boolean paramsIsDriving;
    /**
     * True while the "其他" entry is chosen or a prefilled reason is not in data; submit then
     * requires et_reason and sends its text instead of paramsReason.
     */
    private boolean other;
    /**
     * Both drawables get bounds in initView, because setCompoundDrawables draws nothing for a
     * drawable without bounds.
     */
    private Drawable select;
    private Drawable unSelect;
    /**
     * Kept so GetCommunityHandler can read the repeat-visit extras after the asynchronous
     * community reply.
     */
    private Intent intent;
    /**
     * Gives the same yyyy-MM-dd shape as onDateSet, so submit can always append a fixed time part
     * to tv_time.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private ListViewAdapter<CommunityRoomInfo> communityAdapter;
    /**
     * Starts empty rather than null so the size check in onClick works before the community reply;
     * the handler later swaps in a new list.
     */
    private List<CommunityRoomInfo> communityList = new ArrayList<>();
    private AccessControlService service;
    /**
     * Created on the first touch of the plate field and null until then, so every caller checks
     * for null before using it.
     */
    private KeyboardUtil keyboardUtil;

    /**
     * 对日期设置的监听
     */
    private DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // monthOfYear is zero-based, so one is added, and both month and day get a leading zero.
            // For example, monthOfYear 2 and dayOfMonth 5 give "year-03-05", matching the initial text
            // from format. Submit appends " 00:00:00" to whatever this text holds.
            String date;
            int monthTemp = monthOfYear + 1;
            String day = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
            if (monthTemp < 10) {
                date = year + "-" + "0" + monthTemp
                        + "-" + day;
            } else {
                date = year + "-" + monthTemp + "-"
                        + day;
            }
            tv_time.setText(date);
        }
    };

    /**
     * Must run after data is loaded and after the drawables get bounds, because the repeat-visit
     * prefill below reads both.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        getActionBar().hide();
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("添加访客");
        select = getResources().getDrawable(R.drawable.ic_select_circle_green);
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
        unSelect = getResources().getDrawable(R.drawable.ic_unselect_circle_gray);
        unSelect.setBounds(0, 0, unSelect.getMinimumWidth(), unSelect.getMinimumHeight());
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        tv_have = (TextView) findViewById(R.id.tv_have);
        tv_no = (TextView) findViewById(R.id.tv_no);
        view_line_two = findViewById(R.id.view_line_two);
        tv_number_plate = (TextView) findViewById(R.id.text_number_plate);
        et_number_plate = (EditText) findViewById(R.id.et_number_plate);
        tv_purpose = (TextView) findViewById(R.id.tv_purpose);
        view_line = findViewById(R.id.view_line);
        tv_reason = (TextView) findViewById(R.id.text_reason);
        et_reason = (EditText) findViewById(R.id.et_reason);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_community = (TextView) findViewById(R.id.tv_community);
        // The plate field is fed by WordInputFilter and the custom keyboard rather than the system
        // input method.
        InputFilter[] filters = {new WordInputFilter()};
        et_number_plate.setFilters(filters);
        // The touch handler returns false, so the EditText still gets the touch and places its
        // cursor.
        et_number_plate.setOnTouchListener((v, event) -> showKeyboardOnTouch(v, event));
        et_number_plate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Closes the custom keyboard once the plate reaches eight or more characters; a
                // seven-character plate leaves it open for more typing.
                if (s.length() >= 8) {
                    if (keyboardUtil != null) keyboardUtil.hideKeyboard();
                }
            }

        });
        // Defaults the visit date to today in the form the date picker also writes.
        tv_time.setText(format.format(new Date()));
        // The activity is the click listener for all these views; onClick tells them apart by view
        // id.
        tv_have.setOnClickListener(this);
        tv_no.setOnClickListener(this);
        tv_purpose.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_community.setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);
        findViewById(R.id.left).setOnClickListener(this);
        intent = getIntent();
        // Repeat-visit mode copies the earlier visitor's name, phone, car and reason; the room is
        // matched later in GetCommunityHandler once the community list has arrived.
        if (intent.getBooleanExtra("again", false)) {
            et_name.setText(intent.getStringExtra("name"));
            et_phone.setText(intent.getStringExtra("phone"));
            boolean drving = intent.getBooleanExtra("drving", false);
            if (drving) {
                paramsIsDriving = true;
                tv_have.setTextColor(Color.parseColor("#1FB79F"));
                tv_no.setTextColor(Color.parseColor("#8C8C8C"));
                tv_have.setCompoundDrawables(select, null, null, null);
                tv_no.setCompoundDrawables(unSelect, null, null, null);
                view_line_two.setVisibility(View.VISIBLE);
                tv_number_plate.setVisibility(View.VISIBLE);
                et_number_plate.setVisibility(View.VISIBLE);
                et_number_plate.setText(intent.getStringExtra("carNo"));
            }
            String reason = intent.getStringExtra("reason");
            // A reason not in data, including a missing extra, switches to "其他" mode and puts the
            // text into et_reason instead.
            if (data.contains(reason)) {
                paramsReason = reason;
                tv_purpose.setText(reason);
            } else {
                other = true;
                tv_reason.setVisibility(View.VISIBLE);
                et_reason.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                et_reason.setText(reason);
                tv_purpose.setText("其他");
            }

        }
        // The reply comes back on the main thread through getCommunityHandler, which already
        // exists because field initializers run before onCreate.
        new CommunityService(this).getMyCommunity(getCommunityHandler);
    }

    /**
     * Hides the system input method for this window, then shows the custom keyboard, creating
     * KeyboardUtil on the first touch only.
     */
    private boolean showKeyboardOnTouch(View v, MotionEvent event) {
        InputMethodManager inputMethodManager;
        inputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(this, et_number_plate);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard();
        } else {
            keyboardUtil.showKeyboard();
        }
        return false;
    }

    /**
     * position indexes communityList, the same list the popup adapter shows; the label joins
     * community and room name with no separator, while list rows use a space.
     */
    private void onCommunityItemSelected(PopupWindow popupWindow, AdapterView<?> parent, View view, int position, long id) {
        CommunityRoomInfo info = communityList.get(position);
        if (info != null) {
            paramsCommunityId = info.getCommunityID();
            paramsRoomId = info.getRoomID();
            paramsRoomName = info.getRoomName();
            tv_community.setText(info.getCommunityName() + paramsRoomName);
        }
        popupWindow.dismiss();
    }

    /**
     * Reuses a shared popup layout with its title and cancel row hidden; the 1x1 bitmap background
     * lets outside touches dismiss the window, and the window is dimmed to half alpha until the
     * dismiss listener restores it.
     */
    private void showCommunityPop() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(
                R.layout.pop_property_telphone, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        Drawable drawable = new BitmapDrawable(getResources(),
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        popupWindow.setBackgroundDrawable(drawable);
        View rootView = inflater.inflate(R.layout.main, null);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.anim.slide_in_from_bottom);
        popupWindow.setOutsideTouchable(true);

        TextView poptitle = (TextView) contentView.findViewById(R.id.poptitle);
        poptitle.setVisibility(View.GONE);
        LinearLayout cancel_call = (LinearLayout) contentView
                .findViewById(R.id.cancel_call);
        cancel_call.setVisibility(View.GONE);
        ListView listView = (ListView) contentView.findViewById(R.id.list_propert_telphone);
        // Built over communityList as it is when the popup opens, so rooms from a later reply
        // appear only the next time it opens.
        communityAdapter = new ListViewAdapter<CommunityRoomInfo>(this, R.layout.item_drop_down, communityList) {
            @Override
            public void convert(ViewHolder holder, CommunityRoomInfo info) {
                holder.setText(R.id.tv_community_room, info.getCommunityName() + " " + info.getRoomName());
            }
        };
        listView.setAdapter(communityAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onCommunityItemSelected(popupWindow, parent, view, position, id));
        popupWindow.setOnDismissListener(() -> restoreAlphaOnCommunityDismiss());
        Utility.backgroundAlpaha(this, 0.5f);
    }

    private void restoreAlphaOnCommunityDismiss() {
        Utility.backgroundAlpaha(this, 1f);
    }

    /**
     * position indexes data; picking "其他" shows the free-text row, and any other pick hides it and
     * clears other so the hidden text is not sent.
     */
    private void onReasonItemSelected(PopupWindow popupWindow, AdapterView<?> parent, View view, int position, long id) {
        paramsReason = data.get(position);
        tv_purpose.setText(paramsReason);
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
        popupWindow.dismiss();
    }

    /**
     * Same popup setup as showCommunityPop, but its rows come from data and a pick goes to
     * onReasonItemSelected.
     */
    private void showReasonPop() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(
                R.layout.pop_property_telphone, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        Drawable drawable = new BitmapDrawable(getResources(),
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        popupWindow.setBackgroundDrawable(drawable);
        View rootView = inflater.inflate(R.layout.main, null);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 10, 0);
        popupWindow.setAnimationStyle(R.anim.slide_in_from_bottom);
        popupWindow.setOutsideTouchable(true);

        TextView poptitle = (TextView) contentView.findViewById(R.id.poptitle);
        poptitle.setVisibility(View.GONE);
        LinearLayout cancel_call = (LinearLayout) contentView
                .findViewById(R.id.cancel_call);
        cancel_call.setVisibility(View.GONE);
        ListView listView = (ListView) contentView.findViewById(R.id.list_propert_telphone);
        ListViewAdapter<String> adapter = new ListViewAdapter<String>(this, R.layout.item_drop_down, data) {
            @Override
            public void convert(ViewHolder holder, String s) {
                holder.setText(R.id.tv_community_room, s);
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onReasonItemSelected(popupWindow, parent, view, position, id));
        popupWindow.setOnDismissListener(() -> restoreAlphaOnReasonDismiss());
        Utility.backgroundAlpaha(this, 0.5f);
    }

    private void restoreAlphaOnReasonDismiss() {
        Utility.backgroundAlpaha(this, 1f);
    }

    /**
     * Checks run in order and the first failure shows a toast and stops: name, phone, then plate
     * presence and pattern only when driving, then a chosen room, then the typed reason when other
     * is true.
     */
    private void submit() {
        if (Utility.editIsNull(et_name)) {
            showToast("请输入姓名");
        } else if (Utility.editIsNull(et_phone)) {
            showToast("请输入电话");
        } else if (!Utility.isPhone(et_phone.getText().toString().trim())) {
            showToast("手机号码输入有误");
        } else if (paramsIsDriving && Utility.editIsNull(et_number_plate)) {
            showToast("请输入汽车牌照");
        } else if (paramsIsDriving && !Pattern.matches("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z][A-Z][A-Z0-9]*[A-Z0-9挂学警港澳]$", et_number_plate.getText().toString())) {
            showToast("请输入正确的车牌号");
        } else if (TextUtils.isEmpty(tv_community.getText())) {
            showToast("请选择房屋");
        } else if (!paramsIsDriving || !Utility.editIsNull(et_number_plate)) {
            paramsName = et_name.getText().toString().trim().replace("\n", "");
            paramsTel = et_phone.getText().toString().trim();
            // Stays empty when not driving, so a plate typed before switching to no car is not
            // sent.
            String numberPlate = "";
            if (paramsIsDriving && !Utility.editIsNull(et_number_plate)) {
                numberPlate = et_number_plate.getText().toString().replace("\n", "");
            }
            if (other && Utility.editIsNull(et_reason)) {
                showToast("请输入其他来访事由");
            } else if (!other || !Utility.editIsNull(et_reason)) {
                // Shown before the request; AddRecordHandler closes it whatever the reply.
                showProgressDialog();
                if (other) {
                    paramsReason = et_reason.getText().toString().replace("\n", "");
                }
                // A fresh id for each submission; it is later passed to VisitorCardActivity as
                // IMAGE_ID.
                paramsID = Utility.generateGUID();
                // The date goes out as tv_time text plus " 00:00:00", e.g. yyyy-MM-dd 00:00:00,
                // and the driving flag as the string "true" or "false".
                service.addVisitorAccess(paramsID, paramsName, paramsTel, tv_time.getText() + " 00:00:00",
                        paramsReason, String.valueOf(paramsIsDriving), numberPlate, paramsCommunityId, paramsRoomId, paramsRoomName, addRecordHandler);
            }
        }
    }

    /**
     * 点击隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is tested, so a press outside the keyboard view hides it; the event
        // always goes on to super, so the touched view still reacts.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (keyboardUtil != null && isShouldHideKeyBord(findViewById(R.id.keyboard_view), ev)) {
                keyboardUtil.hideKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the event's x and y with the view's bounds in window coordinates; inequalities are
     * strict, so a touch exactly on an edge counts as outside, and a null view never asks to hide.
     */
    protected boolean isShouldHideKeyBord(View v, MotionEvent ev) {
        boolean isHide = false;
        if (v != null) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (!(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom)) {
                isHide = true;
            }
        }
        return isHide;
    }

    /**
     * data must be loaded before initView, whose repeat-visit branch calls data.contains.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visitor_access);
        data = Arrays.asList(getResources().getStringArray(R.array.invite_visitor_reason));
        service = new AccessControlService(this);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.commit:
                submit();
                break;
            case R.id.tv_have:
                // Acts only on a real change, so tapping the chosen option again does nothing.
                if (!paramsIsDriving) {
                    paramsIsDriving = true;
                    tv_have.setTextColor(Color.parseColor("#1FB79F"));
                    tv_no.setTextColor(Color.parseColor("#8C8C8C"));
                    tv_have.setCompoundDrawables(select, null, null, null);
                    tv_no.setCompoundDrawables(unSelect, null, null, null);
                    view_line_two.setVisibility(View.VISIBLE);
                    tv_number_plate.setVisibility(View.VISIBLE);
                    et_number_plate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_no:
                if (paramsIsDriving) {
                    paramsIsDriving = false;
                    tv_have.setTextColor(Color.parseColor("#8C8C8C"));
                    tv_no.setTextColor(Color.parseColor("#1FB79F"));
                    tv_have.setCompoundDrawables(unSelect, null, null, null);
                    tv_no.setCompoundDrawables(select, null, null, null);
                    view_line_two.setVisibility(View.GONE);
                    tv_number_plate.setVisibility(View.GONE);
                    et_number_plate.setVisibility(View.GONE);
                    // Switching to no car also closes the custom keyboard, since its target field
                    // is now hidden.
                    if (keyboardUtil != null && keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                    }
                }
                break;
            case R.id.tv_purpose:
                showReasonPop();
                break;
            case R.id.tv_time:
                Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(this, listener,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                // The minimum is now minus one second, so today stays selectable while earlier
                // days are disabled.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
                break;
            case R.id.tv_community:
                // The room popup opens only once the community reply has filled the list; before
                // that, or with no rooms, a toast asks the user to bind a room.
                if (communityList != null && communityList.size() > 0) {
                    showCommunityPop();
                } else {
                    showToast("请绑定小区和房间");
                }
                break;
        }
    }

    private GetCommunityHandler getCommunityHandler = new GetCommunityHandler(this);

    /**
     * Flattens properties into one entry per room; a property whose room list is null or empty
     * adds nothing, so two properties with two and zero rooms give two entries.
     */
    public List<CommunityRoomInfo> getNewCommunity(List<MyProperties> projects) {
        List<CommunityRoomInfo> info = new ArrayList<>();
        for (MyProperties pro : projects) {
            List<Rooms> rooms = pro.getRooms();
            if (rooms != null && rooms.size() > 0) {
                for (Rooms room : rooms) {
                    info.add(new CommunityRoomInfo(pro.getCommunityId(), pro.getName(), room.RoomId, room.getAbbreviation()));
                }
            }
        }
        return info;
    }

    /**
     * Holds the activity weakly so a pending reply does not keep it alive, and drops replies that
     * arrive after it starts finishing or is destroyed.
     */
    private static class GetCommunityHandler extends Handler {
        private WeakReference<AddVisitorAccessActivity> mActivity;

        private GetCommunityHandler(AddVisitorAccessActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddVisitorAccessActivity activity = mActivity.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                User user;
                switch (msg.what) {
                    // Code 100 carries the property list in obj; 103 means no bound room, and 101
                    // and 102 carry an error text.
                    case 100:
                        List<MyProperties> projects = (List<MyProperties>) msg.obj;
                        activity.communityList = activity.getNewCommunity(projects);
                        activity.communityAdapter = new ListViewAdapter<CommunityRoomInfo>(activity, R.layout.item_drop_down, activity.communityList) {
                            @Override
                            public void convert(ViewHolder holder, CommunityRoomInfo info) {
                                holder.setText(R.id.tv_community_room, info.getCommunityName() + " " + info.getRoomName());
                            }
                        };
                        // In repeat mode the earlier houseId is searched across all rooms and the
                        // search stops at the first match; if none matches, the room fields stay
                        // unset and the label stays empty, so submit asks for a room.
                        if (activity.intent.getBooleanExtra("again", false)) {
                            String houseId = activity.intent.getStringExtra("houseId");
                            boolean contains = false;
                            for (MyProperties project : projects) {
                                if (project.getRooms() == null) {
                                    continue;
                                }
                                for (Rooms room : project.getRooms()) {
                                    if (room.getRoomId().equals(houseId)) {
                                        String houseName = activity.intent.getStringExtra("houseName");
                                        contains = true;
                                        activity.paramsRoomId = houseId;
                                        activity.paramsCommunityId = activity.intent.getStringExtra("comId");
                                        // The room name is the second space-separated part of
                                        // houseName, e.g. "Garden 3-101" gives "3-101", while the
                                        // whole text becomes the label.
                                        activity.paramsRoomName = houseName.split(" ")[1];
                                        activity.tv_community.setText(houseName);
                                        break;
                                    }
                                }
                                if (contains) {
                                    break;
                                }
                            }
                            if (!contains) {
                                activity.showToast("您已不是当前房屋的业主，请重新选择来访地点");
                            }
                        } else {
                            // A new visit defaults to the room stored with the signed-in user,
                            // with community and room name joined by a space.
                            user = UserInformation.getUserInfo();
                            activity.paramsRoomId = user.getHouseId();
                            activity.paramsCommunityId = user.getCommunityId();
                            activity.paramsRoomName = user.getHouseName();
                            activity.tv_community.setText(user.getCommuntiyName() + " " + user.getHouseName());
                        }
                        break;
                    case 103:
                        activity.showToast("请绑定小区和房间");
                        break;
                    case 101:
                    case 102:
                        String error = msg.obj.toString();
                        activity.showToast(error);
                        break;
                }
            }
        }
    }

    private AddRecordHandler addRecordHandler = new AddRecordHandler(this);

    /**
     * Weak reference and lifecycle check as in GetCommunityHandler; the progress dialog opened by
     * submit is closed for every reply before the code is read.
     */
    private static class AddRecordHandler extends Handler {
        private WeakReference<AddVisitorAccessActivity> mActivity;

        private AddRecordHandler(AddVisitorAccessActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddVisitorAccessActivity activity = mActivity.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.closeProgressDialog();
                switch (msg.what) {
                    // On success the card gets the date without the time part sent to the server,
                    // STATUS "0", and the id from submit, and this activity finishes so back does
                    // not return to the form.
                    case 100:
                        Toast.makeText(activity, "添加成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(activity, VisitorCardActivity.class);
                        intent.putExtra("IMAGE_ID", activity.paramsID);
                        intent.putExtra("DATE", activity.tv_time.getText().toString());
                        intent.putExtra("TEL", activity.paramsTel);
                        intent.putExtra("NAME", activity.paramsName);
                        intent.putExtra("STATUS", "0");
                        intent.putExtra("ROOM", activity.paramsRoomName);
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    case 101:
                    case 102:
                        // On failure the form stays open with its input, so the user can correct
                        // it and submit again, which makes a new id.
                        String error = msg.obj.toString();
                        activity.showToast(error);
                        break;
                }
            }
        }
    }

    /**
     * The back key first closes a showing custom keyboard and only a later press finishes the
     * activity; false is returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
            } else {
                finish();
            }
        }
        return false;
    }

}
