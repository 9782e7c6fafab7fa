/*
 * Starts the OneSignal push SDK once per process, using the app ID from resources, before any
 * activity is created.
 */
package com.m9.shankoemee

import android.app.Application
import com.onesignal.OneSignal

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id))
    }
}
