package activities;

import adapters.AdapterNotification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.InvalidationTracker;

import database.DBApp;
import database.StructNotification;

import ir.drasatia.app.drasatia.R;

import java.util.ArrayList;
import java.util.Set;

import service.ServerRequestService;

/**
 * Lists the stored notifications behind a navigation drawer. A row opens its NotificationDialog.
 * While the screen is open it binds ServerRequestService, which fetches the server's new
 * notifications when online; the rows that arrive are shown at once.
 */
public class ActivityNotification extends ActivityDrawer {
    private ArrayList<StructNotification> notifications = new ArrayList<>();
    private TextView txtNoNotification;
    private RecyclerView rcNotification;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (G.isOnline())
                ((ServerRequestService.LocalBinder) service).getService().checkLastNotification();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private final InvalidationTracker.Observer notificationObserver = new InvalidationTracker.Observer("notification") {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
            G.HANDLER.post(() -> showNotifications());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        setupDrawer(R.id.nav_notification, R.string.title_notifications);
        txtNoNotification = findViewById(R.id.txtNoNotification);

        rcNotification = findViewById(R.id.rcNotification);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(G.context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcNotification.setLayoutManager(linearLayoutManager);
        rcNotification.setAdapter(new AdapterNotification(notifications));
        showNotifications();

        DBApp.getAppDatabase(G.context).getInvalidationTracker().addObserver(notificationObserver);
        bindService(new Intent(this, ServerRequestService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        DBApp.getAppDatabase(G.context).getInvalidationTracker().removeObserver(notificationObserver);
        super.onDestroy();
    }

    private void showNotifications() {
        notifications.clear();
        notifications.addAll(DBApp.getAppDatabase(G.context).dbAction().getAllNotification());
        if (notifications.size() <= 0)
            txtNoNotification.setVisibility(View.VISIBLE);
        else
            txtNoNotification.setVisibility(View.GONE);
        rcNotification.getAdapter().notifyDataSetChanged();
    }
}
