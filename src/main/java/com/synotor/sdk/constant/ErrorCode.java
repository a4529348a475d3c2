/*
 * Groups the int error codes for scanning as static constants; the private constructor blocks
 * instances, so callers only read the values.
 */
package com.synotor.sdk.constant;

/**
 * 错误码
 */
public final class ErrorCode {

    /** 扫描超时 */
    public static final int SCAN_TIMEOUT = -111;

    /** Android 7.0 及以上，30秒内已启动过5次扫描 */
    public static final int SCAN_TOO_FREQUENTLY = -112;

    private ErrorCode() {
    }
}
