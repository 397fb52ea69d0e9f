/*
 * Tests the older home screen ActivityDashboard and the ActivityMainBottomBar it starts, using
 * Room rows and preferences set directly. Three checks are covered: the today card and
 * notification card contents, that the bottom bar's items swap fragments in its frame container,
 * and that tiles, options menu and drawer start the expected screens. The click checks reuse
 * eachOpens, MENU and DRAWER from ActivityDashboard2Test, and the main looper is idled wherever
 * fragment transactions or list layout must finish before assertions.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import database.DBApp;
import database.StructBainSalatein;
import database.StructNotification;
import dialogs.NotificationDialog;
import fragments.FragmentNotifications;
import fragments.FragmentPersonal;
import fragments.FragmentRahyafte;
import fragments.bottombar.TodayFragment;
import helper.CalendarTool;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;

/** ActivityDashboard, the older home screen opened by its explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDashboardTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Reads a view's text assuming it is a TextView; a missing id or another view type fails the
     * cast or the call.
     */
    private static String text(ActivityDashboard activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithTodayAndTheWelcomeAndPutsTheBottomBarOnTop() throws Exception {
        CalendarTool today = new CalendarTool();
        StructBainSalatein ahkam = new StructBainSalatein();
        // The unique time is today's zero-padded key plus suffix 1. The local id is forced to 7,
        // and the detail intent later must carry that same 7.
        ahkam.setUniqueTime(String.format("%d%02d%02d1", today.getIranianYear(), today.getIranianMonth(), today.getIranianDay()));
        ahkam.setId(7);
        ahkam.setTitle("حکم امروز");
        ahkam.setMonasebat("");
        DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(ahkam);
        ActivityDashboard activity = Robolectric.buildActivity(ActivityDashboard.class).setup().get();

        assertEquals("حکم امروز", text(activity, R.id.txtTodayAhkamTitle));
        assertEquals(ActivityDashboard.SHAMSI_MONTHS[today.getIranianMonth() - 1], text(activity, R.id.txtShMonth));
        // No notification row is stored, so the card falls back to the welcome title.
        assertEquals(G.resources.getString(R.string.first_notification_welcome_title), text(activity, R.id.txtNotificationTitle));

        Intent bottomBar = shadowOf(activity).getNextStartedActivity();
        while (!ActivityMainBottomBar.class.getName().equals(bottomBar.getComponent().getClassName())) {
            bottomBar = shadowOf(activity).getNextStartedActivity(); // after DexterActivity
        }
        // The bottom bar is built from the intent the dashboard actually started, and it is
        // expected to open on TodayFragment.
        ActivityMainBottomBar top = Robolectric.buildActivity(ActivityMainBottomBar.class, bottomBar).setup().get();
        assertTrue(top.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof TodayFragment);
        // Idling lets the RecyclerView lay out its rows; without it getChildAt(0) would return
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) top.findViewById(R.id.rcTodayAhkame)).getChildAt(0);
        assertEquals("حکم امروز", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        row.findViewById(R.id.layoutRoot).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityAhkamDetail.class.getName(), detail.getComponent().getClassName());
        // -1 is the default, so any missing extra fails instead of matching a real id.
        assertEquals(7, detail.getIntExtra("ahkame_id", -1));

        // Tapping the welcome card opens a NotificationDialog, hides the card and records
        // WELCOME_NOTIFICATION. The second dashboard shows that the flag keeps the card hidden on
        // later visits.
        activity.findViewById(R.id.layoutLastNootification).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NotificationDialog);
        assertEquals(View.GONE, activity.findViewById(R.id.cvLastNotification).getVisibility());
        assertTrue(G.preferences.getBoolean("WELCOME_NOTIFICATION", false));
        ActivityDashboard again = Robolectric.buildActivity(ActivityDashboard.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.cvLastNotification).getVisibility());
    }

    @Test
    public void theBottomBarsItemsShowThePagesOfActivityMain() {
        // One stored notification, so the notifications page is expected to list exactly one row.
        DBApp.getAppDatabase(G.context).dbAction().addNewNotification(new StructNotification(1, 7, 5, 1403, "اعلان", "متن", ""));
        ActivityMainBottomBar top = Robolectric.buildActivity(ActivityMainBottomBar.class).setup().get();
        BottomNavigationView bar = top.findViewById(R.id.bottom_bar_view);
        // Home is selected last, after the other pages, to check that returning to it restores
        // TodayFragment.
        for (Object[] page : new Object[][]{{R.id.navigation_rahyafte, FragmentRahyafte.class}, {R.id.navigation_notification, FragmentNotifications.class},
                {R.id.navigation_personal, FragmentPersonal.class}, {R.id.navigation_home, TodayFragment.class}}) {
            bar.setSelectedItemId((int) page[0]);
            // Selecting an item commits a fragment transaction; idling runs it before the
            // container is inspected.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page[1], top.getSupportFragmentManager().findFragmentById(R.id.frame_container).getClass());
            if (page[1] == FragmentNotifications.class) {
                assertEquals(1, ((RecyclerView) top.findViewById(R.id.rcNotification)).getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void showsTheLastNotificationAndItsTilesMenuAndDrawerOpenTheirScreens() {
        // With a stored notification, the card shows its title instead of the welcome text.
        DBApp.getAppDatabase(G.context).dbAction().addNewNotification(new StructNotification(1, 7, 5, 1403, "اعلان تازه", "متن", ""));
        ActivityDashboard activity = Robolectric.buildActivity(ActivityDashboard.class).setup().get();
        assertEquals("اعلان تازه", text(activity, R.id.txtNotificationTitle));
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivity() != null) ;

        ActivityDashboard2Test.eachOpens(shadow, id -> activity.findViewById(id).performClick(), new Object[][]{
                {R.id.layoutAhkam, ActivityBeineSalatein.class}, {R.id.layoutRahyaft, ActivityRahyafte.class},
                {R.id.layoutAccount, ActivityLogin.class}, {R.id.layoutNewRecord, ActivityNewVoice.class},
                {R.id.layoutRecordList, ActivityVoiceList.class}, {R.id.layoutPersonal, ActivityPersonal.class},
                {R.id.layoutFavorite, ActivityFavorite.class}, {R.id.layoutSendComment, ActivityComment.class},
                {R.id.layoutAge, ActivityAgeCalculator.class}, {R.id.layoutSetting, ActivitySetting.class},
                {R.id.layoutNotification, ActivityNotification.class}});
        // After the tile clicks, the last-notification card is expected to be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.cvLastNotification).getVisibility());
        // Once IS_LOGIN is true, the account tile must start nothing.
        G.addBooleanToPrefreces("IS_LOGIN", true);
        activity.findViewById(R.id.layoutAccount).performClick();
        assertNull(shadow.getNextStartedActivity());
        ActivityDashboard2Test.eachOpens(shadow, shadow::clickMenuItem, ActivityDashboard2Test.MENU);
        NavigationView navigationView = activity.findViewById(R.id.nvView);
        ActivityDashboard2Test.eachOpens(shadow, id -> navigationView.getMenu().performIdentifierAction(id, 0), ActivityDashboard2Test.DRAWER);
        // Choosing home from the drawer on this screen starts nothing and only shows the
        // you_are_here toast.
        navigationView.getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertEquals(G.resources.getString(R.string.you_are_here), ShadowToast.getTextOfLatestToast());
    }
}
