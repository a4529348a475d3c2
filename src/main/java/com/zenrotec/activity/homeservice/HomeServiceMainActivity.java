/*
 * Entry screen for the cleaning service: back closes it, and tapping the cleaning image opens
 * HomeServiceListActivity, where the order is filled in. Both click listeners are set in onCreate
 * after the layout is inflated.
 */
package com.zenrotec.activity.homeservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;

public class HomeServiceMainActivity extends BaseActionBarActivity {
    private void closeActivity(View v){
        finish();
    }
    private void openServiceList(View v){
        startActivity(new Intent(this,HomeServiceListActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeservice_main);
        findViewById(R.id.title_button_back).setOnClickListener((v) -> closeActivity(v));
        ((TextView)findViewById(R.id.text_title)).setText("保洁服务");
        // Each tap starts a new list screen, and this screen stays on the back stack under it.
        findViewById(R.id.image_clean).setOnClickListener((v) -> openServiceList(v));
    }
}
