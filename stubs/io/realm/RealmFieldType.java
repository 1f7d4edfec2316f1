// Stand-in for Realm's RealmFieldType: the column types named by the generated proxies.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DATE,
    OBJECT,
    STRING_LIST
}
