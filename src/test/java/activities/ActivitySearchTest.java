/*
 * Exercises ActivitySearch over rows stored through DBAction: two ahkam with hadiths and one text
 * of a stored book, with نماز in all three titles. The screen fills its search pool off the main
 * thread, so openWithRows waits until the pool, read by reflection from preSearchList, holds 3
 * entries. Every later change of scope or kind is likewise followed by a wait on the pool size.
 * search types a term, taps imgSeach and waits for the progress view to be GONE, returning the
 * result count, or 0 when the no-result text shows. After each test the database is closed and
 * DBApp.destroyInstance is called.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import database.DBAction;
import database.DBApp;
import database.StructBainSalatein;
import database.StructBookDetail;
import database.StructBookText;
import database.StructFavorite;
import dialogs.BeineSlateinDialog;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ActivitySearchTest {

    @After
    public void closeDatabase() {
        DBApp.getAppDatabase(G.context).close();
        DBApp.destroyInstance();
    }

    /** Two ahkam, with their hadiths, and one text of a stored book; "نماز" is in all three titles. */
    private static ActivitySearch openWithRows() throws Exception {
        DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        StructBainSalatein first = ahkam(1, "حکم نماز جماعت", "شرح اول");
        first.setHadisAr("إنما الأعمال بالنيات");
        first.setHadisFarsi("همانا کارها به نیت است");
        dbAction.addNewBainSalatein(first);
        StructBainSalatein second = ahkam(2, "حکم نماز مسافر", "شرح دوم روزه");
        second.setHadisAr("إنما الصلاة عمود الدين");
        second.setHadisFarsi("همانا نماز ستون دین است");
        dbAction.addNewBainSalatein(second);
        StructBookDetail book = new StructBookDetail();
        book.setBookId(5);
        book.setTitle("کتاب");
        dbAction.addNewBookDetail(book);
        StructBookText text = new StructBookText();
        text.setBookId(5);
        text.setServerId(10);
        text.setParentId(-1);
        text.setTitle("باب نماز");
        text.setDescription("متن روزه مسافر");
        dbAction.addNewBookText(text);

        ActivitySearch activity = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        StubServerRule.waitFor(() -> poolSize(activity) == 3);
        return activity;
    }

    private static StructBainSalatein ahkam(int serverId, String title, String description) {
        StructBainSalatein ahkam = new StructBainSalatein();
        ahkam.setServerId(serverId);
        // The unique time is built from the server id: id 1 gives 140101011 and id 2 gives
        // 140102011.
        ahkam.setUniqueTime("14010" + serverId + "011");
        ahkam.setCategory(1);
        ahkam.setTitle(title);
        ahkam.setDescription(description);
        ahkam.setHadisAr("");
        ahkam.setHadisFarsi("");
        ahkam.setMonasebat("");
        return ahkam;
    }

    // The pool of items to search is built on a worker thread; the test waits for it.
    private static int poolSize(ActivitySearch activity) {
        try {
            // preSearchList is private to ActivitySearch, so it is read by reflection. A missing
            // field or a denied access fails the test as an AssertionError.
            Field pool = ActivitySearch.class.getDeclaredField("preSearchList");
            pool.setAccessible(true);
            return ((List<?>) pool.get(activity)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int search(ActivitySearch activity, String term) throws Exception {
        ((EditText) activity.findViewById(R.id.edtSearchText)).setText(term);
        activity.findViewById(R.id.imgSeach).performClick();
        return waitForResults(activity);
    }

    private static int waitForResults(ActivitySearch activity) throws Exception {
        View progress = activity.findViewById(R.id.progress);
        StubServerRule.waitFor(() -> progress.getVisibility() == View.GONE);
        RecyclerView results = activity.findViewById(R.id.rcSearch);
        // When txtNoResult is VISIBLE the count is reported as 0, whatever the adapter's item
        // count is.
        return activity.findViewById(R.id.txtNoResult).getVisibility() == View.VISIBLE ? 0 : results.getAdapter().getItemCount();
    }

    private static int chips(ActivitySearch activity) {
        return ((RecyclerView) activity.findViewById(R.id.rcSearchText)).getAdapter().getItemCount();
    }

    @Test
    public void termsBecomeChipsThatNarrowTheTitlesAndAResultOpensWithTheTermsInRed() throws Exception {
        ActivitySearch activity = openWithRows();
        // All three titles contain نماز, so the first term gives 3 results.
        assertEquals(3, search(activity, "نماز"));

        // The keyboard's Done adds a term too; both terms must match.
        EditText input = activity.findViewById(R.id.edtSearchText);
        input.setText("مسافر");
        // IME_ACTION_DONE adds مسافر as a second chip. Only the second ahkam's title has both
        // words, which gives 1 result.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(1, waitForResults(activity));
        assertEquals(2, chips(activity));

        // A term already given, or one shorter than three letters, adds no chip.
        input.setText("نماز");
        activity.findViewById(R.id.imgSeach).performClick();
        input.setText("نم");
        activity.findViewById(R.id.imgSeach).performClick();
        assertEquals(2, chips(activity));

        // Deleting the "مسافر" chip searches again with "نماز" alone.
        RecyclerView chipList = activity.findViewById(R.id.rcSearchText);
        // The chip at position 1 is مسافر, the term added second. Deleting it triggers a new
        // search without any further tap.
        chipList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgDelete).performClick();
        assertEquals(3, waitForResults(activity));
        assertEquals(1, chips(activity));

        RecyclerView results = activity.findViewById(R.id.rcSearch);
        // The first result opens a BeineSlateinDialog whose title marks the term in red: one span
        // over نماز, from index 4 (the length of حکم plus its space) to index 8.
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvRoot).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BeineSlateinDialog);
        Spanned title = (Spanned) ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtPopupTitle)).getText();
        ForegroundColorSpan[] red = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(1, red.length);
        assertEquals(Color.RED, red[0].getForegroundColor());
        assertEquals("حکم ".length(), title.getSpanStart(red[0]));
        assertEquals("حکم نماز".length(), title.getSpanEnd(red[0]));
    }

    @Test
    public void whereAndWhatToSearchAreChosenTogetherAndNoKindOrNoMatchIsTold() throws Exception {
        ActivitySearch activity = openWithRows();
        // imgMore shows the options layout. The same button is tapped again after the choices to
        // close it.
        activity.findViewById(R.id.imgMore).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutMore).getVisibility());

        // Descriptions, while "all items" stays chosen, and book texts only.
        activity.findViewById(R.id.rbSearchInDescriptions).performClick();
        // Unchecking the ahkam kind leaves only the book text, so the pool drops to 1. Choosing
        // where to search, here descriptions, must not change which items to search, which stays
        // on all.
        activity.findViewById(R.id.chbBeineSalatein).performClick();
        StubServerRule.waitFor(() -> poolSize(activity) == 1);
        assertTrue(((CompoundButton) activity.findViewById(R.id.rbSearchInAll)).isChecked());
        assertFalse(((CompoundButton) activity.findViewById(R.id.rbSearchInTitles)).isChecked());
        activity.findViewById(R.id.imgMore).performClick();

        // "روزه" is in the description of the text and of an ahkam left out.
        assertEquals(1, search(activity, "روزه"));
        RecyclerView results = activity.findViewById(R.id.rcSearch);
        // The one hit is the book text, labelled with the title_rahyafte kind. The second ahkam's
        // description also holds روزه, but that kind is unchecked.
        assertEquals(G.resources.getString(R.string.title_rahyafte),
                ((TextView) results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtKind)).getText().toString());

        // جماعت appears only in an ahkam's title, so a search of book-text descriptions finds
        // nothing and the no-result text shows.
        assertEquals(0, search(activity, "جماعت"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoResult).getVisibility());

        // No kind left: the error, and the terms are dropped.
        activity.findViewById(R.id.chbRahyafte).performClick();
        // Unchecking the last kind shows category_error in a Snackbar and drops every chip, so the
        // chip list ends empty.
        StubServerRule.waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(G.resources.getString(R.string.category_error),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(0, chips(activity));
    }

    /**
     * Stores a favourite from a kind and an item id. The favourites test below stores kind 1 with
     * item 2 and kind 2 with item 1.
     */
    private static void favorite(int kind, int itemId) {
        StructFavorite favorite = new StructFavorite();
        favorite.setItemKind(kind);
        favorite.setItemId(itemId);
        DBApp.getAppDatabase(G.context).dbAction().addNewFavorite(favorite);
    }

    @Test
    public void theFavouritesScopeSearchesTheFavouritesOfTheCheckedKinds() throws Exception {
        ActivitySearch activity = openWithRows();
        favorite(1, 2);
        favorite(2, 1);
        // Switching to the favourites scope rebuilds the pool from the two stored favourites.
        activity.findViewById(R.id.rbSearchInFavorite).performClick();
        StubServerRule.waitFor(() -> poolSize(activity) == 2);

        // "نماز" is in the title of all three, "مسافر" only in the second ahkam's.
        assertEquals(2, search(activity, "نماز"));
        assertEquals(1, search(activity, "مسافر"));
        // With the ahkam kind unchecked, one favourite is left. It still matches نماز but no
        // longer matches مسافر.
        activity.findViewById(R.id.chbBeineSalatein).performClick();
        StubServerRule.waitFor(() -> poolSize(activity) == 1);
        assertEquals(1, search(activity, "نماز"));
        assertEquals(0, search(activity, "مسافر"));
    }

    @Test
    public void theArabicHadithIsSearched() throws Exception {
        ActivitySearch activity = openWithRows();
        activity.findViewById(R.id.rbSearchInHadisAr).performClick();
        // Both Arabic hadiths begin with إنما, while only the second contains الصلاة.
        assertEquals(2, search(activity, "إنما"));
        assertEquals(1, search(activity, "الصلاة"));
    }

    @Test
    public void theHadithsTranslationIsSearched() throws Exception {
        ActivitySearch activity = openWithRows();
        activity.findViewById(R.id.rbSearchInHadisFr).performClick();
        // Both hadith translations begin with همانا.
        assertEquals(2, search(activity, "همانا"));
        // Also in the book text's title, which has no hadith.
        assertEquals(1, search(activity, "نماز"));
    }
}
