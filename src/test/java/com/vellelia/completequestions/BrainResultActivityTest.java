/*
 * Starts BrainResultActivity with a hand-made intent and checks the percentage and the rendered
 * result text.
 */
package com.vellelia.completequestions;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BrainResultActivityTest extends AppTest {

    @Test
    public void showsTheShareOfTenAndRendersTheMisses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrainResultActivity.class)
                .putExtra("Score", 3)
                .putExtra("Result", "<strong>Your Answer:</strong> osmos<br/><strong>Correct Answer:</strong> Osmosis");
        BrainResultActivity result = Robolectric.buildActivity(BrainResultActivity.class, intent).setup().get();

        // A Score extra of 3 misses out of ten must show (10 − 3) × 10 = 70%.
        assertEquals("70%", ((TextView) result.findViewById(R.id.rounded_text)).getText().toString());
        // The Result extra is rendered as HTML: tags are dropped and <br/> becomes a newline.
        assertEquals("Your Answer: osmos\nCorrect Answer: Osmosis",
                ((TextView) result.findViewById(R.id.display_result)).getText().toString());
    }
}
