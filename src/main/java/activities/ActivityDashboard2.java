/*
 * Dashboard screen that shows today's Iranian date and events, lists the stored items keyed to
 * today's date, and opens the app's other screens from tiles, an options menu and a navigation
 * drawer. onCreate builds the toolbar and drawer, wires the views, then fills the event card from
 * a cached preference or an online date service and fills the list from the local database. When
 * the database has nothing for today, fetchNewAhkame asks the server for its last id, saves the
 * newer items into the database and reports through todayAhkameListener, which reloads the list.
 * Network calls start on a new thread with Retrofit callbacks, and the view changes those
 * callbacks make are posted through G.HANDLER. When online the screen also enqueues
 * GetOldAhkamJob, opens a detail screen when started with a non-zero id extra, and requests
 * runtime permissions through Dexter.
 */
package activities;

import adapters.AdapterBeineSalatein3;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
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
import database.onlineDate.StructDate2;
import database.onlineDate.StructEvents2;

import helper.CalendarTool;
import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import listener.OnServerResponseListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.API;
import server.ApiInterface;

import service.GetOldAhkamJob;

public class ActivityDashboard2 extends ActivityEnhance {

    /**
     * Preference key holding the date of the last successful event fetch, written by
     * fetchOnlineEvents and compared in loadTodayEvent against the key that showTodayDate returns.
     */
    public static final String LAST_EVENT_TIME = "LAST_EVENT_TIME";
    /**
     * Preference key holding the event text built by the last successful fetch; an empty value
     * means that fetch returned no events, and the cached path then shows the no-event message.
     */
    public static final String LAST_EVENT_DETAIL = "LAST_EVENT_DETAIL";
    public static final String[] ARABIC_MONTHS = {
            "محرم", "صفر", "ربیع الاول", "ربیع الثانی", "جمادی الاول", "جمادی الثانی", "رجب", "شعبان", "رمضان", "شوال", "ذیقعده",
            "ذیحجه"};
    /**
     * Indexed by month minus one, so Iranian month 1 maps to index 0 and month 12 to index 11 in
     * showTodayDate.
     */
    public static final String[] SHAMSI_MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن",
            "اسفند"};
    public String TAG = getClass().getSimpleName();
    PersianNumberFormater persianNumberFormater = new PersianNumberFormater();
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    private RecyclerView recyclerView;
    private ViewGroup layoutAhkam, layoutBooks, layoutAccount, layoutPersonal, layoutAge, layoutNewVoiceRecord;
    private ViewGroup layoutVoiceList, layoutSentComment;
    private TextView txtNoTodayAhkame;
    private ProgressBar progressAhkam;
    /**
     * Created on first use by fetchNewAhkame and reused by later fetches.
     */
    ApiInterface apiInterface;
    /**
     * Backs the adapter that loadTodayAhkame sets on the list; rows from the database are appended
     * here.
     */
    ArrayList<StructBainSalatein> todayAhkameList = new ArrayList<>();
    /**
     * Reset to false at the start of each permission request and set only once Dexter reports the
     * result.
     */
    boolean allPermissionsGranted;

    /**
     * Asks for the storage, audio, wake lock, vibration and network permissions in one request;
     * the outcome is only logged and, on older systems, shown as a toast, and no other method in
     * this screen waits for it.
     */
    private void requestPermissions() {
        allPermissionsGranted = false;
        // onSameThread makes Dexter deliver the listener callbacks on the thread that called
        // check, and the error listener only logs a request that Dexter could not run.
        Dexter.withActivity(G.currentActivity).withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.ACCESS_NETWORK_STATE
        ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues the request straight away, so the system dialog appears without any
                // custom rationale screen first.
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Each denied and then each granted permission is logged by name, which helps
                // trace which ones the user refused.
                allPermissionsGranted = report.areAllPermissionsGranted();
                for (PermissionDeniedResponse d : report.getDeniedPermissionResponses()) {
                    Log.e(TAG, "onPermissionsChecked d: " + d.getPermissionName());
                }
                for (PermissionGrantedResponse d : report.getGrantedPermissionResponses()) {
                    Log.e(TAG, "onPermissionsChecked g: " + d.getPermissionName());
                }
                // The toast appears only below API level 30 and only when at least one permission
                // was refused.
                if (Build.VERSION.SDK_INT < 30 && !allPermissionsGranted) {
                    Toast.makeText(G.context, R.string.permission_deny, Toast.LENGTH_LONG).show();
                }
            }
        }).onSameThread()
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Log.e("Dexter", "There was an error: " + error.toString());
                    }
                }).check();
    }

    /**
     * Reads the rows stored for today's padded date key and switches between the list and the
     * empty text; it is called from onCreate and again from onUpdated after a fetch saves new
     * rows.
     */
    private void loadTodayAhkame() {
        // The query results are appended to todayAhkameList, and a new AdapterBeineSalatein3 is
        // then built over that whole list.
        todayAhkameList.addAll(DBApp.getAppDatabase(G.context).dbAction().getTodayBainSalatein(getTodayDateKey()));
        if (todayAhkameList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtNoTodayAhkame.setVisibility(View.GONE);
            AdapterBeineSalatein3 adapter = new AdapterBeineSalatein3(todayAhkameList);
            recyclerView.setAdapter(adapter);
        } else {
            txtNoTodayAhkame.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after setContentView, since every field looked up here is read later by
     * loadTodayAhkame and by the fetch listener.
     */
    private void initViews() {
        recyclerView = findViewById(R.id.rcTodayAhkame);
        txtNoTodayAhkame = findViewById(R.id.txtNoTodayAhkame);
        progressAhkam = findViewById(R.id.progressAhkam);
        // The empty text and the progress bar start hidden; loadTodayAhkame and the listener
        // decide what to show.
        txtNoTodayAhkame.setVisibility(View.GONE);
        progressAhkam.setVisibility(View.GONE);
        layoutAhkam = findViewById(R.id.layoutAhkam);
        layoutBooks = findViewById(R.id.layoutBooks);
        layoutAccount = findViewById(R.id.layoutAccount);
        layoutPersonal = findViewById(R.id.layoutPersonal);
        layoutAge = findViewById(R.id.layoutAge);
        layoutNewVoiceRecord = findViewById(R.id.layoutNewVoiceRecord);
        layoutVoiceList = findViewById(R.id.layoutVoiceList);
        layoutSentComment = findViewById(R.id.layoutSentComment);
        // Tells the RecyclerView its own size does not depend on the adapter's contents, so item
        // changes do not trigger a new layout pass of the view.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(G.context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        NestedScrollView scrollView = findViewById(R.id.scroll);
        // Asks the scroll view's parent to give focus to the scroll view itself, so focus starts
        // on the scroll view rather than on a child inside it.
        scrollView.getParent().requestChildFocus(scrollView, scrollView);

        // Tapping the empty text retries the download when online; offline, a Snackbar with the
        // server error message is shown on that same view.
        txtNoTodayAhkame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // download new ahkame
                if (G.isOnline())
                    fetchNewAhkame(todayAhkameListener);

                else
                    showServerErrorSnackbar(txtNoTodayAhkame);
            }
        });

        layoutAhkam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityBeineSalatein.class);
            }
        });
        layoutBooks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityBooks.class);
            }
        });
        layoutAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account tile opens the login screen only while IS_LOGIN is false; once
                // logged in, a tap does nothing.
                if (!G.preferences.getBoolean("IS_LOGIN", false))
                    goToClass(ActivityLogin.class);
            }
        });
        layoutNewVoiceRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityNewVoice.class);
            }
        });
        layoutVoiceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityVoiceList.class);
            }
        });
        layoutPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityPersonal.class);
            }
        });
        layoutSentComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityComment.class);
            }
        });
        layoutAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClass(ActivityAgeCalculator.class);
            }
        });
        Calendar.getInstance();
    }

    // A fetch that brings today's ahkam shows them in the list.
    private final OnServerResponseListener todayAhkameListener = new OnServerResponseListener() {
        // On failure the progress and list are hidden and the empty text is shown again, which
        // leaves its tap-to-retry handler available.
        @Override
        public void onFailed() {
            G.HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    progressAhkam.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    txtNoTodayAhkame.setVisibility(View.VISIBLE);
                }
            });
        }

        // Shows the progress bar and the list while the fetch runs; the list still shows whatever
        // rows it held before.
        @Override
        public void onProgress() {
            G.HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    progressAhkam.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    txtNoTodayAhkame.setVisibility(View.GONE);
                }
            });
        }

        // newItem is the number of rows saved by the fetch; 0 means the server had nothing newer
        // than the local data.
        @Override
        public void onUpdated(int newItem) {
            G.HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    progressAhkam.setVisibility(View.GONE);
                    // Reloading reads today's rows back from the database, so only saved items
                    // dated today appear, not every item just downloaded.
                    loadTodayAhkame();
                    // With nothing new, the empty text is relabelled; it is visible only if
                    // loadTodayAhkame found no rows for today.
                    if (newItem == 0) {
                        txtNoTodayAhkame.setText(G.resources.getString(R.string.no_new_item));
                    }
                }
            });
        }

        @Override
        public void onNoUpdateAvailable() {

        }
    };

    /**
     * Checks the database for today's rows and starts a download only when there are none.
     */
    private void checkTodayAhkame() {
        ArrayList<StructBainSalatein> ahkamalist = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        CalendarTool calendarTool = new CalendarTool();

        if (calendar.get(Calendar.HOUR_OF_DAY) >= 1 && calendar.get(Calendar.HOUR_OF_DAY) < 9) {
            // 1am to 9am
        } else if (calendar.get(Calendar.HOUR_OF_DAY) >= 9 && calendar.get(Calendar.HOUR_OF_DAY) < 15) {
            // 9am to 3pm
        } else if (calendar.get(Calendar.HOUR_OF_DAY) >= 15) {
            // 3pm to midnight
            calendar.get(Calendar.HOUR_OF_DAY);
        }

        // The key is built with the same zero padding as getTodayDateKey, so 1402, 3, 5 becomes
        // "14020305".
        int[] date = {calendarTool.getIranianYear(), calendarTool.getIranianMonth(), calendarTool.getIranianDay()};
        String key = "";
        if (date[1] < 10 && date[2] < 10) {
            key = date[0] + "0" + date[1] + "0" + date[2];
        } else if (date[1] < 10) {
            key = date[0] + "0" + date[1] + date[2];
        } else if (date[2] < 10) {
            key = "" + date[0] + date[1] + "0" + date[2];
        } else {
            key = "" + date[0] + date[1] + date[2];
        }
        // The lookup and the logs that follow only decide whether to fetch; the rows found here
        // are not shown on screen.
        ahkamalist.addAll(DBApp.getAppDatabase(G.context).dbAction().getTodayBainSalatein(key));
        Log.e(TAG, "today is : " + date[0] + " : " + date[1] + "  : " + date[2] + " : " + key + " " + ahkamalist.size() + "  " + (Integer.parseInt(key) - 1));

        Log.e(TAG, "today is 2: " + calendarTool.getIranianYear() + " : " + calendarTool.getIranianMonth() + "  : " + calendarTool.getIranianDay() + " : " + calendarTool.getIranianDate());

        // With rows already stored for today no request is made; otherwise the listener reloads
        // the list once the fetch ends.
        if (ahkamalist.size() == 0) {
            fetchNewAhkame(todayAhkameListener);
        }
    }

    /**
     * Uses the CalendarTool from the app package, not helper.CalendarTool, to turn an Iranian
     * year, month and day into the weekday name.
     */
    private String getWeekDayName(int year, int month, int day) {
        ir.drasatia.app.drasatia.CalendarTool calendarTool = new ir.drasatia.app.drasatia.CalendarTool();
        calendarTool.setIranianDate(year, month, day);
        return "" + calendarTool.getIranianWeekDayStr();
    }

    /**
     * Runs a two-step server exchange: first the highest id the server has, then only the items
     * above the highest id stored locally.
     */
    private void fetchNewAhkame(OnServerResponseListener listener) {
        // The Retrofit service is created on the first call and kept in the field for later calls.
        if (apiInterface == null)
            apiInterface = API.getClient().create(ApiInterface.class);
        // A new thread is started so onProgress and the first enqueue run off the calling thread;
        // enqueue itself returns at once and the callbacks run later.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // onProgress is reported before the request so the progress bar appears while
                // waiting.
                listener.onProgress();
                apiInterface.getLastAhkameId().enqueue(new Callback<Integer>() {
                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        listener.onFailed();
                    }

                    @Override
                    public void onResponse(
                            Call<Integer> call,
                            Response<Integer> response
                    ) {
                        if (response.isSuccessful()) {
                            // The highest server id stored locally. New items are requested from
                            // the next id onward. If the server reports 120 and the local id is
                            // 100, this asks for 20 items starting at 101.
                            // It is 0 when nothing is stored yet.
                            StructBainSalatein last = DBApp.getAppDatabase(G.context).dbAction().getLastBainSalatein();
                            int lastId = last == null ? 0 : last.getServerId();
                            // If the server's last id is 100 and the local one is also 100,
                            // nothing is requested and onUpdated(0) is reported.
                            if (response.body() <= lastId) {
                                // no new items
                                listener.onUpdated(0);
                            } else {
                                // there are new items
                                apiInterface.getAhkameByMin(lastId + 1, response.body() - lastId).enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                                    @Override
                                    public void onFailure(Call<ArrayList<StructBainSalatein>> call, Throwable t) {
                                        listener.onFailed();
                                    }

                                    @Override
                                    public void onResponse(
                                            Call<ArrayList<StructBainSalatein>> ahkamecall,
                                            Response<ArrayList<StructBainSalatein>> ahkamresponse
                                    ) {
                                        // An unsuccessful HTTP status on either step is reported
                                        // as onFailed, the same as a network failure.
                                        if (ahkamresponse.isSuccessful()) {
                                            for (StructBainSalatein ahkame : ahkamresponse.body()) {
                                                DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(ahkame);
                                            }
                                            // Each returned item is saved one by one with
                                            // addNewBainSalatein before the count is reported, so
                                            // the reload in onUpdated sees them.
                                            listener.onUpdated(ahkamresponse.body().size());
                                        } else {
                                            listener.onFailed();
                                        }
                                    }
                                });
                            }
                        } else {
                            listener.onFailed();
                        }
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Fills the date line and then the event text, either from the preferences cached by an
     * earlier fetch on the same day or from the online date service.
     */
    private void loadTodayEvent() {
        ProgressBar progressTodayEvent = findViewById(R.id.progressTodayEvent);
        TextView txtTodayEvent = findViewById(R.id.txtTodayEvent);
        TextView txtTodayDate = findViewById(R.id.txtTodayDate);
        txtTodayDate.setTypeface(Typeface.createFromAsset(getAssets(), "b_titr.ttf"));
        // The returned key has no zero padding; it only has to match the form fetchOnlineEvents
        // stores under LAST_EVENT_TIME.
        String todayKey = showTodayDate(txtTodayDate);

        // On the first run no date is stored, so this branch is skipped and the online fetch path
        // runs instead.
        if (G.preferences.getString(LAST_EVENT_TIME, "").equals(todayKey)) {
            if (G.preferences.getString(LAST_EVENT_TIME, "").equals(todayKey)) {
                // A stored event text is shown aligned right; an empty one means the last fetch
                // found no events, so the no-event message is centred.
                if (!G.preferences.getString(LAST_EVENT_DETAIL, "").equals("")) {
                    txtTodayEvent.setGravity(Gravity.RIGHT);
                    txtTodayEvent.setText(G.preferences.getString(LAST_EVENT_DETAIL, ""));
                } else {
                    txtTodayEvent.setGravity(Gravity.CENTER);
                    txtTodayEvent.setText(G.resources.getString(R.string.no_event));
                }
            }
        } else {
            // first time or today's events not fetched yet
            if (G.isOnline()) {
                // Offline, the progress bar is hidden and the connection message takes the event
                // text's place; nothing is cached, so the next load tries again.
                fetchOnlineEvents(txtTodayEvent, txtTodayDate, progressTodayEvent);
            } else {
                progressTodayEvent.setVisibility(View.GONE);
                txtTodayEvent.setVisibility(View.VISIBLE);
                txtTodayEvent.setText(G.resources.getString(R.string.internet_connection_description));
            }
        }
    }

    /**
     * Writes the weekday, day, month name and year into the date view with Persian digits, and
     * returns today's key.
     */
    private String showTodayDate(TextView txtTodayDate) {
        CalendarTool calendarTool = new CalendarTool();
        int[] date = {calendarTool.getIranianYear(), calendarTool.getIranianMonth(), calendarTool.getIranianDay()};
        txtTodayDate.setText(getWeekDayName(date[0], date[1], date[2])
                + " , " + persianNumberFormater.toPersianNumber("" + date[2])
                + " , " + SHAMSI_MONTHS[date[1] - 1]
                + " , " + persianNumberFormater.toPersianNumber("" + date[0]));
        // The parts are joined without padding, so 1402, 3, 5 gives "140235" here, unlike the
        // padded key from getTodayDateKey.
        return "" + date[0] + date[1] + date[2];
    }

    /**
     * Each call builds a new CalendarTool, so the key reflects the Iranian date at the moment of
     * the call.
     */
    private String getTodayDateKey() {
        CalendarTool calendarTool = new CalendarTool();
        int[] date = {calendarTool.getIranianYear(), calendarTool.getIranianMonth(), calendarTool.getIranianDay()};
        String key = "";
        // A zero is placed before a month or day below 10. For example, 1402, 3, 5
        // gives "14020305" and 1402, 10, 12 gives "14021012". The database lookup uses this as
        // today's key.
        if (date[1] < 10 && date[2] < 10) {
            key = date[0] + "0" + date[1] + "0" + date[2];
        } else if (date[1] < 10) {
            // Only the month is padded here: 1402, 3, 15 gives "14020315".
            key = date[0] + "0" + date[1] + date[2];
        } else if (date[2] < 10) {
            // Only the day is padded here: 1402, 11, 5 gives "14021105".
            key = "" + date[0] + date[1] + "0" + date[2];
        } else {
            key = "" + date[0] + date[1] + date[2];
        }
        return key;
    }

    /**
     * Opens the detail screen through G.currentActivity, passing the id under the "ahkame_id"
     * extra.
     */
    private void openAhkamDetail(int id) {
        Intent intent = new Intent(G.currentActivity, ActivityAhkamDetail.class);
        intent.putExtra("ahkame_id", id);
        G.currentActivity.startActivity(intent);
    }

    // download today's events from the online date service

    private void fetchOnlineEvents(TextView eventText, TextView date, ProgressBar progressBar) {
        // The progress bar replaces the event text until one of the callbacks posts the result.
        progressBar.setVisibility(View.VISIBLE);
        eventText.setVisibility(View.GONE);
        // Events come from a separate Retrofit client made by API.getRetrofitOnlineDate, not the
        // one used for item downloads.
        ApiInterface dateApi = API.getRetrofitOnlineDate().create(ApiInterface.class);
        CalendarTool calendarTool = new CalendarTool();
        // The date is captured before the thread starts, so the request and the stored
        // LAST_EVENT_TIME use the same day even if the call ends after midnight.
        int[] iranianDate = {calendarTool.getIranianYear(), calendarTool.getIranianMonth(), calendarTool.getIranianDay()};

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                dateApi.getTodayEvents(iranianDate[0], iranianDate[1], iranianDate[2]).enqueue(new Callback<StructDate2>() {
                    @Override
                    public void onFailure(Call<StructDate2> call, Throwable throwable) {
                        Log.e(TAG, "Date on failed : " + throwable.getMessage());
                        G.HANDLER.post(new Runnable() {
                            @Override
                            public void run() {
                                eventText.setText(G.resources.getString(R.string.can_not_get_today_events));
                                progressBar.setVisibility(View.GONE);
                                eventText.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onResponse(
                            Call<StructDate2> call,
                            Response<StructDate2> response
                    ) {
                        if (response.isSuccessful()) {
                            Log.e(TAG, "Events Online  size : is " + response.body().getEvent().size());
                            // The date is stored without padding, matching the key showTodayDate
                            // returns, so a later loadTodayEvent on the same day takes the cached
                            // path.
                            G.addStringToPrefreces(LAST_EVENT_TIME, iranianDate[0] + "" + iranianDate[1] + iranianDate[2]);
                            G.HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    // On a holiday the holiday label is appended to the date line,
                                    // after the text showTodayDate wrote.
                                    if (response.body().isHolyDay()) {
                                        date.append(" , " + G.resources.getString(R.string.holy_day));
                                    }
                                    String viewEvent = "";
                                    // Each event becomes one line of the form "* description ,
                                    // date", and the joined text is shown with Persian digits.
                                    if (response.body().getEvent().size() > 0) {
                                        for (StructEvents2 events : response.body().getEvent()) {
                                            viewEvent += "* " + events.getDescription() + " , " + events.getDate() + "\n";
                                        }
                                        eventText.setText(persianNumberFormater.toPersianNumber(viewEvent));
                                        eventText.setGravity(Gravity.RIGHT);
                                    } else {
                                        // When the list is empty viewEvent stays empty, and
                                        // storing that empty text makes the cached path show the
                                        // no-event message as well.
                                        eventText.setText(G.resources.getString(R.string.no_event));
                                    }
                                    // The text is stored before Persian digit conversion; the
                                    // cached path in loadTodayEvent shows it as stored.
                                    G.addStringToPrefreces(LAST_EVENT_DETAIL, viewEvent);
                                    // update the screen
                                    progressBar.setVisibility(View.GONE);
                                    eventText.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            Log.e(TAG, "Date Online fail response");
                            G.HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    eventText.setText(G.resources.getString(R.string.can_not_get_today_events));
                                    progressBar.setVisibility(View.GONE);
                                    eventText.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                });
            }
        });
        thread.start();

    }

    /**
     * Sets up the action bar, the drawer toggle, the collapsing title and the drawer header name,
     * in that order.
     */
    private void setupToolbar() {
        // toolbar
        toolbar = findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        // setSupportActionBar must come before getSupportActionBar, which would otherwise return
        // no action bar here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // end toolbar
        // navigation drawer
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        // The toggle reads the drawerLayout and toolbar fields, so both must already be assigned
        // when it is created.
        drawerToggle = createDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);
        setupNavigationView(navigationView);

        // end navigation drawer
        // collapsing toolbar
        CollapsingToolbarLayout collapsing = findViewById(R.id.collapsing_toolbar);
        collapsing.setTitle(G.resources.getString(R.string.app_name));
        collapsing.setExpandedTitleColor(getResources().getColor(R.color.transperent_white));
        collapsing.setCollapsedTitleTextColor(G.resources.getColor(R.color.white));

        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsing.getLayoutParams();
        // Scroll flags of 0 stop the collapsing layout from scrolling with the content, so the app
        // bar stays fully expanded.
        params.setScrollFlags(0);
        collapsing.setLayoutParams(params);
        // The toolbar's own title is cleared so only the collapsing layout's title is drawn.
        toolbar.setTitle(null);
        // navigation drawer user name and info
        TextView txtUserName = navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        // The welcome text replaces the header name only when both the stored name and token are
        // longer than five characters; otherwise the header keeps its layout default.
        if (G.preferences.getString("NAME", "").length() > 5 &&
                G.preferences.getString("TOKEN", "").length() > 5) {
            txtUserName.setText(G.resources.getString(R.string.successful_login, G.preferences.getString("NAME", "")));
        }
        // end navigationdrawer user info
    }

    /**
     * Marks Home as the checked drawer item and sends every selection to selectDrawerItem.
     */
    private void setupNavigationView(NavigationView nvView) {
        nvView.getMenu().findItem(R.id.nav_home).setChecked(true);
        nvView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        selectDrawerItem(menuItem);
                        // Returning true makes the NavigationView show the tapped item as
                        // selected.
                        return true;
                    }
                });
    }

    /**
     * Ties the drawer to the toolbar's navigation icon, using the two strings as accessibility
     * descriptions for open and closed.
     */
    private ActionBarDrawerToggle createDrawerToggle() {
        return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);

    }

    private void showServerErrorSnackbar(View view) {
        // The action's listener does nothing itself; tapping the action just dismisses the
        // Snackbar.
        Snackbar.make(view, G.resources.getString(R.string.error_server_problem), Snackbar.LENGTH_LONG)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setActionTextColor(G.resources.getColor(android.R.color.holo_red_light)).show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle is created in setupToolbar during onCreate, and it is told about
        // configuration changes so its icon stays in step.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must exist before setupToolbar and initViews, and initViews
        // must assign the list views before loadTodayAhkame uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_2);
        setupToolbar();
        initViews();
        loadTodayEvent();
        loadTodayAhkame();

        Log.e(TAG, "  *********************  dashboard      **********" + "version code is : " + G.getVersionCode());
        Log.e(TAG, "date is : " + Calendar.getInstance().get(Calendar.YEAR) + Calendar.getInstance().get(Calendar.MONTH) + Calendar.getInstance()
                .get(Calendar.DAY_OF_MONTH) + " time millis :" + Calendar.getInstance().getTimeInMillis());
        // run get old ahkam job service
        if (G.isOnline()) {
            // GetOldAhkamJob is enqueued only when online and when isMyServiceRunning reports that
            // it is not already running.
            if (!isMyServiceRunning(GetOldAhkamJob.class)) {
                Log.e(TAG, "job not running ");
                Intent jobIntent = new Intent();
                GetOldAhkamJob.enqueueWork(G.context, jobIntent);
            } else {
                Log.e(TAG, " job running ");
            }
        }

        // openAhkamDetail and requestPermissions both read G.currentActivity, so it is set to this
        // screen before they run.
        G.currentActivity = this;
        Bundle bundle = getIntent().getExtras();
        int ahkame_id = 0;
        // A missing "id" extra reads as 0, and 0 is treated as no item to open.
        if (bundle != null) {
            ahkame_id = bundle.getInt("id");
        }
        if (ahkame_id != 0) {
            openAhkamDetail(ahkame_id);
        }

        // Runs after loadTodayAhkame has filled the list, and only starts a download when today
        // has no stored rows.
        checkTodayAhkame();
        requestPermissions();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {
            // Only these three items are handled here and return true; any other id is passed to
            // the superclass.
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

    /*****end options menu****/

    /*****************navigation drawer methods*****/
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    /**
     * Opens the screen for the tapped drawer item; ids not listed fall through, and in every case
     * the drawer is closed afterwards.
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
                // Exit finishes both G.currentActivity and G.lastActivity.
                G.currentActivity.finish();
                G.lastActivity.finish();
                break;
            case R.id.nav_favorite:
                goToClass(ActivityFavorite.class);
                break;
            case R.id.nav_home:
                // Home only shows a short toast, since this screen is already the home screen.
                Toast.makeText(G.context, R.string.you_are_here, Toast.LENGTH_SHORT).show();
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
        }
        // Close the navigation drawer
        drawerLayout.closeDrawers();
    }

}
