/*
 * Adds nothing to the platform DatePicker: both constructors pass their arguments straight to it,
 * so it works anywhere a DatePicker does.
 */
package com.zenrotec.view.dateview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/** 日期选择 */
public class CustomDatePicker extends DatePicker {

    public CustomDatePicker(Context context) {
        super(context);
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
