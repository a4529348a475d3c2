/*
 * Shows a notice page in a WebView for the signed-in user's community and offers a button that
 * moves on to the inspection entry screen. onCreate inflates the layout, then initView binds the
 * title, back and start controls, then initWeb configures the WebView and starts the load. initWeb
 * relies on initView having already assigned web and progressBar. The start button is hidden only
 * when the launching intent passes "have" as false.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

public class NoticeHomeInspectionActivity extends BaseActionBarActivity {
    private WebView web;
    private ProgressBar progressBar;

    private void initView() {
        TextView tv_title = findViewById(R.id.author_title);
        TextView tv_start = findViewById(R.id.about_edit);
        web = findViewById(R.id.inspection_web);
        progressBar = findViewById(R.id.progressBar_loading);
        tv_title.setText(getString(R.string.inpspect_notice_title));
        tv_start.setText(getString(R.string.start_inspect_home));
        // A missing extra counts as true, so a caller must pass false explicitly to hide the start
        // button.
        boolean have = getIntent().getBooleanExtra("have", true);
        if (have) {
            tv_start.setVisibility(View.VISIBLE);
        } else {
            tv_start.setVisibility(View.GONE);
        }

        findViewById(R.id.rl_backgroud).setOnClickListener(v -> onBackClick(v));
        // This is the same view as tv_start, so hiding it also removes the only way into the entry
        // screen.
        findViewById(R.id.about_edit).setOnClickListener(v -> openWriteInspect(v));

    }

    private void initWeb() {
        //声明WebSettings子类
        WebSettings webSettings = web.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 不允许JS自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        // 设置出现缩放工具 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false
        webSettings.setBuiltInZoomControls(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        WebChromeClient webChromeClient = new WebChromeClient() {
            /**
             * 显示进度条和进度
             */
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress 100 hides the bar. Any lower value re-shows a hidden bar and sets it to
                // that percentage, so 40 leaves the bar visible at 40.
                if (i == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(i);
                }
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        };
        web.setWebChromeClient(webChromeClient);
        WebViewClient webViewClient = new WebViewClient() {
            //页面加载完成时
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the bar with INVISIBLE once a page finishes, so later loads can show it again.
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Every link loads in this same WebView and true is returned, so navigation stays
                // inside the screen.
                webView.loadUrl(s);
                return true;
            }
        };
        web.setWebViewClient(webViewClient);
        // The page is chosen by the host prefix, a fixed path and the stored user's community id,
        // so a user must already be stored when this runs.
        web.loadUrl(Services.mHost1 + "YF/YF/NoticeDetail?communityId=" + UserInformation.getUserInfo().getCommunityId());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openWriteInspect(View view) {
        Intent intent = new Intent(NoticeHomeInspectionActivity.this, WriteInspectHomeManActivity.class);
        startActivity(intent);
        // Finishing here means backing out of the entry screen does not return to this notice.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_inspection_exception);
        initView();
        initWeb();
    }

}
