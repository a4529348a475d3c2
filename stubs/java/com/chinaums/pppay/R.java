// Stand-in for the R class of the ChinaUMS UnifyPay SDK: the app names two of its own resources
// through it (MyMessage, TourAroundRecyclerAdapter), so they map to the app's ids.
package com.chinaums.pppay;

/**
 * 资源编号（取自本应用的 R）。
 */
public final class R {

    private R() {
    }

    /** 颜色 */
    public static final class color {
        public static final int white = com.zenrotec.goldensteward.R.color.white;

        private color() {
        }
    }

    /** 视图编号 */
    public static final class id {
        public static final int text_title = com.zenrotec.goldensteward.R.id.text_title;

        private id() {
        }
    }
}
