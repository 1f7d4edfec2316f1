// Stand-in for Realm's JsonUtils: the JSON date parsing that only the generated proxies call.
package io.realm.internal.android;

import java.util.Date;

public final class JsonUtils {

    private JsonUtils() {
    }

    /** Only the generated proxies call this, and this stand-in never makes a proxy. */
    public static Date stringToDate(String date) {
        throw new UnsupportedOperationException();
    }
}
