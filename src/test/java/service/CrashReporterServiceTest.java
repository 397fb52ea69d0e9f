package service;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import activities.G;
import database.DBAction;
import database.DBApp;
import database.StructCrash;
import server.StubServerRule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterServiceTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    private static StructCrash crash(String error, boolean sent) {
        StructCrash crash = new StructCrash();
        crash.setAppVersionCode(32);
        crash.setAndroidVersionCode(35);
        crash.setDate(1700000000000L);
        crash.setError(error);
        crash.setDeviceModel("robolectric");
        crash.setSendToServer(sent);
        return crash;
    }

    @Test
    public void theUnsentCrashesAreSentAndMarkedSent() throws Exception {
        StubServer stub = server.start("{}");
        DBAction dbAction = DBApp.getAppDatabase(G.context).dbAction();
        dbAction.addNewCrash(crash("first fault", false));
        dbAction.addNewCrash(crash("second fault", false));
        dbAction.addNewCrash(crash("old fault", true));

        Robolectric.buildService(CrashReporterService.class).create().startCommand(0, 1);
        StubServerRule.waitFor(() -> dbAction.getAllCrashNotSentToServer(false).isEmpty());

        Set<String> errors = new HashSet<>();
        for (Map<String, String> form : stub.crashes()) {
            errors.add(form.get("error"));
            assertEquals("32", form.get("app_ver"));
        }
        assertEquals(new HashSet<>(Arrays.asList("first fault", "second fault")), errors);
        assertEquals(2, stub.crashes().size());
    }
}
