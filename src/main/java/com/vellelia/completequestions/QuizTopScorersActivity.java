/*
 * Queries every Score from the Parse server, sorted by the "score" key, and fills the list in the
 * query callback. The adapter is created only when results arrive, so the list stays empty until
 * then and also after a failure.
 */
package com.vellelia.completequestions;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.Toast;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

/**
 * Lists the scores saved on the Parse server, highest first.
 */
public class QuizTopScorersActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_top_scorers);

        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

        final ListView scoreList = (ListView) findViewById(R.id.score_list);
        ParseQuery<Score> query = ParseQuery.getQuery(Score.class);
        // Sorting is done by the server on the "score" key, so the highest score comes first.
        query.orderByDescending("score");
        // findInBackground runs the request off the main thread and delivers done on the main
        // thread, which lets the callback set the adapter directly.
        query.findInBackground(new FindCallback<Score>() {
            @Override
            public void done(List<Score> scores, ParseException e) {
                // A null exception means the query succeeded, and scores holds the rows to show.
                if (e == null) {
                    scoreList.setAdapter(new TopScoersAdapter(QuizTopScorersActivity.this, R.layout.top_scorers_list, scores));
                } else {
                    // On any failure, such as no connection, only a toast is shown and the list
                    // gets no adapter.
                    Toast.makeText(QuizTopScorersActivity.this, "The top scores could not be loaded", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
