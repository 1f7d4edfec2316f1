/*
 * Backs the ingredient opinion screen: it exposes the ingredient matching the given id from Realm
 * and records a like or dislike for the current child. updateStatus runs in one coroutine: it
 * writes the opinion locally, sends it through ApiService when both ids are known, then logs it
 * through AirshipManager. names pairs the child's first name with an ingredient name that the
 * screen supplies through setNameIngredient.
 */
package com.garronex.bledipop.ui.opinioningredient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garronex.bledipop.dao.CheckIngredientDao
import com.garronex.bledipop.dao.ConfigDao
import com.garronex.bledipop.manager.AirshipManager
import com.garronex.bledipop.manager.helpers.LiveRealmResults
import com.garronex.bledipop.manager.helpers.default
import com.garronex.bledipop.model.CheckIngredient
import com.garronex.bledipop.network.ApiService
import com.garronex.bledipop.network.ApiUtils
import com.garronex.bledipop.network.OpinionRequest
import com.garronex.bledipop.ui.base.CoroutineScopedRealmViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel associated to the opinion ingredient screen.
 */
class OpinionIngredientActivityViewModel(id: String) : CoroutineScopedRealmViewModel() {

    /**
     * Read once at construction; later changes of the current child are not seen by this instance.
     */
    private val currentChild = ConfigDao().getCurrentChild()

    /**
     * Its value may be null or hold no row, so every use here takes firstOrNull.
     */
    private val _ingredient: LiveRealmResults<CheckIngredient> = CheckIngredientDao(realm).getDataWithIdAsync(id)

    fun updateStatus(status: Boolean) {
        launch {
            try {
                val childId = currentChild?.id
                val ingredientId = _ingredient.value?.firstOrNull()?.id
                val opinion = OpinionRequest(if (status) "like" else "dislike")
                if (status) {
                    CheckIngredientDao(realm).likeIngredient(_ingredient.value?.firstOrNull())
                } else {
                    CheckIngredientDao(realm).dislikeIngredient(_ingredient.value?.firstOrNull())
                }
                if (childId != null && ingredientId != null) {
                    ApiUtils.handleResponseNullExpected(ApiService.endPoints.likeIngredient(childId, ingredientId, opinion).await())
                }
                _ingredient.value?.firstOrNull()?.name?.let {
                    AirshipManager.logIngredient(it, status)
                }
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    val ingredient: LiveRealmResults<CheckIngredient>
        get() = _ingredient

    private val _name = MutableLiveData<String>()
    val name: LiveData<String>
        get() = _name

    private val _names = MutableLiveData<Names>().default(Names("", ""))

    /**
     * Runs after _names is initialized above, replacing the empty default; with no current child
     * the name is an empty string.
     */
    init {
        _names.value = Names(nameChild = currentChild?.firstname ?: "", nameIngredient = "")
    }

    val names: LiveData<Names>
        get() = _names

    /**
     * Works on a copy so observers receive a new Names object; if no value is set, nothing
     * happens.
     */
    fun setNameIngredient(name: String) {
        val names = _names.value?.copy()
        names?.let {
            it.nameIngredient = name
            _names.value = it
        }
    }

    data class Names(
            var nameChild: String,
            var nameIngredient: String
    )

}
