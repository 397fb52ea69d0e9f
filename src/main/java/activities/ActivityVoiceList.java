package activities;

import adapters.AdapterVoice;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import database.DBApp;
import database.StructVoice;

import dialogs.PlayVoiceDialog;

import ir.drasatia.app.drasatia.R;

import java.io.File;
import java.util.ArrayList;

import listener.VoiceSelectListener;

import server.upload.UploadCall;
import server.upload.UploadListener;

/**
 * Lists the saved voices behind a navigation drawer. A row plays its file in PlayVoiceDialog;
 * fabNew records a new voice and fabUpload sends every voice not yet on the server.
 */
public class ActivityVoiceList extends ActivityEnhance {
    private Toolbar toolbar;
    private TextView txtError;
    private AdapterVoice adapterVoice;
    private PlayVoiceDialog playerDialog;
    private ArrayList<StructVoice> voices = new ArrayList<>();
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ActionBarDrawerToggle actionBarDrawerToggle;

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        actionBarDrawerToggle = setupDrawerToggle();
        setupDrawerContent(navigationView);

        setTitle(R.string.title_voice_list);

        TextView txtShowName = navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        if (G.preferences.getString("NAME", "").length() > 5 && G.preferences.getString("TOKEN", "").length() > 5) {
            txtShowName.setText(G.resources.getString(R.string.successful_login, G.preferences.getString("NAME", "")));
        }
    }

    private void setupDrawerContent(NavigationView navigationView) {
        navigationView.getMenu().findItem(R.id.nav_voice_list).setChecked(true);

        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        selectDrawerItem(menuItem);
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
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_list);
        setupToolbar();
        txtError = findViewById(R.id.txtError);
        FloatingActionButton fabNew = findViewById(R.id.fabNew);
        FloatingActionButton fabUpload = findViewById(R.id.fabUpload);

        RecyclerView rcVoice = findViewById(R.id.rcVoice);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(G.context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcVoice.setLayoutManager(linearLayoutManager);

        adapterVoice = new AdapterVoice(voices, new VoiceSelectListener() {
            @Override
            public void onSelect(StructVoice newVoice) {
                play(newVoice);
            }
        }, uploadListener);
        rcVoice.setAdapter(adapterVoice);

        fabNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityNewVoice.class);
            }
        });

        fabUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVoices();
            }
        });
    }

    /**
     * Runs on every resume, so a voice just recorded in ActivityNewVoice is listed on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadVoices();
    }

    @Override
    protected void onStop() {
        if (playerDialog != null)
            playerDialog.dismiss();
        super.onStop();
    }

    private void loadVoices() {
        voices.clear();
        voices.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllVoices());
        if (voices.size() <= 0)
            txtError.setVisibility(View.VISIBLE);
        else
            txtError.setVisibility(View.GONE);
        adapterVoice.notifyDataSetChanged();
    }

    /**
     * Opens the play popup. It is modal, so no other row can be played while it is open.
     */
    private void play(StructVoice voice) {
        // create returns null when the file is missing or unreadable.
        MediaPlayer player = MediaPlayer.create(G.context, Uri.fromFile(new File(G.musicAddress + voice.getAddress())));
        if (player != null) {
            playerDialog = new PlayVoiceDialog(this, voice, player);
            playerDialog.show();
        }
    }

    /**
     * Sends each unsent voice as AdapterVoice sends one. UploadCall marks a voice sent in the
     * database, and onFinished reloads the list so its server mark turns green.
     */
    private void sendVoices() {
        if (!G.isOnline()) {
            Toast.makeText(G.context, R.string.internet_connection_description, Toast.LENGTH_LONG).show();
        } else if (G.preferences.getString("NAME", "").length() <= 5 || G.preferences.getString("TOKEN", "").length() <= 5) {
            Toast.makeText(G.context, R.string.login_to_send_voices_to_server, Toast.LENGTH_LONG).show();
        } else {
            UploadCall uploadCall = UploadCall.prepare(G.context);
            for (StructVoice voice : DBApp.getAppDatabase(G.context).dbAction().getSentVoices(false))
                uploadCall.upload(voice, uploadListener);
        }
    }

    // UploadCall may call back off the main thread, so the screen is updated through G.HANDLER.
    private UploadListener uploadListener = new UploadListener() {
        @Override
        public void onUploading(int percent) {
        }

        @Override
        public void onFailed(final int code, String message) {
            G.HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    // 2000 is a transport failure; any other code came back from the server.
                    Toast.makeText(G.context, code == 2000 ? R.string.error_connecting_to_site : R.string.error_server_problem, Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        public void onFinished() {
            G.HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    loadVoices();
                }
            });
        }
    };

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
        actionBarDrawerToggle.syncState();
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
            case R.id.nav_personal:
                goToClass(ActivityPersonal.class);
                break;
            case R.id.nav_notification:
                goToClass(ActivityNotification.class);
                break;
            case R.id.nav_favorite:
                goToClass(ActivityFavorite.class);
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
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;
            case R.id.nav_voice_list:
                Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
                break;
        }
        drawerLayout.closeDrawers();
    }
}
