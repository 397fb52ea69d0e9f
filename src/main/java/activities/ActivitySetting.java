/*
 * Shows the settings screen: a switch that stores whether notifications are enabled, and two rows
 * that open the font name and font size dialogs. Both dialogs receive a listener whose callbacks
 * update the labels shown. The toolbar and drawer are set up before the views, with the settings
 * drawer item marked checked, and the drawer and the options menu lead to other screens.
 */
package activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import dialogs.FontNameDialog;
import dialogs.FontSizeDialog;

import ir.drasatia.app.drasatia.DialogListener;
import ir.drasatia.app.drasatia.R;

public class ActivitySetting extends ActivityEnhance {

    // Main Objects
    private Toolbar toolbar;
    private TextView fontNameText, fontSizeText;

    // Public Variables
    DialogListener dialogListener;

    // Navigation Objects
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initToolbarAndDrawer and the view lookups below, since
        // both find their views in it.
        setContentView(R.layout.activity_setting);

        // init toolbar
        initToolbarAndDrawer();

        // init views
        ViewGroup fontNameLayout = findViewById(R.id.layoutFont);
        ViewGroup fontSizeLayout = findViewById(R.id.layoutFontSize);
        fontNameText = findViewById(R.id.txtFontName);
        fontSizeText = findViewById(R.id.txtFontSize);
        Switch notificationSwitch = findViewById(R.id.swNotification);

        // init switch
        notificationSwitch.setChecked(G.preferences.getBoolean("NOTIFICATION_ENABLE", true));
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the new state back at once, so no separate save step exists.
                G.addBooleanToPrefreces("NOTIFICATION_ENABLE", isChecked);
            }
        });

        // define listener for dialog
        dialogListener = new DialogListener() {
            @Override
            public void onFontNameChanged(String fontName) {
                fontNameText.setText("" + fontName);
            }

            @Override
            public void onFontSizeChanged(String fontSize) {
                fontSizeText.setText("" + fontSize);
            }
        };

        // font name click listener
        fontNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given G.currentActivity as its owner along with the shared
                // listener.
                new FontNameDialog(G.currentActivity, dialogListener).show();
            }
        });

        // font size click listener
        fontSizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FontSizeDialog(G.currentActivity, dialogListener).show();
            }
        });
    }

    private void initToolbarAndDrawer() {
        // init toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // init drawer
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        drawerToggle = setupDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);
        setupNavigationMenu(navigationView);
        setTitle(R.string.setting);
        View headerView = navigationView.getHeaderView(0);
        TextView userName = headerView.findViewById(R.id.txtUserName);
        // Same header rule as other screens: the greeting appears only when both stored NAME and
        // TOKEN are longer than five characters.
        if (G.preferences.getString("NAME", "").length() > 5
                && G.preferences.getString("TOKEN", "").length() > 5) {
            userName.setText(G.resources.getString(R.string.successful_login,
                    G.preferences.getString("NAME", "")));
        }
    }

    /**
     * Returns the font-name label view itself, not its text, so callers can read or change what it
     * shows.
     */
    public TextView getFontName() {
        return fontNameText;
    }

    private void setupNavigationMenu(NavigationView navigationView) {
        MenuItem menuItem = navigationView.getMenu().findItem(R.id.nav_setting);
        // Marks settings as the current entry in the drawer.
        menuItem.setChecked(true);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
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
        // Unlike the search screen, this one inflates its own menu, which holds the favourite and
        // search actions handled below.
        getMenuInflater().inflate(R.menu.menu_main_setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // Handled actions return true; any other item, including the drawer toggle's home
            // button, falls through to super.
            case R.id.action_favorite:
                goToClass(ActivityFavorite.class);
                return true;
            case R.id.action_search:
                goToClass(ActivitySearch.class);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the toggle icon in line with the drawer's state once restored state has been
        // applied.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the drawer toggle can refresh itself for the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    public void selectDrawerItem(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                // From settings, home goes to ActivityDashboard2, whereas the search screen shows
                // a toast for it.
                goToClass(ActivityDashboard2.class);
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
                // Choosing settings here only shows the "you are here" toast.
                Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_personal:
                goToClass(ActivityPersonal.class);
                break;
            case R.id.nav_calculate_age:
                goToClass(ActivityAgeCalculator.class);
                break;
            case R.id.nav_exit:
                // Exit finishes both the current and the last recorded activity.
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;
        }
        // The drawer closes after any item, including ids that no case handles.
        drawerLayout.closeDrawers();
    }
}
