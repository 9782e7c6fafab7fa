/*
 * A full-screen, landscape start screen whose texts, extra buttons and URLs all come from remote
 * config. onCreate sets up the views, click listeners, push opt-in and the notification permission
 * request, then shows a progress dialog and fetches remote config. Its callback fills in the title
 * and subtitle, builds the extra buttons from a JSON array, hides the dialog and loads either the
 * update URL or the start URL into the embedded WebView. Every button click goes through
 * checkAndLaunchUrl, which either opens the URL through AppUtils.openURL or, when the network is
 * available, opens it in WebViewActivity. The back key walks the WebView history first and exits
 * only on a second press within two seconds.
 */
package com.m9.shankoemee.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.m9.shankoemee.BuildConfig
import com.m9.shankoemee.R
import com.m9.shankoemee.data.SharedPrefManager
import com.m9.shankoemee.databinding.ActivityMainBinding
import com.m9.shankoemee.databinding.LayoutButtonBinding
import com.m9.shankoemee.databinding.LayoutOutlineButtonBinding
import com.m9.shankoemee.databinding.LayoutTextButtonBinding
import com.m9.shankoemee.firebase.FirebaseRemoteConfigManager
import com.m9.shankoemee.models.ButtonData
import com.m9.shankoemee.utils.AppConstants
import com.m9.shankoemee.utils.AppUtils
import com.m9.shankoemee.utils.MyWebViewClient
import com.onesignal.OneSignal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "MainActivity"
    }

    private lateinit var binding: ActivityMainBinding
    /**
     * True for 2000 ms after a back press that finds no WebView history. A second press in that
     * window is passed to super, which exits.
     */
    private var doubleBackToExitPressedOnce = false
    private lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Every remote value in this class is read through this reference. Reads made before the
     * fetchAndActivate callback runs, as in checkSubscription, see whatever config is active at
     * that moment.
     */
    private var remoteConfig = FirebaseRemoteConfigManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content is not drawn under the bars after
        // enableEdgeToEdge. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sharedPrefManager = SharedPrefManager.getInstance(this)
        initUI()
        setupListeners()
        // The dialog stays up until the fetch callback runs. The title, extra buttons and WebView
        // URL are all set only inside that callback.
        AppUtils.showProgressDialog(this, "Loading...")
        remoteConfig.fetchAndActivate {
            updateUI()
            AppUtils.hideProgressDialog()
            checkAppUpdate(remoteConfig.getString(AppConstants.APP_START_URL))
        }
    }

    private fun initUI() {
        // The screen stays landscape but can flip between the two landscape sides with the sensor.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // The bars are hidden, and the behavior below lets a swipe show them for a moment.
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        }
        binding.tvVersion.text = "Version ${BuildConfig.VERSION_NAME}"
        // Both run from onCreate before the fetch callback, so checkSubscription uses the expiry
        // value active at launch.
        checkSubscription()
        askNotificationPermission()
    }

    private fun updateUI() {
        val titleText = remoteConfig.getString(AppConstants.TITLE_TEXT)
        val subTitleText = remoteConfig.getString(AppConstants.SUBTITLE_TEXT)
        // Remote strings carry a literal backslash followed by n. Replacing that pair turns it
        // into a real line break, so "Line1\\nLine2" shows on two lines.
        binding.tvTitle.text = titleText.replace("\\n", "\n")
        binding.tvSubtitle.text = subTitleText.replace("\\n", "\n")

        // The buttons are appended to layoutMoreActions without clearing it first, so each call
        // adds a full new set.
        bindMoreActions()
    }

    private fun setupListeners() {
        binding.btnCustomerSupport.setOnClickListener {
            // The URL is read at click time, so it reflects the config active when the button is
            // tapped.
            val customerSupportUrl = remoteConfig.getString(AppConstants.CUSTOMER_SUPPORT_URL)
            checkAndLaunchUrl(customerSupportUrl)
        }

        binding.btnPlayGame.setOnClickListener {
            val playGameUrl = remoteConfig.getString(AppConstants.PLAY_GAME_URL)
            checkAndLaunchUrl(playGameUrl)
        }
    }

    private fun bindMoreActions() {
        val moreActions = remoteConfig.getString(AppConstants.MORE_ACTIONS)
        try {
            // Gson maps the JSON array onto ButtonData objects. Any exception, such as one from
            // malformed JSON, goes to the catch below. Buttons added before the failure stay on
            // screen.
            val buttonList = Gson().fromJson(moreActions, Array<ButtonData>::class.java)
            for (item in buttonList) {
                // "outline" and "text" pick their own layouts. Any other style, including null,
                // gets the filled button layout.
                when (item.style) {
                    "outline" -> {
                        val layoutOutlineButton = LayoutOutlineButtonBinding.inflate(layoutInflater)
                        // A null text gives an empty label. A null openUrl makes the click do
                        // nothing.
                        layoutOutlineButton.btnAction.text = item.text?.replace("\\n", "\n") ?: ""
                        layoutOutlineButton.btnAction.setOnClickListener {
                            item.openUrl?.let { checkAndLaunchUrl(it) }
                        }
                        binding.layoutMoreActions.addView(layoutOutlineButton.root)
                    }
                    "text" -> {
                        val layoutTextButton = LayoutTextButtonBinding.inflate(layoutInflater)
                        layoutTextButton.btnAction.text = item.text?.replace("\\n", "\n") ?: ""
                        layoutTextButton.btnAction.setOnClickListener {
                            item.openUrl?.let { checkAndLaunchUrl(it) }
                        }
                        binding.layoutMoreActions.addView(layoutTextButton.root)
                    }
                    else -> {
                        val layoutButton = LayoutButtonBinding.inflate(layoutInflater)
                        layoutButton.btnAction.text = item.text?.replace("\\n", "\n") ?: ""
                        layoutButton.btnAction.setOnClickListener {
                            item.openUrl?.let { checkAndLaunchUrl(it) }
                        }
                        binding.layoutMoreActions.addView(layoutButton.root)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "bindMoreActions: "+e.message)
            AppUtils.showToast(this, "Unable to load more actions!")
        }
    }

    private fun checkAndLaunchUrl(urlString: String) {

        val externalUrlString = remoteConfig.getString(AppConstants.OPEN_EXTERNAL)
        // An empty config value splits into a single empty entry, which the isNotEmpty check
        // skips. As a result, an empty list never forces external opening.
        val externalUrlList: List<String> = externalUrlString.split(",")
        // Each non-empty comma-separated entry in "open_external" is matched as a case-insensitive
        // substring anywhere in the URL, and any match sends it to the external opener.
        val containsExternalUrl = externalUrlList.any { it.isNotEmpty() && urlString.contains(it, true) }

        // A URL goes to AppUtils.openURL if it contains the TARGET_EXTERNAL marker, in any letter
        // case, or matches the open_external list. The marker is removed before opening. Every
        // other URL loads in WebViewActivity.
        if (urlString.contains(AppConstants.TARGET_EXTERNAL, true) || containsExternalUrl) {
            AppUtils.openURL(this, urlString.replace(AppConstants.TARGET_EXTERNAL, ""))
        } else checkNetworkAndLoadUrl(urlString)
    }

    private fun checkNetworkAndLoadUrl(urlString: String) {
        // When offline, the retry action calls this same method again, so the network check
        // repeats on each tap of "Try again".
        if (AppUtils.isNetworkAvailable(this)) {
            startActivity(WebViewActivity.newIntent(this, urlString))
        } else AppUtils.showRetryDialog(
            this,
            getString(R.string.app_name),
            "Check your internet connection!",
            "Try again"
        ) { checkNetworkAndLoadUrl(urlString) }
    }

    /**
     * The dark and light schemes share one set of black toolbar and navigation colors. If no
     * activity can handle the Custom Tab intent, the same URL is passed to AppUtils.openURL.
     */
    fun openCustomTab(context: Context, url: String) {
        try {
            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(Color.BLACK)
                .setNavigationBarColor(Color.BLACK)
                .build()
            val builder = CustomTabsIntent.Builder()
                .setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
                .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams)
                .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, colorSchemeParams)
                .setNavigationBarDividerColor(Color.TRANSPARENT)
                .setToolbarColor(Color.TRANSPARENT)

            val customTabsIntent: CustomTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "openCustomTab: "+e.message)
            AppUtils.openURL(context, url)
        }
    }

    private fun checkSubscription() {
        val isActive = isSubscriptionActive()
        Log.d(TAG, "Subscription active: $isActive")
        if (isActive) {
            // The push subscription is opted in or out on every launch, so it follows the current
            // expiry value each time.
            OneSignal.User.pushSubscription.optIn()
        } else OneSignal.User.pushSubscription.optOut()
    }

    private fun isSubscriptionActive(): Boolean {
        val expireDateStr = remoteConfig.getString("noti_expire_date")
        val dateFormat = SimpleDateFormat("yyyy-MM-dd",  Locale.getDefault())
        return try {
            // A date that cannot be parsed throws, and so does a null result because of the
            // non-null assertion. Both cases end in the catch, which returns false, so a missing
            // or empty value disables push.
            val expireDate: Date = dateFormat.parse(expireDateStr)!!
            val currentDate: Date = AppUtils.getDateOnly()

            // The subscription counts as active up to and including the instant of the expiry
            // date. It becomes inactive only once the current date is strictly after it.
            !currentDate.after(expireDate)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun checkAppUpdate(appStartUrl: String) {
        val currentVersion = BuildConfig.VERSION_NAME
        val minAppVersion = remoteConfig.getString(AppConstants.MIN_APP_VERSION)
        Log.d(TAG, "checkAppUpdate: currentVersion-$currentVersion, minAppVersion-$minAppVersion")
        // When AppUtils.isUpdateRequired returns true for the installed and minimum versions, the
        // update URL replaces the start URL.
        val loadUrlString = if (AppUtils.isUpdateRequired(currentVersion, minAppVersion)) {
            remoteConfig.getString(AppConstants.APP_UPDATE_URL)
        } else appStartUrl
        Log.d(TAG, "loadUrlString: $loadUrlString")

        // These no-cache headers go only with this first load request, not with later navigation
        // inside the WebView.
        val extraHeaders = mapOf(
            "Cache-Control" to "no-cache, no-store, must-revalidate",
            "Pragma" to "no-cache",
            "Expires" to "0"
        )
        binding.mainWebView.settings.javaScriptEnabled = true
        // The client receives the same open_external string that checkAndLaunchUrl matches
        // against.
        binding.mainWebView.webViewClient = MyWebViewClient(this, remoteConfig.getString(AppConstants.OPEN_EXTERNAL))
        binding.mainWebView.loadUrl(loadUrlString, extraHeaders)
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires. The result of askNotificationPermission arrives
     * here.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            Toast.makeText(this, "Notification allowed", Toast.LENGTH_SHORT).show()
        } else {
            // On denial, an indefinite Snackbar stays until its action is used or it is dismissed.
            // The action opens the system settings for this app.
            Snackbar.make(
                binding.main,
                getString(R.string.app_name) + " needs Notification permission!",
                Snackbar.LENGTH_INDEFINITE
            ).setAction(getString(R.string.goto_settings)) {
                val intent: Intent

                // On Android 8.0 and later, this opens the app's notification settings page. Older
                // versions open the app details page, addressed by a package URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                } else {
                    intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setData(Uri.fromParts("package", packageName, null))
                }

                startActivity(intent)
            }.show()
        }
    }

    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.i(TAG, "PERMISSION_GRANTED")
            } else {
                Log.i(TAG, "NO_PERMISSION")
                // The user's choice is delivered to the requestPermissionLauncher callback, not to
                // onRequestPermissionsResult.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back navigates the WebView history first, and each press steps back one page.
            if (binding.mainWebView.canGoBack()) {
                binding.mainWebView.goBack()
            } else {
                if (doubleBackToExitPressedOnce) {
                    return super.onKeyDown(keyCode, event)
                }
                this.doubleBackToExitPressedOnce = true
                Toast.makeText(this, "Tap again to exit", Toast.LENGTH_SHORT).show()
                // Clears the flag after 2000 ms, so a later press starts the two-press sequence
                // again.
                Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            }
            // Returning true consumes the back key, so the activity stays open.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only forwards to super. The notification permission result is handled by
        // requestPermissionLauncher.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
