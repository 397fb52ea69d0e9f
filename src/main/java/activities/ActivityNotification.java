package activities;

import adapters.AdapterNotification;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.DBApp;
import database.StructNotification;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;

/**
 * Lists the stored notifications behind a navigation drawer. A row opens its NotificationDialog.
 */
public class ActivityNotification extends ActivityDrawer {
    private ArrayList<StructNotification> notifications = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        setupDrawer(R.id.nav_notification, R.string.title_notifications);
        TextView txtNoNotification = findViewById(R.id.txtNoNotification);

        RecyclerView rcNotification = findViewById(R.id.rcNotification);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(G.context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcNotification.setLayoutManager(linearLayoutManager);

        notifications.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllNotification());
        if (notifications.size() <= 0)
            txtNoNotification.setVisibility(View.VISIBLE);
        else
            txtNoNotification.setVisibility(View.GONE);

        rcNotification.setAdapter(new AdapterNotification(notifications));
    }
}
