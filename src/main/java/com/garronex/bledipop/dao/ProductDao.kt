/*
 * Stores products in Realm: update creates a new managed Product copying the given id and name.
 */
package com.garronex.bledipop.dao

import com.garronex.bledipop.model.Product
import io.realm.Realm

class ProductDao(realmMain: Realm) : BaseRealmDao<Product>(realmMain) {

    override val primaryField: String = "id"

    override fun update(data: Product, realmAsync: Realm?): Product {
        // The caller's realm is used when given, else realmMain.
        val product = (realmAsync ?: realmMain).createObject(Product::class.java)
        product.id = data.id
        product.name = data.name
        return product
    }
}
