/*
 * Exercises the visitor password form's input checks in the order the form applies them, then a
 * submit the server refuses. form() signs in, opens the first house's visitor password entry and
 * waits until the door list has its first row, so every check runs against loaded doors. submit()
 * clicks and returns the latest toast, so each step must raise a new message for its assertion to
 * mean anything.
 */
package com.zenrotec.activity.me;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The checks of the visitor password form, and the server's refusal of a door that is gone. */
@RunWith(RobolectricTestRunner.class)
public class YundanPassRulesTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    private static Activity form() {
        Activity houses = AppDriver.fromMeTab(AppDriver.login("13800000001", "123456"), R.id.text_community);
        YundanPassJobTest.row(houses, R.id.rv, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pass).performClick();
        Activity form = AppDriver.next(houses);
        // Waiting on row 0 makes sure the doors have loaded before the test fills in the form.
        YundanPassJobTest.row(form, R.id.recyclerView, 0);
        return form;
    }

    private static String submit(Activity a) {
        a.findViewById(R.id.tv_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void formChecksPhonePurposeAndDoor() {
        Activity form = form();
        ((EditText) form.findViewById(R.id.et_name)).setText("陈静");
        assertEquals("请输入手机号码", submit(form));
        ((EditText) form.findViewById(R.id.et_phone)).setText("1371234");
        // A seven-digit number passes the empty check but fails the format check.
        assertEquals("手机号码输入有误", submit(form));
        ((EditText) form.findViewById(R.id.et_phone)).setText("13712345678");
        form.findViewById(R.id.tv_purpose).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.list_propert_telphone)).performItemClick(null, 3, 3);
        assertEquals("请输入来访目的", submit(form));
        ((EditText) form.findViewById(R.id.et_purpose)).setText("送文件");
        YundanPassJobTest.row(form, R.id.recyclerView, 0).performClick();   // unchoose the only chosen door
        assertEquals("请选择来访门禁", submit(form));
    }

    @Test
    public void serverRefusesDoorThatIsGone() {
        Activity form = form();
        // Emptying the server's door table after the form has loaded keeps the door chosen on
        // screen while the server no longer has it.
        backEnd.server.state().t("keyChains").clear();
        ((EditText) form.findViewById(R.id.et_name)).setText("陈静");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13712345678");
        form.findViewById(R.id.tv_submit).performClick();
        // The refusal arrives as a toast built from the server's answer, and no share screen is
        // opened.
        waitUntil(() -> "门禁不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }
}
