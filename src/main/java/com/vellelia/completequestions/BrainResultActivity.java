package com.vellelia.completequestions;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * This class will act as DisplayMessageActivity for the sections of the app where the
 * user can measure their brain power.
 */
public class BrainResultActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brain_result);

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

        TextView roundedText = (TextView) findViewById(R.id.rounded_text);
        TextView displayResult = (TextView) findViewById(R.id.display_result);
        // Score holds the number of misses out of ten. So 3 misses gives 7 and the text "70%", and
        // 0 misses gives "100%".
        int getResultScore = 10 - getScore();
        roundedText.setText(String.valueOf(getResultScore) + "0%");
        // Result holds HTML built by the unscramble screen, so it is rendered here rather than
        // shown as raw tags.
        displayResult.setText(Html.fromHtml(getResult().toString()));

    }

    /**
     * Get the number of failed questions
     * @return int
     */
    private int getScore(){
        // The starting intent must carry extras. getInt returns 0 when "Score" is absent.
        Intent intents = getIntent();
        return intents.getExtras().getInt("Score");
    }

    /**
     * Get the result
     * @return String
     */
    private String getResult(){
        Intent intents = getIntent();
        return intents.getExtras().getString("Result");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_brain_result, menu);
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
}
