package com.m9.shankoemee.firebase

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object FirebaseRemoteConfigManager {

    private const val TAG = "FirebaseRemoteConfig"
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    // onComplete runs on the main thread whether the fetch worked or not, so callers can always
    // take down their loading state; the values that were active before stay when it fails.
    fun fetchAndActivate(onComplete: () -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (!task.isSuccessful) Log.e(TAG, "fetchAndActivate failed", task.exception)
            onComplete()
        }
    }

    fun getString(key: String): String = remoteConfig.getString(key)
}
