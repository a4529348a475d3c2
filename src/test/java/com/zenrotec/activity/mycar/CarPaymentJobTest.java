/*
 * Drives paying a car's monthly fee: choosing the number of months, picking a payment method in
 * the confirm dialog, and reaching the final screen that hands the request to the unified pay
 * plugin. A payment app counts as present when a PackageInfo is installed into the shadow package
 * manager. With WeChat absent, the dialog's default choice is refused. Each button shows the month
 * count times the 150.00 monthly fee, and the fake server records each order in payOrders.
 */
package com.zenrotec.activity.mycar;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.JsonObject;
import com.zenrotec.BackEndRule;
import com.zenrotec.AppDriver;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarPaymentJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerPaysThreeMonthsByAlipayAndSeesTheOrderUnpaid() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        Activity pay = MyCarJobTest.firstCar(R.id.tv_fee);
        // Alipay is installed after the pay screen opens but before the dialog is confirmed, since
        // the check happens at confirm time.
        shadowOf(pay.getPackageManager()).installPackage(alipay);
        assertEquals(CarPaymentActivity.class, pay.getClass());
        waitUntil(() -> "150.00元/月".equals(text(pay, R.id.tv_car_service)));
        assertEquals("陕A12345", text(pay, R.id.tv_carnumber));
        assertEquals("2026-12-31", text(pay, R.id.tv_car_time));
        AppDriver.shot(pay.getWindow().getDecorView(), "car_payment");
        // The cycle starts at 1 month, so going lower is refused with a toast.
        pay.findViewById(R.id.less).performClick();
        assertEquals("最少周期为1", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.add).performClick();
        pay.findViewById(R.id.add).performClick();
        // Two adds make 3 months: 3 × 150.00 = 450.00.
        assertEquals("立即支付 (450.00)", text(pay, R.id.enter));

        pay.findViewById(R.id.enter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认支付 (450.00)", ((TextView) dialog.findViewById(R.id.text_enter)).getText().toString());
        AppDriver.shot(dialog.getWindow().getDecorView(), "car_chooseway");
        AppDriver.tap(dialog.getWindow().getDecorView(), "支付宝支付");
        dialog.findViewById(R.id.text_enter).performClick();
        // The order is created on the server before the final screen opens, hence the wait.
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity last = AppDriver.next(pay);
        assertEquals(CarPaymentInfoFinalActivity.class, last.getClass());
        assertEquals("￥450.00", text(last, R.id.tv_money_title));
        assertEquals("3", text(last, R.id.tv_circle));
        AppDriver.shot(last.getWindow().getDecorView(), "car_pay_final");
        // The plugin's last request carries the Alipay channel chosen in the dialog.
        assertEquals(UnifyPayRequest.CHANNEL_ALIPAY, UnifyPayPlugin.getInstance(last).getLastRequest().payChannel);
        List<JsonObject> orders = backEnd.server.state().t("payOrders");
        // The newest pay order carries the same 450 shown on the buttons.
        assertEquals(450.0, orders.get(orders.size() - 1).get("_Amount").getAsDouble(), 0.001);

        AppDriver.tap(last.getWindow().getDecorView(), "支付完成");
        // Nothing in this test settles the order, so checking it after 支付完成 reports it unpaid.
        waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cycleLimitAndNoWeChat() {
        Activity pay = MyCarJobTest.firstCar(R.id.tv_fee);
        waitUntil(() -> "150.00元/月".equals(text(pay, R.id.tv_car_service)));
        // Eleven clicks from 1 reach the 12-month limit: 12 × 150.00 = 1800.00.
        for (int i = 1; i < 12; i++) {
            pay.findViewById(R.id.add).performClick();
        }
        assertEquals("立即支付 (1800.00)", text(pay, R.id.enter));
        pay.findViewById(R.id.add).performClick();
        assertEquals("最多周期为12", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.enter).performClick();
        // Confirming without picking a method uses the dialog's default, which needs WeChat; with
        // WeChat absent the app only shows a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_enter).performClick();
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        // No car order reaches the server, so the WeChat check runs before any order is made.
        assertEquals(0, backEnd.server.state().t("payOrders").stream()
                .filter(o -> "car".equals(o.get("_Kind").getAsString())).count());

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(pay.getPackageManager()).installPackage(alipay);
        // The same dialog is still showing, so Alipay can be picked and confirmed without
        // reopening it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.tap(dialog.getWindow().getDecorView(), "支付宝支付");
        dialog.findViewById(R.id.text_enter).performClick();
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(CarPaymentInfoFinalActivity.class, AppDriver.next(pay).getClass());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
