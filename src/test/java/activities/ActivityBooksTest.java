/*
 * Tests the two library screens against a stub server that holds three books in categories 5 and
 * 7. ActivityBooks stores the server's books over the local ones, applies the text edit log, saves
 * and shows the covers, groups the books under headers, and filters them by title.
 * ActivityRahyafte lists the same books flat with each one's download state. Cover downloads are
 * AsyncTasks: holdDownloads swaps their executor for a list so the rows can first be seen with
 * placeholders, and releaseDownloads then runs them.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import database.DBAction;
import database.DBApp;
import database.StructBookDetail;
import database.StructBookText;
import ir.drasatia.app.drasatia.R;
import server.ServerCall;
import server.StubServerRule;

/** The library: ActivityBooks (the dashboard's books tile) and ActivityRahyafte (the drawer's nav_book). */
@RunWith(RobolectricTestRunner.class)
public class ActivityBooksTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Book 1's title here differs from the locally stored one, so the test can see the server's
     * value replace it.
     */
    private static final String BOOKS = "\"books\": ["
            + "{\"book_id\": 1, \"book_name\": \"b1\", \"ttl\": \"احکام روزه\", \"description\": \"\", \"authors\": \"\", \"ctg_id\": 5, \"status\": 1},"
            + "{\"book_id\": 2, \"book_name\": \"b2\", \"ttl\": \"آداب نماز\", \"description\": \"\", \"authors\": \"\", \"ctg_id\": 5, \"status\": 1},"
            + "{\"book_id\": 3, \"book_name\": \"b3\", \"ttl\": \"اخلاق خانواده\", \"description\": \"\", \"authors\": \"\", \"ctg_id\": 7, \"status\": 1}]";

    // The covers are fetched by plain http from app.example and books.example: through the stub.
    // Glide and ServerCall outlive a test's app: Glide would decode into bitmaps an earlier test
    // left in its pool, and ServerCall keeps the DBAction of the database open when it was built,
    // which an earlier test closed (the edit log reads through it). Both are built again here.
    @Before
    public void coversThroughTheStubAndFreshSingletons() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", System.getProperty("stub.port"));
        Glide.tearDown();
        // ServerCall's private static instance field is cleared by reflection; the null receiver
        // works because the field is static.
        Field instance = ServerCall.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void noProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static DBAction db() {
        return DBApp.getAppDatabase(G.context).dbAction();
    }

    /**
     * Every text here belongs to book 1 and has the same body.
     */
    private static void storeText(int serverId, int parentId, String title) {
        StructBookText text = new StructBookText();
        text.setServerId(serverId);
        text.setBookId(1);
        text.setParentId(parentId);
        text.setTitle(title);
        text.setDescription("متن");
        db().addNewBookText(text);
    }

    // Book 1 is stored as a fast-access book already downloaded.
    private static void storeBookOne() {
        StructBookDetail book = new StructBookDetail();
        book.setBookId(1);
        book.setTitle("عنوان قدیم");
        book.setCategory(5);
        book.setAuthors("");
        book.setDescription("");
        book.setFastAccess(true);
        book.setBookDownloaded(true);
        db().addNewBookDetail(book);
        storeText(11, -1, "فصل یک");
    }

    /**
     * A CopyOnWriteArrayList, because tasks are added on the thread that submits them while
     * waitFor lambdas read its size.
     */
    private final List<Runnable> downloads = new CopyOnWriteArrayList<>();

    // The cover downloads (AsyncTasks) wait, as on a slow connection, until released.
    private void holdDownloads() {
        // Each submitted task is only added to the list, not run.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
    }

    private void releaseDownloads() throws InterruptedException {
        // The default executor is restored first, then the held tasks run on a new thread. The
        // join means every held download has finished before the method returns.
        ShadowPausedAsyncTask.overrideExecutor(null);
        Thread run = new Thread(() -> downloads.forEach(Runnable::run));
        run.start();
        run.join();
    }

    /**
     * True only if a cover file exists for each id; with no ids it is true.
     */
    private static boolean coversSaved(int... ids) {
        for (int id : ids) {
            if (!new File(G.picAddress + "book_img_" + id + ".jpg").isFile()) return false;
        }
        return true;
    }

    // The screen shows only a few rows at a time: scrolls the row into view.
    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        StubServerRule.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // The row, in view, shows the cover saved for the book (checked again until the saved file is
    // whole).
    private static boolean showsCover(RecyclerView list, int position, int image, int bookId) {
        // Returns false while the row is unbound or the saved file cannot yet be decoded.
        // Otherwise it compares pixel (5,5) of the saved file with the shown bitmap.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        Bitmap saved = BitmapFactory.decodeFile(G.picAddress + "book_img_" + bookId + ".jpg");
        Drawable cover = row == null ? null : ((ImageView) row.itemView.findViewById(image)).getDrawable();
        return cover instanceof BitmapDrawable && saved != null && saved.getPixel(5, 5) == ((BitmapDrawable) cover).getBitmap().getPixel(5, 5);
    }

    private static String text(RecyclerView list, int position, int id) throws InterruptedException {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theLibraryStoresGroupsAndFiltersTheServersBooksAndAppliesTheEditLog() throws Exception {
        storeBookOne();
        // Texts 12 and 13 sit under chapter 11; the edit log deletes 12 and replaces 13.
        storeText(12, 11, "حذف‌شدنی");
        storeText(13, 11, "پیش از ویرایش");
        // 12 deleted, 13 edited, 99 (not stored here) edited.
        server.start("{" + BOOKS + ", \"book_texts\": [{\"text_id\": 13, \"book_id\": 1, \"p_id\": 11, \"ttl\": \"پس از ویرایش\", \"txt\": \"متن تازه\"}],"
                + " \"book_edits\": [{\"edit_id\": 1, \"item_id\": 12, \"edt_or_del\": \"d\"}, {\"edit_id\": 2, \"item_id\": 13, \"edt_or_del\": \"e\"},"
                + " {\"edit_id\": 3, \"item_id\": 99, \"edt_or_del\": \"e\"}]}");

        // Held before the activity is built, since setup() already queues the cover downloads.
        holdDownloads();
        ActivityBooks activity = Robolectric.buildActivity(ActivityBooks.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rcRahyafte);
        // The list is shown with the placeholders, then the covers come and show.
        StubServerRule.waitFor(() -> db().getBookTextByServerId(13).getTitle().equals("پس از ویرایش")
                && grid.getAdapter().getItemCount() == 6 && grid.findViewHolderForAdapterPosition(1) != null && downloads.size() == 4);
        releaseDownloads();
        // Waits until the covers of all three books are saved and row 1, book 1, shows its saved
        // file.
        StubServerRule.waitFor(() -> coversSaved(1, 2, 3) && showsCover(grid, 1, R.id.imgBookPic, 1));
        assertNull(db().getBookTextByServerId(12));
        // The stored last edit id is 3, the highest in the log, even though item 99 is not stored
        // here.
        assertEquals(3, G.preferences.getInt("LAST_EDITED_BOOK_TEXT", 0));
        StructBookDetail bookOne = db().getBookDetailById(1);
        // The server's title replaced the local one, while the fast-access and downloaded flags
        // were kept.
        assertEquals("احکام روزه", bookOne.getTitle());
        assertTrue(bookOne.isFastAccess() && bookOne.isBookDownloaded());

        SwipeRefreshLayout pull = activity.findViewById(R.id.pullTorefreshRahyafte);
        ActivityBeineSalateinTest.pullDown(pull);
        StubServerRule.waitFor(() -> !pull.isRefreshing());
        assertEquals(6, grid.getAdapter().getItemCount());
        // Even positions are headers and odd positions are book names. Book 1 appears only under
        // the fast-access header, though its category is 5, so the category 5 header holds only
        // book 2.
        String[] rows = {G.resources.getString(R.string.book_ctg_fast_access), "احکام روزه", G.resources.getString(R.string.book_ctg_5),
                "آداب نماز", G.resources.getString(R.string.book_ctg_7), "اخلاق خانواده"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], text(grid, i, i % 2 == 0 ? R.id.txtHeader : R.id.txtBookName));
        }

        EditText search = activity.findViewById(R.id.edtSearchTitle);
        // A two-character term is rejected with a snackbar.
        search.setText("نم");
        activity.findViewById(R.id.imgSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(G.resources.getString(R.string.error_short_character),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // This filter runs without a click: one header and book 2 remain. The longer term matches
        // nothing and shows the no-result text in txtError.
        search.setText("نماز");
        assertEquals(2, grid.getAdapter().getItemCount());
        search.setText("نمازها");
        TextView error = activity.findViewById(R.id.txtError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(G.resources.getString(R.string.no_result_for_search), error.getText().toString());
    }

    @Test
    public void theBookListShowsTheServersBooksWithTheirCoversAndDownloadState() throws Exception {
        storeBookOne();
        server.start("{" + BOOKS + "}");

        holdDownloads();
        // The flat list has one row per book and no headers, and four downloads are held here too.
        ActivityRahyafte activity = Robolectric.buildActivity(ActivityRahyafte.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcRahyafte);
        // The list is shown with the placeholders, then the covers come and show.
        StubServerRule.waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null && downloads.size() == 4);
        releaseDownloads();
        // Row 1 is book 2, whose saved cover must be shown.
        StubServerRule.waitFor(() -> showsCover(list, 1, R.id.imgPic, 2));
        assertEquals("احکام روزه", text(list, 0, R.id.txtBookName));
        // Book 1 was stored as downloaded and book 2 was not, so their rows differ.
        assertEquals(G.resources.getString(R.string.book_is_downloaded), text(list, 0, R.id.txtDownload));
        assertEquals(G.resources.getString(R.string.book_is_not_downloaded), text(list, 1, R.id.txtDownload));

        EditText search = activity.findViewById(R.id.edtSearchTitle);
        // Here one character is already too short; the accepted term leaves only book 3 after the
        // search click.
        search.setText("ا");
        activity.findViewById(R.id.imgSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(G.resources.getString(R.string.error_short_character),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        search.setText("اخلاق");
        activity.findViewById(R.id.imgSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
