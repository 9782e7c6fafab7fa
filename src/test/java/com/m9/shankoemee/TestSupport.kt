package com.m9.shankoemee

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.m9.shankoemee.ui.MainActivity
import com.m9.shankoemee.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

// The remote config that the stand-in's next fetch reads.
fun useConfig(vararg values: Pair<String, String>) {
    val file = File.createTempFile("remote-config", ".json")
    file.deleteOnExit()
    file.writeText(JSONObject(values.toMap()).toString())
    System.setProperty("remoteconfig.file", file.path)
}

// MainActivity as the launcher starts it, once its config fetch has completed; the activities
// started so far (its notification permission request) are cleared.
fun startMain(vararg config: Pair<String, String>): ActivityController<MainActivity> {
    useConfig(*config)
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    awaitConfigFetch()
    shadowOf(controller.get()).clearNextStartedActivities()
    return controller
}

// The fetch completes on another thread and calls back on the main looper, where MainActivity
// then dismisses its loading dialog.
fun awaitConfigFetch() {
    val deadline = System.currentTimeMillis() + 10_000
    do {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    } while (ShadowDialog.getLatestDialog()?.isShowing == true && System.currentTimeMillis() < deadline)
}

// What WebViewActivity, started by this intent, loads into its web view.
fun loadedUrl(intent: Intent?): String? {
    assertEquals(WebViewActivity::class.java.name, intent?.component?.className)
    val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    return shadowOf(activity.findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl
}
