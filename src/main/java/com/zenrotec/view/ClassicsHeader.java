/*
 * A SmartRefresh classic header whose refreshing and finished texts are replaced after the
 * superclass constructor has set its defaults.
 */
package com.zenrotec.view;

import android.content.Context;
import android.util.AttributeSet;

/** 下拉刷新头部（应用文字） */
public class ClassicsHeader extends com.scwang.smartrefresh.layout.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextRefreshing = "正在刷新…";
        mTextFinish = "刷新成功";
    }
}
