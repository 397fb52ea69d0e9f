/*
 * Shows one record loaded from the app database by the id passed in the intent: its title, hadith
 * texts, description, date, event and a time-of-day icon, with a navigation drawer and toolbar
 * menu for moving to other screens. The action row shares the record as text, toggles it as a
 * favorite in the database, and enlarges or shrinks the text, storing the size in preferences. A
 * microphone recorder records a clip while a background counter shows the elapsed time. After the
 * user stops and enters a place name of at least three characters, the clip is saved as a voice
 * row. The recording state lives in the fields isRecording, elapsedSeconds, voice and recorder,
 * which the start, stop, save, back and destroy paths all read and reset.
 */
package activities;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import database.DBApp;
import database.StructBainSalatein;
import database.StructFavorite;
import database.StructVoice;

import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.CalendarTool;
import ir.drasatia.app.drasatia.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityAhkamDetail extends ActivityEnhance {

    /**
     * Preferences key for the chosen text size in sp. loadFontSize reads it and the zoom buttons
     * write it.
     */
    public static final String FONT_SIZE = "AHKAM_FONT_SIZE";

    /**
     * Intent extra key carrying the int id of the record to show; onCreate looks the record up by
     * it.
     */
    public static final String AHKAME_ID = "ahkame_id";
    /**
     * Twelve month names in Persian script, index 0 holding the first month.
     */
    public static final String[] ARABIC_MONTHS =
            {
                    "محرم",
                    "صفر",
                    "ربیع الاول",
                    "ربیع الثانی",
                    "جمادی الاول",
                    "جمادی الثانی",
                    "رجب",
                    "شعبان",
                    "رمضان",
                    "شوال",
                    "ذیقعده",
                    "ذیحجه"};
    /**
     * Twelve month names in Persian script, index 0 holding the first month.
     */
    public static final String[] SHAMSI_MONTHS =
            {
                    "فروردین",
                    "اردیبهشت",
                    "خرداد",
                    "تیر",
                    "مرداد",
                    "شهریور",
                    "مهر",
                    "آبان",
                    "آذر",
                    "دی",
                    "بهمن",
                    "اسفند"};
    public String TAG = getClass().getSimpleName();
    public final int PERMISSION_REQUEST_CODE_29_and_below = 1111;
    public final int PERMISSION_REQUEST_CODE_30_and_above = 2222;
    /**
     * On API 30 and above, startRecording refreshes this from checkSelfPermission each time. Below
     * that, only the permission listener sets it.
     */
    boolean hasPermission;
    /**
     * True from just before the recorder is set up until stopRecording or a failed start clears
     * it. CounterThread loops while it stays true, so clearing it ends the counter within about
     * one second.
     */
    boolean isRecording;
    /**
     * Loaded in onCreate from the id extra. The binding, share and favorite code all read from
     * this object.
     */
    StructBainSalatein salatein = null;
    /**
     * Created by startRecording, given its duration by stopRecording, and set back to null once a
     * place name is accepted and the row is added. While it is non-null, onBackPressed asks before
     * leaving.
     */
    StructVoice voice = null;
    /**
     * Exists only while a recording is being set up or is running; stopRecording and the
     * failed-start path release it and set it to null.
     */
    private MediaRecorder recorder;
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    private TextView titleText;
    private TextView dateText;
    private TextView eventText;
    private TextView hadisArabicText;
    private TextView hadisFarsiText;
    private TextView ahkamText;
    private TextView counterText;
    private ImageView whenImage;
    private ImageView shareImage;
    private ImageView favoriteImage;
    private ImageView copyToEditImage;
    private ImageView zoomInImage;
    private ImageView zoomOutImage;
    private ImageView voiceRecorderImage;
    private ImageView saveVoiceImage;
    private ImageView stopRecorderImage;
    private ImageView lineImage;
    private EditText whereEdit;
    private ViewGroup actionItemLayout;
    private ViewGroup recorderLayout;
    private ViewGroup recordingLayout;
    private ViewGroup whereLayout;

    /**
     * Incremented once per second by CounterThread off the main thread; the posted counter update
     * and stopRecording read it.
     */
    private int elapsedSeconds = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupToolbar and bindViews look up views in it.
        setContentView(R.layout.activity_ahkam_detail);
        setupToolbar();
        // Stored here so that the share chooser, the permission request and the back handling act
        // on this instance.
        G.currentActivity = this;


        // get ahkame bundle
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, and then no record is loaded.
        if (bundle != null) {
            int ahkameId = bundle.getInt(AHKAME_ID);
            // getInt gives 0 when the key is absent, so the lookup then uses id 0.
            salatein = DBApp.getAppDatabase(G.context).dbAction().getBainSalateinBytId(ahkameId);
        }
        // bindViews must run before bindSalatein, which writes into the view fields that bindViews
        // fills.
        bindViews();
        bindSalatein(salatein);

    }


    // bind views by their ids
    private void bindViews() {
        titleText = findViewById(R.id.txtTitle);
        dateText = findViewById(R.id.txtDate);
        eventText = findViewById(R.id.txtEvent);
        hadisArabicText = findViewById(R.id.txtHadisArabic);
        hadisFarsiText = findViewById(R.id.txtHadisFarsi);
        ahkamText = findViewById(R.id.txtAhkame);
        counterText = findViewById(R.id.txtCounter);
        whenImage = findViewById(R.id.imgWhen);
        shareImage = findViewById(R.id.imgShare);
        favoriteImage = findViewById(R.id.imgFavorite);
        copyToEditImage = findViewById(R.id.imgCopyToEdit);
        zoomInImage = findViewById(R.id.imgZoomIn);
        zoomOutImage = findViewById(R.id.imgZoomOut);
        voiceRecorderImage = findViewById(R.id.imgVoiceRecorder);
        saveVoiceImage = findViewById(R.id.imgSaveVoice);
        stopRecorderImage = findViewById(R.id.imgStopRecorder);
        lineImage = findViewById(R.id.imgLine2);
        whereEdit = findViewById(R.id.edtWhere);

        actionItemLayout = findViewById(R.id.layoutActionItem);
        recorderLayout = findViewById(R.id.layoutRecorder);
        recordingLayout = findViewById(R.id.layoutRecording);
        whereLayout = findViewById(R.id.layoutWhere);

        // Shares the record currently shown, through a chooser.
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareSalatein(salatein);
            }
        });
        favoriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The favorite row is keyed by the record id and kind 1; the delete call uses the
                // same pair.
                StructFavorite favorite = new StructFavorite();
                favorite.setItemId(salatein.getId());
                favorite.setItemKind(1);
                // Toggles the booked flag, swaps the heart icon, and removes or adds the favorite
                // row. For example, a booked record loses its row and becomes unbooked.
                if (salatein.isBooked()) {
                    salatein.setBooked(false);
                    favoriteImage.setImageDrawable(G.resources.getDrawable(R.drawable.ic_baseline_favorite_border_24));
                    DBApp.getAppDatabase(G.context).dbAction().deleteFavoriteByItemIdAndKind(salatein.getId(), 1);
                } else {
                    salatein.setBooked(true);
                    favoriteImage.setImageDrawable(G.resources.getDrawable(R.drawable.ic_baseline_favorite_24));
                    DBApp.getAppDatabase(G.context).dbAction().addNewFavorite(favorite);
                }
                // Saves the record itself so that the new booked flag is still there the next time
                // the screen binds it.
                DBApp.getAppDatabase(G.context).dbAction().updateBainSalatein(salatein);
            }
        });
        copyToEditImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Runs after the three text views are bound, because it reads ahkamText's size and sets
        // all three views.
        loadFontSize();
        zoomInImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the size ahkamText is heading to, for example 16 sp stored as 20, so all
                // three views reopen at ahkamText's size.
                G.addFloatToPrefreces(FONT_SIZE,
                        pixelsToSp(ahkamText.getTextSize()) + 4);

                increaseTextSize(hadisArabicText, 4);
                increaseTextSize(hadisFarsiText, 4);
                increaseTextSize(ahkamText, 4);
            }
        });
        zoomOutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that would bring the size to zero or below is ignored.
                if (pixelsToSp(ahkamText.getTextSize()) - 4 <= 0)
                    return;
                // At 8 sp, 8 - 4 = 4 is stored and the views shrink to 4 sp; at 4 sp, the check
                // above stops the tap.
                G.addFloatToPrefreces(FONT_SIZE,
                        pixelsToSp(ahkamText.getTextSize()) - 4);
                decreaseTextSize(hadisArabicText, 4);
                decreaseTextSize(hadisFarsiText, 4);
                decreaseTextSize(ahkamText, 4);
            }
        });

        voiceRecorderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the record button and action row and shows the recorder panels before
                // starting. If permission is missing or the start fails, showRecordButton puts the
                // action row back.
                voiceRecorderImage.setVisibility(View.GONE);
                actionItemLayout.setVisibility(View.GONE);
                whereLayout.setVisibility(View.GONE);
                recorderLayout.setVisibility(View.VISIBLE);
                recordingLayout.setVisibility(View.VISIBLE);
                startRecording();
            }
        });
        stopRecorderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the recording panel for the place-name field, so the clip can only be
                // saved after the user names a place.
                actionItemLayout.setVisibility(View.GONE);
                recordingLayout.setVisibility(View.GONE);
                recorderLayout.setVisibility(View.VISIBLE);
                whereLayout.setVisibility(View.VISIBLE);
                stopRecording();
            }
        });
        saveVoiceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Place names shorter than three characters only show a toast, and the panels stay
                // as they are.
                if (whereEdit.getText().toString().length() >= 3) {
                    recorderLayout.setVisibility(View.GONE);
                    whereLayout.setVisibility(View.GONE);
                    actionItemLayout.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the button's space but hides it; only showRecordButton makes
                    // it visible again.
                    voiceRecorderImage.setVisibility(View.INVISIBLE);
                    voice.setWhere(whereEdit.getText().toString());
                    voice.setDescription("");
                    // Adds the finished voice row; voice was filled by startRecording and
                    // stopRecording.
                    DBApp.getAppDatabase(G.context).dbAction().addNewVoice(voice);
                    whereLayout.setVisibility(View.GONE);
                    // Clearing it marks the clip as saved, so a back press no longer asks about
                    // unsaved audio.
                    voice = null;
                } else {
                    Toast.makeText(G.context, G.resources.getString(R.string.error_short_place_name), Toast.LENGTH_LONG).show();
                }


            }
        });
        // The keyboard's Done action repeats the save button's steps and also toggles the soft
        // keyboard.
        whereEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE) {
                    if (whereEdit.getText().toString().length() >= 3) {
                        toggleKeyboard();
                        recorderLayout.setVisibility(View.GONE);
                        whereLayout.setVisibility(View.GONE);
                        actionItemLayout.setVisibility(View.VISIBLE);
                        voiceRecorderImage.setVisibility(View.INVISIBLE);
                        voice.setWhere(whereEdit.getText().toString());
                        voice.setDescription("");
                        DBApp.getAppDatabase(G.context).dbAction().addNewVoice(voice);
                        whereLayout.setVisibility(View.GONE);
                        voice = null;
                    } else {
                        Toast.makeText(G.context, G.resources.getString(R.string.error_short_place_name), Toast.LENGTH_LONG).show();
                    }
                    // Any other editor action returns false, so its default handling goes ahead.
                    return true; // consume.
                }
                return false;
            }
        });

        // Logs the candidate storage paths for music files.
        for (File file : getExternalFilesDirs(Environment.DIRECTORY_MUSIC)) {
            Log.e(TAG, "address is   0 : " + file.getAbsolutePath());
        }

        Log.e(TAG, "root  is 4 : " + Environment.getRootDirectory().getAbsolutePath());
        Log.e(TAG, "address is 4 : " + Environment.getExternalStorageDirectory().getAbsolutePath());
        Log.e(TAG, "public  is 4 : " + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath());
        Log.e(TAG, "externAL  is 4 : " + getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath());
        Log.e(TAG, "NULL  is 4 : " + getExternalFilesDir(null).getAbsolutePath());
        Log.e(TAG, "file  is 4 : " + getFilesDir().getAbsolutePath());

    }

    /**
     * Sets the Iranian date on a CalendarTool and returns its weekday name; the + "" turns the
     * result into a String.
     */
    private String getIranianWeekDayName(int year, int month, int day) {
        CalendarTool calendarTool = new CalendarTool();
        calendarTool.setIranianDate(year, month, day);
        return calendarTool.getIranianWeekDayStr() + "";
    }

    private void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) G.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's visibility. Called after Done, while the keyboard
        // is open, it hides it.
        imm.toggleSoftInput(0, 0);

    }

    // setup menu, drawer and toolbar
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        ConstraintLayout constraintLayout = findViewById(R.id.layoutCollaps);
        // Must come before the getSupportActionBar calls, which return null when no action bar has
        // been set.
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        // The toggle is built from drawerLayout and toolbar, so both must be assigned by this
        // point.
        drawerToggle = createDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);

        setupNavigationView(navigationView);

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(G.resources.getString(R.string.app_name));
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.transperent_white));
        collapsingToolbarLayout.setCollapsedTitleTextColor(G.resources.getColor(R.color.white));

        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        // With no scroll flags, the collapsing toolbar does not scroll away with the content.
        params.setScrollFlags(0);
        collapsingToolbarLayout.setLayoutParams(params);

        toolbar.setTitle(R.string.ahkam_title);

        View headerView = navigationView.getHeaderView(0);
        TextView userNameText = headerView.findViewById(R.id.txtUserName);
        // header views
        if (G.preferences.getString("NAME", "").length() > 5 && G.preferences.getString("TOKEN", "").length() > 5)
            userNameText.setText(G.resources.getString(R.string.successful_login, G.preferences.getString("NAME", "")));

    }

    // prepare left side menu by setting click event
    private void setupNavigationView(NavigationView navigationView) {
        // Marks home as the checked drawer item.
        navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                selectDrawerItem(menuItem);
                // Returning true shows the tapped item as selected.
                return true;
            }
        });
    }

    // open the activity of the selected left side menu item
    public void selectDrawerItem(MenuItem menuItem) {
        // Each known item opens its screen through goToClass. Ids that match no case do nothing
        // except close the drawer.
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
                // Exit finishes both G.currentActivity and G.lastActivity instead of opening a
                // screen.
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
            case R.id.nav_search:
                goToClass(ActivitySearch.class);
                break;
            case R.id.nav_setting:
                goToClass(ActivitySetting.class);
                break;
            case R.id.nav_voice_list:
                goToClass(ActivityVoiceList.class);
                break;

            default:
                break;
        }
        // Runs for every item, including the exit item and unmatched ids.
        drawerLayout.closeDrawers();
    }

    // create the toggle that syncs the left side menu with the toolbar
    private ActionBarDrawerToggle createDrawerToggle() {
        // The two string resources describe the open and close actions for accessibility.
        return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    }

    // menu when click on menu icon
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    // options menu click event, opens the activity of the selected item
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids return true at once; all other ids go to the superclass.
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

    // share salatein text and title and description with friend
    private void shareSalatein(StructBainSalatein salatein) {
        // The text is the Arabic hadith, the Persian hadith, the title, the description and the
        // app name, joined by " \n ".
        String downloadText = salatein.getHadisAr() + " \n " + salatein.getHadisFarsi() + " \n " +
                salatein.getTitle() + " \n " + salatein.getDescription() + " \n " +
                G.resources.getString(R.string.app_name);
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, downloadText);
        // createChooser makes the user pick a target app on every share.
        G.currentActivity.startActivity(Intent.createChooser(intent, G.resources.getString(R.string.share_with)));

    }

    private void startRecording() {

        // Until granted (on API 30 and above, the microphone alone), requestPermissions asks and
        // its answer calls this again.
        if (Build.VERSION.SDK_INT >= 30)
            hasPermission = ContextCompat.checkSelfPermission(G.context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

        // With no permission, the request flow takes over. Its listener calls this method again on
        // a grant, or restores the record button on a denial.
        if (!hasPermission) {
            requestPermissions();
            return;
        }
        if (hasPermission) {

            // The new voice row gets the current time in milliseconds as its date, and that number
            // plus ".mp3" as its file name, for example 12345.mp3.
            voice = new StructVoice();
            Calendar calendar = Calendar.getInstance();
            voice.setDate(calendar.getTimeInMillis());
            voice.setAddress(calendar.getTimeInMillis() + ".mp3");
            // Set before the counter thread starts, because the thread's loop exits at once while
            // the flag is false.
            isRecording = true;
            // Creates the public music directory if it is missing and logs the outcome; mkdirs
            // returns false when the directory already exists.
            String address = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
            File folder = new File(address);
            Log.e(TAG, "address :   " + address);
            Log.e(TAG, "mkdirs : " + folder.mkdirs());
            Log.e(TAG, "exist :   " + folder.exists());
            // Started inside the try, just before prepare, so a failure in setup throws before the
            // thread runs.
            Thread thread = new CounterThread();


            try {
                recorder = new MediaRecorder();
                // Records from the microphone into an MPEG-4 container with AAC audio; a failure
                // in setup, prepare or start goes to the catch below.
                recorder.setOutputFile(G.musicAddress + voice.getAddress());
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                // If prepare or start then throws, the catch clears isRecording and the counter
                // stops at its next check.
                thread.start();
                recorder.prepare();
                recorder.start();


            } catch (IOException | RuntimeException e) {
                // Undoes the start: clears the flag, releases the recorder, deletes any partial
                // file, drops the voice so back no longer asks, and shows the record button again.
                e.printStackTrace();
                Log.e(TAG, "2 : " + e.toString());
                isRecording = false;
                if (recorder != null) {
                    recorder.release();
                    recorder = null;
                }
                new File(G.musicAddress + voice.getAddress()).delete();
                voice = null;
                showRecordButton();
            }
        }
    }

    /**
     * Hides the recorder and shows the record button again, for a recording that never started.
     */
    private void showRecordButton() {
        // Used for a denied permission and for a failed start, so the user can tap record again.
        recorderLayout.setVisibility(View.GONE);
        actionItemLayout.setVisibility(View.VISIBLE);
        voiceRecorderImage.setVisibility(View.VISIBLE);
    }

    private void stopRecording() {

        // Does nothing unless a recording is running, so onDestroy and the back confirmation can
        // call it when nothing is being recorded.
        if (isRecording) {
            try {
                Log.e("LOG", "1");
                recordingLayout.setVisibility(View.GONE);
                whereLayout.setVisibility(View.VISIBLE);
                // Cleared before stop so that the counter loop ends even if stop throws.
                isRecording = false;
                // MediaRecorder.stop throws a RuntimeException when no valid audio has been
                // received yet, for example when stopped right after start. In that case the
                // duration is not set.
                recorder.stop();
                voice.setDuration(elapsedSeconds);
                Log.e(TAG, "end");
            } catch (RuntimeException re) {
                re.printStackTrace();
                Log.e(TAG, "error is : " + re.toString());
            } finally {
                // Runs on both paths, so the recorder is released even when stop throws.
                recorder.release();
                recorder = null;
            }
        }

    }

    // counts the recording seconds and shows them while recording
    private class CounterThread extends Thread {

        @Override
        public void run() {
            // The flag is checked once per second. After 75 passes the counter text reads 01:15.
            while (isRecording) {

                try {
                    Thread.sleep(1000);
                    elapsedSeconds++;
                    // The view update is posted rather than made from this background thread.
                    G.HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            counterText.setText(formatTime(elapsedSeconds));
                        }
                    });

                } catch (InterruptedException e) {
                    // An interrupt is only logged; the loop goes on while isRecording stays true.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the current size in sp and animates it to that size plus the increment, for example 16
     * to 20.
     */
    private void increaseTextSize(TextView targetView, int increment) {
        float currentSize = pixelsToSp(targetView.getTextSize());
        float targetSize = currentSize + increment;
        animateTextSize(targetView, currentSize, targetSize);
    }

    /**
     * Animates from the current size in sp down by the decrement, for example 20 to 16.
     */
    private void decreaseTextSize(TextView targetView, int decrement) {
        float currentSize = pixelsToSp(targetView.getTextSize());
        float targetSize = currentSize - decrement;
        animateTextSize(targetView, currentSize, targetSize);
    }

    /**
     * Divides pixels by the scaled density, for example 42 px at 2.625 gives 16 sp.
     */
    public float pixelsToSp(float px) {

        float scaledDensity = G.context.getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }

    /**
     * Steps the size from fromSize to toSize over 300 ms, setting it in sp on each frame.
     */
    private void animateTextSize(TextView targetView, float fromSize, float toSize) {
        // Create a ValueAnimator
        ValueAnimator animator = ValueAnimator.ofFloat(fromSize, toSize);

        // Set the animation duration (in milliseconds)
        animator.setDuration(300);

        // Create an AnimatorUpdateListener to update the text size
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Get the current value of the animator
                float currentSize = (float) animation.getAnimatedValue();

                // Set the text size of the targetView in sp
                targetView.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentSize);
            }
        });

        // Start the animation
        animator.start();
    }

    private void loadFontSize() {
        float currentFontSize = pixelsToSp(ahkamText.getTextSize());
        // The default is ahkamText's current size, so the layout's size stays until a zoom tap
        // stores a value.
        float increasedTextSize = G.preferences.getFloat(FONT_SIZE, currentFontSize);
        hadisArabicText.setTextSize(TypedValue.COMPLEX_UNIT_SP, increasedTextSize);
        hadisFarsiText.setTextSize(TypedValue.COMPLEX_UNIT_SP, increasedTextSize);
        ahkamText.setTextSize(TypedValue.COMPLEX_UNIT_SP, increasedTextSize);
    }

    /**
     * hasPermission is reset first and set only by the listener, which starts the recording once
     * all are granted. A rationale request is always continued without showing an explanation.
     */
    private void requestPermissions() {
        hasPermission = false;
        // On API 30 and above only the microphone is requested; below that, external storage
        // writing and internet are requested with it.
        Dexter.withActivity(G.currentActivity)
                .withPermissions(Build.VERSION.SDK_INT >= 30 ? new String[]{Manifest.permission.RECORD_AUDIO} : new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.RECORD_AUDIO
                }).withListener(new MultiplePermissionsListener() {

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                // Everything must be granted. One denied permission shows the toast and restores
                // the record button.
                hasPermission = multiplePermissionsReport.areAllPermissionsGranted();
                if (!hasPermission) {
                    Toast.makeText(G.context, R.string.permission_deny, Toast.LENGTH_LONG).show();
                    // Nothing records, so the record button comes back.
                    showRecordButton();
                } else {
                    // Runs the start again. On API 30 and above it re-checks the microphone; below
                    // that, hasPermission is now true.
                    startRecording();
                }
            }
        }).onSameThread()
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        // Request errors are only logged.
                        Log.e("Dexter", "There was an error: " + error.toString());
                    }

                })
                .check();
    }

    private void bindSalatein(StructBainSalatein salatein) {
        titleText.setText(salatein.getTitle());
        // Each hadith view is shown only when its text is non-empty. lineImage ends up following
        // the Persian text because that check runs second. For example, with Arabic text and an
        // empty Persian text, the line is hidden.
        if (salatein.getHadisAr().length() > 0) {
            hadisArabicText.setText(salatein.getHadisAr());
            hadisArabicText.setVisibility(View.VISIBLE);
            lineImage.setVisibility(View.VISIBLE);
        } else {
            hadisArabicText.setVisibility(View.GONE);
            lineImage.setVisibility(View.GONE);
        }
        if (salatein.getHadisFarsi().length() > 0) {
            hadisFarsiText.setText(salatein.getHadisAr());
            hadisFarsiText.setVisibility(View.VISIBLE);
            lineImage.setVisibility(View.VISIBLE);
        } else {
            hadisFarsiText.setVisibility(View.GONE);
            lineImage.setVisibility(View.GONE);
            hadisFarsiText.setText("");
        }
        // Sets the Persian hadith text, whichever branch ran above.
        hadisFarsiText.setText(salatein.getHadisFarsi());
        ahkamText.setText(salatein.getDescription());
        // Builds the date as the Persian-digit date, then the weekday; the switch below may append
        // the time of day.
        dateText.setText(toPersianDate(salatein.getYear(), salatein.getMonth(), salatein.getDay())
                + " , " + getIranianWeekDayName(salatein.getYear(), salatein.getMonth(), salatein.getDay()));
        // The event view is hidden only for an exactly empty string.
        if (salatein.getMonasebat().equals("")) {
            eventText.setVisibility(View.GONE);
        } else {
            eventText.setVisibility(View.VISIBLE);
            eventText.setText(salatein.getMonasebat());
        }
        // Shows the filled heart for booked records and the outline heart otherwise, matching the
        // toggle in bindViews.
        if (salatein.isBooked()) {
            favoriteImage.setImageDrawable(G.resources.getDrawable(R.drawable.ic_baseline_favorite_24));
        } else {
            favoriteImage.setImageDrawable(G.resources.getDrawable(R.drawable.ic_baseline_favorite_border_24));
        }
        // Time 1, 2 and 3 each add a label, an icon and a tint multiplied into the icon. Any other
        // value adds nothing and leaves whenImage as the layout has it.
        switch (salatein.getTime()) {
            case 1:
                dateText.append(" , " + G.resources.getString(R.string.morning));
                whenImage.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_sunrise));
                whenImage.setColorFilter(G.resources.getColor(R.color.time_morning), PorterDuff.Mode.MULTIPLY);
                break;
            case 2:
                dateText.append(" , " + G.resources.getString(R.string.zohre));
                whenImage.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_sun_1));
                whenImage.setColorFilter(G.resources.getColor(R.color.time_noon), PorterDuff.Mode.MULTIPLY);
                break;
            case 3:
                dateText.append(" , " + G.resources.getString(R.string.maghreb));
                whenImage.setImageDrawable(G.resources.getDrawable(R.mipmap.ic_moon));
                whenImage.setColorFilter(G.resources.getColor(R.color.time_night), PorterDuff.Mode.MULTIPLY);
                break;
        }
    }

    /**
     * Splits seconds into minutes and seconds, padding each to two digits. For example, 125 gives
     * "02:05". Minutes are not capped, so 3725 gives "62:05".
     */
    private String formatTime(int seconds) {
        int minutes = seconds / 60;
        seconds %= 60;
        String formattedMinutes = (minutes < 10) ? "0" + minutes : "" + minutes;
        String formattedSeconds = (seconds < 10) ? "0" + seconds : "" + seconds;
        return formattedMinutes + ":" + formattedSeconds;
    }

    private String toPersianDate(int year, int month, int day) {
        String monthName =
                new SimpleDateFormat("MMM").format(new Date(year, month, day));
        PersianNumberFormater persianNumberFormater = new PersianNumberFormater();
        // Only the year's last two digits are kept, so 1402 becomes "02".
        String toPersianYear = (year % 100 < 10 ? "0" : "") + (year % 100);

        // Each part goes through toPersianNumber, with month and day padded to two digits. For
        // example, year 1402, month 7 and day 5 give 02/07/05 in Persian digits.
        return persianNumberFormater.toPersianNumber(toPersianYear) + "/" +
                persianNumberFormater.toPersianNumber(month < 10 ? "0" : "") +
                persianNumberFormater.toPersianNumber(month + "") + "/" +
                persianNumberFormater.toPersianNumber(day < 10 ? "0" : "") +
                persianNumberFormater.toPersianNumber(day + "");
    }

// function to convert DP to pixel for Dialog Box and other libs
    public float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi over 160, for example 10 dp at 480 dpi gives 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

// function to convert px to Dp for Screen
    public float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Divides by densityDpi over 160, for example 30 px at 480 dpi gives 10 dp.
        float dp = px / (metrics.densityDpi / 160.0f);
        return dp;
    }

    // function to convert DP to pixel for Dialog Box and other libs
    public float convertDpToPixel(float dp) {
        // Same conversion as the two-argument version, using G.context for the metrics.
        Context context = G.context;
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    // function to convert px to Dp for Screen
    public float convertPixelsToDp(float px) {
        // Same conversion as the two-argument version, using G.context for the metrics.
        Context context = G.context;
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160.0f);
        return dp;
    }

    /**
     * Spreads each line except the last to the view's width by giving every space a transparent
     * image span. The AtomicBoolean makes the posted runnable do this only once.
     */
    public void justify(final TextView textView) {

        final AtomicBoolean isJustify = new AtomicBoolean(false);
        final String textString = textView.getText().toString();

        final TextPaint textPaint = textView.getPaint();

        final SpannableStringBuilder builder = new SpannableStringBuilder();

        // Posted so that it runs after the view is laid out, when getLineCount, getWidth and
        // getLayout have values.
        textView.post(new Runnable() {
            @Override
            public void run() {

                if (!isJustify.get()) {

                    final int lineCount = textView.getLineCount();
                    final int textViewWidth = textView.getWidth();

                    for (int i = 0; i < lineCount; i++) {

                        int lineStart = textView.getLayout().getLineStart(i);
                        int lineEnd = textView.getLayout().getLineEnd(i);
                        String lineString = textString.substring(lineStart, lineEnd);

                        // The last line is appended unchanged, so it stays left as laid out.
                        if (i == lineCount - 1) {
                            builder.append(new SpannableString(lineString));
                            break;
                        }

                        String trimSpaceText = lineString.trim();
                        String removeSpaceText = lineString.replaceAll(" ", "");

                        float removeSpaceWidth = textPaint.measureText(removeSpaceText);
                        float spaceCount = trimSpaceText.length() - removeSpaceText.length();

                        // The width left over after the non-space characters is split evenly among
                        // the spaces. For example, a 300 px view, 240 px of glyphs and 3 spaces
                        // give 20 px per space.
                        float eachSpaceWidth = (textViewWidth - removeSpaceWidth) / spaceCount;

                        SpannableString spannableString = new SpannableString(lineString);
                        for (int j = 0; j < trimSpaceText.length(); j++) {
                            char c = trimSpaceText.charAt(j);
                            if (c == ' ') {
                                // A fully transparent drawable with the computed width stands in
                                // for each space.
                                Drawable drawable = new ColorDrawable(0x00ffffff);
                                drawable.setBounds(0, 0, (int) eachSpaceWidth, 0);
                                ImageSpan span = new ImageSpan(drawable);
                                spannableString.setSpan(span, j, j + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                        }

                        builder.append(spannableString);

                    }

                    // Replaces the text with the built spans; the flag set next makes any later
                    // run of this runnable skip.
                    textView.setText(builder);
                    isJustify.set(true);

                }


            }
        });


    }

    @Override
    protected void onDestroy() {
        // A recording still running when the screen goes releases the microphone.
        stopRecording();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A non-null voice means a clip that has not been saved. The snackbar's Yes action stops
        // the recording, deletes the file and finishes. If the user does not tap Yes, the screen
        // stays.
        if (voice != null) {
            Snackbar.make(recorderLayout, G.resources.getString(R.string.error_exit_without_saving_voice), Snackbar.LENGTH_SHORT)
                    .setAction(R.string.error_yes, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            stopRecording();
                            // voice is still set here, because stopRecording does not clear it.
                            File musicFile = new File(G.musicAddress + voice.getAddress());
                            if (musicFile.exists()) {

                                musicFile.delete();
                            }
                            G.currentActivity.finish();

                        }

                    })
                    .setActionTextColor(G.resources.getColor(android.R.color.holo_red_light))
                    .show();
        } else {
            // With no unsaved clip, back finishes this activity at once.
            G.currentActivity.finish();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after state restore so that the toggle icon matches whether the drawer is open.
        drawerToggle.syncState(); // syncronise sidenav menu with toggle button
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the change so the drawer toggle can update for the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }


}
