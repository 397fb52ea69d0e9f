/*
 * Builds one favourites list from two sources and shows it, with an empty-state text when nothing
 * qualifies. loadFavorites wraps each matching entry in a StructFavorite. Kind 1 entries are
 * bain-salatein rows flagged as booked. Kind 2 entries are rahyafte texts named by favourite
 * records of kind 2 that are also booked themselves. onCreateView runs it once and passes the
 * result to AdapterFavorite, so the list reflects the database as it was when the view was
 * created.
 */
package fragments;

import activities.G;

import adapters.AdapterFavorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.DBApp;
import database.StructBainSalatein;
import database.StructBookText;
import database.StructFavorite;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

public class FragmentFavorite extends Fragment {


    private RecyclerView recyclerView;
    /**
     * Holds all kind 1 entries first, then all kind 2 entries, each in the order its query
     * returned them.
     */
    private ArrayList<StructFavorite> favorites = new ArrayList<>();


    public FragmentFavorite() {
    }


    private void loadFavorites() {
        favorites.clear();
        ArrayList<StructBainSalatein> beineSalateinList = new ArrayList<>();
        ArrayList<StructBookText> rahyaftes = new ArrayList<>();
        beineSalateinList.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllBainSalatein());
        // Only favourite records of kind 2 are resolved to texts here. Kind 1 entries come from
        // the booked flag on the bain-salatein table instead, so favourite records of any other
        // kind are skipped.
        for (StructFavorite favorite : DBApp.getAppDatabase(G.context).dbAction().getAllFavorite()) {
            if (favorite.getItemKind() == 2)
                rahyaftes.add(DBApp.getAppDatabase(G.context).dbAction().getRahyafteBytId(favorite.getItemId()));
        }
        for (StructBainSalatein salatein : beineSalateinList) {
            if (salatein.isBooked()) {
                StructFavorite f = new StructFavorite();
                f.setBeineSalatein(salatein);
                f.setItemKind(1);
                favorites.add(f);

            }
        }

        // A text named by a kind 2 favourite is still left out unless its own booked flag is set.
        for (StructBookText rahyafte : rahyaftes) {
            if (rahyafte.isBooked()) {
                StructFavorite f = new StructFavorite();
                f.setRahyafte(rahyafte);
                f.setItemKind(2);
                favorites.add(f);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        TextView emptyText = view.findViewById(R.id.txtNoFavorite);
        recyclerView = view.findViewById(R.id.rcFavorite);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(G.context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        loadFavorites();
        // Decided from the list loadFavorites just filled, so the empty text matches what the
        // adapter receives.
        if (favorites.size() <= 0)
            emptyText.setVisibility(View.VISIBLE);
        else
            emptyText.setVisibility(View.GONE);

        AdapterFavorite adapter = new AdapterFavorite(favorites, null);
        recyclerView.setAdapter(adapter);


        return view;
    }
}
