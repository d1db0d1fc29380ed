/*
 * Wraps one SharedPreferences file through a lazily created singleton that holds the application
 * context. Every write uses commit, which writes synchronously and returns whether it succeeded.
 * Each read returns a fixed default when its key is missing.
 */
package com.zendetro.jiaoma.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    private static final String CURRENT_GUIDE_VERSION = "guideVersion";
    public static final String IS_FIRST_IN ="isFirstIn";
    private SharedPreferences sharedPreference;
    private static PreferenceHelper preference = null;

    /**
     * Synchronized so two threads cannot create two instances. Keeping the application context
     * stops the singleton from holding on to an activity.
     */
    public static synchronized PreferenceHelper getInstance(Context context) {
        if (preference == null) {
            preference = new PreferenceHelper(context.getApplicationContext());
        }
        return preference;

    }

    /**
     * construct
     *
     * @param context
     */

    public PreferenceHelper(Context context) {
        // For package p the file is "p_preferences", the same name Android uses for the default
        // shared preferences.
        String packageName = context.getPackageName();
        String fileName = packageName + "_preferences";
        sharedPreference = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Returns the last guide version that has been displayed.
     *
     * @return the stored guide version, or -1 if none has been stored
     */


    public int currentGuideVersion() {
        return sharedPreference.getInt(CURRENT_GUIDE_VERSION, -1);
    }

    /**
     * Sets the last guide version that has been displayed.
     *
     * @param curVersion the guide page info publish date version
     */


    public void setGuideVersion(int curVersion) {
        SharedPreferences.Editor edit = sharedPreference.edit();
        edit.putInt(CURRENT_GUIDE_VERSION, curVersion);
        edit.commit();
    }

    /**
     * Check if the app is ran for the first time
     *
     * @return true if it is the first run, false if it's not
     */

    public boolean isFirstIn() {
        // Defaults to true, so a fresh install reports a first run until setNotFirstIn writes
        // false.
        Boolean isFirstin = sharedPreference.getBoolean(IS_FIRST_IN, true);
        return isFirstin;
    }




    public final String getValue(String key) {

        // A missing key reads as an empty string.
        return sharedPreference.getString(key, "");
    }
    public final Boolean getBooleanValue(String key) {

        // A missing key reads as false.
        return sharedPreference.getBoolean(key, false);
    }
    public final void putBooleanValue(String key, boolean value) {
        SharedPreferences.Editor edit = sharedPreference.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public final int getIntValue(String key) {

        // A missing key reads as 0.
        return sharedPreference.getInt(key, 0);
    }
    public final long getLongValue(String key,long default_data) {

        return sharedPreference.getLong(key, default_data);
    }
    /**
     * The Long is unboxed for the editor, so passing null throws NullPointerException.
     */
    public final boolean putLongValue(String key, Long value) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putLong(key, value);
        return  editor.commit();
    }
    public final Boolean hasValue(String key) {

        // True for any stored value, an empty string included.
        return sharedPreference.contains(key);
    }

    public final boolean putValue(String key, String value) {
        // null is stored as an empty string, which getValue cannot tell apart from a missing key.
        String value0 = value==null?"":value;
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value0);
        boolean resultvalue=editor.commit();
        return resultvalue;
    }
    public final boolean putIntValue(String key, int value) {
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt(key, value);
        boolean resultvalue=editor.commit();
        return resultvalue;
    }






    public void setNotFirstIn(){
        SharedPreferences.Editor edit = sharedPreference.edit();
        edit.putBoolean(IS_FIRST_IN, false);
        edit.commit();
    }


}
