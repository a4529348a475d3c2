/*
 * A bottom dialog offering three share choices on the same layout as the share sheet. It does no
 * sharing itself and only reports the tapped choice as a number to the listener. Each choice
 * dismisses the dialog first; cancel only dismisses it.
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zenrotec.goldensteward.R;

/** 底部弹窗：分享云单密码（1 微信，2 短信，3 复制） */
public class YundanPassShareDialog extends Dialog {

    /**
     * Called once per tap, after the dialog is dismissed; type follows the button-to-number wiring
     * in the constructor.
     */
    public interface OnViewClickListener {
        void onViewClickListener(int type);
    }

    private OnViewClickListener onViewClickListener;

    public YundanPassShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_choose_share);
        ((android.widget.TextView) findViewById(R.id.text_wx)).setText("微信");
        ((android.widget.TextView) findViewById(R.id.text_message)).setText("短信");
        ((android.widget.TextView) findViewById(R.id.text_copy)).setText("复制");
        findViewById(R.id.text_wx).setOnClickListener(v -> choose(1));
        findViewById(R.id.text_message).setOnClickListener(v -> choose(2));
        findViewById(R.id.text_copy).setOnClickListener(v -> choose(3));
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        ChoosePhoneDialog.atBottom(getWindow());
    }

    /** Set after show(); read at click time. */
    public void setOnViewClickListener(OnViewClickListener listener) {
        onViewClickListener = listener;
    }

    /**
     * With no listener set, a tap only closes the dialog.
     */
    private void choose(int type) {
        dismiss();
        if (onViewClickListener != null) {
            onViewClickListener.onViewClickListener(type);
        }
    }
}
