/*
 * Runs a four-option quiz one question at a time from the list TutorialBackend returns, recording
 * each wrong or skipped answer as a QuestionResult and sending those misses to QuizResultActivity
 * once the last question is passed. questioncounts is the zero-based index into quizList and
 * quizcount the one-based number shown on screen; the Next and Previous handlers move both
 * together and then call showQuestions to redraw. initializedComponents must run before
 * showQuestions or hideComponents, because it binds the views they write to. Each question's
 * options arrive as one comma-separated string, and its correct answer is a one-based option
 * number stored as text.
 */
package com.vellelia.completequestions;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.vellelia.completequestions.database.TutorialBackend;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class BiologyQuizActivity extends ActionBarActivity {

    private TextView mainQuestion;
    private TextView questionNumbering;
    private ImageView imageQuestion;
    private RadioButton firstRadioButton;
    private RadioButton secondRadioButton;
    private RadioButton thirdRadioButton;
    private RadioButton fourthRadioButton;
    private Button sumbitButton;
    private Button previousButton;
    private RadioGroup radioGroup;
    /**
     * Filled once in onCreate; a null result from the backend is treated as zero questions.
     */
    private ArrayList<QuizQuestionObject> quizList;
    private QuizQuestionObject quizObjectWrapper;
    /**
     * One-based number shown as "Question n of m"; stays one ahead of questioncounts.
     */
    private int quizcount;
    /**
     * Zero-based index of the current question in quizList; when it reaches quizTotalCount the
     * results screen is opened.
     */
    private int questioncounts;
    private int quizTotalCount;
    /**
     * One entry per miss or skip, in question order; passed as a parcelable list extra under
     * "FailedResult".
     */
    private ArrayList<QuestionResult> failedQuestions;
    private SparseArray<UserAnswerClass> allScores;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window features are requested before super.onCreate and setContentView because
        // Android rejects requestFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biology_quiz);


        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        quizcount = 1;
        questioncounts = 0;
        allScores = new SparseArray<UserAnswerClass>();
        failedQuestions = new ArrayList<QuestionResult>();
        failedQuestions.clear();
        TutorialBackend.getInstance().init(this);
        quizList = TutorialBackend.getInstance().getAllQuizUnderSubjectId();
        // A null list counts as empty, so the quiz views are hidden below instead of being filled.
        quizTotalCount = quizList != null ? quizList.size() : 0;
        if (quizTotalCount > 0) {

            // Lets set the initial object of the quiz
            quizObjectWrapper = quizList.get(questioncounts);
            // Views are bound before showQuestions because it writes straight into them.
            initializedComponents();
            showQuestions();
        }
        // The buttons are looked up here rather than in initializedComponents, and hideComponents
        // below needs them, so this lookup must stay ahead of that call.
        sumbitButton = (Button) findViewById(R.id.next_question);
        previousButton = (Button) findViewById(R.id.previous_question);
        // With no questions there is nothing to show or answer, so the question views and both
        // buttons are hidden.
        if (quizTotalCount == 0) {
            initializedComponents();
            hideComponents();
        }
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both counters step back together, then clamp at the first question. Example: on
                // question 1, questioncounts goes 0 to -1 to 0 and quizcount 1 to 0 to 1, so
                // question 1 is simply shown again.
                questioncounts--;
                quizcount--;
                if (quizcount < 1) {
                    quizcount = 1;
                }

                if (questioncounts < 0) {
                    questioncounts = 0;
                }

                if (allScores == null) {
                    allScores.remove(questioncounts);
                }

                // The question shown again is answered again, so its earlier miss is dropped.
                // Misses are added in question order, so it can only be the last one.
                int lastFailed = failedQuestions.size() - 1;
                if (lastFailed >= 0 && failedQuestions.get(lastFailed).getQuestionId() == quizList.get(questioncounts).getCourseid()) {
                    failedQuestions.remove(lastFailed);
                }

                // Redraws the question at the new index, which also clears the radio selection.
                previousQuizQuestion();

            }
        });

        sumbitButton.setOnClickListener(new View.OnClickListener() {
            // Overwritten on every click; 0 when no option is checked.
            int answerchoosen = 0;

            @Override
            public void onClick(View view) {

                // getSelectedAnswer turns the checked id into option 1 to 4, or 0 when nothing is
                // checked.
                int radioSelected = radioGroup.getCheckedRadioButtonId();
                answerchoosen = getSelectedAnswer(radioSelected);
                String correctAnswer = quizObjectWrapper.getCorrectanswer();
                // The stored answer is a one-based option number, so "3" becomes 3 and its text is
                // options[2]; text that is not a number makes parseInt throw.
                int realAnswer = Integer.parseInt(correctAnswer);
                // With nothing checked the question is recorded as skipped, together with the
                // correct option's text, and the quiz moves on.
                if (radioGroup.getCheckedRadioButtonId() == -1) {

                    String [] givenAnswerOptions  = convertStringToArray(quizObjectWrapper.getPossibleanswers());
                    int currentQuestionId = quizObjectWrapper.getCourseid();
                    addNewAnswer(currentQuestionId, R.drawable.question, "You skip this question", givenAnswerOptions[realAnswer - 1]);
                    displayMoreQuestions();

                } else if (questioncounts > quizTotalCount) {

                    Intent intent = new Intent(BiologyQuizActivity.this, QuizResultActivity.class);
                    intent.putParcelableArrayListExtra("FailedResult", failedQuestions);
                    startActivity(intent);

                } else if (questioncounts <= quizTotalCount) {


                    // A correct pick adds nothing. Example: choosing option 2 when the answer is
                    // "4" records options[1] as the user's answer and options[3] as the correct
                    // one.
                    if (answerchoosen != realAnswer) {
                        String [] givenAnswerOptions  = convertStringToArray(quizObjectWrapper.getPossibleanswers());
                        int currentQuestionId = quizObjectWrapper.getCourseid();
                        addNewAnswer(currentQuestionId, R.drawable.question, givenAnswerOptions[answerchoosen - 1], givenAnswerOptions[realAnswer - 1]);
                    }
                    displayMoreQuestions();
                }
            }
        });
    }
    /**
     * Splits at every comma; showQuestions reads parts 0 to 3, so the string must yield at least
     * four parts.
     */
    public String [] convertStringToArray(String mstring){
        return mstring.split(",");
    }

    /**
     * Maps radio0 to radio3 onto options 1 to 4; any other id, including -1 for no selection,
     * gives 0.
     */
    private int getSelectedAnswer(int radioSelected) {

        int answerSelected = 0;

        if (radioSelected == R.id.radio0) {
            answerSelected = 1;
        }

        if (radioSelected == R.id.radio1) {
            answerSelected = 2;
        }


        if (radioSelected == R.id.radio2) {
            answerSelected = 3;
        }


        if (radioSelected == R.id.radio3) {
            answerSelected = 4;
        }
        return answerSelected;
    }

    private void displayMoreQuestions() {
        quizcount++;
        questioncounts++;
        System.out.println("Value of the quiz number " + quizcount);

        // With 10 questions, answering index 9 raises the index to 10 and opens the results. This
        // activity is not finished, so it remains on the back stack.
        if (questioncounts >= quizTotalCount) {

            Intent intent = new Intent(BiologyQuizActivity.this, QuizResultActivity.class);
            intent.putParcelableArrayListExtra("FailedResult", failedQuestions);
            startActivity(intent);
        } else {
            // Otherwise the next question becomes current and is drawn.
            quizObjectWrapper = quizList.get(questioncounts);
            showQuestions();
        }
    }

    /**
     * Both callers pass R.drawable.question as the image.
     */
    private void addNewAnswer(int questionId, int imageId, String yourAnswer, String correctAnswer) {
        QuestionResult qResult = new QuestionResult(questionId, imageId, yourAnswer, correctAnswer);
        failedQuestions.add(qResult);
    }

    /**
     * Needs the views bound by initializedComponents. When a question has no image, the ImageView
     * is cleared.
     */
    private void showQuestions() {
        // quizcount is one-based, so the first question reads "Question 1 of N".
        questionNumbering.setText("Question " + quizcount + " of " + quizTotalCount);
        // Question text is rendered as HTML, so tags in the stored text are applied rather than
        // shown.
        mainQuestion.setText(Html.fromHtml(quizObjectWrapper.getQuestion()));
        System.out.println("Show image link " + quizObjectWrapper.getImage());
        String imageName = quizObjectWrapper.getImage();
        if (imageName != null) {
            loadImageQuestion(imageName);
        } else {
            imageQuestion.setImageDrawable(null);
        }
        // Only the first four parts are used; fewer than four makes the indexing below throw.
        String [] answerOptions  = convertStringToArray(quizObjectWrapper.getPossibleanswers());
        // Clears the previous answer's selection; otherwise the next click would score that old
        // choice against the new question.
        radioGroup.clearCheck();
        firstRadioButton.setText(Html.fromHtml(answerOptions[0]));
        secondRadioButton.setText(Html.fromHtml(answerOptions[1]));
        thirdRadioButton.setText(Html.fromHtml(answerOptions[2]));
        fourthRadioButton.setText(Html.fromHtml(answerOptions[3]));
    }


    private void previousQuizQuestion() {

        // The Previous handler has already clamped questioncounts to zero or more, so this index
        // is never negative.
        quizObjectWrapper = quizList.get(questioncounts);
        showQuestions();

    }

    protected void makeButtonVisible() {
        questionNumbering.setVisibility(View.VISIBLE);
        imageQuestion.setVisibility(View.VISIBLE);
        firstRadioButton.setVisibility(View.VISIBLE);
        secondRadioButton.setVisibility(View.VISIBLE);
        thirdRadioButton.setVisibility(View.VISIBLE);
        fourthRadioButton.setVisibility(View.VISIBLE);
        sumbitButton.setVisibility(View.VISIBLE);
        previousButton.setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the views from the layout. The question text view is left as it is.
     */
    protected void hideComponents() {
        imageQuestion.setVisibility(View.GONE);
        questionNumbering.setVisibility(View.GONE);
        firstRadioButton.setVisibility(View.GONE);
        secondRadioButton.setVisibility(View.GONE);
        thirdRadioButton.setVisibility(View.GONE);
        fourthRadioButton.setVisibility(View.GONE);
        sumbitButton.setVisibility(View.GONE);
        previousButton.setVisibility(View.GONE);
    }

    private void initializedComponents() {
        // The font is loaded from the app's assets on every call and applied bold to the
        // numbering.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato.ttf");
        questionNumbering = (TextView) findViewById(R.id.question_number);
        mainQuestion = (TextView) findViewById(R.id.question_content);
        questionNumbering.setTypeface(custom_font, Typeface.BOLD);
        mainQuestion.setTypeface(custom_font);
        imageQuestion = (ImageView) findViewById(R.id.question_with_image);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        firstRadioButton = (RadioButton) findViewById(R.id.radio0);
        secondRadioButton = (RadioButton) findViewById(R.id.radio1);
        thirdRadioButton = (RadioButton) findViewById(R.id.radio2);
        fourthRadioButton = (RadioButton) findViewById(R.id.radio3);
    }

    /**
     * imageName is a path inside the app's assets. On IOException nothing is set, so the ImageView
     * keeps the drawable it already had.
     */
    private void loadImageQuestion(String imageName) {

        try {

            InputStream stream = getAssets().open(imageName);
            Drawable d = Drawable.createFromStream(stream, null);
            stream.close();
            imageQuestion.setImageDrawable(d);
        } catch (IOException ex) {


        }


    }

    @Override
    protected void onDestroy() {
        // Destroying the ad view when the activity ends releases what the ad SDK holds for it.
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_biology_quiz, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();


        // The settings item is consumed with no action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
