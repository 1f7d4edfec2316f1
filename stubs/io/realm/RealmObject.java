// Stand-in for Realm's RealmObject: the base class of the models; they stay plain instances.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    public RealmObject() {
    }

    /** Only a generated proxy would be managed, and this stand-in never makes one. */
    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy;
    }

    /** Stored objects are the model instances themselves, so they never become invalid. */
    public static boolean isValid(RealmModel object) {
        return true;
    }
}
