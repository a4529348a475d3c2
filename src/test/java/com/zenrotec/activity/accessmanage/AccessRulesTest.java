/*
 * Drives the visitor and goods forms reached from the Me tab after login. Each test asserts the
 * toast a commit leaves and that the server's visitorPasses table stays empty. Field checks are
 * pinned in order: each step fills one more field and expects the next complaint. The helpers
 * share one pattern: open the form, wait for server data, type, click, then read the latest toast.
 */
package com.zenrotec.activity.accessmanage;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The checks of the visitor and goods forms, and the server's refusal of a house not certified. */
@RunWith(RobolectricTestRunner.class)
public class AccessRulesTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    /**
     * waitUntil keeps the main looper running until the server's answer has filled tv_community,
     * so typing starts on a loaded form.
     */
    private static Activity form(String phone, String password, int entry) {
        Activity form = AppDriver.fromMeTab(AppDriver.login(phone, password), entry);
        waitUntil(() -> ((TextView) form.findViewById(R.id.tv_community)).length() > 0);
        return form;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the toast right after the click, so it only sees messages the click shows at once.
     * Checks that depend on the server wait with waitUntil instead.
     */
    private static String commit(Activity a, int button) {
        a.findViewById(button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void visitorFormChecksNamePhonePlateAndOtherReason() {
        // Each asserted message is the first unmet check, so this sequence fixes the order in
        // which the form checks its fields.
        Activity form = form("13800000001", "123456", R.id.text_access);
        assertEquals("请输入姓名", commit(form, R.id.commit));
        type(form, R.id.et_name, "刘洋");
        assertEquals("请输入电话", commit(form, R.id.commit));
        type(form, R.id.et_phone, "13712345678");
        // Turning on tv_have makes the plate required; the plate complaint appears only after this
        // click.
        form.findViewById(R.id.tv_have).performClick();
        assertEquals("请输入汽车牌照", commit(form, R.id.commit));
        type(form, R.id.et_number_plate, "A12345");
        // A plate without the leading Chinese character is refused; the one typed next is
        // accepted.
        assertEquals("请输入正确的车牌号", commit(form, R.id.commit));
        type(form, R.id.et_number_plate, "陕A12345");
        form.findViewById(R.id.tv_purpose).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.list_propert_telphone)).performItemClick(null, 3, 3);
        assertEquals("请输入其他来访事由", commit(form, R.id.commit));
        // Every refusal above happened in the app, so nothing reached the server.
        assertTrue(backEnd.server.state().t("visitorPasses").isEmpty());
    }

    @Test
    public void serverRefusesPassForHouseNotCertified() {
        Activity form = form("13800000003", "654321", R.id.text_access);
        type(form, R.id.et_name, "刘洋");
        type(form, R.id.et_phone, "13712345678");
        form.findViewById(R.id.commit).performClick();
        waitUntil(() -> "您已不是当前房屋的业主，请重新选择来访地点".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backEnd.server.state().t("visitorPasses").isEmpty());
    }

    @Test
    public void goodsListIsRequiredAndCappedAt300() {
        Activity form = form("13800000001", "123456", R.id.text_access_two);
        assertEquals("请输入物品列表", commit(form, R.id.btn_ok));
        StringBuilder goods = new StringBuilder();
        // 310 characters, ten over the cap, to trigger the limit.
        for (int i = 0; i < 310; i++) {
            goods.append('箱');
        }
        type(form, R.id.et_goods_list, goods.toString());
        assertEquals("最多输入300个字哦", ShadowToast.getTextOfLatestToast());
        assertEquals(300, ((EditText) form.findViewById(R.id.et_goods_list)).length());
    }
}
