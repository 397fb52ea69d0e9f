/*
 * Tests of the launch screen, run against a local server that StubServerRule starts with the JSON
 * each test gives it. A first launch online stores the downloaded ahkam and edits, clears the
 * first-time flag and forwards to the dashboard. A first launch offline shows a snackbar whose
 * action closes the app and leaves the flag set. A later launch offline forwards after a delay,
 * and a later launch online starts crash reporting and shows the update dialog. todayKey builds
 * the same date key that the dashboard's daily list matches.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import database.DBApp;
import helper.CalendarTool;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;
import service.CrashReporterService;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    /**
     * start(json) sets what the server replies and returns the running StubServer; waitFor polls a
     * condition while the app's network calls finish on other threads.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    private static String todayKey() {
        CalendarTool today = new CalendarTool();
        // Year, zero-padded month and day, e.g. 1403, 9, 9 gives "14030909"; a stored unique_time
        // adds one more digit after this key.
        return String.format("%d%02d%02d", today.getIranianYear(), today.getIranianMonth(), today.getIranianDay());
    }

    private static Intent launchIntent() {
        return G.context.getPackageManager().getLaunchIntentForPackage(G.context.getPackageName());
    }

    @Test
    public void aFirstLaunchStoresTheNewest120AhkamAndShowsTodaysOnTheDashboard() throws Exception {
        StringBuilder ahkam = new StringBuilder();
        for (int id = 1; id <= 130; id++) {
            // Ids 129 and 130 get today's key plus 1 and 2; every other id gets an old key
            // "14000101" plus id % 3 + 1, e.g. id 5 gives "140001013".
            String time = id > 128 ? todayKey() + (id - 128) : "14000101" + (id % 3 + 1);
            ahkam.append(id > 1 ? "," : "").append("{\"ID\": ").append(id).append(", \"ctg_id\": 1, \"title\": \"حکم ")
                    .append(id).append("\", \"description\": \"متن\", \"monasebat\": \"\", \"unique_time\": \"").append(time).append("\"}");
        }
        // The single edit has edit_id 5, which is the value later expected in
        // LAST_EDITED_BAINE_SALATEIN.
        server.start("{\"ahkam\": [" + ahkam + "], \"ahkam_edits\": [{\"edit_id\": 5, \"item_id\": 2, \"edt_or_del\": \"e\"}]}");

        Intent launch = launchIntent();
        Activity splash = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        assertEquals(ActivitySplash.class.getName(), launch.getComponent().getClassName());
        // A one-slot array lets the lambda keep the intent, because getNextStartedActivity removes
        // it from the queue and a second call would return null.
        final Intent[] next = new Intent[1];
        StubServerRule.waitFor(() -> (next[0] != null || (next[0] = shadowOf(splash).getNextStartedActivity()) != null)
                && G.preferences.getInt("LAST_EDITED_BAINE_SALATEIN", 0) == 5);

        assertEquals(ActivityDashboard2.class.getName(), next[0].getComponent().getClassName());
        // Only 120 of the 130 are kept; both of today's entries (the highest ids) are still on the
        // dashboard below.
        assertEquals(120, DBApp.getAppDatabase(G.context).dbAction().getAllBainSalatein().size());
        assertEquals(5, G.preferences.getInt("LAST_EDITED_BAINE_SALATEIN", 0));
        // The first-time flag is cleared only after the first download has succeeded.
        assertFalse(G.preferences.getBoolean("IS_FIRST_TIME", true));

        ActivityDashboard2 dashboard = Robolectric.buildActivity(ActivityDashboard2.class, next[0]).setup().get();
        RecyclerView todayList = dashboard.findViewById(R.id.rcTodayAhkame);
        // Two rows: ids 129 and 130, the only ones whose keys begin with today's key.
        assertEquals(2, todayList.getAdapter().getItemCount());
    }

    private static void goOffline() {
        // A null active network makes the app's connectivity check report no connection.
        shadowOf((ConnectivityManager) G.context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void aFirstLaunchOfflineOffersOnlyToCloseAndTriesAgainNextTime() {
        goOffline();
        Activity splash = Robolectric.buildActivity(ActivitySplash.class, launchIntent()).setup().get();

        // Snackbar inflates its views into the activity's tree, so Material's own ids find the
        // message and the action.
        TextView message = splash.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(G.resources.getString(R.string.error_connecting_to_site), message.getText().toString());
        TextView action = splash.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(G.resources.getString(R.string.close_app), action.getText().toString());
        action.performClick();
        assertTrue(splash.isFinishing());
        // The flag stays true after closing, so the next launch tries the first download again.
        assertTrue(G.preferences.getBoolean("IS_FIRST_TIME", true));
    }

    @Test
    public void aLaterLaunchOfflineOpensTheDashboardAfterTwoAndAHalfSeconds() {
        G.addBooleanToPrefreces("IS_FIRST_TIME", false);
        goOffline();
        Activity splash = Robolectric.buildActivity(ActivitySplash.class, launchIntent()).setup().get();

        // Nothing has started after 2400 ms but the dashboard has started by 2600 ms, which puts
        // the delay between the two; peek does not use up the queued intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ActivityDashboard2.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLaterLaunchOnlineSendsCrashesAndShowsTheUpdateDialogForANewerVersion() throws Exception {
        G.addBooleanToPrefreces("IS_FIRST_TIME", false);
        // status 0 lets the user go on to the dashboard, 1 only to update or close
        server.start("{\"ahkam\": [], \"app_version\": {\"release_code\": \"3.3.0\", \"description\": \"تازه\", \"status\": 0, \"ver_code\": 33}}");
        Activity splash = Robolectric.buildActivity(ActivitySplash.class, launchIntent()).setup().get();
        // This is checked right after setup, so the crash reporter service starts without waiting
        // for the server's reply.
        assertEquals(CrashReporterService.class.getName(),
                shadowOf((Application) G.context).getNextStartedService().getComponent().getClassName());

        // The reply arrives on a network thread, so the code polls until the newest dialog is the
        // AlertDialog for the update.
        StubServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // With status 0 the negative button continues, and idling runs the posted start of the
        // dashboard.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityDashboard2.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
