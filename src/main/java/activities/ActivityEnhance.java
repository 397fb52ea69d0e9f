/*
 * Base activity that the other screens here extend. It wraps the context for ViewPump, sets a
 * right-to-left layout before each screen is created, and records the resumed and stopped screens
 * in G.currentActivity and G.lastActivity, so goToClass launches from the screen that was resumed
 * last. It also re-sends permission results as a broadcast and calls DBApp.destroyInstance
 * whenever any subclass is destroyed. It offers store-link, locale and running-service helpers as
 * well.
 */
package activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import database.DBApp;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

public class ActivityEnhance extends AppCompatActivity {


    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping here, before any view is inflated, routes layout inflation through ViewPump for
        // every subclass.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    public void goToClass(Class closs) {
        // The intent starts from G.currentActivity, which onResume sets, rather than from this
        // instance, so the new screen opens on top of whichever screen was resumed last.
        Intent mainHI = new Intent(G.currentActivity, closs);
        G.currentActivity.startActivity(mainHI);
    }

    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE removes any cap on how many running services are listed. A match needs
        // the fully qualified class name, so a class with the same simple name in another package
        // does not count.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void makeRTL() {
        Locale newLocale = new Locale("ar");
        Locale.setDefault(newLocale);
        // A fresh Configuration carries only the locale. It is applied to the application
        // context's resources, not just to this activity's.
        Configuration config = new Configuration();
        config.locale = newLocale;
        getApplicationContext().getResources().updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());
    }

    protected void moreApp() {
        Intent l_intent = new Intent(Intent.ACTION_VIEW);
        // If no installed app in the given package handles this URI, startActivity throws
        // ActivityNotFoundException; rateApp below behaves the same way.
        l_intent.setData(Uri.parse("bazaar://collection?slug=by_author&aid=sampledev"));
        l_intent.setPackage("com.farsitel.bazaar");
        startActivity(l_intent);
    }

    @Override
    public void onBackPressed() {
        G.currentActivity.finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DBApp.destroyInstance();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are re-sent as a PERMISSION_RECEIVER broadcast with the extras requestCode,
        // permissions and grantResults, so any registered receiver can react no matter which
        // screen asked.
        Intent intent = new Intent("PERMISSION_RECEIVER");
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("permissions", permissions);
        intent.putExtra("grantResults", grantResults);
        sendBroadcast(intent);
    }

    @Override
    protected void onResume() {
        // Set before super, so G.currentActivity already points at this screen while resume work
        // runs.
        G.currentActivity = this;
        super.onResume();
    }

    @Override
    protected void onStop() {
        // G.lastActivity keeps the most recently stopped screen, which the drawer's exit item also
        // finishes.
        G.lastActivity = this;
        super.onStop();
    }

    protected void rateApp() {
        Intent l_intent = new Intent(Intent.ACTION_EDIT);
        l_intent.setData(Uri.parse("bazaar://details?id=ir.drasatia.app.drasatia"));
        l_intent.setPackage("com.farsitel.bazaar");
        startActivity(l_intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set on the decor view before super.onCreate, so every subclass starts right-to-left
        // before its content view is inflated.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        super.onCreate(savedInstanceState);
    }
}
