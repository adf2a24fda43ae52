/*
 * Base class for the app's Robolectric tests. It resets Parse after each test and offers await,
 * which polls for results that other threads hand back to the main looper.
 */
package com.vellelia.completequestions;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.parse.ParseReset;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/**
 * Runs a test under Robolectric, where each test gets a new CompleteQuestionsApplication that
 * initializes Parse again.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Runs after every test, so the next test's new application can initialize Parse again.
     */
    @After
    public void resetParse() {
        ParseReset.destroy();
    }

    /**
     * Runs the main looper until found gives a value, for work that other threads hand back.
     */
    protected static <T> T await(Callable<T> found) throws Exception {
        // Tries up to 200 times with 50 ms sleeps, about 10 seconds in all, and idles the main
        // looper before each check so posted results are delivered first. A null from found means
        // "not yet", so found cannot report null as a real result.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = found.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        // fail throws an AssertionError, so the return after it is never reached.
        fail("timed out");
        return null;
    }
}
