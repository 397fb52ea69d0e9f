/*
 * Shows the texts of every stored book in a horizontal list and refreshes them from the server on
 * pull-down. The adapter is created once over bookTexts, and loadBookTexts refills that same list
 * and notifies the adapter, so every reload goes through it. refreshListener serves every pull. An
 * update or a no-update answer both reload the texts and stop the spinner, while a failure stops
 * it and shows a download error.
 */
package fragments;

import activities.G;

import adapters.AdapterRahyafteMain;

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
import database.StructBookDetail;
import database.StructBookText;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

import listener.OnServerResponseListener;

import server.API;
import server.ApiInterface;
import server.ServerCall;

/**
 * Shows the stored texts of the stored books; pulling down fetches the books as ActivityRahyafte
 * does.
 */
public class FragmentRahyafte extends Fragment {


    private RecyclerView recyclerView;
    ApiInterface apiInterface;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The adapter made in onCreateView holds this list. The list is only cleared and refilled,
     * never replaced, so the adapter keeps seeing the current rows.
     */
    private ArrayList<StructBookText> bookTexts = new ArrayList<>();


    public FragmentRahyafte() {
    }

    /**
     * Refills bookTexts with every stored book's texts, read as ActivitySearch reads them.
     */
    private void loadBookTexts() {
        bookTexts.clear();
        // Runs one query per stored book and appends its texts in the order getAllBookDetail
        // returns the books; with no books the list stays empty.
        for (StructBookDetail book : DBApp.getAppDatabase(G.context).dbAction().getAllBookDetail())
            bookTexts.addAll(DBApp.getAppDatabase(G.context).dbAction().getBookTextByBookId(book.getBookId()));
        // Needs an adapter already set on recyclerView; without one, getAdapter() returns null and
        // this call throws.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * getBooks answers from its own threads, so the list and spinner are updated through G.HANDLER.
     */
    private final OnServerResponseListener refreshListener = new OnServerResponseListener() {
        @Override
        public void onProgress() {
        }

        @Override
        public void onUpdated(int newMaxId) {
            G.HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    loadBookTexts();
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }

        @Override
        public void onNoUpdateAvailable() {
            // Handled like an update: the stored texts are reloaded and the spinner stops. The 0
            // passed in is never read by onUpdated.
            onUpdated(0);
        }

        @Override
        public void onFailed() {
            G.HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(G.context, R.string.there_is_problem_in_downloading, Toast.LENGTH_LONG).show();
                }
            });
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rahyafte, container, false);

        apiInterface = API.getClient().create(ApiInterface.class);

        recyclerView = view.findViewById(R.id.rcRahyafte);
        LinearLayoutManager seasonLayoutManager = new LinearLayoutManager(G.context);
        // Horizontal, unlike the vertical lists in the other fragments here.
        seasonLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(seasonLayoutManager);

        // Set before loadBookTexts because that method notifies this adapter.
        AdapterRahyafteMain adapter = new AdapterRahyafteMain(bookTexts);
        recyclerView.setAdapter(adapter);
        loadBookTexts();


        swipeRefreshLayout = view.findViewById(R.id.pullTorefreshRahyafte);
        swipeRefreshLayout.setColorSchemeColors(G.resources.getColor(R.color.colorPrimaryDark));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline stops the spinner and shows the connection message; online, refreshListener
                // stops it.
                if (!G.isOnline()) {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(G.context, R.string.internet_connection_description, Toast.LENGTH_LONG).show();
                } else
                    ServerCall.prepare(G.context).getBooks(refreshListener);

            }
        });


        return view;
    }
}
