/*
 * Tests of the fee payment screen. It opens with three months chosen and a total. tapPay taps the
 * pay button until the pay-way dialog is showing. The first test picks a pay way in that dialog,
 * then checks the confirm screen, the request passed to the pay plugin and the order the back end
 * stored. The other tests cover nothing selected, a fee paid in the meantime, and a community with
 * both online channels turned off.
 */
package com.zenrotec.activity.payment;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.JsonObject;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.home.PayConfirm;
import com.zenrotec.goldensteward.R;
import com.zenrotec.view.dialog.ChoosePayWayDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentMainJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerPaysThreeMonthsAndSeesTheOrderUnpaid() {
        Activity pay = AppDriver.paymentMain("13800000001", "123456");
        assertEquals(PaymentMainActivity.class, pay.getClass());
        // The default choice of three months shows once the fees have loaded, so wait on that
        // label.
        waitUntil(() -> "3个月".equals(text(pay, R.id.tv_st).toString()));
        // The total sits beside the list, so total() is used rather than findViewById, which could
        // reach a month row's tv_money.
        assertEquals("￥670.50", total(pay).getText().toString());
        assertEquals("立即支付 (￥670.50)", text(pay, R.id.tv_enter).toString());
        // The account line fills from its own answer, so wait for it separately.
        waitUntil(() -> text(pay, R.id.tv_account).toString().startsWith("套户账户"));
        AppDriver.shot(pay.getWindow().getDecorView(), "payment_main");
        Dialog dialog = tapPay(pay);
        assertEquals("确认支付 (￥670.50)", ((TextView) dialog.findViewById(R.id.text_enter)).getText().toString());
        AppDriver.shot(dialog.getWindow().getDecorView(), "chooseway");
        AppDriver.tap(dialog.getWindow().getDecorView(), "支付宝支付"); // the word of a pay way chooses it
        dialog.findViewById(R.id.text_enter).performClick();
        // The order is created before the confirm screen starts, so wait for the started activity.
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity confirm = AppDriver.next(pay);
        assertEquals(PayConfirm.class, confirm.getClass());
        AppDriver.shot(confirm.getWindow().getDecorView(), "pay_confirm");
        // The request handed to the pay plugin carries the Alipay channel chosen in the dialog.
        UnifyPayRequest request = UnifyPayPlugin.getInstance(confirm).getLastRequest();
        assertEquals(UnifyPayRequest.CHANNEL_ALIPAY, request.payChannel);
        AppDriver.tap(confirm.getWindow().getDecorView(), "支付完成");
        // Tapping done makes the app check the order, which the back end still holds as unpaid, so
        // that toast is expected.
        waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // The last entry in payOrders is the order just made, for 670.50 in 9 items.
        JsonObject order = backEnd.server.state().t("payOrders").get(backEnd.server.state().t("payOrders").size() - 1);
        assertEquals(670.5, order.get("_Amount").getAsDouble(), 0.001);
        assertEquals(9, order.getAsJsonArray("_Items").size());
    }

    @Test
    public void nothingChosenOrAFeePaidMeanwhileIsRefused() {
        Activity pay = AppDriver.paymentMain("13800000001", "123456");
        waitUntil(() -> "3个月".equals(text(pay, R.id.tv_st).toString()));
        // Tapping select-all while everything is selected clears the selection, and the button
        // loses its amount.
        pay.findViewById(R.id.select_all_image).performClick();
        assertEquals("立即支付", text(pay, R.id.tv_enter).toString());
        // The click is repeated inside the wait, because an early tap may not yet give the toast.
        waitUntil(() -> {
            pay.findViewById(R.id.tv_enter).performClick();
            return "请选择要缴纳的费用".equals(ShadowToast.getTextOfLatestToast());
        });

        pay.findViewById(R.id.select_all_image).performClick();
        // F0043 is marked paid on the back end after the screen loaded, so the screen still offers
        // it but the server refuses it at pay time.
        backEnd.server.state().find("fees", "ID", "F0043").addProperty("Status", true);
        tapPay(pay).findViewById(R.id.text_enter).performClick();
        waitUntil(() -> "费用不存在或已缴纳".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noOnlineChannelMeansPaymentIsNotOpen() {
        JsonObject community = backEnd.server.state().find("communities", "ID", "C1001");
        // With both online channels turned off, the pay button refuses before any dialog opens.
        community.addProperty("_UnionPay", false);
        community.addProperty("_AllInPay", false);
        Activity pay = AppDriver.paymentMain("13800000001", "123456");
        // Wait for two API/Fee/GetNew requests in the server log before tapping, so the tap meets
        // the loaded screen.
        waitUntil(() -> backEnd.server.log.stream().filter(l -> l.contains("API/Fee/GetNew")).count() == 2);
        waitUntil(() -> {
            pay.findViewById(R.id.tv_enter).performClick();
            return "缴费功能暂未开通".equals(ShadowToast.getTextOfLatestToast());
        });
        // The refusal must not have opened the pay-way dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ChoosePayWayDialog);
    }

    /** Taps 立即支付 until the pay channels have answered and the pay dialog is up. */
    private static Dialog tapPay(Activity pay) {
        waitUntil(() -> {
            pay.findViewById(R.id.tv_enter).performClick();
            // Checking isShowing as well as the type stops a dialog that exists but is closed from
            // passing.
            return ShadowDialog.getLatestDialog() instanceof ChoosePayWayDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The screen's total, not the month rows' tv_money inside the list. */
    private static TextView total(Activity a) {
        // The total is a direct child of the list's parent. Only direct children are searched, so
        // a row's tv_money inside the list never matches.
        ViewGroup parent = (ViewGroup) a.findViewById(R.id.rv).getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getId() == R.id.tv_money) {
                return (TextView) parent.getChildAt(i);
            }
        }
        // Fails the test when the layout has no total next to the list.
        throw new AssertionError("no total");
    }

    /**
     * Returns the CharSequence itself, so callers call toString before comparing.
     */
    private static CharSequence text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText();
    }
}
