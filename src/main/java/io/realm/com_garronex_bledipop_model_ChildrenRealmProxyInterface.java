// Stand-in for the accessor interface Realm's annotation processor generates for Children.
package io.realm;

import java.util.Date;

/**
 * Has one realmGet$/realmSet$ pair per stored field of Children. The Date and Integer fields can
 * hold null, while the two boolean flags are primitives and cannot.
 */
public interface com_garronex_bledipop_model_ChildrenRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    Date realmGet$dateOfBirth();
    void realmSet$dateOfBirth(Date value);
    String realmGet$firstname();
    void realmSet$firstname(String value);
    String realmGet$gender();
    void realmSet$gender(String value);
    Date realmGet$startOfDa();
    void realmSet$startOfDa(Date value);
    String realmGet$stateOfDa();
    void realmSet$stateOfDa(String value);
    Integer realmGet$dayOfDa();
    void realmSet$dayOfDa(Integer value);
    /**
     * The three lists are RealmList<String>, so they hold plain strings, not links to other
     * objects.
     */
    RealmList<String> realmGet$listLikes();
    void realmSet$listLikes(RealmList<String> value);
    RealmList<String> realmGet$listDisikes();
    void realmSet$listDisikes(RealmList<String> value);
    RealmList<String> realmGet$listDaTipSeen();
    void realmSet$listDaTipSeen(RealmList<String> value);
    /**
     * Primitive booleans read as false when never set.
     */
    boolean realmGet$passedDaCheck();
    void realmSet$passedDaCheck(boolean value);
    boolean realmGet$fourMonthOrMore();
    void realmSet$fourMonthOrMore(boolean value);
}
