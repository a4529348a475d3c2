/*
 * Implements GoldDatabase for three tables (worker, log and read_ids) in the form Room's generated
 * code takes. createOpenDelegate gives version 1, the identity hashes and the table DDL that Room
 * runs on a new file. Room checks the hash stored in room_master_table when it opens an existing
 * file. TABLES is shared by the drop, invalidation and clear paths. Each DAO getter builds its DAO
 * once per database instance, using double-checked locking on a volatile field.
 */
package com.zenrotec.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.Set;

/** 本地数据库实现（按 Room 生成代码的形式手写） */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoldDatabase_Impl extends GoldDatabase {

    // Used by dropAllTables, the invalidation tracker and clearAllTables; a new table has to be
    // added here as well as in createAllTables.
    private static final String[] TABLES = {"worker", "log", "read_ids"};

    // volatile, so a thread that sees a non-null DAO also sees it fully constructed under the
    // double-checked lock.
    private volatile WorkerDao _workerDao;

    private volatile LogDao _logDao;

    private volatile ReadIdsDao _readIdsDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // The hashes are the ones room-compiler computes for these three entities, so a database
        // file stays valid if the processor is ever used instead.
        return new RoomOpenDelegate(1, "caa49b0dbd052951caf621b376434923", "1365e8a09a127f7e5a8b729aed3565e0") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // Matches HomeInspectionWorker's fields; AUTOINCREMENT lets an inserted id of 0
                // become the next row id.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `worker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `job` TEXT)");
                // The column `create` is quoted because CREATE is an SQL keyword.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT, `second` TEXT, `memo` TEXT, `gate_community_id` TEXT, `create` TEXT, `user_id` TEXT, `community_id` TEXT)");
                // type is NOT NULL, so every insert into read_ids must supply it.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `read_ids` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `readId` TEXT, `type` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash is kept in a single row with id 42, and this is the same hash
                // given as the constructor's first hash.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'caa49b0dbd052951caf621b376434923')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // room_master_table is not in TABLES, so dropping the tables leaves the stored
                // identity hash in place.
                for (String table : TABLES) {
                    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // The tracker has to be set up on each open before change notifications for TABLES
                // can work.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Version 1 has no migrations: the tables are only ever made by createAllTables.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; only the names in TABLES are tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // false: none of the three tables declares foreign keys, so there are no foreign-key
        // constraints to handle while clearing.
        super.performClear(false, TABLES);
    }

    @Override
    public WorkerDao getUserDao() {
        // The check outside the lock skips synchronizing after the first call; the check inside
        // stops two threads from both building a DAO.
        if (_workerDao == null) {
            synchronized (this) {
                if (_workerDao == null) {
                    _workerDao = new WorkerDao_Impl(this);
                }
            }
        }
        return _workerDao;
    }

    @Override
    public LogDao getLogDao() {
        if (_logDao == null) {
            synchronized (this) {
                if (_logDao == null) {
                    _logDao = new LogDao_Impl(this);
                }
            }
        }
        return _logDao;
    }

    @Override
    public ReadIdsDao getReadIdsDao() {
        if (_readIdsDao == null) {
            synchronized (this) {
                if (_readIdsDao == null) {
                    _readIdsDao = new ReadIdsDao_Impl(this);
                }
            }
        }
        return _readIdsDao;
    }
}
