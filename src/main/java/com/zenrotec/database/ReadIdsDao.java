/*
 * Room DAO: batch insert of read marks, and lookup of the read ids for one type.
 */
package com.zenrotec.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** 已读记录 */
@Dao
public interface ReadIdsDao {

    @Insert
    void insert(ReadIds... ids);

    /**
     * Returns only the readId column, so callers get plain strings; no matching rows gives an
     * empty list.
     */
    @Query("SELECT readId FROM read_ids WHERE type = :type")
    List<String> getRead(int type);
}
