/*
 * Shows one weekend trip loaded by WEEKEND_ID, with a link to its sign-up list and, for the owner,
 * edit and delete actions. onCreate wires the buttons and requests the details; HandlerDetails
 * writes the fields into the layout's text views. Delete shows a progress dialog and HandlerDelete
 * returns to PublishActivity on success. Both handlers hold the activity weakly and ignore replies
 * after it is gone.
 */
package com.zenrotec.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.me.PublishActivity;
import com.zenrotec.entities.WeekendDetails;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.FindService;

import java.lang.ref.WeakReference;

/**
 * 周末游详情
 */
public class TourAroundInfoActivity extends BaseActionBarActivity {
    /**
     * Read once in onCreate and reused for the details request, the sign-up list, the editor and
     * the delete request.
     */
    private String id;
    private final HandlerDelete handlerDelete = new HandlerDelete(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touraround_info);
        id = getIntent().getStringExtra("WEEKEND_ID");
        // Only "my posts" opens a tour with FROM_PUBLISH: the owner may edit or delete it.
        boolean isOwner = getIntent().getBooleanExtra("FROM_PUBLISH", false);
        ((TextView) findViewById(R.id.tv_page_title)).setText("周末游");
        findViewById(R.id.btn_back).setOnClickListener(this);
        TextView signUps = findViewById(R.id.text_perview);
        signUps.setText("查看报名");
        signUps.setOnClickListener(this);
        TextView edit = findViewById(R.id.text_click_one);
        TextView delete = findViewById(R.id.text_click_two);
        edit.setText("编辑");
        delete.setText("删除");
        edit.setOnClickListener(this);
        delete.setOnClickListener(this);
        edit.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        delete.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        // FindService has no sign-up request, so the sign-up button stays hidden.
        findViewById(R.id.text_apply).setVisibility(View.GONE);
        // No progress dialog is shown here, and HandlerDetails closes none, unlike the delete
        // path.
        new FindService(this).getWeekendDetails(id, handlerDetails);
    }

    private final HandlerDetails handlerDetails = new HandlerDetails(this);

    private static class HandlerDetails extends Handler {
        private final WeakReference<TourAroundInfoActivity> mActivity;

        private HandlerDetails(TourAroundInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TourAroundInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Any code other than 100 is shown as a toast of msg.obj.
            if (msg.what == 100) {
                WeekendDetails details = (WeekendDetails) msg.obj;
                ((TextView) activity.findViewById(R.id.text_title)).setText(details.Title);
                ((TextView) activity.findViewById(R.id.tv_context)).setText(details.Content);
                ((TextView) activity.findViewById(R.id.text_local)).setText(details.Address);
                ((TextView) activity.findViewById(R.id.text_price)).setText(details.Cost);
                ((TextView) activity.findViewById(R.id.text_time)).setText(details.StartDate + " 至 " + details.EndDate);
            } else {
                activity.showToast(msg.obj.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.text_perview: {
                // The sign-up list receives the trip id under the key "id".
                Intent intent = new Intent(this, ContactListActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            }
            case R.id.text_click_one: {
                // The editor reads the post id under the idle-item key, as "my posts" sends it.
                Intent intent = new Intent(this, TourAroundCreateActivity.class);
                intent.putExtra("FREA_MARKET_ID", id);
                intent.putExtra("FROM_PUBLISH", true);
                startActivity(intent);
                break;
            }
            case R.id.text_click_two:
                // The delete request starts on a single tap, with no confirmation step.
                showProgressDialog();
                new FindService(this).deleteWeekend(id, handlerDelete);
                break;
            default:
                break;
        }
    }

    private static class HandlerDelete extends Handler {
        private final WeakReference<TourAroundInfoActivity> mActivity;

        private HandlerDelete(TourAroundInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TourAroundInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.showToast("删除成功");
                    // CLEAR_TOP drops this screen, so the deleted post is not shown again.
                    Intent intent = new Intent(activity, PublishActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    break;
                case 101:
                case 102:
                    // A reply without text falls back to a generic failure message.
                    activity.showToast(msg.obj == null ? "删除失败" : msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }
}
