// Stand-in for the WeChat OpenSDK: WeChat is not installed here, so nothing is sent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * 创建微信接口。The API it returns finds no WeChat: sendReq fails and keeps the request.
 */
public final class WXAPIFactory {

    private static BaseReq lastRequest;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                lastRequest = req;
                return isWXAppInstalled();
            }
        };
    }

    /** The last request any API was asked to send, for tests. */
    public static BaseReq getLastRequest() {
        return lastRequest;
    }
}
