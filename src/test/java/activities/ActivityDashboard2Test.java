/*
 * Tests the newer home screen ActivityDashboard2 against three things: Room rows inserted by
 * store, a stub server fed JSON that ahkamJson builds, and date keys in the preferences. Today's
 * Iranian date, taken once per test instance from CalendarTool, gives the zero-padded key that
 * marks a stored ahkam as today's. LAST_EVENT_TIME uses the unpadded year, month and day joined
 * together, which stops the screen fetching events again. quietDashboard sets up both so the
 * screen opens without a request. eachOpens, MENU and DRAWER are package-visible so
 * ActivityDashboardTest can reuse them.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.function.IntPredicate;

import database.DBAction;
import database.DBApp;
import database.StructBainSalatein;
import helper.CalendarTool;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityDashboard2Test {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Indexed by LocalDate's day-of-week value modulo 7, so Monday (1) maps to index 1 and Sunday
     * (7) wraps to index 0, the first entry.
     */
    private static final String[] WEEK_DAYS = {"یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};

    private final CalendarTool today = new CalendarTool();
    private final int year = today.getIranianYear(), month = today.getIranianMonth(), day = today.getIranianDay();

    /**
     * Zero-pads month and day, e.g. year 1403, month 5, day 7 gives "14030507"; stored unique
     * times add one more digit after this prefix.
     */
    private String todayKey() {
        return String.format("%d%02d%02d", year, month, day);
    }

    /**
     * Shifts each ASCII digit by its offset from '0' onto the Persian digit block starting at '۰',
     * so "13" becomes "۱۳"; other characters are left unchanged.
     */
    private static String persian(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') chars[i] = (char) ('۰' + chars[i] - '0');
        }
        return new String(chars);
    }

    private static DBAction db() {
        return DBApp.getAppDatabase(G.context).dbAction();
    }

    /**
     * Category 1 and an empty monasebat are fixed, so only serverId and uniqueTime vary; a
     * uniqueTime starting with todayKey() makes the row today's.
     */
    static void store(int serverId, String uniqueTime) {
        StructBainSalatein ahkam = new StructBainSalatein();
        ahkam.setServerId(serverId);
        ahkam.setUniqueTime(uniqueTime);
        ahkam.setCategory(1);
        ahkam.setTitle("حکم " + serverId);
        ahkam.setMonasebat("");
        db().addNewBainSalatein(ahkam);
    }

    // The stub data's "ahkam" member.
    static String ahkamJson(int from, int to, String todayId, int todayServerId) {
        // Emits one object per id from from to to inclusive, with a comma before every object
        // except the first. Only the id equal to todayServerId gets todayId as its unique_time;
        // every other id gets "1400010" + id + "1", e.g. id 3 gives "140001031". Passing 0 for
        // todayServerId leaves no row dated today.
        StringBuilder ahkam = new StringBuilder();
        for (int id = from; id <= to; id++) {
            ahkam.append(id > from ? "," : "").append("{\"ID\": ").append(id).append(", \"ctg_id\": 1, \"title\": \"حکم ").append(id)
                    .append("\", \"monasebat\": \"\", \"unique_time\": \"").append(id == todayServerId ? todayId : "1400010" + id + "1").append("\"}");
        }
        return "\"ahkam\": [" + ahkam + "]";
    }

    // Today's ahkam stored and today's events already fetched: the screen opens with no request.
    private ActivityDashboard2 quietDashboard(Intent intent) {
        // The LAST_EVENT_TIME value is the unpadded concatenation, the same form the screen itself
        // writes (checked in showsTodaysDateEventsAndAhkam).
        store(7, todayKey() + "1");
        G.addStringToPrefreces(ActivityDashboard2.LAST_EVENT_TIME, "" + year + month + day);
        return Robolectric.buildActivity(ActivityDashboard2.class, intent).setup().get();
    }

    /**
     * The event text loads asynchronously, so this waits until the view turns visible before
     * handing it back for its text to be checked.
     */
    private static TextView shownEvent(ActivityDashboard2 activity) throws InterruptedException {
        TextView event = activity.findViewById(R.id.txtTodayEvent);
        StubServerRule.waitFor(() -> event.getVisibility() == View.VISIBLE);
        return event;
    }

    @Test
    public void showsTodaysDateEventsAndAhkam() throws Exception {
        // Two rows carry today's prefix (suffixes 1 and 3) and one is in the past, so the today
        // list is expected to hold 2 items.
        store(1, todayKey() + "1");
        store(2, todayKey() + "3");
        store(3, "140001011");
        // The events map is keyed by year/month/day with slashes and no zero padding; is_holiday
        // true is what adds the holy_day text to the date line.
        server.start("{\"events\": {\"" + year + "/" + month + "/" + day + "\": {\"is_holiday\": true, \"events\": [{\"description\": \"روز آزمایش\","
                + " \"additional_description\": \"[ 13 رجب ]\", \"is_religious\": true}]}}}");
        ActivityDashboard2 activity = Robolectric.buildActivity(ActivityDashboard2.class).setup().get();

        TextView event = shownEvent(activity);
        // On screen the digits appear in Persian form, while the preference keeps the ASCII digits
        // exactly as the stub sent them.
        assertEquals(persian("* روز آزمایش , [ 13 رجب ]\n"), event.getText().toString());
        assertEquals("* روز آزمایش , [ 13 رجب ]\n", G.preferences.getString(ActivityDashboard2.LAST_EVENT_DETAIL, null));
        assertEquals("" + year + month + day, G.preferences.getString(ActivityDashboard2.LAST_EVENT_TIME, null));
        // The date line joins weekday, Persian-digit day, SHAMSI_MONTHS[month - 1], Persian-digit
        // year and the holiday marker with " , ".
        assertEquals(WEEK_DAYS[LocalDate.now().getDayOfWeek().getValue() % 7] + " , " + persian("" + day) + " , "
                        + ActivityDashboard2.SHAMSI_MONTHS[month - 1] + " , " + persian("" + year) + " , " + G.resources.getString(R.string.holy_day),
                ((TextView) activity.findViewById(R.id.txtTodayDate)).getText().toString());
        RecyclerView todayList = activity.findViewById(R.id.rcTodayAhkame);
        assertEquals(View.VISIBLE, todayList.getVisibility());
        assertEquals(2, todayList.getAdapter().getItemCount());
    }

    @Test
    public void aFailedEventsServiceSaysSoAndADayWithoutEventsSaysNoEvent() throws Exception {
        // No stub is started, so the events request fails; the failure text is shown and
        // LAST_EVENT_TIME stays unset, so the next screen tries again.
        store(1, todayKey() + "1");
        TextView event = shownEvent(Robolectric.buildActivity(ActivityDashboard2.class).setup().get());
        assertEquals(G.resources.getString(R.string.can_not_get_today_events), event.getText().toString());
        assertEquals("", G.preferences.getString(ActivityDashboard2.LAST_EVENT_TIME, ""));

        // A reply with no "events" member counts as a day without events: no_event is shown and an
        // empty detail is stored.
        server.start("{}");
        event = shownEvent(Robolectric.buildActivity(ActivityDashboard2.class).setup().get());
        assertEquals(G.resources.getString(R.string.no_event), event.getText().toString());
        assertEquals("", G.preferences.getString(ActivityDashboard2.LAST_EVENT_DETAIL, null));
    }

    @Test
    public void tappingNoTodayAhkameFetchesTheNewerOnesAndShowsTodays() throws Exception {
        // Both stored rows are in the past and events are marked as already fetched, so the only
        // request made is the ahkam fetch.
        store(1, "140001011");
        store(2, "140002011");
        G.addStringToPrefreces(ActivityDashboard2.LAST_EVENT_TIME, "" + year + month + day);
        // The screen's own fetch finds nothing newer; the server then gets ahkam 3 (today's) and 4.
        StubServer first = server.start("{" + ahkamJson(1, 2, "", 0) + "}");
        ActivityDashboard2 activity = Robolectric.buildActivity(ActivityDashboard2.class).setup().get();
        TextView noToday = activity.findViewById(R.id.txtNoTodayAhkame);
        StubServerRule.waitFor(() -> noToday.getText().toString().equals(G.resources.getString(R.string.no_new_item)));
        // The first stub is stopped before the second starts, so the tap's request sees ids 1 to
        // 4, with id 3 dated today under suffix 2.
        first.stop();
        server.start("{" + ahkamJson(1, 4, todayKey() + "2", 3) + "}");

        // The tap starts a fetch; the wait ends once the adapter exists and holds the single row
        // dated today.
        noToday.performClick();
        RecyclerView todayList = activity.findViewById(R.id.rcTodayAhkame);
        StubServerRule.waitFor(() -> todayList.getAdapter() != null && todayList.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, todayList.getVisibility());
        assertEquals(View.GONE, noToday.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressAhkam).getVisibility());
        // The last stored row having server id 4 shows that both new rows, 3 and 4, were saved.
        assertEquals(4, db().getLastBainSalatein().getServerId());
    }

    @Test
    public void withNoStoredAhkamTheScreenFetchesThemAndShowsTodays() throws Exception {
        // The database starts empty and only events are marked as fetched, so opening the screen
        // must fetch ahkam; id 2 is today's.
        G.addStringToPrefreces(ActivityDashboard2.LAST_EVENT_TIME, "" + year + month + day);
        server.start("{" + ahkamJson(1, 2, todayKey() + "2", 2) + "}");
        ActivityDashboard2 activity = Robolectric.buildActivity(ActivityDashboard2.class).setup().get();
        RecyclerView todayList = activity.findViewById(R.id.rcTodayAhkame);
        StubServerRule.waitFor(() -> todayList.getAdapter() != null && todayList.getAdapter().getItemCount() == 1);
        assertEquals(2, db().getLastBainSalatein().getServerId());
    }

    @Test
    public void anIdFromTheWidgetOpensThatAhkamsDetail() {
        store(1, "140001011");
        int id = db().getLastBainSalatein().getId();
        ActivityDashboard2 activity = quietDashboard(new Intent(G.context, ActivityDashboard2.class).putExtra("id", id));

        // The screen also asks for permissions (DexterActivity).
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // If ActivityAhkamDetail is never started, detail ends up null and the loop throws,
        // failing the test.
        while (!ActivityAhkamDetail.class.getName().equals(detail.getComponent().getClassName())) {
            detail = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(id, detail.getIntExtra("ahkame_id", 0));
    }

    // The options menu and drawer items that both dashboards have.
    static final Object[][] MENU = {{R.id.action_favorite, ActivityFavorite.class}, {R.id.action_search, ActivitySearch.class},
            {R.id.action_setting, ActivitySetting.class}};
    /**
     * nav_exit is left out because it finishes the screen instead of starting one; both tests
     * check it separately.
     */
    static final Object[][] DRAWER = {{R.id.nav_about_us, ActivityAboutUs.class}, {R.id.nav_bein, ActivityBeineSalatein.class},
            {R.id.nav_book, ActivityRahyafte.class}, {R.id.nav_calculate_age, ActivityAgeCalculator.class},
            {R.id.nav_comment, ActivityComment.class}, {R.id.nav_favorite, ActivityFavorite.class},
            {R.id.nav_notification, ActivityNotification.class}, {R.id.nav_personal, ActivityPersonal.class},
            {R.id.nav_search, ActivitySearch.class}, {R.id.nav_setting, ActivitySetting.class},
            {R.id.nav_voice_list, ActivityVoiceList.class}};

    /** Clicks each item by its id and checks that the click was taken and started the item's screen. */
    static void eachOpens(ShadowActivity shadow, IntPredicate click, Object[][] items) {
        // Each item is an {Integer id, Class} pair. The click must report it was handled. The next
        // recorded start is consumed, so items must start their screens in the order listed.
        for (Object[] item : items) {
            assertTrue(click.test((Integer) item[0]));
            assertEquals(((Class<?>) item[1]).getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tilesMenuAndDrawerOpenTheirScreensAndExitFinishes() {
        // NAME is expected in the drawer header through the successful_login format string.
        G.addStringToPrefreces("NAME", "کاربر آزمایشی");
        G.addStringToPrefreces("TOKEN", "token-123");
        // The screen before, now stopped, is G.lastActivity.
        ActivityAboutUs before = Robolectric.buildActivity(ActivityAboutUs.class).setup().pause().stop().get();
        ActivityDashboard2 activity = quietDashboard(null);
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivity() != null) ;
        // The empty loop above drains the intents started during setup, so eachOpens only sees
        // intents from its own clicks.
        NavigationView navigationView = activity.findViewById(R.id.nvView);
        assertEquals(G.resources.getString(R.string.successful_login, "کاربر آزمایشی"),
                ((TextView) navigationView.getHeaderView(0).findViewById(R.id.txtUserName)).getText().toString());

        // IS_LOGIN is still unset here, so the account tile is expected to open ActivityLogin.
        eachOpens(shadow, id -> activity.findViewById(id).performClick(), new Object[][]{{R.id.layoutAhkam, ActivityBeineSalatein.class},
                {R.id.layoutBooks, ActivityBooks.class}, {R.id.layoutAccount, ActivityLogin.class}, {R.id.layoutPersonal, ActivityPersonal.class},
                {R.id.layoutAge, ActivityAgeCalculator.class}, {R.id.layoutNewVoiceRecord, ActivityNewVoice.class},
                {R.id.layoutVoiceList, ActivityVoiceList.class}, {R.id.layoutSentComment, ActivityComment.class}});
        // With IS_LOGIN true, the same account tile is expected to start nothing.
        G.addBooleanToPrefreces("IS_LOGIN", true);
        activity.findViewById(R.id.layoutAccount).performClick();
        assertNull(shadow.getNextStartedActivity());
        eachOpens(shadow, shadow::clickMenuItem, MENU);
        eachOpens(shadow, id -> navigationView.getMenu().performIdentifierAction(id, 0), DRAWER);

        // Exit is expected to finish both this screen and the stopped ActivityAboutUs built
        // earlier.
        navigationView.getMenu().performIdentifierAction(R.id.nav_exit, 0);
        assertTrue(activity.isFinishing());
        assertTrue(before.isFinishing());
    }
}
