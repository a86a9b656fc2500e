/*
 * Shows a promotion screen from a bundled data file. init parses the file with Gson into an
 * AdDataResponse, then fills the logo, title, subtitle and caption from its changeStatus before
 * attaching the clicks. The caption opens the parsed store link, and the button moves on to
 * MainActivity.
 */
package com.privitra.chessclock.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.common.module.model.AdDataResponse
import com.google.gson.Gson
import app.listeners.ClockEventListener
import app.ui.readDataFile
import app.binding.CaptionLayoutBinding

class DemoActivity : BaseClockActivity<CaptionLayoutBinding>(DemoBindingInflater) {
    /**
     * Assigned in init before the listeners are attached, so the store click can read it.
     */
    private lateinit var adDataResponse: AdDataResponse

    private fun openUrl(url: String?) {
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    private fun goToMainActivity() {
        val openMainActivity = Intent(this, MainActivity::class.java)
        // The extra marks the arrival from this screen, and finish drops the demo from the back
        // stack.
        openMainActivity.putExtra("comeFromDemo", true)
        startActivity(openMainActivity)
        finish()
    }

    override fun onBackRequested(): Boolean {
        finishAffinity()
        return true
    }

    override fun getCompletionListener(): ClockEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun setupClickListeners() {
        binding.caption.setOnClickListener { onStoreClick(it) }
        binding.button.setOnClickListener { onContinueClick(it) }
    }

    private fun onStoreClick(view: View) {
        openUrl(adDataResponse.changeStatus?.playStoreUrl)
    }

    private fun onContinueClick(view: View) {
        goToMainActivity()
    }

    private fun init() {
        val json = readDataFile()
        adDataResponse = Gson().fromJson(json, AdDataResponse::class.java)

        adDataResponse.changeStatus.let {
            try {
                // A failed logo load is only printed, so the text fields below are still filled.
                Glide.with(this@DemoActivity).load(it?.appLogo).into(binding.icon)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.title.text = it?.description

            // The button text may carry two parts separated by "##"
            val buttonTextItems = it?.buttonText?.split("##".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            if (buttonTextItems != null) {
                // For "Get it##Free" the split gives two parts, so the subtitle shows "Get it" and
                // the caption shows "Free". For "A##B##C", or "Free##" (its trailing empty part is
                // dropped), the whole raw text goes on the caption.
                if (buttonTextItems.size == 2) {
                    binding.subtitle.text = buttonTextItems[0]
                    binding.caption.text = buttonTextItems[1]
                } else {
                    binding.caption.text = it?.buttonText
                }
            } else {
                binding.caption.text = it?.buttonText
            }
        }

        setupClickListeners()
    }
}
