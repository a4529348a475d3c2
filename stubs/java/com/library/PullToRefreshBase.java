package com.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 下拉刷新容器：上面一个头部（LoadingLayoutBase），下面是可刷新的视图 T。
 * 在 T 已滚到顶时下拉，头部随手指露出；拉够松手即开始刷新并回调监听器。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pull gestures refresh. */
    public enum Mode {
        DISABLED,
        PULL_FROM_START
    }

    /** 刷新监听。 */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final T refreshableView;
    private LoadingLayoutBase headerLayout;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private int pull;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshableView = createRefreshableView(context, attrs);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view is scrolled to its top, so a pull down starts a refresh. */
    protected abstract boolean isReadyForPullStart();

    public final T getRefreshableView() {
        return refreshableView;
    }

    /** Children from XML go into the refreshable view, so findViewById still reaches them. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == refreshableView || child == headerLayout || !(refreshableView instanceof ViewGroup)) {
            super.addView(child, index, params);
        } else {
            ((ViewGroup) refreshableView).addView(child, index, params);
        }
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    /** Puts {@code layout} above the refreshable view, hidden until pulled. */
    public void setHeaderLayout(LoadingLayoutBase layout) {
        if (headerLayout != null) {
            removeView(headerLayout);
        }
        headerLayout = layout;
        if (layout != null) {
            super.addView(layout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            setHeaderShown(0);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the header refreshing and calls the listener, through the main looper. */
    public void setRefreshing() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (headerLayout != null) {
            setHeaderShown(ViewGroup.LayoutParams.WRAP_CONTENT);
            headerLayout.refreshing();
        }
        mainHandler.post(() -> {
            if (refreshing && listener != null) {
                listener.onRefresh(this);
            }
        });
    }

    /** Ends the refresh: the header hides again. */
    public void onRefreshComplete() {
        refreshing = false;
        pull = 0;
        if (headerLayout != null) {
            headerLayout.reset();
            setHeaderShown(0);
        }
    }

    /** 0 hides the header; WRAP_CONTENT shows it whole; any other value shows that many pixels. */
    private void setHeaderShown(int height) {
        ViewGroup.LayoutParams lp = headerLayout.getLayoutParams();
        lp.height = height;
        headerLayout.setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && isReadyForPullStart()) {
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
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && headerLayout != null) {
                    pull = Math.max(0, (int) ((ev.getY() - downY) / FRICTION));
                    setHeaderShown(pull);
                    int size = headerLayout.getContentSize();
                    headerLayout.onPull(size > 0 ? pull / (float) size : 0);
                    if (size > 0 && pull >= size) {
                        headerLayout.releaseToRefresh();
                    } else {
                        headerLayout.pullToRefresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int size = headerLayout != null ? headerLayout.getContentSize() : 0;
                    if (size > 0 && pull >= size) {
                        setRefreshing();
                    } else {
                        onRefreshComplete();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
