package com.vellelia.completequestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vellelia.completequestions.database.DatabaseUltity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BiologyQuizActivityTest extends AppTest {
    private static final int[] RADIOS = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3};

    private BiologyQuizActivity quiz;
    /** question text to {correct option number, correct option text, image}, read from the shipped table */
    private final Map<String, String[]> answers = new HashMap<>();

    private String shown(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private String[] answerOfShownQuestion() {
        return answers.get(shown(R.id.question_content));
    }

    private void answer(int option) {
        if (answerOfShownQuestion()[2] != null) {
            assertNotNull(((ImageView) quiz.findViewById(R.id.question_with_image)).getDrawable());
        }
        if (option > 0) {
            ((RadioGroup) quiz.findViewById(R.id.radioGroup1)).check(RADIOS[option - 1]);
        }
        quiz.findViewById(R.id.next_question).performClick();
    }

    @Test
    public void skippedAndWrongAnswersReachTheResultScreen() {
        quiz = Robolectric.buildActivity(BiologyQuizActivity.class).setup().get();
        Cursor rows = DatabaseUltity.getDb(quiz).rawQuery("select question, possibleanswers, correctanswers, image from quiz", null);
        while (rows.moveToNext()) {
            int right = Integer.parseInt(rows.getString(2));
            answers.put(rows.getString(0), new String[]{rows.getString(2), rows.getString(1).split(",")[right - 1], rows.getString(3)});
        }
        rows.close();

        assertEquals("Question 1 of 20", shown(R.id.question_number));
        String first = shown(R.id.question_content);
        quiz.findViewById(R.id.previous_question).performClick();
        assertEquals("Question 1 of 20", shown(R.id.question_number));

        String[] skipped = answerOfShownQuestion();
        answer(0);
        assertEquals("Question 2 of 20", shown(R.id.question_number));
        quiz.findViewById(R.id.previous_question).performClick();
        assertEquals("Question 1 of 20", shown(R.id.question_number));
        assertEquals(first, shown(R.id.question_content));
        answer(Integer.parseInt(skipped[0]));

        String[] wrong = answerOfShownQuestion();
        answer(Integer.parseInt(wrong[0]) % 4 + 1);
        for (int n = 3; n <= 20; n++) {
            assertEquals("Question " + n + " of 20", shown(R.id.question_number));
            answer(Integer.parseInt(answerOfShownQuestion()[0]));
            if (n < 20) {
                assertNull(shadowOf(quiz).getNextStartedActivity());
            }
        }

        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        ArrayList<QuestionResult> failed = result.getParcelableArrayListExtra("FailedResult");
        assertEquals(2, failed.size());
        assertEquals(skipped[1], failed.get(0).getCorrectAnswer());
        assertEquals(wrong[1], failed.get(1).getCorrectAnswer());
    }
}
