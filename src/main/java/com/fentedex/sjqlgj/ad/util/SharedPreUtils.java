/*
 * Singleton that reads and writes boolean flags in the private preferences file "sjqlgj", opening
 * it through App's static context on every call.
 */
package com.fentedex.sjqlgj.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentedex.sjqlgj.App;

public class SharedPreUtils {

    private static final SharedPreUtils INSTANCE = new SharedPreUtils();

    public static SharedPreUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences getPreferences() {
        // Needs App.onCreate to have run first; before that getContext() returns null and this
        // call throws.
        return App.getContext().getSharedPreferences("sjqlgj", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
