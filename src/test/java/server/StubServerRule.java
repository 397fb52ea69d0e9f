package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import activities.G;
import database.DBApp;
import stubserver.StubServer;

/**
 * Runs the stub server for a test on data the test gives. API keeps its base URLs and client in
 * statics, and Robolectric may reuse a sandbox across test classes, so the port is picked once
 * per JVM (system property stub.port) and every test's stub listens on it. After each test the
 * stub stops and the Room database is closed.
 */
public class StubServerRule extends ExternalResource {

    private StubServer stub;

    @Override
    protected void before() throws Exception {
        // Material keeps the snackbar on screen in a static: one an earlier test left showing
        // would hold back this test's snackbars.
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        // Dexter keeps its one request in a static too; one left open (a screen that asked and
        // never saw DexterActivity) would refuse this test's requests.
        Field dexter = Class.forName("com.karumi.dexter.Dexter").getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
        if (System.getProperty("stub.port") == null) {
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                System.setProperty("stub.port", String.valueOf(socket.getLocalPort()));
            }
        }
        String url = "http://127.0.0.1:" + System.getProperty("stub.port") + "/";
        System.setProperty("api.base_url", url);
        System.setProperty("api.online_date_url", url);
        System.setProperty("api.online_date_2_url", url);
        System.setProperty("api.data_center_url", url);
    }

    /** Starts the stub on the given data (the shape of stubs/sample-data.json). */
    public StubServer start(String json) throws IOException {
        File data = File.createTempFile("stub-data", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        stub = StubServer.start(data, Integer.parseInt(System.getProperty("stub.port")));
        return stub;
    }

    @Override
    protected void after() {
        if (stub != null) {
            stub.stop();
        }
        DBApp.getAppDatabase(G.context).close();
        DBApp.destroyInstance();
    }

    /**
     * Runs the main looper, its clock going on as the real one does (so frames are laid out and
     * delayed posts run), until the condition holds; fails after about 10 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            Thread.sleep(20);
        }
    }
}
