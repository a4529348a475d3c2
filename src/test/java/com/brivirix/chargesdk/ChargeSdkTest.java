/*
 * Robolectric tests of the charging SDK against a ChargeStation stub, which sends UDP port reports
 * to the SDK and records the charge requests it receives. The first two tests start the SDK's
 * shared instance, let a station report its ports and read them back through BuildIcon and the
 * UdpServerIntance station table. They then send a charge request that the stub leaves unanswered.
 * The last two tests check the byte layout of AppChargeRequest and how StationModel parses a
 * |-separated report.
 */
package com.brivirix.chargesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivirix.chargesdk.bean.StationModel;
import com.brivirix.chargesdk.connect.ConnectionUtils;
import com.brivirix.chargesdk.connect.UdpServerIntance;
import com.brivirix.chargesdk.request.AppChargeRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stub.ChargeStation;

@RunWith(RobolectricTestRunner.class)
public class ChargeSdkTest {

    /** The SDK listens for station reports on this UDP port. */
    private static final int SDK_PORT = 9998;

    @Test
    public void findsStationOnLanAndStartsCharge() throws Exception {
        CountDownLatch reported = new CountDownLatch(1);
        // startservice returns the same shared instance, which the test then uses as its SDK
        // handle.
        ConnectionUtils sdk = ConnectionUtils.getIntance().startservice();
        // The first report the SDK receives releases the latch.
        sdk.setudpListener(reported::countDown);
        try (ChargeStation station = new ChargeStation()) {
            // The two-port report is sent again every 100 ms, up to 50 times (about 5 s), until
            // the SDK signals that it received it.
            for (int i = 0; i < 50 && reported.getCount() > 0; i++) {
                station.report(SDK_PORT, "A1|1|0|1|5", "A1|2|1|1|5");
                reported.await(100, TimeUnit.MILLISECONDS);
            }
            assertEquals(0, reported.getCount());

            // One model per reported port; the test does not rely on their order, so port 2 is
            // found by its port field.
            List<StationModel> models = sdk.BuildIcon();
            assertEquals(2, models.size());
            StationModel port2 = models.get(0).getStationPort().equals("2") ? models.get(0) : models.get(1);
            assertEquals("A1", port2.getStationID());
            assertEquals("1", port2.getStationStatus());
            // The report carries no IP, so this is the address the report came from, here the
            // local stub.
            assertEquals("127.0.0.1", port2.getStationIP());

            sdk.charge("order-7", "token-9", port2);
            // Polls every 50 ms, for at most 2.5 s, and stops once three requests have arrived.
            for (int i = 0; i < 50 && station.requests.size() < 3; i++) {
                Thread.sleep(50);
            }
            // the request goes out three times, 200 ms apart
            assertEquals(3, station.requests.size());
            assertEquals("order-7", station.requests.get(0).orderId);
            assertEquals("token-9", station.requests.get(0).token);

            // unanswered, the request then drops the port
            for (int i = 0; i < 100 && listed("A1", "2"); i++) {
                Thread.sleep(50);
            }
            // Up to 100 polls of 50 ms, about 5 s, were allowed for the removal before this check.
            assertFalse(listed("A1", "2"));
        }
    }

    @Test
    public void unansweredChargeKeepsOtherStationsListed() throws Exception {
        ConnectionUtils sdk = ConnectionUtils.getIntance().startservice();
        try (ChargeStation station = new ChargeStation()) {
            // C3 is confirmed listed before D4 is sent, so both stations are in the table before
            // the charge.
            reportUntilListed(station, "C3|1|0|1|5");
            reportUntilListed(station, "D4|1|0|1|5");
            StationModel c3 = sdk.BuildIcon().stream()
                    .filter(m -> m.getStationID().equals("C3")).findFirst().get();

            // the stand-in never answers, so after its wait the request drops port C3/1
            sdk.charge("order-8", "token-8", c3);
            for (int i = 0; i < 100 && listed("C3", "1"); i++) {
                Thread.sleep(50);
            }
            // Only C3's port is dropped; the check below shows D4 stays listed.
            assertFalse(listed("C3", "1"));
            assertTrue("the other station is still listed",
                    sdk.BuildIcon().stream().anyMatch(m -> m.getStationID().equals("D4")));
        } finally {
            // Runs even when an assertion fails, so the shared station table does not carry C3 and
            // D4 into other tests.
            UdpServerIntance.getInstance().removeDic_station("C3");
            UdpServerIntance.getInstance().removeDic_station("D4");
        }
    }

    /** Reports until the SDK has taken the report in (it reads at most one a second). */
    private static void reportUntilListed(ChargeStation station, String report) throws Exception {
        // Parses the report only to get its station id and port for the listed checks.
        StationModel m = new StationModel(report);
        // Up to 5 sends, each followed by up to 3 s of waiting (60 polls of 50 ms), so a report
        // that is lost or read late is sent again.
        for (int i = 0; i < 5 && !listed(m.getStationID(), m.getStationPort()); i++) {
            station.report(SDK_PORT, report);
            for (int j = 0; j < 60 && !listed(m.getStationID(), m.getStationPort()); j++) {
                Thread.sleep(50);
            }
        }
        assertTrue(listed(m.getStationID(), m.getStationPort()));
    }

    private static boolean listed(String stationId, String port) {
        // The table maps a station id to that station's ports, keyed by id followed by port; for
        // example, "C3" and "1" give "C31".
        HashMap<String, StationModel> ports = UdpServerIntance.getInstance().getDic_station().get(stationId);
        return ports != null && ports.containsKey(stationId + port);
    }

    @Test
    public void chargeRequestLayout() {
        AppChargeRequest r = new AppChargeRequest();
        r.setOrderId("42");
        r.setToken("tk");
        // 67 bytes: three header bytes, then the order id from index 3 and the token from index
        // 35, so 3 + 32 + 32 = 67. Bytes after a short value are zero, as d[5] and d[37] show.
        byte[] d = r.writeToStream();
        assertEquals(67, d.length);
        assertEquals('Q', d[0]);
        assertEquals('D', d[1]);
        assertEquals((byte) 0xf1, d[2]);
        assertEquals('4', d[3]);
        assertEquals(0, d[5]);
        assertEquals('t', d[35]);
        assertEquals(0, d[37]);
    }

    @Test
    public void stationReportNeedsFiveFields() {
        // A sixth field is ignored, and the fifth field is read as the money value.
        StationModel m = new StationModel("B2|3|0|1|8|extra");
        assertEquals("B2", m.getStationID());
        assertEquals("8", m.getStationMoney());
        try {
            // An empty fifth field counts as missing, so the constructor is expected to throw
            // ArrayIndexOutOfBoundsException.
            new StationModel("A1|2|0|1|");
            throw new AssertionError("a report with an empty fifth field was taken");
        } catch (ArrayIndexOutOfBoundsException expected) {
            assertTrue(true);
        }
    }
}
