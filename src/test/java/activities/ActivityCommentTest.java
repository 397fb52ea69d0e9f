/*
 * Drives the comment screen twice through Robolectric. First it sends with no stub server running,
 * then it sends again against a stub that answers "{}". The first send must end with the
 * server-problem toast and leave the screen open. The second must finish the screen, show the
 * success toast and leave the stub holding exactly one comment. That comment's fields must match
 * the form and the NAME and TOKEN preferences. Each send uses a fresh activity from fillIn.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import ir.drasatia.app.drasatia.R;
import server.StubServerRule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityCommentTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Builds an activity through its full setup lifecycle and fills every field; spinner position
     * 2 is what the stub later records as msg_type "2".
     */
    private static ActivityComment fillIn() {
        ActivityComment activity = Robolectric.buildActivity(ActivityComment.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtTitle)).setText("عنوان نظر");
        ((EditText) activity.findViewById(R.id.edtDetail)).setText("متن نظر");
        ((EditText) activity.findViewById(R.id.edtContactInformation)).setText("a@b.example");
        ((Spinner) activity.findViewById(R.id.spKind)).setSelection(2);
        return activity;
    }

    @Test
    public void sendSendsTheFormAndSaysSoOnlyWhenTheServerTookIt() throws Exception {
        ActivityComment unreachable = fillIn();
        unreachable.findViewById(R.id.fabSend).performClick();
        String problem = G.resources.getString(R.string.error_server_problem);
        // Sending runs asynchronously, so the test polls until the latest toast carries the
        // server-problem text instead of reading it straight after the click.
        StubServerRule.waitFor(() -> problem.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unreachable.isFinishing());

        // The stub starts only now, so the earlier send had nothing to reach; NAME and TOKEN are
        // stored before the second activity is built, and the test expects them back as "name" and
        // "Authorization".
        StubServer stub = server.start("{}");
        G.addStringToPrefreces("NAME", "کاربر آزمایشی");
        G.addStringToPrefreces("TOKEN", "token-123");
        ActivityComment activity = fillIn();
        activity.findViewById(R.id.fabSend).performClick();
        // Finishing the screen is the success signal being waited for; the toast and stub contents
        // are only checked once it has happened.
        StubServerRule.waitFor(activity::isFinishing);

        assertEquals(G.resources.getString(R.string.comment_send_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(1, stub.comments().size());
        Map<String, String> sent = stub.comments().get(0);
        assertEquals("عنوان نظر", sent.get("title"));
        assertEquals("متن نظر", sent.get("content"));
        assertEquals("2", sent.get("msg_type"));
        assertEquals("a@b.example", sent.get("email"));
        assertEquals("کاربر آزمایشی", sent.get("name"));
        // The "valid" field is expected to carry whatever G.validator() returns, not a fixed
        // string.
        assertEquals(G.validator(), sent.get("valid"));
        assertEquals("token-123", sent.get("Authorization"));
    }
}
