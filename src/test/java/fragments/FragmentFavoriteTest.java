/*
 * Hosts FragmentFavorite in a bare FragmentActivity and checks it against the favourites table.
 * With no favourites it shows the empty text, and once ActivityFavoriteTest has stored some it
 * lists them.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import activities.ActivityFavoriteTest;
import activities.G;
import database.DBApp;
import ir.drasatia.app.drasatia.R;

@RunWith(RobolectricTestRunner.class)
public class FragmentFavoriteTest {

    /**
     * No StubServerRule is used here, so the test closes the database and drops the instance
     * itself, and the next test gets a new one.
     */
    @After
    public void closeDatabase() {
        DBApp.getAppDatabase(G.context).close();
        DBApp.destroyInstance();
    }

    /**
     * Builds a new host and fragment on each call, so the second show() reads the favourites
     * stored after the first; commitNow plus idle make the view ready to inspect.
     */
    private static View show() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentFavorite fragment = new FragmentFavorite();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    @Test
    public void listsTheFavouriteAhkamAndBookTextsAndNoneShowsTheEmptyText() {
        assertEquals(View.VISIBLE, show().findViewById(R.id.txtNoFavorite).getVisibility());

        ActivityFavoriteTest.storeFavorites();
        View view = show();
        RecyclerView list = view.findViewById(R.id.rcFavorite);
        assertEquals(View.GONE, view.findViewById(R.id.txtNoFavorite).getVisibility());
        // There are two rows. Row 0 labels its kind with the ahkam title string, and row 1 is a
        // book text titled "باب 11".
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(G.resources.getString(R.string.title_ahkame_bein_slatein),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtKind)).getText().toString());
        assertEquals("باب 11",
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtTitle)).getText().toString());
    }
}
