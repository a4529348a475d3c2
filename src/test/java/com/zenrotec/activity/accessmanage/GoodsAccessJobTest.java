/*
 * Registers outgoing goods from the Me tab end to end. It waits for the community text, fills the
 * goods list and checks the default reason. It then opens the reason popup by touching the row's
 * label and picks position 3, after which the form demands et_reason. After the server accepts, it
 * reads the first goodsPasses record to confirm the stored goods, reason and room.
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

import com.google.gson.JsonObject;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 51: register goods going out, from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAccessJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerRegistersGoodsWithOtherReason() {
        Activity form = AppDriver.fromMeTab(AppDriver.login("13800000001", "123456"), R.id.text_access_two);
        // tv_community is filled from the server's answer, so the form is ready only once it has
        // text.
        waitUntil(() -> ((TextView) form.findViewById(R.id.tv_community)).length() > 0);
        ((EditText) form.findViewById(R.id.et_goods_list)).setText("沙发一套，冰箱一台");
        assertEquals("搬家", ((TextView) form.findViewById(R.id.tv_purpose)).getText().toString());   // the code's default reason
        AppDriver.touch(form.findViewById(R.id.text_purpose));   // the row's label reaches the reason picker
        ListView reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.list_propert_telphone);
        AppDriver.layOut(reasons);
        assertTrue(reasons.getChildCount() > 3);   // the popup shows every reason
        reasons.performItemClick(null, 3, 3);
        AppDriver.touch(form.findViewById(R.id.btn_ok));
        // Position 3 needs a typed reason: the commit stops at this toast before any server call.
        assertEquals("请输入其他原因", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_reason)).setText("送给亲戚");
        form.findViewById(R.id.btn_ok).performClick();
        // The form finishes only after the server's answer is handled on the main looper, which
        // waitUntil keeps running.
        waitUntil(form::isFinishing);
        assertEquals("添加成功,等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject pass = backEnd.server.state().t("goodsPasses").get(0);
        assertEquals("沙发一套，冰箱一台", pass.get("Goods").getAsString());
        assertEquals("送给亲戚", pass.get("Reasons").getAsString());
        // The room id is not typed into the form. It is what the server records for this account's
        // house.
        assertEquals("C1001-1-1-101", pass.get("_RoomId").getAsString());
    }
}
