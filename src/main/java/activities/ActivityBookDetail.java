/*
 * Shows the texts of one book, chosen by the "bookId" extra, in one of two modes picked by the
 * BOOK_VIEW_KIND preference: 1 is an indented tree of the whole book, and 2 is a list of one level
 * under parentId that the user steps down into by tapping rows. onCreate reads the book's local
 * record, then starts a background thread that asks the server for changes and, if the book is not
 * yet downloaded, for its full text. Both server listeners post back to G.HANDLER, set
 * textsChanged and call loadBooks again. loadBooks reads and filters rows on its own thread and
 * posts adapter changes to the main handler; the fields parentId, selectedText, searchTerms and
 * allTexts carry state between these calls. Search terms entered in the text box become chips, and
 * a row is kept only when its title, or its description, contains every term.
 */
package activities;

import adapters.AdapterBookDetailsTreeView;
import adapters.AdapterRahyafteDetails;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import database.DBApp;
import database.StructBookDetail;
import database.StructBookText;

import dialogs.BookDetailBottomSheetDialog;
import dialogs.RahyafteDialog;
import dialogs.SetTextSizeBottomSheetDialog;

import ir.drasatia.app.drasatia.R;
import ir.drasatia.app.drasatia.RahyafteClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import listener.FontSizeListener;
import listener.OnServerResponseListener;

import server.ServerCall;

public class ActivityBookDetail extends ActivityEnhance {

    /**
     * Preference key handed with FLOAT_SIZE_FOR_SP to SetTextSizeBottomSheetDialog when the zoom
     * icon is tapped.
     */
    public static final String BOOK_FONT_SIZE = "BOOK_FONT_SIZE";
    public static final float FLOAT_SIZE_FOR_SP = 16.0f;


    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private Toolbar toolbar;
    private NavigationView navigationView;

    /**
     * Tag used for every log line in this class.
     */
    public String TAG = this.getClass().getSimpleName();
    RecyclerView recyclerView;
    int bookId;

    ProgressBar progressBar;
    OnServerResponseListener detailResponseListener, changesResponseListener;
    StructBookDetail bookDetail;

    /**
     * Server id of the level shown in list view, where -1 is the top level; onBackPressed finishes
     * the screen only at -1. It is changed by a row tap, by goBackToParent and by the empty-level
     * branch of loadBooks.
     */
    int parentId = -1;
    /**
     * Maps each text's server id to its parent's server id; buildTextTree fills it for the whole
     * book before countDepth walks it.
     */
    HashMap<Integer, Integer> parentIdMap = new HashMap<>();
    BookDetailBottomSheetDialog detailDialog = null;
    RahyafteClickListener rahyafteClickListener;
    /**
     * Cached rows of the whole book in tree order, used only by tree view. Loader threads can
     * overlap, so every read and rebuild is done inside synchronized (allTexts).
     */
    ArrayList<StructBookText> allTexts = new ArrayList<>();
    /**
     * Written on the main thread by the server listeners and read and cleared on loader threads,
     * so it is volatile; true makes the next tree-view load rebuild allTexts from the database.
     */
    volatile boolean textsChanged = false;
    /**
     * The last row tapped in list view; loadBooks opens it in a RahyafteDialog when its level
     * turns out empty.
     */
    StructBookText selectedText;
    EditText searchTitleEdit;
    ChipGroup chipGroup;
    /**
     * Trimmed search terms, one per chip. loadBooks copies this list before starting its thread,
     * so a chip removed during a load does not change that load's filtering.
     */
    ArrayList<String> searchTerms = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_book_detail);

        setupToolbar();

        allTexts.clear();
        searchTerms.clear();

        TextView txtBookDetail = findViewById(R.id.txtBookName);
        ImageView imageZoom = findViewById(R.id.imgZoom);
        ImageView imageInfo = findViewById(R.id.imgInFo);
        ImageView imageView = findViewById(R.id.imgView);
        chipGroup = findViewById(R.id.chipGroup);

        // Logs the title's text size in sp, converted by pixelsToSp.
        Log.e(TAG," size is : " + pixelsToSp(txtBookDetail.getTextSize()));

        progressBar = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.rcList);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(G.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        Bundle extras = getIntent().getExtras();

        // Passed only to AdapterRahyafteDetails in list view. A tap makes the row's server id the
        // new parentId and reloads, so the list moves down one level: tapping the row with server
        // id 12 lists the texts whose parent is 12.
        rahyafteClickListener = new RahyafteClickListener() {
            @Override
            public void onClicked(StructBookText structBookText) {
                parentId = structBookText.getServerId();
                selectedText =structBookText;
                loadBooks(bookId, parentId);
            }
        };

        // Without extras bookId keeps its default of 0, no first load starts here, and the book
        // record below is looked up with id 0.
        if (!(extras == null)) {
            bookId = extras.getInt("bookId");
            Log.e(TAG, " Load List ............. ");
            // -1 asks for the top level, matching the field's initial parentId.
            loadBooks(bookId, -1);
        }

        // detail of the book
        bookDetail = DBApp.getAppDatabase(G.context).dbAction().getBookDetailById(bookId);

        // One dialog instance serves both the info icon and the delayed automatic showing.
        detailDialog = new BookDetailBottomSheetDialog(bookDetail);


        imageInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailDialog.show(getSupportFragmentManager(),detailDialog.getTag());
            }
        });


        imageZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // After a size is chosen the current view is reloaded with the same bookId and
                // parentId, which builds new adapters; cancelling leaves the screen unchanged.
                FontSizeListener fontSizeListener = new FontSizeListener() {
                    @Override
                    public void onDone() {
                        loadBooks(bookId,parentId);
                    }

                    @Override
                    public void onCancel() {

                    }
                };


                SetTextSizeBottomSheetDialog sizeDialog = new SetTextSizeBottomSheetDialog(fontSizeListener,BOOK_FONT_SIZE,FLOAT_SIZE_FOR_SP);
                sizeDialog.show(getSupportFragmentManager(),sizeDialog.getTag());

            }
        });


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the mode: 1 becomes 2 and 2 becomes 1. Leaving tree view while search
                // terms exist goes through showChangeViewDialog instead, which changes the
                // preference only if the user confirms; the reload after the switch still runs, so
                // the unchanged tree is reloaded while the dialog is open.
                int kind = G.preferences.getInt("BOOK_VIEW_KIND", 1);
                switch (kind) {
                    case 1: //tree view
                        if(searchTerms.size() > 0){
                            showChangeViewDialog();
                        }else {
                            G.addIntToPrefreces("BOOK_VIEW_KIND", 2);
                        }
                        break;
                    case 2: //list view
                        G.addIntToPrefreces("BOOK_VIEW_KIND", 1);
                        break;
                }

                loadBooks(bookId,parentId);

            }
        });

        txtBookDetail.setText(bookDetail.getTitle());
        setTitle(null);


        // Handles the full download started by getBookDetail. Each callback posts its view work to
        // G.HANDLER, so nothing touches views from the thread that calls back.
        detailResponseListener = new OnServerResponseListener() {
            @Override
            public void onUpdated(int countOfUpdate) {
                Log.e(TAG, " Count is success : " + countOfUpdate);
                G.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setIndeterminate(false);
                        Log.e(TAG, "DONE : " + countOfUpdate);
                        // Makes the next tree-view load rebuild allTexts from the newly saved rows
                        // instead of reusing the cached list.
                        textsChanged = true;
                        loadBooks(bookId, parentId);

                    }
                });
            }

            @Override
            public void onFailed() {
                G.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setIndeterminate(false);
                        // The snackbar stays until acted on. Its retry repeats only getBookDetail
                        // with this same listener, so a second failure shows the snackbar again;
                        // offline, retry shows a toast and sends no request.
                        Snackbar.make(recyclerView, R.string.there_is_problem_in_downloading, Snackbar.LENGTH_INDEFINITE)
                                .setAction(R.string.try_again, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (G.isOnline()) {
                                            ServerCall.prepare(G.context)
                                                    .getBookDetail(detailResponseListener, bookId);
                                        } else {
                                            Toast.makeText(G.context, R.string.we_cant_get_date_try_later, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }).setActionTextColor(G.resources.getColor(android.R.color.holo_red_light)).show();
                    }
                });

            }

            @Override
            public void onNoUpdateAvailable() {

            }

            @Override
            public void onProgress() {

            }

        };

        // Handles getBookDetailChanges. Only onUpdated matters here: it marks the cache stale and
        // reloads, while failure or no update leaves the screen as it is.
        changesResponseListener = new OnServerResponseListener() {
            @Override
            public void onUpdated(int countOfUpdate) {
                G.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        textsChanged = true;
                        loadBooks(bookId, parentId);
                    }
                });
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onNoUpdateAvailable() {

            }

            @Override
            public void onProgress() {

            }
        };

        // Chooses the server work from connectivity and the book's stored flags. For example,
        // online with isDownloading() true takes the second branch and asks only for changes;
        // online with neither flag set shows the spinner and asks for both changes and the full
        // text; offline shows a toast and sends nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {


                if (G.isOnline() && !bookDetail.isDownloading() && !bookDetail.isBookDownloaded()) {
                    G.HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setIndeterminate(true);
                        }
                    });

                    ServerCall.prepare(G.context)
                            .getBookDetailChanges(changesResponseListener, bookId);
                    ServerCall.prepare(G.context)
                            .getBookDetail(detailResponseListener, bookId);

                } else if (G.isOnline()) {
                    ServerCall.prepare(G.context)
                            .getBookDetailChanges(changesResponseListener, bookId);
                } else {
                    G.HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(G.context, R.string.we_cant_get_date_try_later, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();


        // The book's detail sheet opens by itself one second after the screen is created.
        showDetailDialogDelayed(1000);

        // setupSearch assigns searchTitleEdit, which addSearchTerm clears, so no term can be added
        // before this runs.
        setupSearch();
    }


    /**
     * Stores the trimmed term, clears the input, switches to tree view and reloads, then rebuilds
     * every chip from searchTerms. A term entered twice is stored twice and shows two chips.
     */
    private void addSearchTerm(String item){
        searchTerms.add(item.trim());
        searchTitleEdit.setText("");
        // Search results are always shown in tree view, which covers the whole book rather than
        // one level.
        G.addIntToPrefreces("BOOK_VIEW_KIND", 1);
        loadBooks(bookId,parentId);


        // All chips are recreated from the list on each addition, so each chip's click handler
        // refers to its own term string.
        chipGroup.removeAllViews();
        for (String s : searchTerms){

            Chip chip = new Chip(this);
            chip.setText(s);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            chip.setClickable(true);
            chip.setCheckable(false);
            chip.setChipIcon(G.resources.getDrawable(R.drawable.ic_baseline_close_24_black));
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // remove(s) takes out the first equal string, so with a duplicated term one
                    // chip disappears and one copy stays in the list. The view mode is left as it
                    // is.
                    chipGroup.removeView(chip);
                    searchTerms.remove(s);
                    loadBooks(bookId,parentId);
                }
            });
            chipGroup.addView(chip);
        }
    }

    /**
     * On OK the chips and terms are cleared, list view is stored and the screen reloads; Cancel
     * changes nothing and the tree stays.
     */
    private void showChangeViewDialog(){
        new AlertDialog.Builder(G.currentActivity).setTitle(R.string.error_change_view_have_search_items_title)
                .setMessage(R.string.error_change_view_have_search_items_description)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chipGroup.removeAllViews();
                        searchTerms.clear();
                        G.addIntToPrefreces("BOOK_VIEW_KIND", 2);
                        loadBooks(bookId,parentId);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }


    /**
     * Moves list view one level up: the row whose server id is the current parentId is read and
     * its own parent becomes the new level. For example, viewing the children of 12, whose parent
     * is 5, switches to the children of 5; a top-level row's parent is -1, which brings the list
     * back to the top.
     */
    private void goBackToParent() {
        int realParentID = parentId;
        StructBookText parentItem = DBApp.getAppDatabase(G.context).dbAction().getBookTextByServerId(realParentID);
        parentId = parentItem.getParentId();
        loadBooks(bookId, parentItem.getParentId());
    }

    /**
     * Sets the spinner on the calling (main) thread, then reads and filters on a new thread; every
     * result or message is posted back to G.HANDLER, which also stops the spinner. parentid is
     * used only by list view, since tree view always covers the whole book.
     */
    private void loadBooks(final int bookId, final int parentid) {
        progressBar.setIndeterminate(true);
        // The copy is taken on the main thread, so the loader thread never iterates the list that
        // chip clicks change.
        final ArrayList<String> terms = new ArrayList<>(searchTerms);

        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<StructBookText> bookTextList = new ArrayList<>();
                final ArrayList<StructBookText> tempList = new ArrayList<>();
                bookTextList.clear();
                tempList.clear();


                // Read on the loader thread; a missing value means 1, tree view.
                int kind = G.preferences.getInt("BOOK_VIEW_KIND", 1);
                switch (kind) {
                    case 1: //tree view
                        Log.e(TAG, "1");
                        // allTexts is built on the first pass and again after the server has saved
                        // changes, and reused otherwise. On a build pass the rows keep the
                        // depth-first order from buildTextTree, and search terms are not applied.
                        synchronized (allTexts) {
                        // Rebuilt when the cache is empty or the server saved rows since the last
                        // build; otherwise the cached rows are reused and filtered.
                        if (allTexts.size() == 0 || textsChanged) {
                            Log.e(TAG, "2");
                            textsChanged = false;
                            allTexts.clear();
                            allTexts.addAll(buildTextTree());
                            bookTextList.addAll(allTexts);
                        } else {
                            Log.e(TAG, "3");
                            // A row is kept only when every term appears in its title, or every
                            // term appears in its description; contains is case-sensitive. For
                            // example, with terms "prayer" and "time", a title holding "prayer"
                            // and a description holding "time" counts 1 and 1, not 2, so the row
                            // is dropped. Kept rows stay in tree order.
                            if(terms.size()>0){
                                Log.e(TAG, "4");
                                for (StructBookText item : allTexts){
                                    int countTitleFind = 0;
                                    int countDescriptionFind = 0;
                                    for(String s : terms){
                                        if(item.getTitle().contains(s)){
                                            countTitleFind +=1;
                                        }
                                        if(item.getDescription().contains(s)){
                                            countDescriptionFind +=1;
                                        }
                                    }

                                    if(countTitleFind == terms.size() || countDescriptionFind == terms.size()){
                                        bookTextList.add(item);
                                        Log.e(TAG, "44");
                                    }
                                }
                                Log.e(TAG, "444");
                            }else {
                                Log.e(TAG, "5");
                                bookTextList.addAll(allTexts);
                                // Later loads without search terms keep the tree order of
                                // allTexts.
                            }

                        }
                        }

                        // Zero stored texts means the book has not been downloaded. Offline, a
                        // toast explains it and the spinner stops; online, the spinner keeps
                        // turning until a server listener loads again.
                        if (DBApp.getAppDatabase(G.context).dbAction().getBookTextCountByBookId(bookId) == 0) {

                            if (!G.isOnline()) {
                                G.HANDLER.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar.setIndeterminate(false);
                                        Toast.makeText(G.context, R.string.internet_connection_description_2, Toast.LENGTH_LONG).show();
                                    }
                                });

                            }

                        } else {

                            G.HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setIndeterminate(false);
                                    // Checks the live searchTerms on the main thread, not the
                                    // loader's copy, to choose the adapter constructor that also
                                    // receives the terms.
                                    if(searchTerms.size()>0) {   //have search
                                        AdapterBookDetailsTreeView adapter = new AdapterBookDetailsTreeView(bookTextList,searchTerms);
                                        recyclerView.setAdapter(adapter);
                                    }else {//tree view
                                        AdapterBookDetailsTreeView adapter = new AdapterBookDetailsTreeView(bookTextList);
                                        recyclerView.setAdapter(adapter);
                                    }

                                }
                            });

                        }

                        break;
                    case 2: //list view
                        // Only the direct children of parentid within this book.
                        tempList.addAll(DBApp.getAppDatabase(G.context).dbAction().getBookTextByParentId(bookId, parentid));
                        // In StructBookText's order, as the tree view; a whole book is stored newest first.
                        Collections.sort(tempList);


                        // Same all-terms rule as tree view: every term in the title, or every term
                        // in the description.
                        if(terms.size()>0){
                            for (StructBookText item : tempList){
                                int countTitleFind = 0;
                                int countDescriptionFind = 0;
                                for(String s : terms){
                                    if(item.getTitle().contains(s)){
                                        countTitleFind +=1;
                                    }
                                    if(item.getDescription().contains(s)){
                                        countDescriptionFind +=1;
                                    }
                                }

                                if(countTitleFind == terms.size() || countDescriptionFind == terms.size()){
                                    bookTextList.add(item);
                                }
                            }
                        }else {
                            bookTextList.addAll(tempList);
                        }



                        // Same empty-book handling as tree view: the database count, not this
                        // level's rows, decides whether the book is missing.
                        if (DBApp.getAppDatabase(G.context).dbAction().getBookTextCountByBookId(bookId) == 0) {

                            if (!G.isOnline()) {
                                G.HANDLER.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar.setIndeterminate(false);
                                        Toast.makeText(G.context, R.string.internet_connection_description_2, Toast.LENGTH_LONG).show();
                                    }
                                });
                            }

                        } else if (bookTextList.size() == 0) {

                            G.HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setIndeterminate(false);
                                    // The list stays on the level of the tapped text, and so does Back.
                                    parentId = selectedText.getParentId();
                                    new RahyafteDialog(G.currentActivity, selectedText, null).show();
                                }
                            });

                        } else {

                            G.HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setIndeterminate(false);
                                    // The click listener is what lets a tap on a row descend into
                                    // its children.
                                    AdapterRahyafteDetails adapter = new AdapterRahyafteDetails(bookTextList, rahyafteClickListener);
                                    recyclerView.setAdapter(adapter);
                                }
                            });

                        }

                        break;
                }

                // Logs the row count for both modes; in either mode the count is of the rows this
                // load kept.
                Log.e(TAG, " list size is : " + bookTextList.size());

            }
        }).start();
    }


    /**
     * Reads every text of the book, sorts them in StructBookText's natural order and records every
     * parent link, then appends each top-level row (parent -1) followed by its whole subtree,
     * depth first. For example, rows with ids and parents 1/-1, 2/1, 3/2, 4/-1 come out as 1, 2,
     * 3, 4. A row is appended only through a top-level row or its parent's chain, so a row whose
     * parent is not in the book is left out.
     */
    private ArrayList<StructBookText> buildTextTree() {
        ArrayList<StructBookText> tempList = new ArrayList<>();
        ArrayList<StructBookText> finalList = new ArrayList<>();

        tempList.clear();
        finalList.clear();

        tempList.addAll(DBApp.getAppDatabase(G.context).dbAction().getBookTextByBookId(bookId));
        Collections.sort(tempList);
        Collections.sort(tempList);

        for (StructBookText item : tempList) {
            // The map is complete before any traversal, so countDepth can follow ancestors that
            // come later in the sorted order.
            parentIdMap.put(item.getServerId(), item.getParentId());
        }

        for (StructBookText items : tempList) {
            // The added flag stops a row from being appended twice.
            if (items.getParentId() == -1 && !items.isAdded()) {
                finalList.add(items);
                items.setAdded(true);
                finalList.addAll(collectChildren(tempList, items));
            }
        }

        return finalList;
    }

    /**
     * Scans the whole list for the direct children of txt in sorted order; each child is given its
     * depth, marked added and followed immediately by its own subtree through recursion. Top-level
     * rows get no depth set here.
     */
    private ArrayList<StructBookText> collectChildren(ArrayList<StructBookText> list, StructBookText txt) {
        ArrayList<StructBookText> subList = new ArrayList<>();
        subList.clear();

        for (StructBookText item : list) {
            if (txt.getServerId() == item.getParentId() && !item.isAdded()) {
                // Depth counts the row and each ancestor: for id 3 with parent 2, parent 1 and
                // parent -1 the result is 3, and a direct child of a top-level row gets 2.
                item.setParenCount(countDepth(item.getServerId()));
                subList.add(item);
                item.setAdded(true);
                subList.addAll(collectChildren(list, item));
            }
        }
        return subList;
    }

    /**
     * Each pass counts one level and follows the parent link from parentIdMap; the walk ends when
     * the id becomes -1 or lower.
     */
    private int countDepth(int id) {
        int depth = 0;
        while (id > -1) {
            depth++;
            if (parentIdMap.get(id) != null) {
                id = parentIdMap.get(id);
            }
        }
        return depth;
    }


    //Keyboard Control
    private void hideKeyboard() {
        // Hides the soft keyboard through the focused view's window token; when nothing has focus
        // a new, unattached View is used in its place.
        InputMethodManager inputManager = (InputMethodManager) G.currentActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = G.currentActivity.getCurrentFocus();
        if (v == null)
            v = new View(G.currentActivity);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * Creates drawerToggle, which onPostCreate and onConfigurationChanged use, so it must run in
     * onCreate before those callbacks.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);


        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nvView);

        drawerToggle = createDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);


        setupNavigation(navigationView);


        setTitle(R.string.show_book);


        View headerView = navigationView.getHeaderView(0);
        TextView txtUserName = (TextView) headerView.findViewById(R.id.txtUserName);
        // The drawer header greets the user only when both the stored name and token are longer
        // than 5 characters.
        if (G.preferences.getString("NAME", "").length() > 5 && G.preferences.getString("TOKEN", "").length() > 5) {
            txtUserName.setText(G.resources.getString(R.string.successful_login, G.preferences.getString("NAME", "")));
        }
    }

    private void setupSearch(){
        searchTitleEdit = (EditText)findViewById(R.id.edtSearchTitle);
        ImageView searchImg = (ImageView)findViewById(R.id.imgSearch);


        // Only the Done action is handled. It returns true even when the text is too short, so the
        // action is consumed and a toast explains why; any other action returns false and falls
        // through to default handling.
        searchTitleEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
                if (actionID == EditorInfo.IME_ACTION_DONE) {
                    // The length check runs on the trimmed text, as it is stored. The button below
                    // uses > 2, which is the same limit of at least 3 characters.
                    if(searchTitleEdit.getText().toString().trim().length()>=3){

                        addSearchTerm(searchTitleEdit.getText().toString());

                        hideKeyboard();
                    }else {
                        Toast.makeText(G.context, G.resources.getString(R.string.error_short_character), Toast.LENGTH_LONG).show();
                    }

                    return true;
                }
                return false;
            }
        });


        // The icon hides the keyboard first, whatever the length, and reports a short term in a
        // snackbar rather than a toast.
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                if(searchTitleEdit.getText().toString().trim().length()>2){
                    addSearchTerm(searchTitleEdit.getText().toString());
                }else {
                    showSnackbar(G.resources.getString(R.string.error_short_character));
                }


            }
        });
    }


    private void setupNavigation(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                selectDrawerItem(menuItem);
                return true;
            }
        });
    }

    private ActionBarDrawerToggle createDrawerToggle() {
        return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    }

    /**
     * Home only shows a toast, exit finishes both G.currentActivity and G.lastActivity, and the
     * other items open their screens; unknown ids do nothing but close the drawer.
     */
    public void selectDrawerItem(MenuItem mi) {
        switch (mi.getItemId()) {
            case R.id.nav_home:
                Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_voice_list:
                goToClass(ActivityVoiceList.class);
                break;

            case R.id.nav_bein:
                goToClass(ActivityBeineSalatein.class);
                break;

            case R.id.nav_about_us:
                goToClass(ActivityAboutUs.class);
                break;

            case R.id.nav_comment:
                goToClass(ActivityComment.class);
                break;

            case R.id.nav_exit:
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;

            case R.id.nav_book:
                goToClass(ActivityRahyafte.class);
                break;

            case R.id.nav_personal:
                goToClass(ActivityPersonal.class);
                break;

            case R.id.nav_favorite:
                goToClass(ActivityFavorite.class);
                break;

            case R.id.nav_calculate_age:
                goToClass(ActivityAgeCalculator.class);
                break;

            case R.id.nav_notification:
                goToClass(ActivityNotification.class);
                break;

            case R.id.nav_setting:
                goToClass(ActivitySetting.class);
                break;
        }

        drawerLayout.closeDrawers();
    }


    /**
     * Adds the dialog fragment through its own transaction after the given delay in milliseconds,
     * and is skipped when the dialog is already visible.
     */
    private void showDetailDialogDelayed(int time) {
        G.HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (detailDialog != null && !detailDialog.isVisible()) {
                    // State loss is allowed, so a screen left within the delay shows it on return.
                    getSupportFragmentManager().beginTransaction().add(detailDialog, detailDialog.getTag()).commitAllowingStateLoss();
                }

            }
        }, time);
    }

    /**
     * Anchored to the list, shown for a short time.
     */
    private void showSnackbar(String message) {
        Snackbar.make(recyclerView, message, Snackbar.LENGTH_SHORT).show();
    }


    /**
     * Each press in list view climbs one level through goBackToParent; only at the top level (-1)
     * does Back finish the screen.
     */
    @Override
    public void onBackPressed() {
        if (parentId != -1) {
            goBackToParent();
        } else {
            G.currentActivity.finish();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main, whose search, favourite and setting items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        // Sync the toggle state after onRestoreInstanceState has occurred.
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The toggle needs the new configuration to keep its drawer indicator in step.
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Converts pixels to sp by dividing by the display's scaledDensity: 48 px at a scaledDensity
     * of 3.0 gives 16 sp.
     */
    public float pixelsToSp(float px) {
        float scaledDensity = G.context.getResources().getDisplayMetrics().scaledDensity;
        return px/scaledDensity;
    }

}
