/*
 * Shows one message passed in through Intent extras. The type name goes into the header, and the
 * content and the Created value go into their text views. The title depends on the type extra.
 */
package com.zenrotec.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;

public class MessageDetail extends BaseActionBarActivity {

    /**
     * 点击返回键的时候调用此方法
     */
    private void onBackClick(View view) {
        finish();
    }

    public void initView() {
        Intent intent = getIntent();
        String Created = intent.getStringExtra("Created");
        String Content = intent.getStringExtra("Content");
        String CommunityName = intent.getStringExtra("CommunityName");
        String typeName = intent.getStringExtra("typeName");
        // Defaults to 0 when the extra is missing, which selects the community-name title.
        int type = intent.getIntExtra("type", 0);


        ((TextView) findViewById(R.id.tv_back_name)).setText(typeName);
        ((TextView) findViewById(R.id.tv_message_detail_content)).setText(Content);
        ((TextView) findViewById(R.id.message_detail_comm_name)).setText(Created);


        // Type 0 shows the community name as the title and type 1 shows a fixed feedback label.
        // Any other value leaves the title view unchanged.
        if (type == 0) {
            ((TextView) findViewById(R.id.tv_message_detail_title)).setText(CommunityName);
        } else if (type == 1) {//反馈
            ((TextView) findViewById(R.id.tv_message_detail_title)).setText("反馈信息");
        }


        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_message_detail);
        initView();
    }
}
