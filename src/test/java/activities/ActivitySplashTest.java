package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import database.DBApp;
import helper.CalendarTool;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    private static String todayKey() {
        CalendarTool today = new CalendarTool();
        return String.format("%d%02d%02d", today.getIranianYear(), today.getIranianMonth(), today.getIranianDay());
    }

    private static Intent launchIntent() {
        return G.context.getPackageManager().getLaunchIntentForPackage(G.context.getPackageName());
    }

    @Test
    public void aFirstLaunchStoresTheNewest120AhkamAndShowsTodaysOnTheDashboard() throws Exception {
        StringBuilder ahkam = new StringBuilder();
        for (int id = 1; id <= 130; id++) {
            String time = id > 128 ? todayKey() + (id - 128) : "14000101" + (id % 3 + 1);
            ahkam.append(id > 1 ? "," : "").append("{\"ID\": ").append(id).append(", \"ctg_id\": 1, \"title\": \"حکم ")
                    .append(id).append("\", \"description\": \"متن\", \"monasebat\": \"\", \"unique_time\": \"").append(time).append("\"}");
        }
        server.start("{\"ahkam\": [" + ahkam + "], \"ahkam_edits\": [{\"edit_id\": 5, \"item_id\": 2, \"edt_or_del\": \"e\"}]}");

        Intent launch = launchIntent();
        Activity splash = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        assertEquals(ActivitySplash.class.getName(), launch.getComponent().getClassName());
        final Intent[] next = new Intent[1];
        StubServerRule.waitFor(() -> (next[0] != null || (next[0] = shadowOf(splash).getNextStartedActivity()) != null)
                && G.preferences.getInt("LAST_EDITED_BAINE_SALATEIN", 0) == 5);

        assertEquals(ActivityDashboard2.class.getName(), next[0].getComponent().getClassName());
        assertEquals(120, DBApp.getAppDatabase(G.context).dbAction().getAllBainSalatein().size());
        assertEquals(5, G.preferences.getInt("LAST_EDITED_BAINE_SALATEIN", 0));
        assertFalse(G.preferences.getBoolean("IS_FIRST_TIME", true));

        ActivityDashboard2 dashboard = Robolectric.buildActivity(ActivityDashboard2.class, next[0]).setup().get();
        RecyclerView todayList = dashboard.findViewById(R.id.rcTodayAhkame);
        assertEquals(2, todayList.getAdapter().getItemCount());
    }
}
