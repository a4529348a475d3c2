/*
 * Shows one goods page in a WebView and offers back, store, buy and add-to-cart buttons. The page
 * URL comes from GOODS_URL or, failing that, URL, and the store button appears only when a
 * merchant id was passed. All four buttons route to the one onClick, and the back key first steps
 * back through the page's own history before closing the screen.
 */
package com.zenrotec.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;

/**
 * 商品详情
 */
public class Goods_Details extends BaseActionBarActivity {
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Merchant of the goods; only the home banner passes it, so the store button needs it.
     */
    private String retailerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_goods_details);
        Intent intent = getIntent();
        // The cart and the order details send the same page under GOODS_URL and URL.
        String url = intent.getStringExtra("GOODS_URL");
        // TextUtils.isEmpty treats null and an empty string alike, so either one sends the lookup
        // on to URL.
        if (TextUtils.isEmpty(url)) {
            url = intent.getStringExtra("URL");
        }
        retailerId = intent.getStringExtra("GOODS_RID");
        String title = intent.getStringExtra("PAGE_TITLE");
        ((TextView) findViewById(R.id.tv_page_title)).setText(TextUtils.isEmpty(title) ? "商品详情" : title);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_goods_buy).setOnClickListener(this);
        findViewById(R.id.btn_goods_shopping_cart_add).setOnClickListener(this);
        View store = findViewById(R.id.btn_shop_store);
        store.setOnClickListener(this);
        // Hidden without a merchant id, so the store screen is opened from here only with one.
        store.setVisibility(TextUtils.isEmpty(retailerId) ? View.GONE : View.VISIBLE);

        progressBar = findViewById(R.id.progressBar_loading);
        webView = findViewById(R.id.wv_browser);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links in this view, which gives onBackPressed a
        // history to step through.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress of 100 or more hides the bar.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_shop_store: {
                Intent intent = new Intent(this, ShopStore.class);
                // RETAILERID is the key ShopStore reads the merchant id from.
                intent.putExtra("RETAILERID", retailerId);
                startActivity(intent);
                break;
            }
            // The services have no add-to-cart or buy-now request, so both buttons lead to the
            // cart, where orders are placed.
            case R.id.btn_goods_buy:
            case R.id.btn_goods_shopping_cart_add:
                startActivity(new Intent(this, ShopCarActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After following two links inside the page, two back presses return to the first page and
        // a third closes the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
