/*
 * Sends stored crash reports not yet on the server, as an IntentService that handles each start
 * intent on its worker thread. onHandleIntent loads the unsent crashes and starts one send per
 * crash. Each crash is marked as sent and updated in the database only when the server replies
 * 100, while failures are only logged.
 */
package service;

import activities.G;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import database.DBApp;
import database.StructCrash;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.API;
import server.ApiInterface;

public class CrashReporterService extends IntentService {
    ApiInterface apiInterface;
    private final  String tag = getClass().getSimpleName();
    public CrashReporterService() {
        // The string names the IntentService worker thread.
        super("CrashReporterService");
    }

    private ArrayList<StructCrash> pendingCrashes = new ArrayList<>();

    private void sendCrashToServer(final StructCrash crash) {
        // Only building and queuing the call happen on this thread; the callback may run after
        // onHandleIntent returns and the service stops.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Call<Integer> call = apiInterface.sendCrash(crash.getAndroidVersionCode(), crash.getDate(), crash.getError(), crash.getAppVersionCode(), crash.getDeviceModel());
                call.enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // A reply other than 100 keeps the crash unsent, so a later run sends
                            // it again.
                            if (response.body() == 100) {
                                crash.setSendToServer(true);
                                DBApp.getAppDatabase(G.context).dbAction().updateCrash(crash);
                            }
                        } else {
                            Log.e(tag, "fail response");
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        Log.e(tag, "on failed");

                    }
                });
            }
        });
        thread.start();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        apiInterface = API.getClient().create(ApiInterface.class);
        // Clearing avoids carrying rows over from an earlier intent handled by the same instance.
        pendingCrashes.clear();
        pendingCrashes.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllCrashNotSentToServer(false));
        if (pendingCrashes.size() > 0) {
            for (StructCrash crash : pendingCrashes) {
                Log.e(tag, "Reporter run");
                sendCrashToServer(crash);
            }
        }
    }
}
