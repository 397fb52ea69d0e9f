/*
 * Tests of the recorded-voice list: the empty state and reloading on return, the row date and
 * playback in PlayVoiceDialog, deleting from the row menu after a snackbar confirmation, and
 * uploading to the local server. storeVoice adds a database row and a small file and registers a
 * 65-second length with ShadowMediaPlayer, so the app's player can play that file. row and text
 * idle the main looper before reading views, because list layout and player updates are posted to
 * it. Each row's imgServer background colour shows whether the voice was uploaded: red if not,
 * green once sent.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.GregorianCalendar;

import database.DBAction;
import database.DBApp;
import database.StructLogin;
import database.StructVoice;

import dialogs.PlayVoiceDialog;

import ir.drasatia.app.drasatia.R;

import server.API;
import server.ApiInterface;
import server.StubServerRule;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityVoiceListTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    // 1402/03/25, a Thursday, at 09:05
    private static final long RECORDED = new GregorianCalendar(2023, 5, 15, 9, 5).getTimeInMillis();

    // A stored voice with a 65-second file that the player knows.
    private static File storeVoice(String where) throws IOException {
        StructVoice voice = new StructVoice();
        voice.setDate(RECORDED);
        // The file name comes from the place's hash code, so the two places stored in the upload
        // test get separate names.
        voice.setAddress(where.hashCode() + ".mp3");
        voice.setWhere(where);
        voice.setDescription("");
        DBApp.getAppDatabase(G.context).dbAction().addNewVoice(voice);
        // The file goes under G.musicAddress plus the stored address; the delete test checks this
        // path afterwards.
        File file = new File(G.musicAddress + voice.getAddress());
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The bytes are never decoded: the shadow player takes its length from the MediaInfo
        // registered under a data source built from the same Uri, here 65000 ms with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(G.context, Uri.fromFile(file)), new ShadowMediaPlayer.MediaInfo(65000, 0));
        return file;
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt returns null if that position has not been laid out.
        return list.getChildAt(position);
    }

    private static String text(View parent, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void noVoicesShowTheErrorTextAndAVoiceSavedMeanwhileIsListedOnReturn() {
        ActivityController<ActivityVoiceList> controller = Robolectric.buildActivity(ActivityVoiceList.class).setup();
        ActivityVoiceList activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rcVoice);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtError).getVisibility());
        // With an empty database the error text shows and the adapter is empty.
        assertEquals(0, list.getAdapter().getItemCount());

        // As if the user recorded one in ActivityNewVoice and came back.
        controller.pause().stop();
        StructVoice voice = new StructVoice();
        voice.setDate(System.currentTimeMillis());
        voice.setAddress("1700000000000.mp3");
        voice.setWhere("مسجد محل");
        voice.setDescription("");
        // The voice is inserted while the activity is stopped, so only a reload on restart or
        // resume can list it.
        DBApp.getAppDatabase(G.context).dbAction().addNewVoice(voice);
        // restart().resume() brings the stopped activity back to the foreground; the assertions
        // after idling show the list was read again.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.txtError).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("مسجد محل", ((TextView) list.getChildAt(0).findViewById(R.id.txtWhere)).getText().toString());
    }

    @Test
    public void aRowShowsTheDayOfItsRecordingAndPlaysInThePopup() throws IOException {
        storeVoice("مسجد محل");
        ActivityVoiceList activity = Robolectric.setupActivity(ActivityVoiceList.class);
        View row = row(activity.findViewById(R.id.rcVoice), 0);
        // RECORDED formatted with a leading space, then time, Iranian date and weekday, all in
        // Persian digits.
        assertEquals(" ۰۹:۰۵ ۱۴۰۲/۰۳/۲۵ پنجشنبه", text(row, R.id.txtDate));

        row.findViewById(R.id.imgPlay).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof PlayVoiceDialog);
        View player = popup.getWindow().getDecorView();
        assertEquals("مسجد محل", text(player, R.id.txtWhere));
        // 65000 ms is 1 minute 5 seconds.
        assertEquals("۰۱:۰۵", text(player, R.id.txtDuration));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        // Whole seconds only: 2200 ms of playback shows as 2 seconds.
        assertEquals("۰۰:۰۲", text(player, R.id.txtCurrentTime));

        // Paused, the time stands; forward and back move it five seconds, the seek bar anywhere.
        popup.findViewById(R.id.imgPlay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds of idle time while paused leave the display at 2 seconds.
        assertEquals("۰۰:۰۲", text(player, R.id.txtCurrentTime));
        popup.findViewById(R.id.imgForward).performClick();
        assertEquals("۰۰:۰۷", text(player, R.id.txtCurrentTime));
        popup.findViewById(R.id.imgBackward).performClick();
        assertEquals("۰۰:۰۲", text(player, R.id.txtCurrentTime));
        SeekBar seekBar = popup.findViewById(R.id.seekBarCurrentLocation);
        // The listener is called directly with fromUser true; progress is in milliseconds, since
        // 30000 plus 1600 ms of play shows 31 seconds below.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30000, true);
        popup.findViewById(R.id.imgPlay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals("۰۰:۳۱", text(player, R.id.txtCurrentTime));

        popup.findViewById(R.id.imgClose).performClick();
        // The close button dismisses the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void theRowMenuDeletesTheVoiceAndItsFileAfterAsking() throws IOException {
        File file = storeVoice("مسجد محل");
        ActivityVoiceList activity = Robolectric.setupActivity(ActivityVoiceList.class);
        RecyclerView list = activity.findViewById(R.id.rcVoice);

        row(list, 0).findViewById(R.id.imgMenu).performClick();
        Popups.click(R.id.adapter_delete_from_book);
        // Picking delete only asks through the snackbar; nothing is removed until its action is
        // tapped.
        assertEquals(G.resources.getString(R.string.full_delete),
                text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(DBApp.getAppDatabase(G.context).dbAction().getAllVoices().isEmpty());
        // Confirming removes the adapter row, the database row and the file on disk.
        assertFalse(file.exists());
    }

    private static int serverMark(RecyclerView list, int position) {
        // The cast expects a plain ColorDrawable background on the mark.
        return ((ColorDrawable) row(list, position).findViewById(R.id.imgServer).getBackground()).getColor();
    }

    private static void sendFromMenu(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.imgMenu).performClick();
        // Popups.click is needed because the row menu is an androidx PopupMenu.
        Popups.click(R.id.adapter_send_to_server);
    }

    @Test
    public void voicesAreSentOnlySignedInOnlineAndOnce() throws Exception {
        // The server knows one account, test / 1234, used for the real login below.
        StubServer stub = server.start("{\"users\": [{\"user\": \"test\", \"pass\": \"1234\", \"full_name\": \"کاربر آزمایشی\"}]}");
        storeVoice("مسجد محل");
        storeVoice("حسینیه");
        ActivityVoiceList activity = Robolectric.setupActivity(ActivityVoiceList.class);
        RecyclerView list = activity.findViewById(R.id.rcVoice);
        DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        int red = G.resources.getColor(R.color.red_primary);
        int green = G.resources.getColor(R.color.green_primary);

        sendFromMenu(list, 0);
        // With no TOKEN stored, the send stops at a sign-in toast.
        assertEquals(G.resources.getString(R.string.login_to_send_voices_to_server), ShadowToast.getTextOfLatestToast());

        // A token the server never gave out: the upload is refused and the voice stays unsent.
        G.addStringToPrefreces("NAME", "کاربر آزمایشی");
        G.addStringToPrefreces("TOKEN", "0123456789abcdef");
        sendFromMenu(list, 0);
        StubServerRule.waitFor(() -> G.resources.getString(R.string.error_server_problem).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(red, serverMark(list, 0));
        // Both voices are still unsent after the refused upload.
        assertEquals(2, dbAction.getSentVoices(false).size());

        // A real login through the app's own API client against the local server returns a token
        // the server accepts.
        StructLogin login = API.getClient().create(ApiInterface.class).login("test", "1234", G.validator()).execute().body();
        G.addStringToPrefreces("TOKEN", login.getToken());
        sendFromMenu(list, 0);
        StubServerRule.waitFor(() -> serverMark(list, 0) == green);
        assertEquals(red, serverMark(list, 1));
        // Row 0 is the first voice stored; the uploaded name is RECORDED's date and time joined to
        // the place.
        assertEquals("1402-03-25_09-05_مسجد محل", stub.uploads().get(0).get("file_name"));
        sendFromMenu(list, 0);
        assertEquals(G.resources.getString(R.string.voice_already_send_to_server), ShadowToast.getTextOfLatestToast());

        // fabUpload sends the one still unsent.
        activity.findViewById(R.id.fabUpload).performClick();
        StubServerRule.waitFor(() -> serverMark(list, 1) == green);
        assertEquals(2, stub.uploads().size());
        assertTrue(dbAction.getSentVoices(false).isEmpty());

        shadowOf((ConnectivityManager) G.context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        sendFromMenu(list, 1);
        // Row 1 is already sent, yet the offline toast shows, so the connection check runs before
        // the already-sent check.
        assertEquals(G.resources.getString(R.string.internet_connection_description), ShadowToast.getTextOfLatestToast());
    }
}
