/*
 * Immutable scan request that carries a duration in milliseconds, set through the Builder and
 * 10000 when searchBluetoothLeDevice is never called.
 */
package com.zenrotec.goldensteward.library.search;

/** 扫描请求（低功耗蓝牙扫描时长） */
public class SearchRequest {

    private final int duration;

    private SearchRequest(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public static class Builder {
        private int duration = 10000;

        /**
         * The last call wins; the value is not range-checked.
         */
        public Builder searchBluetoothLeDevice(int durationMs) {
            duration = durationMs;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration);
        }
    }
}
