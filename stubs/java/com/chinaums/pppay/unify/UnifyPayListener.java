// Stand-in for the ChinaUMS UnifyPay SDK (no payment here): every payment answers cancelled, so
// the app takes its unpaid path; whether an order is paid is decided by the app's server poll.
package com.chinaums.pppay.unify;

/**
 * 支付结果回调。
 */
public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
