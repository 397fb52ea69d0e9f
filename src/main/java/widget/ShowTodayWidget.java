/*
 * Home-screen widget provider that shows today's items in a stack view served by
 * StackWidgetService and opens the dashboard when an item is tapped. setupWidget is shared by
 * onUpdate and the configure screen. It binds the remote adapter and a click template to one
 * widget id, then pushes the views. Each row's fill-in intent adds the item id to that template,
 * and onReceive reads it back when the broadcast arrives. onDeleted drops the stored settings of
 * every removed widget id.
 */
package widget;

import activities.ActivityDashboard2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import ir.drasatia.app.drasatia.R;

public class ShowTodayWidget extends AppWidgetProvider
{


public static final String LIST_VIEW_ON_CLICK = "onCLicked";
public static final String ITEM_ID = "itemID";

public static final String TOAST_ACTION = "stackwidget.TOAST_ACTION";
public static final String EXTRA_ITEM = "stackwidget.EXTRA_ITEM";

static void setupWidget(Context context, AppWidgetManager appWidgetManager,
                        int appWidgetId) {

  Intent radioButtonIntent = new Intent(context, StackWidgetService.class);
    radioButtonIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    // Putting the intent's own URI into its data makes the intent differ per widget id, because
    // intent matching ignores extras; otherwise instances could share one adapter binding.
    radioButtonIntent.setData(Uri.parse(radioButtonIntent.toUri(Intent.URI_INTENT_SCHEME)));
    final RemoteViews rv = new RemoteViews(context.getPackageName(),
            R.layout.show_today_widget);
  rv.setRemoteAdapter(R.id.stack_view, radioButtonIntent);


    // The empty view replaces the stack whenever the factory reports a count of 0.
    rv.setEmptyView(R.id.stack_view, R.id.empty_view);


    // This is the click template: a broadcast back to this provider, into which each row's fill-in
    // extras are merged at tap time.
    Intent clickIntent = new Intent(context, ShowTodayWidget.class);
    clickIntent.setAction(LIST_VIEW_ON_CLICK);
    clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    radioButtonIntent.setData(Uri.parse(radioButtonIntent.toUri(Intent.URI_INTENT_SCHEME)));
    PendingIntent clickPI;
    // From Android 12 a mutability flag is mandatory, and it must be mutable so fill-in extras can
    // be merged into it.
    if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.S)
        clickPI = PendingIntent.getBroadcast(context, 0,clickIntent,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    else
        clickPI = PendingIntent.getBroadcast(context, 0,clickIntent,PendingIntent.FLAG_UPDATE_CURRENT);

    rv.setPendingIntentTemplate(R.id.stack_view, clickPI);

    appWidgetManager.updateAppWidget(appWidgetId, rv);
    // This asks the host to refresh the stack's collection for this id after the new views are
    // applied.
    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.stack_view);
}

@Override
public void onDeleted(Context context, int[] appWidgetIds) {
    for (int widgetId : appWidgetIds) {
        // Removes the category and time choices stored under this id.
        ShowTodayWidgetConfigureActivity.removeWidgetPref(context,widgetId);
    }
}

@Override
public void onReceive(Context context, Intent intent) {
    AppWidgetManager mgr = AppWidgetManager.getInstance(context);
    if (intent.getAction().equals(TOAST_ACTION)) {
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        int viewIndex = intent.getIntExtra(EXTRA_ITEM, 0);
        Toast.makeText(context, "Touched view " + viewIndex, Toast.LENGTH_SHORT).show();
    }
    if (intent.getAction().equals(LIST_VIEW_ON_CLICK))
    {
        // ITEM_ID comes from the tapped row's fill-in intent, and 0 is used if it is absent.
        int itemID = intent.getIntExtra(ITEM_ID, 0);
        Log.e("LOG","Clicked : " + itemID);
        Intent i = new Intent(context, ActivityDashboard2.class);
        i.putExtra("id",itemID);
        // NEW_TASK is required because the activity is started from a receiver context rather than
        // from an activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
    // The super call runs the standard widget dispatch, which routes update, delete and enable
    // actions to the callbacks below.
    super.onReceive(context, intent);
}

@Override
public void onEnabled(Context context)
{

}


@Override
public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                     int[] appWidgetIds) {
    // update each of the widgets with the remote adapter
    for (int i = 0; i < appWidgetIds.length; ++i) {
        setupWidget(context, appWidgetManager, appWidgetIds[i]);
    }
    super.onUpdate(context, appWidgetManager, appWidgetIds);
}

@Override
public void onDisabled(Context context) {

}
}
