// Stand-in for the WeChat OpenSDK: WeChat is not installed here, so nothing is sent.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * 分享到微信。
 */
public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    /** 分享请求：消息和场景（0 为会话）。 */
    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;

        public WXMediaMessage message;
        public int scene;
    }
}
