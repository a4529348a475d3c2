/*
 * Shows the web page named by the PAGE_URL extra under the PAGE_TITLE text, with a back button
 * that closes the screen and a progress bar that follows loading and hides once it reaches 100.
 */
package com.zenrotec.activity.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;

/**
 * 网页信息（隐私政策）
 *
 * Shows PAGE_URL under the title PAGE_TITLE. Started by LoginActivity and Setting.
 */
public class UrlInfoActivity extends BaseActionBarActivity {
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urlinfo);
        ((TextView) findViewById(R.id.tv_page_title)).setText(getIntent().getStringExtra("PAGE_TITLE"));
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        mProgressBar = findViewById(R.id.progressBar_loading);

        WebView webView = findViewById(R.id.loadUrl);
        // Script is switched on so that pages which build their content with JavaScript render.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides only at exactly 100; at 60 it is shown and filled to 60.
                mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                mProgressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        String url = getIntent().getStringExtra("PAGE_URL");
        // Without a PAGE_URL extra nothing is loaded and the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
