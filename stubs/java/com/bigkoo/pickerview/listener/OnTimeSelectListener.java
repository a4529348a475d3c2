package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择的回调。
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
