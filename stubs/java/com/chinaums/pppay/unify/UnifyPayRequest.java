// Stand-in for the ChinaUMS UnifyPay SDK (no payment here): every payment answers cancelled, so
// the app takes its unpaid path; whether an order is paid is decided by the app's server poll.
package com.chinaums.pppay.unify;

/**
 * 一次支付请求：渠道和下单返回的支付数据。
 */
public class UnifyPayRequest {
    public static final String CHANNEL_WEIXIN = "01";
    public static final String CHANNEL_ALIPAY = "02";

    public String payChannel;
    public String payData;
}
