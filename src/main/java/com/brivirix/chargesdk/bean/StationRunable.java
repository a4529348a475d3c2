package com.brivirix.chargesdk.bean;

import com.brivirix.chargesdk.connect.UdpServerIntance;

/**
 * Per-station timeout, keyed by stationId. It removes the station after about 26 one-second ticks with
 * no matching report.
 */
public class StationRunable implements Runnable {

    private boolean isStop = false;
    private String stationId;

    public StationRunable(String stationId) {
        this.stationId = stationId;
    }

    @Override
    public void run() {
        int i = 1;
        while (!isStop) {
            if (i > 25) {
                // The loop ends only after one more sleep.
                isStop = true;
                UdpServerIntance.getInstance().removeDic_station(stationId);
            }
            try {
                Thread.sleep(1000);
                // a report from this station restarts the timeout count
                if (UdpServerIntance.getInstance().getBorderStr().getStationID().equals(stationId)) {
                    i = 1;
                    continue;
                }
                i++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
