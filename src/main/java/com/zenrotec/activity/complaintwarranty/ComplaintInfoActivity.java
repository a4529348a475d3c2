/*
 * Shows one complaint or repair item from the extras sent by the list screen: its fields, an image
 * grid and a progress record. If the item was rated, its score is shown as well. The record and
 * the score are fetched through `PropertyServeService`, and the results arrive as messages on two
 * handlers. The user can rate a finished item in `DetailCommentActivity`, and the returned rating
 * is displayed at once. After rating, back navigation reopens `ComplaintListActivity` with
 * `FLAG_ACTIVITY_CLEAR_TOP` instead of just finishing.
 */
package com.zenrotec.activity.complaintwarranty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ImageRecyclerAdapter;
import com.zenrotec.activity.adapter.RecordComplaintAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.homeinspectionmanage.DetailCommentActivity;
import com.zenrotec.entities.Score;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.PropertyServeService;
import com.zenrotec.view.PreviewImageActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 投诉列表详情
 */
public class ComplaintInfoActivity extends BaseActionBarActivity implements ImageRecyclerAdapter.OnPhoneClickLinstener {
    private RecordComplaintAdapter adapter;
    private String from;
    /**
     * Image URLs split from the comma-separated "img" extra; it starts empty until `initView`
     * fills it.
     */
    private String[] imageData = new String[]{};
    private ArrayList<String> mDatas;
    private TextView custom_tv;
    private ConstraintLayout con;
    private String id;
    private TextView detail_tv;
    private RatingBar scroe_rb;
    /**
     * Starts true; it is cleared only after a rating result is received, which changes what back
     * navigation does.
     */
    private boolean isFinish = true;

    /**
     * Static with a weak reference, so a queued message does not keep a destroyed activity alive;
     * messages arriving after collection are dropped.
     */
    private static class HandlerGetScore extends android.os.Handler {
        private WeakReference<ComplaintInfoActivity> mActivity;

        private HandlerGetScore(ComplaintInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ComplaintInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case 100:
                    Score data = (Score) msg.obj;
                    activity.con.setVisibility(View.VISIBLE);
                    // The score is inverted before display, e.g. "1" gives 5 stars and "5" gives
                    // 1.
                    activity.scroe_rb.setRating(6 - Float.parseFloat(data.getSocreCnt()));
                    activity.detail_tv.setText(data.getOrtherContent());
                    break;
                // Codes 101 and 102 carry an object whose text is shown as a toast; with code 103
                // the score block is only hidden.
                case 101:
                case 102:
                    activity.con.setVisibility(View.GONE);
                    activity.showToast(msg.obj.toString());
                    break;
                case 103:
                    activity.con.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Same weak-reference pattern; code 100 carries the list of record entries for the progress
     * adapter.
     */
    private static class HandlerGetCommunicate extends android.os.Handler {
        private WeakReference<ComplaintInfoActivity> mActivity;

        private HandlerGetCommunicate(ComplaintInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ComplaintInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case 100:
                    List data = (List) msg.obj;
                    activity.adapter.setData(data);
                    break;
                case 101:
                case 102:
                        activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Created during construction and passed to the service calls in `initView`, which report back
     * by sending messages to them.
     */
    private HandlerGetScore handlerGetScore = new HandlerGetScore(this);
    private HandlerGetCommunicate handlerGetCommunicate = new HandlerGetCommunicate(this);


    /**
     * Needs `from` to be set already, since it picks the endpoints and the title.
     */
    private void initView(Intent intent) {
        id = intent.getStringExtra("id");
        boolean isComplete = intent.getBooleanExtra("complete", false);
        String content = intent.getStringExtra("content");
        String time = intent.getStringExtra("time");
        String img = intent.getStringExtra("img");
        String order = intent.getStringExtra("order");
        String type = intent.getStringExtra("type");
        String local = intent.getStringExtra("local");
        boolean isScore = intent.getBooleanExtra("isScore", false);
        // For example, "a.jpg,b.jpg" gives two entries; a blank entry such as "a.jpg,,b.jpg" stays
        // in the array as an empty string.
        imageData = img.split(",");
        custom_tv = findViewById(R.id.custom_tv);
        // The rate button appears only for finished items that are not rated yet.
        if (isComplete && !isScore) {
            custom_tv.setVisibility(View.VISIBLE);
        }
        TextView state_tv = findViewById(R.id.state_tv);
        TextView local_tv = findViewById(R.id.local_tv);
        TextView content_tv = findViewById(R.id.content);
        RecyclerView rv1 = findViewById(R.id.image_rv);
        TextView code_tv = findViewById(R.id.code_tv);
        TextView time_tv = findViewById(R.id.time_tv);

        con = findViewById(R.id.con_two);
        scroe_rb = findViewById(R.id.score_rb);
        detail_tv = findViewById(R.id.detail_tv);
        RecyclerView rv2 = findViewById(R.id.schedule_rv);

        state_tv.setText(type);
        local_tv.setText(local);
        content_tv.setText(content);
        time_tv.setText(Services.subStr(time));
        code_tv.setText(order);
        ImageRecyclerAdapter imageadapter = new ImageRecyclerAdapter(this);
        imageadapter.setData(imageData);
        imageadapter.setOnPhoneClickLinstener(this);
        adapter = new RecordComplaintAdapter(this);
        rv1.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        rv1.setNestedScrollingEnabled(false);
        rv1.setAdapter(imageadapter);
        rv2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv2.setNestedScrollingEnabled(false);
        rv2.setAdapter(adapter);

        custom_tv.setOnClickListener(this);
        findViewById(R.id.turn_left_img).setOnClickListener(this);
        PropertyServeService services = new PropertyServeService(this);
        // The record is always requested; the score is requested only when the item is already
        // rated. Only complaint mode overrides the layout title.
        if ("Complaint".equals(from)) {
            services.getComplainCommunicate(id, handlerGetCommunicate);
            if (isScore) {
                services.getComplainScoreInfo(id, handlerGetScore);
            }
            TextView title = findViewById(R.id.text);
            title.setText("投诉详情");
        } else if ("Repair".equals(from)) {
            services.getRepaireCommunicate(id, handlerGetCommunicate);
            if (isScore) {
                services.getRepireScoreInfo(id, handlerGetScore);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_info);
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        // `from` must be read before `initView`.
        initView(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Result code 1 with data means a rating was submitted; any other result leaves
                // the screen unchanged.
                if (resultCode == 1) {
                    if (data != null) {
                        con.setVisibility(View.VISIBLE);
                        // Uses the same 6-minus inversion as the server score; a missing "rating"
                        // extra gives 6.
                        scroe_rb.setRating(6 - data.getFloatExtra("rating", 0));
                        detail_tv.setText(data.getStringExtra("comment"));
                        // Clearing the flag and hiding the rate button stops the item being rated
                        // twice from this screen.
                        isFinish = false;
                        custom_tv.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.custom_tv:
                Intent intent = new Intent(this, DetailCommentActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("from", from);
                // Request code 1 is the one `onActivityResult` handles.
                startActivityForResult(intent, 1);
                break;
            case R.id.turn_left_img:
                // Without a new rating the screen just closes; after a rating it returns to the
                // list screen for the same `from`, clearing the activities above it.
                if (isFinish) {
                    finish();
                } else {
                    Intent intent1 = new Intent(this, ComplaintListActivity.class);
                    intent1.putExtra("from", from);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickLinstener(int pos, View view) {
        // Rebuilds the preview list on each tap, skipping empty entries, and passes `pos` through
        // unchanged.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        } else {
            mDatas.clear();
        }
        for (String item : imageData) {
            if (!TextUtils.isEmpty(item)) {
                mDatas.add(item);
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, PreviewImageActivity.class);
        intent.putStringArrayListExtra("images", mDatas);
        intent.putExtra("position", pos);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key repeats the back-arrow behaviour; `super` is not called, so the default
            // back handling does not run.
            case KeyEvent.KEYCODE_BACK:
                if (isFinish) {
                    finish();
                } else {
                    Intent intent1 = new Intent(this, ComplaintListActivity.class);
                    intent1.putExtra("from", from);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                }
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
