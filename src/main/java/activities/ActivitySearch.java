/*
 * Lets the user narrow stored beine items and book texts by several search terms at once, and
 * lists the matches. onCreate loads both sources from the database into memory. buildPreSearchList
 * then wraps the checked categories, or the stored favourites of those categories, as
 * StructFavorite entries in preSearchList on a worker thread. Each accepted term is appended to
 * searchTexts, and runSearch filters a copy of that pool on another worker thread, keeping entries
 * whose chosen field holds every term. The result is posted back to the main thread, and
 * searchGeneration lets only the newest search update the list.
 */
package activities;

import adapters.AdapterSearch;
import adapters.AdapterSearchText;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import database.DBApp;
import database.StructBainSalatein;
import database.StructBookDetail;
import database.StructBookText;
import database.StructFavorite;

import ir.drasatia.app.drasatia.R;
import ir.drasatia.app.drasatia.SearchTextListener;

import java.util.ArrayList;

public class ActivitySearch extends ActivityEnhance {

    // General Variables
    private Toolbar toolbar;

    // Main Objects
    private EditText searchEditText;
    /**
     * Category filters read by buildPreSearchList; changing either one rebuilds the pool and
     * empties the current terms and results.
     */
    private CheckBox beineCheckBox, rahyafteCheckBox;
    /**
     * titlesRadio and descriptionsRadio choose the field runSearch matches against, while allRadio
     * chooses the source-list scope in buildPreSearchList.
     */
    private RadioButton titlesRadio, descriptionsRadio, allRadio;
    /**
     * searchInFavorite limits the pool to stored favourites; the two hadith radios make runSearch
     * match a beine item's Arabic or translated hadith.
     */
    private RadioButton searchInFavorite, searchInHadisAr, searchInHadisFr;
    /**
     * searchRecycler is the vertical list of matches; searchTextRecycler is the horizontal row of
     * active terms.
     */
    private RecyclerView searchRecycler, searchTextRecycler;
    private TextView noResultText;
    private ProgressBar progressBar;

    // public variables
    SearchTextListener searchTextListener;

    // Lists
    private ArrayList<StructBainSalatein> beineList = new ArrayList<>();
    /**
     * Filled by loadData with the texts of every book, in book order, and read by the
     * pool-building thread.
     */
    private ArrayList<StructBookText> textList = new ArrayList<>();
    /**
     * Reassigned by each applied search on the main thread, so the reference changes over time;
     * the category listeners clear whichever list is current.
     */
    private ArrayList<StructFavorite> resultList = new ArrayList<>();
    /**
     * Never reassigned, so it serves as the lock object for both the pool builder and runSearch;
     * its contents are replaced as a whole under that lock.
     */
    private ArrayList<StructFavorite> preSearchList = new ArrayList<>();
    /**
     * Active terms: unique, trimmed and at least three characters each; the term adapter and the
     * results adapter are both built over this list.
     */
    private ArrayList<String> searchTexts = new ArrayList<>();
    /**
     * Incremented by runSearch on its calling thread and compared in the posted result, so that a
     * search finishing late cannot overwrite a newer one.
     */
    private int searchGeneration;

    // Drawer Objects
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before both init methods, because they look up their views in it.
        setContentView(R.layout.activity_search);
        initToolbarAndDrawer();
        initViews();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the toggle icon in line with the drawer's open or closed state once restored
        // state has been applied.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the drawer toggle can refresh itself for the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    private void initViews() {

        // init views
        final ImageView moreImage = findViewById(R.id.imgMore);
        ImageView searchImage = findViewById(R.id.imgSeach);
        final ViewGroup moreLayout = findViewById(R.id.layoutMore);
        beineCheckBox = findViewById(R.id.chbBeineSalatein);
        rahyafteCheckBox = findViewById(R.id.chbRahyafte);
        noResultText = findViewById(R.id.txtNoResult);
        progressBar = findViewById(R.id.progress);
        titlesRadio = findViewById(R.id.rbSearchInTitles);
        descriptionsRadio = findViewById(R.id.rbSearchInDescriptions);
        allRadio = findViewById(R.id.rbSearchInAll);
        searchInFavorite = findViewById(R.id.rbSearchInFavorite);
        searchInHadisAr = findViewById(R.id.rbSearchInHadisAr);
        searchInHadisFr = findViewById(R.id.rbSearchInHadisFr);
        searchRecycler = findViewById(R.id.rcSearch);
        searchTextRecycler = findViewById(R.id.rcSearchText);
        LinearLayoutManager manager = new LinearLayoutManager(G.context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecycler.setLayoutManager(manager);
        // A second manager is needed because a LinearLayoutManager can be attached to only one
        // RecyclerView; this one lays the terms out in a row.
        manager = new LinearLayoutManager(G.context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        searchTextRecycler.setLayoutManager(manager);
        searchEditText = findViewById(R.id.edtSearchText);

        // rahyafte Checkbox Listener
        rahyafteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Rebuilds the pool for the new category mix, then shows an empty result list and
                // an empty term row, so earlier terms do not carry over to the new categories.
                buildPreSearchList();
                resultList.clear();
                AdapterSearch adapterSearch = new AdapterSearch(resultList, searchTexts);
                searchRecycler.setAdapter(adapterSearch);
                searchTexts.clear();
                AdapterSearchText adapterSearchText = new AdapterSearchText(searchTexts, searchTextListener);
                searchTextRecycler.setAdapter(adapterSearchText);
            }
        });

        // beine Checkbox Listener
        beineCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same reset as the rahyafte box: new pool, no results, no terms.
                buildPreSearchList();
                resultList.clear();
                AdapterSearch adapterSearch = new AdapterSearch(resultList, searchTexts);
                searchRecycler.setAdapter(adapterSearch);
                searchTexts.clear();
                AdapterSearchText adapterSearchText = new AdapterSearchText(searchTexts, searchTextListener);
                searchTextRecycler.setAdapter(adapterSearchText);
            }
        });

        // Choosing or leaving the favourites scope rebuilds the pool.
        searchInFavorite.setOnCheckedChangeListener((buttonView, isChecked) -> buildPreSearchList());

        // more click listener
        moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The more icon toggles the extra options panel and swaps its own icon to match.
                if (moreLayout.getVisibility() == View.GONE) {
                    moreLayout.setVisibility(View.VISIBLE);
                    moreImage.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_less));
                } else {
                    moreLayout.setVisibility(View.GONE);
                    moreImage.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_more_1));
                }
            }
        });


        // load data
        resultList.clear();
        // loadData must finish before the pool is built, because the pool thread reads the filled
        // source lists.
        loadData();
        buildPreSearchList();

        Log.i("LOG", "Size is search: " + resultList.size());
        // The pool is built on its own thread, so this size may still be zero when logged.
        Log.i("LOG", "Size is Pre search: " + preSearchList.size());
        Log.i("LOG", "Size is Main list: " + beineList.size());

        // Handed to every AdapterSearchText. Removing a term reruns the search with the terms
        // left; removing the last one only empties the result list and starts no search.
        searchTextListener = new SearchTextListener() {
            @Override
            public void onDeleteText(String text) {
                searchTexts.remove(text);
                if (searchTexts.size() >= 1) {
                    runSearch();
                } else {
                    resultList.clear();
                    AdapterSearch adapterSearch = new AdapterSearch(resultList, searchTexts);
                    searchRecycler.setAdapter(adapterSearch);
                }
            }
        };

        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A term is accepted only when, after trimming, it is not already listed and has
                // at least three characters. For example "  ab " trims to "ab", which gives the
                // short toast.
                if (!searchTexts.contains(searchEditText.getText().toString().trim())
                        && searchEditText.getText().toString().trim().length()>2) {
                    // On acceptance the progress bar is shown, the term joins the row, the field
                    // is emptied and the search reruns with every listed term.
                    progressBar.setVisibility(View.VISIBLE);
                    searchTextRecycler.setVisibility(View.VISIBLE);
                    searchTexts.add(searchEditText.getText().toString().trim());
                    searchEditText.setText("");
                    AdapterSearchText adapterSearchText = new AdapterSearchText(searchTexts, searchTextListener);
                    searchTextRecycler.setAdapter(adapterSearchText);
                    runSearch();
                }else if(searchTexts.contains(searchEditText.getText().toString().trim())){
                    Toast.makeText(G.context, "same", Toast.LENGTH_LONG).show();
                }else if(searchEditText.getText().toString().trim().length()<3){
                    Toast.makeText(G.context, "short", Toast.LENGTH_LONG).show();
                    }
            }
        });

        // Mirrors the search icon for the keyboard's done action and ignores other actions;
        // returning false leaves the event unconsumed.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!searchTexts.contains(searchEditText.getText().toString().trim())
                            && searchEditText.getText().toString().trim().length()>2) {
                        progressBar.setVisibility(View.VISIBLE);
                        searchTextRecycler.setVisibility(View.VISIBLE);
                        searchTexts.add(searchEditText.getText().toString().trim());
                        searchEditText.setText("");
                        AdapterSearchText adapterSearchText = new AdapterSearchText(searchTexts, searchTextListener);
                        searchTextRecycler.setAdapter(adapterSearchText);
                        runSearch();
                    } else if(searchTexts.contains(searchEditText.getText().toString().trim())){
                        Toast.makeText(G.context, "same", Toast.LENGTH_LONG).show();
                    }else if(searchEditText.getText().toString().trim().length()<3){
                        Toast.makeText(G.context, "short", Toast.LENGTH_LONG).show();
                    }
                }
                return false;
            }
        });

    }

    private void initToolbarAndDrawer() {
        // init toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // init drawer
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        // The toggle is built after drawerLayout is found, because its constructor takes that
        // layout.
        drawerToggle = setupDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);
        setupNavigationListener(navigationView);
        setTitle(R.string.search);
        View headerView = navigationView.getHeaderView(0);
        TextView userName = headerView.findViewById(R.id.txtUserName);
        // The header greets the user by name only when both stored NAME and TOKEN are longer than
        // five characters; otherwise the header text is left as laid out.
        if (G.preferences.getString("NAME", "").length() > 5
                && G.preferences.getString("TOKEN", "").length() > 5) {
            userName.setText(G.resources.getString(R.string.successful_login,
                    G.preferences.getString("NAME", "")));
        }
    }

    /**
     * Runs on the calling thread: one query for the beine items, one for the book details, then
     * one per book for its texts. Neither list is cleared first, so this must run only once per
     * activity.
     */
    private void loadData() {
        // Load data from DB
        beineList.addAll(DBApp.getAppDatabase(G.context)
                .dbAction().getAllBainSalatein());

        for (StructBookDetail detail : DBApp.getAppDatabase(G.context)
                .dbAction().getAllBookDetail()) {
            for (StructBookText text : DBApp.getAppDatabase(G.context)
                    .dbAction().getBookTextByBookId(detail.getBookId())) {
                textList.add(text);
            }
        }
    }

    /**
     * Rebuilds the search pool on a new thread. Each entry wraps exactly one source item: kind 1
     * holds a beine item, kind 2 holds a book text, and the other reference is null. With the
     * "all" radio it holds every stored item, with the favourites radio the stored favourites.
     */
    private void buildPreSearchList() {
        // The pool is built off the main thread and the caller does not wait; a search started
        // meanwhile copies whatever pool was last swapped in.
        Thread preSearchThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Built apart and then swapped in whole, so a rebuild never stacks entries on top
                // of an earlier pool and a search never copies a half-built one.
                ArrayList<StructFavorite> preSearchList = new ArrayList<>();
                // With no category checked, an empty pool is swapped in, so later searches find
                // nothing until a box is checked again.
                if (isCategorySelected()) {
                    // With neither allRadio nor searchInFavorite checked, no branch adds entries
                    // and the pool ends empty.
                    if (allRadio.isChecked()) {
                        // add rahyafte and beine salatein
                        if (beineCheckBox.isChecked() && rahyafteCheckBox.isChecked()) {
                            // Set beine salatein list
                            for (StructBainSalatein bein : beineList) {
                                StructFavorite favorite = new StructFavorite();
                                favorite.setItemKind(1);
                                favorite.setBeineSalatein(bein);
                                favorite.setRahyafte(null);
                                preSearchList.add(favorite);
                            }
                            // Set rahyafte list
                            for (StructBookText text : textList) {
                                StructFavorite favorite = new StructFavorite();
                                favorite.setItemKind(2);
                                favorite.setBeineSalatein(null);
                                favorite.setRahyafte(text);
                                preSearchList.add(favorite);
                            }
                        } else if (beineCheckBox.isChecked()) {
                            for (StructBainSalatein bein : beineList) {
                                StructFavorite favorite = new StructFavorite();
                                favorite.setItemKind(1);
                                favorite.setBeineSalatein(bein);
                                favorite.setRahyafte(null);
                                preSearchList.add(favorite);
                            }
                        } else if (rahyafteCheckBox.isChecked()) {
                            for (StructBookText text : textList) {
                                StructFavorite favorite = new StructFavorite();
                                favorite.setItemKind(2);
                                favorite.setBeineSalatein(null);
                                favorite.setRahyafte(text);
                                preSearchList.add(favorite);
                            }
                        }
                    } else if (searchInFavorite.isChecked()) {
                        // Read as ActivityFavorite reads them, only of the checked categories.
                        for (StructFavorite favorite : DBApp.getAppDatabase(G.context).dbAction().getAllFavorite()) {
                            // Favourites are read fresh on each rebuild and their item is looked
                            // up by id, one query each. Rows of another kind, or of an unchecked
                            // category, are left out.
                            if (favorite.getItemKind() == 1 && beineCheckBox.isChecked()) {
                                favorite.setBeineSalatein(DBApp.getAppDatabase(G.context).dbAction().getBainSalateinBytId(favorite.getItemId()));
                                favorite.setRahyafte(null);
                                preSearchList.add(favorite);
                            } else if (favorite.getItemKind() == 2 && rahyafteCheckBox.isChecked()) {
                                favorite.setBeineSalatein(null);
                                favorite.setRahyafte(DBApp.getAppDatabase(G.context).dbAction().getRahyafteBytId(favorite.getItemId()));
                                preSearchList.add(favorite);
                            }
                        }
                    }
                }
                // When two rebuilds overlap, the one that takes the lock last decides the pool.
                synchronized (ActivitySearch.this.preSearchList) {
                    ActivitySearch.this.preSearchList.clear();
                    ActivitySearch.this.preSearchList.addAll(preSearchList);
                }
            }
        });
        // buildPreSearchList returns at once, with the rebuild still running.
        preSearchThread.start();
    }

    /**
     * Has a side effect: when neither category is checked, it posts the category error snackbar
     * to the main thread before returning false.
     */
    private boolean isCategorySelected() {
        if (beineCheckBox.isChecked() || rahyafteCheckBox.isChecked()) return true;
        else {
            G.HANDLER.post(() -> showSnackbar(G.resources.getString(R.string.category_error)));
            return false;
        }
    }

    /**
     * Called only while at least one term is listed, both after a term is added and after a term
     * is removed with others left.
     */
    private void runSearch() {
        // Taken on the calling thread so later edits to the terms do not reach this search.
        final ArrayList<String> terms = new ArrayList<>(searchTexts);
        // Example: search A takes generation 1 and search B takes 2. If A's result arrives after
        // B's, A's result is dropped.
        final int generation = ++searchGeneration;
        Thread searchThread = new Thread(new Runnable() {
            @Override
            public void run() {

                ArrayList<StructFavorite> tempArray = new ArrayList<>();
                // Local to this search, so the list behind the shown adapter is left alone.
                ArrayList<StructFavorite> resultList = new ArrayList<>();
                tempArray.clear();
                // The pool is copied under its lock, so a swap in progress cannot be seen half
                // done.
                synchronized (preSearchList) {
                    tempArray.addAll(preSearchList);
                }
                Log.e("LOG", "Size 6 : " + tempArray.size() + " " + titlesRadio.isChecked());
                // Terms narrow the set one after another, and each pass keeps only entries whose
                // chosen field contains the term. With terms "abc" then "def", a pool of 10
                // entries in which 4 titles hold "abc" and 1 of those also holds "def" ends with 1
                // match.
                for (String text : terms) {

                    // An entry holds either a book text or a beine item, so at most one of the two
                    // checks can add it.
                    if (titlesRadio.isChecked() && preSearchList != null) {
                        Log.e("LOG", "Size 6");
                        for (StructFavorite fav : tempArray) {
                            if (fav.getRahyafte() != null && fav.getRahyafte().getTitle().contains(text)) {
                                resultList.add(fav);
                            } else if (fav.getBeineSalatein() != null
                                    && fav.getBeineSalatein().getTitle().contains(text)) {
                                resultList.add(fav);
                            }
                        }
                    } else if (descriptionsRadio.isChecked() && preSearchList != null) {
                        Log.e("LOG", "Size 7");
                        for (StructFavorite fav : tempArray) {
                            if (fav.getRahyafte() != null && fav.getRahyafte().getDescription().contains(text)) {
                                resultList.add(fav);
                            } else if (fav.getBeineSalatein() != null
                                    && fav.getBeineSalatein().getDescription().contains(text)) {
                                resultList.add(fav);
                            }
                        }
                    } else if ((searchInHadisAr.isChecked() || searchInHadisFr.isChecked()) && preSearchList != null) {
                        // Only ahkam have a hadith, in Arabic and in translation.
                        for (StructFavorite fav : tempArray) {
                            // The Arabic hadith is used when that radio is checked, otherwise the
                            // translation; book-text entries never match here.
                            if (fav.getBeineSalatein() != null && (searchInHadisAr.isChecked()
                                    ? fav.getBeineSalatein().getHadisAr() : fav.getBeineSalatein().getHadisFarsi()).contains(text)) {
                                resultList.add(fav);
                            }
                        }
                    }
                    // If none of the three field choices is checked, nothing is added, so
                    // tempArray is empty after the first term and the search shows no results.
                    tempArray.clear();
                    tempArray.addAll(resultList);
                    resultList.clear();
                    Log.e("LOG", "Size 22 : " + resultList.size());
                    Log.e("LOG", "Size 11 : " + tempArray.size());
                }
                // The entries that survived every term become this search's result.
                resultList.addAll(tempArray);

                // Views are only touched from the posted runnable on the main-thread handler.
                G.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        // A search that is no longer the newest returns here, leaving both the
                        // list and the progress bar to the newer search.
                        if (generation != searchGeneration) return;
                        // The field now points to the list behind the new adapter, so the category
                        // listeners clear the list that is shown.
                        ActivitySearch.this.resultList = resultList;
                        Log.e("LOG", "Size 9");
                        Log.e("LOG", "Size is search: " + resultList.size());
                        Log.e("LOG", "Size is Pre search: " + preSearchList.size());
                        progressBar.setVisibility(View.GONE);
                        // The adapter is replaced whatever the result, so an empty one clears the
                        // list shown.
                        searchRecycler.setAdapter(new AdapterSearch(resultList, searchTexts));
                        // The no-result text follows the size of the applied result.
                        if (resultList.size() == 0) {
                            noResultText.setVisibility(View.VISIBLE);
                        } else {
                            noResultText.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        searchThread.start();
    }

    private void showSnackbar(String message) {
        // The snackbar is made from searchRecycler, which Snackbar uses to find a parent to show
        // in.
        Snackbar snackbar = Snackbar.make(searchRecycler, message, Snackbar.LENGTH_LONG);
        // The close action needs no code, since Snackbar dismisses itself when its action is
        // tapped.
        snackbar.setAction(R.string.close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        snackbar.setActionTextColor(G.resources.getColor(android.R.color.holo_red_light)).show();
    }


    private void setupNavigationListener(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // Returning true marks the tapped item as selected in the drawer.
                        selectDrawerItem(menuItem);
                        return true;
                    }
                });
    }

    private ActionBarDrawerToggle setupDrawerToggle() {
        return new ActionBarDrawerToggle(this, drawerLayout,
                toolbar, R.string.drawer_open, R.string.drawer_close);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so the toolbar shows no option items on this screen.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // Each handled option starts its screen and finishes G.currentActivity, then still
            // falls through to super below.
            case R.id.action_setting:
                Intent intent = new Intent(G.currentActivity, ActivitySetting.class);
                G.currentActivity.startActivity(intent);
                G.currentActivity.finish();
                break;
            case R.id.action_about_us:
                Intent intentAbout = new Intent(G.currentActivity, ActivityAboutUs.class);
                G.currentActivity.startActivity(intentAbout);
                G.currentActivity.finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void selectDrawerItem(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            // On this screen, home only shows the "you are here" toast.
            case R.id.nav_home:
                Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_bein:
                goToClass(ActivityBeineSalatein.class);
                break;
            case R.id.nav_book:
                goToClass(ActivityRahyafte.class);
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
            case R.id.nav_comment:
                goToClass(ActivityComment.class);
                break;
            case R.id.nav_notification:
                goToClass(ActivityNotification.class);
                break;
            case R.id.nav_setting:
                goToClass(ActivitySetting.class);
                break;
            case R.id.nav_personal:
                goToClass(ActivityPersonal.class);
                break;
            case R.id.nav_calculate_age:
                goToClass(ActivityAgeCalculator.class);
                break;
            // Exit finishes both the current and the last recorded activity.
            case R.id.nav_exit:
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;
        }
        // The drawer closes after any item, including ids that no case handles.
        drawerLayout.closeDrawers();
    }
}
