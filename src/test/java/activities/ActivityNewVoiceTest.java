/*
 * Records, saves and abandons voice notes in ActivityNewVoice with RECORD_AUDIO granted, and
 * checks the outcome through DBAction. The record helper starts recording with fabRecord, advances
 * the main looper's clock by the given seconds and stops with imgStop, so the stored duration
 * follows simulated time. A place name that is too short is refused with a toast and nothing is
 * stored, while a valid one stores a row. A later unsaved recording keeps the activity open on
 * back until the Snackbar's action confirms leaving.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import database.DBAction;
import database.DBApp;
import database.StructVoice;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ActivityNewVoiceTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    private static void record(ActivityNewVoice activity, int seconds) {
        activity.findViewById(R.id.fabRecord).performClick();
        // imgStop is asserted visible right after the click, so recording has started before the
        // clock is advanced.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgStop).getVisibility());
        // idleFor moves Robolectric's main-looper clock instead of sleeping, so record(activity,
        // 3) leads to a stored duration of 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        activity.findViewById(R.id.imgStop).performClick();
    }

    @Test
    public void aRecordingIsSavedWithAPlaceOfThreeLettersAndNotLeftWithoutAsking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityNewVoice activity = Robolectric.buildActivity(ActivityNewVoice.class).setup().get();
        DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        EditText where = activity.findViewById(R.id.edtWhere);

        record(activity, 3);
        where.setText("ده");
        // The two-letter place name is refused: the error_short_place_name toast appears and no
        // voice is stored.
        activity.findViewById(R.id.fabSave).performClick();
        assertEquals(activity.getString(R.string.error_short_place_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dbAction.getAllVoices().isEmpty());

        where.setText("مسجد");
        activity.findViewById(R.id.fabSave).performClick();
        List<StructVoice> voices = dbAction.getAllVoices();
        assertEquals(1, voices.size());
        StructVoice voice = voices.get(0);
        assertEquals("مسجد", voice.getWhere());
        assertEquals(3, voice.getDuration());
        assertTrue(voice.getDate() > 0);
        // The file address is built from the stored date: the date value followed by .mp3.
        assertEquals(voice.getDate() + ".mp3", voice.getAddress());

        // A second recording, left unsaved: back asks first and only "yes" leaves.
        record(activity, 1);
        // Back with an unsaved recording does not finish the activity. idle lets the prompt
        // appear, only its Snackbar action finishes the activity, and the one voice saved earlier
        // stays stored.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, dbAction.getAllVoices().size());
    }
}
