/*
 * Registers a driving visitor from the Me tab and follows it to the pass card. It waits for the
 * community line from the server and types name and phone. A ten-digit phone is refused before any
 * call. With a valid phone, tv_have on and a plate, the server accepts and the form starts
 * VisitorCardActivity. The test then checks the card's texts, the bar image height after layout, a
 * label, and the one stored visitorPasses record with its plate.
 */
package com.zenrotec.activity.accessmanage;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Utility;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 50: register a visitor pass from the Me tab and see its card. */
@RunWith(RobolectricTestRunner.class)
public class VisitorAccessJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void ownerRegistersDrivingVisitorAndSeesCard() {
        Activity form = AppDriver.fromMeTab(AppDriver.login("13800000001", "123456"), R.id.text_access);
        TextView community = form.findViewById(R.id.tv_community);
        // The community line comes from a server answer on another thread, so the test waits for
        // it before reading.
        waitUntil(() -> community.length() > 0);
        assertEquals("金色家园 1栋1单元101", community.getText().toString());

        type(form, R.id.et_name, "刘洋");
        type(form, R.id.et_phone, "1371234567");
        form.findViewById(R.id.commit).performClick();
        assertEquals("手机号码输入有误", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_phone, "13712345678");
        AppDriver.touch(form.findViewById(R.id.tv_have));
        type(form, R.id.et_number_plate, "陕A12345");
        form.findViewById(R.id.commit).performClick();
        // Success shows as a started activity, which only appears once the server's answer has run
        // on the main looper.
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        Activity card = AppDriver.next(form);
        assertEquals(VisitorCardActivity.class, card.getClass());
        assertEquals("刘洋", ((TextView) card.findViewById(R.id.tv_visitor_name)).getText().toString());
        assertEquals("未使用", ((TextView) card.findViewById(R.id.text_type)).getText().toString());
        AppDriver.layOut(card);
        // The height exists only after layOut. 200dp is converted with the card's density so the
        // check holds on any screen.
        assertEquals(Utility.dip2px(card, 200), card.findViewById(R.id.iv_access_card_bar).getHeight());
        assertTrue(AppDriver.find(card.getWindow().getDecorView(), "邀请人") != null);   // the values have labels
        assertEquals(1, backEnd.server.state().t("visitorPasses").size());
        assertEquals("陕A12345", backEnd.server.state().t("visitorPasses").get(0).get("CarNo").getAsString());
    }
}
