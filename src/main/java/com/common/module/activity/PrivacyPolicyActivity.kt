/*
 * Shows the privacy policy in a WebView under a fixed toolbar title. The settings icon is made
 * visible and acts as back. The page loads only when the "url" extra is present, so without that
 * extra the WebView stays blank.
 */
package com.common.module.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.common.module.R
import com.common.module.databinding.CommanActivityWebviewAllBinding

/**
 * The privacy policy page: the WebView screen loading the "url" extra.
 */
class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommanActivityWebviewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvToolbarTitle.text = getString(R.string.privacy_policy)
        binding.ivSettings.visibility = View.VISIBLE
        binding.ivSettings.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        intent.getStringExtra("url")?.let { binding.wvAll.loadUrl(it) }
    }
}
