package com.garronex.bledipop.manager.helpers

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * Emits the results while observed: once on becoming active if already loaded, then after each
 * change.
 */
class LiveRealmResults<T : RealmModel>(private val results: RealmResults<T>) : LiveData<RealmResults<T>>() {

    private val listener = RealmChangeListener<RealmResults<T>> { value = it }

    override fun onActive() {
        if (results.isValid && results.isLoaded) {
            value = results
        }
        results.addChangeListener(listener)
    }

    override fun onInactive() {
        results.removeChangeListener(listener)
    }
}

fun <T : RealmModel> RealmResults<T>.asLiveData() = LiveRealmResults(this)
