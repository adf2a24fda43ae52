/*
 * Reads the row id from the starting intent, loads that one dictionary entry from the backend and
 * fills the word and meaning views. The backend is initialized with this activity first, as in the
 * list screen.
 */
package com.vellelia.completequestions;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.vellelia.completequestions.database.TutorialBackend;

/**
 * Shows one dictionary word and its meaning, found by the _id that DictionaryActivity sends.
 */
public class DictionaryMeaningActivity extends ActionBarActivity {
    /**
     * Extra key shared by sender and receiver; DictionaryActivity puts the row's id under it.
     */
    public static final String DICTIONARY_ID = "DICTIONARY_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_meaning);

        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

        TutorialBackend.getInstance().init(this);
        // Ultility.getId is given this activity and the key. The texts below are set from the
        // returned entry with no null check, so the id must name an existing row.
        EntityObject entry = TutorialBackend.getInstance().getSingleDictionaryObject(Ultility.getId(this, DICTIONARY_ID));
        ((TextView) findViewById(R.id.dictionary_word)).setText(entry.getName());
        ((TextView) findViewById(R.id.dictionary_meaning)).setText(entry.getMeaning());
    }
}
