/*
 * Runs an in-app licence-plate keyboard on the activity's keyboard_view and types into one
 * EditText. It switches between two layouts: province keys while the field is empty, and letters
 * and digits once it has text. The key listener picks the layout again after every insert or
 * delete. If the layout has no keyboard_view, showKeyboard opens the system soft keyboard instead
 * and hideSoftInputMethod does nothing.
 */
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

    private final Activity activity;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;

    public KeyboardUtil(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        // This is null when the activity's layout lacks the view, and the other methods check for
        // that.
        this.keyboardView = activity.findViewById(R.id.keyboard_view);
        // Keys' codes are the Unicode of their characters: provinces first, then letters and digits.
        provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);
        letterKeyboard = new Keyboard(activity, R.xml.number_or_letters);
        if (keyboardView != null) {
            keyboardView.setEnabled(true);
            keyboardView.setPreviewEnabled(false);
            // The listener is a field initializer, so it is already set here. It is attached only
            // to a view that exists, which lets onKey use keyboardView without a null check.
            keyboardView.setOnKeyboardActionListener(listener);
        }
    }

    private boolean usable() {
        return keyboardView != null;
    }

    /**
     * Shows the keyboard that fits the next character: provinces for an empty field.
     */
    public void showKeyboard() {
        // Without the custom view, the plain system keyboard on the focused field is the only way
        // to type.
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
            // Without a selection this is -1, so delete needs start > 0 and insert clamps it to 0.
            // Backspace at the very start of the text does nothing.
            int start = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (editable != null && editable.length() > 0 && start > 0) {
                    // Removes the one character before the cursor.
                    editable.delete(start - 1, start);
                }
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL || primaryCode == Keyboard.KEYCODE_DONE) {
                // Returns here so the layout is not switched again after the keyboard is hidden.
                hideKeyboard();
                return;
            } else if (editable != null) {
                // The key code becomes the character it encodes; for example code 65 inserts "A"
                // at the cursor.
                editable.insert(Math.max(start, 0), Character.toString((char) primaryCode));
            }
            // The first character is a province, the rest letters and digits.
            keyboardView.setKeyboard(editText.length() == 0 ? provinceKeyboard : letterKeyboard);
        }

        // The remaining callbacks of the interface have no work to do and stay empty.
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
