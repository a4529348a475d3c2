/*
 * A SmartRefresh classic footer whose loading and finished texts are replaced after the superclass
 * constructor has set its defaults.
 */
package com.zenrotec.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/** 上拉加载尾部（应用文字） */
public class ClassicsFoot extends ClassicsFooter {

    public ClassicsFoot(Context context) {
        this(context, null);
    }

    public ClassicsFoot(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextLoading = "正在加载…";
        mTextFinish = "加载成功";
    }
}
