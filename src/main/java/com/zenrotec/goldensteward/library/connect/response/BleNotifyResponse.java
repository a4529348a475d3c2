/*
 * Callback that receives one subscription result code, then notified values with their service and
 * characteristic UUIDs.
 */
package com.zenrotec.goldensteward.library.connect.response;

import java.util.UUID;

/** 通知：onResponse 一次（0 = 已打开），之后每条通知 onNotify */
public interface BleNotifyResponse {

    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
