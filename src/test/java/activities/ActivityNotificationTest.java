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

import database.DBApp;
import database.StructNotification;

import ir.drasatia.app.drasatia.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityNotificationTest {

    @After
    public void closeDatabase() {
        DBApp.getAppDatabase(G.context).close();
        DBApp.destroyInstance();
    }

    @Test
    public void storedNotificationsAreListedAndNoneShowsTheEmptyText() {
        ActivityNotification empty = Robolectric.setupActivity(ActivityNotification.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtNoNotification).getVisibility());
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rcNotification)).getAdapter().getItemCount());

        DBApp.getAppDatabase(G.context).dbAction().addNewNotification(new StructNotification(1, 7, 5, 1403, "اعلان اول", "متن اول", ""));
        DBApp.getAppDatabase(G.context).dbAction().addNewNotification(new StructNotification(2, 8, 5, 1403, "اعلان دوم", "متن دوم", ""));

        ActivityNotification activity = Robolectric.setupActivity(ActivityNotification.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rcNotification);
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoNotification).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("اعلان اول", ((TextView) list.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
    }
}
