/*
 * Pull-to-refresh header for a LoadingLayoutBase. It inflates one image, turns it in step with the
 * pull, spins it endlessly while refreshing, and stops and straightens it on reset.
 */
package com.zenrotec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.library.LoadingLayoutBase;
import com.zenrotec.goldensteward.R;

/** 首页下拉刷新头部：拉动时图片转动，刷新中一直转 */
public class HeaderLayout extends LoadingLayoutBase {

    private final ImageView image;
    private final RotateAnimation spin;

    public HeaderLayout(Context context) {
        this(context, null);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.header_loadinglayout, this);
        image = findViewById(R.id.pull_to_refresh_baby);
        // Pivots are relative to the image's own size, so it spins about its centre.
        spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One turn every 800 ms, endlessly, at a steady speed.
        spin.setDuration(800);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void onPull(float scale) {
        // Half a turn per unit of scale; for example, 0.5 gives 90°.
        image.setRotation(scale * 180);
    }

    @Override
    public void refreshing() {
        image.startAnimation(spin);
    }

    @Override
    public void reset() {
        // Both the spin and the rotation left over from the pull have to be undone.
        image.clearAnimation();
        image.setRotation(0);
    }
}
