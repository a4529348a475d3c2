package com.zenrotec.entities;

/**
 * 积分记录
 */
public class Integrals {
    /**
     * Negative when points were spent.
     */
    public int Score;
    public String Created;
    public String Title;
}
