// Stand-in for the R class of CameraX's camera-view (no camera here): the app names its own ids
// image and content through it (FaceShowActivity, ShopCarItemAdapter, SimpleImageAdapter).
package androidx.camera.view;

/**
 * 资源编号（取自本应用的 R）。
 */
public final class R {

    private R() {
    }

    /** 视图编号 */
    public static final class id {
        public static final int image = com.zenrotec.goldensteward.R.id.image;
        public static final int content = com.zenrotec.goldensteward.R.id.content;

        private id() {
        }
    }
}
