/*
 * Robolectric test that opens the about screen with the full setup lifecycle and checks that the
 * app name, the version text and the site address are among the texts shown.
 */
package activities;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ir.drasatia.app.drasatia.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityAboutUsTest {

    @Test
    public void showsTheAppsNameVersionAndSite() {
        ActivityAboutUs activity = Robolectric.buildActivity(ActivityAboutUs.class).setup().get();
        // Takes the first child of flContent and reads each of its children as a TextView; a child
        // of any other type would make the cast throw.
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.flContent)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            texts.add(((TextView) content.getChildAt(i)).getText().toString());
        }
        assertTrue(texts.contains("احکام روز"));
        assertTrue(texts.contains("نسخه 3.2.2"));
        assertTrue(texts.contains("https://app.example/"));
    }
}
