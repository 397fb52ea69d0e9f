/*
 * Shows every stored notification in a vertical list, with an empty-state text when there are
 * none. loadNotifications fills the shared list in place, and onCreateView then passes that same
 * list to AdapterNotification. The rows are read only when the view is created.
 */
package fragments;

import activities.G;

import adapters.AdapterNotification;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.DBApp;
import database.StructNotification;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

public class FragmentNotifications extends Fragment {

    private RecyclerView recyclerView;
    private ArrayList<StructNotification> notifications = new ArrayList<>();


    public FragmentNotifications() {
    }

    private void loadNotifications() {
        notifications.clear();
        notifications.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllNotification());
        // Diagnostic log of the row count next to the NOTIFICATION preference, which reads 0 when
        // nothing has been stored under that key.
        Log.e("LOG", "Size is : " + notifications.size() + " last id is " + G.preferences.getInt("NOTIFICATION", 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        TextView emptyText = view.findViewById(R.id.txtNoNotification);
        recyclerView = view.findViewById(R.id.rcNotification);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(G.context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        loadNotifications();
        // Checked after the load so the empty text agrees with the rows the adapter is given.
        if (notifications.size() <= 0)
            emptyText.setVisibility(View.VISIBLE);
        else
            emptyText.setVisibility(View.GONE);

        AdapterNotification adapter = new AdapterNotification(notifications);
        recyclerView.setAdapter(adapter);


        return view;
    }
}
