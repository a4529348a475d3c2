/*
 * Adds nothing to the platform TimePicker: both constructors pass their arguments straight to it,
 * so it works anywhere a TimePicker does.
 */
package com.zenrotec.view.dateview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

/** 时间选择 */
public class CustomTimePicker extends TimePicker {

    public CustomTimePicker(Context context) {
        super(context);
    }

    public CustomTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
