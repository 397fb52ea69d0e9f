/*
 * Checks that DBAction.getTodayBainSalatein finds ahkam by an eight-digit date key that is a
 * prefix of each stored unique_time; the shared database is closed and dropped after the test.
 */
package database;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import activities.G;

@RunWith(RobolectricTestRunner.class)
public class DBActionTest {

    @After
    public void closeDatabase() {
        DBApp.getAppDatabase(G.context).close();
        DBApp.destroyInstance();
    }


    /**
     * Only the server id, unique time, title and monasebat are filled in; the lookup tested here
     * reads the unique time.
     */
    private static StructBainSalatein ahkam(int serverId, String uniqueTime) {
        StructBainSalatein ahkam = new StructBainSalatein();
        ahkam.setServerId(serverId);
        ahkam.setUniqueTime(uniqueTime);
        ahkam.setTitle("حکم " + serverId);
        ahkam.setMonasebat("");
        return ahkam;
    }

    @Test
    public void aDaysAhkamAreFoundByTheirDateKey() {
        DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        // Keys are a date plus one digit: 14030908 + 1, 14030909 + 1 and 14030909 + 3.
        dbAction.addNewBainSalatein(ahkam(1, "140309081"));
        dbAction.addNewBainSalatein(ahkam(2, "140309091"));
        dbAction.addNewBainSalatein(ahkam(3, "140309093"));

        List<StructBainSalatein> today = dbAction.getTodayBainSalatein("14030909");
        // Only ids 2 and 3 share the prefix 14030909; id 1 belongs to the day before and is left
        // out, and 2 comes back ahead of 3.
        assertEquals(2, today.size());
        assertEquals(2, today.get(0).getServerId());
        assertEquals(3, today.get(1).getServerId());
    }
}
