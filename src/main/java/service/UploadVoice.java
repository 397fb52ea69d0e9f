/*
 * Runs as a foreground service that fetches StructBainSalatein entries older than the first
 * locally stored one, with the same flow as GetOldAhkamService. onStartCommand starts a thread
 * that takes min from getFirstBainSalatein and asks the server for its first entries. For each
 * entry below min, it requests older entries with getAhkameByMax and inserts them on another
 * thread. The callbacks call stopSelf on success or failure.
 */
package service;

import activities.G;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import database.DBApp;
import database.StructBainSalatein;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.API;
import server.ApiInterface;

public class UploadVoice extends Service {
    ApiInterface apiInterface;

    private final  String tag = getClass().getSimpleName();


    public UploadVoice() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service is started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Foreground ID 3, distinct from GetOldAhkamService's 1.
        startForeground(3, G.serviceNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(tag, "Run");
        // The interface is rebuilt on each start command, and the callbacks use the latest one.
        apiInterface = API.getClient().create(ApiInterface.class);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // Unlike GetOldAhkamService, no count query runs first; a null first entry alone
                // decides min.
                StructBainSalatein fistBain = DBApp.getAppDatabase(G.context).dbAction().getFirstBainSalatein();
                // With no local row min is 0, as in GetOldAhkamService.
                final int min = fistBain == null ? 0 : fistBain.getServerId();
                Call<ArrayList<StructBainSalatein>> call = apiInterface.getFirstAhkameId();
                call.enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                    @Override
                    public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                        // A null or empty reply has nothing to compare with min, so the service
                        // stops.
                        if (response.body() == null || response.body().isEmpty()) {
                            stopSelf();
                            return;
                        }
                        for (StructBainSalatein s : response.body()) {
                            // With a local min of 50, a server entry of 1 gives a request with 49
                            // and 100000000; an entry at 50 or above calls stopSelf instead.
                            if (s.getServerId() < min) {


                                final Call<ArrayList<StructBainSalatein>> c = apiInterface.getAhkameByMax(min - 1, 100000000);
                                c.enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructBainSalatein>> call1, Response<ArrayList<StructBainSalatein>> response1) {
                                        // The inserts run on their own thread, off the callback,
                                        // and a null body skips them.
                                        Thread t = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (response1.body() != null) {
                                                    for (StructBainSalatein s : response1.body()) {
                                                        DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(s);
                                                    }
                                                }
                                                // The service ends once these rows are in.
                                                stopSelf();

                                            }
                                        });
                                        t.start();
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<StructBainSalatein>> call1, Throwable t) {
                                        // A failed request for older entries ends the service too.
                                        stopSelf();
                                    }
                                });

                            } else {
                                stopSelf();
                            }
                        }


                    }

                    @Override
                    public void onFailure(Call<ArrayList<StructBainSalatein>> call, Throwable t) {
                        // The first request's failure is logged with the throwable before the
                        // service stops.
                        Log.e(tag, "Error : " + t.toString());
                        stopSelf();
                    }
                });
            }
        });
        thread.start();


        // START_STICKY lets the system restart the service after it is killed, running
        // onStartCommand again with a possibly null intent, which this method never reads.
        return START_STICKY;
    }


    @Override
    public void onDestroy() {

    }
}
