/*
 * Tests ActivityBookDetail, opened for book 1, against a stub server and the Room store. It covers
 * downloading a book's texts only when online with a login token, the info sheet and its cover,
 * the tree of texts, the text-size sheet, chip search, switching to the level-by-level list after
 * a confirmation, back navigation, and both sheets surviving a stop and restart or a recreation.
 * The static helpers storeBook, storeTexts, open and row are public, so other tests can reuse
 * them. Loads run off the main thread, so checks either poll with StubServerRule.waitFor or idle
 * the main looper.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.time.Duration;

import adapters.AdapterBookDetailsTreeView;
import adapters.AdapterRahyafteDetails;
import database.DBAction;
import database.DBApp;
import database.StructBookDetail;
import database.StructBookText;
import dialogs.BookDetailBottomSheetDialog;
import dialogs.RahyafteDialog;
import dialogs.SetTextSizeBottomSheetDialog;
import ir.drasatia.app.drasatia.R;
import server.API;
import server.ApiInterface;
import server.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ActivityBookDetailTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    // Chapter 11 holds section 12, which holds question 13; chapter 14 stands alone.
    public static final String TEXTS = "\"book_texts\": ["
            + "{\"text_id\": 11, \"book_id\": 1, \"p_id\": -1, \"ttl\": \"فصل اول\", \"txt\": \"مقدمه فصل\"},"
            + "{\"text_id\": 12, \"book_id\": 1, \"p_id\": 11, \"ttl\": \"باب نخست\", \"txt\": \"متن باب نخست\"},"
            + "{\"text_id\": 13, \"book_id\": 1, \"p_id\": 12, \"ttl\": \"مسئله یک\", \"txt\": \"متن مسئله یک درباره نماز\"},"
            + "{\"text_id\": 14, \"book_id\": 1, \"p_id\": -1, \"ttl\": \"فصل دوم\", \"txt\": \"متن فصل دوم درباره نماز\"}]";
    /**
     * One book with id 1 and category 5, carrying the same title, description and authors that
     * storeBook stores.
     */
    public static final String BOOK = "\"books\": [{\"book_id\": 1, \"book_name\": \"b1\", \"ttl\": \"احکام نماز\", \"description\": \"شرح کوتاه کتاب\","
            + " \"authors\": \"نویسنده نمونه\", \"ctg_id\": 5, \"status\": 1}]";

    // The info sheet's cover is fetched by plain http from books.example: through the stub, by a
    // fresh Glide (one left from an earlier test would decode into the bitmaps it pooled).
    @Before
    public void coversThroughTheStub() {
        // Plain-http connections go through the stub at the port given by the stub.port system
        // property. If that property is absent, setProperty throws NullPointerException.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", System.getProperty("stub.port"));
        Glide.tearDown();
    }

    @After
    public void noProxy() {
        // Cleared after each test so later tests do not connect through the stub.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Looked up on each call rather than held in a field.
     */
    private static DBAction db() {
        return DBApp.getAppDatabase(G.context).dbAction();
    }

    /**
     * Stores book 1 with no texts and without the downloaded flag, which is the state the download
     * test starts from.
     */
    public static void storeBook() {
        StructBookDetail book = new StructBookDetail();
        book.setBookId(1);
        book.setTitle("احکام نماز");
        book.setDescription("شرح کوتاه کتاب");
        book.setAuthors("نویسنده نمونه");
        book.setCategory(5);
        db().addNewBookDetail(book);
    }

    // A book whose texts are stored is a downloaded one. They are stored newest first, as a whole
    // book arrives.
    public static void storeTexts() {
        // Pairs of server id and parent id, where -1 marks a top-level text. The tree is the same
        // as in TEXTS.
        int[][] tree = {{11, -1}, {12, 11}, {13, 12}, {14, -1}};
        String[][] texts = {{"فصل اول", "مقدمه فصل"}, {"باب نخست", "متن باب نخست"}, {"مسئله یک", "متن مسئله یک درباره نماز"},
                {"فصل دوم", "متن فصل دوم درباره نماز"}};
        // Runs from the last index, so text 14 is inserted first and 11 last. Local ids therefore
        // run opposite to the tree order, and the tests check the screen still shows the tree's
        // order.
        for (int i = tree.length - 1; i >= 0; i--) {
            StructBookText text = new StructBookText();
            text.setServerId(tree[i][0]);
            text.setParentId(tree[i][1]);
            text.setBookId(1);
            text.setTitle(texts[i][0]);
            text.setDescription(texts[i][1]);
            db().addNewBookText(text);
        }
        // storeBook must have run first, since the stored book is read back here and updated.
        StructBookDetail book = db().getBookDetailById(1);
        book.setBookDownloaded(true);
        db().updateBookDetail(book);
    }

    /**
     * The extra bookId selects book 1, and setup() takes the activity through create, start and
     * resume.
     */
    private static ActivityController<ActivityBookDetail> screen() {
        return Robolectric.buildActivity(ActivityBookDetail.class, new Intent(G.context, ActivityBookDetail.class).putExtra("bookId", 1))
                .setup();
    }

    public static ActivityBookDetail open() {
        return screen().get();
    }

    /**
     * Only a few rows are bound at a time, so this scrolls to the row and waits for its holder
     * before returning the view.
     */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        StubServerRule.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) throws InterruptedException {
        return ((TextView) row(list, position).findViewById(R.id.txtTitle)).getText().toString();
    }

    /**
     * Returns the first attached fragment of the given class. If none is attached, it throws
     * AssertionError so the test fails with the class name.
     */
    private static <T extends Fragment> T shown(ActivityBookDetail activity, Class<T> kind) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) return kind.cast(fragment);
        }
        throw new AssertionError(kind.getSimpleName() + " not shown");
    }

    /**
     * The main looper is idled after the click so the work the search posts has run before the
     * caller asserts.
     */
    private static void search(ActivityBookDetail activity, String term) {
        ((EditText) activity.findViewById(R.id.edtSearchTitle)).setText(term);
        activity.findViewById(R.id.imgSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBookNotYetDownloadedIsDownloadedWithTheTokenOnlyOnline() throws Exception {
        // The book is stored but has no texts, so the screen tries to download them.
        storeBook();
        // The stub also holds a user whose name and password are used for the login below.
        server.start("{" + BOOK + ", " + TEXTS + ", \"users\": [{\"user\": \"ali\", \"pass\": \"1234\", \"full_name\": \"علی\"}]}");
        ConnectivityManager connectivity = (ConnectivityManager) G.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the screen shows the cannot-get-data toast and stores no texts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open();
        StubServerRule.waitFor(() -> ShadowToast.showedToast(G.resources.getString(R.string.we_cant_get_date_try_later)));
        assertEquals(0, db().getBookTextCountByBookId(1));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Restores the network, logs in synchronously through Retrofit's execute(), and saves the
        // returned token under TOKEN before the screen is opened again.
        G.addStringToPrefreces("TOKEN", API.getClient().create(ApiInterface.class).login("ali", "1234", G.validator()).execute().body().getToken());
        // On a device Retrofit calls back on the main thread, where an exception stops the app;
        // here it calls back on OkHttp's threads and only prints what a callback throws.
        ByteArrayOutputStream thrown = new ByteArrayOutputStream();
        // System.err is swapped to capture anything a callback prints. The finally block restores
        // it even if the wait fails.
        PrintStream err = System.err;
        System.setErr(new PrintStream(thrown, true));
        try {
            RecyclerView list = open().findViewById(R.id.rcList);
            // Waits until all four texts are stored, the book is flagged downloaded and the list
            // shows four rows.
            StubServerRule.waitFor(() -> db().getBookTextCountByBookId(1) == 4 && db().getBookDetailById(1).isBookDownloaded()
                    && list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
            // Position 2 holds text 13, which follows its section 12 inside chapter 11.
            assertEquals("مسئله یک", title(list, 2));
        } finally {
            System.setErr(err);
        }
        // The captured output is the assertion message, so a failure shows what was printed.
        assertFalse(thrown.toString(), thrown.toString().contains("Exception"));
    }

    @Test
    public void aStoredBookShowsItsInfoAndReadsAsATreeThatChipsFilterAtTheChosenSize() throws Exception {
        storeBook();
        storeTexts();
        // Added to the first chapter after the second chapter, so its id comes after that one's.
        StructBookText later = new StructBookText();
        later.setServerId(15);
        later.setParentId(11);
        later.setBookId(1);
        later.setTitle("باب دوم");
        later.setDescription("متن باب دوم");
        db().addNewBookText(later);
        server.start("{" + BOOK + ", " + TEXTS + "}");
        ActivityBookDetail activity = open();
        // Idles a full second, because the info sheet is checked only after that time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View sheet = shown(activity, BookDetailBottomSheetDialog.class).getView();
        assertEquals("احکام نماز", ((TextView) sheet.findViewById(R.id.txtBookName)).getText().toString());
        assertEquals("شرح کوتاه کتاب", ((TextView) sheet.findViewById(R.id.txtBookInformation)).getText().toString());
        assertEquals(G.resources.getString(R.string.author_is, "نویسنده نمونه"), ((TextView) sheet.findViewById(R.id.txtAuthor)).getText().toString());
        ImageView cover = sheet.findViewById(R.id.imgPic);
        StubServerRule.waitFor(() -> cover.getDrawable() instanceof BitmapDrawable);
        // Compares one pixel of the shown cover with the same image decoded straight from the
        // stub. This assumes the image is at least six pixels on each side.
        assertEquals(BitmapFactory.decodeStream(new URL("http://books.example/img/asset/book_img_1.jpg").openStream()).getPixel(5, 5),
                ((BitmapDrawable) cover.getDrawable()).getBitmap().getPixel(5, 5));
        // Dismissed so the list beneath can be checked.
        shown(activity, BookDetailBottomSheetDialog.class).dismiss();

        RecyclerView list = activity.findViewById(R.id.rcList);
        // Five rows: the four texts plus text 15. The order is 11, 12, 13, 15, 14, so text 15 sits
        // under chapter 11 ahead of chapter 14 even though it was stored after it.
        StubServerRule.waitFor(() -> list.getAdapter() instanceof AdapterBookDetailsTreeView && list.getAdapter().getItemCount() == 5);
        assertEquals("فصل اول", title(list, 0));
        assertEquals("مسئله یک", title(list, 2));
        assertEquals("باب دوم", title(list, 3));

        activity.findViewById(R.id.imgZoom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sizes = shown(activity, SetTextSizeBottomSheetDialog.class).getView();
        // One zoom-in step, after idling 400 ms, followed by done is expected to store 20 under
        // BOOK_FONT_SIZE.
        sizes.findViewById(R.id.imgZoomIn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Kept to detect that the list gets a new adapter for the new size.
        RecyclerView.Adapter<?> before = list.getAdapter();
        sizes.findViewById(R.id.cvDone).performClick();
        assertEquals(20f, G.preferences.getFloat(ActivityBookDetail.BOOK_FONT_SIZE, 0), 0.01f);
        StubServerRule.waitFor(() -> list.getAdapter() != before);
        TextView first = row(list, 0).findViewById(R.id.txtTitle);
        // getTextSize is in pixels; dividing by scaledDensity gives the size in sp.
        assertEquals(20f, first.getTextSize() / G.resources.getDisplayMetrics().scaledDensity, 0.01f);
        // Shown again, the texts keep the tree's order.
        assertEquals("فصل دوم", title(list, 4));

        // A two-character term is rejected with a snackbar and adds no chip.
        search(activity, "نم");
        assertEquals(G.resources.getString(R.string.error_short_character),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The longer term adds one chip and leaves the two texts whose body contains it, 13 and
        // 14, still in tree order.
        search(activity, "نماز");
        assertEquals(1, ((ChipGroup) activity.findViewById(R.id.chipGroup)).getChildCount());
        StubServerRule.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("مسئله یک", title(list, 0));
        assertEquals("فصل دوم", title(list, 1));
    }

    @Test
    public void aBookLeftWithinASecondShowsItsInfoOnReturn() throws Exception {
        storeBook();
        storeTexts();
        server.start("{" + BOOK + "}");
        // The activity is left before the one-second wait has passed in the foreground. The wait
        // then runs while it is stopped, and the info sheet must still appear once it resumes.
        ActivityController<ActivityBookDetail> screen = screen();
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        shown(screen.get(), BookDetailBottomSheetDialog.class);
    }

    @Test
    public void bothSheetsComeBackAfterARotation() throws Exception {
        storeBook();
        storeTexts();
        server.start("{" + BOOK + "}");
        ActivityController<ActivityBookDetail> screen = screen();
        // The info sheet is up after a second; the size sheet is then opened so both are showing
        // before the recreation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.get().findViewById(R.id.imgZoom).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = shown(screen.get(), BookDetailBottomSheetDialog.class).getView();
        assertEquals("احکام نماز", ((TextView) sheet.findViewById(R.id.txtBookName)).getText().toString());
        View sizes = shown(screen.get(), SetTextSizeBottomSheetDialog.class).getView();
        // The restored size sheet still works, storing 20 just as in a fresh one.
        sizes.findViewById(R.id.imgZoomIn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        sizes.findViewById(R.id.cvDone).performClick();
        assertEquals(20f, G.preferences.getFloat(ActivityBookDetail.BOOK_FONT_SIZE, 0), 0.01f);
    }

    @Test
    public void theListAsksBeforeDroppingTheChipsAndGoesDownOnATapAndUpOnBack() throws Exception {
        storeBook();
        storeTexts();
        server.start("{" + BOOK + ", " + TEXTS + "}");
        ActivityBookDetail activity = open();
        RecyclerView list = activity.findViewById(R.id.rcList);
        StubServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        search(activity, "نماز");
        StubServerRule.waitFor(() -> list.getAdapter().getItemCount() == 2);

        RecyclerView.Adapter<?> tree = list.getAdapter();
        // The adapter changes at once, but the view kind stays 1 until the dialog's positive
        // button is pressed.
        activity.findViewById(R.id.imgView).performClick();
        StubServerRule.waitFor(() -> list.getAdapter() != tree);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, G.preferences.getInt("BOOK_VIEW_KIND", 1));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming clears the chips, stores view kind 2 and shows the two top-level texts in an
        // AdapterRahyafteDetails.
        assertEquals(0, ((ChipGroup) activity.findViewById(R.id.chipGroup)).getChildCount());
        assertEquals(2, G.preferences.getInt("BOOK_VIEW_KIND", 1));
        StubServerRule.waitFor(() -> list.getAdapter() instanceof AdapterRahyafteDetails && list.getAdapter().getItemCount() == 2);

        // Tapping chapter 11 goes down one level to its one child, section 12. The first back goes
        // up to two rows and keeps the activity; the second back finishes it.
        row(list, 0).findViewById(R.id.layoutRoot).performClick();
        StubServerRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("باب نخست", ((TextView) row(list, 0).findViewById(R.id.txtBookName)).getText().toString());
        activity.onBackPressed();
        StubServerRule.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Stores view kind 2 before opening, so the screen starts in the level-by-level list with the
     * two top-level texts.
     */
    private ActivityBookDetail openAsList() throws Exception {
        storeBook();
        storeTexts();
        server.start("{" + BOOK + ", " + TEXTS + "}");
        G.addIntToPrefreces("BOOK_VIEW_KIND", 2);
        ActivityBookDetail activity = open();
        RecyclerView list = activity.findViewById(R.id.rcList);
        StubServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return activity;
    }

    private static String name(RecyclerView list, int position) throws InterruptedException {
        return ((TextView) row(list, position).findViewById(R.id.txtBookName)).getText().toString();
    }

    @Test
    public void theListShowsTheTextsInTheTreesOrder() throws Exception {
        RecyclerView list = openAsList().findViewById(R.id.rcList);
        assertEquals("فصل اول", name(list, 0));
        assertEquals("فصل دوم", name(list, 1));
    }

    @Test
    public void backAfterATextWithoutChildrenGoesUpOneLevel() throws Exception {
        ActivityBookDetail activity = openAsList();
        RecyclerView list = activity.findViewById(R.id.rcList);
        // Row 1 is chapter 14, which has no children. Tapping it shows a RahyafteDialog and stays
        // on the same level, so one back after dismissing it finishes the activity.
        row(list, 1).findViewById(R.id.layoutRoot).performClick();
        StubServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RahyafteDialog);
        ShadowDialog.getLatestDialog().dismiss();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
