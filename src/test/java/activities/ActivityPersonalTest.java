package activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import database.DBAction;
import database.DBApp;
import database.StructPersonal;

import ir.drasatia.app.drasatia.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityPersonalTest {

    @After
    public void closeDatabase() {
        DBApp.getAppDatabase(G.context).close();
        DBApp.destroyInstance();
    }

    private static StructPersonal personal(String title) {
        StructPersonal personal = new StructPersonal();
        personal.setTitle(title);
        personal.setDescription("شرح " + title);
        personal.setMonasebat("");
        return personal;
    }

    private static String firstTitle(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString();
    }

    @Test
    public void storedNotesAreListed() {
        DBApp.getAppDatabase(G.context).dbAction().addNewPersonal(personal("یادداشت اول"));
        DBApp.getAppDatabase(G.context).dbAction().addNewPersonal(personal("یادداشت دوم"));

        ActivityPersonal activity = Robolectric.setupActivity(ActivityPersonal.class);
        RecyclerView list = activity.findViewById(R.id.rcPersonal);
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoFavorite).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("یادداشت اول", firstTitle(list));
    }

    @Test
    public void withNoNotesTheFabOpensNewPersonalAndTheReturnedNoteIsShown() {
        ActivityPersonal activity = Robolectric.setupActivity(ActivityPersonal.class);
        RecyclerView list = activity.findViewById(R.id.rcPersonal);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoFavorite).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());

        activity.findViewById(R.id.fabNewPersonal).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityNewPersonal.class.getName(), started.getComponent().getClassName());

        // What ActivityNewPersonal.savePersonal does before it finishes.
        DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        dbAction.addNewPersonal(personal("یادداشت تازه"));
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("PERSONAL_ID", dbAction.getLastPersonal().getId()));

        assertEquals(View.GONE, activity.findViewById(R.id.txtNoFavorite).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("یادداشت تازه", firstTitle(list));
    }
}
