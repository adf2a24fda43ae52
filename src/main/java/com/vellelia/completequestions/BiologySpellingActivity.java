/*
 * Shows ten misspelled biology words drawn at random from a fixed list of twenty pairs and asks
 * for the correct spelling of each. Answers are compared with the correct spelling after trimming
 * and uppercasing. The misses are formatted as HTML and sent, together with their count, to
 * BrainResultActivity. newList holds the current draw, and its index i backs both the i-th
 * TextView and the i-th EditText. returnRandomQuestions appends to newList, so a new round clears
 * it first. Check refuses to score until all ten fields are non-empty.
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class BiologySpellingActivity extends ActionBarActivity {
    /**
     * In each AnswerWrapper here, getYourAnswer holds the misspelled prompt and getCorrectAnswer
     * the target spelling.
     */
    private List<AnswerWrapper> newList =new ArrayList<AnswerWrapper>();
    private String listString = "";
    private TextView answerOptions;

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
    /**
     * Incremented for each correct answer in checkResult; the result screen is sent the size of
     * failed, not this value.
     */
    private int score = 0;
    /**
     * Rebuilt on every Check click, so it holds only that round's misses.
     */
    private List<AnswerWrapper> failed;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biology_spelling);

        // The toolbar becomes the support action bar, so onCreateOptionsMenu inflates its items
        // into it.
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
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


        // The draw must come before the setText calls that read indexes 0 to 9.
        returnRandomQuestions();
        // Prompts are shown uppercase; checkResult also compares in uppercase, so the case the
        // user types makes no difference.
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

        Button checkAnswer = (Button) findViewById(R.id.check_answer);
        Button resetButton = (Button) findViewById(R.id.reset_button);

        //Lets Clear the TextView
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared first because returnRandomQuestions appends. Without this,
                // indexes 0-9 would still hold the old draw.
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
                // Typed answers are cleared so none is left against a word it was not written for.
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

        checkAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failed = new ArrayList<AnswerWrapper>();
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


                // Any empty field stops the check with a toast and keeps what was typed. A field
                // of only spaces passes this test but trims to empty in checkResult, so it is
                // scored as a miss.
                if (aOne.equals("") || aTwo.equals("") || aThree.equals("") || aFour.equals("") || aFive.equals("") ||
                        aSix.equals("") || aSeven.equals("") || aEight.equals("") || aNine.equals("") ||
                        aTen.equals("")) {
                    Toast.makeText(BiologySpellingActivity.this, "You must answer all the questions before you submit your answer", Toast.LENGTH_LONG).show();
                } else {
                    // Each position matches its EditText's index into newList.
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
                    // The fields are emptied after scoring, but the same ten words stay on screen
                    // until Reset.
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

                    Intent resultIntent = new Intent(BiologySpellingActivity.this, BrainResultActivity.class);
                    // Example: two misses give two HTML blocks in "Result" and 2 in "Score", so
                    // "Score" carries the miss count. This activity is not finished, so it stays
                    // on the back stack.
                    String mResults = getResultInString(failed);
                    int mScore = numberOfQuestionsFailed(failed);
                    resultIntent.putExtra("Score", mScore);
                    resultIntent.putExtra("Result", mResults);
                    startActivity(resultIntent);


                }

            }
        });
    }

    /**
     * Both sides are trimmed and uppercased before comparing. Example: " osmosis " becomes
     * "OSMOSIS" and matches "Osmosis". A miss stores the raw typed text, untrimmed.
     */
    private void checkResult(String givenAnswer, int position) {


        System.out.println("Entered: " + givenAnswer.toUpperCase().trim() + "  Answer " + newList.get(position).getCorrectAnswer().toUpperCase().trim());
        if (givenAnswer.toUpperCase().trim().equals(newList.get(position).getCorrectAnswer().toUpperCase().trim())) {
            score++;
        } else {
            //the answer is incorrect
            failed.add(new AnswerWrapper(givenAnswer, newList.get(position).getCorrectAnswer()));
        }


    }

    private void returnRandomQuestions() {
        List<AnswerWrapper> wordList = getAllQuestions();
        // Seeding from System.nanoTime gives each draw a different order.
        long seed = System.nanoTime();
        // getAllQuestions builds a new list on every call, so shuffling it leaves no shared state
        // behind.
        Collections.shuffle(wordList, new Random(seed));
        // Takes the first ten words after the shuffle. Callers read indexes 0 to 9, so the word
        // list must hold at least ten pairs.
        for (int i = 0; i < wordList.size() && i < 10; i++) {
            newList.add(wordList.get(i));

        }
    }


    // Misspelled biology terms paired with their correct spelling
private List<AnswerWrapper> getAllQuestions() {

    // Twenty pairs, each given as the prompt first and the correct spelling second.
    List<AnswerWrapper> mList = new ArrayList<AnswerWrapper>();

    mList.add(new AnswerWrapper("Autotoph", "Autotroph"));
    mList.add(new AnswerWrapper("Active transsport", "Active transport"));
    mList.add(new AnswerWrapper("Aerobci", "Aerobic"));
    mList.add(new AnswerWrapper("Anaotym", "Anatomy"));
    mList.add(new AnswerWrapper("Cabteria", "Bacteria"));

    mList.add(new AnswerWrapper("Bldoo", "Blood"));
    mList.add(new AnswerWrapper("Chloorplast", "Chloroplast"));
    mList.add(new AnswerWrapper("Deyoxribose", "Deoxyribose"));
    mList.add(new AnswerWrapper("Ecoolyg", "Ecology"));
    mList.add(new AnswerWrapper("Fesut", "Fetus"));

    mList.add(new AnswerWrapper("Genteics", "Genetics"));
    mList.add(new AnswerWrapper("Histology", "Histology"));
    mList.add(new AnswerWrapper("Insliun", "Insulin"));
    mList.add(new AnswerWrapper("Immunogblolin", "Immunoglobulin"));
    mList.add(new AnswerWrapper("Mibiocrology", "Microbiology"));

    mList.add(new AnswerWrapper("sisOsmo", "Osmosis"));
    mList.add(new AnswerWrapper("Pathogloy", "Pathology"));
    mList.add(new AnswerWrapper("Vilorogy", "Virology"));
    mList.add(new AnswerWrapper("lozoogy", "Zoology"));
    mList.add(new AnswerWrapper("Misotis", "Mitosis"));


    return  mList;

}

    //Arrange the result in HTML format
    private String getResultInString(List<AnswerWrapper> mResults) {

        // An empty list yields "". Each miss adds bold labels, both words and three line breaks,
        // for the result screen to render as HTML.
        String resultString = "";
        for (AnswerWrapper mWrapper:mResults) {
            resultString += "<strong>Your Answer:</strong> "+ mWrapper.getYourAnswer()+"<br/><strong>Correct Answer:</strong> "+mWrapper.getCorrectAnswer()+"<br/><br/><br/>";
        }
        return resultString;
    }
    //Get the number of questions that you failed.
    private int numberOfQuestionsFailed(List<AnswerWrapper> mResults) {
        // Every entry in the list is one miss, so its size is the count sent as "Score".
        return mResults.size();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_biology_spelling, menu);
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
            // The settings item is consumed with no action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        // Destroying the ad view when the activity ends releases what the ad SDK holds for it.
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
