/*
 * Fills the app database through DBAction with rows for each bottom-bar page of ActivityMain, then
 * switches pages with the BottomNavigationView and counts each page's RecyclerView items. The page
 * helper selects a navigation item and returns the view of the fragment that ViewPagerAdapter
 * holds at the pager's current position, so selecting an item must move the pager. The ahkam and
 * books pages are also pulled to refresh against the stub server, and the counts before and after
 * show the rows the refresh adds. A second test reads the three texts a book card shows.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import database.DBAction;
import database.DBApp;
import database.StructBookDetail;
import database.StructBookText;
import database.StructNotification;
import database.StructPersonal;
import ir.drasatia.app.drasatia.NonSwipeableViewPager;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;

/** ActivityMain, the fragment host opened by its explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Each call fetches DBAction from DBApp.getAppDatabase with G.context, and every row in these
     * tests is stored through it.
     */
    private static DBAction db() {
        return DBApp.getAppDatabase(G.context).dbAction();
    }

    /**
     * Stores a top-level text (parentId -1) of the given book, titled from its server id, so
     * serverId 11 gives the title فصل 11 that the card test later expects as a chapter name.
     */
    private static void storeText(int serverId, int bookId) {
        StructBookText text = new StructBookText();
        text.setServerId(serverId);
        text.setBookId(bookId);
        text.setParentId(-1);
        text.setTitle("فصل " + serverId);
        db().addNewBookText(text);
    }

    private static View page(ActivityMain activity, int item) {
        NonSwipeableViewPager pager = activity.findViewById(R.id.viewpager);
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(item);
        // Reads the fragment at the pager's current item, so this relies on setSelectedItemId
        // having already switched the pager to the chosen page.
        return ((ActivityMain.ViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static int rows(View page, int list) {
        return ((RecyclerView) page.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * Pulls the page's SwipeRefreshLayout down and waits until it stops refreshing, which is the
     * point where the stub server's answer has been applied to the list.
     */
    private static void refreshes(View page, int pull) throws Exception {
        SwipeRefreshLayout layout = page.findViewById(pull);
        ActivityBeineSalateinTest.pullDown(layout);
        StubServerRule.waitFor(() -> !layout.isRefreshing());
    }

    @Test
    public void theBottomBarShowsEachFragmentsStoredRowsAndTheAhkamAndBooksPagesRefresh() throws Exception {
        // One stored ahkam row, and one book with one text. The text stored for book 2 has no book
        // detail yet, so only book 1 is listed at first.
        ActivityDashboard2Test.store(1, "140001011");
        StructBookDetail book = new StructBookDetail();
        book.setBookId(1);
        book.setTitle("کتاب یک");
        db().addNewBookDetail(book);
        storeText(11, 1);
        storeText(21, 2);
        // One notification and one personal note give each of the last two pages exactly one row.
        db().addNewNotification(new StructNotification(1, 7, 5, 1403, "اعلان", "متن", ""));
        StructPersonal personal = new StructPersonal();
        personal.setTitle("یادداشت");
        personal.setMonasebat("");
        db().addNewPersonal(personal);
        // The stub serves the ahkam built by ahkamJson and two books, ids 1 and 2, where book 2 is
        // not yet in the database.
        server.start("{" + ActivityDashboard2Test.ahkamJson(1, 3, "", 0) + ", \"books\": [{\"book_id\": 1, \"ttl\": \"کتاب یک\"}, {\"book_id\": 2, \"ttl\": \"کتاب دو\"}]}");
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();

        View ahkamPage = page(activity, R.id.navigation_home);
        assertEquals(G.resources.getString(R.string.title_ahkame_bein_slatein), activity.getTitle().toString());
        // Before the pull only the one stored ahkam row is listed, and after the refresh the
        // stub's data brings the count to 3.
        assertEquals(1, rows(ahkamPage, R.id.rcBaineSalatein));
        refreshes(ahkamPage, R.id.pullTorefreshBaineSalatein);
        assertEquals(3, rows(ahkamPage, R.id.rcBaineSalatein));

        // Book 2 comes with the refresh, and with it its stored text.
        View books = page(activity, R.id.navigation_rahyafte);
        assertEquals(G.resources.getString(R.string.title_rahyafte), activity.getTitle().toString());
        // Only book 1 is listed before the pull, and the refreshed list holds both books.
        assertEquals(1, rows(books, R.id.rcRahyafte));
        refreshes(books, R.id.pullTorefreshRahyafte);
        assertEquals(2, rows(books, R.id.rcRahyafte));

        View notifications = page(activity, R.id.navigation_notification);
        assertEquals(G.resources.getString(R.string.title_notifications), activity.getTitle().toString());
        assertEquals(1, rows(notifications, R.id.rcNotification));

        View personals = page(activity, R.id.navigation_personal);
        assertEquals(G.resources.getString(R.string.title_personal), activity.getTitle().toString());
        assertEquals(1, rows(personals, R.id.rcPersonal));
    }

    /**
     * Checks the three texts of a book card: book name, chapter and subject.
     */
    @Test
    public void aBookCardNamesItsBookChapterAndSubject() {
        StructBookDetail book = new StructBookDetail();
        book.setBookId(1);
        book.setBookName("آشنایی با احکام نماز");
        db().addNewBookDetail(book);
        storeText(11, 1);
        StructBookText lesson = new StructBookText();
        lesson.setServerId(12);
        lesson.setBookId(1);
        // Parent 11 makes this lesson a child of the top-level text stored just above, whose title
        // فصل 11 is the chapter the card must show.
        lesson.setParentId(11);
        lesson.setTitle("درس ۱");
        db().addNewBookText(lesson);
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();

        RecyclerView list = page(activity, R.id.navigation_rahyafte).findViewById(R.id.rcRahyafte);
        // idle runs the layout posted to the main looper, so view holders exist for the positions
        // read below.
        shadowOf(Looper.getMainLooper()).idle();
        // The lesson's card sits at adapter position 1. Its book name comes from the book detail,
        // its chapter from the parent text with server id 11, and its subject from the lesson's
        // own title.
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("آشنایی با احکام نماز", ((TextView) card.findViewById(R.id.txtBookName)).getText().toString());
        assertEquals("فصل 11", ((TextView) card.findViewById(R.id.txtSeason)).getText().toString());
        assertEquals("درس ۱", ((TextView) card.findViewById(R.id.txtSubject)).getText().toString());
        // Only one of the two stored texts has a parent, and the row at position 0 must show an
        // empty chapter field.
        assertEquals("", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtSeason)).getText().toString());
    }
}
