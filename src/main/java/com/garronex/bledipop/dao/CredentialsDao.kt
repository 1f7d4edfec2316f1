/*
 * Stores the Gigya login token, its expiry, a refresh token and an access token in preferences,
 * and mirrors the token and expiry into GigyaService's in-memory fields. On API 23 and above every
 * value goes through SecuredPrefs.encryptedPrefs; below that each key is read or written through a
 * Preference delegate on MyApplication.instance, under the same key names. initToken copies stored
 * values into GigyaService, while updateCredentials and deleteCredentials change storage and those
 * fields together.
 */
package com.garronex.bledipop.dao

import android.os.Build

import com.garronex.bledipop.application.MyApplication
import com.garronex.bledipop.network.services.GigyaService
import com.garronex.bledipop.utils.Preference
import com.garronex.bledipop.utils.SecuredPrefs

import java.util.concurrent.TimeUnit

class CredentialsDao {

    /**
     * Missing keys fall back to an empty token and an expiry of 0.
     */
    fun initToken() {
        if (Build.VERSION.SDK_INT >= 23) {
            GigyaService.userToken = SecuredPrefs.encryptedPrefs.getString("GIGYA_TOKEN", "")
            GigyaService.userTokenExpires = SecuredPrefs.encryptedPrefs.getLong("TOKEN_EXPIRE_AT", 0L)
        } else {
            val prefToken by Preference(MyApplication.instance, "GIGYA_TOKEN", "")
            val prefTokenExpireAt by Preference(MyApplication.instance, "TOKEN_EXPIRE_AT", 0L)
            GigyaService.userToken = prefToken
            GigyaService.userTokenExpires = prefTokenExpireAt
        }
    }

    fun updateCredentials(token: String, expireAt: Long) {
        // expireAt is a duration in minutes turned into an absolute epoch-millisecond deadline,
        // e.g. 60 gives now plus 3,600,000 ms.
        val expiresAt = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(expireAt)

        if (Build.VERSION.SDK_INT >= 23) {
            // These are two separate edits, and apply writes each one to disk asynchronously while
            // the in-memory preference values change at once.
            SecuredPrefs.encryptedPrefs.edit()
                    .putString("GIGYA_TOKEN", token)
                    .apply()
            SecuredPrefs.encryptedPrefs.edit()
                    .putLong("TOKEN_EXPIRE_AT", expiresAt)
                    .apply()

            GigyaService.userToken = token
            GigyaService.userTokenExpires = expiresAt
        } else {
            // Assigning the delegated local writes to preferences, and reading it back on the next
            // line returns the stored value.
            var prefToken by Preference(MyApplication.instance, "GIGYA_TOKEN", "")
            prefToken = token
            GigyaService.userToken = prefToken

            var prefExpireAt by Preference(MyApplication.instance, "TOKEN_EXPIRE_AT", 0L)
            prefExpireAt = expiresAt
            GigyaService.userTokenExpires = prefExpireAt
        }
    }

    /**
     * Stores the tokens of a login. expiresIn is in seconds.
     */
    fun updateCredentials(idToken: String, refreshToken: String, expiresIn: Long) {
        // toMinutes truncates, so 3599 seconds become 59 minutes and anything under 60 seconds
        // gives an expiry of now.
        updateCredentials(idToken, TimeUnit.SECONDS.toMinutes(expiresIn))
        if (Build.VERSION.SDK_INT >= 23) {
            // The refresh token is only persisted and is not mirrored into GigyaService.
            SecuredPrefs.encryptedPrefs.edit().putString("REFRESH_TOKEN", refreshToken).apply()
        } else {
            var prefRefreshToken by Preference(MyApplication.instance, "REFRESH_TOKEN", "")
            prefRefreshToken = refreshToken
        }
    }

    /**
     * The access token of the last login, sent by SciamService's bearer calls.
     */
    var accessTokenLogin: String
        get() = if (Build.VERSION.SDK_INT >= 23) {
            // orEmpty turns a null stored value into an empty string.
            SecuredPrefs.encryptedPrefs.getString("ACCESS_TOKEN", "").orEmpty()
        } else {
            val prefAccessToken by Preference(MyApplication.instance, "ACCESS_TOKEN", "")
            prefAccessToken
        }
        set(value) {
            if (Build.VERSION.SDK_INT >= 23) {
                SecuredPrefs.encryptedPrefs.edit().putString("ACCESS_TOKEN", value).apply()
            } else {
                var prefAccessToken by Preference(MyApplication.instance, "ACCESS_TOKEN", "")
                prefAccessToken = value
            }
        }

    fun deleteCredentials() {
        if (Build.VERSION.SDK_INT >= 23) {
            // clear removes every key in the encrypted preferences, including the refresh and
            // access tokens, whereas the older branch resets only the Gigya token and its expiry.
            SecuredPrefs.encryptedPrefs.edit().clear().apply()
        } else {
            var prefToken by Preference(MyApplication.instance, "GIGYA_TOKEN", "")
            prefToken = ""
            var prefExpireAt by Preference(MyApplication.instance, "TOKEN_EXPIRE_AT", 0L)
            prefExpireAt = 0L
        }

        // The in-memory token and expiry are reset on every API level.
        GigyaService.userToken = null
        GigyaService.userTokenExpires = 0
    }

    /**
     * Reads from storage, not from GigyaService.userToken, so it returns the last persisted value.
     */
    fun getIdTokenLogin(): String = if (Build.VERSION.SDK_INT >= 23) {
            SecuredPrefs.encryptedPrefs.getString("GIGYA_TOKEN", "").toString()
        } else {
            val prefToken by Preference(MyApplication.instance, "GIGYA_TOKEN", "")
            prefToken
        }
}
