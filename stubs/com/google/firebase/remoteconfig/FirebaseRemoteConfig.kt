// Stand-in for Firebase Remote Config, which no registry here serves: just the members that
// FirebaseRemoteConfigManager calls. Its "server" is a JSON object of key to string value in the
// file that the system property remoteconfig.file names (stubs/remote-config.json is the sample).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import org.json.JSONObject
import java.io.File

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var activeValues: Map<String, String> = emptyMap()

    // Reads the file on a background thread, as a real fetch goes over the network. With no
    // property or file, or bad JSON, the task fails and the active values stay as they were.
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        Thread {
            try {
                val path = System.getProperty("remoteconfig.file") ?: error("remoteconfig.file is not set")
                val json = JSONObject(File(path).readText())
                activeValues = json.keys().asSequence().associateWith { json.getString(it) }
                source.setResult(true)
            } catch (e: Exception) {
                source.setException(e)
            }
        }.start()
        return source.task
    }

    fun getString(key: String): String = activeValues[key] ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
