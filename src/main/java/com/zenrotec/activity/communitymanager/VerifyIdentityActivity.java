/*
 * Lets the user choose the family option (type 1, the default) or the tenant option (type 2) for
 * the chosen room and passes the choice on to VerifyOwnerInfoActivity. Picking tenant shows the
 * date container, clears both date texts and disables confirm. The two date pickers fill the texts
 * and the parsed Dates, and the text watchers re-enable confirm once both texts are non-empty.
 * Confirm rejects a tenant whose end date is not after the start date. Otherwise it forwards the
 * room, community and origin extras plus the type and dates, with empty date strings for the
 * family option.
 */
package com.zenrotec.activity.communitymanager;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class VerifyIdentityActivity extends BaseActionBarActivity {

    private ConstraintLayout con;
    private TextView tv_start;
    private TextView tv_end;
    private ImageView img_tenant;
    private ImageView img_family;
    private TextView enter;

    private String roomName;
    private String roomId;
    private String comId;
    private String comName;
    private String from;
    private boolean apply;
    /**
     * "1" selects the family option and "2" the tenant option, and every check in this class
     * compares against these strings.
     */
    private String residentType = "1";
    /**
     * Defaults to now and is replaced by the midnight of the chosen start date. endDateClick stays
     * null until an end date is picked.
     */
    private Date startDateClick = new Date();
    private Date endDateClick;
    /**
     * Parses the picker text back to a Date at midnight in the default time zone.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * startDateSet and endDateSet record whether the start and end date texts are filled. In tenant mode
     * confirm is enabled only when both are true.
     */
    private boolean startDateSet = true, endDateSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_identidy);
        Intent it = getIntent();
        roomId = it.getStringExtra("roomId");
        roomName = it.getStringExtra("roomName");
        from = it.getStringExtra("from");
        comId = it.getStringExtra("comId");
        comName = it.getStringExtra("comName");
        apply = it.getBooleanExtra("apply", false);
        initView();
    }

    private void initView() {
        getActionBar().hide();
        ((TextView) findViewById(R.id.text_title)).setText("选择身份信息");
        ((TextView) findViewById(R.id.text)).setText(comName + roomName);

        tv_start = findViewById(R.id.tv_start);
        tv_end = findViewById(R.id.tv_end);
        enter = findViewById(R.id.enter);
        img_tenant = findViewById(R.id.img_tenant);
        img_family = findViewById(R.id.img_family);
        con = findViewById(R.id.con);

        tv_start.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty start text disables confirm in either mode. A non-empty one is recorded
                // only in tenant mode, because the family option needs no dates.
                if (s.length() == 0) {
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    enter.setEnabled(false);
                    startDateSet = false;
                } else {
                    if ("2".equals(residentType)) {
                        startDateSet = true;
                        if (endDateSet) {
                            enter.setBackgroundResource(R.drawable.back_button_login);
                            enter.setEnabled(true);
                        }
                    }
                }
            }
        });

        tv_end.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This mirrors the start-date watcher with the roles of startDateSet and endDateSet swapped.
                if (s.length() == 0) {
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    enter.setEnabled(false);
                    endDateSet = false;
                } else {
                    if ("2".equals(residentType)) {
                        endDateSet = true;
                        if (startDateSet) {
                            enter.setBackgroundResource(R.drawable.back_button_login);
                            enter.setEnabled(true);
                        }
                    }
                }
            }
        });

        tv_start.setOnClickListener(this);
        tv_end.setOnClickListener(this);
        enter.setOnClickListener(this);
        findViewById(R.id.tv_family).setOnClickListener(this);
        findViewById(R.id.tv_tenant).setOnClickListener(this);

        findViewById(R.id.cancle).setOnClickListener(v -> closeActivity(v));
    }

    private void closeActivity(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                finish();
                break;
            case R.id.enter:
                // Equal days give equal midnight times and are also rejected, so the end must be
                // at least one day after the start. endDateClick is non-null by now because
                // confirm is enabled in tenant mode only after the end text has been filled by its
                // picker.
                if ("2".equals(residentType) && startDateClick.getTime() >= endDateClick.getTime()) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }
                Intent it = new Intent(VerifyIdentityActivity.this, VerifyOwnerInfoActivity.class);
                it.putExtra("roomId", roomId);
                it.putExtra("roomName", roomName);
                it.putExtra("comId", comId);
                it.putExtra("comName", comName);
                it.putExtra("from", from);
                it.putExtra("residentType", residentType);
                // Dates are passed as the displayed yyyy-MM-dd text, not as the parsed Date
                // objects.
                it.putExtra("residentDateStart", "2".equals(residentType) ? tv_start.getText().toString().trim() : "");
                it.putExtra("residentDateEnd", "2".equals(residentType) ? tv_end.getText().toString().trim() : "");
                it.putExtra("apply", apply);
                startActivity(it);
                break;
            case R.id.tv_start:
                Calendar c = Calendar.getInstance();
                DatePickerDialog startPicker = new DatePickerDialog(VerifyIdentityActivity.this, startDateListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                // The picker opens on today. Setting the minimum one second before now keeps today
                // selectable but blocks past days.
                startPicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);//System.currentTimeMillis()表示当前时间毫秒数
                startPicker.show();
                break;
            case R.id.tv_end:
                Calendar c2 = Calendar.getInstance();
                DatePickerDialog endPicker = new DatePickerDialog(VerifyIdentityActivity.this, endDateListener, c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DATE));
                // The same limit applies to the end date, so it cannot be earlier than today
                // either.
                endPicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);//System.currentTimeMillis()表示当前时间毫秒数
                endPicker.show();
                break;
            case R.id.tv_family:
                // Switching to family acts only when tenant was selected. It enables confirm at
                // once and hides the dates, leaving the date texts and flags unchanged.
                if (residentType == null || "2".equals(residentType)) {
                    residentType = "1";
                    img_family.setVisibility(View.VISIBLE);
                    img_tenant.setVisibility(View.INVISIBLE);
                    enter.setBackgroundResource(R.drawable.back_button_login);
                    enter.setEnabled(true);
                    con.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_tenant:
                // Switching to tenant disables confirm and clears both texts. Clearing fires the
                // watchers with empty text, which also resets the flags, so both dates must be
                // picked again.
                if (residentType == null || "1".equals(residentType)) {
                    residentType = "2";
                    img_tenant.setVisibility(View.VISIBLE);
                    img_family.setVisibility(View.INVISIBLE);
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    enter.setEnabled(false);
                    startDateSet = false;
                    endDateSet = false;
                    tv_start.setText("");
                    tv_end.setText("");
                    con.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String time;
            // The picker's month is 0-based, hence month + 1. Month and day are zero-padded, so
            // month index 2 and day 5 give "-03-05". This text is what gets sent.
            if (month + 1 < 10)
                time = year + "-0" + (month + 1) + "-" + (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
            else
                time = year + "-" + (month + 1) + "-" + (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
            tv_start.setText(time);
            // On a parse failure the stack trace is printed and the previous startDateClick is
            // kept, while the text already shows the new date.
            try {
                startDateClick = mFormatter.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String time;
            // Formatting is the same as for the start date.
            if (month + 1 < 10)
                time = year + "-0" + (month + 1) + "-" + (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
            else
                time = year + "-" + (month + 1) + "-" + (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
            tv_end.setText(time);
            try {
                // The end date follows the same rule, so a failed parse keeps the previous
                // endDateClick, which may still be null.
                endDateClick = mFormatter.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };
}
