/*
 * Room DAO for the log table: it inserts or deletes any number of LogInfo rows and reads them all.
 */
package com.zenrotec.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** 开门日志 */
@Dao
public interface LogDao {

    @Insert
    void insert(LogInfo... logs);

    @Delete
    void delete(LogInfo... logs);

    @Query("SELECT * FROM log")
    List<LogInfo> getAllLogs();
}
