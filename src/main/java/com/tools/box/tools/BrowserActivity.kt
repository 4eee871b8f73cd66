/*
 * Fills the screen with one WebView and loads the address that the starting intent carries.
 */
package com.tools.box.tools

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity

class BrowserActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // Only the colors page passes isCanJs = 1; every other page runs without JavaScript.
        webView.settings.javaScriptEnabled = intent.getIntExtra("isCanJs", 0) == 1
        // With a WebViewClient set, links load inside this WebView instead of going to another
        // app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // If this extra is missing, the !! throws, so every starter must put it.
        webView.loadUrl(intent.getStringExtra("网址")!!)
    }

}
