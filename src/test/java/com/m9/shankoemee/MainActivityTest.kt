/*
 * Checks MainActivity end to end under Robolectric. Each test writes a remote config through
 * startMain, waits for the fetch to finish, then reads views, taps buttons and inspects the
 * resulting activity, dialog, toast or snackbar. A tap is judged by the intent it starts. An
 * in-app page is an intent for WebViewActivity, whose loaded URL loadedUrl reports. An outside
 * page is a plain ACTION_VIEW intent with no component. The helpers below collect button labels
 * from a FlexboxLayout, perform a tap and expose the web view's shadow.
 */
package com.m9.shankoemee

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.m9.shankoemee.ui.MainActivity
import com.m9.shankoemee.utils.AppConstants
import com.onesignal.OneSignal
import com.onesignal.user.internal.subscriptions.SubscriptionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Labels come back in child order, so the comparisons also check the on-screen order of the
     * buttons. Each child is cast to TextView.
     */
    private fun MainActivity.labels(layout: Int): List<String> {
        val buttons = findViewById<FlexboxLayout>(layout)
        return (0 until buttons.childCount).map { (buttons.getChildAt(it) as TextView).text.toString() }
    }

    // What a tap on the view starts.
    private fun MainActivity.tap(view: View): Intent? {
        view.performClick()
        // Runs posted work first, so an activity started from a queued callback is also seen.
        // nextStartedActivity returns null when the tap started nothing.
        ShadowLooper.idleMainLooper()
        return shadowOf(this).nextStartedActivity
    }

    private fun MainActivity.tap(id: Int) = tap(findViewById<View>(id))

    /**
     * The shadow records the last URL loaded and the extra headers sent with it.
     */
    private fun MainActivity.webView() = shadowOf(findViewById<WebView>(R.id.mainWebView))

    @Test
    fun startShowsTheConfiguredScreen() {
        // These config values contain a backslash followed by n, and the assertions expect real
        // line breaks, so the activity turns that two-character sequence into a newline.
        val activity = startMain(
            AppConstants.TITLE_TEXT to "Shan\\nKoe Mee",
            AppConstants.SUBTITLE_TEXT to "Play\\nnow",
            AppConstants.MORE_ACTIONS to """[{"text":"Rules","style":"outline"}]"""
        ).get()
        assertEquals("Shan\nKoe Mee", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Play\nnow", activity.findViewById<TextView>(R.id.tvSubtitle).text.toString())
        assertEquals("Version 1.3", activity.findViewById<TextView>(R.id.tvVersion).text.toString())
        // Both main buttons appear in this order even though this config gives them no URLs.
        assertEquals(listOf("Customer Support", "Play Game"), activity.labels(R.id.layoutAction))
        assertEquals(listOf("Rules"), activity.labels(R.id.layoutMoreActions))
    }

    @Test
    fun webViewLoadsTheStartPageWithoutCacheOrTheUpdatePageWhenOutdated() {
        val start = AppConstants.APP_START_URL to "https://example.com/start"
        val update = AppConstants.APP_UPDATE_URL to "https://example.com/update"
        // A minimum equal to the current version loads the start page.
        val current = startMain(start, update, AppConstants.MIN_APP_VERSION to "1.3").get().webView()
        assertEquals("https://example.com/start", current.lastLoadedUrl)
        // The start page is requested with headers that turn off caching.
        assertEquals(
            mapOf("Cache-Control" to "no-cache, no-store, must-revalidate", "Pragma" to "no-cache", "Expires" to "0"),
            current.lastAdditionalHttpHeaders
        )
        // A minimum of 1.4 is above the current version, so the update page loads instead.
        val outdated = startMain(start, update, AppConstants.MIN_APP_VERSION to "1.4").get().webView()
        assertEquals("https://example.com/update", outdated.lastLoadedUrl)
    }

    @Test
    fun versionShowsOnlyOnStartPages() {
        // The configured value has no scheme. A page URL that contains it still counts as a start
        // page, including one with a query added.
        val activity = startMain(AppConstants.APP_START_URL_TPT to "example.com/start").get()
        val version = activity.findViewById<View>(R.id.tvVersion)
        val view = activity.findViewById<WebView>(R.id.mainWebView)
        // Calls the page client directly to stand for a navigation beginning.
        activity.webView().webViewClient.onPageStarted(view, "https://example.com/news", null)
        assertEquals(View.GONE, version.visibility)
        activity.webView().webViewClient.onPageStarted(view, "https://example.com/start?id=1", null)
        assertEquals(View.VISIBLE, version.visibility)
    }

    @Test
    fun mainButtonsOpenTheirPagesInTheWebView() {
        // No external list is set, so no URL is external.
        val activity = startMain(
            AppConstants.CUSTOMER_SUPPORT_URL to "https://example.com/support",
            AppConstants.PLAY_GAME_URL to "https://example.com/game"
        ).get()
        // loadedUrl also asserts that each tap started WebViewActivity.
        assertEquals("https://example.com/support", loadedUrl(activity.tap(R.id.btnCustomerSupport)))
        assertEquals("https://example.com/game", loadedUrl(activity.tap(R.id.btnPlayGame)))
    }

    @Test
    fun moreActionsAreStyledButtonsThatOpenTheirUrls() {
        val activity = startMain(
            AppConstants.MORE_ACTIONS to """[{"text":"Rules","style":"outline","openUrl":"https://example.com/rules"},
                {"text":"Get\\nApp","style":"text","openUrl":"https://example.com/app"},
                {"text":"Promo","style":"filled","openUrl":"https://example.com/promo"},{"text":"Soon"}]"""
        ).get()
        val layout = activity.findViewById<FlexboxLayout>(R.id.layoutMoreActions)
        val buttons = (0 until layout.childCount).map { layout.getChildAt(it) as MaterialButton }
        assertEquals(listOf("Rules", "Get\nApp", "Promo", "Soon"), buttons.map { it.text.toString() })
        // Tells styles apart by what each button draws: a stroke means outline, a fully
        // transparent enabled tint means text, and anything else means filled.
        val kinds = buttons.map {
            when {
                it.strokeWidth > 0 -> "outline"
                Color.alpha(it.backgroundTintList!!.getColorForState(intArrayOf(android.R.attr.state_enabled), 0)) == 0 -> "text"
                else -> "filled"
            }
        }
        // The item with no style falls back to filled.
        assertEquals(listOf("outline", "text", "filled", "filled"), kinds)
        assertEquals("https://example.com/app", loadedUrl(activity.tap(buttons[1])))
        // The item with no openUrl starts nothing when tapped.
        assertNull(activity.tap(buttons[3]))

        // Truncated JSON leaves the row empty and shows a toast, and the start still completes.
        val malformed = startMain(AppConstants.MORE_ACTIONS to """[{"text":""").get()
        assertEquals(emptyList<String>(), malformed.labels(R.id.layoutMoreActions))
        assertEquals("Unable to load more actions!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun externalUrlsOpenOutsideTheApp() {
        val activity = startMain(
            AppConstants.OPEN_EXTERNAL to "example.org,t.me",
            AppConstants.CUSTOMER_SUPPORT_URL to "https://chat.EXAMPLE.org/help",
            AppConstants.PLAY_GAME_URL to "https://example.com/game?target=external"
        ).get()
        // A subdomain written in upper case still matches its listed host, so the link opens
        // outside the app.
        val support = activity.tap(R.id.btnCustomerSupport)!!
        assertEquals(Intent.ACTION_VIEW, support.action)
        assertEquals("https://chat.EXAMPLE.org/help", support.dataString)
        // No component means the system chooses the app that opens the link, not WebViewActivity.
        assertNull(support.component)
        val game = activity.tap(R.id.btnPlayGame)!!
        assertEquals(Intent.ACTION_VIEW, game.action)
        // The target=external query marks a URL as external even when its host is not listed, and
        // that parameter is removed from the URL that is opened.
        assertEquals("https://example.com/game", game.dataString)
    }

    @Test
    fun offlineTapOffersRetryUntilTheNetworkIsBack() {
        val activity = startMain(AppConstants.PLAY_GAME_URL to "https://example.com/game").get()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // With no active network, the activity sees no connection.
        connectivity.setActiveNetworkInfo(null)
        // Offline, a tap starts nothing and shows the retry dialog instead.
        assertNull(activity.tap(R.id.btnPlayGame))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("M9ShanKoeMee", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Check your internet connection!", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Try again", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        // Retrying while still offline dismisses this dialog and shows a new one, which is checked
        // next.
        assertNull(activity.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE)))
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(again !== dialog && again.isShowing)

        connectivity.setActiveNetworkInfo(online)
        // Back online, a retry finishes the navigation of the original tap.
        assertEquals("https://example.com/game", loadedUrl(activity.tap(again.getButton(AlertDialog.BUTTON_POSITIVE))))
    }

    @Test
    fun pushSubscriptionFollowsTheExpiryDateActiveAtStart() {
        val day = SimpleDateFormat(AppConstants.EXPIRE_DATE_FORMAT, Locale.getDefault())
        // Starts twice. The first start's fetch activates the date, and the second start reads it
        // as the value already active when that start begins.
        fun optedInOnRestart(expireDate: String): Boolean {
            startMain(AppConstants.NOTI_EXPIRE_DATE to expireDate)
            startMain(AppConstants.NOTI_EXPIRE_DATE to expireDate)
            // the choice that the SDK records (offline, it has no token to make the subscription live)
            val subscription = OneSignal.User.pushSubscription
            // Reaches the subscription's model by reflection to read its stored opt-in flag.
            return (subscription.javaClass.getMethod("getModel").invoke(subscription) as SubscriptionModel).optedIn
        }
        // A date of today still counts as unexpired. Yesterday or a date that cannot be parsed
        // opts out.
        assertTrue(optedInOnRestart(day.format(Date())))
        assertFalse(optedInOnRestart(day.format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)))))
        assertFalse(optedInOnRestart("soon"))
    }

    @Test
    fun notificationPermissionAnswerIsShown() {
        val activity = startMain().get()
        // The shadow keeps the permission request separately from started activities, so it
        // survives the clearing done in startMain.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Answers the request by hand, because no system dialog runs here.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The snackbar appears through posted work, so the looper is idled before it is looked up.
        ShadowLooper.idleMainLooper()
        val text = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("M9ShanKoeMee needs Notification permission!", text.text.toString())
        // The snackbar action opens this app's notification settings page.
        val settings = activity.tap(com.google.android.material.R.id.snackbar_action)!!
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        val granted = startMain().get()
        val grant = shadowOf(granted).lastRequestedPermission
        granted.onRequestPermissionsResult(grant.requestCode, grant.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // A granted permission is acknowledged with a toast.
        assertEquals("Notification allowed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backWithoutHistoryExitsOnASecondPressWithinTwoSeconds() {
        val activity = startMain().get()
        fun pressBack() {
            // Down and up events together make one complete press.
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        pressBack()
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Once two seconds have passed, the next press starts over: it shows the toast again
        // instead of exiting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val toasts = ShadowToast.shownToastCount()
        pressBack()
        // Exactly one more toast appears, and the activity stays open.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
        // A second press within two seconds finishes the activity, since the web view has no
        // history to go back through.
        pressBack()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openCustomTabStartsACustomTabView() {
        val activity = startMain().get()
        // openCustomTab is public and takes its context explicitly, so the test calls it directly.
        activity.openCustomTab(activity, "https://example.com/tab")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/tab", intent.dataString)
        // The session extra marks a Custom Tabs intent rather than a plain view intent.
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    @Test
    fun loadingDialogStaysUntilTheFetchCompletesEvenWhenItFails() {
        // createTempFile only reserves a unique name. The file is deleted so mkfifo can create a
        // named pipe at that path, and the fetch's read blocks on the pipe until the test writes
        // to it.
        val fifo = File.createTempFile("remote-config", ".json")
        fifo.delete()
        ProcessBuilder("mkfifo", fifo.path).start().waitFor()
        System.setProperty("remoteconfig.file", fifo.path)
        // setup returns while the fetch thread is still blocked on the pipe, so the loading dialog
        // can be seen as pending.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val loading = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(loading.isShowing)
        // Writing releases the blocked reader. "{}" is valid JSON, so the fetch succeeds and the
        // active values become empty.
        fifo.writeText("{}")
        awaitConfigFetch()
        assertFalse(loading.isShowing)
        // After this delete the path names nothing, so the next fetch fails to read the file and
        // its task ends with an exception.
        fifo.delete()

        System.setProperty("remoteconfig.file", fifo.path)
        val failed = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitConfigFetch()
        // The dialog still goes away after the failure. The active values are still the empty ones
        // from the earlier fetch, so the more-actions row is empty and the same toast appears as
        // for bad JSON.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(emptyList<String>(), failed.labels(R.id.layoutMoreActions))
        assertEquals("Unable to load more actions!", ShadowToast.getTextOfLatestToast())
    }
}
