package com.zenrotec.entities;

/**
 * 钱包账户信息
 */
public class AccountInfo {
    /**
     * Boxed: Setting compares it with Status.equals(true).
     */
    public Boolean Status;
    public double Balance;
}
