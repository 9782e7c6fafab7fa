/*
 * Subclasses WebChromeClient with no overrides, keeping its default behaviour.
 */
package com.m9.shankoemee.utils

import android.webkit.WebChromeClient

class CustomWebChromeClient : WebChromeClient()
