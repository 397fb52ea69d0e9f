/*
 * Feeds messages to MyFirebaseMessagingService the way the messaging library would, then checks
 * what is stored and what is shown. receive() builds the message bundle and hands it to a newly
 * created service. Stored rows are read back from the notification table, and shown ones from the
 * shadow NotificationManager. One test follows a link message through to a visible notification,
 * and the other covers messages that are stored but not shown.
 */
package helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import activities.ActivitySetting;
import activities.G;
import database.DBApp;
import database.StructNotification;
import ir.drasatia.app.drasatia.R;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Closes the database and drops its instance, so each test starts with a new one.
     */
    @After
    public void closeDatabase() {
        DBApp.getAppDatabase(G.context).close();
        DBApp.destroyInstance();
    }

    /** What the messaging host hands the service: a notification part and the kind/action/link data. */
    private static void receive(String title, int kind, int action, String link) {
        Bundle bundle = new Bundle();
        // Setting gcm.n.e to "1" makes the RemoteMessage carry a notification part, which is built
        // from the gcm.notification title and body keys.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", title);
        bundle.putString("gcm.notification.body", "متن " + title);
        // Data values are strings, so kind and action are sent as their decimal text.
        bundle.putString("kind", "" + kind);
        bundle.putString("action", "" + action);
        bundle.putString("link", link);
        // Each message goes to a freshly created service and is handled on the calling thread.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
    }

    private static List<StructNotification> stored() {
        return DBApp.getAppDatabase(G.context).dbAction().getAllNotification();
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) G.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aLinkMessageIsStoredDatedTodayAndShownOpeningItsLink() {
        receive("خبر تازه", 2, 2, "example.org/news");

        StructNotification row = stored().get(0);
        CalendarTool today = new CalendarTool();
        assertEquals("خبر تازه", row.getTitle());
        assertEquals("متن خبر تازه", row.getDescription());
        assertEquals("http://example.org/news", row.getLink());
        assertEquals(2, row.getKind());
        assertEquals(2, row.getAction());
        assertFalse(row.isSeen());
        // Dates are packed as year*10000 + month*100 + day, so 1403/9/9 becomes 14030909. One
        // comparison then checks all three parts against today's Iranian date.
        assertEquals(today.getIranianYear() * 10000 + today.getIranianMonth() * 100 + today.getIranianDay(),
                row.getYear() * 10000 + row.getMonth() * 100 + row.getDay());

        List<Notification> shown = shadowOf(notificationManager()).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("خبر تازه", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notificationManager().getNotificationChannel(notification.getChannelId()));
        // The pending intent for a tap on the notification must carry FLAG_IMMUTABLE.
        assertTrue((shadowOf(notification.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
        // Tapping the notification opens the stored link with ACTION_VIEW.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("http://example.org/news", opens.getDataString());
    }

    @Test
    public void aServerMessageAndAnyMessageWithNotificationsOffInSettingsAreOnlyStored() {
        // A message with kind 1 and action 0 is stored but shows nothing.
        receive("پیام سرور", 1, 0, "");
        assertEquals(1, stored().size());
        assertEquals(0, shadowOf(notificationManager()).size());

        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        // Turning the switch off in settings writes NOTIFICATION_ENABLE as false. After that, a
        // message of kind -1 is still stored but not shown.
        setting.findViewById(R.id.swNotification).performClick();
        assertFalse(G.preferences.getBoolean("NOTIFICATION_ENABLE", true));
        receive("اعلان", -1, 0, "");
        assertEquals(2, stored().size());
        assertEquals(0, shadowOf(notificationManager()).size());
    }
}
