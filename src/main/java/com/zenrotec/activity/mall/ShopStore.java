package com.zenrotec.activity.mall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;

/**
 * 店铺
 */
public class ShopStore extends BaseActionBarActivity {
    /**
     * Merchant id from the cart group or the order (BID).
     */
    private String retailerId;
    private Button tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_store);
        retailerId = getIntent().getStringExtra("RETAILERID");
        tel = findViewById(R.id.shop_store_tel);
        tel.setOnClickListener(this);
        // No store request exists in the services, so name, address, postage and the goods sorts
        // keep the layout's texts and the tel button stays hidden until a number is known.
        tel.setVisibility(TextUtils.isEmpty(tel.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shop_store_tel) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel.getText())));
        }
    }
}
