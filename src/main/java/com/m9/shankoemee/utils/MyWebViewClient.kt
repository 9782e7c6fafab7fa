/*
 * Decides where WebView links open and keeps the version label in sync with the current page. An
 * http or https link stays in the WebView unless it mentions the Play store, carries the
 * external-target marker, or matches an entry in the comma-separated list. In those cases it goes
 * to another app, as does any link with a different scheme. Each page start also shows or hides
 * MainActivity's version label, depending on whether the URL contains a remote-configured value.
 * Load errors are only logged.
 */
package com.m9.shankoemee.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.m9.shankoemee.R
import com.m9.shankoemee.firebase.FirebaseRemoteConfigManager
import com.m9.shankoemee.ui.MainActivity

/**
 * externalUrlString is split on commas. Empty entries, as in "abc,,xyz", are skipped.
 */
class MyWebViewClient(
    private val context: Context,
    private val externalUrlString: String
) : WebViewClient() {

    companion object {
        private const val TAG = "MyWebViewClient"
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        Log.d(TAG, "onReceivedError: ${error?.description}")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A null URL leaves the label as it is.
        url?.let { hideVersionNoText(it) }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request falls through to return false, so the WebView loads the page itself.
        val url = request?.url
        val urlString = url?.toString()
        if (url != null && urlString != null) {
            when (url.scheme) {
                "http", "https" -> {

                    val externalUrls = externalUrlString.split(",")
                    var containsExternalUrl = false
                    externalUrls.forEach {
                        // Matching is case-insensitive and by substring anywhere in the URL, path
                        // and query included.
                        if (it.isNotEmpty() && urlString.contains(it, true)) {
                            containsExternalUrl = true
                            return@forEach
                        }
                    }

                    if (urlString.contains("play.google.com") ||
                        urlString.contains(AppConstants.TARGET_EXTERNAL) ||
                        containsExternalUrl
                    ) {
                        // Returning true stops the WebView from loading the page, since another
                        // app now shows it.
                        val openUrl = urlString.replace(AppConstants.TARGET_EXTERNAL, "")
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(openUrl)))
                        return true
                    }

                }
                else -> {
                    // Any other scheme is handed to the system. If no app can handle it, the error
                    // is printed but true is still returned, so the WebView never tries to load
                    // it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                    try {
                        context.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                    }
                    return true
                }
            }
        }
        // Plain http or https links that match no rule load inside the WebView.
        return false
    }

    /**
     * If the context is not a MainActivity, or the label is missing, the exception is caught and
     * visibility stays unchanged.
     */
    private fun hideVersionNoText(urlString: String) {
        try {
            val appStartUrlTpt = FirebaseRemoteConfigManager.getString(AppConstants.APP_START_URL_TPT)
            val tvVersionNo = (context as MainActivity).findViewById<TextView>(R.id.tvVersion)
            if (!urlString.contains(appStartUrlTpt)) {
                tvVersionNo.visibility = View.GONE
            } else {
                tvVersionNo.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
