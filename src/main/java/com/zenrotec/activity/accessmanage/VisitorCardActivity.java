/*
 * Shows a visitor pass built from the launching Intent's extras (visitor name, phone, date, used
 * or unused state and room) next to the inviting user's name, phone and community, which are read
 * from UserInformation. The IMAGE_ID extra is drawn as a square QR image. The back button and the
 * share tip both route to onClick, which either finishes the screen or sends a plain-text pass
 * message through a chooser.
 */
package com.zenrotec.activity.accessmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.User;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.ZXingUtils;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

/**
 * 访客通行证
 */
public class VisitorCardActivity extends BaseActionBarActivity {
    /**
     * Kept as fields because onClick builds the share text from them after onCreate has returned.
     */
    private String name;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_card);
        Intent intent = getIntent();
        // IMAGE_ID is the GUID of the visitor record; the gate reads it from the code.
        String imageId = intent.getStringExtra("IMAGE_ID");
        name = intent.getStringExtra("NAME");
        date = intent.getStringExtra("DATE");
        ((TextView) findViewById(R.id.tv_page_title)).setText("访客通行证");
        // The activity itself is the click listener; onClick tells the two registered views apart
        // by id.
        findViewById(R.id.btn_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_visitor_name)).setText(name);
        ((TextView) findViewById(R.id.tv_access_card_visitor_tel)).setText(intent.getStringExtra("TEL"));
        ((TextView) findViewById(R.id.tv_access_card_visite_date)).setText(date);
        // STATUS "0" is a new record, not yet used at the gate.
        ((TextView) findViewById(R.id.text_type)).setText(
                "0".equals(intent.getStringExtra("STATUS")) ? "未使用" : "已使用");
        // The inviter side comes from the stored logged-in user, not from the Intent.
        User user = UserInformation.getUserInfo();
        ((TextView) findViewById(R.id.tv_access_card_invitor_name)).setText(user.getUserName());
        ((TextView) findViewById(R.id.tv_access_card_invitor_tel)).setText(user.getUserPhone());
        ((TextView) findViewById(R.id.tv_access_card_invitor_address)).setText(
                user.getCommuntiyName() + intent.getStringExtra("ROOM"));
        // Width and height both take the value dip2px gives for 200, so the QR bitmap is square.
        int size = Utility.dip2px(this, 200);
        ((ImageView) findViewById(R.id.iv_access_card_bar)).setImageBitmap(
                ZXingUtils.createQRImage(imageId, size, size));
        findViewById(R.id.tv_share_tip).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_share_tip: {
                // The visitor gets the pass as text through whatever app the user picks.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // String concatenation turns a missing NAME or DATE extra into the text "null"
                // inside the message.
                share.putExtra(Intent.EXTRA_TEXT, name + "，您的访客通行证已生成，来访日期：" + date);
                startActivity(Intent.createChooser(share, "分享"));
                break;
            }
            default:
                break;
        }
    }
}
