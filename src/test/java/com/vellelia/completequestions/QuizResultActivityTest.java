/*
 * Starts QuizResultActivity with three hand-made failures and checks the percentage, the rendered
 * failure list and the score passed to the online submission.
 */
package com.vellelia.completequestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

public class QuizResultActivityTest extends AppTest {

    @Test
    public void showsThePercentageAndHandsItToTheOnlineSubmission() {
        ArrayList<QuestionResult> failed = new ArrayList<>();
        // Skipped and wrongly answered questions use the same type, and a skip carries the fixed
        // text as its given answer.
        failed.add(new QuestionResult(4, R.drawable.question, "You skip this question", "Mitochondrion"));
        failed.add(new QuestionResult(9, R.drawable.question, "Liver", "Pancreas"));
        failed.add(new QuestionResult(13, R.drawable.question, "You skip this question", "Nephron"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizResultActivity.class)
                .putParcelableArrayListExtra("FailedResult", failed);
        QuizResultActivity result = Robolectric.buildActivity(QuizResultActivity.class, intent).setup().get();

        // Three failures out of 20 give (20 − 3) × 100 / 20 = 85.
        assertEquals("85%", ((TextView) result.findViewById(R.id.quiz_score)).getText().toString());
        String shownFailures = ((TextView) result.findViewById(R.id.failed_questions)).getText().toString();
        // The checks read the rendered text, so the HTML tags are already gone.
        assertTrue(shownFailures, shownFailures.contains("Correct Answer: Mitochondrion"));
        assertTrue(shownFailures, shownFailures.contains("Correct Answer: Nephron"));
        assertTrue(shownFailures, shownFailures.contains("Your Answer: Liver"));

        result.findViewById(R.id.submit_score).performClick();
        Intent submit = shadowOf(result).getNextStartedActivity();
        assertEquals(SubmitResultOnlineActivity.class.getName(), submit.getComponent().getClassName());
        // The same integer reaches the submission screen as TOTALSCORE.
        assertEquals(85, submit.getIntExtra("TOTALSCORE", -1));
    }
}
