/*
 * Entry screen of the app. It sets the toolbar as the action bar with the logo, then gives four
 * buttons each a listener that starts its section's activity with an explicit intent. No state is
 * kept between clicks; each click starts a fresh activity.
 */
package com.vellelia.completequestions;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

/**
 * The launcher screen. Its layout holds BiologyQuizFragment and PracticalBiologyFragment, and its
 * buttons open the other sections.
 */
public class DashboardActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // setSupportActionBar needs the toolbar from the inflated layout, so it must follow
        // setContentView; the same toolbar setup is repeated in every screen here.
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

        openOnClick(R.id.open_spelling, BiologySpellingActivity.class);
        openOnClick(R.id.open_unscramble, BiologyUnscrambleActivity.class);
        openOnClick(R.id.open_dictionary, DictionaryActivity.class);
        openOnClick(R.id.open_theory, TheoryActivity.class);
    }

    /**
     * Looks buttonId up in the activity's own layout, so it must run after setContentView; an id
     * missing from that layout gives null and fails at setOnClickListener. screen is final so the
     * anonymous listener can capture it.
     */
    private void openOnClick(int buttonId, final Class<?> screen) {
        Button button = (Button) findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardActivity.this, screen));
            }
        });
    }
}
