// Stand-in for Realm's Row: a row of a native table, as the generated proxies read and write it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public interface Row {

    Table getTable();

    long getIndex();

    boolean isNull(long columnIndex);

    void setNull(long columnIndex);

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    boolean getBoolean(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    Date getDate(long columnIndex);

    void setDate(long columnIndex, Date date);

    boolean isNullLink(long columnIndex);

    long getLink(long columnIndex);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);

    OsList getValueList(long columnIndex, RealmFieldType fieldType);
}
