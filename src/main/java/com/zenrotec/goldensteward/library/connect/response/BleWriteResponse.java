/*
 * Callback that receives the result code of a characteristic write.
 */
package com.zenrotec.goldensteward.library.connect.response;

/** 写特征值结果（0 = 成功） */
public interface BleWriteResponse {

    void onResponse(int code);
}
