// Stand-in for Realm's RealmSchema: only the generated proxies ask it for column indices.
package io.realm;

import io.realm.internal.ColumnInfo;

public abstract class RealmSchema {

    abstract ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz);
}
