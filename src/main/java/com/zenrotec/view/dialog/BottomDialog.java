/*
 * A share sheet that offers WeChat, SMS and copy-link for a single link with a title and an
 * optional description. uploadImageUI builds and shows a new bottom dialog on each call, and each
 * option dismisses it before acting. The SMS and WeChat options both send the text built by
 * shareText, while copy-link puts only the URL on the clipboard.
 */
package com.zenrotec.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrotec.goldensteward.R;

/** 底部分享弹窗（微信 / 短信 / 复制链接） */
public class BottomDialog {

    private final Context context;
    private final String url;
    private final String title;
    private final String imageUrl;
    private final String description;

    public BottomDialog(Context context, String url, String title) {
        // The short form uses an empty image URL and an empty description; an empty description is
        // left out of the share text.
        this(context, url, title, "", "");
    }

    public BottomDialog(Context context, String url, String title, String imageUrl, String description) {
        this.context = context;
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
    }

    /** Shows the share sheet over the activity. */
    public void uploadImageUI(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.transparent_Dialog);
        dialog.setContentView(R.layout.dialog_choose_share);
        ((TextView) dialog.findViewById(R.id.text_wx)).setText("微信好友");
        ((TextView) dialog.findViewById(R.id.text_message)).setText("短信");
        ((TextView) dialog.findViewById(R.id.text_copy)).setText("复制链接");
        dialog.findViewById(R.id.text_wx).setOnClickListener(v -> {
            dialog.dismiss();
            shareToWeChat();
        });
        dialog.findViewById(R.id.text_message).setOnClickListener(v -> {
            dialog.dismiss();
            // ACTION_SENDTO with a bare smsto: URI opens an SMS app with no recipient, and
            // sms_body fills in the message.
            Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            sms.putExtra("sms_body", shareText());
            activity.startActivity(sms);
        });
        dialog.findViewById(R.id.text_copy).setOnClickListener(v -> {
            dialog.dismiss();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the URL is copied, not the title; "url" is the clip's label, not its content.
            clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        ChoosePhoneDialog.atBottom(dialog.getWindow());
        dialog.show();
    }

    private String shareText() {
        // Puts the title, the optional description and the url on separate lines. For example,
        // title "A", description "" and url "u" give "A\nu", and a null title gives "\nu".
        StringBuilder sb = new StringBuilder(title == null ? "" : title);
        if (description != null && !description.isEmpty()) {
            sb.append('\n').append(description);
        }
        return sb.append('\n').append(url).toString();
    }

    // Sent as text, as YundanShareActivity does; the thumbnail (imageUrl) is not fetched.
    private void shareToWeChat() {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXTextObject textObject = new WXTextObject();
        textObject.text = shareText();
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        // The same text goes into both the text object and the message description.
        msg.description = shareText();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes each transaction value different; WeChat returns it in its
        // response, so a reply can be matched to its request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a chat with a friend rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
