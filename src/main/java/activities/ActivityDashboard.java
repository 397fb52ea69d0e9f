/*
 * Builds the app's home dashboard: a collapsing toolbar with a navigation drawer, tiles that open
 * other screens, a card for the latest notification, a card for today's item read from the local
 * database, and today's Iranian date. onCreate drives everything in a fixed order. First
 * setupToolbar creates the drawer toggle and bindViews looks up the views and wires the click
 * handlers. Then loadLastNotification, loadTodayAhkam and showPersianDate fill the cards, and
 * askPermissions requests runtime permissions. The fields currentBainSalatein and
 * currentNotification carry the shown items from the loaders to the tile click handlers, which
 * open dialogs for them. When online, onCreate also starts GetOldAhkamService if it isn't running,
 * and it ends by opening ActivityMainBottomBar.
 */
package activities;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import database.DBApp;
import database.StructBainSalatein;
import database.StructNotification;

import dialogs.BeineSlateinDialog;
import dialogs.NotificationDialog;

import helper.CalendarTool;
import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import service.GetOldAhkamService;

public class ActivityDashboard extends ActivityEnhance  {

    /**
     * Twelve lunar Hijri month names in calendar order, starting with Muharram.
     */
    public static final String[] ARABIC_MONTHS = 
            {"محرم","صفر","ربیع الاول","ربیع الثانی","جمادی الاول", "جمادی الثانی"
                    , "رجب"  , "شعبان"  , "رمضان" , "شوال"  , "ذیقعده"  , "ذیحجه"};
    /**
     * Twelve Solar Hijri month names in calendar order; showPersianDate indexes this array with
     * the month minus one, so month 1 reads index 0.
     */
    public static final String[] SHAMSI_MONTHS = 
            {"فروردین","اردیبهشت","خرداد",  "تیر","مرداد", "شهریور","مهر", "آبان","آذر", "دی", "بهمن", "اسفند"};

    ViewGroup notificationLayout, lastNotificationLayout;

    CardView
            lastNotificationCard, todayCard;
    NestedScrollView scrollView;
    TextView
            shamsiDayText, shamsiMonthText, shamsiYearText,
            arabicDayText, arabicMonthText, arabicYearText,
            dayNameText, eventsText;
    ViewGroup arabicLayout, offlineLayout;
    /**
     * Reset to false at the start of every permission request, and set to true by the listener
     * only when every requested permission was granted.
     */
    boolean permissionsGranted;
    public String TAG = getClass().getSimpleName();
    PersianNumberFormater persianNumberFormatter = new PersianNumberFormater();
    /**
     * Item chosen by loadTodayAhkam; it stays null when no row was found, and the today tile's
     * click handler checks for that before opening a dialog.
     */
    StructBainSalatein currentBainSalatein = null;
    /**
     * Item shown in the last-notification card: the newest database row, or the welcome item built
     * in memory by showWelcomeNotification. The card's click handler opens it.
     */
    StructNotification currentNotification = null;
    
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    TextView
            todayTitleText, todayDescriptionText,
            todayDayNameText, todayDateText, todayOccasionText
            , notificationTitleText, notificationDescriptionText;

    ViewGroup
            ageLayout, settingLayout, todayAhkamLayout
            , ahkamLayout, rahyaftLayout, accountLayout
            , newRecordLayout, recordListLayout, personalLayout
            , favoriteLayout, sendCommentLayout;

    /**
     * Requests seven runtime permissions through Dexter for the activity held in
     * G.currentActivity, so it must run after onCreate assigns that field. The outcome is logged,
     * stored in permissionsGranted, and reported with a long toast when any permission is denied.
     */
    private void askPermissions() {
        permissionsGranted = false;
        Dexter.withActivity(G.currentActivity)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.VIBRATE,
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.ACCESS_NETWORK_STATE

                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues the request straight away, so the system prompt is shown again with no
                // explanation screen in between.
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                permissionsGranted = report.areAllPermissionsGranted();
                for (PermissionDeniedResponse deny : report.getDeniedPermissionResponses()) {
                    Log.e(TAG, "onPermissionsChecked d: " + deny.getPermissionName());
                }
                for (PermissionGrantedResponse grand : report.getGrantedPermissionResponses()) {
                    Log.e(TAG, "onPermissionsChecked g: " + grand.getPermissionName());
                }
                if (!permissionsGranted) {
                    Toast.makeText(G.context, R.string.permission_deny, Toast.LENGTH_LONG).show();
                    
                }

            }
        }).onSameThread().withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // A request error is only logged, and permissionsGranted keeps the false value set
                // at the start of askPermissions.
                Log.e("Dexter", "There was an error: " + error.toString());
            }
        }).check();
    }

    /**
     * Copies currentBainSalatein into the today card, so callers must assign a non-null item
     * first. The date line comes from formatPersianDate and the weekday from
     * getIranianWeekDayName. Both are given the item's own year, month and day rather than
     * today's, and these differ when loadTodayAhkam fell back to an earlier day.
     */
    private void bindTodayAhkam() {
        todayTitleText.setText(currentBainSalatein.getTitle());
        todayDescriptionText.setText(currentBainSalatein.getDescription());
        todayOccasionText.setText(currentBainSalatein.getMonasebat());
        todayDateText.setText(""
                + formatPersianDate(
                        currentBainSalatein.getYear(),
                        currentBainSalatein.getMonth(),
                        currentBainSalatein.getDay()));
        todayDayNameText.setText(
                getIranianWeekDayName(
                        currentBainSalatein.getYear(),
                        currentBainSalatein.getMonth(),
                        currentBainSalatein.getDay()));

        // The occasion line is hidden when the item's occasion is the empty string and shown
        // otherwise, so binding a different item later restores its visibility.
        if (currentBainSalatein.getMonasebat().equals("")) {
            todayOccasionText.setVisibility(View.GONE);
        } else {
            todayOccasionText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a yy/MM/dd string and passes each part through PersianNumberFormater to get Persian
     * digits.
     */
    private String formatPersianDate(int year, int month, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
        Date date = new Date(year, month, day);
        String oMonth = sdf.format(date);
        PersianNumberFormater persianNumberFormater = new PersianNumberFormater();
        // Keeps the year's last two digits, so 1402 becomes "02". The result is a two-digit year, for
        // example ۰۲/۰۵/۰۹ in Persian digits for 1402, 5, 9.
        String shortYear = (year % 100 < 10 ? "0" : "") + (year % 100);
        // Month and day get a leading zero only below 10; for 1402, 11, 20 no padding is added and
        // the result reads 02/11/20 in Persian digits.
        String dd = day < 10 ? "0" : "";
        String MM = month < 10 ? "0" : "";

        return persianNumberFormater.toPersianNumber(shortYear)
                + "/"
                + persianNumberFormater.toPersianNumber(MM + "")
                + persianNumberFormater.toPersianNumber(month + "")
                + "/"
                + persianNumberFormater.toPersianNumber(dd + "")
                + persianNumberFormater.toPersianNumber(day + "");
    }

    /**
     * Shows a built-in welcome message in the last-notification card until the stored
     * WELCOME_NOTIFICATION flag is true. The last-notification click handler sets that flag when
     * the shown title matches the welcome title. The message is built fresh on each call, is dated
     * with today's Iranian date from CalendarTool, and is held only in currentNotification.
     */
    private void showWelcomeNotification() {
        Log.e(TAG, "Null : " + G.preferences.getBoolean("WELCOME_NOTIFICATION", false) + "");
        if (!G.preferences.getBoolean("WELCOME_NOTIFICATION", false)) {
            Log.e(TAG, "Null : " + G.preferences.getBoolean("WELCOME_NOTIFICATION", false) + "");
            Calendar calendar = Calendar.getInstance();
            Calendar c = Calendar.getInstance();
            CalendarTool calendarTool = new CalendarTool();
            int year = calendarTool.getIranianYear();
            int month = calendarTool.getIranianMonth();
            int dayOfMonth = calendarTool.getIranianDay();
            int[] iranianDate = new int[]{year, month, dayOfMonth};
            // The title set here is what the last-notification click handler compares against to
            // recognise this welcome item, so the two must stay the same string resource.
            StructNotification n = new StructNotification();
            n.setTitle(G.resources.getString(R.string.first_notification_welcome_title));
            n.setDescription(G.resources.getString(R.string.first_notification_welcome_description));
            n.setSeen(false);
            n.setServerId(2);
            n.setDay(iranianDate[2]);
            n.setMonth(iranianDate[1]);
            n.setYear(iranianDate[0]);
            n.setLink(G.resources.getString(R.string.site_url));
            currentNotification = n;
            notificationTitleText.setText(n.getTitle());
            notificationDescriptionText.setText(currentNotification.getDescription());
        } else {
            // Relies on lastNotificationCard having been looked up already, which
            // loadLastNotification does before it calls this method.
            lastNotificationCard.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every view the other methods use and installs the tile click handlers, so it must
     * run before the loaders, which write into these views. The handlers read the current fields
     * only when tapped, so they see whatever the loaders stored afterwards.
     */
    private void bindViews() {
        todayCard = (CardView)findViewById(R.id.cvToday);

        scrollView = findViewById(R.id.scroll);
        todayTitleText = findViewById(R.id.txtTodayAhkamTitle);
        todayDescriptionText = findViewById(R.id.txtTodayAhkamDescription);

        todayDayNameText = findViewById(R.id.txtTodayAhkamDayName);
        todayDateText = findViewById(R.id.txtTodayAhkamDate);
        todayOccasionText = findViewById(R.id.txtTodayAhkamWhen);
        notificationTitleText = findViewById(R.id.txtNotificationTitle);
        notificationDescriptionText  = findViewById(R.id.txtNotificationDescription);
        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressToday);

        ageLayout = findViewById(R.id.layoutAge);
        settingLayout = findViewById(R.id.layoutSetting);
        todayAhkamLayout = findViewById(R.id.layoutTodayAhkam);
        ahkamLayout = findViewById(R.id.layoutAhkam);
        rahyaftLayout = findViewById(R.id.layoutRahyaft);
        accountLayout = findViewById(R.id.layoutAccount);
        newRecordLayout = findViewById(R.id.layoutNewRecord);
        recordListLayout = findViewById(R.id.layoutRecordList);
        personalLayout = findViewById(R.id.layoutPersonal);
        favoriteLayout = findViewById(R.id.layoutFavorite);
        sendCommentLayout = findViewById(R.id.layoutSendComment);
        notificationLayout = findViewById(R.id.layoutNotification);

        lastNotificationLayout = findViewById(R.id.layoutLastNootification);

        shamsiDayText = (TextView)findViewById(R.id.txtShDay);
        shamsiMonthText = (TextView)findViewById(R.id.txtShMonth);
        shamsiYearText = (TextView)findViewById(R.id.txtShYear);
        arabicDayText = (TextView)findViewById(R.id.txtArDay);
        arabicMonthText = (TextView)findViewById(R.id.txtArMonth);
        arabicYearText = (TextView)findViewById(R.id.txtArYear);
        dayNameText = (TextView)findViewById(R.id.txtDayName);
        eventsText = (TextView)findViewById(R.id.txtEvents);
        arabicLayout = (ViewGroup)findViewById(R.id.layoutAr);
        ViewGroup shamsiLayout = (ViewGroup)findViewById(R.id.layoutShamsi);
        offlineLayout = (ViewGroup)findViewById(R.id.layoutOffline);
        // Loads the font from the app's assets on each call and applies it to the eight date text
        // views.
        Typeface b_titr = Typeface.createFromAsset(getAssets(),"b_titr.ttf");
        shamsiDayText.setTypeface(b_titr);
        shamsiMonthText.setTypeface(b_titr);
        shamsiYearText.setTypeface(b_titr);
        arabicMonthText.setTypeface(b_titr);
        arabicYearText.setTypeface(b_titr);
        dayNameText.setTypeface(b_titr);
        arabicDayText.setTypeface(b_titr);
        eventsText.setTypeface(b_titr);

        // Tapping the offline panel redraws the date through showPersianDate only when
        // G.isOnline() returns true; otherwise it shows a short toast.
        offlineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(G.isOnline()) {
                    showPersianDate();
                }else{
                    Toast.makeText(G.context, R.string.internet_connection_description, Toast.LENGTH_SHORT).show();
                }
            }
        });
        todayAhkamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens today's item only if loadTodayAhkam found one; before that, or after a
                // fruitless search, the tap does nothing.
                if(currentBainSalatein != null){
                    BeineSlateinDialog bd = new BeineSlateinDialog(G.currentActivity, currentBainSalatein, null);
                    bd.show();
                }
            }
        });
        ahkamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityBeineSalatein.class);
            }
        });
        rahyaftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityRahyafte.class);
            }
        });
        accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen only while the stored IS_LOGIN flag is false; when it is
                // true the tap does nothing.
                if(!G.preferences.getBoolean("IS_LOGIN", false)){
                    goToClass(ActivityLogin.class);
                }
            }
        });
        newRecordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityNewVoice.class);
            }
        });
        recordListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityVoiceList.class);
            }
        });
        personalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityPersonal.class);
            }
        });
        favoriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityFavorite.class);
            }
        });
        sendCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityComment.class);
            }
        });
        ageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityAgeCalculator.class);
            }
        });
        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivitySetting.class);
            }
        });
        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the notification list also hides the last-notification card on this
                // screen.
                goToClass(ActivityNotification.class);
                lastNotificationCard.setVisibility(View.GONE);
            }
        });
        lastNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The welcome item is recognised by its title, and storing the flag here stops it
                // from appearing on later launches. Any other notification opens its dialog
                // without touching stored flags. In both cases the card is hidden afterwards.
                if(currentNotification != null){
                    if (currentNotification.getTitle().equals(G.resources.getString(R.string.first_notification_welcome_title))) {
                        G.addBooleanToPrefreces("WELCOME_NOTIFICATION", true);
                    }
                    NotificationDialog nd = new NotificationDialog(G.currentActivity, currentNotification);
                    nd.show();
                    lastNotificationCard.setVisibility(View.GONE);
                }
            }
        });
        Calendar
                calendar = Calendar.getInstance();

    }

    /**
     * Finds the item for today's date and the current part of the day, then binds it to the today
     * card, or hides the card when nothing is found. It looks up today's Iranian date first and,
     * on a miss, walks backwards one day at a time.
     */
    private void loadTodayAhkam(){
        ArrayList<StructBainSalatein> arrayList = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        CalendarTool calendarTool = new CalendarTool();
        // The hour picks a time slot: 1:00 to 8:59 gives 1, 9:00 to 14:59 gives 2, and 15:00 to
        // 0:59 gives 3. For example, 13:30 gives slot 2 and 0:30 gives slot 3.
        int timeType = 1;
        if(c.get(Calendar.HOUR_OF_DAY) >= 1 && c.get(Calendar.HOUR_OF_DAY)< 9){
            timeType = 1;
        }else if(c.get(Calendar.HOUR_OF_DAY) >= 9 && c.get(Calendar.HOUR_OF_DAY)< 15){
            timeType = 2;
        }else if(c.get(Calendar.HOUR_OF_DAY) >= 15 || c.get(Calendar.HOUR_OF_DAY) < 1){
            timeType = 3;
        }else{
            timeType = 3;
        }
        int year = calendarTool.getIranianYear();
        int month = calendarTool.getIranianMonth();
        int dayOfMonth = calendarTool.getIranianDay();
        int[] iranianDate = new int[]{year, month, dayOfMonth};
        // Date key in the form yyyyMMdd, zero-padded
        String id = "";
        // The four branches pad month and day with a zero independently; 1402, 5, 9 gives
        // "14020509" and 1402, 11, 20 gives "14021120".
        if(iranianDate[1]<10 && iranianDate[2]<10){
            id = iranianDate[0] + "0"+iranianDate[1]+"0"+iranianDate[2];
        }else if(iranianDate[1]<10){
            id = iranianDate[0] + "0"+iranianDate[1]+""+iranianDate[2];
        } else if(iranianDate[2]<10){
            id = "" + iranianDate[0] + iranianDate[1]+"0"+iranianDate[2];
        }else{
            id =  "" + iranianDate[0] + iranianDate[1]+""+iranianDate[2];
        }
        arrayList.addAll(
                DBApp.getAppDatabase(G.context).dbAction().getTodayBainSalatein(id));
        Log.e(TAG, "today is : " + iranianDate[0] + " : " + iranianDate[1] + "  : "+ iranianDate[2] + " : " + id + " " + (arrayList.size() + "" + "  " + (Integer.parseInt(id) - 1)));
        Log.e(TAG, "today is 2: " + calendarTool.getIranianYear() + " : " + calendarTool.getIranianMonth() + "  : "+ calendarTool.getIranianDay() + " : " + calendarTool.getIranianDate());
        int tries = 0;
        // The walk changes these copies, leaving year, month and dayOfMonth as today's date.
        int y = year, m = month, d = dayOfMonth;
        while(arrayList.size() < 1){
            arrayList.clear();
            // Each miss moves back one calendar day, crossing into the previous month or year as
            // needed. For example, 14020201 becomes 14020131. The loop stops once any row is
            // found or after 101 lookups.
            d--;
            if (d < 1) {
                m--;
                if (m < 1) {
                    y--;
                    m = 12;
                }
                // The first six months are given 31 days and the others 30. Stepping back from
                // 1402/07/01 gives 1402/06/31, and stepping back from 1402/01/01 gives 1401/12/30.
                d = m <= 6 ? 31 : 30;
            }
            // dateKey builds the same yyyyMMdd key as the branches above, so each earlier day is
            // looked up the same way as today.
            id = dateKey(y, m, d);
            arrayList.addAll(
                    DBApp.getAppDatabase(G.context).dbAction().getTodayBainSalatein(id));
            tries++;
            if(tries > 100){
                break;
            }
        }
        // With several rows, the row whose time equals the slot computed above is chosen; if more
        // than one matches, the last one in list order is kept.
        if(arrayList.size() > 1) {
            for (StructBainSalatein b : arrayList) {
                if (b.getTime() == timeType) {
                    currentBainSalatein = b;
                }
            }
            if(currentBainSalatein == null){
                currentBainSalatein = arrayList.get(1);
            }else{
                bindTodayAhkam();
            }
            if(currentBainSalatein == null){
                currentBainSalatein = arrayList.get(2);
            }else{
                bindTodayAhkam();
            }
            if(currentBainSalatein != null){
                bindTodayAhkam();
            }
        }else if(arrayList.size() == 1){
            // A single row is used whatever its time value.
            currentBainSalatein = arrayList.get(0);
            bindTodayAhkam();
        }else{
            // Reached only when neither today nor any earlier day tried returned a row.
            todayCard.setVisibility(View.GONE);
        }
    }

    /**
     * Zero-pads month and day to two digits each; for 1402, 1, 31 it returns "14020131".
     */
    private String dateKey(int y, int m, int d) {
        return y + (m < 10 ? "0" : "") + m + (d < 10 ? "0" : "") + d;
    }

    /**
     * Uses the CalendarTool from the ir.drasatia.app.drasatia package, not the helper one imported
     * above, to get the weekday name for a given Iranian date.
     */
    private String getIranianWeekDayName(int year, int month, int day) {
        ir.drasatia.app.drasatia.CalendarTool tool = new ir.drasatia.app.drasatia.CalendarTool();
        tool.setIranianDate(year, month, day);
        return ""+tool.getIranianWeekDayStr();
    }

    /**
     * Fills the date header with today's Iranian date: the weekday name, the day and year in
     * Persian digits, and the month name from SHAMSI_MONTHS. It then hides the offline panel, the
     * lunar date row and the events line, leaving the solar date shown.
     */
    private void showPersianDate() {
        Calendar calendar = Calendar.getInstance();
        CalendarTool calendarTool = new CalendarTool();
        int year = calendarTool.getIranianYear();
        int month = calendarTool.getIranianMonth();
        int dayOfMonth = calendarTool.getIranianDay();
        int[] iranianDate = new int[]{year, month, dayOfMonth};

        dayNameText.setText(
                getIranianWeekDayName(
                        iranianDate[0],
                        iranianDate[1],
                        iranianDate[2]
                )
        );
        shamsiDayText.setText(persianNumberFormatter.toPersianNumber(""+iranianDate[2]));
        shamsiYearText.setText(persianNumberFormatter.toPersianNumber(""+iranianDate[0]));
        // The month is expected in the range 1 to 12; month 12 reads index 11, the last name.
        shamsiMonthText.setText(SHAMSI_MONTHS[iranianDate[1]-1]);
        offlineLayout.setVisibility(View.GONE);
        arabicLayout.setVisibility(View.GONE);
        eventsText.setVisibility(View.GONE);
    }

    /**
     * Sets the toolbar as the action bar, creates the drawer toggle and the navigation listener,
     * and styles the collapsing title. onPostCreate and onConfigurationChanged use the toggle made
     * here, so this has to run in onCreate before either of them.
     */
    private void setupToolbar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.appbar);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.layoutCollaps);
        // Attaching the layout to the toolbar object
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        // createDrawerToggle passes drawerLayout and toolbar to the toggle, so both must be
        // assigned before this call.
        drawerToggle = createDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);
        setupNavigationView(navigationView);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(G.resources.getString(R.string.app_name));
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.transperent_white));
        collapsingToolbarLayout.setCollapsedTitleTextColor(
                G.resources.getColor(R.color.white));
        toolbar.setTitle(null);

        View headerLayout = navigationView.getHeaderView(0);
        TextView txtUserName = (TextView) headerLayout.findViewById(R.id.txtUserName);
        // The header greeting is replaced only when both the stored NAME and TOKEN strings are
        // longer than five characters; otherwise the header keeps the text from its layout.
        if(G.preferences.getString("NAME","").length()>5 &&
                G.preferences.getString("TOKEN","").length()>5) {
            txtUserName.setText(G.resources.getString(R.string.successful_login, G.preferences.getString("NAME", "")));
        }
    }

    /**
     * Decides what the last-notification card shows. An unseen newest notification from the
     * database is shown, a seen one hides the card, and no row at all leads to the welcome
     * message. This method also looks up lastNotificationCard, so it must run before
     * showWelcomeNotification and before any handler that hides the card is tapped.
     */
    private void loadLastNotification() {
        lastNotificationCard = findViewById(R.id.cvLastNotification);
        currentNotification = DBApp.getAppDatabase(G.context).dbAction().getLastNotification();
        if (currentNotification != null) {
            if (!currentNotification.isSeen()) {
                lastNotificationCard.setVisibility(View.VISIBLE);
                notificationTitleText.setText(currentNotification.getTitle());
                notificationDescriptionText.setText(currentNotification.getDescription());
            }else{
                lastNotificationCard.setVisibility(View.GONE);
            }
        } else {
            Log.e(TAG, "Null");
            // The card is made visible first, and showWelcomeNotification hides it again when the
            // welcome message was already dismissed.
            lastNotificationCard.setVisibility(View.VISIBLE);
            showWelcomeNotification();
        }
    }

    /**
     * Marks the home item as checked and sends each drawer tap to selectDrawerItem; returning true
     * shows the tapped item as selected.
     */
    private void setupNavigationView(NavigationView navigationView) {
        navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
        // Setup drawer view
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        selectDrawerItem(menuItem);
                        return true;
                    }
                });
    }

    /**
     * Passing the toolbar puts the toggle's drawer icon in it; the two string resources describe
     * the open and closed states for accessibility.
     */
    private ActionBarDrawerToggle createDrawerToggle() {
        return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    }

    /**
     * Uses drawerToggle, so it depends on setupToolbar having run in onCreate.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggls
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Order matters here: the content view, then the toolbar, then the views, then the loaders.
     * G.currentActivity is set before the optional dialog and askPermissions, which both use it.
     * It is set again just before ActivityMainBottomBar is launched, which happens on every
     * create.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        setupToolbar();
        bindViews();
        Log.e("LOG", "  *********************  dashboard      **********version code is : "+G.getVersionCode());
        Log.e("LOG", "date is : "+ Calendar.getInstance().get(Calendar.YEAR)+Calendar.getInstance().get(Calendar.MONTH)
                +Calendar.getInstance().get(Calendar.DAY_OF_MONTH)+ " time millis :" + Calendar.getInstance().getTimeInMillis() );
        // Starts GetOldAhkamService only when online and not already running. On Android O and
        // later it goes through startForegroundService, and on earlier versions through
        // startService.
        if(G.isOnline() && !isMyServiceRunning(GetOldAhkamService.class)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                G.context.startForegroundService(
                        new Intent(G.context, GetOldAhkamService.class));
            } else {
                G.context.startService(new Intent(G.context, GetOldAhkamService.class));
            }
        }
        Log.e(TAG, "On Create");

        G.currentActivity = this;
        Bundle extras = getIntent().getExtras();
        int id=0;
        // An "id" extra other than 0 opens the dialog for that database row before the cards load;
        // when there are no extras, id stays 0 and no dialog opens.
        if (extras != null) {
            id = extras.getInt("id");
        }
        if(id!=0){
            BeineSlateinDialog bsd = new BeineSlateinDialog(
                    G.currentActivity,
                    DBApp.getAppDatabase(G.context).dbAction().getBainSalateinBytId(id), null);
            bsd.show();
        }
        loadLastNotification();
        loadTodayAhkam();
        showPersianDate();
        askPermissions();
        G.currentActivity = this;
        // Launches ActivityMainBottomBar on top of the dashboard as the last step of setup.
        Intent i = new Intent(G.currentActivity, ActivityMainBottomBar.class);
        G.currentActivity.startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Maps the three action bar items to their screens; any other id is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_setting:
                goToClass(ActivitySetting.class);
                return true;
            case R.id.action_search:
                goToClass(ActivitySearch.class);
                return true;
            case R.id.action_favorite:
                goToClass(ActivityFavorite.class);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * After restoring state, syncState matches the toggle icon to whether the drawer is open; it
     * needs the drawerToggle created in setupToolbar.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    /**
     * Collapses the app bar with animation, then scrolls the content to its bottom. The scroll is
     * posted so that it runs after the work already queued on the view rather than during this
     * call.
     */
    public void scrollDown() {
        appBarLayout.setExpanded(false, true);
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Maps each drawer item to its screen, and home shows a short toast because the dashboard is
     * already open. nav_exit finishes both G.currentActivity and G.lastActivity. Every branch,
     * including unknown ids, ends by closing the drawer.
     */
    public void selectDrawerItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_bein:
                goToClass(ActivityBeineSalatein.class);
                break;
            case R.id.nav_personal:
                goToClass(ActivityPersonal.class);
                break;
            case R.id.nav_book:
                goToClass(ActivityRahyafte.class);
                break;
            case R.id.nav_calculate_age:
                goToClass(ActivityAgeCalculator.class);
                break;
            case R.id.nav_voice_list:
                goToClass(ActivityVoiceList.class);
                break;
            case R.id.nav_favorite:
                goToClass(ActivityFavorite.class);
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
            case R.id.nav_comment:
                goToClass(ActivityComment.class);
                break;
            case R.id.nav_about_us:
                goToClass(ActivityAboutUs.class);
                break;
            case R.id.nav_exit:
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;
            default:
                break;
        }
        // Close the navigation drawer
        drawerLayout.closeDrawers();
    }
}
