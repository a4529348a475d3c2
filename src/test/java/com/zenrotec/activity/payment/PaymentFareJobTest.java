/*
 * Tests of asking for an invoice on paid fees. fareList drives from the payment screen through the
 * payment history to the list of three invoiceable records. From there the tests select records,
 * open the invoice form and check its total, the saved details it prefills, and each field check,
 * which answers with a toast. They also check the company-only fields and the request stored in
 * the back end's state. The rows and text helpers are shared from PaymentHistoryJobTest. The last
 * test points Services at a local HttpServer that returns the saved details in the wrong shape, to
 * show the form stays empty.
 */
package com.zenrotec.activity.payment;

import static com.zenrotec.BackEndRule.waitUntil;
import static com.zenrotec.activity.payment.PaymentHistoryJobTest.rows;
import static com.zenrotec.activity.payment.PaymentHistoryJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.PublishSuccessActivity;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentFareJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerAsksForAPersonalInvoiceOfAllPaidRecords() {
        Activity list = fareList();
        // Select-all followed by enter sends every record to the form, so its total is the sum of
        // all three records.
        AppDriver.touch(AppDriver.find(list.getWindow().getDecorView(), "全选"));
        list.findViewById(R.id.enter).performClick();
        Activity info = AppDriver.next(list);
        // 3402.00 covers all three records. theFormsChecksAndARowsFees shows that row 1 alone
        // gives 1134.00.
        assertEquals("3402.00元", text(info, R.id.tv_money));
        // The saved title and email arrive from a separate request after the form opens, so wait
        // until the title is filled.
        waitUntil(() -> "张伟".equals(text(info, R.id.et_invoice)));
        assertEquals("zhangwei@example.com", text(info, R.id.et_email));
        AppDriver.shot(info.getWindow().getDecorView(), "fare_info");

        ((EditText) info.findViewById(R.id.et_invoice)).setText("  ");
        info.findViewById(R.id.enter).performClick();
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());

        ((EditText) info.findViewById(R.id.et_invoice)).setText("张伟");
        // a dot in the name and a hyphen in the domain are taken
        ((EditText) info.findViewById(R.id.et_email)).setText("zhang.wei@mail-box.example.com");
        info.findViewById(R.id.enter).performClick();
        // Submitting is asynchronous, so wait for the started activity before AppDriver.next reads
        // it.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(info).peekNextStartedActivity() != null);
        Activity done = AppDriver.next(info);
        assertEquals(PublishSuccessActivity.class, done.getClass());
        AppDriver.shot(done.getWindow().getDecorView(), "publish_success");
        assertEquals("发票由物业开具，更多情况请联系物业", text(done, R.id.text_two));
        // invoiceRequests is where the back end keeps each submitted request. The record ids are
        // joined with commas in the list's order, newest first, and Type is "1" for this personal
        // invoice.
        List<JsonObject> requests = backEnd.server.state().t("invoiceRequests");
        assertEquals("PR2026002,PR2026001,PR2025002", requests.get(0).get("FeesPayRecordIds").getAsString());
        assertEquals("1", requests.get(0).getAsJsonObject("Info").get("Type").getAsString());
        assertEquals("zhang.wei@mail-box.example.com", requests.get(0).getAsJsonObject("Info").get("Email").getAsString());
    }

    @Test
    public void theFormsChecksAndARowsFees() {
        Activity list = fareList();
        // Enter with nothing selected is refused with a toast before any screen opens.
        list.findViewById(R.id.enter).performClick();
        assertEquals("请选择要开的发票", ShadowToast.getTextOfLatestToast());

        RecyclerView rv = list.findViewById(R.id.rv);
        AppDriver.waitForRows(rv, 3);
        AppDriver.shot(list.getWindow().getDecorView(), "fare_list");
        // Tapping a row's check image selects only that record.
        rv.getChildAt(1).findViewById(R.id.image_check).performClick();
        list.findViewById(R.id.enter).performClick();
        Activity info = AppDriver.next(list);
        assertEquals("1134.00元", text(info, R.id.tv_money));
        waitUntil(() -> "张伟".equals(text(info, R.id.et_invoice)));
        ((EditText) info.findViewById(R.id.et_email)).setText("zhangwei@example");
        info.findViewById(R.id.enter).performClick();
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        // The tax field is hidden while the personal type is chosen.
        assertFalse(info.findViewById(R.id.et_tax).isShown()); // company fields only for a company
        AppDriver.find(info.getWindow().getDecorView(), "单位").performClick();
        assertTrue(info.findViewById(R.id.et_tax).isShown());
        AppDriver.shot(info.getWindow().getDecorView(), "fare_info_company");
        // With every company field empty, the tax number check answers first.
        info.findViewById(R.id.enter).performClick();
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_tax)).setText("91610000MA6TG1234X");
        ((EditText) info.findViewById(R.id.et_address)).setText("科技路88号");
        ((EditText) info.findViewById(R.id.et_phone)).setText("029888866");
        info.findViewById(R.id.enter).performClick();
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        AppDriver.touch(info.findViewById(R.id.iv_back)); // the one back button shown, over the title bar's
        // Back finishes the form, which returns the test to the list for the next steps.
        assertTrue(info.isFinishing());

        // Clicking the row body rather than its check opens that record's fee list, which has 12
        // rows.
        rv.getChildAt(1).performClick();
        Activity fees = AppDriver.next(list);
        waitUntil(() -> rows(fees) == 12);

        // select all, uncheck one row, then select all again
        AppDriver.touch(AppDriver.find(list.getWindow().getDecorView(), "全选"));
        // Unticking one row after select-all leaves two selected. Tapping select-all again must
        // tick every row, so the total returns to 3402.00.
        AppDriver.touch(AppDriver.row(rv, 1).findViewById(R.id.image_check));
        AppDriver.touch(AppDriver.find(list.getWindow().getDecorView(), "全选"));
        list.findViewById(R.id.enter).performClick();
        assertEquals("3402.00元", text(AppDriver.next(list), R.id.tv_money));
    }

    @Test
    public void savedDetailsThatArriveAsTextLeaveTheFormEmpty() throws IOException {
        Activity list = fareList();
        AppDriver.touch(AppDriver.find(list.getWindow().getDecorView(), "全选"));
        // a server that sends the saved details as a string instead of an object
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Obj here is a plain string, where the form reads the saved details from an object.
            byte[] body = "{\"Status\":true,\"Data\":{\"Valid\":true,\"Obj\":\"张伟\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The list was already loaded from the rule's back end. Only the form's requests from
            // this point go to this server.
            Services.setHost("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            list.findViewById(R.id.enter).performClick();
            Activity info = AppDriver.next(list);
            BackEndRule.settle();
            // An empty title shows that the string answer was not put into the form.
            assertEquals("", text(info, R.id.et_invoice));
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            server.stop(0);
        }
    }

    /**
     * Shared path to the invoice list. tv_custom on the history screen becomes visible only after
     * the history has loaded, so the click waits for it.
     */
    private Activity fareList() {
        Activity pay = AppDriver.paymentMain("13800000001", "123456");
        AppDriver.tap(pay.getWindow().getDecorView(), "缴费记录");
        Activity history = AppDriver.next(pay);
        waitUntil(() -> history.findViewById(R.id.tv_custom).getVisibility() == View.VISIBLE);
        history.findViewById(R.id.tv_custom).performClick();
        Activity list = AppDriver.next(history);
        // The list starts with three paid records, and the tests index rows 0 to 2 by that count.
        waitUntil(() -> rows(list) == 3);
        return list;
    }
}
