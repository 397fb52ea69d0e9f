/*
 * Configuration screen shown when a widget instance is added, where the user picks a category
 * filter and a time filter. Each radio change is written at once to G.preferences under
 * "appwidget__" plus the kind plus the widget id. Pressing add builds the widget through
 * ShowTodayWidget.setupWidget and returns RESULT_OK with the id, while any other exit leaves
 * RESULT_CANCELED. Its static helpers are also used by the provider on delete and by the factory
 * when filtering.
 */
package widget;

import activities.G;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import ir.drasatia.app.drasatia.R;

/**
 * The configuration screen for the {@link ShowTodayWidget ShowTodayWidget} AppWidget.
 */
public class ShowTodayWidgetConfigureActivity extends Activity {

    public static final String KIND_CATEGORY = "category";
    public static final String KIND_TIME = "time";
    /**
     * This stays INVALID until it is read from the launch intent, and both radio listeners store
     * their values under it.
     */
    int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    final Context context = this;
    RadioGroup categoryGroup, timeGroup;

    /**
     * Removes this id's settings, the keys that addIntToPrefreces wrote.
     */
    static void removeWidgetPref(Context context, int id)
    {
        // For id 7 the keys removed are "appwidget__category7" and "appwidget__time7".
        SharedPreferences.Editor pc = G.preferences.edit();
        pc.remove("appwidget__"+KIND_CATEGORY+id);
        pc.remove("appwidget__"+KIND_TIME+id);
        pc.apply();
    }

    /**
     * Stores value for the kind and id; for example, kind "time", id 7 and value 2 store 2 under
     * "appwidget__time7".
     */
    public static void addIntToPrefreces(String kind,int value,int id)
    {
        SharedPreferences.Editor editor = G.preferences.edit();
        editor.putInt("appwidget__"+kind+id,value);
        editor.apply();
        editor.commit();
    }

    public static int getIntFromPref(String kind, int id)
    {
        // When nothing is stored the result is 1, so a widget whose radio group was never touched
        // uses category 1 and time 1.
        int i = G.preferences.getInt("appwidget__"+kind+id,1);
        return i;
    }

    public ShowTodayWidgetConfigureActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Setting cancel first means backing out without pressing add makes the host discard the
        // new widget.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.show_today_widget_configure);

        categoryGroup =  (RadioGroup)findViewById(R.id.rbCategory);
        timeGroup =  (RadioGroup)findViewById(R.id.rbShowTime);


        // The listeners run only on user input after onCreate has returned, by which point
        // widgetId has been read.
        categoryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Category codes are rbAhkam 1, rbEteghadi 2 and rbBoth 3, and the factory's
                // filter matches exactly these values.
                switch (checkedId)
                {
                    case R.id.rbAhkam:
                        addIntToPrefreces(KIND_CATEGORY,1,widgetId);
                        break;
                    case R.id.rbBoth:
                        addIntToPrefreces(KIND_CATEGORY,3,widgetId);
                        break;
                    case R.id.rbEteghadi:
                        addIntToPrefreces(KIND_CATEGORY,2,widgetId);
                        break;
                }
            }
        });

        timeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Time codes are rbAllDay 1 and rbNearest 2.
                switch (checkedId)
                {
                    case R.id.rbAllDay:
                        addIntToPrefreces(KIND_TIME,1,widgetId);
                        break;
                    case R.id.rbNearest:
                        addIntToPrefreces(KIND_TIME,2,widgetId);
                        break;
                }
            }
        });

        findViewById(R.id.add_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // It is the responsibility of the configuration activity to update the app widget
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                // Only changed groups were written, so any group left untouched falls back to the
                // default of 1 when read.
                ShowTodayWidget.setupWidget(context, appWidgetManager, widgetId);

                // Make sure we pass back the original appWidgetId
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
                setResult(RESULT_OK, resultValue);
                finish();
            }
        });

        // Find the widget id from the intent.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            widgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // If this activity was started with an intent without an app widget ID, finish with an error.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // Finishing with the RESULT_CANCELED set above makes the host drop a widget that has
            // no usable id.
            finish();
            return;
        }


    }
}
