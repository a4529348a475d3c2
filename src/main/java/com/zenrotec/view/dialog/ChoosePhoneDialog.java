/*
 * A bottom dialog holding a vertical list whose adapter the caller supplies, plus a cancel button
 * that dismisses it. Its content is built in the constructor, so setAdapter works before or after
 * show. atBottom, which the other dialogs of this package also call, pins a window to the screen
 * bottom at full width.
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldensteward.R;

/** 底部弹窗：选择业主手机号 */
public class ChoosePhoneDialog extends Dialog {

    private final RecyclerView rv;

    public ChoosePhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Built here, not in onCreate: callers set the adapter right after show().
        setContentView(R.layout.dialog_choose_phone);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        atBottom(getWindow());
    }

    /**
     * Does nothing for a null window; the width fills the screen and the height follows the
     * content.
     */
    static void atBottom(Window window) {
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        rv.setAdapter(adapter);
    }
}
