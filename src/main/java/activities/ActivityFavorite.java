/*
 * Shows the saved favorites in a vertical RecyclerView, inside a navigation drawer that links to
 * the other screens. onCreate inflates the layout and builds the toolbar and drawer, then calls
 * fillArrayList. That method reads every favorite row from DBApp and attaches the matching Beine
 * Salatein or Rahyafte record by item id before the list goes to AdapterFavorite. The drawer
 * toggle made in setupToolbar is later synced in onPostCreate and given configuration changes, so
 * setupToolbar must run in onCreate first. Drawer and menu clicks open other screens through
 * goToClass.
 */
package activities;

import adapters.AdapterFavorite;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import database.DBApp;
import database.StructFavorite;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

public class ActivityFavorite extends ActivityEnhance {
    private Toolbar toolbar;
    private RecyclerView rcFavorite;
    /**
     * Rebuilt by fillArrayList and handed to the adapter in onCreate.
     */
    private ArrayList<StructFavorite> structFavoriteArrayList = new ArrayList<>();
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ActionBarDrawerToggle actionBarDrawerToggle;

    private void fillArrayList() {
        // Cleared first, so a repeated call does not append the same favorites twice.
        structFavoriteArrayList.clear();

        for (StructFavorite strut : DBApp.getAppDatabase(G.context).dbAction().getAllFavorite()) {
            // item kind 1 refers to a Beine Salatein entry, 2 to a Rahyafte entry
            switch (strut.getItemKind()) {
                // Each accepted row gets one of the two records and has the other set to null.
                // Rows of any kind other than 1 or 2 are skipped and never shown.
                case 2:
                    strut.setBeineSalatein(null);
                    strut.setRahyafte(DBApp.getAppDatabase(G.context).dbAction().getRahyafteBytId(strut.getItemId()));
                    structFavoriteArrayList.add(strut);
                    break;
                case 1:
                    strut.setBeineSalatein(DBApp.getAppDatabase(G.context).dbAction().getBainSalateinBytId(strut.getItemId()));
                    strut.setRahyafte(null);
                    structFavoriteArrayList.add(strut);
                    break;
            }
        }
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        // The toggle ties the toolbar's home button to the drawer. It must exist before
        // onPostCreate and onConfigurationChanged use it.
        actionBarDrawerToggle = setupDrawerToggle();
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        setupDrawerContent(navigationView);

        setTitle(R.string.title_favorite);

        TextView txtShowName = navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        // Both the stored NAME and TOKEN must be longer than five characters. A five-character
        // name fails, and the header then keeps the text from its layout.
        if (
                G.preferences.getString("NAME", "").length() > 5 &&
                        G.preferences.getString("TOKEN", "").length() > 5

        ) {
            txtShowName.setText(G.resources.getString(R.string.successful_login, G.preferences.getString("NAME", "")));
        }
    }

    private void setupDrawerContent(NavigationView navigationView) {
        // Checks this screen's own entry, so the drawer shows the current screen.
        navigationView.getMenu().findItem(R.id.nav_favorite).setChecked(true);

        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        selectDrawerItem(menuItem);
                        // Returning true tells the NavigationView the click was handled.
                        return true;
                    }
                });
    }

    private ActionBarDrawerToggle setupDrawerToggle() {
        return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before setupToolbar, because setupToolbar finds its views in
        // this layout.
        setContentView(R.layout.activity_favorite);
        setupToolbar();
        TextView txtNoFavorite = findViewById(R.id.txtNoFavorite);

        rcFavorite = findViewById(R.id.rcFavorite);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(G.context);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rcFavorite.setLayoutManager(linearLayoutManager);

        fillArrayList();
        // An empty result shows the no-favorites message. The adapter is still attached below with
        // the empty list.
        if (structFavoriteArrayList.size() <= 0) {
            txtNoFavorite.setVisibility(View.VISIBLE);
        } else {
            txtNoFavorite.setVisibility(View.GONE);
        }

        AdapterFavorite adapterFavorite = new AdapterFavorite(structFavoriteArrayList, null);
        rcFavorite.setAdapter(adapterFavorite);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_favorite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both items return true, so super does not handle them again.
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
        // Sync the toggle state after onRestoreInstanceState has occurred.
        actionBarDrawerToggle.syncState();
    }

    public void selectDrawerItem(MenuItem menuItem) {
        // Open the screen that belongs to the clicked drawer item
        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                goToClass(ActivityDashboard2.class);
                break;
            case R.id.nav_book:
                goToClass(ActivityRahyafte.class);
                break;
            case R.id.nav_notification:
                goToClass(ActivityNotification.class);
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
            case R.id.nav_setting:
                goToClass(ActivitySetting.class);
                break;
            case R.id.nav_comment:
                goToClass(ActivityComment.class);
                break;
            case R.id.nav_calculate_age:
                goToClass(ActivityAgeCalculator.class);
                break;
            case R.id.nav_about_us:
                goToClass(ActivityAboutUs.class);
                break;
            case R.id.nav_exit:
                // Exit finishes the current screen and the last stopped screen, as recorded by
                // ActivityEnhance.
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;
            case R.id.nav_favorite:
                // Choosing this screen's own entry opens nothing and only shows a toast.
                Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
                break;
        }
        // Runs after every item, including unknown ids, so the drawer always closes after a click.
        drawerLayout.closeDrawers();
    }
}
