/*
 * An image view that the user can pinch-zoom between 1× and 4×, drag, and double-tap back to fit.
 * It uses three matrices: base fits the drawable centred in the view, user holds the zoom and pan
 * in view coordinates, and shown is their product, which is handed to setImageMatrix. Every
 * gesture edits user and then calls apply, which rebuilds base and shifts user so the image stays
 * centred while it is smaller than the view and leaves no gap at an edge while it is larger.
 */
package com.zenrotec.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** 可双指缩放、拖动的图片（双击还原） */
public class PinchImageView extends AppCompatImageView {

    /**
     * The highest zoom, measured against the fitted size.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix base = new Matrix();
    private final Matrix user = new Matrix();
    private final Matrix shown = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float scale = currentScale();
                // The factor is clamped so the new scale stays between 1 and 4; for example, at
                // 3.5 a raw 1.5 becomes 4/3.5 ≈ 1.14, and at 1 a pinch-in to 0.8 becomes 1.
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, d.getScaleFactor()));
                // Scaling about the focus keeps the point between the fingers fixed on screen.
                user.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx and dy are the previous position minus the current one, so they are negated
                // to move the image with the finger.
                user.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // An identity user matrix leaves just the fitted base view.
                user.reset();
                apply();
                return true;
            }
        });
    }

    private float currentScale() {
        float[] values = new float[9];
        user.getValues(values);
        // This equals the zoom because user only ever receives uniform scales and translations.
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch and a drag can act in the same gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Zoomed in, the image keeps the gesture from the pager around it.
        if (getParent() != null) {
            // The 1.01 margin keeps rounding near 1× from locking the pager.
            getParent().requestDisallowInterceptTouchEvent(currentScale() > 1.01f);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new view size changes the fitted base, so the matrix is rebuilt.
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image starts unzoomed.
        user.reset();
        apply();
    }

    /** Fits the image centred in the view (base), then the user's zoom and pan, kept on screen. */
    private void apply() {
        Drawable d = getDrawable();
        // Nothing happens until the view is laid out and the drawable has a real size; drawables
        // such as plain colours report -1.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // CENTER scales uniformly to fit inside the view and centres the result.
        base.setRectToRect(src, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        shown.set(base);
        shown.postConcat(user);
        RectF bounds = new RectF(src);
        shown.mapRect(bounds);
        // For example, in a view 1000 wide, a bounds box 800 wide centred at 600 gives dx = -100;
        // a box spanning 50 to 1550 gives dx = -50, closing the gap on the left.
        float dx = bounds.width() <= getWidth() ? getWidth() / 2f - bounds.centerX()
                : Math.min(0, -bounds.left) + Math.max(0, getWidth() - bounds.right);
        float dy = bounds.height() <= getHeight() ? getHeight() / 2f - bounds.centerY()
                : Math.min(0, -bounds.top) + Math.max(0, getHeight() - bounds.bottom);
        // The correction is added to user as well, so the next gesture starts from the clamped
        // position.
        user.postTranslate(dx, dy);
        // shown equals user applied after base, so the same post-translation keeps the two
        // matrices consistent.
        shown.postTranslate(dx, dy);
        setImageMatrix(shown);
    }
}
