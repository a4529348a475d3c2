/*
 * Room entity for the read_ids table, one row per item id marked read under a type. No unique
 * index is declared, so inserting the same readId and type twice stores two rows.
 */
package com.zenrotec.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** 已读记录（type 1 通知，2 生活资讯） */
@Entity(tableName = "read_ids")
public class ReadIds {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String readId;
    private int type;

    /**
     * Leaves readId null and type 0.
     */
    public ReadIds() {
    }

    /**
     * The id stays 0, so on insert ReadIdsDao_Impl binds NULL via nullif(?, 0) and SQLite picks
     * the key.
     */
    public ReadIds(String readId, int type) {
        this.readId = readId;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
