/*
 * Shows a confirmation screen after a publish, edit or payment flow and sends the user back to a
 * screen that matches where they came from. onCreate reads the isEdit and from extras into fields.
 * The back key handler and the close image's click handler both use those fields in the same
 * switch to pick a target activity. Each then starts that activity with FLAG_ACTIVITY_CLEAR_TOP
 * and finishes this one.
 */
package com.zenrotec.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.find.IdleItemListActivity;
import com.zenrotec.activity.find.TourAroundListActivity;
import com.zenrotec.activity.homelease.HomeLeaseMainActivity;
import com.zenrotec.activity.me.PublishActivity;
import com.zenrotec.activity.payment.PaymentFareListActivity;
import com.zenrotec.goldensteward.R;

public class PublishSuccessActivity extends BaseActionBarActivity {
    /**
     * Taken from the isEdit extra, defaulting to false; for the create sources it chooses between
     * returning to PublishActivity and opening the list screen for new posts.
     */
    private boolean isEdit;
    /**
     * Names the calling screen and drives both routing switches, so callers must supply it:
     * switching on a null String throws NullPointerException.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_publish_success);

        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit", false);
        from = intent.getStringExtra("from");

        TextView text = (TextView) findViewById(R.id.text);

        // Only the payment flow reveals the second text line, which carries an invoice note.
        if ("PaymentFareListActivity".equals(from)) {
            TextView text2 = (TextView) findViewById(R.id.text_two);
            text2.setText("发票由物业开具，更多情况请联系物业");
            text2.setVisibility(View.VISIBLE);
        }

        // For edits the layout's own text stays; new posts get the publish-success message
        // instead.
        if (!isEdit) {
            text.setText("发布成功");
        }

        // Only the close image registers this activity as its click listener, so taps on it reach
        // onClick.
        findViewById(R.id.image_close).setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();

            // For each create source, isEdit true shows the modified toast and returns to
            // PublishActivity. For example, from IdleItemCreateActivity with isEdit false, the
            // publish toast shows and IdleItemListActivity opens. CLEAR_TOP closes the screens
            // above the target if it is already in the task, so the create screens don't remain on
            // the back stack. Any other from value leaves the intent without a target class.
            switch (from) {
                case "IdleItemCreateActivity":
                    if (isEdit) {
                        showToast("修改成功");
                        intent.setClass(this, PublishActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        showToast("发布成功");
                        intent.setClass(this, IdleItemListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    break;
                case "TourAroundCreateActivity":
                    if (isEdit) {
                        showToast("修改成功");
                        intent.setClass(this, PublishActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        showToast("发布成功");
                        intent.setClass(this, TourAroundListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    break;
                case "HomeLeaseRentNextActivity":
                    if (isEdit) {
                        showToast("修改成功");
                        intent.setClass(this, PublishActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        showToast("发布成功");
                        intent.setClass(this, HomeLeaseMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    break;
                case "PaymentFareListActivity":
                    intent.setClass(this, PaymentFareListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
            }

            startActivity(intent);

            finish();

            // The back key is handled here and super is not called, so the base class's back
            // handling does not also run.
            return false;
        }

        // Every key other than back goes to the base handling unchanged.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        // Same routing as the back key handler, so a change to one switch must be made in the
        // other as well.
        switch (from) {
            case "IdleItemCreateActivity":
                if (isEdit) {
                    showToast("修改成功");
                    intent.setClass(this, PublishActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    showToast("发布成功");
                    intent.setClass(this, IdleItemListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                break;
            case "TourAroundCreateActivity":
                if (isEdit) {
                    showToast("修改成功");
                    intent.setClass(this, PublishActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    showToast("发布成功");
                    intent.setClass(this, TourAroundListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                break;
            case "HomeLeaseRentNextActivity":
                if (isEdit) {
                    showToast("修改成功");
                    intent.setClass(this, PublishActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    showToast("发布成功");
                    intent.setClass(this, HomeLeaseMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                break;
            case "PaymentFareListActivity":
                intent.setClass(this, PaymentFareListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
        }

        startActivity(intent);
        // Finishing removes this confirmation screen so that back from the target does not return
        // to it.
        finish();
    }
}
