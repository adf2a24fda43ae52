/*
 * Reads the failed-question list from the "FailedResult" extra. It derives a percentage from the
 * list's size, renders the failures as HTML and passes the same percentage on when the submit
 * button is pressed. Every question not in the list counts as right.
 */
package com.vellelia.completequestions;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the quiz score and the given and correct answers of the failed questions, and offers to
 * submit the score online.
 */
public class QuizResultActivity extends ActionBarActivity {
    /**
     * The number of questions a quiz draws (the LIMIT of getAllQuizUnderSubjectId).
     */
    private static final int QUIZ_QUESTIONS = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);

        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

        ArrayList<QuestionResult> failed = getIntent().getParcelableArrayListExtra("FailedResult");
        // Integer arithmetic on 20 questions: 3 failures give (20 − 3) × 100 / 20 = 85, and none
        // give 100. The extra must be present, since failed.size() is called on it directly.
        final int totalScore = (QUIZ_QUESTIONS - failed.size()) * 100 / QUIZ_QUESTIONS;

        TextView quizScore = (TextView) findViewById(R.id.quiz_score);
        quizScore.setText(totalScore + "%");

        // Builds one HTML string; each failure adds a bold question label, the given answer and
        // the correct answer, with a blank line after it.
        String resultString = "";
        for (QuestionResult result : failed) {
            resultString += "<strong>Question " + result.getQuestionId() + "</strong><br/><strong>Your Answer:</strong> " + result.getInputAnswer() + "<br/><strong>Correct Answer:</strong> " + result.getCorrectAnswer() + "<br/><br/>";
        }
        TextView failedQuestions = (TextView) findViewById(R.id.failed_questions);
        // fromHtml turns the tags into styled text; an empty failure list leaves the view empty.
        failedQuestions.setText(Html.fromHtml(resultString));

        Button submitScore = (Button) findViewById(R.id.submit_score);
        submitScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(QuizResultActivity.this, SubmitResultOnlineActivity.class);
                // The percentage is computed once above and handed on as TOTALSCORE; it is final
                // so the listener can capture it.
                intent.putExtra("TOTALSCORE", totalScore);
                startActivity(intent);
            }
        });
    }
}
