package com.zenrotec.utility;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zenrotec.goldensteward.R;

/**
 * 车牌号输入键盘
 */
public class KeyboardUtil {

    /**
     * Keyboard layouts (res/xml, codes = the Unicode of each key): the province abbreviations for
     * the first character of a plate, then letters and digits. Looked up by name, so that the
     * screen falls back to the system keyboard while they are not in the resources.
     */
    public static final String PROVINCE_KEYBOARD = "province_abbreviation";
    public static final String LETTER_KEYBOARD = "number_or_letters";

    private final Activity activity;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private Keyboard provinceKeyboard;
    private Keyboard letterKeyboard;

    public KeyboardUtil(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        this.keyboardView = activity.findViewById(R.id.keyboard_view);
        int province = xml(PROVINCE_KEYBOARD);
        int letter = xml(LETTER_KEYBOARD);
        if (province != 0 && letter != 0) {
            provinceKeyboard = new Keyboard(activity, province);
            letterKeyboard = new Keyboard(activity, letter);
        }
        if (keyboardView != null) {
            keyboardView.setEnabled(true);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setOnKeyboardActionListener(listener);
        }
    }

    private int xml(String name) {
        return activity.getResources().getIdentifier(name, "xml", activity.getPackageName());
    }

    private boolean usable() {
        return keyboardView != null && provinceKeyboard != null;
    }

    /**
     * Shows the keyboard that fits the next character: provinces for an empty field.
     */
    public void showKeyboard() {
        if (!usable()) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            editText.requestFocus();
            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
            return;
        }
        keyboardView.setKeyboard(editText.length() == 0 ? provinceKeyboard : letterKeyboard);
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        if (keyboardView != null) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    public boolean isShow() {
        return keyboardView != null && keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * Keeps the system keyboard from opening for the plate field.
     */
    public void hideSoftInputMethod() {
        if (!usable()) {
            return;
        }
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (editable != null && editable.length() > 0 && start > 0) {
                    editable.delete(start - 1, start);
                }
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL || primaryCode == Keyboard.KEYCODE_DONE) {
                hideKeyboard();
                return;
            } else if (editable != null) {
                editable.insert(Math.max(start, 0), Character.toString((char) primaryCode));
            }
            // The first character is a province, the rest letters and digits.
            keyboardView.setKeyboard(editText.length() == 0 ? provinceKeyboard : letterKeyboard);
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };
}
