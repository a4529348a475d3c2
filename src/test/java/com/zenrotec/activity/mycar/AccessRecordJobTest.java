/*
 * Checks a car's access record screen. It loads a first page of ten records for the current month
 * and a second page through load more, then picks earlier months by date. count() reads the
 * adapter's item count, so results are compared as data rather than as laid-out rows.
 */
package com.zenrotec.activity.mycar;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessRecordJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerPagesThisMonthAndPicksEarlierMonths() {
        Activity records = MyCarJobTest.firstCar(R.id.tv_inout);
        assertEquals(AccessRecordActivity.class, records.getClass());
        assertEquals("陕A12345", ((TextView) records.findViewById(R.id.tv_page_title)).getText().toString());
        waitUntil(() -> count(records) == 10);
        assertEquals("2026年12月", ((TextView) records.findViewById(R.id.tv_year)).getText().toString());
        ((SmartRefreshLayout) records.findViewById(R.id.main_act_scrollview)).autoLoadMore();
        waitUntil(() -> count(records) == 20);
        AppDriver.shot(records.getWindow().getDecorView(), "access_record");

        records.findViewById(R.id.tv_year).performClick();
        // Year 2026 - 1900 = 126 with month 10 gives 2026年11月, so the picker counts years from
        // 1900 and months from zero.
        AppDriver.pick(2026 - 1900, 10);
        assertEquals("2026年11月", ((TextView) records.findViewById(R.id.tv_year)).getText().toString());
        waitUntil(() -> count(records) == 3);

        records.findViewById(R.id.tv_year).performClick();
        AppDriver.pick(2026 - 1900, 9);
        // A month with no records shows the empty view and leaves the list with no items.
        waitUntil(() -> records.findViewById(R.id.con_none).getVisibility() == View.VISIBLE);
        assertEquals(0, count(records));
        AppDriver.shot(records.getWindow().getDecorView(), "access_record_empty");
    }

    private static int count(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount();
    }
}
