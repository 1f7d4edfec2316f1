/*
 * Gson envelope that reads a product details object from the key product, leaving it null when
 * absent.
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.model.ProductDetails
import com.google.gson.annotations.SerializedName

data class ProductDetailsResponse(
    @SerializedName("product")
    var productDetails: ProductDetails? = null
)
