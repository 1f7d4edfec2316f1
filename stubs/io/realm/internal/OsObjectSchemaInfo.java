// Stand-in for Realm's OsObjectSchemaInfo: the native schema of one model class.
package io.realm.internal;

import io.realm.RealmFieldType;

/** Built only when a generated proxy class loads, which this stand-in never does; needs the native core. */
public final class OsObjectSchemaInfo {

    private OsObjectSchemaInfo() {
    }

    public long getMaxColumnIndex() {
        throw new UnsupportedOperationException();
    }

    public static final class Builder {

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            throw new UnsupportedOperationException();
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            throw new UnsupportedOperationException();
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            throw new UnsupportedOperationException();
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            throw new UnsupportedOperationException();
        }

        public OsObjectSchemaInfo build() {
            throw new UnsupportedOperationException();
        }
    }
}
