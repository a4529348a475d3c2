/*
 * Lets a user pick door-access keys for a room, enter a visitor's name, phone and visit purpose,
 * and request visitor passwords from EntranceGuardService. onCreate reads the community, room and
 * address extras, then initView wires the views and asks the service for the room's key chain.
 * HandlerGetKeyChain receives that reply and fills data and the parallel isClick flags, with the
 * first key preselected. Grid clicks toggle selection, capped at five once a room has more than
 * five keys. Submit validates the form, joins the selected key ids with commas and calls
 * getYdPass, and MyHandler turns the reply into a launch of YundanShareActivity or a toast.
 */
package com.zenrotec.activity.me;

import android.content.Context;
import android.content.Intent;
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ListViewAdapter;
import com.zenrotec.activity.adapter.MoreSelectRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.KeyChain;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.EntranceGuardService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.ViewHolder;
import com.zenrotec.utility.WordInputFilter;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 云丹智能门禁门禁钥匙选择
 */

public class YundanKeyChainActivity extends BaseActionBarActivity implements MoreSelectRecyclerAdapter.OnClickListener {

    /**
     * Taken from the "name" extra; shown in the header and forwarded to the share screen under
     * "address".
     */
    private String address;
    private String comId;
    /**
     * Used both for the key-chain lookup and for the password request.
     */
    private String roomId;

    private TextView tv_purpose;
    private TextView textView;
    private EditText et_name;
    private EditText et_phone;
    private EditText et_purpose;
    private View view_line;

    /**
     * Keys returned by the service; index i here matches index i in isClick.
     */
    private List<KeyChain> data = new ArrayList<>();
    /**
     * Ids of the selected keys, rebuilt from isClick on every submit.
     */
    private List<String> keys = new ArrayList<>();
    /**
     * Reused buffer for the comma-joined id list; it is emptied before each submit.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Selection flags parallel to data: true at index i means data.get(i) is selected.
     */
    private List<Boolean> isClick = new ArrayList<>();
    private MoreSelectRecyclerAdapter adapter;

    private EntranceGuardService service;
    /**
     * True only while "其他" is the chosen reason; it then requires the typed purpose, which
     * replaces paramsReason on submit.
     */
    private boolean other;
    /**
     * Reason sent with the password request; it keeps this default until the popup picks another.
     */
    private String paramsReason = "朋友来访";

    @SuppressWarnings("unchecked")
    private static class MyHandler extends Handler {

        private WeakReference<YundanKeyChainActivity> mActivity;

        public MyHandler(YundanKeyChainActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            YundanKeyChainActivity activity = mActivity.get();
            // The activity is gone, so the result is dropped.
            if (activity == null) {
                return;
            }
            // Closed before the switch, so every reply, including an unknown what code, dismisses
            // the dialog.
            activity.closeProgressDialog();
            switch (msg.what) {
                // Success: obj is a list of strings that the share screen splits on commas into
                // three fields each.
                case 100:
                    ArrayList<String> d = (ArrayList<String>) msg.obj;
                    Intent intent = new Intent(activity, YundanShareActivity.class);
                    intent.putStringArrayListExtra("data", d);
                    intent.putExtra("address", activity.address);
                    intent.putExtra("name", activity.et_name.getText().toString().trim());
                    // Reads paramsReason at reply time, which submit has already replaced with the
                    // typed text when "其他" was chosen.
                    intent.putExtra("purpose", activity.paramsReason);
                    intent.putExtra("other", activity.other);
                    activity.startActivity(intent);
                    break;

                // Server-side failure; obj carries the message text to show.
                case 101:
                    Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;

                // Network failure; the text comes from the string resources.
                case 102:
                    String error = activity.getResources().getString(R.string.network_error);
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    private MyHandler handler = new MyHandler(this);

    @SuppressWarnings("unchecked")
    private static class HandlerGetKeyChain extends Handler {

        private WeakReference<YundanKeyChainActivity> mActivity;

        private HandlerGetKeyChain(YundanKeyChainActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            YundanKeyChainActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            // Only code 100 fills the grid; any other code just closes the dialog.
            if (msg.what == 100) {
                activity.data = (List<KeyChain>) msg.obj;
                // One flag is appended per key with only the first set, so three keys give [true,
                // false, false].
                for (int i = 0; i < activity.data.size(); i++) {
                    if (i == 0) {
                        activity.isClick.add(true);
                    } else {
                        activity.isClick.add(false);
                    }
                }
                activity.adapter.setData(activity.data, activity.isClick);
            }
        }

    }

    private HandlerGetKeyChain handlerGetKeyChain = new HandlerGetKeyChain(this);


    /**
     * Must run after onCreate has set service, address and roomId, because it reads all three and
     * ends by starting the key request.
     */
    private void initView() {

        getActionBar().hide();
        ((TextView) findViewById(R.id.tv_title)).setText("访客密码");
        ((TextView) findViewById(R.id.tv_address)).setText(address);

        // Today's date in year-month-day form with the default locale, shown as the use date.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        String date = df.format(calendar.getTime());
        ((TextView) findViewById(R.id.tv_useDate)).setText(date);
        tv_purpose = (TextView) findViewById(R.id.tv_purpose);
        textView = (TextView) findViewById(R.id.text);
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_purpose = (EditText) findViewById(R.id.et_purpose);
        // The name passes WordInputFilter and is then capped at 20 characters.
        InputFilter[] inputFilters = {new WordInputFilter(), new InputFilter.LengthFilter(20)};
        et_name.setFilters(inputFilters);

        et_purpose.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Purpose has no length filter; at 20 or more characters the keyboard is hidden
                // and a toast warns, but the text is not cut.
                if (s.length() >= 20) {
                    hintKeyBoard();
                    Toast.makeText(YundanKeyChainActivity.this, "目的最多输入20个字哦", Toast.LENGTH_SHORT).show();
                }
            }
        });

        view_line = findViewById(R.id.view_line);
        adapter = new MoreSelectRecyclerAdapter(this);
        adapter.setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Keys are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The purpose label, back button and submit button all route to onClick below.
        tv_purpose.setOnClickListener(this);
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

        // Asynchronous; the key list arrives later in handlerGetKeyChain.
        service.getKeyChain(roomId, handlerGetKeyChain);
    }

    // 隐藏键盘
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Back finishes, the purpose label opens the reason popup, and submit validates the form and
     * requests passwords.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;

            case R.id.tv_purpose:
                showReasonPop();
                break;

            case R.id.tv_submit:
                // Selected ids are rebuilt from the flags so that deselected keys drop out.
                keys.clear();
                for (int i = 0; i < isClick.size(); i++) {
                    if (isClick.get(i)) {
                        keys.add(data.get(i).getId());
                    }
                }
                String name = et_name.getText().toString();
                String phone = et_phone.getText().toString().trim();
                String purpose = et_purpose.getText().toString();

                // Only the trimmed name must be non-empty; the untrimmed text is what gets sent.
                if ("".equals(name.trim())) {
                    Toast.makeText(this, "请输入访客姓名", Toast.LENGTH_SHORT).show();
                    return;
                }

                if ("".equals(phone)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Format is checked by Utility.isPhone after the empty check.
                if (!Utility.isPhone(phone)) {
                    showToast("手机号码输入有误");
                    return;
                }

                // A typed purpose is required only when "其他" is chosen.
                if (other && "".equals(purpose.trim())) {
                    Toast.makeText(this, "请输入来访目的", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (keys.size() == 0) {
                    Toast.makeText(this, "请选择来访门禁", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Applied only after every check passes, so a rejected submit leaves paramsReason
                // unchanged.
                if (other) {
                    paramsReason = purpose;
                }

                // Ids [a, b, c] become "a,b,c"; no trailing comma.
                sb.delete(0, sb.length());
                for (int i = 0; i < keys.size(); i++) {
                    if (i == 0) {
                        sb.append(keys.get(0));
                    } else {
                        sb.append(",").append(keys.get(i));
                    }
                }

                // MyHandler closes this dialog whatever the reply.
                showProgressDialog();
                service.getYdPass(comId, sb.toString(), name, phone, paramsReason, roomId, handler);
                break;
        }
    }

    @Override
    public void onClickListener(int position, boolean isSelect) {

        // With five or fewer keys the cap cannot be exceeded, so every click toggles.
        if (data.size() <= 5) {
            adapter.setIsClick(position);
            adapter.notifyItemChanged(position, MoreSelectRecyclerAdapter.NOTIFY_CLICK);
        } else {
            int count = 0;
            for (boolean isPitch : isClick) {
                if (isPitch)
                    count++;
            }

            if (count >= 5) {
                if (isSelect) {
                    adapter.setIsClick(position);
                    adapter.notifyItemChanged(position, MoreSelectRecyclerAdapter.NOTIFY_CLICK);
                } else {
                    Toast.makeText(this, "最多选择5个门禁", Toast.LENGTH_SHORT).show();
                }
            } else {
                adapter.setIsClick(position);
                adapter.notifyItemChanged(position, MoreSelectRecyclerAdapter.NOTIFY_CLICK);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yd_keychain);
        // Created before initView, which uses it to request the key chain.
        service = new EntranceGuardService(this);
        Intent intent = getIntent();
        comId = intent.getStringExtra("COMMUNITY_ID");
        roomId = intent.getStringExtra("ROOM_ID");
        // The address text arrives in the "name" extra.
        address = intent.getStringExtra("name");
        initView();

    }

    /**
     * Shows the reasons from invite_visitor_reason in a dimmed popup list; picking one sets
     * paramsReason and the label.
     */
    private void showReasonPop() {
        final List<String> reasons = Arrays.asList(getResources().getStringArray(R.array.invite_visitor_reason));

        LayoutInflater inflater = LayoutInflater.from(this);
        View popView = inflater.inflate(R.layout.pop_property_telphone, null);
        final PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popView);
        // A 1×1 bitmap serves as the background drawable, which outside-touch dismissal relies on.
        popupWindow.setBackgroundDrawable(
                new BitmapDrawable(getResources(),
                        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        // Centered with a horizontal offset of 10 pixels.
        popupWindow.showAtLocation(inflater.inflate(R.layout.main, null),
                Gravity.CENTER, 10, 0);

        popupWindow.setAnimationStyle(R.anim.slide_in_from_bottom);
        popupWindow.setOutsideTouchable(true);
        TextView title = (TextView) popView.findViewById(R.id.poptitle);
        // The shared popup layout's title and cancel row are hidden; only the list is used.
        title.setVisibility(View.GONE);
        LinearLayout layout = (LinearLayout) popView.findViewById(R.id.cancel_call);
        layout.setVisibility(View.GONE);
        ListView listView = (ListView) popView.findViewById(R.id.list_propert_telphone);
        listView.setAdapter(new ListViewAdapter<String>(this, R.layout.item_drop_down, reasons) {
            @Override
            public void convert(ViewHolder holder, String s) {
                holder.setText(R.id.tv_community_room, s);
            }
        });

        // Position indexes the same reasons list the adapter shows.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            paramsReason = reasons.get(position);
            tv_purpose.setText(paramsReason);
            // Only the "其他" choice reveals the free-text purpose row; any other choice hides it
            // and clears other.
            if ("其他".equals(paramsReason)) {
                other = true;
                textView.setVisibility(View.VISIBLE);
                et_purpose.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
            } else {
                other = false;
                textView.setVisibility(View.GONE);
                et_purpose.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
            popupWindow.dismiss();
        });
        // Dismissing by any route, item pick or outside touch, undoes the 0.5 dim set below.
        popupWindow.setOnDismissListener(() -> restoreBackgroundAlpha());
        Utility.backgroundAlpaha(this, 0.5f);
    }

    /**
     * 恢复所有关闭弹窗的背景
     */
    private void restoreBackgroundAlpha() {
        // Back to full opacity, pairing with the 0.5 set when the popup opened.
        Utility.backgroundAlpaha(this, 1f);
    }
}
