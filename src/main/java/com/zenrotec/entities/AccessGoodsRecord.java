package com.zenrotec.entities;

/**
 * 物品出入记录
 */
public class AccessGoodsRecord {
    public String DateStr;
    public String Reasons;
    public String RoomNo;
    /**
     * 0..4, each picks one status label in GoodsRecordItemAdapter.
     */
    public int Status;
}
