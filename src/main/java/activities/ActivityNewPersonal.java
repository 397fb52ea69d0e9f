/*
 * Runs a three-step wizard that builds one personal entry from rows of a single table. Step 0
 * picks the Hadis part and step 1 picks the Ahkam part from the same list of rows. Step 2 shows
 * both for review before saving. The ViewFlipper's displayed child is the shared step state that
 * every filter, suggestion, click callback and button reads, so the flipper must be moved before
 * the list or suggestions are rebuilt. Saving inserts the entry, returns its id to the caller as
 * an activity result and closes the screen; the toolbar drawer and options menu lead to other
 * screens.
 */
package activities;

import adapters.AdapterAddNewPersonal;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import database.DBApp;
import database.StructBainSalatein;
import database.StructPersonal;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.ClickListener;
import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

/**
 * Holds the wizard's selections and the widgets for all three steps; all of it is set up in
 * onCreate through setupDrawer and then initViews.
 */
public class ActivityNewPersonal extends ActivityEnhance {

    /**
     * The rows picked in step 0 and step 1; both must be non-null before the review step can be
     * reached or the entry saved, and the last click wins.
     */
    StructBainSalatein selectedHadis;
    StructBainSalatein selectedAhkam;

    AutoCompleteTextView searchInput;

    ViewFlipper titleFlipper;

    TextView txtOne;
    TextView txtTwo;
    TextView txtThree;
    TextView txtHadisAr;
    TextView txtHadisFr;
    TextView txtDescription;
    TextView txtNoData;
    TextView txtImam;

    RecyclerView hadisList;
    ImageView imgSearch;

    ViewGroup layoutReview;
    ViewGroup layoutChoose;
    ViewGroup layoutImam;

    ClickListener clickListener;

    /**
     * Every row clicked in a step is added here and removed on the adapter's remove callback;
     * saving uses only selectedHadis and selectedAhkam, not these lists.
     */
    ArrayList<StructBainSalatein> selectedHadisList = new ArrayList<>();
    ArrayList<StructBainSalatein> selectedAhkamList = new ArrayList<>();

    /**
     * This one list object is cleared and refilled on each filter pass and is passed to every
     * adapter built in filterResults.
     */
    ArrayList<StructBainSalatein> filteredHadisList = new ArrayList<>();

    /**
     * Filled once in initViews from the database; both steps search this same list and nothing
     * here reloads it.
     */
    ArrayList<StructBainSalatein> allHadisList = new ArrayList<>();
    ArrayList<String> suggestionTitles = new ArrayList<>();

    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * "all" turns off the author filter in step 0; any other value must equal a row's
     * getHadisAuthor for that row to be kept.
     */
    private String imamId = "";

    /**
     * Rebuilds the titles for whichever step is showing and attaches a new adapter, so call it
     * only after the flipper has moved to the new step.
     */
    private void updateSuggestions() {

        collectSuggestions();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(G.currentActivity, android.R.layout.simple_list_item_1, suggestionTitles);

        searchInput.setAdapter(adapter);

    }

    /**
     * Collects distinct titles in first-seen order by scanning the list built so far for each row;
     * for titles A, B, A the result is [A, B]. Step 0 uses getHadisTitle and step 1 uses getTitle.
     * At step 2 neither branch runs, so the list stays empty.
     */
    private void collectSuggestions() {

        suggestionTitles.clear();

        if (titleFlipper.getDisplayedChild() == 0) {

            for (StructBainSalatein h : allHadisList) {
                int isContains = 0;
                for (String s : suggestionTitles) {
                    if (s.equals(h.getHadisTitle())) {
                        isContains++;
                    }
                }
                if (isContains == 0) {
                    suggestionTitles.add(h.getHadisTitle());
                }
            }
        } else if (titleFlipper.getDisplayedChild() == 1) {

            for (StructBainSalatein h : allHadisList) {
                int isContains = 0;
                for (String s : suggestionTitles) {
                    if (s.equals(h.getTitle())) {
                        isContains++;
                    }
                }
                if (isContains == 0) {
                    suggestionTitles.add(h.getTitle());
                }
            }
        }


    }

    /**
     * Keeps the rows whose title contains the search text. Empty text matches every row, because
     * String.contains("") is true. The author filter applies only in step 0, and the last argument
     * of AdapterAddNewPersonal is 1 in step 0 and 2 in step 1.
     */
    private void filterResults() {

        filteredHadisList.clear();
        // The current adapter was built on this same list object, so it is told about the clear
        // before the list is refilled or replaced.
        if (hadisList.getAdapter() != null) {
            hadisList.getAdapter().notifyDataSetChanged();
        }

        if (titleFlipper.getDisplayedChild() == 0) {

            for (StructBainSalatein h : allHadisList) {

                // With imamId "e05" and search text "x", a row is kept only if its Hadis title
                // contains "x" and its author is exactly "e05".
                if (!imamId.equals("all")) {
                    if (h.getHadisTitle().contains(searchInput.getText().toString()) && h.getHadisAuthor().equals(imamId)) {

                        filteredHadisList.add(h);
                    }
                }else {
                    if (h.getHadisTitle().contains(searchInput.getText().toString())) {

                        filteredHadisList.add(h);
                    }
                }

            }

            // When nothing matches, the earlier adapter stays attached and only the no-data label
            // is shown.
            if (filteredHadisList.size() == 0) {
                txtNoData.setVisibility(View.VISIBLE);
            } else {
                txtNoData.setVisibility(View.GONE);

                AdapterAddNewPersonal adapter = new AdapterAddNewPersonal(filteredHadisList, clickListener, 1);

                hadisList.setAdapter(adapter);

            }


        } else if (titleFlipper.getDisplayedChild() == 1) {

            // Step 1 matches on getTitle only, whatever author is chosen.
            for (StructBainSalatein h : allHadisList) {

                if (h.getTitle().contains(searchInput.getText().toString())) {

                    filteredHadisList.add(h);
                }

                if (filteredHadisList.size() == 0) {
                    txtNoData.setVisibility(View.VISIBLE);
                } else {
                    txtNoData.setVisibility(View.GONE);

                    AdapterAddNewPersonal adapter = new AdapterAddNewPersonal(filteredHadisList, clickListener, 2);

                    hadisList.setAdapter(adapter);


                }

            }
        }

        // A final pass sets the no-data label from the list size for whichever step is showing.
        if (filteredHadisList.size() == 0) {
            txtNoData.setVisibility(View.VISIBLE);
        } else {
            txtNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Needs both selections non-null, which btnFinished checks first. Hadis fields come from
     * selectedHadis and title and description come from selectedAhkam. Monasebat is empty, time is
     * 0, and day, month and year are -1. After the insert, the id read from getLastPersonal goes
     * back to the caller under "PERSONAL_ID" with RESULT_OK, and the activity finishes.
     */
    private void savePersonal() {

        StructPersonal newPersonal = new StructPersonal();

        newPersonal.setHadisAuthor(selectedHadis.getHadisAuthor());
        newPersonal.setHadisSource(selectedHadis.getHadisSource());
        newPersonal.setHadisAr(selectedHadis.getHadisAr());
        newPersonal.setHadisFarsi(selectedHadis.getHadisFarsi());
        newPersonal.setHadisTitle(selectedHadis.getHadisTitle());

        newPersonal.setTitle(selectedAhkam.getTitle());
        newPersonal.setDescription(selectedAhkam.getDescription());

        newPersonal.setMonasebat("");
        newPersonal.setTime(0);
        newPersonal.setDay(-1);
        newPersonal.setMonth(-1);
        newPersonal.setYear(-1);

        DBApp.getAppDatabase(G.context).dbAction().addNewPersonal(newPersonal);
        Intent out = new Intent();
        out.putExtra("PERSONAL_ID", DBApp.getAppDatabase(G.context).dbAction().getLastPersonal().getId());
        setResult(RESULT_OK, out);
        finish();

    }

    /**
     * Resets the selections, loads the rows, binds every widget and listener, and ends by filling
     * the list and suggestions for step 0.
     */
    private void initViews() {

        selectedHadis = null;
        selectedAhkam = null;
        // If left at its "" default, the first filterResults would take the author branch and keep
        // only rows whose author equals "".
        imamId = "all";

        allHadisList.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllBainSalatein());

        searchInput = findViewById(R.id.atcTxtTitle);

        layoutChoose = findViewById(R.id.layoutChoose);
        layoutReview = findViewById(R.id.layoutReview);
        layoutImam = findViewById(R.id.layoutImam);

        titleFlipper = findViewById(R.id.flipperTitle);

        txtOne = findViewById(R.id.txtOne);
        txtTwo = findViewById(R.id.txtTwo);
        txtThree = findViewById(R.id.txtThree);
        txtNoData = findViewById(R.id.txtNoData);
        txtHadisAr = findViewById(R.id.txtHadisAr);
        txtHadisFr = findViewById(R.id.txtHadisFr);
        txtDescription = findViewById(R.id.txtDescription);
        txtImam = findViewById(R.id.txtImam);

        hadisList = findViewById(R.id.rcList);

        ImageView imgLineOne = findViewById(R.id.imgLineOne);
        ImageView imgLineTwo = findViewById(R.id.imgLineTwo);
        imgSearch = findViewById(R.id.imgSearch);
        final Button btnNext = findViewById(R.id.btnNext);
        Button btnCancel = findViewById(R.id.btnCancel);
        final Button btnPrevious = findViewById(R.id.btnPrevious);
        final Button btnFinished = findViewById(R.id.btnFinished);


        PersianNumberFormater pnf = new PersianNumberFormater();
        // Vertical list for the rows of the current step.
        LinearLayoutManager layoutManager = new LinearLayoutManager(G.context);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hadisList.setLayoutManager(layoutManager);

        // Step indicator digits are formatted through PersianNumberFormater rather than set as
        // plain ASCII text.
        txtOne.setText(pnf.toPersianNumber("1"));
        txtTwo.setText(pnf.toPersianNumber("2"));
        txtThree.setText(pnf.toPersianNumber("3"));

        // The three text views show at the stored FONT_SIZE plus 2, so the default of 14 gives
        // size 16.
        txtHadisAr.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 2);
        txtHadisFr.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 2);
        txtDescription.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 2);

        // Applies the per-step button and indicator state whenever the flipper is laid out, keyed
        // on the displayed child, so the buttons only change flipper pages and do not set this
        // state themselves.
        titleFlipper.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Step 0 can only go forward, and only this step shows the author picker.
                if (titleFlipper.getDisplayedChild() == 0) {


                    btnFinished.setEnabled(false);
                    btnPrevious.setEnabled(false);

                    layoutImam.setVisibility(View.VISIBLE);

                }
                else if (titleFlipper.getDisplayedChild() == 1) {

                    layoutImam.setVisibility(View.INVISIBLE);

                    btnPrevious.setEnabled(true);
                    btnNext.setEnabled(true);

                    txtTwo.setBackground(G.resources.getDrawable(R.drawable.circle_finished));
                    txtTwo.setTextColor(G.resources.getColor(R.color.white));

                    txtThree.setBackground(G.resources.getDrawable(R.drawable.circle));
                    txtThree.setTextColor(G.resources.getColor(R.color.gray));

                } else if (titleFlipper.getDisplayedChild() == 2) {

                    // Reads both selections directly; btnNext reaches step 2 only after checking
                    // selectedAhkam, and step 1 only after checking selectedHadis.
                    txtHadisFr.setText(selectedHadis.getHadisFarsi());
                    txtDescription.setText(selectedAhkam.getDescription());

                    txtThree.setBackground(G.resources.getDrawable(R.drawable.circle_finished));
                    txtThree.setTextColor(G.resources.getColor(R.color.white));

                    btnNext.setEnabled(false);
                    btnFinished.setEnabled(true);
                }
            }
        });

        // Adapter callbacks route a clicked or removed row to the Hadis or Ahkam slot according to
        // the step showing. Clicking A and then B in step 0 leaves selectedHadis as B while both
        // rows stay in selectedHadisList.
        clickListener = new ClickListener() {
            @Override
            public void beinsalateinClicked(StructBainSalatein bein) {
                if (titleFlipper.getDisplayedChild() == 0) {

                    selectedHadis = bein;
                    selectedHadisList.add(bein);

                    txtHadisFr.setText(selectedHadis.getHadisFarsi());
                    txtHadisAr.setText(selectedHadis.getHadisAr());


                } else if (titleFlipper.getDisplayedChild() == 1) {

                    selectedAhkam = bein;
                    selectedAhkamList.add(bein);

                    txtDescription.setText(selectedAhkam.getDescription());
                }
            }

            @Override
            public void beinsalateinRemove(StructBainSalatein bein) {
                // In step 0 only the list entry is removed. In step 1, selectedAhkam is also
                // cleared when it is the same object, so Next and Finished then refuse with the
                // null_ahkam message.
                if (titleFlipper.getDisplayedChild() == 0) {
                    selectedHadisList.remove(bein);
                } else if (titleFlipper.getDisplayedChild() == 1) {
                    if (selectedAhkam == bein) {
                        selectedAhkam = null;
                    }
                    selectedAhkamList.remove(bein);
                }
            }
        };

        // Filtering runs only from this icon, the author menu and step changes, not as the user
        // types.
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterResults();
            }
        });

        // Opens the suggestion list on every touch; returning false lets the field still handle
        // the touch itself.
        searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                searchInput.showDropDown();

                return false;
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the text first means the next step's filter starts from every row.
                searchInput.setText("");

                if (titleFlipper.getDisplayedChild() == 0) {

                    if (selectedHadis != null) {

                        // The flipper must move before updateSuggestions and filterResults, since
                        // both read the displayed child.
                        titleFlipper.showNext();
                        updateSuggestions();
                        filterResults();

                    } else {
                        Toast.makeText(G.context, R.string.null_hadis, Toast.LENGTH_LONG).show();
                    }

                } else if (titleFlipper.getDisplayedChild() == 1) {

                    if (selectedAhkam != null) {
                        titleFlipper.showNext();

                        // Going from step 1 to step 2 swaps the choosing layout for the review
                        // layout.
                        layoutReview.setVisibility(View.VISIBLE);
                        layoutChoose.setVisibility(View.GONE);


                    } else {
                        Toast.makeText(G.context, R.string.null_ahkam, Toast.LENGTH_LONG).show();
                    }

                }

            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The page moves first and the branches act on the step now showing; from step 1
                // back to 0 only the list and suggestions are rebuilt.
                titleFlipper.showPrevious();

                if (titleFlipper.getDisplayedChild() == 0) {

                    searchInput.setText("");
                    updateSuggestions();
                    filterResults();


                } else if (titleFlipper.getDisplayedChild() == 1) {

                    searchInput.setText("");
                    updateSuggestions();
                    filterResults();

                    // Coming back from review to step 1 restores the choosing layout hidden by
                    // btnNext.
                    layoutReview.setVisibility(View.GONE);
                    layoutChoose.setVisibility(View.VISIBLE);



                }


            }
        });

        btnFinished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When both selections are missing, only the null_ahkam message is shown because
                // that check comes first.
                if (selectedAhkam != null && selectedHadis != null) {

                    savePersonal();

                } else if (selectedAhkam == null) {

                    Toast.makeText(G.context, R.string.null_ahkam, Toast.LENGTH_LONG).show();

                } else if (selectedHadis == null) {

                    Toast.makeText(G.context, R.string.null_hadis, Toast.LENGTH_LONG).show();

                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setResult, so the caller gets Android's default RESULT_CANCELED
                // and no PERSONAL_ID.
                G.currentActivity.finish();
            }
        });

        searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        // Opens the author picker; a choice re-runs the filter right away.
        layoutImam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImamMenu(layoutImam);
            }
        });

        // With empty text and imamId "all", step 0 starts by listing every row.
        filterResults();
        updateSuggestions();

    }

    /**
     * The toolbar must become the support action bar before getSupportActionBar is used, and
     * drawerLayout and toolbar must be set before createDrawerToggle reads them.
     */
    private void setupDrawer() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        drawerLayout = findViewById(R.id.drawer_layout);

        navigationView = findViewById(R.id.nvView);
        drawerToggle = createDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);

        setNavListener(navigationView);

        setTitle(R.string.personal_title);

        View headerView = navigationView.getHeaderView(0);
        TextView txtUserName = headerView.findViewById(R.id.txtUserName);
        // The stored name is shown only when both NAME and TOKEN are longer than 5 characters; a
        // 5-character name leaves the header text unchanged.
        if (G.preferences.getString("NAME", "").length() > 5 && G.preferences.getString("TOKEN", "").length() > 5)
            txtUserName.setText(G.resources.getString(R.string.successful_login, G.preferences.getString("NAME", "")));

    }

    /**
     * Shows the author list anchored to the given view and stores the chosen code in imamId for
     * filterResults.
     */
    private void showImamMenu(View view) {

        PopupMenu popup = new PopupMenu(G.currentActivity, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_imam_list, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // The label shows the chosen item's title even if its id matches no case below.
                txtImam.setText(item.getTitle().toString());


                // Each menu item maps to the author code compared with getHadisAuthor; an id with
                // no case leaves imamId unchanged.
                switch (item.getItemId()) {
                    case R.id.popup_all_imam:
                        imamId="all";
                        break;

                    case R.id.popup_hazrat_mohamad:
                        imamId="e01";
                        break;

                    case R.id.popup_hazrat_zahra:
                        imamId="e03";
                        break;

                    case R.id.popup_imam_1:
                        imamId="e02";
                        break;

                    case R.id.popup_imam_2:
                        imamId="e04";
                        break;

                    case R.id.popup_imam_3:
                        imamId="e05";
                        break;

                    case R.id.popup_imam_4:
                        imamId="e06";
                        break;

                    case R.id.popup_imam_5:
                        imamId="e07";
                        break;

                    case R.id.popup_imam_6:
                        imamId="e08";
                        break;

                    case R.id.popup_imam_7:
                        imamId="e09";
                        break;

                    case R.id.popup_imam_8:
                        imamId="e10";
                        break;

                    case R.id.popup_imam_9:
                        imamId="e11";
                        break;

                    case R.id.popup_imam_10:
                        imamId="e12";
                        break;

                    case R.id.popup_imam_11:
                        imamId="e13";
                        break;

                    case R.id.popup_imam_12:
                        imamId="e14";
                        break;

                    case R.id.popup_hazrat_masome:
                        imamId="e19";
                        break;

                    case R.id.popup_hazrat_zeynab:
                        imamId="e16";
                        break;

                    case R.id.popup_khomeini:
                        imamId="e17";
                        break;

                    case R.id.popup_khameneii:
                        imamId="e18";
                        break;

                    case R.id.popup_qoran:
                        imamId="e15";
                        break;

                    case R.id.popup_god:
                        imamId="e20";
                        break;
                }

                // Re-filters at once with the current search text and the new author code.
                filterResults();

                return true;
            }
        });

        popup.show();
    }

    private void setNavListener(NavigationView navigationView) {
        // Each drawer choice is handed to selectDrawerItem; returning true marks the item as
        // selected.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        selectDrawerItem(menuItem);
                        return true;
                    }
                }
        );
    }

    /**
     * Uses the drawerLayout and toolbar fields, so both must already be assigned.
     */
    private ActionBarDrawerToggle createDrawerToggle() {
        return new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // drawerToggle is created in onCreate through setupDrawer, so it exists by the time
        // configuration changes arrive.
        drawerToggle.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before setupDrawer and initViews look up their views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_personal);

        setupDrawer();

        initViews();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only these three items are handled here; any other item goes to the superclass.
        switch (item.getItemId()) {

            case R.id.action_favorite:
                goToClass(ActivityFavorite.class);
                return true;

            case R.id.action_search:
                goToClass(ActivitySearch.class);
                return true;

            case R.id.action_setting:
                goToClass(ActivitySetting.class);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the drawer indicator after the activity's state has been restored.
        drawerToggle.syncState();
    }

    /**
     * Opens the screen for the chosen drawer item, and the drawer closes after any item. Exit
     * finishes both G.currentActivity and G.lastActivity.
     */
    public void selectDrawerItem(MenuItem menuItem) {

        switch (menuItem.getItemId()) {

            case R.id.nav_about_us:
                goToClass(ActivityAboutUs.class);
                break;

            case R.id.nav_bein:
                goToClass(ActivityBeineSalatein.class);
                break;

            case R.id.nav_book:
                goToClass(ActivityRahyafte.class);
                break;

            case R.id.nav_calculate_age:
                goToClass(ActivityAgeCalculator.class);
                break;

            case R.id.nav_comment:
                goToClass(ActivityComment.class);
                break;

            case R.id.nav_exit:
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;

            case R.id.nav_favorite:
                goToClass(ActivityFavorite.class);
                break;

            case R.id.nav_home:
                goToClass(ActivityDashboard2.class);
                break;

            case R.id.nav_notification:
                goToClass(ActivityNotification.class);
                break;

            case R.id.nav_personal:
                goToClass(ActivityPersonal.class);
                break;

            case R.id.nav_setting:
                goToClass(ActivitySetting.class);
                break;

            case R.id.nav_voice_list:
                goToClass(ActivityVoiceList.class);
                break;

        }
        drawerLayout.closeDrawers();
    }
}
