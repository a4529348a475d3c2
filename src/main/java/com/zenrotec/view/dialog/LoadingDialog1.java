/*
 * A loading dialog that plays the frame animation from its image, can be dismissed with back but
 * not by touching outside. The animation is started from a pre-draw listener, so it starts once
 * the view is about to be drawn.
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.zenrotec.goldensteward.R;

public class LoadingDialog1 extends Dialog {
    private AnimationDrawable anim;

    public LoadingDialog1(Context context) {
        super(context, R.style.MyDialogStyle1);
        setContentView(R.layout.dialog_loading1);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        ImageView ivImage = findViewById(R.id.splash_iv);
        // The cast requires the layout's image to hold an AnimationDrawable.
        anim = (AnimationDrawable) ivImage.getDrawable();
        ViewTreeObserver vto2 = ivImage.getViewTreeObserver();
        // The listener is never removed and returns true so drawing proceeds, so start is called
        // again on every pre-draw pass.
        vto2.addOnPreDrawListener(() -> {
            startAnimation();
            return true;
        });
    }

    /**
     * 开始播放动画
     **/
    private boolean startAnimation() {
        anim.start();
        return true;
    }
}
