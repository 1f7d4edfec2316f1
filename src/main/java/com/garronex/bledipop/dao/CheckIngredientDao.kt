package com.garronex.bledipop.dao

import com.garronex.bledipop.model.CheckIngredient
import com.garronex.bledipop.model.Config
import io.realm.Realm
import io.realm.RealmList

class CheckIngredientDao(realmMain: Realm) : BaseRealmDao<CheckIngredient>(realmMain) {

    override val primaryField: String = "id"

    override fun update(data: CheckIngredient, realmAsync: Realm?): CheckIngredient {
        val ingredient = (realmAsync ?: realmMain).createObject(CheckIngredient::class.java)
        ingredient.id = data.id
        ingredient.name = data.name
        return ingredient
    }

    fun likeIngredient(ingredient: CheckIngredient?) = setOpinion(ingredient, true)

    fun dislikeIngredient(ingredient: CheckIngredient?) = setOpinion(ingredient, false)

    /**
     * Puts the ingredient's id in the current child's likes or dislikes and takes it out of the
     * other list. Does nothing without an ingredient or a current child.
     */
    private fun setOpinion(ingredient: CheckIngredient?, like: Boolean) {
        val id = ingredient?.id ?: return
        realmMain.executeTransaction { realm ->
            val child = realm.where(Config::class.java).findFirst()?.currentChild ?: return@executeTransaction
            val (added: RealmList<String>, removed: RealmList<String>) =
                if (like) child.listLikes to child.listDisikes else child.listDisikes to child.listLikes
            removed.remove(id)
            if (!added.contains(id)) {
                added.add(id)
            }
        }
    }
}
