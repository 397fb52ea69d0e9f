/*
 * Tests the favourites screen. It starts with no data and checks for the empty text, then repeats
 * with rows from storeFavorites. Those rows give a booked ahkam with a kind-1 favourite and a
 * booked book text with a kind-2 favourite, plus an unbooked text that must not be listed. Row
 * taps open a dialog chosen by kind. chooseFromRowMenu picks items from the row's popup menu to
 * share a text, or to delete a favourite once the Snackbar action confirms. After deleting, the
 * ahkam row must be unbooked and only the book favourite left.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import database.DBAction;
import database.DBApp;
import database.StructBainSalatein;
import database.StructBookDetail;
import database.StructBookText;
import database.StructFavorite;
import dialogs.BeineSlateinDialog;
import dialogs.RahyafteDialog;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ActivityFavoriteTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /** A booked ahkam and a booked book text, each with its favourite row, and an unbooked text. */
    public static void storeFavorites() {
        DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        StructBainSalatein ahkam = new StructBainSalatein();
        ahkam.setServerId(1);
        ahkam.setUniqueTime("140101011");
        ahkam.setCategory(1);
        ahkam.setTitle("حکم نماز");
        ahkam.setDescription("شرح حکم");
        ahkam.setHadisAr("");
        ahkam.setHadisFarsi("");
        ahkam.setMonasebat("");
        ahkam.setBooked(true);
        dbAction.addNewBainSalatein(ahkam);
        StructBookDetail book = new StructBookDetail();
        book.setBookId(5);
        book.setTitle("کتاب");
        dbAction.addNewBookDetail(book);
        // Two texts under book 5, server ids 10 and 11, both top-level (parentId -1); only 11 is
        // booked, so only it should appear as a favourite.
        for (int serverId = 10; serverId <= 11; serverId++) {
            StructBookText text = new StructBookText();
            text.setBookId(5);
            text.setServerId(serverId);
            text.setParentId(-1);
            text.setTitle("باب " + serverId);
            text.setDescription("متن " + serverId);
            text.setBooked(serverId == 11);
            dbAction.addNewBookText(text);
        }
        // The favourite rows point at ahkam id 1 and book text id 2 (serverId 11).
        addFavorite(dbAction, 1, 1);
        addFavorite(dbAction, 2, 2);
    }

    /**
     * The test uses kind 1 for the ahkam favourite and kind 2 for the book text favourite, and
     * checks that the kind 2 row is the one left after deletion.
     */
    private static void addFavorite(DBAction dbAction, int kind, int itemId) {
        StructFavorite favorite = new StructFavorite();
        favorite.setItemKind(kind);
        favorite.setItemId(itemId);
        dbAction.addNewFavorite(favorite);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row not yet laid out, so callers idle
     * the main looper first.
     */
    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Opens the row's overflow popup and clicks the item at that position in its list. Idling
     * after the open lets the popup show before it is read, and idling after the click runs the
     * handler's queued work.
     */
    private static void chooseFromRowMenu(RecyclerView list, int position, int item) {
        row(list, position, R.id.imgMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void favouritesOpenTheirDialogsShareAndDeleteAndNoneShowsTheEmptyText() {
        ActivityFavorite empty = Robolectric.setupActivity(ActivityFavorite.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtNoFavorite).getVisibility());

        storeFavorites();
        ActivityFavorite activity = Robolectric.setupActivity(ActivityFavorite.class);
        // Idling lets the list load and lay out so both rows have view holders.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rcFavorite);
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoFavorite).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // The ahkam is expected first and the book text second; the unbooked "باب 10" must not
        // appear.
        assertEquals("حکم نماز", ((TextView) row(list, 0, R.id.txtTitle)).getText().toString());
        assertEquals("باب 11", ((TextView) row(list, 1, R.id.txtTitle)).getText().toString());

        // Each dialog is dismissed before the next tap so getLatestDialog refers to the newly
        // opened one.
        row(list, 0, R.id.cvRoot).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BeineSlateinDialog);
        ShadowDialog.getLatestDialog().dismiss();
        row(list, 1, R.id.cvRoot).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RahyafteDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // Menu item 0 shares the text.
        chooseFromRowMenu(list, 1, 0);
        // Sharing goes through a chooser, so the text is read from the wrapped intent in
        // EXTRA_INTENT and must contain the text's title and body.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("باب 11") && shared.contains("متن 11"));

        // Menu item 1 asks, and "yes" deletes the ahkam's favourite.
        chooseFromRowMenu(list, 0, 1);
        // The Snackbar action view, found by Material's id, is the confirming "yes"; idling then
        // runs the deletion.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        // Deletion both unbooks ahkam id 1 and drops its favourite row; the book text moves up to
        // position 0.
        assertFalse(dbAction.getBainSalateinBytId(1).isBooked());
        assertEquals(1, dbAction.getAllFavorite().size());
        assertEquals(2, dbAction.getAllFavorite().get(0).getItemKind());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("باب 11", ((TextView) row(list, 0, R.id.txtTitle)).getText().toString());
        assertEquals(G.resources.getString(R.string.delete_successful), ShadowToast.getTextOfLatestToast());
    }
}
