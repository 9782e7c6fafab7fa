/*
 * Shared string constants: a date pattern for expiry dates, key strings (one of which is passed to
 * the remote configuration lookup), and a URL marker that forces links outside the app.
 */
package com.m9.shankoemee.utils

object AppConstants {
    const val EXPIRE_DATE_FORMAT = "yyyy-MM-dd"

    // key strings
    const val APP_START_URL = "app_start_url"
    const val APP_START_URL_TPT = "app_start_url_tpt"
    const val OPEN_EXTERNAL = "open_external"
    const val APP_UPDATE_URL = "app_update_url"
    const val MIN_APP_VERSION = "min_app_version"
    const val CUSTOMER_SUPPORT_URL = "customer_support_url"
    const val PLAY_GAME_URL = "play_game_url"
    const val NOTI_EXPIRE_DATE = "noti_expire_date"
    const val TITLE_TEXT = "title_text"
    const val SUBTITLE_TEXT = "subtitle_text"
    const val MORE_ACTIONS = "more_actions"
    /**
     * MyWebViewClient opens any URL containing this text in another app, after deleting the text
     * from the URL.
     */
    const val TARGET_EXTERNAL = "?target=external"
}
