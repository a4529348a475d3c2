/*
 * A code entry made of a row of digit boxes laid over one invisible number EditText. Typing goes
 * into the hidden field, and a TextWatcher copies each character into its box and tells the
 * listener whether a digit was added or removed. The box count comes from the layout's
 * android:maxLength, defaulting to 6, and it also caps the input length. Tapping the row focuses
 * the hidden field and opens the keyboard, and getTextContent returns the digits entered.
 */
package com.zenrotec.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrotec.goldensteward.R;

/** 验证码输入框（一格一位） */
public class IdentifyingCodeView extends RelativeLayout {

    /**
     * Called after every change to the input, not only when the code is full.
     */
    public interface InputCompleteListener {
        /** A digit was added; callers check getTextContent().length() themselves. */
        void inputComplete();

        void deleteContent();
    }

    /** Boxes of an SMS code, unless the layout's android:maxLength says otherwise. */
    private static final int BOXES = 6;
    /**
     * Namespace used to read android:maxLength from the raw AttributeSet.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final EditText et;
    /** One box a digit (the owner check's layout says four). */
    private final TextView[] boxes;
    private InputCompleteListener inputCompleteListener;

    public IdentifyingCodeView(Context context) {
        this(context, null);
    }

    public IdentifyingCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_identifying_code, this);
        LinearLayout container = findViewById(R.id.container_et);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // With no attrs, or no maxLength, there are 6 boxes; android:maxLength="4" gives 4.
        boxes = new TextView[attrs == null ? BOXES : attrs.getAttributeIntValue(ANDROID, "maxLength", BOXES)];
        for (int i = 0; i < boxes.length; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            boxes[i].setBackgroundResource(android.R.drawable.edit_text);
            // Zero width with weight 1 makes the boxes share the row equally.
            container.addView(boxes[i], new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        et = findViewById(R.id.et);
        // The real input stays invisible; the boxes show what it holds.
        et.setAlpha(0f);
        et.setCursorVisible(false);
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input is capped at the box count, so the loop below never has more characters than
        // boxes.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxes.length)});
        et.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length before the edit is kept so afterTextChanged can tell an addition from
                // a deletion.
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    // Boxes past the text are emptied; for example, "12" with 6 boxes fills two
                    // boxes and blanks four.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener != null) {
                    // An edit that leaves the length unchanged, such as replacing one digit with
                    // another, triggers neither callback.
                    if (s.length() > before) {
                        inputCompleteListener.inputComplete();
                    } else if (s.length() < before) {
                        inputCompleteListener.deleteContent();
                    }
                }
            }
        });
        // The hidden field cannot be seen, so tapping the row is what focuses it and shows the
        // keyboard.
        container.setOnClickListener(v -> {
            et.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(et, 0);
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        inputCompleteListener = listener;
    }

    public String getTextContent() {
        return et.getText().toString();
    }
}
