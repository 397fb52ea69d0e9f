/*
 * Runs a three-page wizard inside a dialog that builds a personal entry from two picks out of one
 * list of records loaded from the app database. The first page lists records by hadis title,
 * optionally narrowed by an author code chosen from a popup menu. The second page lists the same
 * records by title, and the third shows the picked texts for review. Each page change clears the
 * search box, rebuilds the autocomplete titles and reruns the filter, while a layout listener on
 * the flipper keeps step labels and buttons matched to the shown page. Finishing copies hadis
 * fields from the first pick and title and description from the second into a new stored record.
 */
package dialogs;

import activities.G;

import adapters.AdapterAddNewPersonal;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.DBApp;
import database.StructBainSalatein;
import database.StructPersonal;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.ClickListener;
import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

/**
 * Views and data are bound in onCreate through initViews, so every view field below stays null
 * until the dialog is first shown.
 */
public class CreateNewPersonalDialog extends Dialog
{
    public Activity activity;
    public Dialog dialog;

    TextView stepOneLabel ;
    TextView stepTwoLabel ;
    TextView stepThreeLabel ;
    TextView hadisArabicText ;
    TextView hadisFarsiText ;
    TextView descriptionText ;
    TextView noDataText ;
    TextView imamText ;

    RecyclerView resultsList ;
    ImageView searchIcon ;

    ViewFlipper titleFlipper ;

    AutoCompleteTextView searchBox ;

    ViewGroup chooseLayout ;
    ViewGroup reviewLayout ;
    ViewGroup imamLayout ;

    ClickListener clickListener ;

    /**
     * Filled by clickListener: selectedHadis while page 0 is shown, selectedAhkam while page 1 is
     * shown. Both must be non-null before saveNewPersonal runs, and they survive moving back and
     * forth between pages.
     */
    StructBainSalatein selectedHadis ;
    StructBainSalatein selectedAhkam ;

    /**
     * Holds either "all" or one author code set by showImamMenu, and only the page 0 filter reads
     * it. initViews sets it to "all" before the first applyFilter call.
     */
    private String imamFilter = "" ;

    /**
     * allItems is filled from the database in initViews. filteredItems is the subset handed to the
     * list adapter and is rebuilt on each applyFilter call. titles feeds the search box dropdown.
     */
    ArrayList<StructBainSalatein> filteredItems = new ArrayList<>() ;
    ArrayList<StructBainSalatein> allItems = new ArrayList<>() ;
    ArrayList<String> titles = new ArrayList<>() ;

    public CreateNewPersonalDialog(Activity a)
    {
        super(a);
        this.activity = a;
    }

    /**
     * Must run after the flipper has moved, because buildTitleList reads the displayed page. That
     * is how the suggestions switch between hadis titles and titles.
     */
    private void updateSuggestions()
    {
        buildTitleList() ;

        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (activity , android.R.layout.simple_list_item_1 , titles);

        searchBox.setAdapter(adapter);
    }

    // Collects distinct titles for the current step (hadis titles or ahkam titles)
    private void buildTitleList()
    {
        // Distinctness comes from scanning the titles gathered so far, so order follows first
        // appearance: hadis titles A, B, A give [A, B]. When page 2 is shown, neither branch runs
        // and the list stays empty.
        titles.clear();

        if (titleFlipper.getDisplayedChild() == 0)
        {
            for (StructBainSalatein item : allItems)
            {
                int similar = 0 ;
                for (String listItem : titles)
                {
                    if (listItem.equals(item.getHadisTitle()))
                    {
                        similar ++ ;
                    }
                }

                if (similar == 0)
                {
                    titles.add(item.getHadisTitle()) ;
                }
            }
        }
        else if (titleFlipper.getDisplayedChild() == 1)
        {
            for (StructBainSalatein item : allItems)
            {
                int similar = 0 ;
                for (String listItem : titles)
                {
                    if (listItem.equals(item.getTitle()))
                    {
                        similar ++ ;
                    }
                }

                if (similar == 0)
                {
                    titles.add(item.getTitle()) ;
                }
            }
        }
    }

    /**
     * Matching is a case-sensitive substring test of the search text against the field for the
     * shown page. After the next or previous button clears the box, the text test passes for every
     * item.
     */
    private void applyFilter()
    {
        filteredItems.clear();

        if (titleFlipper.getDisplayedChild() == 0)
        {
            for (StructBainSalatein item : allItems)
            {
                // Example: with imamFilter "e05" and search text "x", an item passes only if its
                // hadis title contains "x" and its author equals "e05" exactly. With "all", the
                // author is not checked.
                if (! imamFilter.equals("all"))
                {
                    if (item.getHadisTitle().contains(searchBox.getText().toString()) &&
                            item.getHadisAuthor().equals(imamFilter))
                    {
                        filteredItems.add(item) ;
                    }
                }
                else
                {
                    if (item.getHadisTitle().contains(searchBox.getText().toString()))
                    {
                        filteredItems.add(item) ;
                    }
                }
            }

            // When nothing matches, the list is emptied and the empty-state text is shown.
            if (filteredItems.size() == 0)
            {
                noDataText.setVisibility(View.VISIBLE);
                resultsList.setAdapter(null);
            }
            else
            {
                noDataText.setVisibility(View.GONE);
                // A new adapter is built on each run, getting the filtered list, the click
                // listener and the page-specific value 1 (2 on the title page).
                AdapterAddNewPersonal adapter = new AdapterAddNewPersonal(filteredItems,
                        clickListener, 1);
                resultsList.setAdapter(adapter);

            }
        }
        else if (titleFlipper.getDisplayedChild() == 1)
        {
            // Here the empty check and the adapter update run inside the loop, once after each
            // item. After the last item, the adapter holds the whole filtered list.
            for (StructBainSalatein item : allItems)
            {
                if (item.getTitle().contains(searchBox.getText().toString()))
                {
                    filteredItems.add(item);
                }

                if (filteredItems.size() == 0)
                {
                    noDataText.setVisibility(View.VISIBLE);
                }
                else
                {
                    noDataText.setVisibility(View.GONE);
                    AdapterAddNewPersonal adapter = new AdapterAddNewPersonal(filteredItems,
                            clickListener, 2);
                    resultsList.setAdapter(adapter);
                }
            }
        }

        // Repeats the visibility decision for every page. This covers page 1 when allItems is
        // empty and its loop body never runs, and any page other than 0 or 1, where filteredItems
        // stays empty.
        if (filteredItems.size() == 0)
        {
            noDataText.setVisibility(View.VISIBLE);
        }
        else
        {
            noDataText.setVisibility(View.GONE);
        }
    }

    /**
     * Needs both selections non-null; finishedButton checks this before calling. Picking the same
     * record on both pages copies every text field from that one record. The occasion, time and
     * date fields get fixed values (0 and -1).
     */
    private void saveNewPersonal()
    {
        StructPersonal newItem = new StructPersonal() ;

        newItem.setHadisAuthor(selectedHadis.getHadisAuthor()) ;
        newItem.setHadisSource(selectedHadis.getHadisSource());
        newItem.setHadisAr(selectedHadis.getHadisAr());
        newItem.setHadisFarsi(selectedHadis.getHadisFarsi());
        newItem.setHadisTitle(selectedHadis.getHadisTitle());
        newItem.setTitle(selectedAhkam.getTitle());
        newItem.setDescription(selectedAhkam.getDescription());
        newItem.setMonasebat("");
        newItem.setTime(0);
        newItem.setDay(-1);
        newItem.setMonth(-1);
        newItem.setYear(-1);

        DBApp.getAppDatabase(G.context).dbAction().addNewPersonal(newItem);
    }

    /**
     * Must run after setContentView, since every findViewById reads the inflated
     * dialog_new_personal layout. Each call appends the full database list to allItems, so it
     * relies on running once per dialog instance from onCreate.
     */
    private void initViews()
    {
        selectedHadis = null ;
        selectedAhkam = null ;
        imamFilter = "all" ;
        allItems.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllBainSalatein());

        searchBox = (AutoCompleteTextView) findViewById(R.id.atcTxtTitle) ;
        chooseLayout = findViewById(R.id.layoutChoose) ;
        reviewLayout = findViewById(R.id.layoutReview) ;
        imamLayout = findViewById(R.id.layoutImam) ;

        titleFlipper = findViewById(R.id.flipperTitle) ;

        stepOneLabel = findViewById(R.id.txtOne) ;
        stepTwoLabel = findViewById(R.id.txtTwo) ;
        stepThreeLabel = findViewById(R.id.txtThree) ;
        noDataText = findViewById(R.id.txtNoData) ;
        hadisArabicText = findViewById(R.id.txtHadisAr) ;
        hadisFarsiText = findViewById(R.id.txtHadisFr) ;
        descriptionText = findViewById(R.id.txtDescription) ;
        imamText = findViewById(R.id.txtImam) ;

        resultsList = findViewById(R.id.rcList) ;

        ImageView imgLineOne = findViewById(R.id.imgLineOne) ;
        ImageView imgLineTwo = findViewById(R.id.imgLineTwo) ;
        searchIcon = findViewById(R.id.imgSearch) ;

        Button nextButton = findViewById(R.id.btnNext) ;
        Button cancelButton = findViewById(R.id.btnCancel) ;
        Button previousButton = findViewById(R.id.btnPrevious) ;
        Button finishedButton = findViewById(R.id.btnFinished) ;

        PersianNumberFormater formater = new PersianNumberFormater() ;

        LinearLayoutManager layoutManager = new LinearLayoutManager(G.context) ;
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultsList.setLayoutManager(layoutManager);

        stepOneLabel.setText(formater.toPersianNumber("1"));
        stepTwoLabel.setText(formater.toPersianNumber("2"));
        stepThreeLabel.setText(formater.toPersianNumber("3"));

        // Size is the stored FONT_SIZE preference (default 14) plus 2, so 16 gives 18. It is read
        // only here, so a later change applies to a newly created dialog.
        hadisArabicText.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 2);
        hadisFarsiText.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 2);
        descriptionText.setTextSize(G.preferences.getInt("FONT_SIZE", 14) + 2);

        // Updates the step indicators and buttons whenever the flipper changes page
        titleFlipper.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7)
            {
                // This fires on any relayout of the flipper, including the ones after showNext and
                // showPrevious. So each branch sets state from the displayed index, not from the
                // direction of travel. Page 2 disables next and enables finish, and page 1
                // re-enables next.
                if (titleFlipper.getDisplayedChild() == 0)
                {
                    finishedButton.setEnabled(false);
                    previousButton.setEnabled(false);
                    imamLayout.setVisibility(View.VISIBLE);
                }
                else if (titleFlipper.getDisplayedChild() == 1)
                {
                    imamLayout.setVisibility(View.INVISIBLE);
                    previousButton.setEnabled(true) ;
                    nextButton.setEnabled(true) ;
                    stepTwoLabel.setBackground(G.resources.getDrawable(R.drawable.circle_finished));
                    stepTwoLabel.setTextColor(G.resources.getColor(R.color.white));
                    stepThreeLabel.setBackground(G.resources.getDrawable(R.drawable.circle));
                    stepThreeLabel.setTextColor(G.resources.getColor(R.color.gray));
                }
                else if (titleFlipper.getDisplayedChild() == 2)
                {
                    stepThreeLabel.setBackground(G.resources.getDrawable(R.drawable.circle_finished));
                    stepThreeLabel.setTextColor(G.resources.getColor(R.color.white));
                    nextButton.setEnabled(false);
                    finishedButton.setEnabled(true);
                }
            }
        });

        // Created before the first applyFilter at the end of initViews, because each adapter
        // captures this listener. The shown page decides which selection a tap fills and which
        // review text it sets. A second tap on the same page replaces the earlier pick.
        clickListener = new ClickListener()
        {
            @Override
            public void beinsalateinClicked(StructBainSalatein beinsalateinStruct)
            {
                if (titleFlipper.getDisplayedChild() == 0)
                {
                    selectedHadis = beinsalateinStruct ;
                    hadisFarsiText.setText(beinsalateinStruct.getHadisFarsi());
                    hadisArabicText.setText(selectedHadis.getHadisAr());
                }
                else if (titleFlipper.getDisplayedChild() == 1)
                {
                    selectedAhkam = beinsalateinStruct ;
                    descriptionText.setText(beinsalateinStruct.getDescription());
                }
            }

            @Override
            public void beinsalateinRemove(StructBainSalatein beinsalateinStruct) {

            }
        };

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFilter();
            }
        });

        // Returning false lets the touch carry on to the text field, so focus and typing still
        // work. The dropdown opens with the current suggestions on each touch.
        searchBox.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchBox.showDropDown();
                return false;
            }
        });
        // Clearing the text first makes the next page start unfiltered. The flipper advances only
        // when the current page has a selection. The order showNext, updateSuggestions,
        // applyFilter matters because both helpers read getDisplayedChild. Going from page 1 to 2
        // swaps the choose layout for the review layout.
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                searchBox.setText("");

                if (titleFlipper.getDisplayedChild() == 0)
                {
                    if (selectedHadis != null)
                    {
                        titleFlipper.showNext();
                        updateSuggestions();
                        applyFilter();
                    }
                    else
                    {
                        Toast.makeText(G.context, R.string.null_hadis
                                , Toast.LENGTH_LONG).show();
                    }
                }
                else if (titleFlipper.getDisplayedChild() == 1)
                {
                    if (selectedAhkam != null)
                    {
                        titleFlipper.showNext();
                        reviewLayout.setVisibility(View.VISIBLE);
                        chooseLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        Toast.makeText(G.context, R.string.null_ahkam
                                , Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // showPrevious runs before the index check, so the branches act on the page being returned
        // to. Selections are kept, so moving forward again needs no new pick.
        previousButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                titleFlipper.showPrevious();

                if (titleFlipper.getDisplayedChild() == 0)
                {
                    searchBox.setText("");
                    updateSuggestions();
                    applyFilter();
                }
                else if (titleFlipper.getDisplayedChild() == 1)
                {
                    searchBox.setText("");
                    updateSuggestions();
                    applyFilter();
                    reviewLayout.setVisibility(View.GONE);
                    chooseLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // The layout listener enables this button only once page 2 is shown, but both selections
        // are still checked here. If both are missing, only the null_ahkam message appears, since
        // the first branch wins. cancel() also runs any OnCancelListener a caller has set.
        finishedButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (selectedAhkam != null && selectedHadis != null )
                {
                    saveNewPersonal();
                    dialogs.CreateNewPersonalDialog.this.cancel();
                }
                else
                {
                    if (selectedAhkam == null )
                    {
                        Toast.makeText(G.context, R.string.null_ahkam
                                , Toast.LENGTH_LONG).show();
                    }
                    else if (selectedHadis == null)
                    {
                        Toast.makeText(G.context, R.string.null_hadis
                                , Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialogs.CreateNewPersonalDialog.this.dismiss();
            }
        });
        searchBox.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // The author row is visible only on page 0, as set by the layout listener.
        imamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImamMenu(imamLayout) ;
            }
        });

        // Initial fill while page 0 is shown and the author filter is "all".
        applyFilter();
        updateSuggestions();
    }

    // Lets the user pick whose hadis to show; the codes match the stored hadis author field
    private void showImamMenu(View anchor)
    {
        // The chosen item's title is copied into imamText, and each known item id sets imamFilter
        // to its fixed code. An id with no case keeps the previous code. The list is refiltered
        // either way, and returning true marks the click as handled.
        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu
                (G.currentActivity, anchor);

        popupMenu.getMenuInflater().inflate(R.menu.popup_imam_list, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener
                (new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        imamText.setText(item.getTitle().toString());

                        switch (item.getItemId()) {

                            case R.id.popup_all_imam:
                                imamFilter = "all" ;
                                break;

                            case R.id.popup_hazrat_mohamad:
                                imamFilter = "e01";
                                break;

                            case R.id.popup_hazrat_zahra:
                                imamFilter = "e03";
                                break;

                            case R.id.popup_imam_1:
                                imamFilter = "e02";
                                break;

                            case R.id.popup_imam_2:
                                imamFilter = "e04";
                                break;

                            case R.id.popup_imam_3:
                                imamFilter = "e05";
                                break;

                            case R.id.popup_imam_4:
                                imamFilter = "e06";
                                break;

                            case R.id.popup_imam_5:
                                imamFilter = "e07";
                                break;

                            case R.id.popup_imam_6:
                                imamFilter = "e08";
                                break;

                            case R.id.popup_imam_7:
                                imamFilter = "e09";
                                break;

                            case R.id.popup_imam_8:
                                imamFilter = "e10";
                                break;

                            case R.id.popup_imam_9:
                                imamFilter = "e11";
                                break;

                            case R.id.popup_imam_10:
                                imamFilter = "e12";
                                break;

                            case R.id.popup_imam_11:
                                imamFilter = "e13";
                                break;

                            case R.id.popup_imam_12:
                                imamFilter = "e14";
                                break;

                            case R.id.popup_hazrat_zeynab:
                                imamFilter = "e16";
                                break;

                            case R.id.popup_khomeini:
                                imamFilter = "e17";
                                break;

                            case R.id.popup_khameneii:
                                imamFilter = "e18";
                                break;

                            case R.id.popup_god:
                                imamFilter = "e20";
                                break;

                            case R.id.popup_qoran:
                                imamFilter = "e15";
                                break;

                            case R.id.popup_hazrat_masome:
                                imamFilter = "e19";
                                break;
                        }

                        applyFilter();
                        return true;
                    }
                });

        popupMenu.show();
    }

    /**
     * Back closes with dismiss, so no cancel listener runs and nothing is saved.
     */
    @Override
    public void onBackPressed()
    {
        CreateNewPersonalDialog.this.dismiss();
    }

    /**
     * Android requires window features to be requested before setContentView. After both,
     * initViews can bind the inflated views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_personal);

        initViews() ;
    }
}
