package com.ralrolia.findthepair.classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings and win records, kept in its default SharedPreferences. Each save is stored at
 * once, so the next loadSavedPreferences, here or in another instance, reads it back.
 */
public class Preferences {
    public int _resetLevel;
    public boolean _settingAfterWon;
    public boolean _settingTimmer;
    public boolean _settingAnimate;
    public String _gamewins;
    SharedPreferences _sharedPreferences;

    public Preferences(Context context) {
        _sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Before anything is saved: level 0, which the start turns into level 1, no records, and the
     * three settings on.
     */
    public void loadSavedPreferences() {
        _resetLevel = _sharedPreferences.getInt("resetLevel", 0);
        _settingAfterWon = _sharedPreferences.getBoolean("settingAfterWon", true);
        _settingTimmer = _sharedPreferences.getBoolean("settingTimmer", true);
        _settingAnimate = _sharedPreferences.getBoolean("settingAnimate", true);
        _gamewins = _sharedPreferences.getString("gameswin", "");
    }

    public void savePreferences(String key, int value) {
        _sharedPreferences.edit().putInt(key, value).commit();
    }

    public void savePreferences(String key, boolean value) {
        _sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public void savePreferences(String key, String value) {
        _sharedPreferences.edit().putString(key, value).commit();
    }
}
