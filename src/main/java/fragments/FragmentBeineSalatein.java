/*
 * Lists the bain-salatein rows stored in the database, in reverse of their natural order, and lets
 * a pull-down fetch new ahkam from the server. onCreateView sets up the vertical list, fills it
 * once from the database and installs the refresh listener. loadBeineSalatein is the one place
 * that reads the table and sets a fresh adapter, and refreshData calls it again only when the
 * server reports an update. The spinner stops on each of the server's final answers, or at once
 * when the device is offline.
 */
package fragments;

import activities.G;

import adapters.AdapterBeineSalatein;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import database.DBApp;
import database.StructBainSalatein;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;
import java.util.Collections;

import listener.OnServerResponseListener;

import server.API;
import server.ApiInterface;
import server.ServerCall;

public class FragmentBeineSalatein extends Fragment {


    private RecyclerView recyclerView;
    ApiInterface apiInterface;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Reused across loads: loadBeineSalatein clears and refills it in place, so it holds the
     * result of the latest database read.
     */
    private ArrayList<StructBainSalatein> beineSalateinList = new ArrayList<>();


    public FragmentBeineSalatein() {
    }


    /**
     * Needs recyclerView to be assigned because it ends by installing a new adapter over the
     * refreshed list; it never touches the spinner, so it can run before swipeRefreshLayout is
     * set.
     */
    private void loadBeineSalatein() {
        beineSalateinList.clear();
        beineSalateinList.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllBainSalatein());
        // Sorting and then reversing gives descending natural order: elements that compare as a <
        // b < c end up as c, b, a.
        Collections.sort(beineSalateinList);
        Collections.reverse(beineSalateinList);
        AdapterBeineSalatein adapter = new AdapterBeineSalatein(beineSalateinList);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Fetches the ahkam newer than the stored ones; its answers come on the main thread (API's
     * callback executor), and each one stops the spinner.
     */
    private void refreshData() {
        ServerCall.prepare(G.context).getNewAhkam(new OnServerResponseListener() {
            @Override
            public void onUpdated(int newMaxId) {
                // Re-reads the table before stopping the spinner, so the new rows are already in
                // the list when refreshing ends.
                loadBeineSalatein();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNoUpdateAvailable() {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailed() {
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(G.context, R.string.error_connecting_to_site, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onProgress() {
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beine_salatein, container, false);



        recyclerView = view.findViewById(R.id.rcBaineSalatein);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(G.context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);


        loadBeineSalatein();

        apiInterface = API.getClient().create(ApiInterface.class);

        swipeRefreshLayout = view.findViewById(R.id.pullTorefreshBaineSalatein);
        swipeRefreshLayout.setColorSchemeColors(G.resources.getColor(R.color.colorPrimaryDark));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Online, the stored list is reloaded right away and again in onUpdated if the
                // server brings new rows. Offline, the spinner is stopped here because no server
                // listener will run to stop it.
                if (G.isOnline()) {
                    refreshData();
                    loadBeineSalatein();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(G.context, R.string.internet_connection_description, Toast.LENGTH_LONG).show();
                }

            }
        });


        return view;
    }
}
