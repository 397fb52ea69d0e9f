/*
 * Opens a book through ActivityBookDetail, drills down three levels to a leaf and checks the
 * dialog that the leaf opens. The book, its texts and the matching server data come from
 * ActivityBookDetailTest, and the stored BOOK_VIEW_KIND setting is in place before the screen is
 * built. The test then checks the breadcrumb, title and text, the favourite toggle against the
 * database, the location's font size and copying the text.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import activities.ActivityBookDetail;
import activities.ActivityBookDetailTest;
import activities.G;
import database.DBAction;
import database.DBApp;
import database.StructFavorite;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class RahyafteDialogTest {

    /**
     * Supplies the stub server that the book screen loads from, and closes the database after the
     * test.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    private static DBAction db() {
        return DBApp.getAppDatabase(G.context).dbAction();
    }

    /**
     * Each tap replaces the list's rows, so this waits until row 0 is bound and shows the expected
     * title before clicking. Clicking sooner would hit the previous level's row or a null holder.
     */
    private static void tapRow(RecyclerView list, String title) throws InterruptedException {
        StubServerRule.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtBookName)).getText().toString().equals(title));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutRoot).performClick();
    }

    @Test
    public void aLeafShowsItsTextWhereItIsAndTogglesTheFavouriteCyclesTheSizeAndCopies() throws Exception {
        ActivityBookDetailTest.storeBook();
        ActivityBookDetailTest.storeTexts();
        server.start("{" + ActivityBookDetailTest.BOOK + ", " + ActivityBookDetailTest.TEXTS + "}");
        // Stored before open() so that the screen built afterwards sees the value 2.
        G.addIntToPrefreces("BOOK_VIEW_KIND", 2);
        ActivityBookDetail activity = ActivityBookDetailTest.open();
        RecyclerView list = activity.findViewById(R.id.rcList);
        tapRow(list, "فصل اول");
        tapRow(list, "باب نخست");
        tapRow(list, "مسئله یک");
        // The leaf's dialog appears only after the tap's work has been processed, so the test
        // waits until the latest shown dialog is a RahyafteDialog.
        StubServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RahyafteDialog);
        RahyafteDialog dialog = (RahyafteDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        TextView location = dialog.findViewById(R.id.txtPopupLocation);
        TextView description = dialog.findViewById(R.id.txtPopupDescription);
        // The location lists the book and each level above the leaf, with every name followed by
        // ">".
        assertEquals("احکام نماز>فصل اول>باب نخست>", location.getText().toString());
        assertEquals("مسئله یک", ((TextView) dialog.findViewById(R.id.txtPopupTitle)).getText().toString());
        assertEquals("متن مسئله یک درباره نماز", description.getText().toString());

        // The favourite points at the text's local row id, not at its server id 13, so the id is
        // looked up first.
        int textId = db().getBookTextByServerId(13).getId();
        dialog.findViewById(R.id.imgBook).performClick();
        // One tap adds a favourite of item kind 2 for this text and marks the text booked; the
        // second tap below removes both.
        List<StructFavorite> favourites = db().getAllFavorite();
        assertEquals(1, favourites.size());
        assertEquals(2, favourites.get(0).getItemKind());
        assertEquals(textId, favourites.get(0).getItemId());
        assertTrue(db().getBookTextByServerId(13).isBooked());
        dialog.findViewById(R.id.imgBook).performClick();
        assertTrue(db().getAllFavorite().isEmpty());
        assertFalse(db().getBookTextByServerId(13).isBooked());

        // FONT_SIZE 14 by default: the location is 12 sp, and a tap takes it up to 18.
        float density = G.resources.getDisplayMetrics().scaledDensity;
        assertEquals(12f, location.getTextSize() / density, 0.01f);
        // One tap raises the location from 12 to 18 sp; the 400 ms idle lets the posted change run
        // before the size is read.
        location.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(18f, location.getTextSize() / density, 0.01f);

        // A long press on the description copies its text and confirms with a toast.
        description.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) G.context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("متن مسئله یک درباره نماز", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(G.resources.getString(R.string.saved_on_clipboard), ShadowToast.getTextOfLatestToast());
    }
}
