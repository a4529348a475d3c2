/*
 * Draws two translucent white sine waves filled down to the bottom edge and animates them. Each
 * draw advances a phase and schedules the next frame 30 ms later, so the animation runs as long as
 * the view keeps being drawn.
 */
package com.zenrotec.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** 积分页的波浪 */
public class ChuckWaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public ChuckWaveView(Context context) {
        this(context, null);
    }

    public ChuckWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setAlpha(90);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // With no size there is nothing to draw and no next frame is scheduled; the loop restarts
        // at the next draw.
        if (w == 0 || h == 0) {
            return;
        }
        // The curve stays between h/3 and 2h/3; for example, h = 120 gives a range of 40 to 80.
        float amplitude = h / 6f;
        // Two sine waves a third of a period apart, drifting left.
        for (int wave = 0; wave < 2; wave++) {
            path.reset();
            // The path starts at the bottom-left, so closing it fills the area under the curve.
            path.moveTo(0, h);
            // The curve is sampled every 4 px; the lineTo(w, h) below reaches the right edge even
            // when w is not a multiple of 4.
            for (int x = 0; x <= w; x += 4) {
                // One full period spans the width, and the second wave is shifted by 2π/3; where
                // the waves overlap, the alpha of 90 doubles up.
                double angle = 2 * Math.PI * x / w + phase + wave * 2 * Math.PI / 3;
                path.lineTo(x, (float) (h / 2f + amplitude * Math.sin(angle)));
            }
            path.lineTo(w, h);
            path.close();
            canvas.drawPath(path, paint);
        }
        // At 0.08 rad a frame, a full cycle takes about 79 frames, or roughly 2.4 s at 30 ms each.
        phase += 0.08f;
        postInvalidateDelayed(30);
    }
}
