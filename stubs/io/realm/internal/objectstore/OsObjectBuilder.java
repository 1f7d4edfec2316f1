// Stand-in for Realm's OsObjectBuilder: builds native rows; only the generated proxies make one.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Date;
import java.util.Set;

/** Needs the native core: this stand-in never makes one, and every member throws. */
public class OsObjectBuilder {

    /**
     * A subclass must call this constructor too, so no builder ever exists here, while Realm's
     * builder gathers these values for its native core.
     */
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException();
    }

    public void addNull(long columnIndex) {
        throw new UnsupportedOperationException();
    }

    public void addString(long columnIndex, String value) {
        throw new UnsupportedOperationException();
    }

    public void addInteger(long columnIndex, Integer value) {
        throw new UnsupportedOperationException();
    }

    public void addBoolean(long columnIndex, Boolean value) {
        throw new UnsupportedOperationException();
    }

    public void addDate(long columnIndex, Date value) {
        throw new UnsupportedOperationException();
    }

    public void addObject(long columnIndex, RealmModel value) {
        throw new UnsupportedOperationException();
    }

    public void addStringList(long columnIndex, RealmList<String> list) {
        throw new UnsupportedOperationException();
    }

    public Row createNewObject() {
        throw new UnsupportedOperationException();
    }

    public void updateExistingObject() {
        throw new UnsupportedOperationException();
    }
}
