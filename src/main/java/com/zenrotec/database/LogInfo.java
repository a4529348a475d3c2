package com.zenrotec.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** 开门日志（上传失败时本地保存） */
@Entity(tableName = "log")
public class LogInfo {

    /**
     * With autoGenerate, an id left at 0 on insert is treated as unset, and SQLite assigns the
     * next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Status is kept as text, not as a number, so the whole row is strings apart from the key.
     */
    private String status;
    private String second;
    private String memo;
    private String gate_community_id;
    /**
     * Stored as given; nothing here parses or checks its format.
     */
    private String create;
    private String user_id;
    private String community_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getGate_community_id() {
        return gate_community_id;
    }

    public void setGate_community_id(String gate_community_id) {
        this.gate_community_id = gate_community_id;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }
}
