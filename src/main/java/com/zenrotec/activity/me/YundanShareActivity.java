/*
 * Shows the visitor passwords produced by the key-selection screen and shares them as text.
 * onCreate reads the address, name, purpose and other-flag extras and splits each "data" string on
 * commas into a three-value UtilsEntity. initView lists the entries, shows the first entry's third
 * value as the expiry, and builds one share message in sb. The share dialog then reports a type
 * that sends that message through WeChat, SMS or the clipboard.
 */
package com.zenrotec.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.YundanPassAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.communitymanager.CommunityListActivity;
import com.zenrotec.entities.UtilsEntity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.view.dialog.YundanPassShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 云丹智能门禁访客密码分享
 */

public class YundanShareActivity extends BaseActionBarActivity implements YundanPassShareDialog.OnViewClickListener {

    /**
     * Per entry, valueOne is shown before the code, valueTwo is the code and valueThree is the
     * expiry date.
     */
    private List<UtilsEntity> data;
    private String address;
    private String name;
    private String purpose;
    private boolean isOther;
    /**
     * Built once in initView and reused by every share type.
     */
    private StringBuilder sb;
    private YundanPassShareDialog dialog;

    /**
     * Needs at least one entry in data, since the expiry is read from data.get(0).
     */
    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("访客密码");
        ((TextView) findViewById(R.id.tv_address)).setText(address);
        ((TextView) findViewById(R.id.tv_useDate)).setText(data.get(0).getValueThree().replace("-", "/") + " " + "23:59:59");
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        ((TextView) findViewById(R.id.tv_purpose)).setText(isOther ? "其他-" + purpose : purpose);

        YundanPassAdapter adapter = new YundanPassAdapter(this, data);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list scrolls with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        sb = new StringBuilder();
        sb.append("邀请您前往").append(address).append("。门禁密码，");
        for (UtilsEntity pass : data) {
            // Each entry adds "label：*code#。", so entry (A, 1234, d) gives "A：*1234#。", in the *…#
            // form the usage text describes.
            sb.append(pass.getValueOne()).append("：*").append(pass.getValueTwo()).append("#。");
        }
        sb.append("密码有效期至").append(data.get(0).getValueThree()).append("。密码使用方式：请长按*键，指示灯变绿后，输入数字，以#键结束。");

        findViewById(R.id.iv_share).setOnClickListener(this);
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;

            case R.id.iv_share:
                // Created lazily on the first click and reused afterwards.
                if (null == dialog)
                    dialog = new YundanPassShareDialog(this, R.style.transparent_Dialog);
                if (!dialog.isShowing())
                    dialog.show();
                // Set on every click so the dialog reports back to this activity.
                dialog.setOnViewClickListener(this);
                break;

            case R.id.tv_close:
                Intent intent = new Intent(this, CommunityListActivity.class);
                // CLEAR_TOP removes screens above an existing CommunityListActivity instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yd_share);
        Intent intent = getIntent();
        address = intent.getStringExtra("address");
        name = intent.getStringExtra("name");
        purpose = intent.getStringExtra("purpose");
        isOther = intent.getBooleanExtra("other", false);
        data = new ArrayList<>();
        List<String> strings = intent.getStringArrayListExtra("data");
        // Each string must hold at least three comma-separated parts; parts beyond the third are
        // ignored.
        for (String string : strings) {
            String[] cuts = string.split(",");
            UtilsEntity entity = new UtilsEntity(cuts[0], cuts[1], cuts[2]);
            data.add(entity);
        }
        initView();
    }

    @Override
    public void onViewClickListener(int type) {
        // Types: 1 sends to a WeChat chat, 2 opens an SMS draft, 3 copies to the clipboard; other
        // values do nothing.
        switch (type) {
            case 1:
                // The API object is created and registered again on every WeChat share.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");
                WXTextObject textObject = new WXTextObject();
                textObject.text = sb.toString();
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = textObject;
                msg.description = sb.toString();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The timestamp makes each request's transaction id distinct.
                req.transaction = "text" + System.currentTimeMillis();
                req.message = msg;
                // WXSceneSession targets a single chat rather than the timeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                break;

            case 2:
                // "smsto:" with no number leaves the recipient to the user; the text goes in as
                // sms_body.
                Uri smsToUri = Uri.parse("smsto:");
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                sendIntent.putExtra("sms_body", sb.toString());
                startActivity(sendIntent);
                break;

            case 3:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The message text is placed under the label "text".
                ClipData clipData = ClipData.newPlainText("text", sb);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }
}
