// Stand-in for the tag SDK's interface of modules that listen to its broadcasts.
package com.zentatix.lib.core;

import android.content.Context;

public interface ITCEventListener {
    void registerBroadcastReceiver(Context context);
}
