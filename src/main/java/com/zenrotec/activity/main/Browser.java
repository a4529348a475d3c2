/*
 * Shows one web page in a WebView inside a pull-to-refresh scroll view, with a back button and an
 * optional share button. onCreate reads four intent extras. The page URL and title go to the
 * WebView and the header, while the share URL and title stay in fields until onClick passes them
 * to BottomDialog. The WebChromeClient drives both the progress bar and the end of a pull refresh,
 * and the back key first walks the WebView's history.
 */
package com.zenrotec.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.library.PullToRefreshBase;
import com.library.PullToRefreshScrollView;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.view.dialog.BottomDialog;

/**
 * 浏览器
 *
 * A web page: PAGE_URL with the title PAGE_TITLE (home banner), or an invitation page whose
 * PAGE_URL_ORGIN / PAGE_TITLE_ORGIN are what the share button sends (home tiles and
 * ChooseBuildingActivity when the community has no property company).
 */
public class Browser extends BaseActionBarActivity {
    private WebView mWebView;
    private ProgressBar mProgressBar;
    private PullToRefreshScrollView mRefreshView;
    /**
     * Null when the caller sent no PAGE_URL_ORGIN. The share button is then hidden, so onClick
     * never builds a BottomDialog with it.
     */
    private String shareUrl;
    private String shareTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        String url = getIntent().getStringExtra("PAGE_URL");
        String title = getIntent().getStringExtra("PAGE_TITLE");
        shareUrl = getIntent().getStringExtra("PAGE_URL_ORGIN");
        shareTitle = getIntent().getStringExtra("PAGE_TITLE_ORGIN");

        TextView tvTitle = findViewById(R.id.tv_page_title);
        // The invitation callers pass no PAGE_TITLE; their share title names the page.
        tvTitle.setText(!TextUtils.isEmpty(title) ? title : shareTitle);
        findViewById(R.id.btn_back).setOnClickListener(this);
        View share = findViewById(R.id.iv_share);
        share.setVisibility(TextUtils.isEmpty(shareUrl) ? View.GONE : View.VISIBLE);
        share.setOnClickListener(this);

        mProgressBar = findViewById(R.id.progressBar_loading);
        mWebView = findViewById(R.id.wv_browser);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides and any running pull refresh is closed; below 100 the bar
                // shows the current percentage.
                mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                mProgressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    mRefreshView.onRefreshComplete();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Must be assigned before loadUrl below, because the chrome client's progress callback
        // calls onRefreshComplete on it.
        mRefreshView = findViewById(R.id.main_act_scrollview);
        mRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshView.setOnRefreshListener(base -> mWebView.reload());
        // With no PAGE_URL nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_share:
                new BottomDialog(this, shareUrl, shareTitle).uploadImageUI(this);
                break;
        }
    }

    // The back key walks back through the pages opened in the WebView before leaving.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
