/*
 * Runs once when the process starts, before any activity, so every screen that queries or saves
 * Score objects finds Parse ready.
 */
package com.vellelia.completequestions;

import android.app.Application;

import com.parse.Parse;
import com.parse.ParseObject;

/**
 * Starts Parse once per process, with the Score subclass registered and the server that the
 * parse_server string names.
 */
public class CompleteQuestionsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration comes before Parse.initialize, as the Parse SDK requires, so that queries
        // on Score.class return Score instances.
        ParseObject.registerSubclass(Score.class);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId("YOUR_PARSE_APPLICATION_ID")
                .clientKey("YOUR_PARSE_CLIENT_KEY")
                .server(getString(R.string.parse_server))
                .build());
    }
}
