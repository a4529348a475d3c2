package com.zenrotec.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** 滚到顶部/底部时通知的 ScrollView */
public class BorderScrollView extends ScrollView {

    public interface OnBorderListener {
        void onTop();

        void onBottom();
    }

    private OnBorderListener onBorderListener;

    public BorderScrollView(Context context) {
        super(context);
    }

    public BorderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBorderListener(OnBorderListener listener) {
        onBorderListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onBorderListener == null || getChildCount() == 0) {
            return;
        }
        if (t == 0) {
            onBorderListener.onTop();
        } else if (t + getHeight() >= getChildAt(0).getHeight()) {
            onBorderListener.onBottom();
        }
    }
}
