// Stand-in for the tag SDK's start-up: sets the core variables. The SDK ID is made once and kept.
package com.zentatix.lib.core;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class TCCoreInitialisation {
    public TCCoreInitialisation(Context context) {
        String sdkID = TCSharedPreferences.retrieveInfoFromSharedPreferences("TC_SDK_ID", context);
        if (sdkID.equals("")) {
            sdkID = UUID.randomUUID().toString();
            TCSharedPreferences.saveInfoToSharedPreferences("TC_SDK_ID", sdkID, context);
        }
        TCCoreVariables.getInstance().setData("#TC_SDK_ID#", sdkID);
        TCCoreVariables.getInstance().setData("#TC_USER_AGENT#", "Android " + Build.VERSION.RELEASE + "; " + Build.MODEL);
    }
}
