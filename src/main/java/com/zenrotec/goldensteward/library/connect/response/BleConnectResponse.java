/*
 * Callback that receives a connection result code together with the discovered GATT profile.
 */
package com.zenrotec.goldensteward.library.connect.response;

import com.zenrotec.goldensteward.library.model.BleGattProfile;

/** 连接结果（code 0 = 已连接并发现服务） */
public interface BleConnectResponse {

    void onResponse(int code, BleGattProfile data);
}
