/*
 * Static helpers: reading an int extra from an activity's intent, checking for a connected
 * network, and writing or reading strings in the app's default shared preferences.
 */
package com.vellelia.completequestions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class Ultility {
	/**
	 * context must be an Activity, or the cast throws ClassCastException. Returns 0 when there are
	 * no extras or the key is absent.
	 */
	public static int getId(Context context, String pointer) {
		int topicid = 0;
        Intent myIntent = ((Activity) context).getIntent();
        Bundle extras = myIntent.getExtras();
        if (extras != null) {
            topicid = extras.getInt(pointer);
        }
        return topicid;
	}
	
	public static boolean isNetworkAvailable(Context context) {
		
	    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    
	    // False both when there is no active network and when the active one is not connected.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	    
	}
	
	public static void storeStringInSharedPreferences(Context context, String key, String storedData) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
	    editor.putString(key, storedData);
	    // commit writes synchronously before returning, and its boolean result is not used.
	    editor.commit();
	}
	
	/**
	 * Returns "" for a missing key, so callers treat "" as nothing stored.
	 */
	public static String returnStringinSharedPreference(Context context, String key) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String values = sharedPreferences.getString(key, "");
		
		if(values.equals("")){
			values = "";
		}
		
		return values;
	}

}
