/*
 * Shows the bundled license text in a web view by loading the HTML files found under the app's
 * license assets folder. init sets the title and back action, adds side margins and configures the
 * toolbar, then loadUrl prepares the web view and loads the files.
 */
package com.privitra.chessclock.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.listeners.ClockEventListener
import com.privitra.chessclock.R
import com.common.module.databinding.CommanActivityWebviewAllBinding

class LicenseDetailActivity : BaseClockActivity<CommanActivityWebviewAllBinding>(CommanActivityWebviewAllBinding::inflate) {

    // Convenience binding accessor
    private val viewBinding get() = binding

    // This screen has no clock completion callback
    override fun getCompletionListener(): ClockEventListener? = null
    override fun usesToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        setUpToolbar()
        val params = viewBinding.wvAll.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes pixels, so this 20-pixel side inset changes in physical size with
        // screen density.
        params.setMargins(20, 0, 20, 0)
        viewBinding.wvAll.layoutParams = params
        configureToolbar()
        loadUrl()
    }

    private fun loadUrl() {
        // Passing true also clears disk-cached files. setInitialScale below takes a percentage, so
        // 2 asks for a very small starting zoom, with overview mode and the wide viewport fitting
        // the page to the width.
        viewBinding.wvAll.clearCache(true)
        viewBinding.wvAll.settings.builtInZoomControls = true
        viewBinding.wvAll.setInitialScale(2)
        viewBinding.wvAll.settings.loadWithOverviewMode = true
        viewBinding.wvAll.settings.useWideViewPort = true
        try {
            val assets = assets.list("license")
            assets?.let {
                // Each loadUrl starts a new page load, so with several .html files the last one
                // listed is the page left showing. A null or empty list loads nothing, and a
                // failing list call is caught and printed below.
                for ( path in it) {
                    if (!TextUtils.isEmpty(path) && path.endsWith(".html")) {
                        viewBinding.wvAll.loadUrl("file:///android_asset/license/$path")
                    }
                }
            }
        }
        catch (e: Exception) {e.printStackTrace()}
    }

    private fun setUpToolbar() {
        viewBinding.tvToolbarTitle.setText(getString(R.string.menu_license_detail))
        // The settings icon is reused as the back control on this screen.
        viewBinding.ivSettings.visibility = View.VISIBLE
        viewBinding.ivSettings.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
