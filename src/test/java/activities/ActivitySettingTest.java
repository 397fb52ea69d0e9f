/*
 * Robolectric checks of the settings screen: the activity is built with a stored name and token,
 * then the shared frame is checked: toolbar, drawer, the settings item marked in the navigation
 * menu, and the name in the drawer header. Each test then taps a settings row, ticks a radio
 * button in the dialog that opens, and checks the stored preference, the row's label and that
 * screens or views created afterwards use the choice. The database comes from DBApp's shared
 * instance, so it is closed and dropped after every test.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import database.DBApp;
import database.StructNotification;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import ir.drasatia.app.drasatia.R;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    @After
    public void closeDatabase() {
        // The close comes before destroyInstance so that it reaches the instance this test used;
        // the next test's getAppDatabase call then works on a different instance.
        DBApp.getAppDatabase(G.context).close();
        DBApp.destroyInstance();
    }

    /**
     * TextView.getTextSize reports pixels, so expected sizes are converted from sp with the app's
     * own display metrics; at font scale 1 this is the sp value times the screen density.
     */
    private static float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, G.resources.getDisplayMetrics());
    }

    @Test
    public void settingsShowTheSharedFrameAndAChosenFontAppliesToNewViews() {
        // NAME and TOKEN are stored before setup() so the drawer header can read them while the
        // activity is created; NAME is the argument of the successful_login string checked below.
        G.addStringToPrefreces("NAME", "کاربر آزمایشی");
        G.addStringToPrefreces("TOKEN", "token-123");
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();

        assertTrue(activity.findViewById(R.id.toolbar) instanceof Toolbar);
        assertNotNull(activity.findViewById(R.id.drawer_layout));
        NavigationView navigationView = activity.findViewById(R.id.nvView);
        assertTrue(navigationView.getMenu().findItem(R.id.nav_setting).isChecked());
        TextView userName = navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        assertEquals(G.resources.getString(R.string.successful_login, "کاربر آزمایشی"), userName.getText().toString());

        // Tapping the font row opens a chooser dialog, and getLatestDialog returns the newest one
        // shown.
        activity.findViewById(R.id.layoutFont).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rbYekan)).setChecked(true);

        // The default of 1 differs from the expected 2, so the check fails if ticking Yekan stored
        // nothing.
        assertEquals(2, G.preferences.getInt("FONT_NAME", 1));
        assertEquals(G.resources.getString(R.string.font_yekan), ((TextView) activity.findViewById(R.id.txtFontName)).getText().toString());
        // The layout is inflated after the choice with a null parent, so the typeface comes from
        // inflation alone; assertSame depends on TypefaceUtils.load returning its cached Typeface
        // for the same asset path.
        TextView made = (TextView) LayoutInflater.from(activity).inflate(R.layout.adapter_search_text, null).findViewById(R.id.txtText);
        assertSame(TypefaceUtils.load(activity.getAssets(), "fonts/yekan.ttf"), made.getTypeface());
    }

    @Test
    public void aChosenFontSizeIsReadByTheNotificationListAndItsDialog() {
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        activity.findViewById(R.id.layoutFontSize).performClick();
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rbVeryLarge)).setChecked(true);
        // The default of 14 is not 18, so only a real write by the very-large button passes.
        assertEquals(18, G.preferences.getInt("FONT_SIZE", 14));
        assertEquals(G.resources.getString(R.string.font_very_large), ((TextView) activity.findViewById(R.id.txtFontSize)).getText().toString());

        // The notification is stored before the list opens so that the list has one row to show.
        DBApp.getAppDatabase(G.context).dbAction().addNewNotification(new StructNotification(1, 7, 5, 1403, "اعلان", "متن", ""));
        // Offline, the list asks the server for nothing.
        shadowOf((ConnectivityManager) G.context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityNotification list = Robolectric.setupActivity(ActivityNotification.class);
        // Idling the main looper lets the RecyclerView lay out its row before getChildAt(0) reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) list.findViewById(R.id.rcNotification)).getChildAt(0);
        // With 18 stored, the title is drawn at the chosen size plus 2 and the description at the
        // chosen size; the 0.01 tolerance absorbs float rounding.
        assertEquals(sp(20), ((TextView) row.findViewById(R.id.txtTitle)).getTextSize(), 0.01);
        assertEquals(sp(18), ((TextView) row.findViewById(R.id.txtDescription)).getTextSize(), 0.01);

        row.findViewById(R.id.layoutRoot).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The popup title is the chosen size plus 4 (18 + 4 = 22), and its description uses the
        // plain size.
        assertEquals(sp(22), ((TextView) dialog.findViewById(R.id.txtPopupTitle)).getTextSize(), 0.01);
        assertEquals(sp(18), ((TextView) dialog.findViewById(R.id.txtPopupDescription)).getTextSize(), 0.01);
    }
}
