/*
 * Base class for the Robolectric tests: it starts activities through the full lifecycle, serves
 * canned JSON from a local HTTP server, and moves the paused main looper forward while real
 * background threads answer. catchCrashes() runs before each test and stopServer() after it, and
 * every uncaught background exception in between is collected, so a test fails on such a crash
 * even when its own assertions pass. The waiting helpers pair a real-time sleep with idle(): the
 * sleep lets network threads work, and idle() runs what they posted to the main thread.
 */
package com.lanvaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.app.UI.Main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/** What the tests share: starting screens as the phone does, the mock-api server, waiting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private HttpServer server;
    /**
     * Written from whichever thread crashes while the test thread reads it, hence a thread-safe
     * list.
     */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    /** What is thrown on a background thread, such as an OkHttp callback's, crashes the app. */
    @Before
    public void catchCrashes() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    /** Answers GET path with json on 127.0.0.1:80, where stubs/hosts points mock-api.com. */
    protected void serve(String path, String json) throws IOException {
        // A latch of count 0 is already open, so the answer goes out at once.
        serve(path, 200, json, new CountDownLatch(0));
    }

    /** As above, with this status, once gate is open. */
    protected void serve(String path, int status, String json, CountDownLatch gate) throws IOException {
        // One server per test, created by the first serve() call; each path can be registered only
        // once, since createContext rejects a path already in use.
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            server.start();
        }
        server.createContext(path, exchange -> {
            try {
                // The handler blocks here until the test counts the gate down, holding the answer
                // back.
                gate.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // The length is counted in UTF-8 bytes, not characters, because the bodies hold
            // Chinese text.
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
        // Checked only after the server has stopped, so a failing crash check does not leave the
        // port bound.
        assertEquals("crashes on background threads", List.of(), crashes);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, as a launch on a
        // phone would.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Shows the launcher's page of tab i, returning its fragment. */
    protected static <T extends Fragment> T page(MainActivity main, int i, Class<T> cls) {
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(i).select();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    protected static void idle() {
        // Advances the main looper's clock by 100 ms, running every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds, after which it returns without failing;
        // callers assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Touches the middle of view through its window, as a finger does. */
    protected static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle point: a 200 by 60 view at (40, 100) is touched at (140, 130).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        idle();
    }

    protected static void clickRow(RecyclerView list, int position) {
        // The row must already be laid out, or the holder is null; callers idle first.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    protected static Intent started(Activity activity) {
        // Each call takes the next started intent off the queue, so consecutive calls see
        // consecutive starts.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return intent;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first shown TextView under root whose text is exactly s. */
    protected static TextView findText(View root, String s) {
        // Searches depth-first in child order; isShown() also requires every ancestor to be
        // visible.
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), s);
                if (found != null) return found;
            }
        }
        return null;
    }
}
