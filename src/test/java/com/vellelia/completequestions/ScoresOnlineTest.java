/*
 * Drives the online score screens against the Parse server. openSubmit starts
 * SubmitResultOnlineActivity with a total score, submit types a name, clicks and waits for the
 * expected toast, and saved asks the server which Score rows carry a name. One test sends two
 * scores under one name and expects them ranked highest first; the other walks every refusal and
 * expects nothing stored.
 */
package com.vellelia.completequestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.ParseQuery;
import com.parse.ParseReset;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Submitting a score and listing the top scorers, against the parse-server that server/start runs.
 */
public class ScoresOnlineTest extends AppTest {
    /**
     * "t" plus the nanosecond clock modulo 100000, so at most six characters: a clock ending in
     * 12345 gives "t12345". Varying per run makes rows left by earlier runs unlikely to match
     * saved(name).
     */
    private final String name = "t" + System.nanoTime() % 100000;

    private static List<Score> saved(String name) throws Exception {
        return ParseQuery.getQuery(Score.class).whereEqualTo("name", name).find();
    }

    private static SubmitResultOnlineActivity openSubmit(int totalScore) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitResultOnlineActivity.class)
                .putExtra("TOTALSCORE", totalScore);
        return Robolectric.buildActivity(SubmitResultOnlineActivity.class, intent).setup().get();
    }

    private static void submit(SubmitResultOnlineActivity screen, String typed, String toast) throws Exception {
        ((EditText) screen.findViewById(R.id.enter_your_username)).setText(typed);
        screen.findViewById(R.id.submit_quiz_result).performClick();
        // The upload answers asynchronously, so the check returns null until the latest toast
        // matches, and await keeps waiting until then.
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void submittedScoresAreListedHighestFirst() throws Exception {
        submit(openSubmit(40), name, "Your new score was successfully uploaded");
        await(() -> saved(name).size() == 1 ? true : null);

        // A second screen for the same player must already hold the name used before and, with no
        // key listener, refuse typing, so the click submits under that name.
        SubmitResultOnlineActivity again = openSubmit(85);
        EditText field = (EditText) again.findViewById(R.id.enter_your_username);
        assertEquals(name, field.getText().toString());
        assertNull(field.getKeyListener());
        again.findViewById(R.id.submit_quiz_result).performClick();
        List<Score> scores = await(() -> saved(name).size() == 2 ? saved(name) : null);
        // 40 + 85 = 125 checks both rows without depending on the order the query returns them in.
        assertEquals(125, scores.get(0).getInt("score") + scores.get(1).getInt("score"));

        QuizTopScorersActivity top = Robolectric.buildActivity(QuizTopScorersActivity.class).setup().get();
        ListView list = (ListView) top.findViewById(R.id.score_list);
        // The adapter is set only once the scores arrive, so await waits until getAdapter is
        // non-null.
        ListAdapter rows = await(list::getAdapter);
        // Starts above any score so the first row always passes the ordering check.
        int previous = Integer.MAX_VALUE;
        int mine = 0;
        for (int i = 0; i < rows.getCount(); i++) {
            android.view.View row = rows.getView(i, null, list);
            assertEquals(String.valueOf(i + 1), text(row, R.id.player_rating));
            String percent = text(row, R.id.score_percent);
            // Drops the trailing percent sign, so "85%" gives 85.
            int value = Integer.parseInt(percent.substring(0, percent.length() - 1));
            assertTrue(value <= previous);
            previous = value;
            if (text(row, R.id.player_name).equals(name)) {
                // Ranks run highest first, so this player's 85 must come before the 40.
                assertEquals(mine == 0 ? "85%" : "40%", percent);
                mine++;
            }
        }
        assertEquals(2, mine);
    }

    @Test
    public void refusedSubmissionsSaveNothing() throws Exception {
        SubmitResultOnlineActivity screen = openSubmit(70);
        // An empty name and names of three and seven characters fall outside the 4 to 6 range, so
        // each is refused before any upload.
        submit(screen, "", "Username Field must be filled");
        submit(screen, "abc", "Username must contain between 4 - 6 characters");
        submit(screen, "abcdefg", "Username must contain between 4 - 6 characters");
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        submit(screen, name, "No available internet connection. Please check your internet connection");

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With the network back, the Parse client is made to fail, so the screen must report an
        // upload failure.
        ParseReset.pointAtClosedPort(screen);
        submit(screen, name, "Your score could not be uploaded. Please try again");

        ParseReset.destroy();
        // Tearing Parse down and rerunning the application's onCreate lets the next submissions
        // reach the server again.
        RuntimeEnvironment.getApplication().onCreate();
        submit(screen, name, "Your new score was successfully uploaded");
        // The same screen may upload only once, so a second click is refused.
        submit(screen, name, "Double score submission is not allowed. Try the quiz again to submit a fresh score");
        await(() -> saved(name).size() == 1 ? true : null);
        // A late second save would show up within this pause, so the count is checked again after
        // it.
        Thread.sleep(1000);
        assertEquals(1, saved(name).size());
        assertEquals(0, saved("abc").size() + saved("abcdefg").size());

        screen.findViewById(R.id.open_new_quiz).performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
