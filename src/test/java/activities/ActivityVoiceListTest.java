package activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import database.DBApp;
import database.StructVoice;

import ir.drasatia.app.drasatia.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityVoiceListTest {

    @After
    public void closeDatabase() {
        DBApp.getAppDatabase(G.context).close();
        DBApp.destroyInstance();
    }

    @Test
    public void noVoicesShowTheErrorTextAndAVoiceSavedMeanwhileIsListedOnReturn() {
        ActivityController<ActivityVoiceList> controller = Robolectric.buildActivity(ActivityVoiceList.class).setup();
        ActivityVoiceList activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rcVoice);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtError).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());

        // As if the user recorded one in ActivityNewVoice and came back.
        controller.pause().stop();
        StructVoice voice = new StructVoice();
        voice.setDate(System.currentTimeMillis());
        voice.setAddress("1700000000000.mp3");
        voice.setWhere("مسجد محل");
        voice.setDescription("");
        DBApp.getAppDatabase(G.context).dbAction().addNewVoice(voice);
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.txtError).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("مسجد محل", ((TextView) list.getChildAt(0).findViewById(R.id.txtWhere)).getText().toString());
    }
}
