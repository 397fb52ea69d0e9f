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

import ir.drasatia.app.drasatia.BuildConfig;
import ir.drasatia.app.drasatia.R;

/**
 * Shows the app's name, version and site. The name and the site come from the layout.
 */
public class ActivityAboutUs extends ActivityEnhance {

    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setupToolbar();

        TextView versionText = findViewById(R.id.flContent).findViewWithTag("version");
        versionText.setText(G.resources.getString(R.string.about_version, BuildConfig.VERSION_NAME));
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        drawerToggle = setupDrawerToggle();
        navigationView.getMenu().findItem(R.id.nav_about_us).setChecked(true);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                selectDrawerItem(menuItem);
                return true;
            }
        });
        setTitle(R.string.title_about_us);

        TextView userNameText = navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        // Both NAME and TOKEN must be longer than 5 characters before the greeting is shown.
        if (G.preferences.getString("NAME", "").length() > 5 && G.preferences.getString("TOKEN", "").length() > 5) {
            userNameText.setText(G.resources.getString(R.string.successful_login, G.preferences.getString("NAME", "")));
        }
    }

    private ActionBarDrawerToggle setupDrawerToggle() {
        return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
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

    public void selectDrawerItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_home:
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
                Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_comment:
                goToClass(ActivityComment.class);
                break;
            case R.id.nav_notification:
                goToClass(ActivityNotification.class);
                break;
            case R.id.nav_search:
                goToClass(ActivitySearch.class);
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
            case R.id.nav_exit:
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;
        }
        drawerLayout.closeDrawers();
    }
}
