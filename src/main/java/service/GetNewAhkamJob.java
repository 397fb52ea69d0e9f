/*
 * Fetches StructBainSalatein entries newer than the newest local one and stores them. onHandleWork
 * asks the server for its latest ID. If that ID exceeds the server ID of the newest local entry, a
 * second request fetches the gap and each returned entry is added to the database. An empty local
 * table, a failed request or no newer ID leaves the database as it is.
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

public class GetNewAhkamJob extends JobIntentService {
    /**
     * Job ID 3, distinct from the crash job's 1 and GetOldAhkamJob's 2.
     */
    public static final int JOB_ID = 3;
    ApiInterface apiInterface;
    private final  String tag = getClass().getSimpleName();

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, GetNewAhkamJob.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Log.e(tag, "Run  1");
        apiInterface = API.getClient().create(ApiInterface.class);

        final Call<Integer> call = apiInterface.getLastAhkameId();
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                if (response.isSuccessful()) {
                    StructBainSalatein lastBein = DBApp.getAppDatabase(G.context).dbAction().getLastBainSalatein();
                    // With no local row there is no last ID to start from, so nothing is requested.
                    if (lastBein == null) {
                        return;
                    }
                    int lastBeinID = lastBein.getServerId();
                    // An equal or smaller server ID means the local copy is already up to date.
                    if (response.body() > lastBeinID) {

                        // Local 40 and server 45 give the arguments 40 + 1 = 41 and 45 - 40 = 5.
                        Call<ArrayList<StructBainSalatein>> calls = apiInterface.getAhkameByMin(lastBeinID + 1, response.body() - (lastBeinID));
                        calls.enqueue(new Callback<ArrayList<StructBainSalatein>>() {
                            @Override
                            public void onResponse(Call<ArrayList<StructBainSalatein>> call, Response<ArrayList<StructBainSalatein>> response) {
                                if (response.isSuccessful()) {
                                    // Entries are inserted one at a time; a non-2xx reply adds
                                    // nothing.
                                    for (StructBainSalatein s : response.body()) {
                                        DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(s);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ArrayList<StructBainSalatein>> call, Throwable t) {

                            }
                        });
                    }
                }
            }

            // A failed ID request is dropped without a retry.
            @Override
            public void onFailure(Call<Integer> call, Throwable t) {

            }
        });
    }
}
