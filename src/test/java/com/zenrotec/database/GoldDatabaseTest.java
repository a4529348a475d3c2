/*
 * Tests of the three Room DAOs on an in-memory database, built before each test and closed after
 * it. Workers get generated ids, are updated and are deleted by id. Door logs keep all seven text
 * fields and are deleted row by row. Read ids are returned per type.
 */
package com.zenrotec.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoldDatabaseTest {

    private GoldDatabase db;

    @Before
    public void open() {
        // In memory, so nothing persists between tests. allowMainThreadQueries is needed because
        // the tests call the DAOs directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GoldDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        // Closing after each test releases the database that open() built.
        db.close();
    }

    @Test
    public void workersAreInsertedUpdatedAndDeletedById() {
        WorkerDao dao = db.getUserDao();
        // The varargs insert stores two workers in one call. The first has a null job.
        dao.insert(worker("张三", null), worker("李四", "true"));
        List<HomeInspectionWorker> all = dao.getAllUsers();
        assertEquals(2, all.size());
        // id 0 was turned into a generated key
        assertTrue(all.get(0).getId() > 0 && all.get(1).getId() != all.get(0).getId());
        // A null job is read back as null.
        assertEquals(null, all.get(0).getJob());

        // li carries its generated id, so update changes the stored row and then the first worker
        // is deleted.
        HomeInspectionWorker li = all.get(1);
        li.setPhone("13800000000");
        dao.update(li);
        dao.delete(all.get(0));
        all = dao.getAllUsers();
        assertEquals(1, all.size());
        assertEquals("李四", all.get(0).getName());
        assertEquals("13800000000", all.get(0).getPhone());
    }

    @Test
    public void doorLogsRoundTripAndDelete() {
        LogDao dao = db.getLogDao();
        LogInfo info = new LogInfo();
        info.setStatus("1");
        info.setSecond("2");
        info.setMemo("开门");
        info.setGate_community_id("g");
        info.setCreate("2024-01-01 08:00");
        info.setUser_id("u");
        info.setCommunity_id("c");
        dao.insert(info);
        // An empty LogInfo with every field null is stored too, giving two rows.
        dao.insert(new LogInfo());

        List<LogInfo> logs = dao.getAllLogs();
        assertEquals(2, logs.size());
        // The test relies on rows coming back in insert order, so the filled log is first.
        LogInfo back = logs.get(0);
        assertEquals(Arrays.asList("1", "2", "开门", "g", "2024-01-01 08:00", "u", "c"), Arrays.asList(back.getStatus(),
                back.getSecond(), back.getMemo(), back.getGate_community_id(), back.getCreate(), back.getUser_id(),
                back.getCommunity_id()));
        // the upload loop deletes each row it read
        for (LogInfo log : logs) {
            dao.delete(log);
        }
        assertTrue(dao.getAllLogs().isEmpty());
    }

    @Test
    public void readIdsAreKeptPerType() {
        ReadIdsDao dao = db.getReadIdsDao();
        dao.insert(new ReadIds("n1", 1), new ReadIds("i1", 2), new ReadIds("n2", 1));
        // Only type 1 ids come back, in insert order.
        assertEquals(Arrays.asList("n1", "n2"), dao.getRead(1));
        assertEquals(Arrays.asList("i1"), dao.getRead(2));
        // A type with no rows gives an empty list, not null.
        assertTrue(dao.getRead(3).isEmpty());
    }

    private static HomeInspectionWorker worker(String name, String job) {
        HomeInspectionWorker w = new HomeInspectionWorker();
        w.setName(name);
        w.setJob(job);
        return w;
    }
}
