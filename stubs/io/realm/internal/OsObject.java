// Stand-in for Realm's OsObject: native row creation that only the generated proxies call.
package io.realm.internal;

public final class OsObject {

    private OsObject() {
    }

    /** Needs the native core. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        throw new UnsupportedOperationException();
    }
}
