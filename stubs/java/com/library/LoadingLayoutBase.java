package com.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 下拉刷新的头部视图基类：PullToRefreshBase 在拉动、可释放、刷新中、复位时通知它。
 * Subclasses (the app's HeaderLayout) show what they like; the base shows nothing.
 */
public abstract class LoadingLayoutBase extends FrameLayout {

    public LoadingLayoutBase(Context context) {
        super(context);
    }

    public LoadingLayoutBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Height the user must pull for a release to refresh: the header's natural height (it is
     * kept at height 0 while hidden), at least 60dp.
     */
    public int getContentSize() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        int min = (int) (60 * getResources().getDisplayMetrics().density);
        return Math.max(getMeasuredHeight(), min);
    }

    /** Pulled by {@code scale} of the content size (0 and up). */
    public void onPull(float scale) {
    }

    /** Pulled, but not far enough to refresh on release. */
    public void pullToRefresh() {
    }

    /** Pulled far enough: releasing refreshes. */
    public void releaseToRefresh() {
    }

    /** Refreshing. */
    public void refreshing() {
    }

    /** Back to rest. */
    public void reset() {
    }
}
