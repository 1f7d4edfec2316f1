// Stand-in for the DailyMenu proxy Realm's annotation processor generates: only what the WeeklyMenu proxy calls.
package io.realm;

import android.util.JsonReader;

import com.garronex.bledipop.model.DailyMenu;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/** Reached only through the WeeklyMenu proxy, which the in-memory stand-in never makes: every method throws. */
public class com_garronex_bledipop_model_DailyMenuRealmProxy {

    /**
     * The private constructor leaves only the static entry points, so the class is never
     * instantiated.
     */
    private com_garronex_bledipop_model_DailyMenuRealmProxy() {
    }

    /** Holds no column index: nothing here reads DailyMenu columns. */
    static final class DailyMenuColumnInfo extends ColumnInfo {

        /**
         * The copying constructor passes the source and mutability straight to ColumnInfo, since
         * this class adds no column keys of its own.
         */
        DailyMenuColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance of the same class built from this one, so a mutable or
            // immutable snapshot keeps the DailyMenu type.
            return new DailyMenuColumnInfo(this, mutable);
        }

        /**
         * The class declares no column fields, so there is nothing to move between instances and
         * the body stays empty.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        }
    }

    /**
     * The signatures follow the static calls the WeeklyMenu proxy makes for each day field: JSON
     * import, stream import, copy into the Realm, insert, insert-or-update and detached copy. Each
     * one ends in UnsupportedOperationException whatever its arguments.
     */
    public static DailyMenu createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException();
    }

    public static DailyMenu createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException();
    }

    public static DailyMenu copyOrUpdate(Realm realm, DailyMenuColumnInfo columnInfo, DailyMenu object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException();
    }

    public static long insert(Realm realm, DailyMenu object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException();
    }

    public static long insertOrUpdate(Realm realm, DailyMenu object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException();
    }

    /**
     * The depth bounds and the cache are not read, because the method throws before any copying.
     */
    public static DailyMenu createDetachedCopy(DailyMenu realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException();
    }
}
