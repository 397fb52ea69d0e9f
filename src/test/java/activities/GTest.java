/*
 * Checks that an exception escaping a plain thread is recorded in the database as an unsent crash
 * carrying the error text and the app version code; the shared database is closed and dropped
 * after the test.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import database.DBApp;
import database.StructCrash;

@RunWith(RobolectricTestRunner.class)
public class GTest {

    @After
    public void closeDatabase() {
        DBApp.getAppDatabase(G.context).close();
        DBApp.destroyInstance();
    }


    @Test
    public void anExceptionOnAThreadIsKeptAsAnUnsentCrash() throws Exception {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                throw new IllegalStateException("broken on purpose");
            }
        });
        thread.start();
        // The uncaught-exception handler runs on the dying thread, so join returns only after the
        // crash is stored.
        thread.join();

        List<StructCrash> crashes = DBApp.getAppDatabase(G.context).dbAction().getAllCrashNotSentToServer(false);
        assertFalse(crashes.isEmpty());
        for (StructCrash crash : crashes) {
            assertTrue(crash.getError().contains("broken on purpose"));
            // Every unsent crash row is checked, and each must carry version code 32.
            assertEquals(32, crash.getAppVersionCode());
        }
    }
}
