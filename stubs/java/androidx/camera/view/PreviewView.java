// Stand-in for CameraX's PreviewView (no camera here): the frame the camera sees is the image file
// named by the setting camera.frame (a system property holding its path), drawn at the view's size.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 相机预览视图。
 */
public class PreviewView extends FrameLayout {

    /** System property holding the path of the image file the camera sees. */
    public static final String FRAME_PROPERTY = "camera.frame";

    private String framePath;
    private Bitmap frame;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Draws the camera's frame over the whole view; black while the camera sees nothing. */
    @Override
    protected void onDraw(Canvas canvas) {
        String path = System.getProperty(FRAME_PROPERTY);
        if (path != null && !path.equals(framePath)) {
            framePath = path;
            frame = BitmapFactory.decodeFile(path);
        }
        canvas.drawColor(Color.BLACK);
        if (path != null && frame != null) {
            canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }
}
