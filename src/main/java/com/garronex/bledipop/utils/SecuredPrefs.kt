/*
 * Gives one SharedPreferences, made on first read from MyApplication.instance, whose entries are
 * encrypted under a master key in the device key store. Key names use the deterministic SIV
 * scheme, so the same name maps to the same stored key and can be looked up again, while values
 * use GCM.
 */
package com.garronex.bledipop.utils

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.garronex.bledipop.application.MyApplication

/**
 * Preferences encrypted with a key kept in the device key store (API 23 and above).
 */
object SecuredPrefs {

    val encryptedPrefs: SharedPreferences by lazy {
        val context = MyApplication.instance
        EncryptedSharedPreferences.create(
            context,
            "secured_prefs",
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
