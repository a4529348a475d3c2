/*
 * Implements ReadIdsDao by hand against a RoomDatabase. The constructor builds one insertion
 * adapter that binds a ReadIds to a prepared INSERT, and insert reuses it for every call. insert
 * runs the whole batch inside one transaction. getRead binds the type into a pooled query and
 * copies the single result column into a new list.
 */
package com.zenrotec.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** 已读记录（按 Room 生成代码的形式手写，同 WorkerDao_Impl） */
@SuppressWarnings("unchecked")
public final class ReadIdsDao_Impl implements ReadIdsDao {

    /**
     * Every statement and transaction in this class runs on this database.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ReadIds> __insertionAdapterOfReadIds;

    public ReadIdsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Built once and reused, so each insert binds values into the same statement rather than
        // building new SQL.
        this.__insertionAdapterOfReadIds = new EntityInsertionAdapter<ReadIds>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new ReadIds gets a SQLite-assigned
                // key: binding 0 stores a fresh id, while binding 7 stores 7. With OR ABORT, a
                // constraint failure aborts the statement.
                return "INSERT OR ABORT INTO `read_ids` (`id`,`readId`,`type`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReadIds value) {
                // Bind positions 1 to 3 must follow the column order (`id`, `readId`, `type`) in
                // the query above.
                stmt.bindLong(1, value.getId());
                if (value.getReadId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getReadId());
                }
                stmt.bindLong(3, value.getType());
            }
        };
    }

    @Override
    public void insert(ReadIds... ids) {
        // Fails fast if called inside a suspending transaction, where a blocking call would be
        // wrong.
        __db.assertNotSuspendingTransaction();
        // If any row throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back, so no rows of the batch remain.
        __db.beginTransaction();
        try {
            __insertionAdapterOfReadIds.insert(ids);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<String> getRead(int type) {
        // Taken from Room's statement pool with one argument slot; it is handed back by release()
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT readId FROM read_ids WHERE type = ?", 1);
        _statement.bindLong(1, type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sized from the row count so the list need not grow while filling.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL readId comes back as a null element, not as "".
                _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
            }
            return _result;
        } finally {
            // In finally, so the cursor is closed and the pooled statement returned even when
            // reading throws.
            _cursor.close();
            _statement.release();
        }
    }
}
