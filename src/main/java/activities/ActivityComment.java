/*
 * Shows a feedback form with a title, details, contact information and a kind chosen from a
 * spinner, and sends it through the Retrofit ApiInterface when the floating button is tapped.
 * onCreate builds the toolbar and drawer first, then the spinner and the send handler. The drawer
 * toggle created during setup is synced in onPostCreate and onConfigurationChanged. The options
 * menu and the drawer open other screens through goToClass.
 */
package activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import database.SCD;

import ir.drasatia.app.drasatia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.API;
import server.ApiInterface;

public class ActivityComment extends ActivityEnhance {
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    Spinner spinner;

    public ActivityComment() {
        getClass().getSimpleName();
    }

    /**
     * setSupportActionBar must run before the getSupportActionBar calls, and createDrawerToggle
     * reads the toolbar and drawerLayout fields, so both are assigned before it.
     */
    private void setupToolbarAndDrawer() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        drawerToggle = createDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);
        setupNavigationView(navigationView);
        setTitle(R.string.main_menu_send_comment);
        TextView txtMainMenuName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        // The user name goes into the drawer header only when both stored NAME and TOKEN are
        // longer than 5 characters.
        if (G.preferences.getString("NAME", "").length() > 5 && G.preferences.getString("TOKEN", "").length() > 5) {
            txtMainMenuName.setText(G.resources.getString(R.string.successful_login, G.preferences.getString("NAME", "")));
        }
    }

    private void setupNavigationView(@NonNull NavigationView nvDrawer) {
        MenuItem item = nvDrawer.getMenu().findItem(R.id.nav_comment);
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        setupToolbarAndDrawer();
        spinner = (Spinner) findViewById(R.id.spKind);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(G.context, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.comment_kind));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Preselects the second entry of comment_kind, so a user who never touches the spinner
        // sends position 1.
        spinner.setSelection(1);
        FloatingActionButton fabSend = findViewById(R.id.fabSend);
        fabSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The kind goes as its position in comment_kind. Scd 100 confirms and finishes,
                // returning to the previous screen; anything else keeps the form.
                API.getClient().create(ApiInterface.class)
                        .sendComment(G.getToken(), G.validator(),
                                ((EditText) findViewById(R.id.edtTitle)).getText().toString(),
                                ((EditText) findViewById(R.id.edtDetail)).getText().toString(),
                                spinner.getSelectedItemPosition(), G.getName(),
                                ((EditText) findViewById(R.id.edtContactInformation)).getText().toString())
                        .enqueue(new Callback<SCD>() {
                            @Override
                            public void onResponse(Call<SCD> call, Response<SCD> response) {
                                // Success needs both an HTTP success and a body whose scd equals
                                // SCD.SUCCESSFUL; the fields are read again on each tap, so empty
                                // fields are sent as empty strings.
                                if (response.isSuccessful() && response.body().getScd() == SCD.SUCCESSFUL) {
                                    Toast.makeText(G.context, R.string.comment_send_successful, Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    // Any non-success response reuses onFailure with a null
                                    // throwable, so HTTP errors and rejected codes show the same
                                    // toast.
                                    onFailure(call, null);
                                }
                            }

                            @Override
                            public void onFailure(Call<SCD> call, Throwable t) {
                                // The activity stays open with its fields filled, so the user can
                                // tap send again to retry.
                                Toast.makeText(G.context, R.string.error_server_problem, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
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

    /**
     * On this screen the books entry opens ActivityRahyafte. There is no default branch, so an
     * unknown id just closes the drawer.
     */
    public void selectDrawerItem(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                goToClass(ActivityDashboard2.class);
                break;
            case R.id.nav_setting:
                goToClass(ActivitySetting.class);
                break;
            case R.id.nav_exit:
                // Exit finishes both G.currentActivity and G.lastActivity before the drawer
                // closes.
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;
            case R.id.nav_book:
                goToClass(ActivityRahyafte.class);
                break;
            case R.id.nav_comment:
                Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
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
        }
        drawerLayout.closeDrawers();


    }

}
