package com.vellelia.completequestions;

import com.parse.ParseReset;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test under Robolectric, where each test gets a new CompleteQuestionsApplication that
 * initializes Parse again.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void resetParse() {
        ParseReset.destroy();
    }
}
