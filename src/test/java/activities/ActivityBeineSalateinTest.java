/*
 * Tests ActivityBeineSalatein against a stub server and the Room store reached through DBAction.
 * Rows stored locally are listed, a pull-to-refresh adds the newer items the server holds, the
 * more button adds the older ones, and the today button scrolls to today's row, whose tap starts
 * ActivityAhkamDetail. Each test starts the stub with the same four-item JSON and stores its rows
 * before building the activity, because setup() already begins loading. Loads finish off the main
 * thread, so every check first polls with StubServerRule.waitFor.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Locale;

import database.DBAction;
import database.DBApp;
import database.StructBainSalatein;
import helper.CalendarTool;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ActivityBeineSalateinTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Builds four items with ID 1 to 4, all in category 1 and titled with their id. Each
     * unique_time puts the id into a fixed string, so id 3 gives 140103011, the same form that
     * ahkam(3, ...) would store.
     */
    private void startServer() throws Exception {
        StringBuilder ahkam = new StringBuilder();
        for (int id = 1; id <= 4; id++) {
            // The ternary adds a comma before every element except the first, which keeps the
            // array valid JSON.
            ahkam.append(id > 1 ? "," : "").append("{\"ID\":").append(id).append(",\"ctg_id\":1,\"title\":\"حکم ")
                    .append(id).append("\",\"monasebat\":\"\",\"unique_time\":\"14010").append(id).append("011\"}");
        }
        server.start("{\"ahkam\":[" + ahkam + "]}");
    }

    /**
     * Builds a local row with the same fields the server sends for that id, so stored and fetched
     * rows look alike. The uniqueTime is passed in and is not derived from the id.
     */
    private static StructBainSalatein ahkam(int serverId, String uniqueTime) {
        StructBainSalatein ahkam = new StructBainSalatein();
        ahkam.setServerId(serverId);
        ahkam.setUniqueTime(uniqueTime);
        ahkam.setCategory(1);
        ahkam.setTitle("حکم " + serverId);
        ahkam.setMonasebat("");
        return ahkam;
    }

    /**
     * Throws NullPointerException when the position has no bound holder yet, which is why callers
     * first wait for findViewHolderForAdapterPosition to return non-null.
     */
    private static String titleAt(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtTitle)).getText().toString();
    }

    // A long pull starts the spinner. Its listener is called when the spinner's animation ends,
    // and Robolectric draws no frames to end it, so the test calls the listener itself.
    static void pullDown(SwipeRefreshLayout view) throws Exception {
        // All events share one timestamp. The touch goes down at y 10, moves in 60-pixel steps to
        // 1200 and is released there, a drag long enough to start the refresh.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 1200; y += 60)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1200, 0));
        assertTrue(view.isRefreshing());
        // mListener is a private field of SwipeRefreshLayout read by reflection. If the library
        // renames it, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
    }

    @Test
    public void listsStoredAhkamAndPullToRefreshAddsTheNewerOnes() throws Exception {
        startServer();
        final DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        dbAction.addNewBainSalatein(ahkam(1, "140101011"));
        dbAction.addNewBainSalatein(ahkam(2, "140102011"));

        ActivityBeineSalatein activity = Robolectric.buildActivity(ActivityBeineSalatein.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rcBaineSalatein);
        // Waits for a bound holder at position 1 as well as the count, since the adapter can
        // report its items before layout binds them.
        StubServerRule.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // The row with the higher server id comes first.
        assertEquals("حکم 2", titleAt(list, 0));
        assertEquals("حکم 1", titleAt(list, 1));

        // Any other screen's onDestroy drops the database instance the list reads (ActivityEnhance).
        DBApp.destroyInstance();
        final SwipeRefreshLayout pull = activity.findViewById(R.id.pullTorefreshBaineSalatein);
        pullDown(pull);
        // Waits until the spinner has stopped and all four rows are shown: ids 3 and 4 from the
        // server have joined the two stored ones, with 4 on top.
        StubServerRule.waitFor(() -> !pull.isRefreshing() && list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("حکم 4", titleAt(list, 0));
        // The fetched rows were stored too, since the last stored row is now server id 4.
        assertEquals(4, dbAction.getLastBainSalatein().getServerId());
    }

    @Test
    public void moreFetchesOlderAhkamAndTodayScrollsToARowThatOpensItsDetail() throws Exception {
        startServer();
        final DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        // 160 rows of later days come first in the list, past its first loaded pages.
        for (int i = 0; i < 160; i++)
            dbAction.addNewBainSalatein(ahkam(1000 + i, String.format(Locale.ROOT, "1499%02d%02d1", i / 20 + 1, i % 20 + 1)));
        // The filler keys use year 1499, month i/20+1 (1 to 8) and day i%20+1 (1 to 20), so i = 45
        // gives 149903061. Today's key follows the same year, month, day form from the Iranian
        // calendar, and a 1 is appended when storing.
        CalendarTool today = new CalendarTool();
        String key = String.format(Locale.ROOT, "%d%02d%02d", today.getIranianYear(), today.getIranianMonth(), today.getIranianDay());
        dbAction.addNewBainSalatein(ahkam(3, key + "1"));

        ActivityBeineSalatein activity = Robolectric.buildActivity(ActivityBeineSalatein.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rcBaineSalatein);
        // 160 filler rows plus today's row.
        StubServerRule.waitFor(() -> list.getAdapter().getItemCount() == 161);

        // The smallest stored server id is 3, so ids 2 and 1 come from the server.
        activity.findViewById(R.id.btnMore).performClick();
        // 161 stored rows plus the fetched ids 2 and 1 make 163. The first stored row is now
        // server id 1.
        StubServerRule.waitFor(() -> list.getAdapter().getItemCount() == 163);
        assertEquals(1, dbAction.getFirstBainSalatein().getServerId());

        activity.findViewById(R.id.fabToday).performClick();
        // Position 160 follows the 160 filler rows, so today's row is expected there, above the
        // two older fetched rows.
        StubServerRule.waitFor(() -> list.findViewHolderForAdapterPosition(160) != null && titleAt(list, 160).equals("حکم 3"));

        list.findViewHolderForAdapterPosition(160).itemView.findViewById(R.id.layoutRoot).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityAhkamDetail.class.getName(), intent.getComponent().getClassName());
        // The extra ahkame_id carries the local id of today's row, not its server id 3.
        assertEquals(dbAction.getTodayBainSalatein(key).get(0).getId(), intent.getIntExtra("ahkame_id", 0));
    }
}
