// Stand-in for the tag SDK's key/value storage, on the SDK's own SharedPreferences file.
package com.zentatix.lib.core;

import android.content.Context;

public class TCSharedPreferences {
    static final String FILE = "ZentaTix";

    public static void saveInfoToSharedPreferences(String key, String value, Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** @return the saved value, or "" when none is saved */
    public static String retrieveInfoFromSharedPreferences(String key, Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }
}
