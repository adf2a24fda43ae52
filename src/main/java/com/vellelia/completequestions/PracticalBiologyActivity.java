/*
 * Runs a one-question biology quiz. A randomly picked picture question is shown with its five
 * answers listed, and the user types one answer into each of five fields. The new-question button
 * replaces the picked question. The check button grades the five inputs against that question's
 * answers and sends the wrong ones to BrainResultActivity as an HTML string, together with their
 * count. Both buttons read displayObject, which onCreate sets before it attaches either handler.
 */
package com.vellelia.completequestions;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class PracticalBiologyActivity extends ActionBarActivity {
    private TextView one, two, three, four, five, answerOptions;
    private ImageView imageQuestion;
    private EditText answerOne, answerTwo, answerThree, answerFour, answerFive;
    private AdView mAdView;
    /**
     * Only index 0 is ever read. returnRandomQuestions appends to this list, so it must be empty
     * before each pick for index 0 to be the new question.
     */
    private List<ObjectWrapper> newList = new ArrayList<ObjectWrapper>();
    private String listString = "";
    /**
     * Rebuilt on each check press before any allResult call, because allResult adds every mismatch
     * here.
     */
    private List<FailedObject> failed;
    /**
     * Counts matches in the latest check and is reset at the start of each press. It is not sent
     * to the result screen.
     */
    private int score = 0;
    /**
     * The question currently on screen. Both click handlers grade and display from it.
     */
    private ObjectWrapper displayObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practical_biology);
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));
        /**********Inialize Ads***********/
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        /*******************End***********/
        returnRandomQuestions();
        // newList starts empty on create, so index 0 is the question returnRandomQuestions just
        // added.
        displayObject = newList.get(0);
        // Answers are joined with ", " in the order four, three, five, one, two. The listed order
        // therefore differs from the field order, so copying the list in sequence does not fill
        // the fields correctly.
        String allOptions = displayObject.getAnswerFour() + ", " + displayObject.getAnswerThree() + ", " + displayObject.getAnswerFive() + ", " + displayObject.getAnswerOne() + ", " + displayObject.getAnswerTwo();
        one = (TextView) findViewById(R.id.teaser_one);
        two = (TextView) findViewById(R.id.teaser_two);
        three = (TextView) findViewById(R.id.teaser_three);
        four = (TextView) findViewById(R.id.teaser_four);
        five = (TextView) findViewById(R.id.teaser_five);
        answerOptions = (TextView) findViewById(R.id.answer_options);
        answerOptions.setText(allOptions);
        imageQuestion = (ImageView) findViewById(R.id.image_question);
        imageQuestion.setImageResource(displayObject.getQuestionResourceId());

        answerOne = (EditText) findViewById(R.id.teaser_one_answer);
        answerTwo = (EditText) findViewById(R.id.teaser_two_answer);
        answerThree = (EditText) findViewById(R.id.teaser_three_answer);
        answerFour = (EditText) findViewById(R.id.teaser_four_answer);
        answerFive = (EditText) findViewById(R.id.teaser_five_answer);


        Button checkAnswer = (Button) findViewById(R.id.check_answer);
        Button nextQuestionButton = (Button) findViewById(R.id.new_question);

        nextQuestionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear first: returnRandomQuestions appends, and the next line reads index 0.
                // Without the clear, the old question would stay on screen.
                newList.clear();
                // Picks again from all three questions, so the same question can come back, with
                // one chance in three.
                returnRandomQuestions();
                displayObject = newList.get(0);
                String allOptions = displayObject.getAnswerFour() + ", " + displayObject.getAnswerThree() + ", " + displayObject.getAnswerFive() + ", " + displayObject.getAnswerOne() + ", " + displayObject.getAnswerTwo();
                answerOptions.setText(allOptions);
                imageQuestion.setImageResource(displayObject.getQuestionResourceId());
                answerOne.setText("");
                answerTwo.setText("");
                answerThree.setText("");
                answerFour.setText("");
                answerFive.setText("");

            }
        });

        checkAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset on every press so a second check does not add to the previous count.
                score = 0;
                failed = new ArrayList<FailedObject>();
                String aOne = answerOne.getText().toString();
                String aTwo = answerTwo.getText().toString();
                String aThree = answerThree.getText().toString();
                String aFour = answerFour.getText().toString();
                String aFive = answerFive.getText().toString();

                // Any empty field stops grading. A whitespace-only field passes this test, but
                // allResult trims it to an empty string, so it is graded as wrong.
                if (aOne.equals("") || aTwo.equals("") || aThree.equals("") || aFour.equals("") || aFive.equals("")) {
                    Toast.makeText(PracticalBiologyActivity.this, "You must answer all the questions before you submit your answer", Toast.LENGTH_LONG).show();
                } else {
                    // Each input is graded against the answer with the same index, and mismatches
                    // are collected in failed.
                    allResult(aOne, displayObject.getAnswerOne());
                    allResult(aTwo, displayObject.getAnswerTwo());
                    allResult(aThree, displayObject.getAnswerThree());
                    allResult(aFour, displayObject.getAnswerFour());
                    allResult(aFive, displayObject.getAnswerFive());

                    answerOne.setText("");
                    answerTwo.setText("");
                    answerThree.setText("");
                    answerFour.setText("");
                    answerFive.setText("");


                    Intent resultIntent = new Intent(PracticalBiologyActivity.this, BrainResultActivity.class);
                    String mResults = getResultInString(failed);
                    // The "Score" extra is the number of wrong answers, from 0 to 5. For example,
                    // 3 right and 2 wrong sends 2.
                    int mScore = numberOfQuestionsFailed(failed);
                    resultIntent.putExtra("Score", mScore);
                    resultIntent.putExtra("Result", mResults);
                    startActivity(resultIntent);
                }

            }
        });
    }


    /**
     * Compares after upper-casing and trimming both sides, so " ovary" matches "Ovary". A match
     * adds 1 to score, and any other input adds a FailedObject of the raw input and the correct
     * answer. failed must already exist.
     */
    private void allResult(String answerInput, String correctResult) {
        if (answerInput.toUpperCase().trim().equals(correctResult.toUpperCase().trim())) {
            score = score + 1;
        } else {
            failed.add(new FailedObject(answerInput, correctResult));
        }
    }

    /**
     * Shuffles a freshly built list with a Random seeded from System.nanoTime and appends its
     * first element to newList. Because the list is rebuilt on every call, each pick is
     * independent of earlier ones.
     */
    private void returnRandomQuestions() {
        List<ObjectWrapper> wordList = getAllQuestions();
        long seed = System.nanoTime();
        Collections.shuffle(wordList, new Random(seed));
        newList.add(wordList.get(0));
    }

    /**
     * Builds three questions, each a picture resource followed by five answers. The argument order
     * decides which input field each answer grades.
     */
    private List<ObjectWrapper> getAllQuestions() {
        List<ObjectWrapper> mList = new ArrayList<ObjectWrapper>();
        mList.add(new ObjectWrapper(R.drawable.question1, "Stigma", "Style", "Ovary", "Nucleus", "Egg"));
        mList.add(new ObjectWrapper(R.drawable.question2, "Enamel", "Dentine", "Gum", "Cement", "Jaw Bone"));
        mList.add(new ObjectWrapper(R.drawable.question3, "Cell Membrane", "Nucleus", "Cytoplasm", "Lysosome", "Ribosome"));
        return mList;
    }

    /**
     * Builds HTML with one block per wrong answer and returns "" when the list is empty. For
     * example, input "Egg" against "Ovary" gives "<strong>Your Answer:</strong>
     * Egg<br/><strong>Correct Answer:</strong> Ovary<br/><br/><br/>".
     */
    private String getResultInString(List<FailedObject> mResults) {
        String resultString = "";
        for (FailedObject mWrapper : mResults) {
            resultString += "<strong>Your Answer:</strong> " + mWrapper.getInputAnswer() + "<br/><strong>Correct Answer:</strong> " + mWrapper.getCorrectAnswer() + "<br/><br/><br/>";
        }
        return resultString;
    }

    private int numberOfQuestionsFailed(List<FailedObject> mResults) {
        return mResults.size();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_practical_biology, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without any further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }



}
