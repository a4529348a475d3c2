/*
 * Maps HomeInspectionWorker objects to rows of the worker table (id, name, phone, job) in a Room
 * database. The constructor builds three statement adapters, one each for insert, update and
 * delete. Each adapter's bind method copies an object's fields into numbered SQL parameters.
 * insert, update and delete each run their adapter inside one transaction on the shared __db.
 * getAllUsers goes the other way: it reads every row through a cursor and rebuilds objects through
 * their setters. Parameter positions in each bind must stay in step with the column order of the
 * matching SQL string.
 */
package com.zenrotec.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WorkerDao_Impl implements WorkerDao{

    /**
     * Shared by all three adapters and every DAO method; every transaction and cursor here comes
     * from it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HomeInspectionWorker> __insertionAdapterOfHomeInspectionWorker;

    private final EntityDeletionOrUpdateAdapter<HomeInspectionWorker> __deletionAdapterOfHomeInspectionWorker;

    private final EntityDeletionOrUpdateAdapter<HomeInspectionWorker> __updateAdapterOfHomeInspectionWorker;

    public WorkerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id was never set is not
        // written with the literal key 0. OR ABORT makes a constraint conflict fail the statement
        // with an exception instead of replacing or skipping the row.
        this.__insertionAdapterOfHomeInspectionWorker =
                new EntityInsertionAdapter<HomeInspectionWorker>(__db) {
                    @Override
                    public String createQuery() {
                        return "INSERT OR ABORT INTO `worker` (`id`,`name`,`phone`,`job`) VALUES (nullif(?,"
                                + " 0),?,?,?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, HomeInspectionWorker value) {
                        stmt.bindLong(1, value.getId());
                        // Null strings go through bindNull because bindString rejects null. The
                        // same pattern repeats for phone and job, and again in the update adapter.
                        if (value.getName() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getName());
                        }
                        if (value.getPhone() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getPhone());
                        }
                        if (value.getJob() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, value.getJob());
                        }
                    }
                };
        // Rows are matched on id alone, so the object's other fields have no effect on which row
        // is deleted.
        this.__deletionAdapterOfHomeInspectionWorker =
                new EntityDeletionOrUpdateAdapter<HomeInspectionWorker>(__db) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM `worker` WHERE `id` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, HomeInspectionWorker value) {
                        stmt.bindLong(1, value.getId());
                    }
                };
        // id appears twice. Parameter 1 sets the new value and parameter 5 selects the row, and
        // both are bound from getId(), so this statement changes name, phone and job but keeps the
        // row's id.
        this.__updateAdapterOfHomeInspectionWorker =
                new EntityDeletionOrUpdateAdapter<HomeInspectionWorker>(__db) {
                    @Override
                    public String createQuery() {
                        return "UPDATE OR ABORT `worker` SET `id` = ?,`name` = ?,`phone` = ?,`job` = ? WHERE `id` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, HomeInspectionWorker value) {
                        stmt.bindLong(1, value.getId());
                        if (value.getName() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getName());
                        }
                        if (value.getPhone() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getPhone());
                        }
                        if (value.getJob() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, value.getJob());
                        }
                        // Binds the WHERE id. For a worker with id 7 the statement ends in WHERE
                        // `id` = 7. If no row has that id, nothing changes and no error is raised.
                        stmt.bindLong(5, value.getId());
                    }
                };
    }

    @Override
    public void insert(HomeInspectionWorker... users) {
        // Throws if the calling thread is inside a suspending transaction, which this blocking
        // call must not join.
        __db.assertNotSuspendingTransaction();
        // All varargs items share one transaction. If any insert aborts, setTransactionSuccessful
        // is skipped and endTransaction rolls back the rows already inserted in this call. For
        // example, a batch of three with a conflict on the second stores none.
        __db.beginTransaction();
        try {
            __insertionAdapterOfHomeInspectionWorker.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(HomeInspectionWorker... worker) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update statement once per worker; the row count it returns
            // is not used.
            __updateAdapterOfHomeInspectionWorker.handleMultiple(worker);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(HomeInspectionWorker... user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each worker is deleted by id inside the one transaction; an empty array commits a
            // transaction that changes nothing.
            __deletionAdapterOfHomeInspectionWorker.handleMultiple(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<HomeInspectionWorker> getAllUsers() {
        final String _sql = "SELECT * FROM worker";
        // The query has no placeholders, so it is acquired with 0 arguments. The pooled
        // RoomSQLiteQuery is handed back by release() in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false for maybeCopy returns the live cursor rather than an in-memory copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name, so the column order of SELECT * does
            // not matter. A missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
            // Presized to the row count; an empty table yields an empty list, not null.
            final List<HomeInspectionWorker> _result = new ArrayList<HomeInspectionWorker>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HomeInspectionWorker _item;
                _item = new HomeInspectionWorker();
                // id is read with getInt. getString returns null for NULL columns, so a built
                // entity can hold a null name, phone or job.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
                _item.setJob(_cursor.getString(_cursorIndexOfJob));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
