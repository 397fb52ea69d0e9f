/*
 * Sends stored crash reports that have not reached the server yet, as a JobIntentService job.
 * onHandleWork rebuilds the API service, reloads the unsent crashes into pendingCrashes and starts
 * one send per crash. A send marks its crash as sent and updates the database only when the server
 * answers 100.
 */
package service;

import activities.G;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import database.DBApp;
import database.StructCrash;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.API;
import server.ApiInterface;

public class CrashReporterJob extends JobIntentService {
    /**
     * JobIntentService needs a fixed job ID per class; the other jobs here use 2 and 3.
     */
    public static final int JOB_ID = 1;
    ApiInterface apiInterface;
    private final  String tag = getClass().getSimpleName();


    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, CrashReporterJob.class, JOB_ID, work);
    }

    private ArrayList<StructCrash> pendingCrashes = new ArrayList<>();

    private void sendCrashToServer(final StructCrash crash) {
        // The thread only builds and queues the call; the reply arrives later in the callback,
        // possibly after onHandleWork has returned.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Call<Integer> call = apiInterface.sendCrash(crash.getAndroidVersionCode(), crash.getDate(), crash.getError(), crash.getAppVersionCode(), crash.getDeviceModel());
                call.enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // Any reply other than 100, or an error response, leaves the row
                            // unsent, so the next run picks it up again.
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
    protected void onHandleWork(@NonNull Intent intent) {
        apiInterface = API.getClient().create(ApiInterface.class);
        // The list is cleared first so entries from an earlier run on the same instance are not
        // sent again.
        pendingCrashes.clear();
        pendingCrashes.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllCrashNotSentToServer(false));
        if (pendingCrashes.size() > 0) {
            for (StructCrash crash : pendingCrashes) {

                sendCrashToServer(crash);
            }
        }
    }
}
