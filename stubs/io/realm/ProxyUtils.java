// Stand-in for Realm's ProxyUtils: JSON-to-list helpers that only the generated proxies call.
package io.realm;

import android.util.JsonReader;

import org.json.JSONObject;

/** Only the generated proxies call these, and this stand-in never makes a proxy. */
final class ProxyUtils {

    private ProxyUtils() {
    }

    static <E> void setRealmListWithJsonObject(RealmList<E> realmList, JSONObject json, String fieldName) {
        throw new UnsupportedOperationException();
    }

    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader) {
        throw new UnsupportedOperationException();
    }
}
