/*
 * Shows the locally stored book list in a vertical RecyclerView, refreshes it from the server, and
 * fetches missing cover images into the app's picture folder. onCreate wires the toolbar, drawer,
 * search box and pull-to-refresh, then starts the server calls and shows the database contents
 * right away. Every server result, finished download or granted permission ends in loadBooks,
 * which rereads the database and replaces the adapter. allBooks holds the last database read and
 * filteredBooks the last search result. permissionGranted is shared between the storage permission
 * callback and the image download pass.
 */
package activities;

import adapters.AdapterRahyafteFinal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import database.DBApp;
import database.StructBookDetail;

import ir.drasatia.app.drasatia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.OnServerResponseListener;

import server.DownloadListener;
import server.DownloadTask;
import server.ServerCall;

public class ActivityRahyafte extends ActivityEnhance {

    public String TAG = getClass().getSimpleName();
    private RecyclerView bookList;
    private Toolbar toolbar;
    private SwipeRefreshLayout refreshLayout;
    ProgressBar progressBar;
    TextView errorText;
    EditText searchEdit;
    OnServerResponseListener refreshListener, changesListener;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Filled only by loadBooks from the database; the search and clear-search paths read it but
     * never change it.
     */
    private ArrayList<StructBookDetail> allBooks = new ArrayList<>();
    private ArrayList<StructBookDetail> filteredBooks = new ArrayList<>();
    /**
     * Written by the Dexter permission callback and read at the start of each
     * downloadMissingImages pass; it stays false until the user grants storage access.
     */
    boolean permissionGranted;

    /**
     * Scales by densityDpi / 160, e.g. 10 dp at 480 dpi gives 10 * 3 = 30 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Inverse of convertDpToPixel: 30 px at 480 dpi gives 30 / 3 = 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Scans every book in the database and starts a download for each cover image whose file is
     * absent, but only when online. Below API 30, without permission, it asks for permission at
     * most once per pass. If the user grants it, the callback runs this method again to download
     * the rest.
     */
    private void downloadMissingImages() {
        List<StructBookDetail> books = DBApp.getAppDatabase(G.context).dbAction().getAllBookDetail();
        // Copied once at the start, so a grant that arrives during this loop only takes effect on
        // the next pass.
        boolean granted = permissionGranted;
        boolean requested = false;

        for (StructBookDetail book : books) {

            String url = "http://books.example/img/asset/book_img_" + book.getBookId() + ".jpg";
            String address = G.picAddress + "book_img_" + book.getBookId() + ".jpg";
            File file = new File(address);

            if (!file.exists()) {

                if (G.isOnline()) {
                    // From API 30 on, no storage permission is requested before downloading
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        downloadBookImage(book.getBookId());
                    else if (granted)
                        downloadBookImage(book.getBookId());
                    else if (!requested) {
                        requested = true;
                        requestPermissionAndDownload(book.getBookId());
                    }
                }
            }
        }
        // Runs whether or not any download started, so the list always reflects the current
        // database after a pass.
        loadBooks();
    }

    /**
     * Keeps books whose title contains the typed text as an exact, case-sensitive substring, then
     * shows them with the search text passed to the adapter. The search button only calls this for
     * text of two or more characters.
     */
    private void filterBooks() {

        filteredBooks.clear();
        String search_key = searchEdit.getText().toString();

        for (StructBookDetail book : allBooks) {
            if (book.getTitle().contains(search_key))
                filteredBooks.add(book);
        }
        showBooks(filteredBooks, search_key);
    }

    /**
     * Starts one asynchronous DownloadTask that saves the cover from the server to the local path
     * the scan checks. Progress, error and cancel are ignored, so a failed image is simply tried
     * again on a later pass.
     */
    private void downloadBookImage(int bookId) {

        DownloadListener listener = new DownloadListener() {

            @Override
            public void onUpdateProgress(int percent) {
            }

            @Override
            public void onFinished() {
                // Runs on the main thread once the cover is saved: the list shows it.
                loadBooks();
            }

            @Override
            public void onError(String downloadError) {
            }

            @Override
            public void onCanceled() {
            }
        };

        String url = "http://books.example/img/asset/book_img_" + bookId + ".jpg";
        String address = G.picAddress + "book_img_" + bookId + ".jpg";
        DownloadTask downloadTask = new DownloadTask(G.context, address, listener);
        downloadTask.execute(url);
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through Dexter. The result comes back through the listener
     * rather than a return value.
     */
    private void requestPermissionAndDownload(int bookId) {

        permissionGranted = false;

        Dexter.withActivity(G.currentActivity).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE").
                withListener(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system dialog without showing any explanation
                        // first.
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        // Saved in the field so the follow-up downloadMissingImages pass sees the
                        // grant and downloads without asking again.
                        permissionGranted = report.areAllPermissionsGranted();

                        if (!permissionGranted)
                            Toast.makeText(G.context, R.string.permission_deny, Toast.LENGTH_LONG).show();
                        else
                            downloadMissingImages();
                    }
                }).

                onSameThread().withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

                Log.e("Dexter", "There was an error: " + error.toString());
            }

        }).check();
    }

    /**
     * Converts the screen width to dp and allows one 200 dp column per slot. For example, 1080 px
     * at density 2.625 gives about 411 dp. The int cast applies before the division, so 411 / 200
     * = 2.
     */
    private int calculateColumnCount() {

        DisplayMetrics displayMetrics = G.context.getResources().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        float density = displayMetrics.density;

        float widthPixels = displayMetrics.widthPixels;
        float widthDpi = (widthPixels / density);

        Log.e("LOG", "width  is : " + widthDpi);

        return (int) widthDpi / 200;
    }

    /**
     * Uses the focused view's window to hide the soft keyboard. When nothing has focus it
     * substitutes a fresh View so the call still has an object to take a token from.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) G.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = G.currentActivity.getCurrentFocus();
        if (view == null) {
            view = new View(G.currentActivity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Rebuilds allBooks from the database and marks each book as downloaded when it has at least
     * one text row. It clears every downloading flag, because the entries are fresh objects from
     * the query. An empty database shows the error text instead. It always ends by showing the
     * full list with no search term and stopping the refresh spinner.
     */
    private void loadBooks() {

        allBooks.clear();
        progressBar.setVisibility(View.GONE);

        allBooks.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllBookDetail());

        if (allBooks.size() == 0)
            errorText.setVisibility(View.VISIBLE);
        else {
            errorText.setVisibility(View.GONE);

            for (StructBookDetail book : allBooks) {

                book.setDownloading(false);
                int count = DBApp.getAppDatabase(G.context).dbAction().getBookTextCountByBookId(book.getBookId());

                if (count == 0)
                    book.setBookDownloaded(false);
                else
                    book.setBookDownloaded(true);
            }
        }

        Log.e("LOG", "Column is : " + calculateColumnCount());
        showBooks(allBooks, "");
        refreshLayout.setRefreshing(false);
    }

    private void setupToolbar() {

        // The toolbar field must be set before createDrawerToggle, which passes it to the toggle.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setFitsSystemWindows(false);
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);//for back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//for back button
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        drawerLayout = findViewById(R.id.drawer_layout);

        navigationView = findViewById(R.id.nvView);
        drawerToggle = createDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);

        setupNavigation(navigationView);

        setTitle(R.string.library_title);

        View headerView = navigationView.getHeaderView(0);
        TextView textView = headerView.findViewById(R.id.txtUserName);

        String userName = G.preferences.getString("NAME", "");
        String token = G.preferences.getString("TOKEN", "");

        // The login greeting replaces the header text only when both the saved name and token are
        // longer than five characters; otherwise the layout's own text stays.
        if (userName.length() > 5 && token.length() > 5) {
            textView.setText(G.resources.getString(R.string.successful_login, userName));
        }
    }

    /**
     * Builds a new adapter on every call instead of updating the old one, so any scroll position
     * is lost unless the caller restores it.
     */
    private void showBooks(ArrayList<StructBookDetail> books, String search) {

        AdapterRahyafteFinal adapter = new AdapterRahyafteFinal(books, search);
        bookList.setAdapter(adapter);
    }

    private void setupNavigation(NavigationView navigationView) {

        Menu menu = navigationView.getMenu();
        // Marks this screen's entry as the current one in the drawer.
        menu.findItem(R.id.nav_book).setChecked(true);

        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        selectDrawerItem(menuItem);
                        // Returning true makes the navigation view display the tapped item as
                        // selected.
                        return true;
                    }
                });
    }

    private ActionBarDrawerToggle createDrawerToggle() {
        return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    }

    private void showSnackbar(String msg) {
        Snackbar snackbar = Snackbar.make(bookList, msg, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the drawer toggle's indicator matches the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupToolbar has to run after setContentView, because it looks up the toolbar, drawer
        // and navigation views in this layout.
        setContentView(R.layout.activity_rahyaft);

        setupToolbar();

        bookList = findViewById(R.id.rcRahyafte);
        LinearLayoutManager layoutManager = new LinearLayoutManager(G.context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        bookList.setHasFixedSize(true);

        progressBar = findViewById(R.id.progress);
        errorText = findViewById(R.id.txtError);
        searchEdit = findViewById(R.id.edtSearchTitle);

        ImageView searchImg = findViewById(R.id.imgSearch);

        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                String searchWord = searchEdit.getText().toString();

                if (searchWord.length() == 0) {
                    filteredBooks.clear();
                    filteredBooks.addAll(allBooks);
                    showBooks(allBooks, "");
                }
            }
        });

        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard();
                // Requires at least two characters; one or zero characters shows a snackbar
                // instead of filtering.
                if (searchEdit.getText().toString().length() > 1) {
                    filterBooks();
                } else {
                    String message = G.resources.getString(R.string.error_short_character);
                    showSnackbar(message);
                }

            }
        });

        bookList.setLayoutManager(layoutManager);

        refreshLayout = findViewById(R.id.pullTorefreshRahyafte);
        refreshLayout.setColorSchemeColors(G.resources.getColor(R.color.colorPrimaryDark));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // refreshListener is read when the swipe happens, so its assignment below is in
                // place by then.
                if (G.isOnline())
                    ServerCall.prepare(G.context).getBooks(refreshListener);
                else {
                    // Offline, the spinner is stopped at once, since no server callback will
                    // arrive to stop it.
                    refreshLayout.setRefreshing(false);
                    Toast.makeText(G.context, R.string.internet_connection_description, Toast.LENGTH_LONG).show();
                }
            }
        });

        refreshListener = new OnServerResponseListener() {
            @Override
            public void onProgress() {
            }

            @Override
            public void onUpdated(int updatedNumber) {

                // Server callbacks are posted to G.HANDLER so that the view and adapter work below
                // runs on the handler's thread.
                G.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {

                        // Read before loadBooks installs a new adapter, then restored so the user
                        // keeps their place in the list.
                        int position = ((LinearLayoutManager) bookList.getLayoutManager()).findFirstVisibleItemPosition();

                        progressBar.setVisibility(View.GONE);
                        loadBooks();
                        bookList.scrollToPosition(position);
                        // Picks up covers for any books the update added; this pass also calls
                        // loadBooks again once it ends.
                        downloadMissingImages();
                    }
                });
            }

            @Override
            public void onNoUpdateAvailable() {
                G.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onFailed() {

                G.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        Snackbar.make(bookList, R.string.there_is_problem_in_downloading, Snackbar.LENGTH_LONG).
                                setAction(R.string.try_again, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Retry sends the same request with the same listener, so
                                        // a new failure shows this snackbar again.
                                        ServerCall.prepare(G.context).getBooks(refreshListener);
                                    }
                                }).setActionTextColor(G.resources.getColor(android.R.color.holo_red_light)).show();
                    }
                });
            }
        };

        changesListener = new OnServerResponseListener() {
            @Override
            public void onProgress() {
            }

            @Override
            public void onUpdated(int updatedNumber) {
            }

            @Override
            public void onNoUpdateAvailable() {
            }

            @Override
            public void onFailed() {
            }
        };

        if (G.isOnline()) {
            // Runs after refreshListener is assigned, because the call receives the field's
            // current value.
            ServerCall.prepare(G.context).getBooks(refreshListener);
            ServerCall.prepare(G.context).getBooksChanges(changesListener);
        }

        // Shows what the database already holds without waiting for the server; the server result
        // reloads the list when it arrives.
        loadBooks();
        downloadMissingImages();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item opens its screen and returns true; any other id is left to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.action_search:
                goToClass(ActivitySearch.class);
                return true;
            case R.id.action_favorite:
                goToClass(ActivityFavorite.class);
                return true;
            case R.id.action_setting:
                goToClass(ActivitySetting.class);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after state restoration so the toggle's icon matches whether the drawer is open.
        drawerToggle.syncState();
    }

    public void selectDrawerItem(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                goToClass(ActivityDashboard2.class);
                break;
            case R.id.nav_favorite:
                goToClass(ActivityFavorite.class);
                break;
            case R.id.nav_personal:
                goToClass(ActivityPersonal.class);
                break;
            case R.id.nav_bein:
                goToClass(ActivityBeineSalatein.class);
                break;
            case R.id.nav_voice_list:
                goToClass(ActivityVoiceList.class);
                break;
            case R.id.nav_calculate_age:
                goToClass(ActivityAgeCalculator.class);
                break;
            case R.id.nav_notification:
                goToClass(ActivityNotification.class);
                break;
            case R.id.nav_comment:
                goToClass(ActivityComment.class);
                break;
            case R.id.nav_about_us:
                goToClass(ActivityAboutUs.class);
                break;
            case R.id.nav_setting:
                goToClass(ActivitySetting.class);
                break;
            case R.id.nav_exit:
                // Exit finishes both the activity stored as current and the one stored as last.
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;
            case R.id.nav_book:
                // This screen's own entry only shows a toast instead of reopening the activity.
                Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
                break;
            default:
        }

        // Runs for every item, including unknown ids, so the drawer always closes after a tap.
        drawerLayout.closeDrawers();
    }
}
