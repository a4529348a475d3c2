/*
 * A horizontally scrollable strip of text tabs, one for each page of a ViewPager's adapter, where
 * tapping a tab selects its page. The constructor builds the single inner LinearLayout.
 * setViewPager empties it and fills it again, so it can be called again after the adapter changes.
 */
package com.zenrotec.view.dateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** 日期/时间页签 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout strip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the scroll view's width, so the weighted tabs share
        // that width when they fit.
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One tab per page, titled by the adapter; a tap selects the page. */
    public void setViewPager(ViewPager pager) {
        // Clearing first means a second call does not double the tabs; with no adapter the strip
        // stays empty.
        strip.removeAllViews();
        if (pager.getAdapter() == null) {
            return;
        }
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(pager.getAdapter().getPageTitle(i));
            // A copy of i, because the lambda needs an effectively final value; each tab keeps its
            // own page index.
            int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            // Width 0 with weight 1 gives each tab an equal share; for example, three pages make
            // three tabs of a third of the width each.
            strip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
