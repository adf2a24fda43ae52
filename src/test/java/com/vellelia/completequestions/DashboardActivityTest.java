/*
 * Checks that the manifest's only launcher activity is the dashboard, then clicks each section
 * button and checks which activity it starts.
 */
package com.vellelia.completequestions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class DashboardActivityTest extends AppTest {

    @Test
    public void theLauncherOpensEverySection() throws Exception {
        // Resolves the launcher intent within this package and requires exactly one match, so the
        // test uses whatever activity the manifest really starts with.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        // The resolved class name is loaded and built like any activity, so a wrong launcher fails
        // the class check below.
        Class<? extends Activity> start = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity dashboard = Robolectric.buildActivity(start).setup().get();
        assertEquals(DashboardActivity.class, dashboard.getClass());

        // Parallel arrays: button i must start screens[i]. getNextStartedActivity consumes each
        // intent, so each click is checked on its own.
        int[] buttons = {R.id.theory_flash_screen, R.id.top_scores, R.id.practical_biology, R.id.open_spelling, R.id.open_unscramble,
                R.id.open_dictionary, R.id.open_theory};
        Class<?>[] screens = {BiologyQuizActivity.class, QuizTopScorersActivity.class, PracticalBiologyActivity.class,
                BiologySpellingActivity.class, BiologyUnscrambleActivity.class, DictionaryActivity.class, TheoryActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            dashboard.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
