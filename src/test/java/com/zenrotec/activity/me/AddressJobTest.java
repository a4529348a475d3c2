/*
 * Drives the delivery-address screens end to end on Robolectric against the back end that
 * BackEndRule runs, and checks both what the screens show and the rows of the server's "addresses"
 * table. addressList logs in and goes from the me tab through settings to the list, and rows waits
 * for the list adapter to reach a count. pickRegion opens the region dialog and taps one row on
 * each of its three tabs, using page to find each tab's list by adapter type. The first test is
 * one sequence in which adding, editing and two kinds of delete each rely on the rows the earlier
 * steps left; the second checks that saving refuses empty fields one at a time in a fixed order.
 */
package com.zenrotec.activity.me;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.adapter.AreasAdapter;
import com.zenrotec.activity.adapter.CitysAdapter;
import com.zenrotec.activity.adapter.ProvincesAdapter;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 45: manage delivery addresses (Setting → 收货地址). */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    /**
     * Each test gets a fresh back end, read and changed through backEnd.server.state() to set up
     * what the app will see.
     */
    @Rule
    public BackEndRule backEnd = new BackEndRule();

    /**
     * Opens the address list as the given user: login, then the settings entry on the me tab, then
     * the address entry.
     */
    private static Activity addressList(String phone, String password) {
        Activity main = AppDriver.login(phone, password);
        Activity setting = AppDriver.fromMeTab(main, R.id.image_setting);
        return AppDriver.open(setting, R.id.text_address);
    }

    /**
     * Waits for exactly count rows, so the call also serves as the check that an add or delete has
     * reloaded the list.
     */
    private static RecyclerView rows(Activity list, int count) {
        RecyclerView rv = list.findViewById(R.id.rv_address);
        waitUntil(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Picks province, city and area in the region picker, by position, each on its tab. */
    private static void pickRegion(Activity edit, int... positions) {
        // The area field opens the picker; the latest dialog is taken to be that picker.
        edit.findViewById(R.id.area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        TabLayout tabs = picker.findViewById(R.id.tablayout);
        // Adapter types of the three tabs in order, which let page tell the province, city and
        // area lists apart within the dialog.
        Class<?>[] levels = {ProvincesAdapter.class, CitysAdapter.class, AreasAdapter.class};
        // positions must hold at least three entries, one adapter position per level.
        for (int level = 0; level < 3; level++) {
            tabs.getTabAt(level).view.performClick();
            // The page change scrolls: let it end and draw a frame, as the screen would.
            View window = picker.getWindow().getDecorView();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            window.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
            // Captures the picker once, on the city tab, before a city is picked.
            if (level == 1) {
                AppDriver.shot(window, "area_picker");
            }
            AppDriver.row(page(window, levels[level]), positions[level]).performClick();
        }
        // The pick on the third tab is expected to close the picker by itself.
        assertFalse(picker.isShowing());
    }

    /**
     * Depth-first search of the view tree for the first RecyclerView whose adapter is an instance
     * of the given class; returns null when none matches.
     */
    private static RecyclerView page(View v, Class<?> adapter) {
        if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter())) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = page(((ViewGroup) v).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks up an address by its ID column; null means the server no longer has it.
     */
    private JsonObject address(String id) {
        return backEnd.server.state().find("addresses", "ID", id);
    }

    @Test
    public void ownerAddsEditsDefaultsAndDeletesAddresses() {
        Activity list = addressList("13800000001", "123456");
        // The user starts with two addresses, which later steps refer to as AD0001 and AD0002.
        RecyclerView rv = rows(list, 2);
        AppDriver.shot(list.getWindow().getDecorView(), "addr_list");

        Activity add = AppDriver.open(list, R.id.add);
        // The title marks the screen as being in add mode.
        assertEquals("添加收货地址", ((TextView) add.findViewById(R.id.title_text)).getText().toString());
        // Each field has its label; the only button is 保存.
        assertEquals("详细地址", ((EditText) add.findViewById(R.id.address)).getHint().toString());
        assertNotNull(AppDriver.find(add.getWindow().getDecorView(), "所在地区"));
        assertNull(AppDriver.find(add.getWindow().getDecorView(), "确定"));
        type(add, R.id.name, "李娜");
        // A seven-digit phone is entered first, so the first save is refused with the phone-format
        // toast.
        type(add, R.id.phone, "1391234");
        // Positions 1, 1, 2 select the second province, its second city and its third area, and
        // the area field then shows the three names joined by hyphens.
        pickRegion(add, 1, 1, 2);
        assertEquals("广东省-深圳市-南山区", ((TextView) add.findViewById(R.id.area)).getText().toString());
        AppDriver.shot(add.getWindow().getDecorView(), "addr_add");
        type(add, R.id.address, "科技园南区8栋");
        ((Switch) add.findViewById(R.id.aswitch)).setChecked(true);
        add.findViewById(R.id.add_address).performClick();
        waitUntil(() -> "请输入正确的联系电话".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.phone, "13912345678");
        AppDriver.touch(add.findViewById(R.id.add_address));
        waitUntil(add::isFinishing);
        // returnResult hands the add screen's result to the list, which is then expected to reload
        // with three rows.
        AppDriver.returnResult(list, add);
        rows(list, 3);
        JsonObject added = backEnd.server.state().find("addresses", "N", "李娜");
        // The picked region reaches the server as the AID value, checked against a fixed code
        // rather than the names.
        assertEquals("440305", added.get("AID").getAsString());
        assertTrue(added.get("ISD").getAsBoolean());
        assertFalse(address("AD0001").get("ISD").getAsBoolean());
        // The new default address is listed first and shows the default badge.
        assertEquals(View.VISIBLE, AppDriver.row(rv, 0).findViewById(R.id.image_default).getVisibility());
        assertEquals("李娜", ((TextView) AppDriver.row(rv, 0).findViewById(R.id.name)).getText().toString());

        // Rows: 李娜 (default), AD0001, AD0002.
        AppDriver.row(rv, 2).findViewById(R.id.image_edit).performClick();
        // Row 2 is AD0002; next returns the edit screen its edit icon started.
        Activity edit = AppDriver.next(list);
        // The edit screen fills its fields after a load, so the test waits for the stored detail
        // text before reading the area field.
        waitUntil(() -> "南大街1号公司前台".equals(((EditText) edit.findViewById(R.id.address)).getText().toString()));
        assertEquals("陕西省-西安市-碑林区", ((TextView) edit.findViewById(R.id.area)).getText().toString());
        AppDriver.shot(edit.getWindow().getDecorView(), "addr_edit");
        type(edit, R.id.address, "南大街2号公司前台");
        edit.findViewById(R.id.add_address).performClick();
        waitUntil(edit::isFinishing);
        AppDriver.returnResult(list, edit);
        // The edited text is saved on AD0002, while its AID keeps the region it had because no
        // region was picked.
        waitUntil(() -> "南大街2号公司前台".equals(address("AD0002").get("AD").getAsString()));
        assertEquals("610103", address("AD0002").get("AID").getAsString());
        AppDriver.waitForText(list.getWindow().getDecorView(), "南大街2号公司前台"); // the list has reloaded

        // Row 1 is AD0001. Its delete action removes it straight from the list with no confirm
        // dialog, which leaves two rows.
        AppDriver.row(rv, 1).findViewById(R.id.tv_delete).performClick();
        rows(list, 2);
        assertNull(address("AD0001"));

        // After that delete, row 1 is AD0002.
        AppDriver.row(rv, 1).findViewById(R.id.image_edit).performClick();
        Activity delete = AppDriver.next(list);
        // Saved without picking the region again: its names still show.
        waitUntil(() -> "陕西省-西安市-碑林区".equals(((TextView) delete.findViewById(R.id.area)).getText().toString()));
        // On the edit screen, the title-bar text action deletes after the confirm dialog below.
        delete.findViewById(R.id.functional_text).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确定删除", ((TextView) confirm.findViewById(R.id.tv_dialog_title)).getText().toString());
        confirm.findViewById(R.id.log_off_confirm).performClick();
        waitUntil(() -> address("AD0002") == null);
        // The edit screen closes and the same list screen reloads.
        waitUntil(delete::isFinishing);
        AppDriver.returnResult(list, delete);
        // One row remains: the address added earlier.
        rows(list, 1);
    }

    @Test
    public void emptyFieldsAreRefusedInOrderAndAnEmptyListAsksForAnAddress() {
        // This user starts with no addresses, so the list shows its empty view and a toast asking
        // for one.
        Activity list = addressList("13800000004", "123456");
        waitUntil(() -> "请先添加收货地址".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, list.findViewById(R.id.address_empty).getVisibility());

        Activity add = AppDriver.open(list, R.id.add);
        // The first address is the default one.
        assertTrue(((Switch) add.findViewById(R.id.aswitch)).isChecked());
        // Each save below fixes one field and is refused for the next one: name, then phone, then
        // region, then detail address.
        add.findViewById(R.id.add_address).performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.name, "赵强");
        add.findViewById(R.id.add_address).performClick();
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        type(add, R.id.phone, "13800000004");
        add.findViewById(R.id.add_address).performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // A picked region alone does not allow a save; the detail address is still required.
        pickRegion(add, 0, 0, 1);
        add.findViewById(R.id.add_address).performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // No refused save reaches the server: no row carries the entered name.
        assertTrue(backEnd.server.state().where("addresses", "N", "赵强").isEmpty());
    }
}
