package com.m9.shankoemee

import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.m9.shankoemee.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsTheConfiguredScreen() {
        val activity = startMain(
            AppConstants.TITLE_TEXT to "Shan\\nKoe Mee",
            AppConstants.SUBTITLE_TEXT to "Play\\nnow",
            AppConstants.MORE_ACTIONS to """[{"text":"Rules","style":"outline"}]"""
        ).get()
        assertEquals("Shan\nKoe Mee", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Play\nnow", activity.findViewById<TextView>(R.id.tvSubtitle).text.toString())
        assertEquals("Version 1.3", activity.findViewById<TextView>(R.id.tvVersion).text.toString())
        val labels = listOf(R.id.layoutAction, R.id.layoutMoreActions).flatMap { id ->
            val layout = activity.findViewById<FlexboxLayout>(id)
            (0 until layout.childCount).map { (layout.getChildAt(it) as TextView).text.toString() }
        }
        assertEquals(listOf("Customer Support", "Play Game", "Rules"), labels)
    }
}
