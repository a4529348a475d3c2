/*
 * Room DAO over HomeInspectionWorker rows in the worker table. It offers varargs insert, update
 * and delete, which match rows by primary key, and a query that returns every row.
 */
package com.zenrotec.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/** 验房人员 */
@Dao
public interface WorkerDao {

    @Insert
    void insert(HomeInspectionWorker... users);

    @Update
    void update(HomeInspectionWorker... worker);

    @Delete
    void delete(HomeInspectionWorker... user);

    @Query("SELECT * FROM worker")
    List<HomeInspectionWorker> getAllUsers();
}
