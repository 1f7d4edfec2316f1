package com.garronex.bledipop.manager

import com.garronex.bledipop.model.Ingredient

object IngredientManager {

    /**
     * Compares by position: true when the sizes differ or any pair differs in text or product.
     */
    fun compareIngredientList(oldList: List<Ingredient>, newList: List<Ingredient>): Boolean =
        oldList.size != newList.size || oldList.zip(newList).any { (old, new) ->
            old.text != new.text || old.product?.id != new.product?.id || old.product?.name != new.product?.name
        }
}
