/*
 * Checks that a DaoSession with a session-wide identity scope hands back the cached BabyModel
 * until it is cleared, and afterwards builds a new object from the stored row.
 */
package com.zennolix.calculator.lock_.data.BabyModelDao;

import android.database.sqlite.SQLiteDatabase;

import com.zennolix.calculator.lock_.data.BabyModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    public void storesReadsAndClearsItsIdentityScope() {
        // Passing null creates an in-memory database that lives only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        BabyModelDao.createTable(db, false);
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(BabyModelDao.class, new DaoConfig(db, BabyModelDao.class));
        DaoSession session = new DaoSession(db, IdentityScopeType.Session, configs);
        BabyModelDao dao = session.getBabyModelDao();

        BabyModel model = new BabyModel(null, "com.example.a");
        dao.insert(model);
        // The session scope caches the inserted object by id, so load returns that same instance.
        assertSame(model, dao.load(model.getId()));
        // clear empties the identity scope. The next load must then build a new object from the
        // row, which the assertNotSame below checks.
        session.clear();
        BabyModel read = dao.load(model.getId());
        assertNotSame(model, read);
        assertEquals("com.example.a", read.getPackageName());
        // Clearing the scope does not delete rows, so the single inserted row is still in the
        // table.
        assertEquals(1, dao.loadAll().size());
    }
}
