/*
 * Shows one page in a web view. newIntent puts the URL in the "url" extra, and onCreate loads it
 * after turning on JavaScript and attaching two clients. The page client is built from the remote
 * config's external-link value, which is read once at creation, so it reflects whichever fetch was
 * last activated.
 */
package com.m9.shankoemee.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.m9.shankoemee.databinding.ActivityWebViewBinding
import com.m9.shankoemee.firebase.FirebaseRemoteConfigManager
import com.m9.shankoemee.utils.AppConstants
import com.m9.shankoemee.utils.CustomWebChromeClient
import com.m9.shankoemee.utils.MyWebViewClient

class WebViewActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "url"

        fun newIntent(context: Context, url: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url)
    }

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mainWebView.settings.javaScriptEnabled = true
        binding.mainWebView.webViewClient =
            MyWebViewClient(this, FirebaseRemoteConfigManager.getString(AppConstants.OPEN_EXTERNAL))
        binding.mainWebView.webChromeClient = CustomWebChromeClient()
        // With no extra the view stays blank, because nothing is loaded.
        intent.getStringExtra(EXTRA_URL)?.let { binding.mainWebView.loadUrl(it) }
    }
}
