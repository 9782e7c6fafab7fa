package com.m9.shankoemee

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.m9.shankoemee.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

// The host's part in starting the app, run by the README's start command (the plain test run
// skips it): starts the launcher activity on the config that -Dremoteconfig.file names, prints
// what the screen shows and writes a picture of it to target/app-start.png.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitConfigFetch()
        println("Title: " + activity.findViewById<TextView>(R.id.tv_title).text)
        println("Subtitle: " + activity.findViewById<TextView>(R.id.tvSubtitle).text)
        println(activity.findViewById<TextView>(R.id.tvVersion).text)
        val webView = shadowOf(activity.findViewById<WebView>(R.id.mainWebView))
        println("Web view: " + webView.lastLoadedUrl + " " + webView.lastAdditionalHttpHeaders)
        for (layout in listOf(R.id.layoutAction, R.id.layoutMoreActions)) {
            val buttons = activity.findViewById<FlexboxLayout>(layout)
            for (i in 0 until buttons.childCount) println("Button: " + (buttons.getChildAt(i) as TextView).text)
        }
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1280, 720)
        val bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: target/app-start.png")
    }
}
