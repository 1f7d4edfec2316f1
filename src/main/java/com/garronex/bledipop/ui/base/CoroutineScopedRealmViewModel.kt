package com.garronex.bledipop.ui.base

import androidx.lifecycle.ViewModel
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * A view model whose coroutines run on the main thread and end with it, and which holds a realm
 * for its queries. A failing coroutine does not cancel the others.
 */
abstract class CoroutineScopedRealmViewModel : ViewModel(), CoroutineScope {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val realm: Realm = Realm.getDefaultInstance()

    override fun onCleared() {
        job.cancel()
        realm.close()
        super.onCleared()
    }
}
