/*
 * Shared base for the Realm DAOs: each subclass implements update to copy one model into a new
 * managed object, and the base builds list copying, transactions and queries on top of it. The
 * InTransaction methods open their own default Realm instance, run the copy inside
 * executeTransaction and close the instance afterwards, so callers need no open transaction.
 * Queries go through realmMain, the instance given at construction, so their results are tied to
 * that instance's thread.
 */
package com.garronex.bledipop.dao

import com.garronex.bledipop.manager.helpers.LiveRealmResults
import com.garronex.bledipop.manager.helpers.asLiveData

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import java.lang.reflect.ParameterizedType

abstract class BaseRealmDao<T: RealmObject> (val realmMain: Realm) {

    /**
     * The copied list is discarded, so the written objects can only be reached by later queries.
     */
    fun updatesInTransaction(listData: RealmList<T>) {
        // use closes the instance even if the transaction throws, and executeTransaction cancels
        // the transaction on an exception.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmAsync ->
                updates(listData, realmAsync)
            }
        }
    }

    /**
     * Returns a new RealmList of the copies in input order, so an empty listData gives an empty
     * list; realm goes straight to update, and null leaves the choice of instance to the subclass.
     */
    fun updates(listData: RealmList<T>, realm: Realm? = null): RealmList<T> {
        val list = RealmList<T>()
        listData.forEach { data ->
            list.add(update(data, realm))
        }

        return list
    }

    fun updateInTransaction(data: T) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmAsync ->
                update(data, realmAsync)
            }
        }
    }


    /**
     * Implementations create a fresh object in realmAsync, or in realmMain when it is null, and so
     * must run inside a write transaction.
     */
    abstract fun update(data: T, realmAsync: Realm? = null): T

    abstract val primaryField: String

    /**
     * The reified T shadows the DAO's model type, so the caller picks which class is queried;
     * findAllAsync returns at once and the query finishes in the background.
     */
    inline fun <reified T : RealmObject> getAll(): LiveRealmResults<T> {
        return realmMain.where(T::class.java).findAllAsync().asLiveData()
    }

    /**
     * findAll runs the query synchronously on the calling thread.
     */
    inline fun<reified T : RealmObject> getAllOnce(): RealmResults<T> {
        return realmMain.where(T::class.java).findAll()
    }

    inline fun <reified T : RealmObject> getDataWithIdAsync(dataId: String): LiveRealmResults<T> {
        return realmMain.where(T::class.java).equalTo(primaryField, dataId).findAllAsync().asLiveData()
    }

    /**
     * Deletes every row of this DAO's model type, the T its subclass declares.
     */
    @Suppress("UNCHECKED_CAST")
    fun deleteAll() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // genericSuperclass is the subclass's BaseRealmDao<X> supertype, so for AddressDao
                // this resolves to Address; it only works for a direct subclass with a concrete
                // type argument.
                it.delete((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>)
            }
        }
    }

}
