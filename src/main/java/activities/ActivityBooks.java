/*
 * Shows the books stored in the local database as a grid split into sections, lets the user filter
 * the grid by title, and fetches missing cover images. onCreate wires the views and, when
 * G.isOnline() is true, starts the server requests for books and book changes; it then loads the
 * list from the database and starts any cover downloads. Every reload goes through
 * refreshBookList, which rereads the database into allBooks, sets each entry's download flags and
 * passes the list to showBooks. showBooks builds a fresh adapter whose section headers come from
 * buildSections. A server update, a finished cover download, onResume and a granted storage
 * permission all end in that same reload.
 */
package activities;

import adapters.AdapterBooksHeader;
import adapters.AdapterBooksItems;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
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
import java.util.Collections;
import java.util.List;

import listener.OnServerResponseListener;

import server.DownloadListener;
import server.DownloadTask;
import server.ServerCall;

public class ActivityBooks extends ActivityEnhance {
    public String TAG = getClass().getSimpleName();

    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * allBooks holds the sorted database contents and filteredBooks holds the current title
     * matches; both lists are reused and cleared before each refill.
     */
    private ArrayList<StructBookDetail> allBooks = new ArrayList<>(), filteredBooks = new ArrayList<>();
    private RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView errorText;
    private SwipeRefreshLayout swipeRefresh;
    OnServerResponseListener booksListener, changesListener;
    EditText searchEdit;
    boolean permissionGranted;

    /**
     * Scales dp by densityDpi / DENSITY_DEFAULT (160), e.g. 10 dp at 480 dpi gives 10 * 3 = 30 px;
     * the float cast keeps ratios such as 1.5 at 240 dpi, which integer division would truncate to
     * 1.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * This method converts device specific pixels to density independent pixels.
     *
     * @param px      A value in px (pixels) unit. Which we need to convert into db
     * @param context Context to get resources and device specific display metrics
     * @return A float value to represent dp equivalent to px value
     */
    public static float convertPixelsToDp(float px, Context context) {
        // Inverse of convertDpToPixel: 30 px at 480 dpi divides by 3 to give 10 dp.
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Checks every book in the database for a cover file; each missing cover is downloaded, or
     * triggers the one permission request, but only while G.isOnline() is true.
     */
    private void downloadMissingImages() {
        // Makes sure the permission dialog is requested at most once per pass; if it is granted,
        // this method runs again and picks up the remaining missing covers.
        boolean permissionRequested = false;
        for (StructBookDetail detail : DBApp.getAppDatabase(G.context).dbAction().getAllBookDetail()) {
            String bookUrl = "http://app.example/img/asset/book_img_" + detail.getBookId() + ".jpg";
            // Must be the same path that downloadBookImage writes to, otherwise covers that are
            // already saved would never be found and would be fetched again.
            String bookTempAddress = G.picAddress + "book_img_" + detail.getBookId() + ".jpg";
            File bookImage = new File(bookTempAddress);
            if (!bookImage.exists()) {
                if (G.isOnline()) {
                    // From Android 11 (API 30) the download starts directly. Older versions
                    // download directly once WRITE_EXTERNAL_STORAGE is held, and otherwise request
                    // it once for all missing images.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        downloadBookImage(detail.getBookId());
                    } else if (ContextCompat.checkSelfPermission(G.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadBookImage(detail.getBookId());
                    } else if (!permissionRequested) {
                        permissionRequested = true;
                        requestPermissionAndDownload(detail.getBookId());
                    }
                }
            }
        }
        // Runs at once, before any download finishes, so the list shows the database state now;
        // each finished download triggers another reload.
        refreshBookList();
    }

    /**
     * Returns header positions: a header opens at index i whenever the category differs from the
     * last recorded one, so a category whose items are not adjacent is split into several
     * sections.
     */
    private ArrayList<AdapterBooksHeader.Section> buildSections(ArrayList<StructBookDetail> articleDetails) {
        ArrayList<AdapterBooksHeader.Section> list = new ArrayList<>();
        int subjectCode = 0;
        if (articleDetails != null) {
            for (int i = 0; i < articleDetails.size(); i++) {
                if (i == 0) {
                    // Fast-access items get header code -100 and leave subjectCode unchanged, so
                    // the next regular item always opens its own category header.
                    if (articleDetails.get(i).isFastAccess()) {
                        list.add(new AdapterBooksHeader.Section(i, -100));
                    } else {
                        list.add(new AdapterBooksHeader.Section(i, articleDetails.get(i).getCategory()));
                        subjectCode = articleDetails.get(i).getCategory();
                    }
                    continue;
                }
                // Example: categories [3,3,5,5,5] give headers (0,3) and (2,5); with [fast,3,3]
                // the result is (0,-100) then (1,3), because subjectCode is still 0 when index 1
                // is checked.
                if (articleDetails.get(i).getCategory() != subjectCode) {
                    if (articleDetails.get(i).isFastAccess()) {
                        list.add(new AdapterBooksHeader.Section(i, -100));
                    } else {
                        list.add(new AdapterBooksHeader.Section(i, articleDetails.get(i).getCategory()));
                        subjectCode = articleDetails.get(i).getCategory();
                    }
                }
            }
        } else {
            for (int i = 0; i < allBooks.size(); i++) {
                if (i == 0) {
                    if (articleDetails.get(i).isFastAccess()) {
                        list.add(new AdapterBooksHeader.Section(i, -100));
                    } else {
                        list.add(new AdapterBooksHeader.Section(i, allBooks.get(i).getCategory()));
                        subjectCode = allBooks.get(i).getCategory();
                    }
                    continue;
                }
                if (allBooks.get(i).getCategory() != subjectCode) {
                    if (articleDetails.get(i).isFastAccess()) {
                        list.add(new AdapterBooksHeader.Section(i, -100));
                    } else {
                        list.add(new AdapterBooksHeader.Section(i, allBooks.get(i).getCategory()));
                        subjectCode = allBooks.get(i).getCategory();
                    }
                }
            }
        }
        return list;
    }

    /**
     * Computes width in dp (widthPixels / density) and then truncates it; the cast applies before
     * dividing by 200, e.g. 1080 px at density 2.75 gives 392.7 dp, then 392, then 1 column.
     * refreshBookList only logs this value; showBooks uses a fixed span of 3.
     */
    private int computeColumnCount() {
        DisplayMetrics displayMetrics = G.context.getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        float scalefactor = displayMetrics.density;
        int screenWidth = displayMetrics.widthPixels;
        float dpWidth = screenWidth / scalefactor;
        Log.e(TAG, "width  is : " + dpWidth);
        int coloumn = (int) dpWidth / 200;
        return coloumn;
    }

    /**
     * Rebuilds allBooks from the database, sorts it and derives each entry's state; it also hides
     * the progress bar and stops the swipe spinner for whichever caller started them.
     */
    private void refreshBookList() {
        allBooks.clear();
        progressBar.setVisibility(View.GONE);
        allBooks.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllBookDetail());
        if (allBooks.size() == 0) {
            errorText.setVisibility(View.VISIBLE);
        } else {
            Log.e(TAG, "size is : " + allBooks.size());
            Collections.sort(allBooks);
            errorText.setVisibility(View.GONE);
            for (StructBookDetail detail : allBooks) {
                // Clears any in-progress flag left from before the reload; a book counts as
                // downloaded only if the database holds at least one text row for its id.
                detail.setDownloading(false);
                if (DBApp.getAppDatabase(G.context).dbAction().getBookTextCountByBookId(detail.getBookId()) == 0) {
                    detail.setBookDownloaded(false);
                } else {
                    detail.setBookDownloaded(true);
                }
            }
        }
        Log.e(TAG, "Column is : " + computeColumnCount());
        // Passes an empty search so an empty library shows the connection message rather than the
        // no-result message.
        showBooks(allBooks, "");
        swipeRefresh.setRefreshing(false);
    }

    /**
     * setSupportActionBar must come before the getSupportActionBar calls, and createDrawerToggle
     * reads the toolbar and drawerLayout fields, so both must be assigned first.
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setFitsSystemWindows(false);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        drawerToggle = createDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);
        setupNavigationView(navigationView);
        CollapsingToolbarLayout layout = findViewById(R.id.collapsing_toolbar);
        layout.setTitle(G.resources.getString(R.string.app_name));
        layout.setExpandedTitleColor(getResources().getColor(R.color.transperent_white));
        layout.setCollapsedTitleTextColor(G.resources.getColor(R.color.white));

        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) layout.getLayoutParams();
        // Clearing the scroll flags keeps the collapsing toolbar fixed while the list scrolls.
        params.setScrollFlags(0);
        layout.setLayoutParams(params);

        toolbar.setTitle(null);
        setTitle(R.string.library_title);
        TextView txtMainMenuName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        // The user name replaces the header text only when both stored NAME and TOKEN are longer
        // than 5 characters; otherwise the layout's default text stays.
        if (G.preferences.getString("NAME", "").length() > 5 && G.preferences.getString("TOKEN", "").length() > 5) {
            txtMainMenuName.setText(G.resources.getString(R.string.successful_login, G.preferences.getString("NAME", "")));
        }
    }

    /**
     * The search string only chooses which empty-list message appears. Every non-empty call builds
     * a new item adapter, section adapter and GridLayoutManager, which resets the scroll position.
     */
    private void showBooks(ArrayList<StructBookDetail> list, String search) {
        if (list.size() == 0) {
            if (search.equals("")) {
                recyclerView.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(G.resources.getString(R.string.internet_connection_description_2));
            } else {
                recyclerView.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(G.resources.getString(R.string.no_result_for_search));
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
            AdapterBooksItems itemAdapter = new AdapterBooksItems(list);
            final GridLayoutManager layoutManager = new GridLayoutManager(G.context, 3);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            AdapterBooksHeader mSectionedAdapter = new AdapterBooksHeader(G.context, recyclerView, itemAdapter);
            // Section start indices point into the same list that the item adapter received, so
            // both must be built from one list.
            mSectionedAdapter.setSections(buildSections(list));
            recyclerView.setAdapter(mSectionedAdapter);
        }
    }

    private void setupNavigationView(@NonNull NavigationView nvDrawer) {
        MenuItem item = nvDrawer.getMenu().findItem(R.id.nav_book);
        item.setChecked(true);
        nvDrawer.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                        selectDrawerItem(menuItem);
                        return true;
                    }
                });
    }

    private ActionBarDrawerToggle createDrawerToggle() {
        return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);

    }

    /**
     * Keeps books whose title contains the search text as a case-sensitive substring, then shows
     * the result with the search text, so no match gives the no-result message.
     */
    private void filterBooks() {
        filteredBooks.clear();
        String search = searchEdit.getText().toString();
        for (StructBookDetail detail : allBooks) {
            if (detail.getTitle().contains(search)) {
                filteredBooks.add(detail);
            }
        }
        showBooks(filteredBooks, search);
    }

    private void showSnackbar(String message) {
        // Anchors the snackbar to whichever of the grid or the error text is visible at that
        // moment.
        View parentView = recyclerView.getVisibility() == View.VISIBLE ? recyclerView : errorText;
        Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The drawer toggle is told about configuration changes so its icon state follows the new
        // configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books);
        // setupToolbar runs first because it creates drawerToggle, which onPostCreate and
        // onConfigurationChanged use.
        setupToolbar();
        recyclerView = findViewById(R.id.rcRahyafte);
        recyclerView.setHasFixedSize(true);
        progressBar = findViewById(R.id.progress);
        errorText = findViewById(R.id.txtError);
        searchEdit = findViewById(R.id.edtSearchTitle);
        ImageView searchImage = findViewById(R.id.imgSearch);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text restores the full list; 1 or 2 characters leave the current
                // display unchanged; 3 or more characters filter again on every edit.
                if (searchEdit.getText().toString().length() == 0) {
                    filteredBooks.clear();
                    filteredBooks.addAll(allBooks);
                    showBooks(allBooks, "");
                } else if (searchEdit.getText().toString().length() > 2) {
                    filterBooks();
                }
            }
        });
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // The button uses the same 3-character minimum as live typing and shows a snackbar
                // below it.
                if (searchEdit.getText().toString().length() > 2) {
                    filterBooks();
                } else {
                    showSnackbar(G.resources.getString(R.string.error_short_character));
                }

            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            boolean handled;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The Done action only hides the keyboard or warns about short input, because
                // filtering already happened as the text changed; returning true consumes Done and
                // false lets other actions run their default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:


                        if (searchEdit.getText().toString().length() >= 3) {
                            hideKeyboard();
                        } else {
                            Toast.makeText(G.context, G.resources.getString(R.string.error_short_character), Toast.LENGTH_LONG).show();
                        }


                        handled = true;
                        break;
                    default:

                        handled = false;
                        break;
                }
                return handled;
            }
        });
        swipeRefresh = findViewById(R.id.pullTorefreshRahyafte);
        swipeRefresh.setColorSchemeColors(G.resources.getColor(R.color.colorPrimaryDark));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline the spinner stops at once and a toast appears, so no request is
                // left pending.
                if (G.isOnline()) {
                    ServerCall.prepare(G.context).getBooks(booksListener);
                } else {
                    swipeRefresh.setRefreshing(false);
                    Toast.makeText(G.context, R.string.internet_connection_description, Toast.LENGTH_LONG).show();
                }
            }
        });
        // Must be assigned before the getBooks calls further down and before any pull-to-refresh
        // happens; the refresh listener reads this field when it fires.
        booksListener = new OnServerResponseListener() {
            @Override
            public void onProgress() {

            }

            @Override
            public void onUpdated(int version) {
                G.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        RecyclerView.LayoutManager currentManager = recyclerView.getLayoutManager();
                        // Saves the first visible item because refreshBookList replaces the
                        // adapter and layout manager; it falls back to 0 before any grid manager
                        // exists.
                        int currentPosition = currentManager instanceof GridLayoutManager ? ((GridLayoutManager) currentManager).findFirstVisibleItemPosition() : 0;
                        progressBar.setVisibility(View.GONE);
                        refreshBookList();
                        // downloadMissingImages ends with another refreshBookList, so the list is
                        // rebuilt twice here before the saved position is restored.
                        downloadMissingImages();
                        recyclerView.scrollToPosition(currentPosition);
                    }
                });
            }

            @Override
            public void onNoUpdateAvailable() {
                G.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefresh.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onFailed() {
                G.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        // The retry action repeats the same request with the same listener, so a
                        // second failure shows this snackbar again.
                        Snackbar.make(recyclerView, R.string.there_is_problem_in_downloading, Snackbar.LENGTH_LONG)
                                .setAction(R.string.try_again, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ServerCall.prepare(G.context).getBooks(booksListener);
                                    }
                                }).setActionTextColor(G.resources.getColor(android.R.color.holo_red_light)).show();
                    }
                });
            }
        };
        // Every callback is empty, so the outcome of getBooksChanges does not affect this screen.
        changesListener = new OnServerResponseListener() {
            @Override
            public void onProgress() {

            }

            @Override
            public void onUpdated(int version) {

            }

            @Override
            public void onNoUpdateAvailable() {

            }

            @Override
            public void onFailed() {

            }
        };
        // Without a connection only local data is shown; the database reload below runs either
        // way, so stored books appear while any requests are in flight.
        if (G.isOnline()) {
            ServerCall.prepare(G.context).getBooks(booksListener);
            ServerCall.prepare(G.context).getBooksChanges(changesListener);
        }
        refreshBookList();
        downloadMissingImages();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_setting:
                goToClass(ActivitySetting.class);
                return true;
            case R.id.action_favorite:
                goToClass(ActivityFavorite.class);
                return true;
            case R.id.action_search:
                goToClass(ActivitySearch.class);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the database each time the screen resumes; right after onCreate this repeats the
        // reload that onCreate just made.
        refreshBookList();
    }

    /**
     * The books entry only shows a toast because this screen is already open; the exit entry
     * finishes both G.currentActivity and G.lastActivity; every choice then closes the drawer.
     */
    public void selectDrawerItem(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_book:
                Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_setting:
                goToClass(ActivitySetting.class);
                break;
            case R.id.nav_exit:
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;
            case R.id.nav_home:
                goToClass(ActivityDashboard2.class);
                break;
            case R.id.nav_comment:
                goToClass(ActivityComment.class);
                break;
            case R.id.nav_bein:
                goToClass(ActivityBeineSalatein.class);
                break;
            case R.id.nav_voice_list:
                goToClass(ActivityVoiceList.class);
                break;
            case R.id.nav_favorite:
                goToClass(ActivityFavorite.class);
                break;
            case R.id.nav_about_us:
                goToClass(ActivityAboutUs.class);
                break;
            case R.id.nav_calculate_age:
                goToClass(ActivityAgeCalculator.class);
                break;
            case R.id.nav_personal:
                goToClass(ActivityPersonal.class);
                break;
            case R.id.nav_notification:
                goToClass(ActivityNotification.class);
                break;
            default:
                break;
        }
        drawerLayout.closeDrawers();
    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                G.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = G.currentActivity.getCurrentFocus();
        if (currentFocusedView == null) {
            // Uses a throwaway View when nothing has focus, so there is always a view to take the
            // window token from.
            currentFocusedView = new View(G.currentActivity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }


    /**
     * Saves to the same book_img_<id>.jpg path that downloadMissingImages checks; only a finished
     * download reacts, by reloading the list, while progress, cancel and error are ignored.
     */
    private void downloadBookImage(int bookId) {
        DownloadListener downloadImageListener = new DownloadListener() {

            @Override
            public void onUpdateProgress(int progress) {

            }

            @Override
            public void onFinished() {
                // Runs on the main thread once the cover is saved: the list shows it.
                refreshBookList();
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onError(String message) {
            }
        };
        String bookUrl = "http://app.example/img/asset/book_img_" + bookId + ".jpg";
        String bookTempAddress = G.picAddress + "book_img_" + bookId + ".jpg";
        DownloadTask downloadTask = new DownloadTask(G.context, bookTempAddress, downloadImageListener);
        downloadTask.execute(bookUrl);
    }

    /**
     * Downloads only if WRITE_EXTERNAL_STORAGE is granted, then fetches every missing cover. A
     * denial shows a toast and skips the missing images. permissionGranted holds the result of the
     * most recent check.
     */
    private void requestPermissionAndDownload(int bookId) {
        // Reset before the asynchronous check so a stale grant from an earlier request is not read
        // while this one is pending.
        permissionGranted = false;
        Dexter
                .withActivity(G.currentActivity)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system dialog without showing any rationale
                        // screen first.
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        // check if all permissions are granted
                        permissionGranted = multiplePermissionsReport.areAllPermissionsGranted();
                        if (!permissionGranted) {
                            Toast.makeText(G.context, R.string.permission_deny, Toast.LENGTH_LONG).show();
                        } else {
                            downloadMissingImages();
                        }
                    }
                })
                .onSameThread()
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        // A Dexter error is only logged; no download starts and the list keeps its
                        // current covers.
                        Log.e("Dexter", "There was an error: " + error.toString());
                    }
                })
                .check();
    }

}
