/*
 * Binds the Children model to a Realm table: each proxy instance reads and writes one row through
 * its ProxyState, and the static methods describe the table's schema and move Children data into
 * and out of a Realm. Column positions are looked up once per schema into ChildrenColumnInfo, and
 * every accessor, object builder and native setter below addresses columns through those stored
 * indices. Data comes in from org.json objects, a streaming JsonReader or unmanaged Children
 * instances, and createDetachedCopy copies rows back out into unmanaged objects. A proxy may be
 * constructed only after the thread's BaseRealm object context points at a row; the creating
 * methods set that context, construct the proxy, then clear it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garronex.bledipop.model.Children;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses Children so a managed row can be handed out wherever a Children is expected. Each
 * realmGet$/realmSet$ accessor works on the bound row. The interface supplies the accessor
 * signatures, so static code can cast both unmanaged Children and proxies to one type and copy
 * field by field.
 */
public class com_garronex_bledipop_model_ChildrenRealmProxy extends Children
        implements RealmObjectProxy, com_garronex_bledipop_model_ChildrenRealmProxyInterface {

    /**
     * Maps each persisted property of the Children table to its column index in the open schema.
     * Accessors and builders use these indices instead of looking columns up by name on every
     * call.
     */
    static final class ChildrenColumnInfo extends ColumnInfo {
        long idIndex;
        long dateOfBirthIndex;
        long firstnameIndex;
        long genderIndex;
        long startOfDaIndex;
        long stateOfDaIndex;
        long dayOfDaIndex;
        long listLikesIndex;
        long listDisikesIndex;
        long listDaTipSeenIndex;
        long passedDaCheckIndex;
        long fourMonthOrMoreIndex;
        /**
         * The highest column index reported by the schema. copy and update pass it to
         * OsObjectBuilder to size the builder for this table.
         */
        long maxColumnIndexValue;

        ChildrenColumnInfo(OsSchemaInfo schemaInfo) {
            // Twelve is the number of columns registered below through addColumnDetails; it must
            // change whenever a property is added or removed.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Children");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.dateOfBirthIndex = addColumnDetails("dateOfBirth", "dateOfBirth", objectSchemaInfo);
            this.firstnameIndex = addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.startOfDaIndex = addColumnDetails("startOfDa", "startOfDa", objectSchemaInfo);
            this.stateOfDaIndex = addColumnDetails("stateOfDa", "stateOfDa", objectSchemaInfo);
            this.dayOfDaIndex = addColumnDetails("dayOfDa", "dayOfDa", objectSchemaInfo);
            this.listLikesIndex = addColumnDetails("listLikes", "listLikes", objectSchemaInfo);
            this.listDisikesIndex = addColumnDetails("listDisikes", "listDisikes", objectSchemaInfo);
            this.listDaTipSeenIndex = addColumnDetails("listDaTipSeen", "listDaTipSeen", objectSchemaInfo);
            this.passedDaCheckIndex = addColumnDetails("passedDaCheck", "passedDaCheck", objectSchemaInfo);
            this.fourMonthOrMoreIndex = addColumnDetails("fourMonthOrMore", "fourMonthOrMore", objectSchemaInfo);
            // Read after the twelve columns are registered, so it reflects the same schema object
            // they came from.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of an existing column map with the given mutability; the base constructor
         * handles the shared part, and copy(src, this) then fills in every index field of this
         * subclass.
         */
        ChildrenColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called through the base class to clone this map; routes to the copying constructor so
         * the subclass index fields come along.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChildrenColumnInfo(this, mutable);
        }

        /**
         * Copies every index field, plus maxColumnIndexValue, from one column map to another. Both
         * arguments must really be ChildrenColumnInfo, or the casts throw ClassCastException. A
         * field added to the class but left out here would keep its default of zero in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChildrenColumnInfo src = (ChildrenColumnInfo) rawSrc;
            final ChildrenColumnInfo dst = (ChildrenColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.dateOfBirthIndex = src.dateOfBirthIndex;
            dst.firstnameIndex = src.firstnameIndex;
            dst.genderIndex = src.genderIndex;
            dst.startOfDaIndex = src.startOfDaIndex;
            dst.stateOfDaIndex = src.stateOfDaIndex;
            dst.dayOfDaIndex = src.dayOfDaIndex;
            dst.listLikesIndex = src.listLikesIndex;
            dst.listDisikesIndex = src.listDisikesIndex;
            dst.listDaTipSeenIndex = src.listDaTipSeenIndex;
            dst.passedDaCheckIndex = src.passedDaCheckIndex;
            dst.fourMonthOrMoreIndex = src.fourMonthOrMoreIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled from the object context in realm$injectObjectContext; every accessor reads column
     * indices from it.
     */
    private ChildrenColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row and the construction-time flags; null until
     * realm$injectObjectContext runs, after which it is never replaced.
     */
    private ProxyState<Children> proxyState;
    /**
     * Lazily created wrapper around the listLikes value list, kept so repeated getter calls return
     * the same RealmList instead of building a new one each time.
     */
    private RealmList<String> listLikesRealmList;
    private RealmList<String> listDisikesRealmList;
    private RealmList<String> listDaTipSeenRealmList;

    /**
     * proxyState must already be non-null when this body runs. realm$injectObjectContext is the
     * method here that assigns it, from the thread-local object context that callers such as
     * newProxyInstance fill before constructing. Marking construction finished switches every
     * setter from the construction branch to the normal branch, and makes realmSet$id throw from
     * then on.
     */
    com_garronex_bledipop_model_ChildrenRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column map, default-value flag and excluded field names from the
     * thread's current object context into this proxy. The early return when proxyState is already
     * set makes repeat calls harmless and keeps the first binding. If the context has not been set
     * by the caller, the proxy would be bound to whatever the context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChildrenColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Children>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Runs the realm's validity check before every read so a stale proxy fails early rather than
     * reading through the row. The string comes straight from the id column.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The id column is the primary key and is written only when the row is created, so during
     * construction this setter does nothing. After construction it runs the validity check and
     * then always throws, whatever value is passed, so code that tries to change an object's id
     * fails loudly.
     */
    public void realmSet$id(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Checks for null first because the column is nullable; a null cell returns null instead of a
     * Date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$dateOfBirth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateOfBirthIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateOfBirthIndex);
    }

    /**
     * During construction the value is written only when default values are accepted. A proxy
     * bound with acceptDefaultValue false, as createOrUpdateUsingJsonObject and copyOrUpdate do
     * for an existing row, therefore keeps its stored value. After construction the validity check
     * runs and the value, or null, is written to the row. The same two-branch pattern is used by
     * the other scalar setters below.
     */
    public void realmSet$dateOfBirth(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfBirthIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dateOfBirthIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateOfBirthIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateOfBirthIndex, value);
            }
        }
    }

    /**
     * Returns the stored string, which may be null since the column is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$firstname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstnameIndex);
    }

    /**
     * Follows the same construction and normal-write branches as realmSet$dateOfBirth, writing a
     * string or null into the firstname column.
     */
    public void realmSet$firstname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstnameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.firstnameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstnameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.firstnameIndex, value);
            }
        }
    }

    /**
     * Plain read of the nullable gender column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genderIndex);
    }

    /**
     * Same construction and normal-write branches as the other nullable string setters; null
     * clears the gender cell.
     */
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.genderIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.genderIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.genderIndex, value);
            }
        }
    }

    /**
     * Null-checked read like realmGet$dateOfBirth; a null cell yields null.
     */
    @SuppressWarnings("cast")
    public Date realmGet$startOfDa() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startOfDaIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startOfDaIndex);
    }

    /**
     * Writes a Date or null into startOfDa, skipping the write during construction when default
     * values are not accepted.
     */
    public void realmSet$startOfDa(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startOfDaIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.startOfDaIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startOfDaIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.startOfDaIndex, value);
            }
        }
    }

    /**
     * Plain read of the nullable stateOfDa column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$stateOfDa() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateOfDaIndex);
    }

    /**
     * Same pattern as the other string setters; null clears the stateOfDa cell.
     */
    public void realmSet$stateOfDa(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateOfDaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stateOfDaIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.stateOfDaIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.stateOfDaIndex, value);
            }
        }
    }

    /**
     * The cell holds a long. After the null check it is narrowed with an int cast, so a stored 5
     * comes back as Integer 5. A value outside the int range would wrap, since the cast does not
     * check bounds.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$dayOfDa() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dayOfDaIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dayOfDaIndex);
    }

    /**
     * Widens the Integer to long before writing, the reverse of the getter's cast; null clears the
     * cell.
     */
    public void realmSet$dayOfDa(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dayOfDaIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.dayOfDaIndex, row.getIndex(), value.longValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dayOfDaIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.dayOfDaIndex, value.longValue());
            }
        }
    }

    /**
     * The first call wraps the row's value list for this column in a RealmList and caches it.
     * Later calls return that same instance, so changes made through the returned list act on the
     * stored row.
     */
    public RealmList<String> realmGet$listLikes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listLikesRealmList != null) {
            return listLikesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listLikesIndex, RealmFieldType.STRING_LIST);
            listLikesRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
            return listLikesRealmList;
        }
    }

    /**
     * Replaces the stored list rather than merging into it: the row's list is emptied first, then
     * each item of value is appended in order, with null items kept as nulls. A null value leaves
     * the stored list empty. For example, value [a, null, b] replaces any old contents with
     * exactly three entries.
     */
    public void realmSet$listLikes(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction a field named in the excluded set is left untouched.
            // createOrUpdateUsingJsonObject adds a list name to that set when the JSON carries the
            // list, so the list is written only from the JSON later on.
            if (!proxyState.getExcludeFields$realm().contains("listLikes")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listLikesIndex, RealmFieldType.STRING_LIST);
                // Clears the list before the null check, so passing null still wipes any existing
                // items.
                osList.removeAll();
                if (value == null) {
                    return;
                }
                Iterator<String> it = value.iterator();
                while (it.hasNext()) {
                    String item = it.next();
                    if (item == null) {
                        osList.addNull();
                    } else {
                        osList.addString(item);
                    }
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listLikesIndex, RealmFieldType.STRING_LIST);
            osList.removeAll();
            if (value == null) {
                return;
            }
            Iterator<String> it = value.iterator();
            while (it.hasNext()) {
                String item = it.next();
                if (item == null) {
                    osList.addNull();
                } else {
                    osList.addString(item);
                }
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$listLikes, for the listDisikes column.
     */
    public RealmList<String> realmGet$listDisikes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listDisikesRealmList != null) {
            return listDisikesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listDisikesIndex, RealmFieldType.STRING_LIST);
            listDisikesRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
            return listDisikesRealmList;
        }
    }

    /**
     * Same replace-all behaviour as realmSet$listLikes: the list is cleared, then refilled in
     * order from value, and a null value leaves it empty. During construction the write is skipped
     * when listDisikes is in the excluded set.
     */
    public void realmSet$listDisikes(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("listDisikes")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listDisikesIndex, RealmFieldType.STRING_LIST);
                osList.removeAll();
                if (value == null) {
                    return;
                }
                Iterator<String> it = value.iterator();
                while (it.hasNext()) {
                    String item = it.next();
                    if (item == null) {
                        osList.addNull();
                    } else {
                        osList.addString(item);
                    }
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listDisikesIndex, RealmFieldType.STRING_LIST);
            osList.removeAll();
            if (value == null) {
                return;
            }
            Iterator<String> it = value.iterator();
            while (it.hasNext()) {
                String item = it.next();
                if (item == null) {
                    osList.addNull();
                } else {
                    osList.addString(item);
                }
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$listLikes, for the listDaTipSeen column.
     */
    public RealmList<String> realmGet$listDaTipSeen() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listDaTipSeenRealmList != null) {
            return listDaTipSeenRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listDaTipSeenIndex, RealmFieldType.STRING_LIST);
            listDaTipSeenRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
            return listDaTipSeenRealmList;
        }
    }

    /**
     * Same replace-all behaviour as realmSet$listLikes for listDaTipSeen, including the
     * excluded-field check during construction.
     */
    public void realmSet$listDaTipSeen(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("listDaTipSeen")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listDaTipSeenIndex, RealmFieldType.STRING_LIST);
                osList.removeAll();
                if (value == null) {
                    return;
                }
                Iterator<String> it = value.iterator();
                while (it.hasNext()) {
                    String item = it.next();
                    if (item == null) {
                        osList.addNull();
                    } else {
                        osList.addString(item);
                    }
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listDaTipSeenIndex, RealmFieldType.STRING_LIST);
            osList.removeAll();
            if (value == null) {
                return;
            }
            Iterator<String> it = value.iterator();
            while (it.hasNext()) {
                String item = it.next();
                if (item == null) {
                    osList.addNull();
                } else {
                    osList.addString(item);
                }
            }
        }
    }

    /**
     * Non-nullable column, so the value is returned directly with no null check.
     */
    public boolean realmGet$passedDaCheck() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.passedDaCheckIndex);
    }

    /**
     * There is no null branch because the parameter is a primitive. The JSON paths reject null for
     * this field before this setter is reached.
     */
    public void realmSet$passedDaCheck(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.passedDaCheckIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.passedDaCheckIndex, value);
        }
    }

    /**
     * Non-nullable column, read directly as a primitive boolean.
     */
    public boolean realmGet$fourMonthOrMore() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.fourMonthOrMoreIndex);
    }

    /**
     * Same as realmSet$passedDaCheck for the fourMonthOrMore column.
     */
    public void realmSet$fourMonthOrMore(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.fourMonthOrMoreIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.fourMonthOrMoreIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects, with the same twelve property names as
     * ChildrenColumnInfo registers. The count passed to the builder must match the number of
     * properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Children", 12, 0);
        // id is the only property whose first two flags are true, matching its role as the key
        // that the lookups below search with findFirstString.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("dateOfBirth", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("firstname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startOfDa", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("stateOfDa", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dayOfDa", RealmFieldType.INTEGER, false, false, false);
        // The three string-list properties are declared as value lists, which the accessors read
        // back with RealmFieldType.STRING_LIST.
        builder.addPersistedValueListProperty("listLikes", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("listDisikes", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("listDaTipSeen", RealmFieldType.STRING_LIST, false);
        // The two booleans differ from the nullable scalar properties in their last flag, matching
        // the JSON paths that reject null for exactly these two fields.
        builder.addPersistedProperty("passedDaCheck", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("fourMonthOrMore", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class loaded, not a fresh schema description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; the result is what accessors and static
     * helpers cast to ChildrenColumnInfo.
     */
    public static ChildrenColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChildrenColumnInfo(schemaInfo);
    }

    /**
     * Holds the table name as a compile-time constant, the same name used by
     * createExpectedObjectSchemaInfo and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Children";
    }

    public static String getSimpleClassName() {
        return "Children";
    }

    /**
     * With update false, a new object is always created from the JSON id. With update true, a row
     * already holding that id is reused and its fields are overwritten. Only keys present in the
     * JSON are written, so absent keys keep whatever the object already holds. Must run inside a
     * write transaction, since it creates and changes rows.
     */
    public static Children createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects list field names that the JSON supplies; createObjectInternal passes them on so
        // construction does not write those lists.
        final List<String> excludeFields = new ArrayList<String>(3);
        Children obj = null;
        if (update) {
            Table table = realm.getTable(Children.class);
            ChildrenColumnInfo columnInfo = (ChildrenColumnInfo) realm.getSchema().getColumnInfo(Children.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull returns true both for an explicit null and for a missing key, so in
            // either case no lookup runs and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // When a match is found, the proxy is bound to the existing row with
            // acceptDefaultValue false, so construction-time setter calls leave the stored values
            // alone.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Children.class), false, Collections.<String> emptyList());
                    obj = new com_garronex_bledipop_model_ChildrenRealmProxy();
                } finally {
                    // The context is cleared in finally so a failing constructor does not leave
                    // this row bound for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found; a new row is then created
        // with the JSON id as its key.
        if (obj == null) {
            if (json.has("listLikes")) {
                excludeFields.add("listLikes");
            }
            if (json.has("listDisikes")) {
                excludeFields.add("listDisikes");
            }
            if (json.has("listDaTipSeen")) {
                excludeFields.add("listDaTipSeen");
            }
            // A present but null id creates a row whose key is null; a missing id key goes to the
            // exception below.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_garronex_bledipop_model_ChildrenRealmProxy) realm.createObjectInternal(Children.class, null, true, excludeFields);
                } else {
                    obj = (com_garronex_bledipop_model_ChildrenRealmProxy) realm.createObjectInternal(Children.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Both a reused proxy and a freshly created object are driven through the same interface,
        // so the field-copying code below serves both cases.
        final com_garronex_bledipop_model_ChildrenRealmProxyInterface objProxy = (com_garronex_bledipop_model_ChildrenRealmProxyInterface) obj;
        if (json.has("dateOfBirth")) {
            if (json.isNull("dateOfBirth")) {
                objProxy.realmSet$dateOfBirth(null);
            } else {
                // A date may be given as a string, parsed by JsonUtils.stringToDate, or as a
                // number. A number is taken as milliseconds for the Date constructor; for example,
                // 86400000 becomes one day after the epoch.
                Object timestamp = json.get("dateOfBirth");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateOfBirth(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateOfBirth(new Date(json.getLong("dateOfBirth")));
                }
            }
        }
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                objProxy.realmSet$firstname(null);
            } else {
                objProxy.realmSet$firstname((String) json.getString("firstname"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                objProxy.realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("startOfDa")) {
            if (json.isNull("startOfDa")) {
                objProxy.realmSet$startOfDa(null);
            } else {
                Object timestamp = json.get("startOfDa");
                if (timestamp instanceof String) {
                    objProxy.realmSet$startOfDa(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$startOfDa(new Date(json.getLong("startOfDa")));
                }
            }
        }
        if (json.has("stateOfDa")) {
            if (json.isNull("stateOfDa")) {
                objProxy.realmSet$stateOfDa(null);
            } else {
                objProxy.realmSet$stateOfDa((String) json.getString("stateOfDa"));
            }
        }
        if (json.has("dayOfDa")) {
            if (json.isNull("dayOfDa")) {
                objProxy.realmSet$dayOfDa(null);
            } else {
                // getInt converts the JSON value to int, and the setter then stores it as a long.
                objProxy.realmSet$dayOfDa((int) json.getInt("dayOfDa"));
            }
        }
        // Uses the cached list wrappers from the getters, so ProxyUtils writes into the row's
        // stored lists rather than into a detached copy.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$listLikes(), json, "listLikes");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$listDisikes(), json, "listDisikes");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$listDaTipSeen(), json, "listDaTipSeen");
        // A JSON null for a non-nullable boolean throws. By then earlier fields have already been
        // written, so the caller's transaction must be cancelled to undo them.
        if (json.has("passedDaCheck")) {
            if (json.isNull("passedDaCheck")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'passedDaCheck' to null.");
            } else {
                objProxy.realmSet$passedDaCheck((boolean) json.getBoolean("passedDaCheck"));
            }
        }
        if (json.has("fourMonthOrMore")) {
            if (json.isNull("fourMonthOrMore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fourMonthOrMore' to null.");
            } else {
                objProxy.realmSet$fourMonthOrMore((boolean) json.getBoolean("fourMonthOrMore"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Children, then copies it into the
     * realm. Fields are set in the order they appear in the stream. Because the object is
     * unmanaged, the calls below go to Children's own accessors rather than to a row.
     */
    @SuppressWarnings("cast")
    public static Children createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Children obj = new Children();
        final com_garronex_bledipop_model_ChildrenRealmProxyInterface objProxy = (com_garronex_bledipop_model_ChildrenRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Any non-null token is read with nextString; a null token is consumed with
                // skipValue so the reader stays aligned before null is stored.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for both null and non-null ids; the presence of the key is all the check
                // after the loop needs.
                hasPrimaryKey = true;
            } else if (name.equals("dateOfBirth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateOfBirth(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateOfBirth(new Date(timestamp));
                    }
                } else {
                    // Any other token type is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$dateOfBirth(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("firstname")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstname(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                }
            } else if (name.equals("startOfDa")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startOfDa(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$startOfDa(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$startOfDa(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("stateOfDa")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stateOfDa((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stateOfDa(null);
                }
            } else if (name.equals("dayOfDa")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the number as an int, so a value that cannot be represented as
                    // an int makes the reader throw.
                    objProxy.realmSet$dayOfDa((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dayOfDa(null);
                }
            } else if (name.equals("listLikes")) {
                // ProxyUtils builds an unmanaged string list from the stream's array, which the
                // setter then stores on the unmanaged object.
                objProxy.realmSet$listLikes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("listDisikes")) {
                objProxy.realmSet$listDisikes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("listDaTipSeen")) {
                objProxy.realmSet$listDaTipSeen(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("passedDaCheck")) {
                // The null token is skipped before throwing, so the reader stays consistent even
                // on failure.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'passedDaCheck' to null.");
                } else {
                    objProxy.realmSet$passedDaCheck((boolean) reader.nextBoolean());
                }
            } else if (name.equals("fourMonthOrMore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fourMonthOrMore' to null.");
                } else {
                    objProxy.realmSet$fourMonthOrMore((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so id may appear anywhere among the
        // keys.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nothing is written to the realm until this call, so an exception during parsing leaves
        // the realm unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an already created row in a new proxy. The context is set, read by the constructor
     * path, then cleared. Default values are not accepted and no fields are excluded, so
     * construction does not change the row.
     */
    private static com_garronex_bledipop_model_ChildrenRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Children.class), false, Collections.<String> emptyList());
        com_garronex_bledipop_model_ChildrenRealmProxy obj = new com_garronex_bledipop_model_ChildrenRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Children for the given object. A proxy already in a realm at this path is
     * returned as is; one from another thread's realm throws. Otherwise, with update true, a row
     * with the same id is overwritten through update; if no such row exists, or update is false, a
     * new row is made through copy. The cache maps each source object to its managed result so the
     * same source is handled once per call.
     */
    public static Children copyOrUpdate(Realm realm, ChildrenColumnInfo columnInfo, Children object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Unmanaged objects, and proxies with no realm, skip these checks and are copied.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a realm at the same path is already stored, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied or updated earlier in the same
        // operation, so the earlier managed result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Children) cachedRealmObject;
        }

        Children realmObject = null;
        boolean canUpdate = update;
        // Starts from the caller's update flag and drops it when no row holds the source id, which
        // sends the object to copy instead.
        if (canUpdate) {
            Table table = realm.getTable(Children.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_garronex_bledipop_model_ChildrenRealmProxy();
                    // Cached before update runs, so a repeat of the same source during the update
                    // resolves to this managed object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when a matching row was found, so update never receives a null
        // realmObject.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy bound to it. If
     * newObject is already in the cache, the earlier result is returned and no second row is
     * created.
     */
    public static Children copy(Realm realm, ChildrenColumnInfo columnInfo, Children newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Children) cachedRealmObject;
        }

        final com_garronex_bledipop_model_ChildrenRealmProxyInterface realmObjectSource = (com_garronex_bledipop_model_ChildrenRealmProxyInterface) newObject;

        Table table = realm.getTable(Children.class);
        // The builder collects all column values first, and createNewObject then writes the row in
        // one step with the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.dateOfBirthIndex, realmObjectSource.realmGet$dateOfBirth());
        builder.addString(columnInfo.firstnameIndex, realmObjectSource.realmGet$firstname());
        builder.addString(columnInfo.genderIndex, realmObjectSource.realmGet$gender());
        builder.addDate(columnInfo.startOfDaIndex, realmObjectSource.realmGet$startOfDa());
        builder.addString(columnInfo.stateOfDaIndex, realmObjectSource.realmGet$stateOfDa());
        builder.addInteger(columnInfo.dayOfDaIndex, realmObjectSource.realmGet$dayOfDa());
        builder.addStringList(columnInfo.listLikesIndex, realmObjectSource.realmGet$listLikes());
        builder.addStringList(columnInfo.listDisikesIndex, realmObjectSource.realmGet$listDisikes());
        builder.addStringList(columnInfo.listDaTipSeenIndex, realmObjectSource.realmGet$listDaTipSeen());
        builder.addBoolean(columnInfo.passedDaCheckIndex, realmObjectSource.realmGet$passedDaCheck());
        builder.addBoolean(columnInfo.fourMonthOrMoreIndex, realmObjectSource.realmGet$fourMonthOrMore());

        // createNewObject makes the row from the collected values; newProxyInstance then binds a
        // proxy to it without rewriting any fields.
        com_garronex_bledipop_model_ChildrenRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the result so later references to the same source object in this operation reuse
        // it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its row index. A managed object at the same path
     * returns its own index unchanged. An existing row with the same non-null id makes
     * Table.throwDuplicatePrimaryKeyException throw. Null scalar fields are not written, so the
     * new row keeps its column defaults for them.
     */
    public static long insert(Realm realm, Children object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Children.class);
        long tableNativePtr = table.getNativePtr();
        ChildrenColumnInfo columnInfo = (ChildrenColumnInfo) realm.getSchema().getColumnInfo(Children.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so rowIndex stays NO_MATCH and a row keyed by null is
        // requested.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached only when a row with this id already exists.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the fields are written, mapping the source object to its new row index.
        cache.put(object, rowIndex);
        Date realmGet$dateOfBirth = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            // Dates are stored as their getTime() millisecond value.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, realmGet$dateOfBirth.getTime(), false);
        }
        String realmGet$firstname = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameIndex, rowIndex, realmGet$firstname, false);
        }
        String realmGet$gender = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, realmGet$gender, false);
        }
        Date realmGet$startOfDa = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$startOfDa();
        if (realmGet$startOfDa != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startOfDaIndex, rowIndex, realmGet$startOfDa.getTime(), false);
        }
        String realmGet$stateOfDa = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$stateOfDa();
        if (realmGet$stateOfDa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateOfDaIndex, rowIndex, realmGet$stateOfDa, false);
        }
        Integer realmGet$dayOfDa = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$dayOfDa();
        if (realmGet$dayOfDa != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dayOfDaIndex, rowIndex, realmGet$dayOfDa, false);
        }
        RealmList<String> realmGet$listLikes = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$listLikes();
        // A null list is skipped; otherwise items are appended in order to the new row's list,
        // with nulls kept.
        if (realmGet$listLikes != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listLikesIndex);
            for (String realmListItem : realmGet$listLikes) {
                if (realmListItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(realmListItem);
                }
            }
        }
        RealmList<String> realmGet$listDisikes = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$listDisikes();
        if (realmGet$listDisikes != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listDisikesIndex);
            for (String realmListItem : realmGet$listDisikes) {
                if (realmListItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(realmListItem);
                }
            }
        }
        RealmList<String> realmGet$listDaTipSeen = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$listDaTipSeen();
        if (realmGet$listDaTipSeen != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listDaTipSeenIndex);
            for (String realmListItem : realmGet$listDaTipSeen) {
                if (realmListItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(realmListItem);
                }
            }
        }
        // Both booleans are always written, since primitive values cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.passedDaCheckIndex, rowIndex, ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$passedDaCheck(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fourMonthOrMoreIndex, rowIndex, ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$fourMonthOrMore(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, for each object the iterator yields. Table,
     * column map and key column are looked up once before the loop. A duplicate id throws partway
     * through, after earlier objects have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Children.class);
        long tableNativePtr = table.getNativePtr();
        ChildrenColumnInfo columnInfo = (ChildrenColumnInfo) realm.getSchema().getColumnInfo(Children.class);
        long pkColumnIndex = columnInfo.idIndex;
        Children object = null;
        while (objects.hasNext()) {
            object = (Children) objects.next();
            // Objects already in the cache were handled earlier in this operation and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object at the same path is not rewritten; its existing row index
                    // is recorded instead.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$dateOfBirth = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$dateOfBirth();
                if (realmGet$dateOfBirth != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, realmGet$dateOfBirth.getTime(), false);
                }
                String realmGet$firstname = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$firstname();
                if (realmGet$firstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameIndex, rowIndex, realmGet$firstname, false);
                }
                String realmGet$gender = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, realmGet$gender, false);
                }
                Date realmGet$startOfDa = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$startOfDa();
                if (realmGet$startOfDa != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startOfDaIndex, rowIndex, realmGet$startOfDa.getTime(), false);
                }
                String realmGet$stateOfDa = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$stateOfDa();
                if (realmGet$stateOfDa != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateOfDaIndex, rowIndex, realmGet$stateOfDa, false);
                }
                Integer realmGet$dayOfDa = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$dayOfDa();
                if (realmGet$dayOfDa != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dayOfDaIndex, rowIndex, realmGet$dayOfDa, false);
                }
                RealmList<String> realmGet$listLikes = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$listLikes();
                if (realmGet$listLikes != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listLikesIndex);
                    for (String realmListItem : realmGet$listLikes) {
                        if (realmListItem == null) {
                            osList.addNull();
                        } else {
                            osList.addString(realmListItem);
                        }
                    }
                }
                RealmList<String> realmGet$listDisikes = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$listDisikes();
                if (realmGet$listDisikes != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listDisikesIndex);
                    for (String realmListItem : realmGet$listDisikes) {
                        if (realmListItem == null) {
                            osList.addNull();
                        } else {
                            osList.addString(realmListItem);
                        }
                    }
                }
                RealmList<String> realmGet$listDaTipSeen = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$listDaTipSeen();
                if (realmGet$listDaTipSeen != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listDaTipSeenIndex);
                    for (String realmListItem : realmGet$listDaTipSeen) {
                        if (realmListItem == null) {
                            osList.addNull();
                        } else {
                            osList.addString(realmListItem);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.passedDaCheckIndex, rowIndex, ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$passedDaCheck(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.fourMonthOrMoreIndex, rowIndex, ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$fourMonthOrMore(), false);
            }
        }
    }

    /**
     * Writes one object into the row with the same id, creating the row when none exists, and
     * returns the row index. Unlike insert, a duplicate id is not an error. Null scalar fields are
     * written as null, so old values in a reused row are cleared.
     */
    public static long insertOrUpdate(Realm realm, Children object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Children.class);
        long tableNativePtr = table.getNativePtr();
        ChildrenColumnInfo columnInfo = (ChildrenColumnInfo) realm.getSchema().getColumnInfo(Children.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Falls through to the field writes in both cases; an existing row is simply overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Date realmGet$dateOfBirth = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, realmGet$dateOfBirth.getTime(), false);
        } else {
            // The explicit null write matters here because a reused row may still hold an old
            // value; insert can skip this since its row is new.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, false);
        }
        String realmGet$firstname = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameIndex, rowIndex, realmGet$firstname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstnameIndex, rowIndex, false);
        }
        String realmGet$gender = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, rowIndex, false);
        }
        Date realmGet$startOfDa = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$startOfDa();
        if (realmGet$startOfDa != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startOfDaIndex, rowIndex, realmGet$startOfDa.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startOfDaIndex, rowIndex, false);
        }
        String realmGet$stateOfDa = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$stateOfDa();
        if (realmGet$stateOfDa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateOfDaIndex, rowIndex, realmGet$stateOfDa, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateOfDaIndex, rowIndex, false);
        }
        Integer realmGet$dayOfDa = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$dayOfDa();
        if (realmGet$dayOfDa != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dayOfDaIndex, rowIndex, realmGet$dayOfDa, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dayOfDaIndex, rowIndex, false);
        }
        // Each list is cleared before it is refilled, so it ends up exactly matching the source. A
        // null source list leaves the stored list empty. For example, an old [x, y] replaced by
        // [z] becomes [z].
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listLikesIndex);
        osList.removeAll();
        RealmList<String> realmGet$listLikes = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$listLikes();
        if (realmGet$listLikes != null) {
            for (String realmListItem : realmGet$listLikes) {
                if (realmListItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(realmListItem);
                }
            }
        }
        // The same OsList variable is reused for the next column; each new wrapper points at a
        // different list column of the same row.
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listDisikesIndex);
        osList.removeAll();
        RealmList<String> realmGet$listDisikes = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$listDisikes();
        if (realmGet$listDisikes != null) {
            for (String realmListItem : realmGet$listDisikes) {
                if (realmListItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(realmListItem);
                }
            }
        }
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listDaTipSeenIndex);
        osList.removeAll();
        RealmList<String> realmGet$listDaTipSeen = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$listDaTipSeen();
        if (realmGet$listDaTipSeen != null) {
            for (String realmListItem : realmGet$listDaTipSeen) {
                if (realmListItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(realmListItem);
                }
            }
        }
        // Always written, as the booleans have no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.passedDaCheckIndex, rowIndex, ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$passedDaCheck(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fourMonthOrMoreIndex, rowIndex, ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$fourMonthOrMore(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table and column data are looked up once, then each object not
     * already cached is upserted by id, with nulls and lists overwriting what the row held.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Children.class);
        long tableNativePtr = table.getNativePtr();
        ChildrenColumnInfo columnInfo = (ChildrenColumnInfo) realm.getSchema().getColumnInfo(Children.class);
        long pkColumnIndex = columnInfo.idIndex;
        Children object = null;
        while (objects.hasNext()) {
            object = (Children) objects.next();
            // Skipping cached objects keeps an object that appears twice from being written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object at the same path keeps its row; only its index is recorded.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$dateOfBirth = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$dateOfBirth();
                if (realmGet$dateOfBirth != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, realmGet$dateOfBirth.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, false);
                }
                String realmGet$firstname = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$firstname();
                if (realmGet$firstname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstnameIndex, rowIndex, realmGet$firstname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstnameIndex, rowIndex, false);
                }
                String realmGet$gender = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, realmGet$gender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, rowIndex, false);
                }
                Date realmGet$startOfDa = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$startOfDa();
                if (realmGet$startOfDa != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startOfDaIndex, rowIndex, realmGet$startOfDa.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startOfDaIndex, rowIndex, false);
                }
                String realmGet$stateOfDa = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$stateOfDa();
                if (realmGet$stateOfDa != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateOfDaIndex, rowIndex, realmGet$stateOfDa, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateOfDaIndex, rowIndex, false);
                }
                Integer realmGet$dayOfDa = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$dayOfDa();
                if (realmGet$dayOfDa != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dayOfDaIndex, rowIndex, realmGet$dayOfDa, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dayOfDaIndex, rowIndex, false);
                }
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listLikesIndex);
                osList.removeAll();
                RealmList<String> realmGet$listLikes = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$listLikes();
                if (realmGet$listLikes != null) {
                    for (String realmListItem : realmGet$listLikes) {
                        if (realmListItem == null) {
                            osList.addNull();
                        } else {
                            osList.addString(realmListItem);
                        }
                    }
                }
                osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listDisikesIndex);
                osList.removeAll();
                RealmList<String> realmGet$listDisikes = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$listDisikes();
                if (realmGet$listDisikes != null) {
                    for (String realmListItem : realmGet$listDisikes) {
                        if (realmListItem == null) {
                            osList.addNull();
                        } else {
                            osList.addString(realmListItem);
                        }
                    }
                }
                osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listDaTipSeenIndex);
                osList.removeAll();
                RealmList<String> realmGet$listDaTipSeen = ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$listDaTipSeen();
                if (realmGet$listDaTipSeen != null) {
                    for (String realmListItem : realmGet$listDaTipSeen) {
                        if (realmListItem == null) {
                            osList.addNull();
                        } else {
                            osList.addString(realmListItem);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.passedDaCheckIndex, rowIndex, ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$passedDaCheck(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.fourMonthOrMoreIndex, rowIndex, ((com_garronex_bledipop_model_ChildrenRealmProxyInterface) object).realmGet$fourMonthOrMore(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Children holding the values of a managed one, down to maxDepth levels of
     * nesting. It returns null when the depth limit is passed or the source is null. The cache
     * keeps one unmanaged copy per source object, along with the shallowest depth at which it was
     * filled.
     */
    public static Children createDetachedCopy(Children realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looked up by the source object, so the same row reached by several paths maps to a
        // single unmanaged copy.
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final Children unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Children();
            // Stored before the fields are copied, so a later visit to the same source during this
            // copy finds it instead of creating another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached when the cached copy was filled at the same or a shallower depth. For
                // example, cached at depth 1 and met again at depth 2, the cached copy is returned
                // unchanged.
                return (Children)cachedObject.object;
            }
            // Reached when the object is met at a shallower depth than before, for example cached
            // at 2 and now met at 1. The same instance is refilled and minDepth drops to 1.
            unmanagedObject = (Children)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_garronex_bledipop_model_ChildrenRealmProxyInterface unmanagedCopy = (com_garronex_bledipop_model_ChildrenRealmProxyInterface) unmanagedObject;
        final com_garronex_bledipop_model_ChildrenRealmProxyInterface realmSource = (com_garronex_bledipop_model_ChildrenRealmProxyInterface) realmObject;
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of dateOfBirth
        unmanagedCopy.realmSet$dateOfBirth(realmSource.realmGet$dateOfBirth());
        // Deep copy of firstname
        unmanagedCopy.realmSet$firstname(realmSource.realmGet$firstname());
        // Deep copy of gender
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        // Deep copy of startOfDa
        unmanagedCopy.realmSet$startOfDa(realmSource.realmGet$startOfDa());
        // Deep copy of stateOfDa
        unmanagedCopy.realmSet$stateOfDa(realmSource.realmGet$stateOfDa());
        // Deep copy of dayOfDa
        unmanagedCopy.realmSet$dayOfDa(realmSource.realmGet$dayOfDa());
        // Deep copy of listLikes
        unmanagedCopy.realmSet$listLikes(new RealmList<String>());
        // The copy gets its own new RealmList, filled with the source's items, so it stays
        // readable after the realm closes and changing it does not touch the stored list.
        unmanagedCopy.realmGet$listLikes().addAll(realmSource.realmGet$listLikes());
        // Deep copy of listDisikes
        unmanagedCopy.realmSet$listDisikes(new RealmList<String>());
        unmanagedCopy.realmGet$listDisikes().addAll(realmSource.realmGet$listDisikes());
        // Deep copy of listDaTipSeen
        unmanagedCopy.realmSet$listDaTipSeen(new RealmList<String>());
        unmanagedCopy.realmGet$listDaTipSeen().addAll(realmSource.realmGet$listDaTipSeen());
        // Deep copy of passedDaCheck
        unmanagedCopy.realmSet$passedDaCheck(realmSource.realmGet$passedDaCheck());
        // Deep copy of fourMonthOrMore
        unmanagedCopy.realmSet$fourMonthOrMore(realmSource.realmGet$fourMonthOrMore());
        // Returns the same instance stored in the cache, whether it was freshly made or refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with the values of newObject,
     * then returns realmObject. The builder writes all columns, so any null in the source becomes
     * null in the row, and each list is set to the source's contents.
     */
    static Children update(Realm realm, ChildrenColumnInfo columnInfo, Children realmObject, Children newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_garronex_bledipop_model_ChildrenRealmProxyInterface realmObjectTarget = (com_garronex_bledipop_model_ChildrenRealmProxyInterface) realmObject;
        final com_garronex_bledipop_model_ChildrenRealmProxyInterface realmObjectSource = (com_garronex_bledipop_model_ChildrenRealmProxyInterface) newObject;
        Table table = realm.getTable(Children.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is passed along with the other fields; copyOrUpdate found this row by the same
        // id, so the key value written matches what the row already holds.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.dateOfBirthIndex, realmObjectSource.realmGet$dateOfBirth());
        builder.addString(columnInfo.firstnameIndex, realmObjectSource.realmGet$firstname());
        builder.addString(columnInfo.genderIndex, realmObjectSource.realmGet$gender());
        builder.addDate(columnInfo.startOfDaIndex, realmObjectSource.realmGet$startOfDa());
        builder.addString(columnInfo.stateOfDaIndex, realmObjectSource.realmGet$stateOfDa());
        builder.addInteger(columnInfo.dayOfDaIndex, realmObjectSource.realmGet$dayOfDa());
        builder.addStringList(columnInfo.listLikesIndex, realmObjectSource.realmGet$listLikes());
        builder.addStringList(columnInfo.listDisikesIndex, realmObjectSource.realmGet$listDisikes());
        builder.addStringList(columnInfo.listDaTipSeenIndex, realmObjectSource.realmGet$listDaTipSeen());
        builder.addBoolean(columnInfo.passedDaCheckIndex, realmObjectSource.realmGet$passedDaCheck());
        builder.addBoolean(columnInfo.fourMonthOrMoreIndex, realmObjectSource.realmGet$fourMonthOrMore());
        // Writes the collected values into the row matching the collected id rather than creating
        // a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Gives "Invalid object" when the proxy is no longer valid. Otherwise it lists every field in
     * declaration order, such as Children = proxy[{id:a},{dateOfBirth:null},…]. Nullable fields
     * print "null" when empty.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Children = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfBirth:");
        stringBuilder.append(realmGet$dateOfBirth() != null ? realmGet$dateOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstname:");
        stringBuilder.append(realmGet$firstname() != null ? realmGet$firstname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startOfDa:");
        stringBuilder.append(realmGet$startOfDa() != null ? realmGet$startOfDa() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateOfDa:");
        stringBuilder.append(realmGet$stateOfDa() != null ? realmGet$stateOfDa() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayOfDa:");
        stringBuilder.append(realmGet$dayOfDa() != null ? realmGet$dayOfDa() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listLikes:");
        // Lists are shown only by type and size, for example RealmList<String>[3], not by their
        // contents.
        stringBuilder.append("RealmList<String>[").append(realmGet$listLikes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listDisikes:");
        stringBuilder.append("RealmList<String>[").append(realmGet$listDisikes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listDaTipSeen:");
        stringBuilder.append("RealmList<String>[").append(realmGet$listDaTipSeen().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passedDaCheck:");
        stringBuilder.append(realmGet$passedDaCheck());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fourMonthOrMore:");
        stringBuilder.append(realmGet$fourMonthOrMore());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to static code, such as copyOrUpdate and insert, that checks which
     * realm and row an object belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. The row index is folded to 32 bits with (int)(r ^ (r >>> 32)); for
     * row 5 that is 5, so for path hash p and table hash t the result is 31*(31*(31*17+p)+t)+5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a proxy never equals a plain unmanaged
        // Children.
        if (o == null || getClass() != o.getClass()) return false;

        com_garronex_bledipop_model_ChildrenRealmProxy aChildren = (com_garronex_bledipop_model_ChildrenRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChildren.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChildren.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last and only reached when path and table name already match; a different row
        // index alone makes the objects unequal.
        if (proxyState.getRow$realm().getIndex() != aChildren.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
