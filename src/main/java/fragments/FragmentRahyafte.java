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

import database.StructBookText;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

import server.API;
import server.ApiInterface;

/**
 * bookTexts starts empty, and no method of this class adds items to it.
 */
public class FragmentRahyafte extends Fragment {


    private RecyclerView recyclerView;
    ApiInterface apiInterface;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ArrayList<StructBookText> bookTexts = new ArrayList<>();


    public FragmentRahyafte() {
    }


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
        // Horizontal orientation, unlike the vertical lists in the other fragments.
        seasonLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(seasonLayoutManager);

        // The adapter is created once here around bookTexts, and no later code replaces it.
        AdapterRahyafteMain adapter = new AdapterRahyafteMain(bookTexts);
        recyclerView.setAdapter(adapter);


        swipeRefreshLayout = view.findViewById(R.id.pullTorefreshRahyafte);
        swipeRefreshLayout.setColorSchemeColors(G.resources.getColor(R.color.colorPrimaryDark));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the offline case stops the spinner and shows the connection message. When
                // online, this listener takes no action.
                if (!G.isOnline()) {
                    swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(G.context, R.string.internet_connection_description, Toast.LENGTH_LONG).show();
                }

            }
        });


        return view;
    }
}
