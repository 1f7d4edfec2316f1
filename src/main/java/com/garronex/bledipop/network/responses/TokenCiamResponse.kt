/*
 * Maps a token reply's JSON fields to properties: access and refresh tokens, the lifetime in
 * expires_in, scope, token type and an ID token that defaults to an empty string.
 */
package com.garronex.bledipop.network.responses

import com.google.gson.annotations.SerializedName

data class TokenCiamResponse(
        @SerializedName("access_token")
        var accessToken: String,
        @SerializedName("expires_in")
        var expiresIn: Long,
        @SerializedName("refresh_token")
        var refreshToken: String,
        @SerializedName("scope")
        var scope: String,
        @SerializedName("token_type")
        var tokenType: String,
        @SerializedName("id_token")
        var idToken: String = ""
)
