/*
 * Gson wrapper exposing the nullable article object of a response.
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.model.Article
import com.google.gson.annotations.SerializedName

data class ArticleResponse (
    @SerializedName("article") var article: Article? = null,
)
