package com.zenrotec.utility;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 金额输入过滤：数字，最多两位小数，不超过最大值
 */
public class CashierInputFilter implements InputFilter {

    private static final int POINTER_LENGTH = 2;
    private static final Pattern DIGITS_AND_POINT = Pattern.compile("[0-9.]*");

    private final int maxValue;

    public CashierInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Judges the text as it would be after the edit: null keeps the input, "" rejects it.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence input = source.subSequence(start, end);
        if (TextUtils.isEmpty(input)) {
            // Deletions are always allowed.
            return null;
        }
        if (!DIGITS_AND_POINT.matcher(input).matches()) {
            return "";
        }
        String result = dest.subSequence(0, dstart) + input.toString() + dest.subSequence(dend, dest.length());
        if (result.startsWith(".")) {
            // A leading point would mean "0.x"; ask for the 0.
            return "";
        }
        int point = result.indexOf('.');
        if (point >= 0) {
            if (result.indexOf('.', point + 1) >= 0) {
                return "";
            }
            if (result.length() - point - 1 > POINTER_LENGTH) {
                return "";
            }
        } else if (result.length() > 1 && result.startsWith("0")) {
            // "05" is not an amount; "0.5" is.
            return "";
        }
        String number = result.endsWith(".") ? result.substring(0, result.length() - 1) : result;
        if (!number.isEmpty() && Double.parseDouble(number) > maxValue) {
            return "";
        }
        return null;
    }
}
