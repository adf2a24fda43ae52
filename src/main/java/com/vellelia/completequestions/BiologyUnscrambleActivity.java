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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * This class extends the ActionBarActivity class
 */
public class BiologyUnscrambleActivity extends ActionBarActivity {

    /**
     * The ten answer fields pair with newList entries 0 to 9 by position. answerOne is checked
     * against entry 0, answerTwo against entry 1, and so on.
     */
    private EditText answerOne;
    private EditText answerTwo;
    private EditText answerThree;
    private EditText answerFour;
    private EditText answerFive;
    private EditText answerSix;
    private EditText answerSeven;
    private EditText answerEight;
    private EditText answerNine;
    private EditText answerTen;

    private TextView one;
    private TextView two;
    private TextView three;
    private TextView four;
    private TextView five;
    private TextView six;
    private TextView seven;
    private TextView eight;
    private TextView nine;
    private TextView ten;

    private TextView answerOptions;

    /**
     * Holds the words of the current round. returnRandomQuestions appends to it, so it must be
     * cleared before each new round.
     */
    private List<AnswerWrapper> newList = new ArrayList<>();
    private String listString = "";
    private int score = 0;
    /**
     * Holds the misses of the latest submission only. It is replaced on every check and read after
     * all ten checkResult calls.
     */
    private List<AnswerWrapper> failed;

    /*
     * For using Admob
     */
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biology_unscramble);


        /*
         * Associating the action bar to the toolbar
         */
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);

        /*
         * Setting a logo on the bar
         */
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

        /*
         * For using Admob
         */
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        one = (TextView) findViewById(R.id.teaser_one);
        two = (TextView) findViewById(R.id.teaser_two);
        three = (TextView) findViewById(R.id.teaser_three);
        four = (TextView) findViewById(R.id.teaser_four);
        five = (TextView) findViewById(R.id.teaser_five);
        six = (TextView) findViewById(R.id.teaser_six);
        seven = (TextView) findViewById(R.id.teaser_seven);
        eight = (TextView) findViewById(R.id.teaser_eight);
        nine = (TextView) findViewById(R.id.teaser_nine);
        ten = (TextView) findViewById(R.id.teaser_ten);

        /*
         * Assign the values in arraylist randomly to the class
         * field newList
         */
        returnRandomQuestions();


        // Each label shows getYourAnswer of entries 0 to 9 in upper case. newList must hold at
        // least ten entries, or get throws IndexOutOfBoundsException.
        one.setText(newList.get(0).getYourAnswer().toUpperCase());
        two.setText(newList.get(1).getYourAnswer().toUpperCase());
        three.setText(newList.get(2).getYourAnswer().toUpperCase());
        four.setText(newList.get(3).getYourAnswer().toUpperCase());
        five.setText(newList.get(4).getYourAnswer().toUpperCase());
        six.setText(newList.get(5).getYourAnswer().toUpperCase());
        seven.setText(newList.get(6).getYourAnswer().toUpperCase());
        eight.setText(newList.get(7).getYourAnswer().toUpperCase());
        nine.setText(newList.get(8).getYourAnswer().toUpperCase());
        ten.setText(newList.get(9).getYourAnswer().toUpperCase());


        /*
         * Text field for answers
         */
        answerOne = (EditText) findViewById(R.id.teaser_one_answer);
        answerTwo = (EditText) findViewById(R.id.teaser_two_answer);
        answerThree = (EditText) findViewById(R.id.teaser_three_answer);
        answerFour = (EditText) findViewById(R.id.teaser_four_answer);
        answerFive = (EditText) findViewById(R.id.teaser_five_answer);
        answerSix = (EditText) findViewById(R.id.teaser_six_answer);
        answerSeven = (EditText) findViewById(R.id.teaser_seven_answer);
        answerEight = (EditText) findViewById(R.id.teaser_eight_answer);
        answerNine = (EditText) findViewById(R.id.teaser_nine_answer);
        answerTen = (EditText) findViewById(R.id.teaser_ten_answer);

        /*
         * Button for submitting answers
         */
        Button checkAnswer = (Button) findViewById(R.id.check_answer);

        /*
         * Button to reset
         */
        Button resetButton = (Button) findViewById(R.id.reset_button);

        /*
         * Reset button will request another random list of scrambled words
         */
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first is required because returnRandomQuestions appends. Without it,
                // indices 0 to 9 would still hold the previous round's words.
                newList.clear();
                listString = "";
                returnRandomQuestions();
                one.setText(newList.get(0).getYourAnswer().toUpperCase());
                two.setText(newList.get(1).getYourAnswer().toUpperCase());
                three.setText(newList.get(2).getYourAnswer().toUpperCase());
                four.setText(newList.get(3).getYourAnswer().toUpperCase());
                five.setText(newList.get(4).getYourAnswer().toUpperCase());
                six.setText(newList.get(5).getYourAnswer().toUpperCase());
                seven.setText(newList.get(6).getYourAnswer().toUpperCase());
                eight.setText(newList.get(7).getYourAnswer().toUpperCase());
                nine.setText(newList.get(8).getYourAnswer().toUpperCase());
                ten.setText(newList.get(9).getYourAnswer().toUpperCase());

                /*
                 * Empty all the input field upon reset
                 */
                answerOne.setText("");
                answerTwo.setText("");
                answerThree.setText("");
                answerFour.setText("");
                answerFive.setText("");
                answerSix.setText("");
                answerSeven.setText("");
                answerEight.setText("");
                answerNine.setText("");
                answerTen.setText("");
            }
        });

        /*
         * What happens when the answer button is clicked.
         */
        checkAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /*
                 * Initialize the failed arraylist
                 */
                failed = new ArrayList<>();

                /*
                 * Retrieve what was marked by the user from the field
                 */
                String aOne = answerOne.getText().toString();
                String aTwo = answerTwo.getText().toString();
                String aThree = answerThree.getText().toString();
                String aFour = answerFour.getText().toString();
                String aFive = answerFive.getText().toString();
                String aSix = answerSix.getText().toString();
                String aSeven = answerSeven.getText().toString();
                String aEight = answerEight.getText().toString();
                String aNine = answerNine.getText().toString();
                String aTen = answerTen.getText().toString();

                /*
                 * User must answer all question before submitting the answer.
                 */
                if (aOne.equals("") || aTwo.equals("") || aThree.equals("") || aFour.equals("") ||
                        aFive.equals("") || aSix.equals("") || aSeven.equals("") ||
                        aEight.equals("") || aNine.equals("") || aTen.equals("")) {
                    // Only fields that are exactly empty block submission. A field of only spaces
                    // counts as answered, and checkResult then trims it to empty.
                    Toast.makeText(BiologyUnscrambleActivity.this, "You must answer all the questions before you submit your answer", Toast.LENGTH_LONG).show();
                    return;
                }

                /*
                 * Compares what the user input with the correct input
                 */
                // Each index must match its field's position. checkResult appends misses to
                // failed, which was replaced above, so only this submission is counted.
                checkResult(aOne, 0);
                checkResult(aTwo, 1);
                checkResult(aThree, 2);
                checkResult(aFour, 3);
                checkResult(aFive, 4);
                checkResult(aSix, 5);
                checkResult(aSeven, 6);
                checkResult(aEight, 7);
                checkResult(aNine, 8);
                checkResult(aTen, 9);

                /*
                 * Empty all the input field after comparing
                 */

                answerOne.setText("");
                answerTwo.setText("");
                answerThree.setText("");
                answerFour.setText("");
                answerFive.setText("");
                answerSix.setText("");
                answerSeven.setText("");
                answerEight.setText("");
                answerNine.setText("");
                answerTen.setText("");


                // The keys "Score" and "Result" must match what BrainResultActivity reads. Score
                // is the number of misses, not of correct answers; for example, 3 misses sends 3.
                Intent resultIntent = new Intent(BiologyUnscrambleActivity.this, BrainResultActivity.class);
                String mResults = getResultInString(failed);
                int mScore = numberOfQuestionsFailed(failed);
                resultIntent.putExtra("Score", mScore);
                resultIntent.putExtra("Result", mResults);
                startActivity(resultIntent);


            }
        });

    }

    /**
     * Act on how much the user got right
     */
    private void checkResult(String givenAnswer, int position) {
        // The comparison ignores case and surrounding whitespace, so " Enzyme " matches "enzyme".
        // A miss stores the raw, untrimmed input with the expected answer.
        if (givenAnswer.toUpperCase().trim().equals(newList.get(position).getCorrectAnswer().toUpperCase().trim())) {
            score++;
        } else {
            failed.add(new AnswerWrapper(givenAnswer, newList.get(position).getCorrectAnswer()));
        }
    }

    /**
     * Method used for returning random questions from the main list
     */
    private void returnRandomQuestions() {
        // A fresh list is built on every call, so shuffling never reorders a stored word set. The
        // nanoTime seed gives a different order on each call.
        List<AnswerWrapper> wordList = getAllQuestions();
        long seed = System.nanoTime();
        Collections.shuffle(wordList, new Random(seed));
        // At most ten words are taken. With the twenty distinct pairs below, each round gets ten
        // different words.
        for (int i = 0; i < wordList.size() && i < 10; i++) {
            newList.add(wordList.get(i));
        }
    }


    /**
     * This method holds the list of all scrambled words and their answers
     */
    private List<AnswerWrapper> getAllQuestions() {
        List<AnswerWrapper> mList = new ArrayList<>();
        mList.add(new AnswerWrapper("Abtionsorp", "Absorption"));
        mList.add(new AnswerWrapper("breeamtor", "barometer"));
        mList.add(new AnswerWrapper("catyalst", "catalyst"));
        mList.add(new AnswerWrapper("cgreufitne", "centrifuge"));
        mList.add(new AnswerWrapper("Accltizaimation", "Acclimatization"));
        mList.add(new AnswerWrapper("ductreproion", "reproduction"));
        mList.add(new AnswerWrapper("Bactphageerio", "Bacteriophage"));
        mList.add(new AnswerWrapper("eeotlcrn", "electron"));
        mList.add(new AnswerWrapper("eontrpy", "entropy"));
        mList.add(new AnswerWrapper("ezymne", "enzyme"));
        mList.add(new AnswerWrapper("iontiacdr", "indicator"));
        mList.add(new AnswerWrapper("iotiznoian", "ionization"));
        mList.add(new AnswerWrapper("Kiinects", "Kinetics"));
        mList.add(new AnswerWrapper("mllecuoe", "molecule"));
        mList.add(new AnswerWrapper("nelcuus", "nucleus"));
        mList.add(new AnswerWrapper("porotn", "proton"));
        mList.add(new AnswerWrapper("riiaodtan", "radiation"));
        mList.add(new AnswerWrapper("sooituln", "solution"));
        mList.add(new AnswerWrapper("suansbcte", "substance"));
        mList.add(new AnswerWrapper("trtapemruee", "temperature"));
        return mList;
    }


    /**
     * Get list of failed result
     */
    private String getResultInString(List<AnswerWrapper> mResults) {
        // Builds HTML that BrainResultActivity renders with Html.fromHtml. Each miss ends with
        // three breaks to space the entries, and an empty list yields an empty string.
        String resultString = "";
        for (AnswerWrapper mWrapper : mResults) {
            resultString = resultString + "<strong>Your Answer:</strong> " + mWrapper.getYourAnswer() + "<br/><strong>Correct Answer:</strong> " + mWrapper.getCorrectAnswer() + "<br/><br/><br/>";
        }
        return resultString;
    }

    /**
     * Getting number of failed mResult
     */
    private int numberOfQuestionsFailed(List<AnswerWrapper> mResults) {
        return mResults.size();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_biology_unscramble, menu);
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
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view's resources when the activity is destroyed.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
