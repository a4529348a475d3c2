package com.brivirix.chargesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivirix.chargesdk.bean.StationModel;
import com.brivirix.chargesdk.connect.ConnectionUtils;
import com.brivirix.chargesdk.request.AppChargeRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        ConnectionUtils sdk = ConnectionUtils.getIntance().startservice();
        sdk.setudpListener(reported::countDown);
        try (ChargeStation station = new ChargeStation()) {
            for (int i = 0; i < 50 && reported.getCount() > 0; i++) {
                station.report(SDK_PORT, "A1|1|0|1|5", "A1|2|1|1|5");
                reported.await(100, TimeUnit.MILLISECONDS);
            }
            assertEquals(0, reported.getCount());

            List<StationModel> models = sdk.BuildIcon();
            assertEquals(2, models.size());
            StationModel port2 = models.get(0).getStationPort().equals("2") ? models.get(0) : models.get(1);
            assertEquals("A1", port2.getStationID());
            assertEquals("1", port2.getStationStatus());
            assertEquals("127.0.0.1", port2.getStationIP());

            sdk.charge("order-7", "token-9", port2);
            for (int i = 0; i < 50 && station.requests.size() < 3; i++) {
                Thread.sleep(50);
            }
            // the request goes out three times, 200 ms apart
            assertEquals(3, station.requests.size());
            assertEquals("order-7", station.requests.get(0).orderId);
            assertEquals("token-9", station.requests.get(0).token);
        }
    }

    @Test
    public void chargeRequestLayout() {
        AppChargeRequest r = new AppChargeRequest();
        r.setOrderId("42");
        r.setToken("tk");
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
        StationModel m = new StationModel("B2|3|0|1|8|extra");
        assertEquals("B2", m.getStationID());
        assertEquals("8", m.getStationMoney());
        try {
            new StationModel("A1|2|0|1|");
            throw new AssertionError("a report with an empty fifth field was taken");
        } catch (ArrayIndexOutOfBoundsException expected) {
            assertTrue(true);
        }
    }
}
