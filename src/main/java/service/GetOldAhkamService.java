/*
 * Runs as a foreground service that fetches StructBainSalatein entries older than the lowest
 * server ID stored locally, in the same steps as GetOldAhkamJob but calling stopSelf when done.
 * onStartCommand starts a thread that reads min and asks the server for its first entries. For
 * entries below min, it requests older entries with getAhkameByMax and inserts them on another
 * thread. Each path in the callbacks, success or failure, calls stopSelf.
 */
package service;

import activities.G;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import database.DBApp;
import database.StructBainSalatein;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.API;
import server.ApiInterface;

public class GetOldAhkamService extends Service {
    ApiInterface apiInterface;


    public GetOldAhkamService() {
        getClass().getSimpleName();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        // startForeground runs once per instance, in onCreate, before the first onStartCommand.
        super.onCreate();
        // Foreground ID 1. UploadVoice uses ID 3.
        startForeground(1, G.serviceNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The interface is recreated on every start command, replacing the field the callbacks
        // read.
        apiInterface = API.getClient().create(ApiInterface.class);



        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // min stays 0 with an empty table or a null first entry.
                final int[] min = {0};
                int count = DBApp.getAppDatabase(G.context).dbAction().getBainSalateinsCount();
                if (count > 0) {
                    StructBainSalatein fistBain = DBApp.getAppDatabase(G.context).dbAction().getFirstBainSalatein();
                    if (fistBain != null) {
                        min[0] = fistBain.getServerId();
                    }
                }
                final int flMin = min[0];
                Call<ArrayList<StructBainSalatein>> call = apiInterface.getFirstAhkameId();
                call.enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                    @Override
                    public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                        // With no first entries there is nothing to compare against min, so the
                        // service stops.
                        if (response.body() == null || response.body().isEmpty()) {
                            stopSelf();
                            return;
                        }
                        for (StructBainSalatein s : response.body()) {
                            if (s.getServerId() < flMin) {

                                // With a local min of 120, any server entry below it asks for 119
                                // and the fixed 100000000.
                                final Call<ArrayList<StructBainSalatein>> c = apiInterface.getAhkameByMax(flMin - 1, 100000000);
                                c.enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructBainSalatein>> call1, Response<ArrayList<StructBainSalatein>> response1) {
                                        // Inserts run on a separate thread, and a null body skips
                                        // them.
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
                                        // A failed request for older entries also stops the
                                        // service.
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
                        stopSelf();
                    }
                });
            }
        });
        thread.start();


        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent; the intent is not read here.
        return START_STICKY;
    }


    @Override
    public void onDestroy() {

    }
}
