/*
 * An AppCompatEditText subclass that adds no behaviour; both constructors pass straight to the
 * superclass.
 */
package com.zenrotec.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** 输入框 */
public class HWEditText extends AppCompatEditText {

    public HWEditText(Context context) {
        super(context);
    }

    public HWEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
