/*
 * Drives WebViewActivity under Robolectric. First startMain activates a config whose external list
 * names two hosts, because the activity reads that list when it is created. The test then calls
 * shouldOverrideUrlLoading on the activity's client directly, passing hand-built requests. It
 * checks which links are handed to another app through an ACTION_VIEW intent and which stay in the
 * view.
 */
package com.m9.shankoemee

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.m9.shankoemee.ui.WebViewActivity
import com.m9.shankoemee.utils.AppConstants
import com.m9.shankoemee.utils.MyWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * A main-frame GET made with a user gesture, so only the URL differs from call to call.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun loadsItsUrlAndSendsOnlyOrdinaryLinksToTheView() {
        // Needed only for its fetch: the activity reads the external list from the values this
        // fetch activated.
        startMain(AppConstants.OPEN_EXTERNAL to "example.org,t.me")
        val intent = WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), "https://example.com/game")
        assertEquals("https://example.com/game", loadedUrl(intent))

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val view = activity.findViewById<WebView>(R.id.mainWebView)
        val client = shadowOf(view).webViewClient
        fun openedOutside(url: String): String? {
            val handled = client.shouldOverrideUrlLoading(view, request(url))
            val started = shadowOf(activity).nextStartedActivity
            // Ties the return value to the side effect: true must mean an activity was started,
            // and false must mean none was.
            assertEquals(handled, started != null)
            started?.let { assertEquals(Intent.ACTION_VIEW, it.action) }
            return started?.dataString
        }
        assertNull(openedOutside("https://example.com/next"))
        // A store link is opened outside even though its host is not in the list.
        assertEquals("https://play.google.com/store/apps", openedOutside("https://play.google.com/store/apps"))
        // The expected data has no query, so the marker parameter is removed before the link goes
        // outside.
        assertEquals("https://example.com/pay", openedOutside("https://example.com/pay?target=external"))
        // Host matching ignores case, and the URL is passed on with its case unchanged.
        assertEquals("https://T.ME/m9", openedOutside("https://T.ME/m9"))
        // A link with a non-web scheme is also opened outside.
        assertEquals("tel:123", openedOutside("tel:123"))
        // A trailing comma in the external list marks no other link external.
        assertFalse(MyWebViewClient(activity, "t.me,").shouldOverrideUrlLoading(view, request("https://example.com/next")))
        // A link that no installed app opens stays unopened, and the app goes on.
        shadowOf(activity.application).checkActivities(true)
        // checkActivities(true) makes starting an intent that no app can resolve throw. A true
        // result here means the client dealt with that failure and did not crash.
        assertTrue(client.shouldOverrideUrlLoading(view, request("viber://chat")))
    }
}
