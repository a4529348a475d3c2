// Stand-in for the WeChat OpenSDK: WeChat is not installed here, so nothing is sent.
package com.tencent.mm.opensdk.modelmsg;

/**
 * 文字内容。
 */
public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
