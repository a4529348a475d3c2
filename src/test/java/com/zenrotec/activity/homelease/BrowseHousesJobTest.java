/*
 * Browses rent and sale listings from the home tab, opens each kind of detail, and checks
 * reloading and paging. Rows are removed from the server's rentals table between pulls, so a
 * shorter list proves that a reload reached the server. Both tabs read that same table. Each tab's
 * fragment is taken by index from the support fragment manager: 0 for rent and 1 for sale.
 */
package com.zenrotec.activity.homelease;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 37: browse houses for rent and for sale, open one, call the poster. */
@RunWith(RobolectricTestRunner.class)
public class BrowseHousesJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerBrowsesRentAndSaleListingsAndCallsPoster() {
        Activity main = AppDriver.login("13800000001", "123456");
        FragmentActivity lease = (FragmentActivity) AppDriver.open(main, R.id.ll_yellow_rental);
        assertEquals(HomeLeaseMainActivity.class, lease.getClass());

        // Rent tab: two listings of the community, newest first.
        RecyclerView rent = lease.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_homelease);
        AppDriver.tapRow(rent, 1, 0);
        AppDriver.shot(rent, "37_lease_rent");
        Activity info = AppDriver.next(lease);
        TextView title = info.findViewById(R.id.text_title);
        // The detail text arrives from the server, so the test waits for the title before
        // comparing it.
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("金色家园 一居室 拎包入住", title.getText().toString());
        AppDriver.shot(title, "37_rent_info");
        info.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        // Only the dial action is checked here, not the number.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());

        // Pulled down, the rent list reloads: a listing taken down meanwhile is gone; no error panel shows.
        backEnd.server.state().t("rentals").remove(backEnd.server.state().find("rentals", "Id", "HR0002"));
        AppDriver.pull(rent, 400);
        waitUntil(() -> rent.getAdapter().getItemCount() == 1);
        // A successful reload must not leave the reload panel on screen.
        assertNull(AppDriver.find(rent.getRootView(), "重新加载"));
        // With one row left, the next page is empty, so a no-more-data toast is awaited.
        AppDriver.pull(rent, -400);                                   // pulled up: the next page, none left
        waitUntil(() -> "沒有更多数据".equals(ShadowToast.getTextOfLatestToast()));

        // Sale tab.
        AppDriver.tap(lease.getWindow().getDecorView(), "出售");
        RecyclerView sell = lease.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_homelease);
        View pager = lease.findViewById(R.id.viewpager_info_bar);
        // The tap starts a smooth scroll. The loop steps frames and scroll updates until the pager
        // rests one full width to the right, on page 1, and the sale list has its two rows.
        waitUntil(() -> {
            AppDriver.frame();
            pager.computeScroll();                                    // as drawing a frame does: the pager slides on
            return pager.getScrollX() == pager.getWidth() && sell.getAdapter().getItemCount() == 2;
        });
        // HR0007 is one of the two sale rows, so the refresh below must leave one.
        backEnd.server.state().t("rentals").remove(backEnd.server.state().find("rentals", "Id", "HR0007"));
        AppDriver.pull(sell, 400);
        waitUntil(() -> sell.getAdapter().getItemCount() == 1);
        AppDriver.tapRow(sell, 0, 0);
        AppDriver.shot(sell, "37_lease_sell");
        Activity sellInfo = AppDriver.next(lease);
        assertEquals(HomeLeaseSellInfoActivity.class, sellInfo.getClass());
        TextView sellTitle = sellInfo.findViewById(R.id.text_title);
        // The sale detail loads after opening, so the test waits for the title before comparing
        // it.
        waitUntil(() -> sellTitle.getText().length() > 0);
        assertEquals("金色家园 三居室 南北通透", sellTitle.getText().toString());
        AppDriver.shot(sellTitle, "37_sell_info");
    }
}
