package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * 条件选择的回调：三列各自选中的下标（未用的列为 0）。
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
