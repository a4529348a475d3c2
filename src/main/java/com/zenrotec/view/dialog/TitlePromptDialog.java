/*
 * A centered, full-width confirm dialog with a title, a body and two buttons. Either button closes
 * the dialog and then reports true for enter or false for cancel to the listener. onCreate looks
 * up the views that setText writes, so setText must follow creation, for example after show().
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenrotec.goldensteward.R;

public class TitlePromptDialog extends Dialog {
    private Context context;
    private TextView tv_title, tv_content, tv_cancel, tv_enter;
    private OnDialogClickListener onDialogClickListener;

    public TitlePromptDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TitlePromptDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected TitlePromptDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * The dialog is cancelled before the listener runs, so the callback can open another dialog
     * without this one still on screen.
     */
    private void onCancelClick(View v) {
        cancel();
        onDialogClickListener.onDialogClickListener(false);
    }

    private void onEnterClick(View v) {
        cancel();
        onDialogClickListener.onDialogClickListener(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_prompt_dialog, null));
        tv_title = findViewById(R.id.title);
        tv_content = findViewById(R.id.content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_enter = findViewById(R.id.tv_enter);
        tv_cancel.setOnClickListener(this::onCancelClick);
        tv_enter.setOnClickListener(this::onEnterClick);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    public interface OnDialogClickListener {
        void onDialogClickListener(boolean flag);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * A null title, content or enter keeps the layout's own text, while a null cancel hides that
     * button. For example, setText("t", "c", null, "OK") shows a single OK button.
     */
    public void setText(String title, String content, String cancel, String enter) {
        if (title != null) {
            tv_title.setText(title);
        }
        if (content != null) {
            tv_content.setText(content);
        }
        // Once hidden, a later call with a non-null cancel sets the text but does not make the
        // button visible again.
        if (cancel == null) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setText(cancel);
        }
        if (enter != null) {
            tv_enter.setText(enter);
        }
    }
}
