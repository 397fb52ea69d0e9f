/*
 * Shows the stored personal entries and lets the user add new ones through
 * CreateNewPersonalDialog. onCreateView loads the rows, sets the adapter and the empty text, and
 * makes the floating button open the dialog. When that dialog is cancelled, the rows are read
 * again and the list and empty text are updated with the same steps as on creation.
 */
package fragments;

import activities.G;

import adapters.AdapterPersonal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import database.DBApp;
import database.StructPersonal;

import dialogs.CreateNewPersonalDialog;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

public class FragmentPersonal extends Fragment {


    private RecyclerView recyclerView;
    private ArrayList<StructPersonal> personals = new ArrayList<>();
    /**
     * Kept as a field because the dialog's cancel listener toggles it after onCreateView has
     * returned.
     */
    TextView emptyText;


    public FragmentPersonal() {
    }


    /**
     * Refills the shared list in place; each caller then sets an adapter and updates the empty
     * text itself.
     */
    private void loadPersonals() {
        personals.clear();
        personals.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllPersonal());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        emptyText = view.findViewById(R.id.txtNoFavorite);
        FloatingActionButton fabNewPersonal = view.findViewById(R.id.fabNewPersonal);
        recyclerView = view.findViewById(R.id.rcPersonal);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(G.context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        loadPersonals();
        if (personals.size() <= 0)
            emptyText.setVisibility(View.VISIBLE);
        else
            emptyText.setVisibility(View.GONE);

        AdapterPersonal adapter = new AdapterPersonal(personals);
        recyclerView.setAdapter(adapter);

        fabNewPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new CreateNewPersonalDialog(G.currentActivity);
                // Following Android's Dialog contract, this reload runs only when the dialog is
                // cancelled; closing it by a plain dismiss leaves the list unchanged until the
                // view is created again.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        loadPersonals();
                        // Sets a new adapter over the reloaded list and re-evaluates the empty
                        // text, repeating the steps from onCreateView.
                        AdapterPersonal adapter = new AdapterPersonal(personals);
                        recyclerView.setAdapter(adapter);
                        if (personals.size() <= 0)
                            emptyText.setVisibility(View.VISIBLE);
                        else
                            emptyText.setVisibility(View.GONE);
                    }
                });
                dialog.show();
            }
        });


        return view;
    }
}
