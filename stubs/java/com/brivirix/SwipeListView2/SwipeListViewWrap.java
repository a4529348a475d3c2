package com.brivirix.SwipeListView2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可侧滑的列表。Only a binding declares it (item_my_relation_content, which no code inflates)
 * and no caller uses more than ListView, so it is a ListView.
 */
public class SwipeListViewWrap extends ListView {

    public SwipeListViewWrap(Context context) {
        super(context);
    }

    public SwipeListViewWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeListViewWrap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
