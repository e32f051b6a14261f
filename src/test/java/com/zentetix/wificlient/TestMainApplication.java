package com.zentetix.wificlient;

import com.android.volley.RequestQueue;
import com.zentetix.net.HttpTool;

import java.lang.reflect.Field;

/**
 * The application of the tests (robolectric.properties): each test's application starts with a
 * request queue of its own, as a new process would. The queue is a static of HttpTool; a request
 * of an earlier test whose delivery was dropped with that test's main looper never finishes, and
 * Volley would hold every later request of the same URL behind it. The crash handler the
 * application installs is taken off again, so a stray exception does not end the tests' JVM.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        try {
            Field queue = HttpTool.class.getDeclaredField("mRequestQueue");
            queue.setAccessible(true);
            if (queue.get(null) != null) {
                ((RequestQueue) queue.get(null)).stop();
                queue.set(null, null);
            }
            // HttpTools kept by singletons of earlier tests take the new queue too
            new HttpTool(this, "TestMainApplication");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        super.onCreate();
        // the app's CrashHandler ends the process after a crash: in the tests' JVM a background
        // thread's exception is reported as before (CrashHandlerTest runs the handler's own part)
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }
}
