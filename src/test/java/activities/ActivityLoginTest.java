/*
 * Drives ActivityLogin under Robolectric against a stub server that the StubServerRule rule starts
 * with a one-user JSON list. signIn fills the username and password fields and clicks btnDo. The
 * answer arrives off the main thread, so each test then waits through StubServerRule.waitFor for
 * the screen to settle. Success is checked on the profile layout and on G.getName() and
 * G.getToken(). Failures are read from the Snackbar text that snackbar finds, and the bar's action
 * button dismisses it before the next attempt.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.drasatia.app.drasatia.R;
import server.StubServerRule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The stub's only account is user test with pass 1234, and its full_name is the name expected
     * after a successful sign-in.
     */
    private static final String USERS = "{\"users\": [{\"user\": \"test\", \"pass\": \"1234\", \"full_name\": \"کاربر آزمایشی\"}]}";

    private static void signIn(ActivityLogin activity, String user, String pass) {
        ((EditText) activity.findViewById(R.id.edtUsername)).setText(user);
        ((EditText) activity.findViewById(R.id.edtSignInPassword)).setText(pass);
        activity.findViewById(R.id.btnDo).performClick();
    }

    private static String snackbar(ActivityLogin activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null while no Snackbar is on screen, so a wait can test for a given message and
        // also for the bar being gone.
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void aKnownUserIsSignedInAndSignOutClearsNameAndToken() throws Exception {
        server.start(USERS);
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        signIn(activity, "test", "1234");
        // The profile layout turning VISIBLE marks the end of a successful sign-in, and the name
        // and token are read only after that.
        StubServerRule.waitFor(() -> activity.findViewById(R.id.layoutProfile).getVisibility() == View.VISIBLE);

        assertEquals("کاربر آزمایشی", G.getName());
        // The test fixes only the token's length, 32 characters, not its value.
        assertEquals(32, G.getToken().length());
        assertEquals(G.resources.getString(R.string.successful_login, "کاربر آزمایشی"),
                ((TextView) activity.findViewById(R.id.txtName)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

        // Sign-out is checked right after the click, without waiting, so the click alone must
        // clear the name and token and finish the activity.
        activity.findViewById(R.id.btnSignOut).performClick();
        assertEquals("", G.getName());
        assertEquals("", G.getToken());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongCredentialsAnUnreachableServerAndNoInternetEachSayWhyAndLeaveTheForm() throws Exception {
        StubServer stub = server.start(USERS);
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        View form = activity.findViewById(R.id.layoutLogin);
        String wrong = G.resources.getString(R.string.error_wrong_username_or_pass);
        // Two failing pairs: a known user with a wrong pass, and an unknown user with the valid
        // pass. Both must give the same wrong-credentials message and leave the form visible.
        for (String[] credentials : new String[][]{{"test", "0000"}, {"nobody", "1234"}}) {
            signIn(activity, credentials[0], credentials[1]);
            StubServerRule.waitFor(() -> form.getVisibility() == View.VISIBLE && wrong.equals(snackbar(activity)));
            // Dismissing the bar and waiting for it to vanish stops the next attempt's wait from
            // matching the message left by the previous one.
            activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            StubServerRule.waitFor(() -> snackbar(activity) == null);
        }

        // With the stub stopped, the request cannot connect. This gives error_connecting_to_site
        // rather than the wrong-credentials text, hides the progress view and leaves the token
        // empty.
        stub.stop();
        signIn(activity, "test", "1234");
        StubServerRule.waitFor(() -> form.getVisibility() == View.VISIBLE
                && G.resources.getString(R.string.error_connecting_to_site).equals(snackbar(activity)));
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals("", G.getToken());

        // Setting the active network to null makes the next attempt report
        // internet_connection_description. The previous bar is dismissed first, for the same
        // reason as in the loop.
        shadowOf((ConnectivityManager) G.context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        StubServerRule.waitFor(() -> snackbar(activity) == null);
        signIn(activity, "test", "1234");
        StubServerRule.waitFor(() -> G.resources.getString(R.string.internet_connection_description).equals(snackbar(activity)));
        assertEquals(View.VISIBLE, form.getVisibility());
    }
}
