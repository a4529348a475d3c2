/*
 * Orders a cleaning service through the home-service screens against the BackEndRule server, then
 * checks the stored order and the payment hand-off. The first test goes through the entry, the
 * order form, the merchant list, the duration dialog, the time pages, the address list, the
 * payment-way screen and the final pay screen. It brings each picker's choice back to the order
 * form with AppDriver.returnResult, then reads the last order stored for user U1001. The second
 * test checks what the form asks for first: a merchant before confirm, and a duration before a
 * time. It also checks that picking a merchant again makes the duration required once more. page
 * finds a time page by its position argument.
 */
package com.zenrotec.activity.homeservice;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.JsonObject;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeServiceJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerOrdersCleaningPaidWithAlipayAndLeftUnpaid() {
        AppDriver.login("13800000001", "123456");
        // No screen of the app opens the cleaning entry; it is started on its own.
        Activity entry = Robolectric.buildActivity(HomeServiceMainActivity.class).setup().get();
        AppDriver.shot(entry.getWindow().getDecorView(), "hs_main");
        AppDriver.touch(entry.findViewById(R.id.image_clean));
        Activity order = AppDriver.next(entry);
        TextView address = order.findViewById(R.id.text_address);
        // The address comes from the server after the form opens, so the test waits for any text
        // before checking its end.
        waitUntil(() -> address.getText().length() > 0);
        assertTrue(address.getText().toString().endsWith("科技路88号金色家园1栋1单元101"));
        AppDriver.shot(order.getWindow().getDecorView(), "hs_order");
        AppDriver.touch(order.findViewById(R.id.text_enter));
        // Confirming with no merchant is refused before anything else is chosen.
        assertEquals("请选择服务商家", ShadowToast.getTextOfLatestToast());

        AppDriver.touch(order.findViewById(R.id.text_merchant));
        Activity merchants = AppDriver.next(order);
        // Waiting for a resting merchant's label means the merchant list has finished loading.
        AppDriver.waitForText(merchants.getWindow().getDecorView(), "休息中");
        AppDriver.shot(merchants.getWindow().getDecorView(), "hs_merchants");
        AppDriver.touch(AppDriver.find(merchants.getWindow().getDecorView(), "洁家保洁"));
        AppDriver.touch(merchants.findViewById(R.id.text_enter));
        // Hands the merchant list's result back to the order form, whose merchant text is checked
        // next.
        AppDriver.returnResult(order, merchants);
        assertTrue(((TextView) order.findViewById(R.id.text_merchant)).getText().toString().startsWith("洁家保洁"));

        AppDriver.touch(order.findViewById(R.id.text_serviceduration));
        Dialog durations = ShadowDialog.getLatestDialog();
        // A frame is run before the dialog's view is captured and searched for the 3小时 option.
        AppDriver.frame();
        AppDriver.shot(durations.getWindow().getDecorView(), "hs_duration");
        AppDriver.touch(AppDriver.find(durations.getWindow().getDecorView(), "3小时"));
        AppDriver.touch(durations.findViewById(R.id.text_enter));
        assertEquals("3小时", ((TextView) order.findViewById(R.id.text_serviceduration)).getText().toString());

        AppDriver.touch(order.findViewById(R.id.text_servicetime));
        FragmentActivity times = (FragmentActivity) AppDriver.next(order);
        AppDriver.shot(times.getWindow().getDecorView(), "hs_times");
        AppDriver.frame();
        // Day 1 is found by page, which matches the fragment's position argument rather than the
        // order in the fragment manager.
        AppDriver.tap(page(times, 1).requireView(), "9:00-12:00");
        AppDriver.touch(times.findViewById(R.id.text_enter));
        AppDriver.returnResult(order, times);
        // The form's price is checked against the same 135.0 that the stored order's AM must hold
        // below.
        assertEquals("￥135.0", ((TextView) order.findViewById(R.id.text_money)).getText().toString());
        AppDriver.shot(order.getWindow().getDecorView(), "hs_order2");

        AppDriver.touch(order.findViewById(R.id.image_right));
        Activity addresses = AppDriver.next(order);
        AppDriver.waitForText(addresses.getWindow().getDecorView(), "南大街1号公司前台");
        AppDriver.tap(addresses.getWindow().getDecorView(), "南大街1号公司前台");
        AppDriver.returnResult(order, addresses);
        assertTrue(address.getText().toString().endsWith("南大街1号公司前台"));

        AppDriver.touch(order.findViewById(R.id.text_enter));
        Activity payWay = AppDriver.next(order);
        AppDriver.shot(payWay.getWindow().getDecorView(), "hs_payway");
        // The first confirm fails with the no-WeChat toast, because no WeChat package is installed
        // in the test.
        AppDriver.touch(payWay.findViewById(R.id.text_enter));
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        // Registering the Alipay package name with the shadow package manager makes the package
        // appear installed for the second attempt.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        AppDriver.touch(AppDriver.find(payWay.getWindow().getDecorView(), "支付宝支付"));
        AppDriver.touch(payWay.findViewById(R.id.text_enter));
        // The final screen is started only after the order request answers, hence the wait.
        waitUntil(() -> shadowOf(payWay).peekNextStartedActivity() != null);
        Activity payFinal = AppDriver.next(payWay);
        AppDriver.shot(payFinal.getWindow().getDecorView(), "hs_payfinal");

        // The owner's orders are read from the server, and the last one is taken as the order just
        // placed.
        List<JsonObject> orders = backEnd.server.state().where("orders", "_UserId", "U1001");
        JsonObject placed = orders.get(orders.size() - 1);
        assertEquals(1, placed.get("OT").getAsInt());
        assertEquals(1, placed.get("OVID").getAsInt());
        // AM must match the ￥135.0 the form showed, within 0.001.
        assertEquals(135.0, placed.get("AM").getAsDouble(), 0.001);
        assertEquals("碑林区", placed.get("AA").getAsString());

        // The order number on the final screen is the stored ONB value.
        assertEquals(placed.get("ONB").getAsString(), ((TextView) payFinal.findViewById(R.id.text_order)).getText().toString());
        AppDriver.touch(payFinal.findViewById(R.id.text_wander));
        // Idling the main looper lets the work posted by the click run before the pay plugin's
        // last request is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UnifyPayPlugin.getInstance(payFinal).getLastRequest().payData.contains("OrderPayNumber"));
        assertTrue(payFinal.isFinishing());
        // After the pay hand-off the stored order still has OVID 1, the value it was placed with.
        assertEquals(1, backEnd.server.state().find("orders", "OID", placed.get("OID").getAsString()).get("OVID").getAsInt());
    }

    @Test
    public void merchantAndDurationAreAskedFor() {
        AppDriver.login("13800000001", "123456");
        Activity entry = Robolectric.buildActivity(HomeServiceMainActivity.class).setup().get();
        entry.findViewById(R.id.image_clean).performClick();
        Activity order = AppDriver.next(entry);
        order.findViewById(R.id.text_merchant).performClick();
        Activity merchants = AppDriver.next(order);
        AppDriver.waitForText(merchants.getWindow().getDecorView(), "洁家保洁");
        // Confirming with no merchant selected is refused with a toast, and the list stays open.
        merchants.findViewById(R.id.text_enter).performClick();
        assertEquals("请选择商家", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(merchants.getWindow().getDecorView(), "洁家保洁");
        merchants.findViewById(R.id.text_enter).performClick();
        AppDriver.returnResult(order, merchants);

        order.findViewById(R.id.text_servicetime).performClick();
        // Asking for a time before a duration is refused.
        assertEquals("请选择服务时长", ShadowToast.getTextOfLatestToast());
        order.findViewById(R.id.text_serviceduration).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_enter).performClick();
        // Confirming the duration dialog with no choice gives the same message.
        assertEquals("请选择服务时长", ShadowToast.getTextOfLatestToast());

        // duration and time picked, then the merchant picked again: the duration is asked for anew
        Dialog durations = ShadowDialog.getLatestDialog();
        // The dialog is the one still open from the refused confirm just above.
        AppDriver.frame();
        AppDriver.touch(AppDriver.find(durations.getWindow().getDecorView(), "3小时"));
        AppDriver.touch(durations.findViewById(R.id.text_enter));
        AppDriver.touch(order.findViewById(R.id.text_servicetime));
        FragmentActivity times = (FragmentActivity) AppDriver.next(order);
        AppDriver.frame();
        AppDriver.tap(page(times, 1).requireView(), "9:00-12:00");
        AppDriver.touch(times.findViewById(R.id.text_enter));
        AppDriver.returnResult(order, times);
        // The merchant is picked again after both duration and time are set, which is what clears
        // the duration.
        order.findViewById(R.id.text_merchant).performClick();
        Activity again = AppDriver.next(order);
        AppDriver.waitForText(again.getWindow().getDecorView(), "洁家保洁");
        AppDriver.tap(again.getWindow().getDecorView(), "洁家保洁");
        again.findViewById(R.id.text_enter).performClick();
        AppDriver.returnResult(order, again);
        BackEndRule.settle(); // the address and payment checks have answered
        AppDriver.touch(order.findViewById(R.id.text_enter));
        // No screen is started: the order is refused for the missing duration.
        assertNull(shadowOf(order).peekNextStartedActivity());
        assertEquals("请选择服务时长", ShadowToast.getTextOfLatestToast());
    }

    private static Fragment page(FragmentActivity times, int day) {
        for (Fragment f : times.getSupportFragmentManager().getFragments()) {
            // requireArguments throws for a fragment with no arguments, so every fragment in the
            // time screen's manager must carry a position.
            if (f.requireArguments().getInt("position") == day) {
                return f;
            }
        }
        // Reached when no page has that position.
        throw new AssertionError("no page " + day);
    }
}
