/*
 * Starts the stub HTTP server at most once per JVM and gives every test the same base URL. await
 * lets a test wait for work finishing on other threads by repeatedly running the main looper
 * between checks.
 */
package com.android.daqsoft.androidbasics;

import static org.junit.Assert.fail;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Runs stubs/server/server.py on a free loopback port for the tests of this JVM.
 */
public class StubServer {
    private static String base;

    public static synchronized String start() throws Exception {
        if (base != null) return base;
        int port;
        // Port 0 asks the system for a free port; the socket is closed again so the Python server
        // can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        final Process process = new ProcessBuilder("python3", "stubs/server/server.py", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/stub-server.log")).start();
        // The shutdown hook destroys the server process when the JVM exits, since nothing else
        // stops it.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Polls up to 100 times at 100 ms, about 10 s, until a connection succeeds; base is set
        // only on success, so after a failed start the next call tries again.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                base = "http://127.0.0.1:" + port + "/";
                return base;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("stub server did not start");
    }

    /**
     * Runs the main looper until cond holds, for up to ten seconds.
     */
    public static void await(BooleanSupplier cond) throws InterruptedException {
        // 500 rounds with a 20 ms sleep give the ten seconds; the looper is idled before each
        // check so callbacks posted to it can change what cond reads.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (cond.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("condition not reached in 10 s");
    }
}
