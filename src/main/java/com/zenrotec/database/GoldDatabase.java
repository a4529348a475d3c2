package com.zenrotec.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** 本地数据库 */
// Not annotated with @Database: WorkerDao_Impl is given hand-written, and room-compiler would
// write a second one (javac stops: "Attempt to recreate a file"). GoldDatabase_Impl and the DAO
// _Impl classes are therefore written by hand, in the form Room generates; Room.databaseBuilder
// finds GoldDatabase_Impl by name.
public abstract class GoldDatabase extends RoomDatabase {

    private static volatile GoldDatabase instance;

    public static GoldDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (GoldDatabase.class) {
                if (instance == null) {
                    // Callers query on the main thread (adapters, onCreate, handlers).
                    instance = Room.databaseBuilder(context.getApplicationContext(), GoldDatabase.class, "gold.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract WorkerDao getUserDao();

    public abstract LogDao getLogDao();

    public abstract ReadIdsDao getReadIdsDao();
}
