/*
 * Shows one inspection exception, chosen by the id in the launching intent: its place, type,
 * position, item, description, photos, order number, creation time, status and handling records,
 * plus the score and comment once it has been rated. Each onResume sends three
 * InspectManageService requests: one for the detail, one for the operation records and one for the
 * rating. Each reply arrives on its own static Handler, which holds the activity only weakly. Each
 * handler stores its part in the activity's fields and bumps a shared reply counter, and the third
 * counted reply resets the counter and calls setData to fill every view at once. Tapping a photo
 * opens a full-screen preview, and a handled but unrated record offers a link to the rating page.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.ImageRecyclerAdapter;
import com.zenrotec.activity.adapter.RecordAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.ExceptionDetail;
import com.zenrotec.entities.RoomOperationRecord;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.InspectManageService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.PreviewImageActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * -- 功  能  :巡检异常 - 详情页(待处理) or 异常详情(已评价，已完成) -- <br>
 */
public class HomeInspectDetail extends BaseActionBarActivity implements View.OnClickListener, ImageRecyclerAdapter.OnPhoneClickLinstener {


    private RecyclerView schedule_rv;
    private RecyclerView image_rv;
    private RecordAdapter adapter;
    private TextView state_tv;
    private TextView local_tv;
    private TextView class_tv;
    private TextView position_tv;
    private TextView item_tv;
    private TextView description_tv;
    private TextView code_tv;
    private TextView time_tv;
    private TextView detail_tv;
    /**
     * Reused buffer for the location line; setData empties it after each use so a later round does
     * not append to the previous text.
     */
    private StringBuilder sb;
    private ImageRecyclerAdapter imageAdapter;
    private List<RoomOperationRecord> data;
    private String id;
    private ExceptionDetail detail;
    //确定图片的路径
    private String[] imageData = new String[0];
    /**
     * Image paths handed to the preview; they are rebuilt from imageData on every tap, with blank
     * entries dropped.
     */
    private ArrayList<String> mDatas;
    /**
     * Replies counted in the current round; setData runs only when this reaches 3, and onResume
     * zeroes it before sending the next three requests.
     */
    private int repliesThisRound = 0;
    private InforHandler inforHandler = new InforHandler(this);
    private GetSortHandler getSortHandler = new GetSortHandler(this);
    private ListTaskHandler listTaskHandler = new ListTaskHandler(this);
    //是否已评价
    private boolean isSuccess = false;
    /**
     * Rating from the last successful rating reply; it comes from the message's int arg1, so it is
     * always a whole number.
     */
    private float score = 0;
    /**
     * Comment text from the rating reply, shown in detail_tv only when the record is handled and
     * rated.
     */
    private String evaluate = "";
    private RatingBar scroe_rb;
    private ConstraintLayout con;
    private TextView custom_tv;
    private TextView text_five;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_inspect_detail);
        Intent intent = getIntent();
        // The one key used by all three requests, and also passed on to the rating page.
        id = intent.getStringExtra("id");
        sb = new StringBuilder();
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests go out in onResume rather than onCreate, so coming back from the rating page
        // reloads the rating and the status line.
        InspectManageService service = new InspectManageService(this);
        // 三个请求都返回后才刷新界面
        repliesThisRound = 0;
        service.getInformationForID(id, inforHandler);
        service.getRoomOperationRecord(id, listTaskHandler);
        service.getSort(id, getSortHandler);
    }

    private void initView() {
        schedule_rv = findViewById(R.id.schedule_rv);
        image_rv = findViewById(R.id.image_rv);
        state_tv = findViewById(R.id.state_tv);
        local_tv = findViewById(R.id.local_tv);
        class_tv = findViewById(R.id.class_tv);
        position_tv = findViewById(R.id.position_tv);
        item_tv = findViewById(R.id.item_tv);
        description_tv = findViewById(R.id.description_tv);
        code_tv = findViewById(R.id.code_tv);
        time_tv = findViewById(R.id.time_tv);
        text_five = findViewById(R.id.text_five);
        detail_tv = findViewById(R.id.detail_tv);
        con = findViewById(R.id.con_two);
        custom_tv = findViewById(R.id.custom_tv);
        scroe_rb = findViewById(R.id.score_rb);


        imageAdapter = new ImageRecyclerAdapter(HomeInspectDetail.this);
        imageAdapter.setOnPhoneClickLinstener(this);
        adapter = new RecordAdapter(HomeInspectDetail.this);
        // Photos are laid out three per row.
        image_rv.setLayoutManager(new GridLayoutManager(HomeInspectDetail.this, 3, GridLayoutManager.VERTICAL, false));
        image_rv.setNestedScrollingEnabled(false);
        image_rv.setAdapter(imageAdapter);
        schedule_rv.setLayoutManager(new LinearLayoutManager(HomeInspectDetail.this, LinearLayoutManager.VERTICAL, false));
        schedule_rv.setNestedScrollingEnabled(false);
        schedule_rv.setAdapter(adapter);
        findViewById(R.id.back_rl).setOnClickListener(this::onBackClick);
        custom_tv.setOnClickListener(this::openCommentPage);

    }

    private void onBackClick(View view) {
        finish();
    }

    private void openCommentPage(View view) {
        Intent intent = new Intent(this, DetailCommentActivity.class);
        intent.putExtra("id", id);
        // Tells the rating page which screen opened it, using this class's simple name,
        // "HomeInspectDetail".
        intent.putExtra("from", getClass().getSimpleName());
        startActivity(intent);
    }

    /**
     * Called only after all three replies are counted. It expects detail and data to be filled.
     * The rating fields keep their previous values if the rating reply carried a code other than
     * 100 or 103.
     */
    private void setData() {
        adapter.setData(data, isSuccess);
        // Location is the logged-in user's community name followed by the room abbreviation; for
        // example, "Garden" and "3-201" give "Garden3-201".
        sb.append(UserInformation.getUserInfo().
                getCommuntiyName()).append(detail.getRoomAbb());
        local_tv.setText(sb);
        sb.delete(0, sb.length());
        class_tv.setText(detail.getTypeName());
        position_tv.setText(detail.getPosition());
        item_tv.setText(detail.getInspectionItem());
        description_tv.setText(detail.getContent());
        // ContentImg holds comma-separated image paths, so "a.jpg,b.jpg" becomes two grid cells.
        imageData = detail.getContentImg().split(",");
        // text_five is only ever made visible here and never hidden, so once shown it stays shown
        // for the life of the activity.
        if (!TextUtils.isEmpty(detail.getContentImg())) {
            text_five.setVisibility(View.VISIBLE);
        }
        imageAdapter.setData(imageData);
        code_tv.setText(detail.getOrderNumber());
        time_tv.setText(detail.getCreated());
        // A handled record splits on the rating. If rated, the score block is shown and the rating
        // link is hidden. If unrated, the link is shown and "，待评价" is appended. Any other status
        // is shown as it is, leaving con and custom_tv as the layout set them.
        if ("已处理".equals(detail.getStatus())) {
            if (isSuccess) {
                con.setVisibility(View.VISIBLE);
                custom_tv.setVisibility(View.GONE);
                state_tv.setText(detail.getStatus() + "，已评价");
                scroe_rb.setRating(score);
                detail_tv.setText(evaluate);
            } else {
                con.setVisibility(View.GONE);
                custom_tv.setVisibility(View.VISIBLE);
                state_tv.setText(detail.getStatus() + "，待评价");
            }
        } else {
            state_tv.setText(detail.getStatus());
        }
    }

    @Override
    public void onClickLinstener(int position, View view) {
        // Builds the preview list from the non-blank paths and opens PreviewImageActivity at
        // position minus one, so adapter position 1 opens image index 0.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        } else {
            mDatas.clear();
        }
        for (String k : imageData) {
            if (!TextUtils.isEmpty(k)) {
                mDatas.add(k);
            }
        }
        Intent intent = new Intent();
        intent.setClass(HomeInspectDetail.this, PreviewImageActivity.class);
        intent.putStringArrayListExtra("images", mDatas);
        intent.putExtra("position", position - 1);
        startActivity(intent);
    }


    /**
     * Only a code 100 reply counts toward the round; it stores the ExceptionDetail. Any other code
     * is dropped without being counted.
     */
    private static class InforHandler extends Handler {
        private WeakReference<HomeInspectDetail> mActivity;

        private InforHandler(HomeInspectDetail mActivity) {
            this.mActivity = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeInspectDetail activity = mActivity.get();
            // The weak reference is null once the activity has been collected; the late reply is
            // then ignored.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.detail = (ExceptionDetail) msg.obj;
                    activity.repliesThisRound++;
                    if (activity.repliesThisRound == 3) {
                        activity.repliesThisRound = 0;
                        activity.setData();
                    }

                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Counts every reply, whatever its code. Code 100 marks the record rated and stores the score
     * and comment, and 103 marks it unrated.
     */
    private static class GetSortHandler extends Handler {
        private WeakReference<HomeInspectDetail> mActivity;

        private GetSortHandler(HomeInspectDetail mActivity) {
            this.mActivity = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeInspectDetail activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.repliesThisRound++;
            switch (msg.what) {
                case 100:
                    activity.isSuccess = true;
                    activity.score = msg.arg1;
                    activity.evaluate = (String) msg.obj;

                    break;
                case 103:
                    activity.isSuccess = false;
                    break;
                default:
                    break;
            }
            if (activity.repliesThisRound == 3) {
                activity.repliesThisRound = 0;
                activity.setData();
            }
        }
    }

    /**
     * Like InforHandler, only a code 100 reply counts; it stores the operation records that
     * setData gives to the timeline adapter.
     */
    private static class ListTaskHandler extends Handler {
        private WeakReference<HomeInspectDetail> mActivity;

        private ListTaskHandler(HomeInspectDetail mActivity) {
            this.mActivity = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeInspectDetail activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.data = (List<RoomOperationRecord>) msg.obj;
                    activity.repliesThisRound++;
                    if (activity.repliesThisRound == 3) {
                        activity.repliesThisRound = 0;
                        activity.setData();
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
