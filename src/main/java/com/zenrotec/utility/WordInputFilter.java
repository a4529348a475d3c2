/*
 * Rejects a whole insertion if any character is not a letter, digit, space or one of the listed
 * ASCII and full-width marks. Character.isLetterOrDigit also accepts Chinese characters.
 */
package com.zenrotec.utility;

import android.text.InputFilter;
import android.text.Spanned;

public class WordInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // 只允许字母、数字、空格及部分标点，否则拒绝本次输入
        for (int i = start; i < end; i++) {
            if (!Character.isLetterOrDigit(source.charAt(i)) && !" ".equals(Character.toString(source.charAt(i))) && !";".equals(Character.toString(source.charAt(i))) && !"；".equals(Character.toString(source.charAt(i))) && !"。".equals(Character.toString(source.charAt(i)))
                    && !".".equals(Character.toString(source.charAt(i))) && !"_".equals(Character.toString(source.charAt(i))) && !",".equals(Character.toString(source.charAt(i))) && !"，".equals(Character.toString(source.charAt(i)))) {
                // An empty result drops the entire inserted text, not just the offending
                // character.
                return "";
            }

        }
        // null tells the framework to accept the text unchanged.
        return null;
    }

}
