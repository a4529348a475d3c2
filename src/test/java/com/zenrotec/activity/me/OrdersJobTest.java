/*
 * Checks the orders screen, reached from the third main tab: a tab pager with one fragment per
 * order state, each titled by its tab. page finds a tab's view by its title argument, inOrder
 * reaches an action button inside the row that shows a given text, and confirm accepts the app's
 * confirm dialog. settle lets a tab switch finish, and ovid reads an order's OVID from the server.
 * The first test pays, deletes, calls the shop and confirms receipt; the second changes OVID on
 * the server first, and both actions are refused.
 */
package com.zenrotec.activity.me;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.mall.PayChooseActivity;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerPaysDeletesReceivesAndCallsTheShop() {
        FragmentActivity tabs = openOrders();
        View unpaid = page(tabs, "待付款");
        AppDriver.waitForText(unpaid, "鲜果时光");
        AppDriver.shot(unpaid, "orders_unpaid");
        // In the unpaid tab, text_two pays and text_one deletes.
        AppDriver.touch(inOrder(unpaid, "鲜果时光", R.id.text_two));
        waitUntil(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent pay = shadowOf(tabs).getNextStartedActivity();
        assertEquals(PayChooseActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives the order total as a string extra.
        assertEquals("43.0", pay.getStringExtra("money"));

        AppDriver.touch(inOrder(unpaid, "金色家园便利店", R.id.text_one));
        confirm("您确定删除订单？");
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the delete, OD0001 stays on the server with OVID 7.
        assertEquals(7, ovid("OD0001"));
        AppDriver.waitForText(unpaid, "鲜果时光");
        // The deleted order leaves the list while the other order remains.
        assertNull(AppDriver.find(unpaid, "金色家园便利店"));

        AppDriver.tap(tabs.getWindow().getDecorView(), "待发货");
        // settle lets the scroll to the tab finish before its page is looked up.
        settle(tabs);
        View toShip = page(tabs, "待发货");
        AppDriver.waitForText(toShip, "鲜果时光");
        AppDriver.shot(toShip, "orders_toship");
        // In the to-ship tab, text_two dials the shop with an ACTION_DIAL intent and a tel: URI.
        AppDriver.touch(inOrder(toShip, "鲜果时光", R.id.text_two));
        Intent dial = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:029-88880002", dial.getDataString());

        AppDriver.tap(tabs.getWindow().getDecorView(), "待收货");
        settle(tabs);
        View toReceive = page(tabs, "待收货");
        // Tapping an order's item summary opens the order detail screen.
        AppDriver.touch(AppDriver.waitForText(toReceive, "共2件商品"));
        Activity detail = AppDriver.next(tabs);
        AppDriver.waitForText(detail.getWindow().getDecorView(), "快递单号：SF1234567890");
        AppDriver.shot(detail.getWindow().getDecorView(), "order_info");
        AppDriver.touch(detail.findViewById(R.id.text_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        AppDriver.touch(detail.findViewById(R.id.enter_one));
        confirm("您确定收货？");
        waitUntil(() -> "订单已完成".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming receipt sets OD0003's OVID to 6 and starts the orders screen again.
        assertEquals(6, ovid("OD0003"));
        assertEquals(OrdersTabActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ordersChangedMeanwhileAreRefused() {
        FragmentActivity tabs = openOrders();
        View unpaid = page(tabs, "待付款");
        AppDriver.waitForText(unpaid, "鲜果时光");
        // OD0006's OVID is changed on the server after the page has loaded, and paying is then
        // refused with the submit-failure string.
        backEnd.server.state().find("orders", "OID", "OD0006").addProperty("OVID", 5);
        inOrder(unpaid, "鲜果时光", R.id.text_two).performClick();
        waitUntil(() -> tabs.getString(R.string.mall_pay_submit_failure).equals(ShadowToast.getTextOfLatestToast()));

        AppDriver.tap(tabs.getWindow().getDecorView(), "待收货");
        View toReceive = page(tabs, "待收货");
        AppDriver.waitForText(toReceive, "共2件商品");
        // The same happens with receipt: OD0003 gets OVID 6 before its confirm, and the receipt is
        // refused.
        backEnd.server.state().find("orders", "OID", "OD0003").addProperty("OVID", 6);
        inOrder(toReceive, "金色家园便利店", R.id.text_two).performClick();
        confirm("您确定收货？");
        waitUntil(() -> "收货失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    private FragmentActivity openOrders() {
        Activity main = AppDriver.login("13800000001", "123456");
        main.findViewById(R.id.view_three).performClick();
        // A frame runs between the tab tap and the tap on the orders entry.
        AppDriver.frame();
        main.findViewById(R.id.text_order).performClick();
        return (FragmentActivity) AppDriver.next(main);
    }

    /** The list of the tab with the given title, once the pager has made it. */
    static View page(FragmentActivity tabs, String title) {
        // Runs a frame first so the pager has made its fragments; requireArguments throws for a
        // fragment without arguments, so every fragment here must carry them.
        AppDriver.frame();
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (title.equals(f.requireArguments().getString("title"))) {
                return f.requireView();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The view of the given id in the order (list row) that shows the text. */
    static View inOrder(View page, String text, int id) {
        // Climbs from the view that shows the text through its parents until one contains the id,
        // so the button comes from the nearest enclosing row; the text must be on the page.
        for (View v = AppDriver.find(page, text); ; v = (View) v.getParent()) {
            if (v.findViewById(id) != null) {
                return v.findViewById(id);
            }
        }
    }

    /** Lets the pager's scroll to the tapped tab end and draws a frame, as the screen would. */
    private static void settle(Activity tabs) {
        // One second of main-looper time covers the scroll, and the frame is drawn into a bitmap
        // the size of the root view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.layOut(tabs);
        View root = tabs.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Checks the prompt of the dialog on screen and confirms it. */
    static void confirm(String prompt) {
        // Takes the latest dialog to be the one on screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(prompt, ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.log_off_confirm).performClick();
    }

    private int ovid(String orderId) {
        // Reads an order's OVID from the server's orders table as an int.
        return backEnd.server.state().find("orders", "OID", orderId).get("OVID").getAsInt();
    }
}
