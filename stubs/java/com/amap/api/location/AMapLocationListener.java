// Stand-in for the AMap (Gaode) location SDK: there is no positioning here; the client reports
// the location given in a setting (see AMapLocationClient).
package com.amap.api.location;

/**
 * 定位结果监听。
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
