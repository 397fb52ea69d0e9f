/*
 * Runs ServerCall against the stub server and records each outcome through listener callbacks.
 * Each test starts the stub on its data, calls ServerCall.prepare, and polls with waitFor until a
 * listener has set the result field. The first test fills the ahkam table and the last-edit
 * setting on a first run. The second reads an app version, then gets a failure once the stub is
 * stopped.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import activities.G;
import database.DBApp;
import database.StructBainSalatein;
import database.StructUpdateAPK;
import listener.OnAppUpdateListener;
import listener.OnServerResponseListener;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ServerCallTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Volatile because the listener callbacks may run on another thread while waitFor reads these
     * fields on the test thread.
     */
    private volatile String result;
    private volatile StructUpdateAPK update;

    /**
     * Builds one ahkam record. Its unique_time ends in the id, so ahkam(2) gives "140509012".
     */
    private static String ahkam(int id) {
        return "{\"ID\": " + id + ", \"ctg_id\": 1, \"title\": \"حکم " + id + "\", \"description\": \"متن\","
                + " \"monasebat\": \"\", \"unique_time\": \"14050901" + id + "\"}";
    }

    @Test
    public void theFirstRunFillsTheAhkamAndTheLastEditId() throws Exception {
        server.start("{\"ahkam\": [" + ahkam(1) + ", " + ahkam(2) + ", " + ahkam(3) + "],"
                + " \"ahkam_edits\": [{\"edit_id\": 4, \"item_id\": 2, \"edt_or_del\": \"e\"},"
                + " {\"edit_id\": 7, \"item_id\": 3, \"edt_or_del\": \"d\"}]}");

        ServerCall serverCall = ServerCall.prepare(G.context);
        serverCall.getEditedForFirstTime(listener());
        // LAST_EDITED_BAINE_SALATEIN must end as 7, the larger of the two edit_id values 4 and 7.
        StubServerRule.waitFor(() -> "updated".equals(result)
                && G.preferences.getInt("LAST_EDITED_BAINE_SALATEIN", 0) == 7);
        // Cleared so that the next wait cannot pass on the first call's result.
        result = null;
        serverCall.getAhkamForFirstTime(listener());
        StubServerRule.waitFor(() -> "updated".equals(result));

        List<StructBainSalatein> all = DBApp.getAppDatabase(G.context).dbAction().getAllBainSalatein();
        assertEquals(3, all.size());
        for (StructBainSalatein ahkam : all) {
            // Each row's title matches its own server id, which shows that no record's fields were
            // stored in another row.
            assertEquals("حکم " + ahkam.getServerId(), ahkam.getTitle());
        }
    }

    @Test
    public void theUpdateCheckHandsOnTheServersVersionAndFailsWhenTheServerIsDown() throws Exception {
        StubServer stub = server.start("{\"app_version\": {\"release_code\": \"4.0.1\", \"description\": \"نسخه‌ی تازه\","
                + " \"status\": 1, \"ver_code\": 41}}");
        ServerCall serverCall = ServerCall.prepare(G.context);
        serverCall.checkForAppUpdate(updateListener());
        StubServerRule.waitFor(() -> result != null);
        assertEquals("available", result);
        assertEquals(41, update.getVersionCode());
        assertEquals("4.0.1", update.getVersionName());
        assertEquals(1, update.getKind());

        // Both fields are cleared so that the second check sees only the second call's outcome.
        result = null;
        update = null;
        // With the stub stopped the request cannot connect, so onFailed runs and no update is
        // handed on.
        stub.stop();
        serverCall.checkForAppUpdate(updateListener());
        StubServerRule.waitFor(() -> result != null);
        assertEquals("failed", result);
        assertNull(update);
    }

    private OnServerResponseListener listener() {
        return new OnServerResponseListener() {
            @Override
            public void onUpdated(int newMaxId) {
                result = "updated";
            }

            @Override
            public void onNoUpdateAvailable() {
                result = "no update";
            }

            @Override
            public void onFailed() {
                result = "failed";
            }

            // Progress is not checked.
            @Override
            public void onProgress() {
            }
        };
    }

    private OnAppUpdateListener updateListener() {
        return new OnAppUpdateListener() {
            @Override
            public void onUpdateAvailable(StructUpdateAPK updateAPK) {
                update = updateAPK;
                result = "available";
            }

            @Override
            public void noUpdateAvailable() {
                result = "no update";
            }

            @Override
            public void onFailed() {
                result = "failed";
            }
        };
    }
}
