/*
 * Checks a car's fee payment history by year: two records for the default year, one voided record
 * in another year along with its detail screen, and an empty year. List rows are read through
 * getChildAt, so each wait on the adapter count is followed by waitForRows to make sure the rows
 * are laid out.
 */
package com.zenrotec.activity.mycar;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;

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
public class CarPaymentHistoryJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerReadsACarsFeesByYear() {
        Activity pay = MyCarJobTest.firstCar(R.id.tv_fee);
        // The history is opened from the payment screen by its visible label.
        AppDriver.tap(pay.getWindow().getDecorView(), "缴费记录");
        Activity history = AppDriver.next(pay);
        assertEquals(CarPaymentHistoryActivity.class, history.getClass());
        RecyclerView rv = history.findViewById(R.id.rv);
        assertEquals("2026年", ((TextView) history.findViewById(R.id.tv_year)).getText().toString());
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        AppDriver.waitForRows(rv, 2);
        assertEquals("2026-12-01 09:30:00", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());
        assertEquals("￥900.00", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_money)).getText().toString());

        history.findViewById(R.id.tv_year).performClick();
        // Choosing another year reloads the list, and the one record there is voided.
        AppDriver.pick(1);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        AppDriver.waitForRows(rv, 1);
        assertEquals("04412300077", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_number)).getText().toString());
        assertEquals("已作废", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_statues)).getText().toString());
        AppDriver.row(rv, 0).performClick();
        Activity record = AppDriver.next(history);
        // The detail screen fills in from a server request, so the test waits for a non-empty
        // document number before reading any field.
        TextView token = record.findViewById(R.id.tv_document_number);
        waitUntil(() -> token.length() > 0);
        assertEquals("45b34700128cb5cb49d7", token.getText().toString());
        assertEquals("12个月", ((TextView) record.findViewById(R.id.tv_month)).getText().toString());
        assertEquals("￥1800.00", ((TextView) record.findViewById(R.id.tv_real_pay)).getText().toString());
        // The detail shows the same voided state as the list row.
        assertEquals("已作废", ((TextView) record.findViewById(R.id.tv_state)).getText().toString());
        AppDriver.shot(token, "car_fee_record");

        history.findViewById(R.id.tv_year).performClick();
        AppDriver.pick(2);
        // A year without fees shows the empty view instead of rows.
        waitUntil(() -> history.findViewById(R.id.con_none).getVisibility() == View.VISIBLE);
        AppDriver.shot(rv, "car_fee_records_none");
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
