/*
 * Lets the user give a one-to-five star rating with an optional note and sends it to one of three
 * backends chosen by the "from" extra. The rating bar listener keeps rating, the text score
 * currentRate and the label in step. The OK handler in onClick checks that a rating exists, opens
 * the progress dialog and dispatches the request. Inspection scores go through
 * InspectManageService and come back to MyHandler, which finishes without a result. Repair and
 * complaint scores go through PropertyServeService and come back to ComplaintHandler, which
 * returns the rating and comment to the caller with result code 1.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.InspectManageService;
import com.zenrotec.service.PropertyServeService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.WordInputFilter;
import com.zenrotec.view.HWEditText;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailCommentActivity extends BaseActionBarActivity {
    private HWEditText tvAbnormal;
    private TextView tvState;
    /**
     * Both start at five, so a submit without touching the bar sends the top score. rating drives
     * the repair and complaint requests, and currentRate drives the inspection request.
     */
    private float rating = 5f;
    private String currentRate = "5";
    private String id;
    private String from;
    /**
     * The launching intent, kept so ComplaintHandler can reuse it as the result intent.
     */
    private Intent intent;
    private String comment;
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private MyHandler handler = new MyHandler(this);
    private ComplaintHandler handlerCreateScore = new ComplaintHandler(this);

    private void initView() {
        TextView tv_actionbarTitle = findViewById(R.id.tv_actionbarTitle);
        TextView tv_OK = findViewById(R.id.tv_OK);
        tvState = findViewById(R.id.tv_score);
        RatingBar ratingBar = findViewById(R.id.rb_score);
        tvAbnormal = findViewById(R.id.tv_abnormal);
        // Text passes through WordInputFilter and is then capped at 200 characters.
        InputFilter[] filters={new WordInputFilter(), new InputFilter.LengthFilter(200)};
        tvAbnormal.setFilters(filters);
        tv_actionbarTitle.setText("评价");
        tv_OK.setText("提交");
        tv_OK.setVisibility(View.VISIBLE);
        tv_OK.setOnClickListener(this);
        ratingBar.setOnRatingBarChangeListener(new RatingBarChangeListenerImpl());
        View iv_Back = findViewById(R.id.lay_back);
        iv_Back.setOnClickListener(this::cancel);

    }


    private void cancel(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_OK:
                // A zero rating blocks submission. The dialog opens before dispatch, and a from
                // value matching none of the three cases sends nothing.
                if (rating != 0) {
                    showProgressDialog1();
                    comment = tvAbnormal.getText().toString().trim();
                    switch (from) {
                        case "HomeInspectDetail":
                            JSONObject object = new JSONObject();
                            // If any put throws, the stack trace is printed and the request still
                            // goes out with the fields added so far.
                            try {
                                object.put("Id", Utility.generateGUID());
                                object.put("Created", mFormatter.format(new Date()));
                                object.put("DefectId", id);
                                object.put("Memo", comment);
                                object.put("Score", currentRate);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            new InspectManageService(this).createAcceptanceScore(handler, object);
                            break;
                        case "Repair":
                            // The score is sent inverted as 6 - rating, so four stars become 2.0
                            // and five stars become 1.0.
                            new PropertyServeService(this).createRepireScore(id, 6 - rating, comment, handlerCreateScore);
                            break;
                        case "Complaint":
                            new PropertyServeService(this).createComplainScore(id, 6 - rating, comment, handlerCreateScore);
                            break;
                    }
                } else {
                    showToast("请先评分");
                }
                break;
        }
    }

    private class RatingBarChangeListenerImpl implements RatingBar.OnRatingBarChangeListener {

        @Override
        public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
            // rating takes every value, but currentRate and the label change only for whole values
            // 1 to 5. Zero resets the label yet keeps the previous currentRate, which onClick
            // never sends because it rejects zero.
            rating = v;
            if (v == 0) {
                tvState.setText("评分");
            } else if (v == 1) {
                currentRate = "1";
                tvState.setText("非常不满意");
            } else if (v == 2) {
                currentRate = "2";
                tvState.setText("不满意");
            } else if (v == 3) {
                currentRate = "3";
                tvState.setText("一般");
            } else if (v == 4) {
                currentRate = "4";
                tvState.setText("满意");
            } else if (v == 5) {
                currentRate = "5";
                tvState.setText("非常满意");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_comment);
        intent = getIntent();
        id = intent.getStringExtra("id");
        from = intent.getStringExtra("from");
        initView();
    }

    /**
     * Holds the activity weakly so a pending message does not keep it alive. Closes the dialog on
     * every message while the activity exists; only code 100 finishes the screen.
     */
    private static class MyHandler extends Handler {
        private WeakReference<DetailCommentActivity> mActivity;

        private MyHandler(DetailCommentActivity activity) {
            mActivity = new WeakReference<DetailCommentActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DetailCommentActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog1();
            switch (msg.what) {
                case 100:
                    Toast.makeText(activity, "评价已提交", Toast.LENGTH_LONG).show();
                    // The keyboard is hidden for the note field before finishing, and no setResult
                    // call is made on this path.
                    activity.hintKbTwo(activity.tvAbnormal);
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds the activity weakly like MyHandler and closes the dialog on any message while the
     * activity exists. Code 100 puts the same inverted value that was sent, 6 - rating, and the
     * comment on the launch intent, then finishes with result code 1. Codes 101 and 102 show
     * msg.obj as text and leave the screen open.
     */
    private static class ComplaintHandler extends Handler {
        private WeakReference<DetailCommentActivity> mActivity;

        private ComplaintHandler(DetailCommentActivity activity) {
            mActivity = new WeakReference<DetailCommentActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DetailCommentActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog1();
            switch (msg.what) {
                case 100:
                    activity.showToast("评价成功");
                    activity.intent.putExtra("rating", 6 - activity.rating);
                    activity.intent.putExtra("comment", activity.comment);
                    activity.setResult(1, activity.intent);
                    activity.finish();
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
