package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器：按类型显示年、月、日、时、分、秒的滚轮，确定时回调所选时间。
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    /** Calendar fields, in the order of the type flags. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, boolean isDialog) {
        super(context, null, 0, 0, isDialog);
        this.listener = listener;
        boolean[] shown = type != null && type.length == 6 ? type : new boolean[]{true, true, true, false, false, false};
        for (int i = 0; i < 6; i++) {
            if (shown[i]) {
                pickers[i] = addWheel(labels(i), index(i, date.get(FIELDS[i])));
            }
        }
        if (pickers[2] != null) {
            NumberPicker.OnValueChangeListener fixDays = (p, o, n) -> limitDays();
            if (pickers[0] != null) pickers[0].setOnValueChangedListener(fixDays);
            if (pickers[1] != null) pickers[1].setOnValueChangedListener(fixDays);
            limitDays();
        }
    }

    private static int min(int i) {
        return i == 0 ? START_YEAR : (i == 2 ? 1 : 0);
    }

    private static int max(int i) {
        switch (i) {
            case 0: return END_YEAR;
            case 1: return 11;
            case 2: return 31;
            case 3: return 23;
            default: return 59;
        }
    }

    private static int index(int i, int fieldValue) {
        return fieldValue - min(i);
    }

    private static String[] labels(int i) {
        String[] out = new String[max(i) - min(i) + 1];
        for (int k = 0; k < out.length; k++) {
            // Months are 0-based in Calendar, shown 1-based.
            int shown = min(i) + k + (i == 1 ? 1 : 0);
            out[k] = shown + UNITS[i];
        }
        return out;
    }

    /** Keeps the day wheel within the chosen month. */
    private void limitDays() {
        Calendar c = selected(false);
        c.set(Calendar.DAY_OF_MONTH, 1);
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        pickers[2].setMaxValue(last - 1);
    }

    /**
     * The shown fields over today's date. With clearHidden, hidden fields below the shown ones
     * take their smallest value (a year-month pick is the 1st at 00:00:00).
     */
    private Calendar selected(boolean clearHidden) {
        Calendar c = (Calendar) date.clone();
        int today = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.MILLISECOND, 0);
        // Day 1 first, so that setting the month cannot roll over into the next one.
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (i == 2) {
                continue;
            }
            if (pickers[i] != null) {
                c.set(FIELDS[i], pickers[i].getValue() + min(i));
            } else if (clearHidden && i > 2) {
                c.set(FIELDS[i], 0);
            }
        }
        int day = pickers[2] != null ? pickers[2].getValue() + 1 : (clearHidden ? 1 : today);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    @Override
    protected void onConfirm(View v) {
        if (listener != null) {
            Date picked = selected(true).getTime();
            listener.onTimeSelect(picked, v);
        }
    }
}
