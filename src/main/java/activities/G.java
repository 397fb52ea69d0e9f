/*
 * Sets up app-wide static state when the process starts: context, resources, preferences,
 * inflater, a main-thread handler, the data folders and the default font. Activities, dialogs and
 * services then read these fields directly. Application.onCreate runs before any activity or
 * service is created, so those readers see them filled; the static helpers below dereference
 * context or preferences and would throw if called before it. onCreate also installs a crash
 * handler that writes each uncaught exception to the crash table and then hands it on to the
 * handler that was there before.
 */
package activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.core.app.NotificationCompat;

import java.io.File;

import database.DBApp;
import database.StructCrash;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import ir.drasatia.app.drasatia.BuildConfig;
import ir.drasatia.app.drasatia.R;

/**
 * The application. Every part of the app reads its context, resources, preferences, folders and
 * the screen in front from here.
 */
public class G extends Application {

    // The FONT_NAME preference (1, 2 or 3, as FontNameDialog saves it) picks one of these.
    private static final String[] FONTS = {"fonts/IRANSansMobile_Light.ttf", "fonts/yekan.ttf", "fonts/nazanin.ttf"};

    /**
     * The application context, not an activity, so holding it statically keeps no screen alive;
     * the lint warning is suppressed on that basis.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static Resources resources;
    public static SharedPreferences preferences;
    public static LayoutInflater inflater;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread; PlayVoiceDialog
     * posts its position ticks through it.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Static activity references; G itself never assigns them, so they stay null until other code
     * sets them.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity currentActivity;
    @SuppressLint("StaticFieldLeak")
    public static Activity lastActivity;

    /**
     * Filled in onCreate: DIR_DATA is DIR_APP plus "/data", and DIR_RECORD is DIR_DATA plus
     * "/record".
     */
    public static String DIR_APP;
    public static String DIR_DATA;
    public static String DIR_RECORD;
    // Folders ending in a separator: file names are appended to them.
    public static String picAddress;
    public static String musicAddress;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        resources = getResources();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        inflater = LayoutInflater.from(context);

        File root = getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the app falls
        // back to its internal files folder rather than failing.
        DIR_APP = (root != null ? root : getFilesDir()).getAbsolutePath();
        DIR_DATA = DIR_APP + "/data";
        DIR_RECORD = DIR_DATA + "/record";
        picAddress = DIR_DATA + "/pic/";
        musicAddress = DIR_RECORD + "/";
        // mkdirs creates any missing parent folders too; its result is ignored, and folders that
        // already exist are left as they are.
        new File(picAddress).mkdirs();
        new File(musicAddress).mkdirs();

        // Values outside 1 to 3 fall back to index 0: a stored 3 picks FONTS[2], while 0 or 7
        // picks FONTS[0], the same font as the default of 1.
        int font = preferences.getInt("FONT_NAME", 1);
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath(FONTS[font >= 1 && font <= 3 ? font - 1 : 0])
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build());

        // Captured before the replacement is installed, so the new handler can chain to it instead
        // of swallowing the crash.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                // The crash is written first, then the previous handler runs and normally ends the
                // process.
                saveCrash(throwable);
                // The chain is skipped when no default handler existed.
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, throwable);
                }
            }
        });
    }

    // Kept unsent in the crash table, for CrashReporterService to send.
    private static void saveCrash(Throwable throwable) {
        // A database failure during a crash is caught and logged here, so the original exception
        // still reaches the previous handler.
        try {
            StructCrash crash = new StructCrash();
            crash.setAppVersionCode(getVersionCode());
            crash.setAndroidVersionCode(Build.VERSION.SDK_INT);
            crash.setDate(System.currentTimeMillis());
            crash.setError(Log.getStackTraceString(throwable));
            crash.setDeviceModel(Build.MODEL);
            crash.setSendToServer(false);
            // The write happens on the crashing thread, before the process is handed on and
            // killed.
            DBApp.getAppDatabase(context).dbAction().addNewCrash(crash);
        } catch (Exception e) {
            Log.e("G", "can not save the crash", e);
        }
    }

    /**
     * True only when an active network exists and reports itself connected; getActiveNetworkInfo
     * returns null with no network.
     */
    public static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    // What a foreground service shows: Android 8 and later reject one without a channel and an icon.
    public static Notification serviceNotification() {
        ((NotificationManager) context.getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                new NotificationChannel("services", resources.getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN));
        // The channel id "services" must match the channel created just above, or the notification
        // has no channel to post to.
        return new NotificationCompat.Builder(context, "services").setSmallIcon(R.mipmap.ic_logo_final).build();
    }

    public static String getName() {
        // Both read "" when the user has not logged in; sendVoices in ActivityVoiceList treats a
        // name or token of five characters or fewer as not logged in.
        return preferences.getString("NAME", "");
    }

    public static String getToken() {
        return preferences.getString("TOKEN", "");
    }

    // The "valid" field of the login, comment and upload requests: which app sends them.
    public static String validator() {
        // The application id and the version code joined by a hyphen.
        return BuildConfig.APPLICATION_ID + "-" + BuildConfig.VERSION_CODE;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the new value.
     */
    public static void addBooleanToPrefreces(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void addStringToPrefreces(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void addIntToPrefreces(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void addFloatToPrefreces(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }
}
