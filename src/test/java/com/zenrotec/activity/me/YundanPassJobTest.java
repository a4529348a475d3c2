/*
 * Follows an owner from My houses to the visitor password form and on to the share screen. The
 * owner creates passwords for two doors, then shares the invite by copy, by SMS and through
 * WeChat. row() lays out a RecyclerView by hand at a phone-like width until the wanted row exists,
 * and YundanPassRulesTest reuses it. The code read from the server's second visitorPasswords entry
 * ties the shared text to what the server made.
 */
package com.zenrotec.activity.me;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 52: visitor door passwords from My houses, shared by WeChat, SMS and copy. */
@RunWith(RobolectricTestRunner.class)
public class YundanPassJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    /** The row of a list once it has been laid out with its data. */
    static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        waitUntil(() -> {
            // Each poll measures at exactly 1080 px wide and at most 4000 px high, then lays the
            // list out, because adapter data alone creates no child views. A position whose row
            // falls beyond that height would never appear.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() > position;
        });
        return list.getChildAt(position);
    }

    @Test
    public void ownerMakesPasswordsForTwoDoorsAndSharesThem() {
        Activity houses = AppDriver.fromMeTab(AppDriver.login("13800000001", "123456"), R.id.text_community);
        // The first house opens a dialog of actions, and its visitor password entry starts the
        // form for that house's room.
        row(houses, R.id.rv, 0).performClick();
        AppDriver.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "访客密码");
        Activity form = AppDriver.next(houses);
        assertEquals(YundanKeyChainActivity.class, form.getClass());
        assertEquals("C1001-1-1-101", form.getIntent().getStringExtra("ROOM_ID"));

        // Row 0 is already chosen, so clicking row 1 leaves two doors chosen.
        row(form, R.id.recyclerView, 1).performClick();   // the first door is chosen already
        // Submitting with no visitor name is refused before anything is sent.
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入访客姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_name)).setText("陈静");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13712345678");
        AppDriver.touch(form.findViewById(R.id.tv_submit));
        // Creating the passwords goes through the server, so the test waits until the share screen
        // has been started.
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Activity share = AppDriver.next(form);
        // Two chosen doors give two password rows on the server.
        assertEquals(2, backEnd.server.state().t("visitorPasswords").size());
        assertEquals("陈静", ((TextView) share.findViewById(R.id.tv_name)).getText().toString());
        String code = backEnd.server.state().t("visitorPasswords").get(1).getAsJsonObject("Pass").get("Password").getAsString();

        AppDriver.touch(share.findViewById(R.id.iv_share));
        ShadowDialog.getLatestDialog().findViewById(R.id.text_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        String text = ((ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied invite names the house and holds the code framed as *code#; for example, a
        // code 123456 appears as *123456#.
        assertTrue(text, text.startsWith("邀请您前往金色家园1栋1单元101。门禁密码，") && text.contains("*" + code + "#"));

        share.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_message).performClick();
        Intent sms = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS path reuses exactly the copied text as the message body.
        assertEquals(text, sms.getStringExtra("sms_body"));

        share.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_wx).performClick();
        assertNotNull(WXAPIFactory.getLastRequest());
        // WeChat sharing goes through the WeChat SDK's request and starts no activity of its own.
        assertEquals(null, shadowOf(share).getNextStartedActivity());
    }
}
