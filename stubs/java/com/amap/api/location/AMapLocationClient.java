// Stand-in for the AMap (Gaode) location SDK: there is no positioning here; the client reports
// the location given in a setting (see AMapLocationClient).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 定位客户端。startLocation reports, on the main thread, the location of the setting
 * {@code amap.location} ("latitude,longitude", a system property), or the one set with
 * {@link #setLocation}, else a fixed default; then again every interval unless once-only.
 */
public class AMapLocationClient {

    /** System property holding "latitude,longitude". */
    public static final String LOCATION_PROPERTY = "amap.location";
    private static final double DEFAULT_LATITUDE = 31.230416;
    private static final double DEFAULT_LONGITUDE = 121.473701;

    private static volatile double[] location;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** Sets the location every client reports; null goes back to the setting or the default. */
    public static void setLocation(Double latitude, Double longitude) {
        location = latitude == null || longitude == null ? null : new double[]{latitude, longitude};
    }

    static AMapLocation currentFix() {
        double[] where = location;
        if (where == null) {
            where = new double[]{DEFAULT_LATITUDE, DEFAULT_LONGITUDE};
            String setting = System.getProperty(LOCATION_PROPERTY);
            if (setting != null) {
                String[] parts = setting.split(",");
                try {
                    where = new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
                } catch (RuntimeException ignored) {
                    // a malformed setting keeps the default
                }
            }
        }
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(where[0]);
        fix.setLongitude(where[1]);
        fix.setTime(System.currentTimeMillis());
        fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        return fix;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    /** Stops the assistant (H5) location; there is none here. */
    public void stopAssistantLocation() {
    }
}
