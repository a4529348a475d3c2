/*
 * Opens the invitation screen directly with Robolectric.buildActivity after logging in, then
 * checks the page it loads and both share routes. The share icon opens a sheet. Its copy entry
 * puts the page link with a from=share query on the clipboard, and its message entry starts an SMS
 * intent that carries a short text and the same link.
 */
package com.zenrotec.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 48: invite neighbours — the invitation page and its share sheet (no screen of the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerOpensTheInvitationAndSharesItByLinkAndSms() {
        // Logging in first means the invitation screen starts with a signed-in user.
        AppDriver.login("13800000001", "123456");
        Invite invite = Robolectric.buildActivity(Invite.class).setup().get();
        // The expected page is the back end's base URL plus a path ending in C1001; the shared
        // link is this page with ?from=share.
        String page = backEnd.server.baseUrl() + "H5/Invite/C1001";
        assertEquals("邀请好友", ((TextView) invite.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(page, shadowOf((WebView) invite.findViewById(R.id.invite_browser)).getLastLoadedUrl());
        AppDriver.shot(invite.getWindow().getDecorView(), "invite");

        AppDriver.touch(invite.findViewById(R.id.iv_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        AppDriver.shot(sheet.getWindow().getDecorView(), "invite_sheet");
        AppDriver.touch(sheet.findViewById(R.id.text_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The shared link is the clip's first item.
        assertEquals(page + "?from=share", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The sheet is opened again for the message route.
        invite.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_message).performClick();
        Intent sms = shadowOf(invite).getNextStartedActivity();
        // The intent uses ACTION_SENDTO and carries the invitation text and link in its sms_body
        // extra.
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("邀请您加入金牌管家\n" + page + "?from=share", sms.getStringExtra("sms_body"));
    }
}
