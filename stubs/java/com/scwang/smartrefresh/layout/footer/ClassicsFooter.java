/* Replacement for SmartRefreshLayout 1.x (not served), written from the app's calls. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * 经典加载尾部：一行随状态变化的文字。
 */
public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    protected String mTextPulling = "上拉加载更多";
    protected String mTextRelease = "释放立即加载";
    protected String mTextLoading = "正在加载...";
    protected String mTextFinish = "加载完成";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleText.setText(mTextPulling);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // Only the title text changes here; SmartRefreshLayout's ClassicsFooter also shows its
        // refreshing text while a refresh runs, where this falls back to the pulling text.
        switch (newState) {
            case ReleaseToLoad:
                mTitleText.setText(mTextRelease);
                break;
            case Loading:
                mTitleText.setText(mTextLoading);
                break;
            case LoadFinish:
                mTitleText.setText(mTextFinish);
                break;
            default:
                mTitleText.setText(mTextPulling);
                break;
        }
    }
}
