/*
 * Checks the practical screen's marking: an incomplete submission is rejected with a toast, and a
 * full one sends the count of misses and an HTML list of them to BrainResultActivity. The expected
 * labels are taken from the on-screen hint, whose order is fixed. A new question must show one of
 * three images and clear what was typed.
 */
package com.vellelia.completequestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class PracticalBiologyActivityTest extends AppTest {
    /**
     * Answer fields for labels one to five, in order.
     */
    private static final int[] TYPED = {R.id.teaser_one_answer, R.id.teaser_two_answer, R.id.teaser_three_answer,
            R.id.teaser_four_answer, R.id.teaser_five_answer};
    /**
     * The only images a question may show.
     */
    private static final List<Integer> IMAGES = Arrays.asList(R.drawable.question1, R.drawable.question2, R.drawable.question3);

    private PracticalBiologyActivity screen;

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Fills all five fields, then clicks check; an empty string leaves a field unanswered.
     */
    private void type(String... answers) {
        for (int i = 0; i < 5; i++) {
            ((TextView) screen.findViewById(TYPED[i])).setText(answers[i]);
        }
        screen.findViewById(R.id.check_answer).performClick();
    }

    @Test
    public void marksTheFiveLabelsOfTheShownImage() {
        screen = Robolectric.buildActivity(PracticalBiologyActivity.class).setup().get();
        // getCreatedFromResId gives the drawable resource the image view was set from.
        int image = shadowOf(((ImageView) screen.findViewById(R.id.image_question)).getDrawable()).getCreatedFromResId();
        assertTrue(IMAGES.contains(image));
        // The hint lists the labels in the order four, three, five, one, two.
        String[] hint = text(R.id.answer_options).split(", ");

        // Field order one, two, four, five takes hint[3], hint[4], hint[0] and hint[2]; field
        // three is left empty, which must raise the toast and start no activity.
        type(hint[3], hint[4], "", hint[0], hint[2]);
        assertEquals("You must answer all the questions before you submit your answer", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Label one gets a leading space and upper case yet counts as right, so typed answers are
        // trimmed and compared ignoring case. Two and four are wrong; three and five are right.
        type(" " + hint[3].toUpperCase(), "wrong", hint[1], "wrong too", hint[2]);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrainResultActivity.class.getName(), result.getComponent().getClassName());
        // Score counts the wrong labels, 2 here, not the right ones.
        assertEquals(2, result.getIntExtra("Score", -1));
        // Result lists only the misses, in field order, each with the typed and expected label
        // followed by three line breaks.
        assertEquals("<strong>Your Answer:</strong> wrong<br/><strong>Correct Answer:</strong> " + hint[4] + "<br/><br/><br/>"
                + "<strong>Your Answer:</strong> wrong too<br/><strong>Correct Answer:</strong> " + hint[0] + "<br/><br/><br/>",
                result.getStringExtra("Result"));

        ((TextView) screen.findViewById(TYPED[0])).setText("typed");
        // New question must clear the text typed into field one just before.
        screen.findViewById(R.id.new_question).performClick();
        image = shadowOf(((ImageView) screen.findViewById(R.id.image_question)).getDrawable()).getCreatedFromResId();
        assertTrue(IMAGES.contains(image));
        assertEquals("", text(TYPED[0]));
    }
}
