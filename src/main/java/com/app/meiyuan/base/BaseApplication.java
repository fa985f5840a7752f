/*
 * Keeps a static reference to the running application, set in onCreate, and stores every value as
 * a string in the private "meiyuan" preferences file.
 */
package com.app.meiyuan.base;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Holds the app's key-value data in one SharedPreferences file.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private SharedPreferences preferences;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences("meiyuan", MODE_PRIVATE);
    }

    public String getData(String key) {
        return preferences.getString(key, null);
    }

    public void setData(String key, String value) {
        // apply writes to disk in the background, while the new value can be read back at once.
        preferences.edit().putString(key, value).apply();
    }

    public int getIntData(String key) {
        String value = getData(key);
        // A missing or empty value gives 0. "12" gives 12, and non-numeric text throws
        // NumberFormatException.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }
}
