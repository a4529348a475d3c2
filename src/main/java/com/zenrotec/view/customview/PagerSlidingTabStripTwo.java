/*
 * Shows a horizontally scrolling row of tabs kept in step with a ViewPager, each tab inflated from
 * item_title with a week string above a day string. setViewPager builds one tab per page and
 * registers a page listener that records the current page and its scroll offset. onDraw reads
 * those two fields to draw an underline, dividers and an indicator bar that slides toward the next
 * tab. updateTabStyles colours the selected tab's texts and reapplies the text size.
 * setShouldExpand only takes effect on the next setViewPager call.
 */
package com.zenrotec.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenrotec.goldensteward.R;

import java.util.List;

/** 两行页签（上：星期，下：日期），下方指示条跟随 ViewPager */
public class PagerSlidingTabStripTwo extends HorizontalScrollView {

    /**
     * The scroll view's only child; tabs are added in page order, so child index equals page
     * index.
     */
    private final LinearLayout tabs;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener pageListener;
    /**
     * Page whose tab gets the indicator and the selected colour.
     */
    private int current;
    /**
     * Fraction (0 to under 1) of the way from page current toward the next one, taken from
     * onPageScrolled.
     */
    private float offset;
    /**
     * Read only while tabs are being added.
     */
    private boolean shouldExpand = true;
    private int indicatorColor = Color.parseColor("#1FB79F");
    private int indicatorHeight;
    private int underlineColor = Color.TRANSPARENT;
    private int underlineHeight;
    private int dividerColor = Color.TRANSPARENT;
    private int textColor = Color.parseColor("#4A4A4A");
    private int selectedTextColor = Color.parseColor("#1FB79F");
    private int textSize = 14;

    public PagerSlidingTabStripTwo(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStripTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab row to at least this view's width, so weighted tabs can share it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Keeps onDraw running for this view, which draws the indicator.
        setWillNotDraw(false);
        indicatorHeight = dp(2);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** One tab (item_title) per page: weeks.get(i) above days.get(i). */
    public void setViewPager(ViewPager viewPager, List<String> weeks, List<String> days) {
        // Detaches the listener from a previously set pager so it no longer moves this strip.
        if (pager != null && pageListener != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = viewPager;
        tabs.removeAllViews();
        // Entries beyond the shorter list are ignored; if either list is empty there are no tabs
        // and onDraw draws nothing.
        int count = Math.min(weeks.size(), days.size());
        for (int i = 0; i < count; i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.item_title, tabs, false);
            ((TextView) tab.findViewById(R.id.week)).setText(weeks.get(i));
            ((TextView) tab.findViewById(R.id.day)).setText(days.get(i));
            int page = i;
            // The lambda reads the pager field when the tab is clicked, not when it is built.
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            // With shouldExpand every tab is 0 wide with weight 1, so they split the width
            // equally; otherwise each keeps its own width and the strip scrolls.
            tabs.addView(tab, shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                current = position;
                offset = positionOffset;
                View tab = tabs.getChildAt(position);
                if (tab != null) {
                    // Scrolls the interpolated tab edge to a third of the strip's width; e.g. left
                    // 300, width 120, offset 0.5, strip 720 gives 300 + 60 - 240 = 120.
                    smoothScrollTo(tab.getLeft() + (int) (tab.getWidth() * positionOffset) - getWidth() / 3, 0);
                }
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                // The indicator snaps to the selected tab until the next scroll callback moves it.
                offset = 0;
                updateTabStyles();
            }
        });
        // Takes the pager's page now, so the right tab is styled before any page event.
        current = viewPager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            // Both lines of a tab get the same colour and size.
            for (int id : new int[]{R.id.week, R.id.day}) {
                TextView tv = tab.findViewById(id);
                tv.setTextColor(i == current ? selectedTextColor : textColor);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // current can point past the last tab when the pager has more pages than tabs; then
        // nothing is drawn.
        View tab = tabs.getChildAt(current);
        if (tab == null) {
            return;
        }
        int height = getHeight();
        // underlineHeight starts at 0 and underlineColor is transparent, so the underline shows
        // only after both setters are called.
        paint.setColor(underlineColor);
        canvas.drawRect(0, height - underlineHeight, tabs.getWidth(), height, paint);
        paint.setColor(dividerColor);
        for (int i = 0; i < tabs.getChildCount() - 1; i++) {
            View t = tabs.getChildAt(i);
            // A 1-pixel line at each tab's right edge except the last, inset 12dp from top and
            // bottom.
            canvas.drawRect(t.getRight() - 1, dp(12), t.getRight(), height - dp(12), paint);
        }
        // The indicator slides between the current tab and the next one with the pager's offset.
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabs.getChildAt(current + 1);
        // With tab 0 at 0..120, tab 1 at 120..240 and offset 0.25, the bar spans 30..150.
        if (next != null && offset > 0) {
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    /**
     * Pixels, unlike setTextSize, which takes sp.
     */
    public void setIndicatorHeight(int px) {
        indicatorHeight = px;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    public void setUnderlineHeight(int px) {
        underlineHeight = px;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabStyles();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateTabStyles();
    }

    /** In sp. */
    public void setTextSize(int sp) {
        textSize = sp;
        updateTabStyles();
    }
}
