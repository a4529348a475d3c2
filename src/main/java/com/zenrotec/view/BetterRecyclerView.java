/*
 * A RecyclerView that leaves gestures across its scroll axis to its children, such as a row swiped
 * sideways in a vertical list, and takes over only movements along its own axis.
 */
package com.zenrotec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/** 嵌套滑动更顺的列表 */
public class BetterRecyclerView extends RecyclerView {

    /**
     * The platform's minimum finger travel in pixels before a movement counts as a scroll.
     */
    private final int touchSlop;
    private float downX;
    private float downY;

    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Takes a gesture only when it moves along the list's own axis (not a sideways swipe of a row). */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            // RecyclerView must see the DOWN to set up its own scroll tracking.
            return super.onInterceptTouchEvent(e);
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && getLayoutManager() != null) {
            float dx = Math.abs(e.getX() - downX);
            float dy = Math.abs(e.getY() - downY);
            boolean vertical = getLayoutManager().canScrollVertically();
            // Example for a vertical list with slop 8: dx 20, dy 5 stays with the child because dy
            // is under the slop; dx 40, dy 30 stays with the child because the motion is more
            // sideways than vertical; dx 5, dy 30 goes on to super.
            if ((vertical ? dy : dx) < touchSlop || (vertical ? dx > dy : dy > dx)) {
                return false;
            }
        }
        // UP, CANCEL and qualifying moves are left to RecyclerView's own decision.
        return super.onInterceptTouchEvent(e);
    }
}
