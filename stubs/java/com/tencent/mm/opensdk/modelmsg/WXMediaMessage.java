// Stand-in for the WeChat OpenSDK: WeChat is not installed here, so nothing is sent.
package com.tencent.mm.opensdk.modelmsg;

/**
 * 分享的消息：说明文字和媒体内容。
 */
public class WXMediaMessage {
    public String description;
    public IMediaObject mediaObject;

    /** 媒体内容 */
    public interface IMediaObject {
    }
}
