/*
 * Supplies the rows of a widget's stack view. On creation it loads today's entries from the app
 * database and keeps those that match the widget's stored category choice. Each kept entry becomes
 * a row showing title, date, description, occasion text, time-of-day label and category badge.
 * Every row carries a fill-in intent with the item id, which the provider's click template turns
 * into a broadcast. The list in salateins is filled once in onCreate and cleared in onDestroy.
 */
package widget;

import activities.G;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import database.DBApp;
import database.StructBainSalatein;

import helper.CalendarTool;
import helper.PersianNumberFormater;

import ir.drasatia.app.drasatia.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

class StackRemoteViewsFactory implements
        RemoteViewsService.RemoteViewsFactory {

private Context context;

/**
 * This is read from the service intent, with 0 if it is missing, and serves as the id part of the
 * preference keys.
 */
private int widgetId ;

/**
 * Only loadTodayItems fills this list, and its size is the row count the host sees.
 */
private ArrayList<StructBainSalatein> salateins = new ArrayList<>();

public StackRemoteViewsFactory(Context context, Intent intent) {
    this.context = context;
    widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
}




@Override
    public int getCount() {
    Log.e("LOG","GEt views : " +salateins.size());
    return salateins.size();
}

@Override
    public long getItemId(int position) {
    // Positions serve as ids.
    return position;
}

@Override
public void onCreate() {
        loadTodayItems();

}

/**
 * Builds "yy/mm/dd" with each part converted by PersianNumberFormater; for example, (1402, 5, 9)
 * gives "02/05/09" in Persian digits.
 */
private String formatPersianDate(int y,int m,int d)
{
    SimpleDateFormat format = new SimpleDateFormat("MMM");
    format.format(new Date(y,m,d));
    PersianNumberFormater formater = new PersianNumberFormater();
    // Only the year's last two digits are kept, so 1402 shows as "02".
    String year = (y%100<10?"0":"")+(y%100);
    String monthPadding = "";
    // Pads a one-digit month with a leading zero, so 5 becomes "05"; the day is padded the same
    // way.
    if(m<10)
        monthPadding = "0";
    String dayPadding = "";
    if(d<10)
        dayPadding = "0";
    String universalDate = formater.toPersianNumber(year)+"/"+formater.toPersianNumber(monthPadding)+formater.toPersianNumber(""+m)+"/"+formater.toPersianNumber(dayPadding)+formater.toPersianNumber(""+d);

    return universalDate;
}



/**
 * Filters in two passes. The category pass keeps only category 1 for setting 1, only category 2
 * for setting 2, and every entry for setting 3; any other stored value keeps nothing. The time
 * pass copies every kept entry for setting 1 or 2 and none for any other value.
 */
private void loadTodayItems()
{
    ArrayList<StructBainSalatein> bainSalateins = new ArrayList<>();
    ArrayList<StructBainSalatein> bainSalateinToday = new ArrayList<>();
    bainSalateinToday.clear();
    bainSalateins.clear();
    // Entries are looked up by today's key from getTodayDateKey, such as "14020509".
    bainSalateins.addAll(DBApp.getAppDatabase(G.context).dbAction().getTodayBainSalatein(getTodayDateKey()));

 if (bainSalateins.size()>=1)
 {

     for (StructBainSalatein bainSalatein : bainSalateins) {
         // The preference is read again for each entry; its default of 1 means category 1 only.
         switch(ShowTodayWidgetConfigureActivity.getIntFromPref(ShowTodayWidgetConfigureActivity.KIND_CATEGORY,widgetId))
         {
             case 1:
                 if (bainSalatein.getCategory() == 1)
                 {
                     bainSalateinToday.add(bainSalatein);
                 }
                 break;
             case 2:
                 if (bainSalatein.getCategory() == 2)
                 {
                     bainSalateinToday.add(bainSalatein);
                 }
                 break;
             case 3:
                 bainSalateinToday.add(bainSalatein);
                 break;
         }
     }
 }
 for (StructBainSalatein bainSalatein : bainSalateinToday) {
     switch(ShowTodayWidgetConfigureActivity.getIntFromPref(ShowTodayWidgetConfigureActivity.KIND_TIME,widgetId))
     {
         case 1:
             salateins.add(bainSalatein);
             break;
         case 2:
             salateins.add(bainSalatein);
             break;
     }
 }

}


@Override
public RemoteViews getLoadingView() {
    // Returning null lets the host show its default loading view.
    return null;
}

@Override
public int getViewTypeCount() {
    return 1; // Treat all items in the stack the same
}

@Override
    public RemoteViews getViewAt(int position) {

    // The host only asks for positions from 0 to getCount() minus 1.
    StructBainSalatein bainSalatein = salateins.get(position);

    final RemoteViews rv = new RemoteViews(context.getPackageName(),
            R.layout.adapter_widget_2);
    // Shows the row index followed by "!", for example "0!".
    rv.setTextViewText(R.id.widget_item,
            position + "!");

    rv.setTextViewText(R.id.txtPopupTitle,
            bainSalatein.getTitle());

    rv.setTextViewText(R.id.txtPopupDate,
            ""+formatPersianDate(bainSalatein.getYear(),bainSalatein.getMonth(),bainSalatein.getDay()));


    rv.setTextViewText(R.id.txtPopupDescription,
            bainSalatein.getDescription());

    rv.setTextViewText(R.id.txtPopupMonasebat,
            bainSalatein.getMonasebat());

    // An empty occasion string hides its view so that no blank line takes up space.
    if(bainSalatein.getMonasebat().equals(""))
    {
        rv.setViewVisibility(R.id.txtPopupMonasebat,View.GONE);
    }
    else
    {
        rv.setViewVisibility(R.id.txtPopupMonasebat,View.VISIBLE);
    }


    // Time codes 1, 2 and 3 map to the three labels; any other value leaves the layout's text.
    switch (bainSalatein.getTime())
    {
        case 1:
            rv.setTextViewText(R.id.txtPopupTime,
                    G.resources.getString(R.string.morning));
            break;
        case 2:
            rv.setTextViewText(R.id.txtPopupTime,
                    G.resources.getString(R.string.zohre));
            break;
        case 3:
            rv.setTextViewText(R.id.txtPopupTime,
                    G.resources.getString(R.string.maghreb));
            break;
    }

    // Category 0 hides the badge, 1 shows it in orange and 2 shows it in green; other values leave
    // the layout's defaults.
    switch (bainSalatein.getCategory())
    {
        case 0:
            rv.setViewVisibility(R.id.txtCategory , View.GONE);
            rv.setViewVisibility(R.id.imgCategory , View.GONE);
            break;
        case 1:
            rv.setViewVisibility(R.id.txtCategory , View.VISIBLE);
            rv.setViewVisibility(R.id.imgCategory , View.VISIBLE);

            rv.setTextViewText(R.id.txtCategory,G.resources.getString(R.string.category_ahkam));
            rv.setTextColor(R.id.txtCategory, G.resources.getColor(R.color.orange_color));
            rv.setImageViewResource(R.id.imgCategory , R.color.orange_color);  // or setImageURI or others methods

            rv.setInt(R.id.imgCategory, "setBackgroundResource", R.color.orange_color);
            break;
        case 2:
            rv.setViewVisibility(R.id.txtCategory , View.VISIBLE);
            rv.setViewVisibility(R.id.imgCategory , View.VISIBLE);

            rv.setTextViewText(R.id.txtCategory,G.resources.getString(R.string.category_eteghadi));
            rv.setTextColor(R.id.txtCategory, G.resources.getColor(R.color.green_primary));
            rv.setInt(R.id.imgCategory, "setBackgroundResource", R.color.green_primary);
            break;

    }


    // Set the fill-in intent carrying the position and item id for the click template
    final Intent fillInIntent = new Intent();
    final Bundle extras = new Bundle();
    // The host merges these extras into the provider's click template, and
    // ShowTodayWidget.onReceive reads ITEM_ID; the position goes under the LIST_VIEW_ON_CLICK key.
    extras.putInt(ShowTodayWidget.LIST_VIEW_ON_CLICK, position);
    extras.putInt(ShowTodayWidget.ITEM_ID, bainSalatein.getId());
    fillInIntent.putExtras(extras);
    // Attaching the fill-in to layoutRoot makes a tap anywhere in the row fire it.
    rv.setOnClickFillInIntent(R.id.layoutRoot, fillInIntent);

    // You can do heaving lifting in here, synchronously. For example, if you need to
    // process an image, fetch something from the network, etc., it is ok to do it here,
    // synchronously. A loading view will show up in lieu of the actual contents in the
    // interim.
    try {
        System.out.println("Loading view " + position);
        // Each row takes at least half a second to build.
        Thread.sleep(500);
    } catch (InterruptedException e) {
        e.printStackTrace();
    }

    // Return the remote views object.
    return rv;
}

@Override
public boolean hasStableIds() {
    // Tells the host that ids from getItemId, here the positions, identify the same row across
    // refreshes.
    return true;
}

@Override
public void onDataSetChanged() {
}

/**
 * Builds a yyyymmdd key from today's Iranian date with a zero-padded month and day; for example,
 * 1402-11-3 gives "1402" + "11" + "03" = "14021103".
 */
private String getTodayDateKey()
{
    CalendarTool calendarTool = new CalendarTool();
    int[] tarikh = {calendarTool.getIranianYear(), calendarTool.getIranianMonth(), calendarTool.getIranianDay()};
    String key = tarikh[0] + "";
    if (tarikh[1] < 10) {
        if (tarikh[2] < 10)
            key += "0" + tarikh[1] + "0" + tarikh[2];
        else
            key += "0" + tarikh[1] + tarikh[2];
    } else if (tarikh[2] < 10)
        key += tarikh[1] + "0" + tarikh[2];
    else
        key += "" + tarikh[1] + tarikh[2];

    return key;
}

@Override
public void onDestroy() {
    // Empties the rows when the host destroys the factory.
    salateins.clear();
}
}
