// Stand-in for the AMap (Gaode) location SDK: there is no positioning here; the client reports
// the location given in a setting (see AMapLocationClient).
package com.amap.api.location;

import android.location.Location;

/**
 * 一次定位结果；错误码 0 为成功。
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;

    private int errorCode = LOCATION_SUCCESS;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
