/*
 * Runs a one-time cleanup and then asks the server for data updates, on an IntentService worker
 * thread. On version code 17 with the CHANGES_FOR_17 flag unset, it deletes the entries from
 * getLast30BainSalatein and sets the flag. Every run then calls ServerCall's updateBeinSalatein
 * and getLastAhkamChanges.
 */
package service;

import activities.G;

import android.app.IntentService;
import android.content.Intent;

import database.DBApp;
import database.StructBainSalatein;

import java.util.ArrayList;

import server.ServerCall;

public class SpalshService extends IntentService {


    public SpalshService() {
        super("CrashReporterService");
        getClass().getSimpleName();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (G.getVersionCode() == 17 && !G.preferences.getBoolean("CHANGES_FOR_17", false)){

            ArrayList<StructBainSalatein> list = new ArrayList<>();
            list.addAll(DBApp.getAppDatabase(G.context).dbAction().getLast30BainSalatein());
            for (StructBainSalatein s : list) {
                DBApp.getAppDatabase(G.context).dbAction().deleteBainSalatein(s);
            }
            // The flag is set only after the deletes, so a run stopped midway repeats them next
            // time.
            G.addBooleanToPrefreces("CHANGES_FOR_17", true);

        }

        ServerCall.prepare(G.context).updateBeinSalatein();
        ServerCall.prepare(G.context).getLastAhkamChanges();
    }

}
