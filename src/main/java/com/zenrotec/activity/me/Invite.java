/*
 * Shows the invitation page in a WebView with a progress bar and offers a share dialog. The page
 * loads the URL from Services().getInvitation(true), while the share icon builds a BottomDialog
 * from getInvitation(false) and the title string stored in mTitle.
 */
package com.zenrotec.activity.me;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldensteward.R;
import com.zenrotec.view.dialog.BottomDialog;

public class Invite extends BaseActionBarActivity {
    private ProgressBar mProgressBar;
    private String mTitle; //邀请邻里分享标题
    
    private void closePage(View v){
        this.finish();
    }

    private void showShareDialog(View view) {
        // Passes false where the loaded page used true, so the shared link can differ from the one
        // displayed.
        String url = new Services().getInvitation(false);
        BottomDialog bottomDialog = new BottomDialog(this, url, mTitle);
        bottomDialog.uploadImageUI(this);
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_invite);

        TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.fragment_me_invite);

        WebView inviteBrowser = (WebView) findViewById(R.id.invite_browser);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar_loading);


        inviteBrowser.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value makes it visible again if it was
                // hidden and sets its progress, so a reload shows it once more.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.INVISIBLE);   // 加载完网页进度条消失
                } else {
                    if (View.INVISIBLE == mProgressBar.getVisibility()) {
                        mProgressBar.setVisibility(View.VISIBLE);   // 开始加载网页时显示进度条
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

        });

        String invite_url = new Services().getInvitation(true);
        inviteBrowser.loadUrl(invite_url);
        findViewById(R.id.btnBack).setOnClickListener(v -> closePage(v));
        findViewById(R.id.iv_share).setOnClickListener(v -> showShareDialog(v));//绑定邀请邻里分享弹窗改变事件
        // Set at the end of onCreate; share clicks arrive only after onCreate returns, so the
        // dialog gets this title rather than null.
        mTitle = getString(R.string.community_mobilization);
    }
}
