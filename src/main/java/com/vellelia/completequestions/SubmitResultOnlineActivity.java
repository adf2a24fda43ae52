/*
 * Uploads the score from the launching intent as a Parse "Score" object holding a name and a
 * score, or goes back to the dashboard. The username is kept in default shared preferences under
 * "USERNAME". Once it is saved, onCreate fills it in and locks the field. Before a save starts, a
 * submit press checks in order the click counter, a non-empty name, the name length and network
 * availability. countButtonClick is shared between the click handler and the save callback.
 */
package com.vellelia.completequestions;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;

/**
 * Sends the score from the "TOTALSCORE" extra under a 4 to 6 character name, at most once per
 * instance of this activity unless the save fails.
 */
public class SubmitResultOnlineActivity extends ActionBarActivity {
    /**
     * A value of 1 allows a submit. The handler raises it to 2 after starting a save, and a failed
     * save lowers it back to 1.
     */
    private int countButtonClick;
    private EditText urUsername;
    private String enteredName;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_result_online);
        /**********Inialize Ads***********/
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        /*******************End***********/
        countButtonClick = 1;
        urUsername = (EditText) findViewById(R.id.enter_your_username);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato.ttf");
        urUsername.setTypeface(custom_font);

        // A saved name is loaded and editing is turned off with a null key listener, so every
        // later score is sent under the same name.
        if (isUsernameSaved()) {
            String savedUsername = Ultility.returnStringinSharedPreference(this, "USERNAME");
            urUsername.setText(savedUsername);
            urUsername.setKeyListener(null);
        }

        Button startNewQuiz = (Button) findViewById(R.id.open_new_quiz);
        Button submitResultOnline = (Button) findViewById(R.id.submit_quiz_result);

        startNewQuiz.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Opens the dashboard without finishing this activity, which stays on the back
                // stack.
                final Intent setIntent = new Intent(SubmitResultOnlineActivity.this, DashboardActivity.class);
                startActivity(setIntent);
            }
        });

        submitResultOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countButtonClick > 1) {
                    Toast.makeText(getApplicationContext(), "Double score submission is not allowed. Try the quiz again to submit a fresh score", Toast.LENGTH_LONG).show();
                } else {
                    enteredName = urUsername.getText().toString();
                    if (enteredName.equals("")) {
                        Toast.makeText(getApplicationContext(), "Username Field must be filled", Toast.LENGTH_LONG).show();
                    } else {
                        // The length must be between 4 and 6 inclusive, so "abc" (3) and "abcdefg"
                        // (7) are rejected.
                        if (enteredName.length() >= 4 && enteredName.length() <= 6) {
                            // The name is stored before the network check, so a valid name is
                            // remembered even when no upload can start.
                            if (!isUsernameSaved()) {
                                Ultility.storeStringInSharedPreferences(getApplicationContext(), "USERNAME", enteredName);
                            }

                            if (Ultility.isNetworkAvailable(getApplicationContext())) {

                                // Gives 0 when the intent carries no "TOTALSCORE" extra.
                                int mScore = getScore();

                                ParseObject score = ParseObject.create("Score");

                                score.put("name", enteredName);
                                score.put("score", mScore);

                                // saveInBackground returns at once. The toast is shown when the
                                // save has finished, and a failed save opens another try.
                                score.saveInBackground(new SaveCallback() {
                                    @Override
                                    public void done(ParseException e) {
                                        if (e == null) {
                                            Toast.makeText(getApplicationContext(), "Your new score was successfully uploaded", Toast.LENGTH_LONG).show();
                                        } else {
                                            countButtonClick -= 1;
                                            Toast.makeText(getApplicationContext(), "Your score could not be uploaded. Please try again", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });

                                // Raised right after the save is started; the callback runs later
                                // and lowers the counter only if the save failed. When an earlier
                                // check fails, the counter is unchanged and the user can press
                                // again.
                                countButtonClick += 1;
                            } else {
                                Toast.makeText(getApplicationContext(), "No available internet connection. Please check your internet connection", Toast.LENGTH_LONG).show();

                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Username must contain between 4 - 6 characters", Toast.LENGTH_LONG).show();
                        }

                    }
                }
            }
        });
    }


    /**
     * Reads the int extra "TOTALSCORE" and returns 0 when there are no extras or the key is
     * absent, since Bundle.getInt defaults to 0.
     */
    protected int getScore() {
        int myScoreInQuiz = 0;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        if (extras != null) {
            myScoreInQuiz = extras.getInt("TOTALSCORE");
        }

        return myScoreInQuiz;
    }

    /**
     * True when a non-empty name is stored, because a missing key reads back as "".
     */
    private boolean isUsernameSaved() {
        return !Ultility.returnStringinSharedPreference(this, "USERNAME").equals("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_submit_result_online, menu);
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
