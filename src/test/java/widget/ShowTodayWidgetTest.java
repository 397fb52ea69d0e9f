package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import activities.ActivityAhkamDetail;
import activities.ActivityDashboard2;
import activities.G;
import database.DBApp;
import database.StructBainSalatein;
import helper.CalendarTool;
import ir.drasatia.app.drasatia.R;
import server.StubServerRule;

/** The home-screen widget, with the test doing the launcher's part. */
@RunWith(RobolectricTestRunner.class)
public class ShowTodayWidgetTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    private static int store(int serverId, String uniqueTime, int category, String title) {
        StructBainSalatein ahkam = new StructBainSalatein();
        ahkam.setServerId(serverId);
        ahkam.setUniqueTime(uniqueTime);
        ahkam.setCategory(category);
        ahkam.setTitle(title);
        ahkam.setDescription("شرح " + title);
        ahkam.setMonasebat("");
        DBApp.getAppDatabase(G.context).dbAction().addNewBainSalatein(ahkam);
        return DBApp.getAppDatabase(G.context).dbAction().getLastBainSalatein().getId();
    }

    private static RemoteViewsService.RemoteViewsFactory factoryFor(int widgetId) {
        Intent adapterIntent = new Intent(G.context, StackWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(StackWidgetService.class).onGetViewFactory(adapterIntent);
        factory.onCreate();
        return factory;
    }

    @Test
    public void theConfiguredWidgetStacksTodaysAhkamOfItsCategoryAndAClickOpensTheDetail() throws Exception {
        CalendarTool today = new CalendarTool();
        String key = String.format("%d%02d%02d", today.getIranianYear(), today.getIranianMonth(), today.getIranianDay());
        store(1, key + "1", 1, "حکم صبح");
        int eteghadi = store(2, key + "2", 2, "باور ظهر");
        store(3, "140001011", 2, "باور دیروز");

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(G.context));
        int widgetId = widgets.createWidget(ShowTodayWidget.class, R.layout.show_today_widget);
        ActivityController<ShowTodayWidgetConfigureActivity> configure = Robolectric.buildActivity(ShowTodayWidgetConfigureActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup();
        configure.get().findViewById(R.id.rbEteghadi).performClick();
        configure.get().findViewById(R.id.rbNearest).performClick();
        configure.get().findViewById(R.id.add_button).performClick();
        assertTrue(configure.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(configure.get()).getResultCode());
        assertEquals(widgetId, shadowOf(configure.get()).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        RemoteViewsService.RemoteViewsFactory factory = factoryFor(widgetId);
        assertEquals(1, factory.getCount());
        FrameLayout parent = new FrameLayout(G.context);
        TextView title = factory.getViewAt(0).apply(G.context, parent).findViewById(R.id.txtPopupTitle);
        assertEquals("باور ظهر", title.getText().toString());
        assertEquals(1, factoryFor(widgetId + 1).getCount());

        // The launcher merges the item's fill-in extras into the click template's broadcast.
        new ShowTodayWidget().onReceive(G.context, new Intent(G.context, ShowTodayWidget.class)
                .setAction(ShowTodayWidget.LIST_VIEW_ON_CLICK).putExtra(ShowTodayWidget.ITEM_ID, eteghadi));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityDashboard2.class.getName(), opened.getComponent().getClassName());
        ActivityDashboard2 dashboard = Robolectric.buildActivity(ActivityDashboard2.class, opened).setup().get();
        Intent detail = shadowOf(dashboard).getNextStartedActivity();
        while (!ActivityAhkamDetail.class.getName().equals(detail.getComponent().getClassName())) {
            detail = shadowOf(dashboard).getNextStartedActivity(); // after DexterActivity
        }
        assertEquals(eteghadi, detail.getIntExtra("ahkame_id", 0));

        new ShowTodayWidget().onDeleted(G.context, new int[]{widgetId});
        assertFalse(G.preferences.contains("appwidget__" + ShowTodayWidgetConfigureActivity.KIND_CATEGORY + widgetId));
        assertFalse(G.preferences.contains("appwidget__" + ShowTodayWidgetConfigureActivity.KIND_TIME + widgetId));
    }
}
