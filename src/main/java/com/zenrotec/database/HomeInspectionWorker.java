/*
 * Room entity for the worker table: a locally saved home-inspection worker with a name, a phone
 * and a job flag. Its getters and setters are what Room uses to bind and read columns.
 */
package com.zenrotec.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** 验房人员（本地保存） */
@Entity(tableName = "worker")
public class HomeInspectionWorker {

    /**
     * A new worker left at id 0 gets its id from SQLite on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String phone;
    // "true" when the worker is property staff (sent as IsPropertyStaff).
    private String job;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
