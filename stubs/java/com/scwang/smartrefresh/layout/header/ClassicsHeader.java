/* Replacement for SmartRefreshLayout 1.x (not served), written from the app's calls. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * 经典刷新头部：一行随状态变化的文字。
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    protected String mTextPulling = "下拉可以刷新";
    protected String mTextRelease = "释放立即刷新";
    protected String mTextRefreshing = "正在刷新...";
    protected String mTextFinish = "刷新完成";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleText.setText(mTextPulling);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // SmartRefreshLayout's ClassicsHeader also keeps a last-update time line and shows loading
        // text while loading more; here every other state falls back to the pulling text.
        switch (newState) {
            case ReleaseToRefresh:
                mTitleText.setText(mTextRelease);
                break;
            case Refreshing:
                mTitleText.setText(mTextRefreshing);
                break;
            case RefreshFinish:
                mTitleText.setText(mTextFinish);
                break;
            default:
                mTitleText.setText(mTextPulling);
                break;
        }
    }
}
