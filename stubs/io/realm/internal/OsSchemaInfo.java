// Stand-in for Realm's OsSchemaInfo: the native schema of a Realm file.
package io.realm.internal;

public final class OsSchemaInfo {

    private OsSchemaInfo() {
    }

    /** Needs the native core. */
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw new UnsupportedOperationException();
    }
}
