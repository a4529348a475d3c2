/*
 * Runs the cart of an owner logged in through openCart, against the server's cartLines, goods and
 * orders tables. The first test checks the shop, adds a water, checks out, picks another address
 * and starts payment. It then verifies the stored order and that the payment tap leaves the order
 * unchanged. The second test limits stock so an add is refused, then deletes a line in edit mode.
 * AppDriver.frame runs between a tap and the read of its result.
 */
package com.zenrotec.activity.mall;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.JsonObject;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.me.OrdersTabActivity;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopCarJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerChecksOutTwoGoodsOfOneShopAndLeavesTheOrderUnpaid() {
        Activity cart = openCart();
        View screen = cart.getWindow().getDecorView();
        AppDriver.waitForText(screen, "维达抽纸");
        cart.findViewById(R.id.enter).performClick();
        // With no goods checked, the checkout button only toasts the check_valid_goods message.
        assertEquals(cart.getString(R.string.check_valid_goods), ShadowToast.getTextOfLatestToast());

        // The shop's check takes its goods in stock: the water and the rice, not the sold-out tissues.
        AppDriver.touch(AppDriver.inRow(screen, "金色家园便利店", R.id.image));
        AppDriver.frame();
        assertEquals("￥115.80", text(cart, R.id.all_price));
        AppDriver.touch(AppDriver.inRow(screen, "农夫山泉", R.id.add));
        // The quantity change goes to the server, and the test waits for line SD001 to reach 2
        // before reading the new total.
        waitUntil(() -> backEnd.server.state().find("cartLines", "ID", "SD001").get("N").getAsInt() == 2);
        AppDriver.frame();
        // Worked number: one more water raises the total from 115.80 to 151.80, adding 36.00, and
        // the button now counts 4 items.
        assertEquals("￥151.80", text(cart, R.id.all_price));
        assertEquals("去结算(4)", text(cart, R.id.enter));
        AppDriver.shot(screen, "cart");

        AppDriver.touch(cart.findViewById(R.id.enter));
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Activity confirm = AppDriver.next(cart);
        // the sold-out tissues, left out of the order, stay in the cart when it is shown again
        cart.findViewById(R.id.tv_right).performClick();
        AppDriver.frame();
        assertNotNull(AppDriver.find(screen, "维达抽纸"));
        // The total in the bottom bar (the goods rows have prices of their own).
        View bar = (View) confirm.findViewById(R.id.btn_confirm_pay).getParent();
        assertEquals("￥151.80", ((TextView) bar.findViewById(R.id.price)).getText().toString());
        AppDriver.waitForText(confirm.getWindow().getDecorView(), "金龙鱼大米 5kg");
        AppDriver.shot(confirm.getWindow().getDecorView(), "cart_confirm");
        // The default address fills in after the confirm screen opens, and it must be in place
        // before a different one is picked.
        waitUntil(() -> text(confirm, R.id.tv_addr_address).length() > 0);
        AppDriver.touch(confirm.findViewById(R.id.image_right));
        Activity addresses = AppDriver.next(confirm);
        AppDriver.waitForText(addresses.getWindow().getDecorView(), "南大街1号公司前台");
        AppDriver.tap(addresses.getWindow().getDecorView(), "南大街1号公司前台");
        // Hands the chosen address back to the confirm screen as the result of the address list.
        AppDriver.returnResult(confirm, addresses);
        AppDriver.touch(confirm.findViewById(R.id.btn_confirm_pay));
        waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity pay = AppDriver.next(confirm);
        AppDriver.shot(pay.getWindow().getDecorView(), "cart_pay");

        List<JsonObject> orders = backEnd.server.state().where("orders", "_UserId", "U1001");
        // Takes the user's last order in the table as the one just placed.
        JsonObject placed = orders.get(orders.size() - 1);
        assertEquals(1, placed.get("OVID").getAsInt());
        assertEquals(151.8, placed.get("AM").getAsDouble(), 0.001);
        assertEquals("南大街1号公司前台", placed.get("AAD").getAsString());
        assertNull(backEnd.server.state().find("cartLines", "ID", "SD001"));
        // The pay screen shows the amount without the trailing zero that the cart shows.
        assertEquals("￥151.8", text(pay, R.id.tv_price));

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // A package under the payment app's name is installed in Robolectric's package manager
        // before that pay option is picked.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        AppDriver.touch(AppDriver.find(pay.getWindow().getDecorView(), "支付宝支付"));
        AppDriver.touch(pay.findViewById(R.id.enter));
        AppDriver.frame();
        assertTrue(UnifyPayPlugin.getInstance(pay).getLastRequest().payData.contains("151.8"));
        assertEquals(OrdersTabActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The stored order still has OVID 1 after the pay tap.
        assertEquals(1, backEnd.server.state().find("orders", "OID", placed.get("OID").getAsString()).get("OVID").getAsInt());
    }

    @Test
    public void moreThanInStockIsRefusedAndEditModeDeletes() {
        Activity cart = openCart();
        View screen = cart.getWindow().getDecorView();
        AppDriver.waitForText(screen, "维达抽纸");
        // The stock limit is set on the server after the cart has loaded, before the add is
        // tapped.
        backEnd.server.state().find("goods", "GID", "G001").addProperty("_Stock", 1);
        // the shop is checked so that the total counts the water
        AppDriver.touch(AppDriver.inRow(screen, "金色家园便利店", R.id.image));
        AppDriver.touch(AppDriver.inRow(screen, "农夫山泉", R.id.add));
        waitUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused add leaves line SD001 at 1, the row at 1 and the total at 115.80.
        assertEquals(1, backEnd.server.state().find("cartLines", "ID", "SD001").get("N").getAsInt());
        AppDriver.frame();
        assertEquals("1", ((TextView) AppDriver.inRow(screen, "农夫山泉", R.id.quantity)).getText().toString());
        assertEquals("￥115.80", text(cart, R.id.all_price));

        cart.findViewById(R.id.tv_right).performClick();
        AppDriver.frame();
        AppDriver.inRow(screen, "维达抽纸", R.id.image_item_check).performClick();
        // In edit mode the enter button becomes a delete button that counts the checked lines.
        assertEquals("删除(1)", text(cart, R.id.enter));
        AppDriver.shot(screen, "cart_edit");
        cart.findViewById(R.id.enter).performClick();
        waitUntil(() -> cart.getString(R.string.mall_deleted_succeed).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backEnd.server.state().find("cartLines", "ID", "SD003"));
    }

    private static Activity openCart() {
        Activity main = AppDriver.login("13800000001", "123456");
        main.findViewById(R.id.view_three).performClick();
        AppDriver.frame();
        // The third tab is opened, and a frame is run, before the cart entry in it is clicked.
        main.findViewById(R.id.text_car).performClick();
        return AppDriver.next(main);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
