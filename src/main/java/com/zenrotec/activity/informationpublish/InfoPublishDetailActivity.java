/*
 * Shows one info-board post with a single button whose role depends on where the screen was opened
 * from: dialling the poster's number, or deleting the user's own post. onCreate fetches the post
 * and posts the result to HandlerDetail, which fills the views through showDetail. In delete mode
 * the button asks for confirmation, and HandlerDelete handles the service's answer. tel is set
 * only by showDetail, so the dial action uses the number the loaded post carried.
 */
package com.zenrotec.activity.informationpublish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.me.PublishActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.BaseService;
import com.zenrotec.service.InfoBarService;
import com.zenrotec.service.OkHttpService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.view.dialog.MyDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * 信息详情
 *
 * One info-bar post (INFO_ID): title, text, pictures and a button that dials the poster. Opened
 * from the user's own posts (PublishFragment, FROM_PUBLISH = the String "true"), the button
 * deletes the post instead (InfoBarService.deleteInfoAction) and returns to PublishActivity. The
 * post is asked here, as no service has a call for it: GET API/InfoBar/GetDetail/{id}
 * (Data.Obj {Id, Title, Content, Tel, Img = comma-joined image keys}).
 */
public class InfoPublishDetailActivity extends BaseActionBarActivity {
    private String infoId;
    /**
     * Fixes the button's label and action for the whole life of the screen.
     */
    private boolean fromPublish;
    /**
     * Empty until the post loads, and still empty when the post has no number.
     */
    private String tel;
    private HandlerDetail handlerDetail = new HandlerDetail(this);
    private HandlerDelete handlerDelete = new HandlerDelete(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_bar_detail);
        infoId = getIntent().getStringExtra("INFO_ID");
        // PublishFragment puts this one as a String, unlike the boolean of the other detail screens.
        fromPublish = "true".equals(getIntent().getStringExtra("FROM_PUBLISH"));
        Button button = findViewById(R.id.btn_info_bar_detail_call);
        button.setText(fromPublish ? "删除" : "联系TA");
        // In dial mode the button stays hidden until showDetail finds a phone number, so it cannot
        // dial an empty number. In delete mode it shows at once.
        button.setVisibility(fromPublish ? View.VISIBLE : View.GONE);
        button.setOnClickListener(this);
        showProgressDialog();
        OkHttpService.get(Services.mHost + "API/InfoBar/GetDetail/" + infoId).execute(new DataCallBack(this, handlerDetail) {
            @Override
            public void onResponse(String response, int id) {
                if (!BaseService.checkJsonDataSuccess(response, handlerDetail)) {
                    return;
                }
                try {
                    // Data is read as text and parsed again. A missing or non-object Obj gives
                    // null, which is reported as 103 for a post that no longer exists.
                    JSONObject obj = new JSONObject(new JSONObject(response).getString("Data")).optJSONObject("Obj");
                    handlerDetail.obtainMessage(obj == null ? 103 : 100, obj).sendToTarget();
                } catch (JSONException e) {
                    handlerDetail.obtainMessage(101, BaseService.NETWORK_ERROR).sendToTarget();
                }
            }
        });
    }

    private void showDetail(JSONObject post) {
        ((TextView) findViewById(R.id.tv_info_bar_detail_title)).setText(post.isNull("Title") ? "" : post.optString("Title"));
        ((TextView) findViewById(R.id.tv_info_bar_detail_content)).setText(post.isNull("Content") ? "" : post.optString("Content"));
        tel = post.isNull("Tel") ? "" : post.optString("Tel");
        if (!fromPublish && !TextUtils.isEmpty(tel)) {
            findViewById(R.id.btn_info_bar_detail_call).setVisibility(View.VISIBLE);
        }
        LinearLayout pictures = findViewById(R.id.ll_detail_content);
        // optString yields the text "null" for a JSON null Img, so that value and an empty one
        // both mean there are no pictures.
        String images = post.optString("Img");
        if (TextUtils.isEmpty(images) || "null".equals(images)) {
            return;
        }
        int margin = Utility.dip2px(this, 8);
        // Example: Img "a,b" adds two full-width images in order, each 8dp below the view above
        // it. Glide loads each from the URL that Services.getImageUrl builds for its key.
        for (String image : images.split(",")) {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = margin;
            pictures.addView(imageView, params);
            Glide.with(this).load(Services.getImageUrl(image)).into(imageView);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_info_bar_detail_call) {
            return;
        }
        // Deletion waits for the dialog; only its confirm callback calls the service.
        if (fromPublish) {
            MyDialog dialog = new MyDialog(this, "确定要删除吗");
            dialog.show();
            dialog.setDialogCallback(new MyDialog.Dialogcallback() {
                @Override
                public void dialogdo() {
                    // The service answers on handlerDelete, and HandlerDelete turns its messages
                    // into a toast and, on success, a return to the user's posts.
                    new InfoBarService(InfoPublishDetailActivity.this).deleteInfoAction(infoId, handlerDelete);
                }

                @Override
                public void dialogDismiss() {
                }
            });
        } else {
            // ACTION_DIAL only fills in the dialer; the user places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
        }
    }

    private static class HandlerDetail extends Handler {
        private WeakReference<InfoPublishDetailActivity> mActivity;

        private HandlerDetail(InfoPublishDetailActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            InfoPublishDetailActivity activity = mActivity.get();
            // Once the activity has been collected, a late reply is dropped.
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            // 100 carries the post object, 103 means Obj was absent, and 101 and 102 carry error
            // text.
            switch (msg.what) {
                case 100:
                    activity.showDetail((JSONObject) msg.obj);
                    break;
                case 103:
                    activity.showToast("该信息已不存在");
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj == null ? BaseService.NETWORK_ERROR : msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerDelete extends Handler {
        private WeakReference<InfoPublishDetailActivity> mActivity;

        private HandlerDelete(InfoPublishDetailActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            InfoPublishDetailActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Only 100, 101 and 102 are handled; any other code leaves the screen as it is,
            // without a toast.
            switch (msg.what) {
                case 100:
                    activity.showToast(activity.getString(R.string.mall_deleted_succeed));
                    // CLEAR_TOP closes this screen and reloads the user's posts without the deleted one.
                    Intent intent = new Intent(activity, PublishActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                case 101:
                case 102:
                    // On failure the screen stays open, so the user can try the delete again.
                    activity.showToast(activity.getString(R.string.mall_deleted_failure));
                    break;
            }
        }
    }
}
