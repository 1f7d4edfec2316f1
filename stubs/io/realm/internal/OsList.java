// Stand-in for Realm's OsList: a native list column; only the generated proxies make one.
package io.realm.internal;

/** Needs the native core: this stand-in never makes one, and every member throws. */
public class OsList {

    public OsList(Row row, long columnIndex) {
        throw new UnsupportedOperationException();
    }

    public void removeAll() {
        throw new UnsupportedOperationException();
    }

    public void addNull() {
        throw new UnsupportedOperationException();
    }

    public void addString(String value) {
        throw new UnsupportedOperationException();
    }
}
