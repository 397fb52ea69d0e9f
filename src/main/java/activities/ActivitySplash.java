/*
 * Runs the splash screen and picks the startup path from the IS_FIRST_TIME preference and
 * connectivity. On a first launch with a connection, it starts two first-time server fetches. Only
 * a successful ahkam fetch moves on to the dashboard and clears the flag. A check five seconds
 * later shows a close-app snackbar if either fetch has failed by then. On later launches with a
 * connection, it starts the crash reporter, enqueues the ahkam job and asks the server for an app
 * update, whose listener shows a dialog or opens the dashboard. Without a connection it either
 * offers only a close action (first launch) or opens the dashboard after 2.5 seconds.
 */
package activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import database.DBApp;
import database.StructUpdateAPK;

import ir.drasatia.app.drasatia.R;

import listener.OnAppUpdateListener;
import listener.OnServerResponseListener;

import server.ServerCall;

import service.CrashReporterService;
import service.GetNewAhkamJob;

public class ActivitySplash extends ActivityEnhance {
    /**
     * Log tag taken from the runtime class name.
     */
    public String TAG = this.getClass().getSimpleName();
     ViewGroup splashLayout;
    /**
     * Set only by the ahkam listener's onUpdated and read by goToDashboardIfUpdated.
     */
    private boolean hasUpdated = false;
    OnServerResponseListener ahkamResponseListener;
    OnServerResponseListener editedResponseListener;
    /**
     * Incremented by either first-time listener's onFailed. It is read once, by the five-second
     * check in requestServerData, so a failure counted after that check shows no snackbar.
     */
    private int errorCount = 0;

    AlertDialog.Builder updateDialogBuilder;
    /**
     * Matched against StructUpdateAPK.getKind() in the update switch; kind 2 has its own literal
     * case.
     */
    public static final int IMPORTANT_UPDATE = 0;
    public static final int OPTIONAL_UPDATE = 1;

    OnAppUpdateListener appUpdateListener;

    /**
     * Filled from the update response before it is compared with the installed version.
     */
    String versionName = "";
    int versionCode = 0;
    /**
     * Every update dialog's positive button opens this address with ACTION_VIEW, whatever the
     * update kind.
     */
    String updateUrl = "http://updates.example/api/android/last" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_2);
        splashLayout = findViewById(R.id.layoutSplash);
        ProgressBar progressBar = findViewById(R.id.progress);
        // Set before any server call because the dialog builders and goToDashboard all act through
        // G.currentActivity.
        G.currentActivity = this;

        // The default of true sends a fresh install down the first-time branch. The flag only
        // becomes false in goToDashboardIfUpdated after the ahkam data arrive.
        if (G.preferences.getBoolean("IS_FIRST_TIME", true)) {
            if (G.isOnline())
                requestServerData();
            else {
                // The progress bar is hidden and the indefinite snackbar offers only a close
                // action, so this launch cannot move past the splash.
                progressBar.setVisibility(View.GONE);
                Snackbar snackbar = Snackbar.make(
                        splashLayout,
                        G.resources.getString(R.string.error_connecting_to_site),
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.close_app, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).setActionTextColor(G.resources.getColor(android.R.color.holo_red_light));
                snackbar.show();
            }
        } else {
            if (G.isOnline()) {
                Log.e("LOG","Internet changed  2");
                // The crash reporter service is started on every online launch after the first.
                Intent crashReportIntent = new Intent(G.context, CrashReporterService.class);
                G.context.startService(crashReportIntent);

                // The job is enqueued only when isMyServiceRunning reports it is not already
                // running.
                if (!isMyServiceRunning(GetNewAhkamJob.class)) {
                    Log.e(TAG, "new job not running");
                    GetNewAhkamJob.enqueueWork(G.context, new Intent());
                }

                // Must run before the call below, because checkForAppUpdate receives the
                // appUpdateListener field and it would otherwise still be null.
                createUpdateListener();
                ServerCall.prepare(G.context).checkForAppUpdate(appUpdateListener);

            }
            else {
                // Offline later launches keep the splash on screen for 2500 ms and then open the
                // dashboard with tag "3".
                G.HANDLER.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goToDashboard("3");
                    }
                }, 2500);
            }
        }

    }

    /**
     * Builds the listener for the update check. A failure, "no update" or a version that is not
     * newer goes straight to the dashboard with tag "5". A newer version shows a non-cancelable
     * dialog chosen by update kind.
     */
    private void createUpdateListener() {
        appUpdateListener = new OnAppUpdateListener() {
            @Override
            public void noUpdateAvailable() {
                Log.e("LOG"," dash 3");
                goToDashboard("5");
            }

            @Override
            public void onFailed() {
                Log.e("LOG"," dash 2");
                goToDashboard("5");
            }

            @Override
            public void onUpdateAvailable(final StructUpdateAPK update) {
                final int kind = update.getKind();
                versionName = update.getVersionName();
                versionCode = update.getVersionCode();

                Log.e("LOG"," " + kind + " " + versionName + " " + versionCode + " " + (-G.getVersionCode()));

                // Only a strictly newer server versionCode shows a dialog. For example, server 12
                // against installed 12 falls to the else branch and opens the dashboard.
                if (versionCode > G.getVersionCode())
                {
                    // OPTIONAL_UPDATE (1) and kind 2 close the app on the negative button, and
                    // kind 2 also shows a toast when updating. IMPORTANT_UPDATE (0) lets the user
                    // continue to the dashboard. With any other kind no case matches and the
                    // splash stays open.
                    switch (kind) {
                        case OPTIONAL_UPDATE:
                            // The dialog is built inside a Runnable posted to G.HANDLER, so it
                            // runs on that handler's thread instead of the callback's.
                            G.HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    updateDialogBuilder = new AlertDialog.Builder(G.currentActivity);
                                    updateDialogBuilder
                                            .setTitle(G.resources.getString(R.string.update_app_title))
                                            .setMessage(update.getDescription())
                                            .setCancelable(false)
                                            .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Opens the update address without finishing the
                                                    // splash, which stays under the browser.
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                                                }
                                            })
                                            .setNegativeButton(R.string.close_app, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Finishes G.currentActivity, which onCreate set to
                                                    // this splash.
                                                    G.currentActivity.finish();
                                                }
                                            }).show();
                                }
                            });
                            break;
                        case IMPORTANT_UPDATE:
                            G.HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    updateDialogBuilder = new AlertDialog.Builder(G.currentActivity);
                                    updateDialogBuilder
                                            .setTitle(G.resources.getString(R.string.update_app_title))
                                            .setMessage(update.getDescription())
                                            .setCancelable(false)
                                            .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                                                }
                                            })
                                            .setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // For an important update, declining still continues
                                                    // into the app, with tag "4".
                                                    goToDashboard("4");
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                }
                            });
                            break;
                        case 2:
                            G.HANDLER.post(new Runnable() {
                                @Override
                                public void run() {
                                    updateDialogBuilder = new AlertDialog.Builder(G.currentActivity);
                                    updateDialogBuilder
                                            .setTitle(G.resources.getString(R.string.update_app_title))
                                            .setMessage(update.getDescription())
                                            .setCancelable(false)
                                            .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                                                    // Extra to the other kinds: a short toast repeats
                                                    // the update_now string after the browser is
                                                    // launched.
                                                    Toast.makeText(G.context, R.string.update_now, Toast.LENGTH_SHORT).show();
                                                }
                                            })
                                            .setNegativeButton(R.string.close_app, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    G.currentActivity.finish();
                                                }
                                            }).show();
                                }
                            });
                            break;
                    }
                }
                else {
                    Log.e("LOG"," dash 1");
                    goToDashboard("5");
                }

            }
        };
    }

    /**
     * Fires both first-time requests at once without waiting between them. Only the ahkam result
     * decides navigation; the edited request only adds to errorCount on failure.
     */
    private void requestServerData() {
        ahkamResponseListener = new OnServerResponseListener() {
            @Override
            public void onFailed() {
                errorCount++;
                Log.e(TAG, "error 1: " + errorCount);
            }

            @Override
            public void onProgress() {

            }

            @Override
            public void onUpdated(int currentStatus) {
                // Navigation is triggered here only, and does not wait for the edited request to
                // finish.
                hasUpdated = true;
                goToDashboardIfUpdated();
            }

            @Override
            public void onNoUpdateAvailable() {

            }
        };
        editedResponseListener = new OnServerResponseListener() {
            @Override
            public void onFailed() {
                errorCount++;
                Log.e(TAG + " :D    :", "error 2: " + errorCount);
            }

            @Override
            public void onProgress() {

            }

            @Override
            public void onUpdated(int currentStatus) {

            }

            @Override
            public void onNoUpdateAvailable() {

            }
        };
        // Each call goes through its own ServerCall.prepare result. The listeners are created
        // first so both calls receive non-null callbacks.
        ServerCall.prepare(G.context).getAhkamForFirstTime(ahkamResponseListener);
        ServerCall.prepare(G.context).getEditedForFirstTime(editedResponseListener);
        // A single check after 5000 ms. For example, if the ahkam fetch fails at 2 s, errorCount
        // is 1 here and the snackbar appears. If both fetches are still pending, it stays 0 and
        // nothing is shown.
        G.HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (errorCount > 0)
                    G.HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            Snackbar snackbar = Snackbar.make(
                                    splashLayout,
                                    G.resources.getString(R.string.error_connecting_to_site),
                                    Snackbar.LENGTH_INDEFINITE)
                                    .setAction(R.string.close_app, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    }).setActionTextColor(G.resources.getColor(android.R.color.holo_red_light));
                            snackbar.show();
                        }
                    });
            }
        }, 5000);
    }

    /**
     * Starts ActivityDashboard2 from G.currentActivity, releases the DBApp instance and finishes
     * the splash. The who argument is only logged: "1" first-time success, "3" offline, "4"
     * important update declined, "5" no or older update or a failed check.
     */
    private void goToDashboard(String who) {
        Log.wtf("LOG","Go to dashboard");
        Log.e(TAG, who);
        Intent intent = new Intent(G.currentActivity, ActivityDashboard2.class);
        G.currentActivity.startActivity(intent);
        // The DBApp instance is released at the hand-off, after the dashboard intent is started
        // and before the splash finishes.
        DBApp.destroyInstance();
        finish();
    }

    /**
     * Does nothing unless hasUpdated is true. The new thread only posts back to G.HANDLER, so the
     * navigation and the preference write run on that handler.
     */
    private void goToDashboardIfUpdated() {
        if (hasUpdated)
            new Thread(new Runnable() {
                @Override
                public void run() {
                    G.HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            goToDashboard("1");
                            // Written after navigation starts, so later launches take the
                            // update-check branch instead of refetching first-time data.
                            G.addBooleanToPrefreces("IS_FIRST_TIME", false);
                        }
                    });
                }
            }).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // The search item is consumed with no action; other items go to the default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
