/*
 * Saves and reads a single integer total in a private SharedPreferences file. Both methods use the
 * same fixed file name and key, so every caller reaches the same value through any Context.
 */
package com.draridex.roulette;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefConfig {
    private static final String MY_PREF = "com.draridex.roulette";
    private static final String total_pref_key = "total_pref_key";

    public static void saveTotalInPref(Context context, int total) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(total_pref_key, total);
        // apply writes to disk in the background, but later reads in this process already see the
        // new value.
        editor.apply();
    }

    public static int loadTotalFromPref(Context activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE);
        // With nothing saved the total starts at 0.
        return sharedPreferences.getInt(total_pref_key, 0);
    }
}
