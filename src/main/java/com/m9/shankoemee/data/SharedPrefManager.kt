/*
 * Keeps one shared handle on the app's private preferences file, which is named after the package.
 * getInstance builds the handle lazily, with a second null check inside the lock so two racing
 * threads still create only one. It keeps only the application context, so the instance never
 * holds on to an activity.
 */
package com.m9.shankoemee.data

import android.content.Context
import android.content.SharedPreferences

class SharedPrefManager private constructor(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    companion object {
        @Volatile
        private var instance: SharedPrefManager? = null

        fun getInstance(context: Context): SharedPrefManager =
            instance ?: synchronized(this) {
                instance ?: SharedPrefManager(context.applicationContext).also { instance = it }
            }
    }
}
