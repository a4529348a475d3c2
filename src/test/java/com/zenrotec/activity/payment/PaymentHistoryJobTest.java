/*
 * Tests of the payment history screen. history() logs in on the payment screen and taps its
 * history entry. The tests wait for the year's records, open one record's info and then its fee
 * detail, switch to an earlier year through the picker, and clear the back end's records to reach
 * the empty view. The static helpers rows and text are also used by PaymentFareJobTest.
 */
package com.zenrotec.activity.payment;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerReadsAYearsPaymentsAndOnesDetails() {
        Activity history = history();
        // The screen opens on the current year, which holds two records.
        waitUntil(() -> rows(history) == 2);
        assertEquals("2026年", text(history, R.id.tv_year));
        // tv_custom becomes visible only after an answer arrives. The second test shows it stays
        // gone when invoicing is off for the community.
        waitUntil(() -> history.findViewById(R.id.tv_custom).getVisibility() == View.VISIBLE);
        RecyclerView rv = history.findViewById(R.id.rv);
        AppDriver.waitForRows(rv, 2);
        AppDriver.shot(history.getWindow().getDecorView(), "payment_history");
        // Newest first: 2026-09-20 (PR2026002), then 2026-01-15 (PR2026001).
        assertEquals("￥1134.00", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_money)).getText().toString());
        // Row 1 is the older record, PR2026001, whose amount was just checked.
        rv.getChildAt(1).performClick();
        Activity info = AppDriver.next(history);
        // The info fields fill after a request, so wait on the state text before reading the rest.
        waitUntil(() -> "交易成功".equals(text(info, R.id.tv_state)));
        assertEquals("微信支付", text(info, R.id.tv_way));
        assertEquals("6", text(info, R.id.tv_month));
        assertEquals("￥1134.00", text(info, R.id.tv_real_pay));
        AppDriver.shot(info.getWindow().getDecorView(), "payment_history_info");

        info.findViewById(R.id.tv_payment_detail).performClick();
        Activity detail = AppDriver.next(info);
        // The detail list fills asynchronously with 12 rows.
        waitUntil(() -> rows(detail) == 12);
        AppDriver.shot(detail.getWindow().getDecorView(), "payment_detail");
    }

    @Test
    public void anEarlierYearFromThePickerAndNoHistoryAtAll() {
        Activity history = history();
        waitUntil(() -> rows(history) == 2);
        history.findViewById(R.id.tv_year).performClick();
        // Picking index 1 in the year picker selects the year before, which shows as 2025 and also
        // holds two records.
        AppDriver.pick(1);
        assertEquals("2025年", text(history, R.id.tv_year));
        waitUntil(() -> rows(history) == 2);

        // Changes to the back end's state apply to later requests. All records are cleared, and
        // invoicing is turned off for community C1001.
        backEnd.server.state().t("payRecords").clear();
        backEnd.server.state().find("communities", "ID", "C1001").addProperty("_InvoiceEnable", false);
        // A fresh history screen is opened so that the changed data is fetched.
        Activity empty = history();
        waitUntil(() -> empty.findViewById(R.id.con_none).getVisibility() == View.VISIBLE);
        // Wait until the invoice-enable request reaches the server, so the GONE check below reads
        // the screen after that answer and not its first state.
        waitUntil(() -> backEnd.server.log.stream().anyMatch(l -> l.contains("GetInvoiceEnableByCommunityId")));
        assertEquals(View.GONE, empty.findViewById(R.id.tv_custom).getVisibility());
        AppDriver.shot(empty.getWindow().getDecorView(), "payment_history_empty");
    }

    private Activity history() {
        Activity pay = AppDriver.paymentMain("13800000001", "123456");
        AppDriver.tap(pay.getWindow().getDecorView(), "缴费记录");
        return AppDriver.next(pay);
    }

    /**
     * Counts the adapter's items rather than child views, so rows that are not yet laid out are
     * counted too.
     */
    static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    /**
     * Reads a TextView's current text as a String, for comparing with equals.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
