package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.github.inflationx.calligraphy3.TypefaceUtils;
import ir.drasatia.app.drasatia.R;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    @Test
    public void settingsShowTheSharedFrameAndAChosenFontAppliesToNewViews() {
        G.addStringToPrefreces("NAME", "کاربر آزمایشی");
        G.addStringToPrefreces("TOKEN", "token-123");
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();

        assertTrue(activity.findViewById(R.id.toolbar) instanceof Toolbar);
        assertNotNull(activity.findViewById(R.id.drawer_layout));
        NavigationView navigationView = activity.findViewById(R.id.nvView);
        assertTrue(navigationView.getMenu().findItem(R.id.nav_setting).isChecked());
        TextView userName = navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        assertEquals(G.resources.getString(R.string.successful_login, "کاربر آزمایشی"), userName.getText().toString());

        activity.findViewById(R.id.layoutFont).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rbYekan)).setChecked(true);

        assertEquals(2, G.preferences.getInt("FONT_NAME", 1));
        assertEquals(G.resources.getString(R.string.font_yekan), ((TextView) activity.findViewById(R.id.txtFontName)).getText().toString());
        TextView made = (TextView) LayoutInflater.from(activity).inflate(R.layout.adapter_search_text, null).findViewById(R.id.txtText);
        assertSame(TypefaceUtils.load(activity.getAssets(), "fonts/yekan.ttf"), made.getTypeface());
    }
}
