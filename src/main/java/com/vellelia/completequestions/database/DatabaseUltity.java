/*
 * Opens the app's SQLite database through MainDatabase and returns a writable handle; each call
 * builds a new helper and overwrites both static fields.
 */
package com.vellelia.completequestions.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseUltity {

    private static MainDatabase mAdapter;
    private static SQLiteDatabase db;

    /**
     * Get a writable database instance using this class
     */
    public static SQLiteDatabase getDb(Context mContext) {
        mAdapter = new MainDatabase(mContext);
        db = mAdapter.getWritableDatabase();

        return db;
    }
}
