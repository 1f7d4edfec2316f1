/*
 * Starts the app: publishes the instance, initialises Realm, then runs
 * CredentialsDao().initToken().
 */
package com.garronex.bledipop.application

import android.app.Application
import com.garronex.bledipop.dao.CredentialsDao
import io.realm.Realm

class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, since buildRetrofit and AnalyticsManager read instance.
        instance = this
        Realm.init(this)
        CredentialsDao().initToken()
    }
}
