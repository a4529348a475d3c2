/* Replacement for SmartRefreshLayout 1.x (not served), written from the app's calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 智能刷新布局：包住一个内容视图（通常是列表），下拉刷新、上拉加载更多。
 * 头部在内容上方、尾部在内容下方，拉动时整体位移；刷新开始时回调监听器。
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Drag distance moves the content by this fraction, like a rubber band. */
    private static final float DRAG_RATE = 0.5f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private View content;
    /**
     * No header is created when none is given here, so pulls change state without any header view;
     * SmartRefreshLayout falls back to a default header from its creator (BezierRadarHeader unless
     * the app sets another).
     */
    private RefreshHeader header;
    private RefreshFooter footer;
    private int headerHeight;
    private int footerHeight;
    private boolean enableLoadMore;
    private boolean enableAutoLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    /** Content offset: positive when pulled down (header shows), negative when pushed up. */
    private int offset;
    private float downY;
    private boolean dragging;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header starts 60dp tall here, while SmartRefreshLayout 1.x defaults its header to
        // 100dp (the footer's 60dp matches).
        headerHeight = dp(60);
        footerHeight = dp(60);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The XML children: a header or footer if declared there, else the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && !(child instanceof RefreshInternal)) {
            content = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        if (newHeader != null) {
            addView(newHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        if (newFooter != null) {
            addView(newFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
        }
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        headerHeight = dp(dp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        footerHeight = dp(dp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // A load-more listener turns loading more on; setEnableLoadMore(false) afterwards wins.
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        return setOnLoadMoreListener(listener);
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        // Through the main looper, as the real pull animation would end there.
        mainHandler.post(this::startRefresh);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || loadMoreListener == null) {
            return false;
        }
        setState(RefreshState.PullUpToLoad);
        mainHandler.post(this::startLoadMore);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing || state == RefreshState.PullDownToRefresh) {
            setState(RefreshState.RefreshFinish);
            // The offset drops to 0 and the state goes from RefreshFinish straight to None in the
            // same call; SmartRefreshLayout holds the finished state on screen for a delay and
            // animates the header closed.
            reset();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading || state == RefreshState.PullUpToLoad) {
            setState(RefreshState.LoadFinish);
            reset();
        }
        return this;
    }

    // ---- state ----

    private void startRefresh() {
        if (state != RefreshState.PullDownToRefresh && state != RefreshState.ReleaseToRefresh) {
            return; // finished or cancelled before the post ran
        }
        setOffset(headerHeight);
        setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (state != RefreshState.PullUpToLoad && state != RefreshState.ReleaseToLoad) {
            return;
        }
        setOffset(-footerHeight);
        setState(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void reset() {
        setOffset(0);
        setState(RefreshState.None);
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, old, newState);
        }
    }

    private void setOffset(int value) {
        if (offset != value) {
            offset = value;
            requestLayout();
            invalidate();
        }
    }

    private void onContentScrolled() {
        // Auto load more: the content was scrolled and has reached its end.
        if (enableAutoLoadMore && state == RefreshState.None && content != null
                && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            autoLoadMore();
        }
    }

    /** Scrolls as far as its content does, so that a refresh layout wrapping another one sees the list inside. */
    @Override
    public boolean canScrollVertically(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null || state != RefreshState.None) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A pull-down drag starts only when a refresh listener is set; SmartRefreshLayout
                // lets the pull happen without one.
                if (dy > touchSlop && !content.canScrollVertically(-1) && refreshListener != null) {
                    dragging = true;
                } else if (dy < -touchSlop && enableLoadMore && loadMoreListener != null
                        && !content.canScrollVertically(1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return true;
                }
                int moved = (int) ((ev.getY() - downY) * DRAG_RATE);
                if (moved > 0 && refreshListener != null) {
                    // The pull grows linearly and stops at twice the header height;
                    // SmartRefreshLayout damps the pull and by default lets it reach 2.5 times the
                    // header height.
                    setOffset(Math.min(moved, headerHeight * 2));
                    setState(moved >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (moved < 0 && enableLoadMore && loadMoreListener != null) {
                    setOffset(Math.max(moved, -footerHeight * 2));
                    setState(-moved >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad) {
                    reset();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int contentHeight = 0;
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isHeader(child)) {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - padH), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            } else if (isFooter(child)) {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - padH), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
            } else if (child.getVisibility() != GONE) {
                LayoutParams lp = child.getLayoutParams();
                child.measure(getChildMeasureSpec(widthMeasureSpec, padH, lp.width),
                        getChildMeasureSpec(heightMeasureSpec, padV, lp.height));
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
                contentWidth = Math.max(contentWidth, child.getMeasuredWidth());
            }
        }
        setMeasuredDimension(resolveSize(contentWidth + padH, widthMeasureSpec),
                resolveSize(contentHeight + padV, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isHeader(child) && !isFooter(child) && child.getVisibility() != GONE) {
                child.layout(left, top + offset, left + child.getMeasuredWidth(),
                        top + offset + child.getMeasuredHeight());
                contentBottom = Math.max(contentBottom, top + child.getMeasuredHeight());
            }
        }
        if (header != null) {
            View h = header.getView();
            h.layout(left, top + offset - h.getMeasuredHeight(), left + h.getMeasuredWidth(), top + offset);
        }
        if (footer != null) {
            View f = footer.getView();
            int fTop = Math.min(contentBottom, b - t - getPaddingBottom()) + offset;
            f.layout(left, fTop, left + f.getMeasuredWidth(), fTop + f.getMeasuredHeight());
        }
    }

    private boolean isHeader(View v) {
        return header != null && header.getView() == v;
    }

    private boolean isFooter(View v) {
        return footer != null && footer.getView() == v;
    }
}
