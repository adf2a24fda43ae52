/*
 * Helper for the "questions" database shipped in the app's assets, which SQLiteAssetHelper copies
 * into place on first open.
 */
package com.vellelia.completequestions.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class MainDatabase extends SQLiteAssetHelper {

    private static final String DATABASE_NAMES = "questions";
    private static final int DATABASE_VERSION = 1;

    /**
     * Create the database handler used to access the database
     */
    public MainDatabase(Context context) {
        super(context, DATABASE_NAMES, null, DATABASE_VERSION);
        // On a version bump, the stored copy is replaced from assets.
        setForcedUpgrade();
    }
}
