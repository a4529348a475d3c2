/*
 * A hand-written DAO for the log table, in Room's generated form. Insert and delete each run their
 * adapter inside one transaction, so a batch is either written whole or rolled back. getAllLogs
 * looks up each column by name and copies every cursor row into a new LogInfo. bindText and the
 * cursor's getString carry SQL NULLs both ways as Java nulls.
 */
package com.zenrotec.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** 开门日志（按 Room 生成代码的形式手写，同 WorkerDao_Impl） */
@SuppressWarnings("unchecked")
public final class LogDao_Impl implements LogDao {

    private final RoomDatabase __db;

    /**
     * Its insert SQL is compiled once and reused for every row in a call.
     */
    private final EntityInsertionAdapter<LogInfo> __insertionAdapterOfLogInfo;

    private final EntityDeletionOrUpdateAdapter<LogInfo> __deletionAdapterOfLogInfo;

    public LogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLogInfo = new EntityInsertionAdapter<LogInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns id 0 into NULL, so SQLite assigns the next id. An id of 5 is
                // inserted as 5, and a second row with id 5 aborts and throws, which rolls back
                // the whole batch.
                return "INSERT OR ABORT INTO `log` (`id`,`status`,`second`,`memo`,`gate_community_id`,`create`,`user_id`,`community_id`)"
                        + " VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LogInfo value) {
                stmt.bindLong(1, value.getId());
                bindText(stmt, 2, value.getStatus());
                bindText(stmt, 3, value.getSecond());
                bindText(stmt, 4, value.getMemo());
                bindText(stmt, 5, value.getGate_community_id());
                bindText(stmt, 6, value.getCreate());
                bindText(stmt, 7, value.getUser_id());
                bindText(stmt, 8, value.getCommunity_id());
            }
        };
        this.__deletionAdapterOfLogInfo = new EntityDeletionOrUpdateAdapter<LogInfo>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by id only; the other fields are ignored, and an id with no row
                // deletes nothing.
                return "DELETE FROM `log` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LogInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    /**
     * bindString does not accept null, so null fields are bound as SQL NULL instead.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(LogInfo... logs) {
        // Room throws here if this blocking call is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An empty varargs array inserts nothing and the transaction commits empty.
            __insertionAdapterOfLogInfo.insert(logs);
            __db.setTransactionSuccessful();
        } finally {
            // If insert threw, setTransactionSuccessful was never reached, and endTransaction
            // rolls back every row of the call.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(LogInfo... logs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfLogInfo.handleMultiple(logs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<LogInfo> getAllLogs() {
        // The statement has no arguments (count 0); it is released back to Room's pool in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM log", 0);
        __db.assertNotSuspendingTransaction();
        // false: the cursor is not copied, so it reads directly from the database and must be
        // closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Throws if the table lacks a column, rather than reading the wrong index.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _second = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
            final int _memo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _gate = CursorUtil.getColumnIndexOrThrow(_cursor, "gate_community_id");
            final int _create = CursorUtil.getColumnIndexOrThrow(_cursor, "create");
            final int _user = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _community = CursorUtil.getColumnIndexOrThrow(_cursor, "community_id");
            // The cursor's row count sizes the list, so it doesn't grow while filling.
            final List<LogInfo> _result = new ArrayList<LogInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LogInfo _item = new LogInfo();
                _item.setId(_cursor.getInt(_id));
                // getString returns null for NULL columns, matching the nulls bindText wrote.
                _item.setStatus(_cursor.getString(_status));
                _item.setSecond(_cursor.getString(_second));
                _item.setMemo(_cursor.getString(_memo));
                _item.setGate_community_id(_cursor.getString(_gate));
                _item.setCreate(_cursor.getString(_create));
                _item.setUser_id(_cursor.getString(_user));
                _item.setCommunity_id(_cursor.getString(_community));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on both the normal and the
            // exception path.
            _cursor.close();
            _statement.release();
        }
    }
}
