/*
 * Robolectric tests of the ahkam detail screen, each starting from a row stored in the app
 * database. The first checks the title, the date line, the occasion and time icon, toggling the
 * favorite next to another kind's favorite with the same item id, the share text and a text size
 * that is kept for the next screen. The second follows the voice recorder through a microphone
 * refusal, a grant handled by Dexter, saving with a place name that is too short and then a valid
 * one, leaving a second recording unsaved through the back prompt, and closing a screen in the
 * middle of a recording.
 */
package activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;

import database.DBAction;
import database.DBApp;
import database.StructBainSalatein;
import database.StructFavorite;
import database.StructVoice;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ActivityAhkamDetailTest {

    /**
     * A JUnit rule applied around each test method of this class.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    private static DBAction db() {
        return DBApp.getAppDatabase(G.context).dbAction();
    }

    /**
     * Returns the new row's id by reading back the last stored row, so this relies on the insert
     * becoming the last row.
     */
    private static int store(int serverId, String uniqueTime, String monasebat) {
        StructBainSalatein ahkam = new StructBainSalatein();
        ahkam.setServerId(serverId);
        ahkam.setUniqueTime(uniqueTime);
        ahkam.setCategory(1);
        ahkam.setTitle("حکم نماز");
        ahkam.setHadisAr("قال الصادق");
        ahkam.setHadisFarsi("امام صادق فرمود");
        ahkam.setDescription("شرح حکم");
        ahkam.setMonasebat(monasebat);
        db().addNewBainSalatein(ahkam);
        return db().getLastBainSalatein().getId();
    }

    private static ActivityAhkamDetail open(int id) {
        Intent intent = new Intent(G.context, ActivityAhkamDetail.class).putExtra("ahkame_id", id);
        return Robolectric.buildActivity(ActivityAhkamDetail.class, intent).setup().get();
    }

    /**
     * Text size in pixels divided by the scaled density gives sp, so the comparisons do not depend
     * on the screen density.
     */
    private static float sp(TextView view) {
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Reads the activity's private field named "recorder" by reflection; renaming that field
     * breaks these tests.
     */
    private static ShadowMediaRecorder recorder(ActivityAhkamDetail activity) {
        return shadowOf((MediaRecorder) ReflectionHelpers.getField(activity, "recorder"));
    }

    @Test
    public void showsTheAhkamAndTogglesFavouriteSharesAndKeepsTheZoom() {
        int id = store(7, "140105123", "ولادت امام رضا");
        ActivityAhkamDetail activity = open(id);

        assertEquals("حکم نماز", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        // The expected date line is built from the uniqueTime stored above together with the
        // maghreb string.
        assertEquals("۰۱/۰۵/۱۲ , چهارشنبه , " + activity.getString(R.string.maghreb),
                ((TextView) activity.findViewById(R.id.txtDate)).getText().toString());
        TextView event = activity.findViewById(R.id.txtEvent);
        assertEquals(View.VISIBLE, event.getVisibility());
        assertEquals("ولادت امام رضا", event.getText().toString());
        ImageView when = activity.findViewById(R.id.imgWhen);
        assertEquals(R.mipmap.ic_moon, shadowOf(when.getDrawable()).getCreatedFromResId());
        // The time icon is tinted by multiplying with the night color.
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.time_night), PorterDuff.Mode.MULTIPLY), when.getColorFilter());

        // A book text's favorite with the same id stays when the ahkam's is removed.
        StructFavorite bookTextFavorite = new StructFavorite();
        // Item kind 2 with the same item id as the ahkam: the favorite of another kind that must
        // survive the toggle.
        bookTextFavorite.setItemId(id);
        bookTextFavorite.setItemKind(2);
        db().addNewFavorite(bookTextFavorite);
        activity.findViewById(R.id.imgFavorite).performClick();
        assertTrue(db().getBainSalateinBytId(id).isBooked());
        // The first click adds the ahkam's favorite, so there are two rows and the newest carries
        // the ahkam's id.
        assertEquals(2, db().getFavoritesCount());
        assertEquals(id, db().getLastFavorite().getItemId());
        activity.findViewById(R.id.imgFavorite).performClick();
        assertFalse(db().getBainSalateinBytId(id).isBooked());
        assertEquals(1, db().getFavoritesCount());
        // The second click removes only the ahkam's favorite; the remaining one still has kind 2,
        // so the removal matches on kind as well as id.
        assertEquals(2, db().getLastFavorite().getItemKind());

        activity.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_with), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The shared text joins the Arabic hadith, the Persian hadith, the title, the description
        // and the app name with " \n ".
        assertEquals("قال الصادق \n امام صادق فرمود \n حکم نماز \n شرح حکم \n " + activity.getString(R.string.app_name),
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        TextView text = activity.findViewById(R.id.txtAhkame);
        float size = sp(text);
        // One zoom out and two zoom ins, which the assertions below expect to add 4 sp in total.
        for (int zoom : new int[]{R.id.imgZoomOut, R.id.imgZoomIn, R.id.imgZoomIn}) {
            activity.findViewById(zoom).performClick();
            // Advances the main looper by 400 ms so the delayed work posted by each click finishes
            // before the next click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
        assertEquals(size + 4, sp(text), 0.01);
        // The new size is also stored under FONT_SIZE, which is how the next screen gets it.
        assertEquals(size + 4, G.preferences.getFloat(ActivityAhkamDetail.FONT_SIZE, 0), 0.01);

        // The next opening, of an ahkam with no occasion, keeps the size and hides txtEvent.
        ActivityAhkamDetail next = open(store(8, "140101011", ""));
        // The stored size applies to the Arabic hadith text of a newly opened screen as well.
        assertEquals(size + 4, sp(next.findViewById(R.id.txtHadisArabic)), 0.01);
        assertEquals(View.GONE, next.findViewById(R.id.txtEvent).getVisibility());
    }

    @Test
    public void recordsOnceTheMicrophoneIsGrantedAndAsksBeforeLeavingAnUnsavedVoice() throws Exception {
        int id = store(7, "140105123", "");
        ActivityAhkamDetail activity = open(id);
        EditText where = activity.findViewById(R.id.edtWhere);

        // From API 30 a tap asks Dexter for the microphone alone; a refusal records nothing and
        // brings the record button back.
        activity.findViewById(R.id.imgVoiceRecorder).performClick();
        // No voice object exists until recording has actually begun.
        assertNull(activity.voice);
        // Dexter asks from its own activity, so the test builds that activity from the started
        // intent to answer its request.
        DexterActivity asked = Robolectric.buildActivity(DexterActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asked).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        // A refusal is delivered through the permission result; it must show the deny toast, keep
        // the recorder panel hidden and bring the record button back.
        asked.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(activity.voice);
        assertEquals(activity.getString(R.string.permission_deny), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutRecorder).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgVoiceRecorder).getVisibility());

        // Below API 30 a tap asks Dexter; nothing records until its answer comes.
        int sdk = Build.VERSION.SDK_INT;
        // The SDK level is faked as 29 only for this click and restored in finally, so later code
        // and the rest of the run see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            activity.findViewById(R.id.imgVoiceRecorder).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertNull(activity.voice);
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        // The permissions are granted before Dexter starts, so it reports them as granted and the
        // activity begins recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(DexterActivity.class, ask).setup();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder(activity).getState());
        // The recording is written to musicAddress plus the voice's address, the same path
        // ActivityVoiceList plays from.
        assertEquals(G.musicAddress + activity.voice.getAddress(), recorder(activity).getOutputPath());

        activity.findViewById(R.id.imgStopRecorder).performClick();
        where.setText("ده");
        activity.findViewById(R.id.imgSaveVoice).performClick();
        // A two-letter place name is refused with a toast and nothing is saved.
        assertEquals(activity.getString(R.string.error_short_place_name), ShadowToast.getTextOfLatestToast());
        assertTrue(db().getAllVoices().isEmpty());
        where.setText("مسجد");
        // A four-letter name is accepted and saved as a single voice whose file name is its date
        // with ".mp3".
        activity.findViewById(R.id.imgSaveVoice).performClick();
        List<StructVoice> voices = db().getAllVoices();
        assertEquals(1, voices.size());
        assertEquals("مسجد", voices.get(0).getWhere());
        assertEquals(voices.get(0).getDate() + ".mp3", voices.get(0).getAddress());
        // After saving, the record button is invisible, so the saved ahkam cannot start a second
        // recording on this screen.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imgVoiceRecorder).getVisibility());

        // Another visit, left unsaved: back asks first, and "yes" deletes the file and leaves.
        ActivityAhkamDetail again = open(id);
        again.findViewById(R.id.imgVoiceRecorder).performClick();
        // Robolectric's recorder writes nothing; the test puts the file where it recorded.
        File file = new File(recorder(again).getOutputPath());
        again.findViewById(R.id.imgStopRecorder).performClick();
        assertTrue(file.createNewFile());
        // Back with an unsaved recording does not finish the screen; it shows a snackbar whose
        // action confirms leaving.
        again.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isFinishing());
        assertEquals(again.getString(R.string.error_exit_without_saving_voice),
                ((TextView) again.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The snackbar action deletes the recorded file and finishes the screen.
        again.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertFalse(file.exists());
        assertTrue(again.isFinishing());
        // The unsaved recording never reached the database: only the earlier voice is there.
        assertEquals(1, db().getAllVoices().size());

        // A screen closed while it records releases the recorder.
        ActivityController<ActivityAhkamDetail> closed = Robolectric.buildActivity(ActivityAhkamDetail.class,
                new Intent(G.context, ActivityAhkamDetail.class).putExtra("ahkame_id", id)).setup();
        closed.get().findViewById(R.id.imgVoiceRecorder).performClick();
        ShadowMediaRecorder recording = recorder(closed.get());
        // Destroying the activity while it records must release the recorder it holds.
        closed.destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recording.getState());
    }
}
