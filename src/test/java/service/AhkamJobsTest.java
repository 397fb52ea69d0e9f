/*
 * Runs the two ahkam jobs and the old-ahkam service against the stub server, with one ahkam
 * already stored locally. The server ids that end up stored show what each one added. The new job
 * takes only records newer than the local one, while the old job and the service take the older
 * ones. The service tests also check the foreground notification's channel, and that the service
 * stops itself, including when no server is running.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import activities.G;
import database.DBAction;
import database.DBApp;
import database.StructBainSalatein;
import server.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class AhkamJobsTest {

    /**
     * Points the API at the stub port even in the test that never starts a stub.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * unique_time ends in the id, so ahkam(3) gives "140509013", the same value as the local
     * record.
     */
    private static String ahkam(int id) {
        return "{\"ID\": " + id + ", \"ctg_id\": 1, \"title\": \"حکم " + id + "\", \"description\": \"متن\","
                + " \"monasebat\": \"\", \"unique_time\": \"14050901" + id + "\"}";
    }

    private static List<Integer> serverIds(DBAction dbAction) {
        List<Integer> ids = new ArrayList<>();
        for (StructBainSalatein ahkam : dbAction.getAllBainSalatein()) {
            ids.add(ahkam.getServerId());
        }
        // Sorted into natural order so the checks do not depend on the order in which rows come
        // back.
        ids.sort(null);
        return ids;
    }

    /**
     * The local record with server id 3 splits the server data into older records (1, 2) and newer
     * ones (4, 5).
     */
    private static DBAction withLocalAhkam3() {
        DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        StructBainSalatein local = new StructBainSalatein();
        local.setServerId(3);
        local.setUniqueTime("140509013");
        local.setTitle("حکم 3");
        local.setMonasebat("");
        dbAction.addNewBainSalatein(local);
        return dbAction;
    }

    @Test
    public void theNewJobAddsOnlyNewerAhkamAndTheOldJobTheOlderOnes() throws Exception {
        server.start("{\"ahkam\": [" + ahkam(1) + ", " + ahkam(2) + ", " + ahkam(3) + ", " + ahkam(4) + ", " + ahkam(5) + "]}");
        DBAction dbAction = withLocalAhkam3();

        // onHandleWork is called directly on the test thread; waitFor then polls the count in case
        // the inserts finish later.
        Robolectric.buildService(GetNewAhkamJob.class).create().get().onHandleWork(new Intent());
        // Three rows: the local one plus 4 and 5.
        StubServerRule.waitFor(() -> dbAction.getBainSalateinsCount() == 3);
        assertEquals(Arrays.asList(3, 4, 5), serverIds(dbAction));

        // The old job then adds 1 and 2, which brings the count to 5.
        Robolectric.buildService(GetOldAhkamJob.class).create().get().onHandleWork(new Intent());
        StubServerRule.waitFor(() -> dbAction.getBainSalateinsCount() == 5);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), serverIds(dbAction));
    }

    @Test
    public void theOldAhkamServiceShowsItsNotificationAddsTheOlderAhkamAndStops() throws Exception {
        server.start("{\"ahkam\": [" + ahkam(1) + ", " + ahkam(2) + ", " + ahkam(3) + ", " + ahkam(4) + "]}");
        DBAction dbAction = withLocalAhkam3();

        // startCommand runs onStartCommand, and the notification read next is the one the service
        // shows in the foreground.
        GetOldAhkamService service = Robolectric.buildService(GetOldAhkamService.class).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        // The notification's channel must already be registered with the NotificationManager.
        assertNotNull(G.context.getSystemService(NotificationManager.class).getNotificationChannel(shown.getChannelId()));
        StubServerRule.waitFor(() -> shadowOf(service).isStoppedBySelf());
        // Record 4 is on the server but is not added, because the service only takes the older
        // records.
        assertEquals(Arrays.asList(1, 2, 3), serverIds(dbAction));
    }

    @Test
    public void theOldAhkamServiceStopsWhenTheServerCannotBeReached() throws Exception {
        // No stub is started, so requests to the stub port cannot connect; the service must still
        // stop itself.
        GetOldAhkamService service = Robolectric.buildService(GetOldAhkamService.class).create().startCommand(0, 1).get();
        StubServerRule.waitFor(() -> shadowOf(service).isStoppedBySelf());
    }
}
