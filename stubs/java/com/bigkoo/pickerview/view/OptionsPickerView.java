package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * 条件选择器：一到三列独立的滚轮，确定时回调各列选中的下标。
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int contentTextSize, int dividerColor) {
        super(context, title, contentTextSize, dividerColor, true);
        this.listener = listener;
    }

    /** One column. */
    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    /** Up to three independent columns; a null list leaves its column out. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wheels.removeAllViews();
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            pickers[i] = lists[i] == null ? null : addWheel(labels(lists[i]), 0);
        }
    }

    private static String[] labels(List<?> items) {
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = String.valueOf(items.get(i));
        }
        return out;
    }

    @Override
    protected void onConfirm(View v) {
        if (listener != null) {
            listener.onOptionsSelect(value(0), value(1), value(2), v);
        }
    }

    private int value(int column) {
        return pickers[column] == null ? 0 : pickers[column].getValue();
    }
}
