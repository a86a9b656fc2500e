/*
 * Asks the user to confirm leaving. init fits the start image to display cutouts, goes full screen
 * and wires two labels. One label closes every activity in the task, and the other backs out with
 * the exit result code set.
 */
package com.privitra.chessclock.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.listeners.ClockEventListener
import app.binding.RowLayoutBinding
import app.ui.ResultCodes

class ExitActivity : BaseClockActivity<RowLayoutBinding>(ExitBindingInflater), ClockEventListener {

    private fun onExitClick(view: View) {
        finishAffinity()
    }

    private fun onCancelClick(view: View) {
        // Cancel goes through the back dispatcher, the same path as a hardware back press.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onBackRequested(): Boolean {
        // Back sets the exit result code with an empty Intent and lets back go on, which finishes
        // the screen.
        setResult(ResultCodes.exitCode(), Intent())
        return true
    }

    override fun getCompletionListener() = this

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        init()
    }

    override fun onComplete() {

    }

    private fun init() {
        displayCutOutInsets(binding.imageStart)
        setFullScreen()
        setupClickListeners()
    }

    fun setupClickListeners() {
        binding.label1.setOnClickListener { onExitClick(it) }
        binding.label2.setOnClickListener { onCancelClick(it) }
    }
}
