/*
 * Fetches StructBainSalatein entries older than the lowest server ID stored locally. onHandleWork
 * starts a thread that reads that ID as min, or 0 with an empty table, then asks the server for
 * its first entries. Each entry below min triggers getAhkameByMax with min - 1, and the results
 * are inserted on yet another thread. onHandleWork returns once the first thread starts, so the
 * network calls and inserts finish after it.
 */
package service;

import activities.G;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import database.DBApp;
import database.StructBainSalatein;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.API;
import server.ApiInterface;

public class GetOldAhkamJob extends JobIntentService {
    /**
     * Job ID 2; the crash job uses 1 and GetNewAhkamJob uses 3.
     */
    public static final int JOB_ID = 2;
    ApiInterface apiInterface;



    private final  String tag = getClass().getSimpleName();


    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, GetOldAhkamJob.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Log.e(tag, "Run  1");
        apiInterface = API.getClient().create(ApiInterface.class);
        Log.e(tag, "Run  2");

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                Log.e(tag, "Run  3");
                // With an empty table min stays 0, so only a server ID below 0 would start a
                // fetch.
                final int[] min = {0};
                int count = DBApp.getAppDatabase(G.context).dbAction().getBainSalateinsCount();
                // The count check runs before getFirstBainSalatein, and a null result still leaves
                // min at 0.
                if (count > 0) {
                    Log.e(tag, "Run  4");
                    StructBainSalatein fistBain = DBApp.getAppDatabase(G.context).dbAction().getFirstBainSalatein();
                    if (fistBain != null) {
                        min[0] = fistBain.getServerId();
                    }
                    Log.e(tag, "Run  5 min : " + min[0]);
                }
                Log.e(tag, "Run  6");
                // flMin is the final copy that the anonymous callbacks below capture.
                final int flMin = min[0];
                Call<ArrayList<StructBainSalatein>> call = apiInterface.getFirstAhkameId();
                call.enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                    @Override
                    public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                        Log.e(tag, "Run  7");
                        // Retrofit gives a null body for non-2xx replies, which ends handling with
                        // nothing fetched.
                        if (response.body() == null) return;
                        for (StructBainSalatein s : response.body()) {
                            Log.e(tag, "Run  8 s id: " + s.getServerId());
                            if (s.getServerId() < flMin) {

                                Log.e(tag, "Run  9");
                                // The arguments depend only on flMin, not on s: with min 120 this
                                // asks for 119 and 100000000.
                                final Call<ArrayList<StructBainSalatein>> c = apiInterface.getAhkameByMax(flMin - 1, 100000000);
                                c.enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<StructBainSalatein>> call1, Response<ArrayList<StructBainSalatein>> response1) {

                                        Log.e(tag, "Run  10");
                                        // The inserts run on a new thread instead of inside the
                                        // callback.
                                        Thread t = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A null body, as on a non-2xx reply, inserts
                                                // nothing.
                                                if (response1.body() == null) return;
                                                for (StructBainSalatein s : response1.body()) {
                                                    Log.e(tag,"get Bein" + s.getServerId());
                                                    DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(s);
                                                }

                                            }
                                        });
                                        t.start();
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<StructBainSalatein>> call1, Throwable t) {
                                        Log.e(tag, "Run  12");
                                    }
                                });

                            } else { Log.e(tag, "Run  11");
                                // An entry at or above flMin calls stopSelf; the loop still goes
                                // on to the remaining entries.
                                stopSelf();}
                        }


                    }

                    @Override
                    public void onFailure(Call<ArrayList<StructBainSalatein>> call, Throwable t) {
                        // The failure is only logged, and no retry follows.
                        Log.e(tag, "Error : " + t.toString());
                    }
                });
            }
        });
        thread.start();


    }
}
