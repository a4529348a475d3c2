package com.zenrotec;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.base.Services;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.rules.ExternalResource;

import okhttp3.Dispatcher;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import stub.BackEnd;

/** Starts the back end's stand-in for a test, on one port per JVM, and points the app at it. */
public class BackEndRule extends ExternalResource {

    private static final String PORT = "goldensteward.test.port";

    public BackEnd server;

    @Override
    protected void before() throws Throwable {
        // Test classes run in separate class loaders, but the port stays one for the JVM.
        if (System.getProperty(PORT) == null) {
            try (ServerSocket s = new ServerSocket(0)) {
                System.setProperty(PORT, String.valueOf(s.getLocalPort()));
            }
        }
        server = new BackEnd(Integer.parseInt(System.getProperty(PORT)));
        Services.setHost(server.baseUrl());
    }

    @Override
    protected void after() {
        server.close();
        // Answers and pictures still on their way land here, not in the next test's first frame
        // (where the application they would lay views out for is gone).
        Glide.tearDown();
        settle();
    }

    /** Waits until the app's calls in flight have answered and the main looper has run what they posted. */
    public static void settle() {
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: answers arrive on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 30_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
