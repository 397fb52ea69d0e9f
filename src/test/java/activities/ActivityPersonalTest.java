/*
 * Covers personal notes: listing stored ones in ActivityPersonal, creating one through a wizard,
 * and opening, sharing and deleting one. Notes are either stored directly through DBAction or
 * built by pickHadithAndAhkam. That helper drives the same wizard views in ActivityNewPersonal and
 * in CreateNewPersonalDialog: search a hadith, filter by imam, pick it, then search and pick an
 * ahkam, and finish. assertStoredNote reads the last stored note and checks it holds the picked
 * hadith and ahkam. Each creation test then checks that the list shows the new note, through the
 * activity result in one case and after the dialog closes in the other.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import database.DBAction;
import database.DBApp;
import database.StructBainSalatein;
import database.StructPersonal;

import dialogs.CreateNewPersonalDialog;
import dialogs.PersonalDialog;

import fragments.FragmentPersonal;

import ir.drasatia.app.drasatia.R;
import server.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ActivityPersonalTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Builds an unsaved note whose description is شرح followed by the title, so clipboard copies
     * and shared text can be matched against it. Monasebat is set to an empty string.
     */
    private static StructPersonal personal(String title) {
        StructPersonal personal = new StructPersonal();
        personal.setTitle(title);
        personal.setDescription("شرح " + title);
        personal.setMonasebat("");
        return personal;
    }

    private static String firstTitle(RecyclerView list) {
        // idle first, so the RecyclerView has laid out its children before child 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString();
    }

    @Test
    public void storedNotesAreListed() {
        DBApp.getAppDatabase(G.context).dbAction().addNewPersonal(personal("یادداشت اول"));
        DBApp.getAppDatabase(G.context).dbAction().addNewPersonal(personal("یادداشت دوم"));

        ActivityPersonal activity = Robolectric.setupActivity(ActivityPersonal.class);
        RecyclerView list = activity.findViewById(R.id.rcPersonal);
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoFavorite).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("یادداشت اول", firstTitle(list));
    }

    // Two hadiths titled صبر (imam Ali's and the Prophet's) and one titled علم; each with its
    // own ahkam title.
    private static void storeHadiths() {
        DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        // Each row holds hadith title, author and ahkam title. The ahkam title's hashCode is used
        // as the row's server id.
        String[][] rows = {{"صبر", "e02", "حکم نماز"}, {"صبر", "e01", "حکم روزه"}, {"علم", "e02", "حکم خمس"}};
        for (String[] row : rows) {
            StructBainSalatein hadith = new StructBainSalatein();
            hadith.setServerId(row[2].hashCode());
            hadith.setHadisTitle(row[0]);
            hadith.setHadisAuthor(row[1]);
            hadith.setHadisAr("متن عربی " + row[0] + " " + row[1]);
            hadith.setHadisFarsi("ترجمه " + row[0] + " " + row[1]);
            hadith.setTitle(row[2]);
            hadith.setDescription("شرح " + row[2]);
            hadith.setMonasebat("");
            hadith.setUniqueTime("140001011");
            dbAction.addNewBainSalatein(hadith);
        }
    }

    private static void tapFirst(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a row's layoutRoot selects that row as the wizard's current choice.
        list.getChildAt(0).findViewById(R.id.layoutRoot).performClick();
    }

    // The wizard of ActivityNewPersonal and of CreateNewPersonalDialog (the same ids): imam Ali's
    // hadith on صبر, then the ahkam on روزه, then finish.
    private static void pickHadithAndAhkam(View wizard) {
        RecyclerView list = wizard.findViewById(R.id.rcList);
        TextView search = wizard.findViewById(R.id.atcTxtTitle);
        search.setText("صبر");
        wizard.findViewById(R.id.imgSearch).performClick();
        // Both hadiths titled صبر match the search before any imam is chosen.
        assertEquals(2, list.getAdapter().getItemCount());
        wizard.findViewById(R.id.layoutImam).performClick();
        // Choosing the first imam entry narrows the list to one row. This is the e02 hadith, as
        // the stored author checked in assertStoredNote shows.
        Popups.click(R.id.popup_imam_1);
        assertEquals("امام علی (ع)", ((TextView) wizard.findViewById(R.id.txtImam)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        tapFirst(list);
        wizard.findViewById(R.id.btnNext).performClick();

        // In the second step the same search field and list look up ahkam titles, and روزه matches
        // only حکم روزه.
        search.setText("روزه");
        wizard.findViewById(R.id.imgSearch).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        tapFirst(list);
        wizard.findViewById(R.id.btnNext).performClick();
        // The summary step shows the chosen hadith's translation and the chosen ahkam's
        // description before btnFinished stores the note.
        assertEquals("ترجمه صبر e02", ((TextView) wizard.findViewById(R.id.txtHadisFr)).getText().toString());
        assertEquals("شرح حکم روزه", ((TextView) wizard.findViewById(R.id.txtDescription)).getText().toString());
        wizard.findViewById(R.id.btnFinished).performClick();
    }

    private static void assertStoredNote() {
        StructPersonal note = DBApp.getAppDatabase(G.context).dbAction().getLastPersonal();
        assertEquals("ترجمه صبر e02", note.getHadisFarsi());
        assertEquals("e02", note.getHadisAuthor());
        assertEquals("حکم روزه", note.getTitle());
        // A wizard-made note carries day -1, the same value the dialog test sets by hand on a
        // stored note.
        assertEquals(-1, note.getDay());
    }

    @Test
    public void withNoNotesTheFabsWizardStoresANoteThatIsListedOnReturn() {
        storeHadiths();
        ActivityPersonal activity = Robolectric.setupActivity(ActivityPersonal.class);
        RecyclerView list = activity.findViewById(R.id.rcPersonal);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoFavorite).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());

        // The fab starts ActivityNewPersonal. Robolectric does not launch it, so its intent is
        // taken from the shadow's queue and used to build the wizard.
        activity.findViewById(R.id.fabNewPersonal).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        ActivityNewPersonal wizard = Robolectric.buildActivity(ActivityNewPersonal.class, started).setup().get();
        pickHadithAndAhkam(wizard.getWindow().getDecorView());
        assertTrue(wizard.isFinishing());
        assertStoredNote();
        // The wizard's result code and intent are passed back to ActivityPersonal by hand, and
        // only after this does the list show the new note.
        shadowOf(activity).receiveResult(started, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());

        assertEquals(View.GONE, activity.findViewById(R.id.txtNoFavorite).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("حکم روزه", firstTitle(list));
    }

    @Test
    public void thePersonalPagesDialogStoresANoteThatIsListedWhenItCloses() {
        storeHadiths();
        // Here the personal page is reached through ActivityMain's bottom bar, and its view is
        // found by looking up the FragmentPersonal instance in the fragment manager.
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_personal);
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentPersonal).findFirst().get().getView();
        RecyclerView list = page.findViewById(R.id.rcPersonal);
        assertEquals(0, list.getAdapter().getItemCount());

        page.findViewById(R.id.fabNewPersonal).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On this page the fab opens a CreateNewPersonalDialog instead of starting an activity,
        // and the same pickHadithAndAhkam drives the dialog's decor view.
        assertTrue(dialog instanceof CreateNewPersonalDialog);
        pickHadithAndAhkam(dialog.getWindow().getDecorView());
        // idle lets the dismissal posted after finishing run before the dialog is checked as
        // closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertStoredNote();

        // The RecyclerView is looked up from the page again before its count and first title are
        // read.
        list = page.findViewById(R.id.rcPersonal);
        assertEquals(View.GONE, page.findViewById(R.id.txtNoFavorite).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("حکم روزه", firstTitle(list));
    }

    @Test
    public void aRowOpensTheNoteAndItsMenuSharesItOrDeletesItAfterAsking() {
        StructPersonal stored = personal("یادداشت اول");
        stored.setHadisAr("متن عربی");
        stored.setHadisFarsi("ترجمه");
        // With day -1 on this note, the dialog's date view is expected to be INVISIBLE.
        stored.setDay(-1);
        DBApp.getAppDatabase(G.context).dbAction().addNewPersonal(stored);
        DBApp.getAppDatabase(G.context).dbAction().addNewPersonal(personal("یادداشت دوم"));
        ActivityPersonal activity = Robolectric.setupActivity(ActivityPersonal.class);
        RecyclerView list = activity.findViewById(R.id.rcPersonal);
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog: its texts, a tap steps the size from 15 to 18 sp, a long press copies.
        list.getChildAt(0).findViewById(R.id.cvRoot).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PersonalDialog);
        TextView title = dialog.findViewById(R.id.txtPopupTitle);
        TextView description = dialog.findViewById(R.id.txtPopupDescription);
        assertEquals("یادداشت اول", title.getText().toString());
        assertEquals("متن عربی", ((TextView) dialog.findViewById(R.id.txtPopupHadisAr)).getText().toString());
        assertEquals("ترجمه", ((TextView) dialog.findViewById(R.id.txtPopupHadisFarsi)).getText().toString());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.txtPopupDate).getVisibility());
        // A tap on the title starts an animated size step. 400 ms of looper time lets it end, and
        // the size is converted from pixels to sp by scaledDensity before being compared with 18.
        title.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(18f, title.getTextSize() / title.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        description.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) G.context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("شرح یادداشت اول", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(G.resources.getString(R.string.saved_on_clipboard), ShadowToast.getTextOfLatestToast());
        dialog.dismiss();

        // imgMenu opens the row's popup, and Popups.click picks the share item, which starts a
        // chooser that wraps the share intent in EXTRA_INTENT.
        list.getChildAt(0).findViewById(R.id.imgMenu).performClick();
        Popups.click(R.id.adapter_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text begins with the Arabic text, translation, title and description joined
        // by space, newline, space. Only this start is fixed, not what may follow.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("متن عربی \n ترجمه \n یادداشت اول \n شرح یادداشت اول"));

        list.getChildAt(0).findViewById(R.id.imgMenu).performClick();
        // Delete first asks, with full_delete in a Snackbar. Only its action removes the first
        // note from the database and the adapter, leaving the second note listed.
        Popups.click(R.id.adapter_delete_from_book);
        assertEquals(G.resources.getString(R.string.full_delete),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(1, DBApp.getAppDatabase(G.context).dbAction().getAllPersonal().size());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("یادداشت دوم", firstTitle(list));
    }
}
