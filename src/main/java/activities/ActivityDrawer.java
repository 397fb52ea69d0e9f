package activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import ir.drasatia.app.drasatia.R;

/**
 * A screen with a toolbar, the navigation drawer and the menu_main options menu. A subclass calls
 * setupDrawer after setContentView; its layout holds toolbar, drawer_layout and nvView.
 */
public abstract class ActivityDrawer extends ActivityEnhance {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Checks navItem in the drawer (0 checks none) and shows title in the toolbar.
     */
    protected void setupDrawer(int navItem, int title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nvView);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        if (navItem != 0)
            navigationView.getMenu().findItem(navItem).setChecked(true);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                selectDrawerItem(menuItem);
                return true;
            }
        });
        setTitle(title);

        TextView userNameText = navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        // Both NAME and TOKEN must be longer than 5 characters before the greeting is shown.
        if (G.preferences.getString("NAME", "").length() > 5 && G.preferences.getString("TOKEN", "").length() > 5) {
            userNameText.setText(G.resources.getString(R.string.successful_login, G.preferences.getString("NAME", "")));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    private void selectDrawerItem(MenuItem menuItem) {
        Class screen = null;
        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                screen = ActivityDashboard2.class;
                break;
            case R.id.nav_bein:
                screen = ActivityBeineSalatein.class;
                break;
            case R.id.nav_book:
                screen = ActivityRahyafte.class;
                break;
            case R.id.nav_voice_list:
                screen = ActivityVoiceList.class;
                break;
            case R.id.nav_favorite:
                screen = ActivityFavorite.class;
                break;
            case R.id.nav_about_us:
                screen = ActivityAboutUs.class;
                break;
            case R.id.nav_comment:
                screen = ActivityComment.class;
                break;
            case R.id.nav_notification:
                screen = ActivityNotification.class;
                break;
            case R.id.nav_setting:
                screen = ActivitySetting.class;
                break;
            case R.id.nav_personal:
                screen = ActivityPersonal.class;
                break;
            case R.id.nav_calculate_age:
                screen = ActivityAgeCalculator.class;
                break;
            case R.id.nav_search:
                screen = ActivitySearch.class;
                break;
            case R.id.nav_exit:
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;
        }
        // The item of the screen shown is not opened again.
        if (screen == getClass())
            Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
        else if (screen != null)
            goToClass(screen);
        drawerLayout.closeDrawers();
    }
}
