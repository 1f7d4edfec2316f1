// Stand-in for the tag SDK's logger: writes to logcat at the given android.util.Log priority.
package com.zentatix.lib.core;

import android.util.Log;

public class TCLogger {
    private static final TCLogger INSTANCE = new TCLogger();

    public static TCLogger getInstance() {
        return INSTANCE;
    }

    public void logMessage(String message, int priority) {
        Log.println(priority, "ZentaTix", message);
    }
}
