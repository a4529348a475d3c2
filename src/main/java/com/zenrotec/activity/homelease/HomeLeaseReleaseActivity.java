/*
 * Menu screen with a back button and two entries that open the rent and the sell listing forms.
 */
package com.zenrotec.activity.homelease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;

public class HomeLeaseReleaseActivity extends BaseActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeleaserelease);
        ((TextView) findViewById(R.id.textview_main_title)).setText("发布");
        // Each view's lambda forwards to a private method. The clicked view is passed along but
        // not used.
        findViewById(R.id.imageView_main_back).setOnClickListener(v -> goBack(v));
        findViewById(R.id.view_one).setOnClickListener(v -> openRentPage(v));
        findViewById(R.id.view_two).setOnClickListener(v -> openSellPage(v));
    }

    private void goBack(View v) {
        finish();
    }

    private void openRentPage(View v) {
        startActivity(new Intent(this, HomeLeaseRentActivity.class));
    }

    private void openSellPage(View v) {
        startActivity(new Intent(this, HomeLeaseSellActivity.class));
    }
}
