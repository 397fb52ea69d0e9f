/*
 * Tests ActivityNotification and the notifications tab of ActivityMain, with rows coming from the
 * stub server's JSON or from StructNotification rows stored directly through DBAction. Before each
 * test, serviceAnswersBinding registers the binder of a Robolectric-created ServerRequestService
 * for that service's ComponentName. When the screen binds to the service it therefore gets a
 * working binder, which the first test relies on to fetch from the stub. Tapping a row opens a
 * dialog. The tests check its link, the seen flag it sets, the clipboard copy made on long press,
 * and the empty text shown when no rows exist.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import database.DBApp;
import database.StructNotification;

import ir.drasatia.app.drasatia.R;
import server.StubServerRule;
import service.ServerRequestService;

@RunWith(RobolectricTestRunner.class)
public class ActivityNotificationTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /** Does the system's part of the screen's bindService: ServerRequestService's binder answers. */
    @Before
    public void serviceAnswersBinding() {
        // setupService creates and starts the service. onBind(null) supplies the binder that
        // Robolectric returns to any bindService call for this component.
        ServerRequestService service = Robolectric.setupService(ServerRequestService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(G.context, ServerRequestService.class), service.onBind(null));
    }

    @Test
    public void theServersNotificationsArriveOnTheOpenScreenAndALinkOpens() throws Exception {
        // Two notifications dated in month 9 of 1405. Only the second has a link, which the test
        // later opens.
        server.start("{\"notifications\": [{\"ID\": 1, \"year\": 1405, \"month\": 9, \"day\": 10, \"title\": \"اعلان اول\", \"description\": \"متن اول\", \"link\": \"\"},"
                + " {\"ID\": 2, \"year\": 1405, \"month\": 9, \"day\": 20, \"title\": \"اعلان دوم\", \"description\": \"متن دوم\", \"link\": \"https://app.example/news\"}]}");
        ActivityNotification activity = Robolectric.setupActivity(ActivityNotification.class);
        RecyclerView list = activity.findViewById(R.id.rcNotification);
        // The list fills asynchronously, after the bound service has fetched from the stub, so the
        // test waits until both rows are laid out.
        StubServerRule.waitFor(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoNotification).getVisibility());
        assertEquals("اعلان اول", ((TextView) list.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("اعلان دوم", ((TextView) list.getChildAt(1).findViewById(R.id.txtTitle)).getText().toString());

        // Tapping the second row opens its dialog. The link view must use LinkMovementMethod so
        // its URLs respond to taps.
        list.getChildAt(1).findViewById(R.id.layoutRoot).performClick();
        TextView link = ShadowDialog.getLatestDialog().findViewById(R.id.txtLinks);
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] urls = link.getUrls();
        // Calling onClick on the first URLSpan acts as a tap on the link. The resulting
        // ACTION_VIEW intent is read back from the activity's queue of started activities.
        urls[0].onClick(link);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://app.example/news"), opened.getData());
    }

    @Test
    public void storedNotificationsAreListedAndNoneShowsTheEmptyText() {
        // With nothing stored and no stub started, the empty text is shown and the adapter has
        // zero items.
        ActivityNotification empty = Robolectric.setupActivity(ActivityNotification.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtNoNotification).getVisibility());
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rcNotification)).getAdapter().getItemCount());

        DBApp.getAppDatabase(G.context).dbAction().addNewNotification(new StructNotification(1, 7, 5, 1403, "اعلان اول", "متن اول", ""));
        DBApp.getAppDatabase(G.context).dbAction().addNewNotification(new StructNotification(2, 8, 5, 1403, "اعلان دوم", "متن دوم", ""));

        // A fresh activity is created after the rows are stored, and idle lets its list lay out so
        // getChildAt(0) returns a row.
        ActivityNotification activity = Robolectric.setupActivity(ActivityNotification.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rcNotification);
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoNotification).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("اعلان اول", ((TextView) list.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void aRowOpensItsDialogWhichMarksItSeenShowsTheLinkAndCopiesOnLongPress() {
        // The only stored row carries a link, so the dialog shows it in txtLinks.
        DBApp.getAppDatabase(G.context).dbAction().addNewNotification(new StructNotification(3, 9, 5, 1403, "اعلان پیوند", "متن پیوند", "http://example.org/news"));
        ActivityNotification activity = Robolectric.setupActivity(ActivityNotification.class);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(R.id.rcNotification)).getChildAt(0).findViewById(R.id.layoutRoot).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView link = dialog.findViewById(R.id.txtLinks);
        assertEquals(View.VISIBLE, link.getVisibility());
        assertEquals("http://example.org/news", link.getText().toString());
        // Opening the dialog is enough to mark the stored notification as seen in the database.
        assertTrue(DBApp.getAppDatabase(G.context).dbAction().getAllNotification().get(0).isSeen());

        // A long press on the description copies it to the clipboard and shows the
        // saved_on_clipboard toast.
        dialog.findViewById(R.id.txtPopupDescription).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) G.context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("متن پیوند", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(G.resources.getString(R.string.saved_on_clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNotificationsTabOfTheMainScreenListsTheStoredNotifications() {
        DBApp.getAppDatabase(G.context).dbAction().addNewNotification(new StructNotification(1, 7, 5, 1403, "اعلان اول", "متن اول", ""));
        // setupActivity runs ActivityMain through to resume. Selecting the notification item and
        // idling brings up that tab's fragment, whose list and empty text are then found from the
        // activity.
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notification);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rcNotification);
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoNotification).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("اعلان اول", ((TextView) list.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
    }
}
