/*
 * Drives the search screen into the ahkam dialog and checks the dialog end to end under
 * Robolectric. search() stores one ahkam and searches for a word in its title. open() taps the
 * first result and takes the dialog Robolectric saw shown last, and both tests build on that pair.
 * The first test checks the shown texts, the red highlight on the search term, the font-size cycle
 * and copying. The second goes through the microphone permission, recording, saving, the
 * unsaved-voice prompt and the voice list.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;

import activities.ActivitySearch;
import activities.ActivityVoiceList;
import activities.G;
import database.DBAction;
import database.DBApp;
import database.StructBainSalatein;
import database.StructVoice;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class BeineSlateinDialogTest {

    /**
     * Needed here even where no server data is used: before() clears the snackbar and Dexter
     * statics that the back-press prompt and the permission request depend on, and after() closes
     * the database.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Fetched on each call rather than kept in a field, since the rule destroys the database
     * instance after every test.
     */
    private static DBAction db() {
        return DBApp.getAppDatabase(G.context).dbAction();
    }

    // Stores one ahkam, searches its titles for "نماز" and returns the search screen.
    private static ActivitySearch search() throws Exception {
        StructBainSalatein ahkam = new StructBainSalatein();
        ahkam.setServerId(7);
        ahkam.setUniqueTime("140105123");
        ahkam.setCategory(1);
        ahkam.setTitle("حکم نماز صبح");
        ahkam.setHadisAr("قال الصادق");
        ahkam.setHadisFarsi("امام صادق فرمود");
        ahkam.setDescription("نماز اول وقت");
        ahkam.setMonasebat("ولادت امام رضا");
        db().addNewBainSalatein(ahkam);

        ActivitySearch activity = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtSearchText)).setText("نماز");
        activity.findViewById(R.id.imgSeach).performClick();
        RecyclerView results = activity.findViewById(R.id.rcSearch);
        // The search fills the list asynchronously, so this waits until row 0 is bound; open() can
        // then click it without getting a null view holder.
        StubServerRule.waitFor(() -> results.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    private static BeineSlateinDialog open(ActivitySearch activity) {
        RecyclerView results = activity.findViewById(R.id.rcSearch);
        // Taps the card of the first result; that click creates the dialog.
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvRoot).performClick();
        // getLatestDialog gives the most recently shown dialog, so the cast throws
        // ClassCastException if the tap showed some other dialog.
        return (BeineSlateinDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(BeineSlateinDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static ShadowMediaRecorder recorder(BeineSlateinDialog dialog) {
        // The recorder is a private field read by reflection, so renaming it in BeineSlateinDialog
        // breaks these tests with a missing-field error.
        return shadowOf((MediaRecorder) ReflectionHelpers.getField(dialog, "recorder"));
    }

    @Test
    public void showsTheAhkamWithTheTermsInRedAndCyclesAndCopiesItsTexts() throws Exception {
        BeineSlateinDialog dialog = open(search());

        assertEquals("حکم نماز صبح", text(dialog, R.id.txtPopupTitle));
        assertEquals("قال الصادق", text(dialog, R.id.txtPopupHadisAr));
        assertEquals("امام صادق فرمود", text(dialog, R.id.txtPopupHadisFarsi));
        assertEquals("نماز اول وقت", text(dialog, R.id.txtPopupDescription));
        // The expected date is characters 2 to 7 of the unique time "140105123", that is 01, 05
        // and 12, joined by slashes and written in Persian digits.
        assertEquals("۰۱/۰۵/۱۲", text(dialog, R.id.txtPopupDate));
        assertEquals("ولادت امام رضا", text(dialog, R.id.txtPopupMonasebat));
        // The time label is compared with the maghreb string resource, so the test does not depend
        // on the resource's wording.
        assertEquals(G.context.getString(R.string.maghreb), text(dialog, R.id.txtPopupTime));

        Spanned title = (Spanned) ((TextView) dialog.findViewById(R.id.txtPopupTitle)).getText();
        ForegroundColorSpan[] red = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        // There must be exactly one red span in the title, and it must cover only the searched
        // word; a second match or a span over the whole title would fail here.
        assertEquals(1, red.length);
        assertEquals(Color.RED, red[0].getForegroundColor());
        assertEquals("نماز", title.subSequence(title.getSpanStart(red[0]), title.getSpanEnd(red[0])).toString());
        Spanned description = (Spanned) ((TextView) dialog.findViewById(R.id.txtPopupDescription)).getText();
        assertEquals(1, description.getSpans(0, description.length(), ForegroundColorSpan.class).length);
        // The Arabic hadith does not contain the search word, so it is set as plain text with no
        // spans.
        assertFalse(((TextView) dialog.findViewById(R.id.txtPopupHadisAr)).getText() instanceof Spanned);

        // FONT_SIZE 14 by default: the Arabic hadith starts at 14 sp and each tap takes the next size.
        TextView hadis = dialog.findViewById(R.id.txtPopupHadisAr);
        // getTextSize returns pixels, so dividing by scaledDensity turns it into sp before the
        // comparison.
        float density = hadis.getResources().getDisplayMetrics().scaledDensity;
        // Each tap moves one step. From 14 it goes to 18, then up by 3 to 27, after which it wraps
        // to 12 and goes on to 15.
        for (int size : new int[]{18, 21, 24, 27, 12, 15}) {
            hadis.performClick();
            // Lets the work that the tap posted on the main looper run before the size is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(size, hadis.getTextSize() / density, 0.01);
        }

        // A long press copies the hadith text to the clipboard and confirms with a toast.
        hadis.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) G.context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("قال الصادق", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(G.context.getString(R.string.saved_on_clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsOnceTheMicrophoneAloneIsGrantedAndAsksBeforeLeavingAnUnsavedVoice() throws Exception {
        ActivitySearch activity = search();
        BeineSlateinDialog dialog = open(activity);

        // Nothing records until Dexter's answer comes, then the tap's recording starts.
        dialog.findViewById(R.id.layoutRecord).performClick();
        // Right after the tap the recording panel stays hidden, because the permission answer has
        // not come yet.
        assertEquals(View.GONE, dialog.findViewById(R.id.layoutRecording).getVisibility());
        // Dexter asks by starting DexterActivity from the host activity; the test takes that
        // intent so it can replay it.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        // RECORD_AUDIO is granted before DexterActivity is built from the same intent, so Dexter
        // reports a grant and the pending tap starts recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(DexterActivity.class, ask).setup();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutRecording).getVisibility());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder(dialog).getState());
        // The output file is G.musicAddress followed by the voice's address; the test reads the
        // dialog's voice field directly.
        assertEquals(G.musicAddress + dialog.voice.getAddress(), recorder(dialog).getOutputPath());

        dialog.findViewById(R.id.imgStop).performClick();
        EditText where = dialog.findViewById(R.id.edtWhere);
        where.setText("ده");
        // A two-letter place name is rejected with a toast, and nothing is written to the
        // database.
        dialog.findViewById(R.id.imgSave).performClick();
        assertEquals(G.context.getString(R.string.error_short_place_name), ShadowToast.getTextOfLatestToast());
        assertTrue(db().getAllVoices().isEmpty());
        where.setText("مسجد");
        // With a four-letter name the save goes through. It writes one voice row that holds the
        // place and whose address is its date plus ".mp3".
        dialog.findViewById(R.id.imgSave).performClick();
        List<StructVoice> voices = db().getAllVoices();
        assertEquals(1, voices.size());
        assertEquals("مسجد", voices.get(0).getWhere());
        assertEquals(voices.get(0).getDate() + ".mp3", voices.get(0).getAddress());
        // A successful save switches the dialog to its finished panel.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutFinished).getVisibility());

        // Opened again and left unsaved: back asks first, and "yes" deletes the file and leaves.
        dialog.dismiss();
        // This is a fresh dialog from the same search result. The microphone grant from above
        // still holds, and the test reads the output path right after the tap.
        BeineSlateinDialog again = open(activity);
        again.findViewById(R.id.layoutRecord).performClick();
        // Robolectric's recorder writes nothing; the test puts the file where it recorded.
        File file = new File(recorder(again).getOutputPath());
        again.findViewById(R.id.imgStop).performClick();
        // createNewFile returns true only if the file did not exist before, so this also shows
        // that the stop step left no file at that path.
        assertTrue(file.createNewFile());
        // Back with an unsaved recording does not close the dialog; it shows a snackbar that asks
        // first.
        again.onBackPressed();
        // Idles the main looper so the snackbar is shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isShowing());
        assertEquals(G.context.getString(R.string.error_exit_without_saving_voice),
                ((TextView) again.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The snackbar action is the "yes". It deletes the recorded file and finishes the host
        // activity.
        again.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertFalse(file.exists());
        assertTrue(activity.isFinishing());
        // Leaving without saving does not touch the voice saved earlier, so there is still exactly
        // one row.
        assertEquals(1, db().getAllVoices().size());
        // The saved voice is listed.
        RecyclerView list = Robolectric.setupActivity(ActivityVoiceList.class).findViewById(R.id.rcVoice);
        // Idles so the list binds its rows before row 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("مسجد", ((TextView) list.getChildAt(0).findViewById(R.id.txtWhere)).getText().toString());
    }
}
