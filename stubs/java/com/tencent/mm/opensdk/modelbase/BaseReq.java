// Stand-in for the WeChat OpenSDK: WeChat is not installed here, so nothing is sent.
package com.tencent.mm.opensdk.modelbase;

/**
 * 发给微信的请求基类。
 */
public abstract class BaseReq {
    /** Identifies the request in WeChat's answer. */
    public String transaction;
}
