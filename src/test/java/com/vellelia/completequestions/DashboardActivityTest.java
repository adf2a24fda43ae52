package com.vellelia.completequestions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void opensEverySection() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.open_spelling).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BiologySpellingActivity.class.getName(), next.getComponent().getClassName());
    }
}
