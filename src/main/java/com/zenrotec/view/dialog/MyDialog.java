/*
 * A confirm dialog showing a message with confirm and cancel buttons. Each button dismisses the
 * dialog and then calls the matching callback method if a callback is set. The views are built in
 * onCreate, which runs on the first show, so the message is fixed when the dialog is constructed.
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zenrotec.goldensteward.R;

/** 确认提示框（取消 / 确定） */
public class MyDialog extends Dialog {

    /**
     * dialogdo runs on the confirm button and dialogDismiss on the cancel button; neither runs
     * when the dialog closes any other way, such as with the back key.
     */
    public interface Dialogcallback {
        void dialogdo();

        void dialogDismiss();
    }

    private final String message;
    private Dialogcallback dialogcallback;

    /** The "leave this page" prompt of the edit screens. */
    public MyDialog(Context context) {
        this(context, "确定要离开此页面吗？");
    }

    public MyDialog(Context context, String message) {
        super(context, R.style.Dialog);
        this.message = message;
    }

    /** Callers set it after show(): it is read when a button is clicked. */
    public void setDialogCallback(Dialogcallback callback) {
        dialogcallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_back);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(message);
        // Dismissing before the callback means the callback can open another dialog or finish the
        // activity with this one already closed.
        findViewById(R.id.log_off_confirm).setOnClickListener(v -> {
            dismiss();
            if (dialogcallback != null) {
                dialogcallback.dialogdo();
            }
        });
        findViewById(R.id.log_off_cancel).setOnClickListener(v -> {
            dismiss();
            if (dialogcallback != null) {
                dialogcallback.dialogDismiss();
            }
        });
    }
}
