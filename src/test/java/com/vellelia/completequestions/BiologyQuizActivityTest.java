/*
 * Drives BiologyQuizActivity through whole quizzes by checking radios and clicking next and
 * previous, comparing what is shown with the quiz table read directly from the database. startQuiz
 * must run first: it builds the activity and fills answers, and the helpers find the shown
 * question by its text in that map. The first test covers navigation, a changed answer, a skip and
 * the intent to QuizResultActivity. The second shrinks the table to test images and an empty quiz.
 */
package com.vellelia.completequestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vellelia.completequestions.database.DatabaseUltity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BiologyQuizActivityTest extends AppTest {
    /**
     * Option n, counted from 1, checks RADIOS[n - 1].
     */
    private static final int[] RADIOS = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3};

    private BiologyQuizActivity quiz;
    /** question text to {correct option number, possible answers, image}, read from the shipped table */
    private final Map<String, String[]> answers = new HashMap<>();

    /**
     * Reads every row, not only the 20 the quiz shows, so any displayed question can be looked up
     * by its text; two rows with the same text would overwrite each other in the map.
     */
    private void startQuiz() {
        quiz = Robolectric.buildActivity(BiologyQuizActivity.class).setup().get();
        Cursor rows = DatabaseUltity.getDb(quiz).rawQuery("select question, correctanswers, possibleanswers, image from quiz", null);
        while (rows.moveToNext()) {
            answers.put(rows.getString(0), new String[]{rows.getString(1), rows.getString(2), rows.getString(3)});
        }
        rows.close();
    }

    private String shown(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private String[] answerOfShownQuestion() {
        return answers.get(shown(R.id.question_content));
    }

    /**
     * possibleanswers is split on commas and option is 1-based, so "A,B,C,D" with option 3 gives
     * "C"; correctanswers, at index 0, holds that option number.
     */
    private String option(String[] question, int option) {
        return question[1].split(",")[option - 1];
    }

    private void checkShownImage() {
        Drawable image = ((ImageView) quiz.findViewById(R.id.question_with_image)).getDrawable();
        // A question with an image must show a drawable and one without must show none, which
        // catches an image left over from an earlier question.
        assertEquals(answerOfShownQuestion()[2] != null, image != null);
    }

    /**
     * Option 0 means skip: next is clicked with no radio checked.
     */
    private void answer(int option) {
        checkShownImage();
        if (option > 0) {
            ((RadioGroup) quiz.findViewById(R.id.radioGroup1)).check(RADIOS[option - 1]);
        }
        quiz.findViewById(R.id.next_question).performClick();
    }

    @Test
    public void skippedAndWrongAnswersReachTheResultScreen() {
        startQuiz();
        assertEquals("Question 1 of 20", shown(R.id.question_number));
        String first = shown(R.id.question_content);
        // Previous on the first question must leave the counter at 1.
        quiz.findViewById(R.id.previous_question).performClick();
        assertEquals("Question 1 of 20", shown(R.id.question_number));

        String[] changed = answerOfShownQuestion();
        // Skips question 1, then goes back to it; the same question must reappear so its answer
        // can be changed.
        answer(0);
        assertEquals("Question 2 of 20", shown(R.id.question_number));
        quiz.findViewById(R.id.previous_question).performClick();
        assertEquals("Question 1 of 20", shown(R.id.question_number));
        assertEquals(first, shown(R.id.question_content));
        // Rotating the correct option always gives another valid one: correct 4 gives 4 % 4 + 1 =
        // 1, and correct 2 gives 3.
        int wrongOption = Integer.parseInt(changed[0]) % 4 + 1;
        answer(wrongOption);

        // Question 2 is skipped, and questions 3 to 20 are answered correctly in the loop.
        String[] skipped = answerOfShownQuestion();
        answer(0);
        for (int n = 3; n <= 20; n++) {
            assertEquals("Question " + n + " of 20", shown(R.id.question_number));
            answer(Integer.parseInt(answerOfShownQuestion()[0]));
            // No activity may start before the 20th answer.
            if (n < 20) {
                assertNull(shadowOf(quiz).getNextStartedActivity());
            }
        }

        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        ArrayList<QuestionResult> failed = result.getParcelableArrayListExtra("FailedResult");
        // Only two questions fail: question 1, whose earlier skip was replaced by the wrong
        // answer, and the skipped question 2, listed in question order.
        assertEquals(2, failed.size());
        assertEquals(option(changed, wrongOption), failed.get(0).getInputAnswer());
        assertEquals(option(changed, Integer.parseInt(changed[0])), failed.get(0).getCorrectAnswer());
        // A skip is recorded with this fixed text as the given answer.
        assertEquals("You skip this question", failed.get(1).getInputAnswer());
        assertEquals(option(skipped, Integer.parseInt(skipped[0])), failed.get(1).getCorrectAnswer());
    }

    @Test
    public void shortQuizTablesShowNoStaleImageAndNoQuestionsWhenEmpty() {
        // Leaves the id 1 row and the rows that have an image, which in the shipped table makes
        // two questions, as the next check expects.
        DatabaseUltity.getDb(RuntimeEnvironment.getApplication()).execSQL("delete from quiz where image is null and id > 1");
        startQuiz();
        assertEquals("Question 1 of 2", shown(R.id.question_number));
        answer(0);
        // Checking after moving forward and then back catches an image kept over from the other
        // question.
        checkShownImage();
        quiz.findViewById(R.id.previous_question).performClick();
        checkShownImage();

        // With an empty table, a newly built quiz must hide next, previous and the radios instead
        // of showing a question.
        DatabaseUltity.getDb(quiz).execSQL("delete from quiz");
        quiz = Robolectric.buildActivity(BiologyQuizActivity.class).setup().get();
        assertEquals(View.GONE, quiz.findViewById(R.id.next_question).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.previous_question).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.radio0).getVisibility());
    }
}
