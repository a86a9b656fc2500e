/*
 * Runs the settings screen: it restores switch states and the chosen sound name from shared
 * preferences, shows or hides the ad-related rows by stored flags, and wires each row to a dialog,
 * share, purchase or activity launch. State is restored in init before any listener is attached,
 * and the switch handlers write to preferences only for user presses. One MediaPlayer plays sound
 * previews from the picker dialog. It is released on each new preview, on selection or cancel,
 * when music is turned off, and in onStop.
 */
package com.privitra.chessclock.activities

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.common.module.activity.PrivacyPolicyActivity
import com.common.module.storage.AppPref
import com.module.utils.showDialogBuyAdFree
import com.module.utils.showRateAppDialog
import app.binding.ActivitySettingsBinding
import app.listeners.ClockEventListener
import app.listeners.SoundClickListener
import app.resources.RawIds
import app.resources.StringIds
import app.ui.ActivityHelper
import app.ui.hasInternetAccess
import app.ui.rateApp
import app.ui.shareAppText
import app.ui.showCloseDialog
import app.ui.showRateDialog
import app.ui.showSimpleDialog
import app.ui.showSoundPickerDialog

class SettingActivity : BaseClockActivity<ActivitySettingsBinding>(ActivitySettingsBinding::inflate), ClockEventListener {
    /**
     * Holds at most one preview player, because playSound releases the old one before creating the
     * next. Other classes can read it, but only this class assigns it, and onStop resets it to
     * null.
     */
    var mediaPlayer: MediaPlayer? = null
        private set

    /**
     * Returning this makes onComplete below the callback the base class invokes.
     */
    override fun getCompletionListener(): ClockEventListener {
        return this
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    /**
     * Two separate checks decide the result. When no banner should show, the ad container and
     * remove-ads row are hidden. Independently, a stored REMOVE_ADS_KEY hides the buy row, and a
     * pending purchase flag opens a dialog.
     */
    override fun onComplete() {
        if (ActivityHelper.shouldShowBanner()) {
            ActivityHelper.loadBannerAd(this, binding.bannerLayout.adContainer)
        } else {
            binding.bannerLayout.adContainer.visibility = View.GONE
            binding.removeAdsRow.visibility = View.GONE
        }
        val prefs = AppPref.getInstance().sharedPreferences
        if (prefs.getBoolean("REMOVE_ADS_KEY", false)) binding.buyAdFreeRow.visibility =
            View.GONE
        if (prefs.getBoolean("IS_PURCHASE_PENDING", false)) showSimpleDialog()
    }

    /**
     * The order matters. Switches are set from preferences before setUpListeners runs, so
     * restoring them cannot trigger the toggle handlers or write values back.
     */
    private fun init() {
        setUpToolbar()
        val prefs = AppPref.getInstance().sharedPreferences
        // Both purchase rows are hidden when ads are already removed, or when IS_FROM_PLAY_STORE
        // is false. For example, with REMOVE_ADS_KEY false and IS_FROM_PLAY_STORE false, the else
        // branch still hides both.
        if (prefs.getBoolean("REMOVE_ADS_KEY", false)) {
            binding.removeAdsRow.visibility = View.GONE
            binding.buyAdFreeRow.visibility = View.GONE
        } else if (!prefs.getBoolean("IS_FROM_PLAY_STORE", false)) {
            binding.removeAdsRow.visibility = View.GONE
            binding.buyAdFreeRow.visibility = View.GONE
        }
        // The remove-ads row is only offered to EEA users
        if (!prefs.getBoolean("EEA_USER", false)) binding.removeAdsRow.visibility = View.GONE
        // The banner is requested here regardless of the flags above, while onComplete later
        // decides between loading it and hiding its container.
        ActivityHelper.loadBannerAd(this, binding.bannerLayout.adContainer)
        // The sound row is shown only while music is on; handleMusicToggle keeps the same rule
        // afterwards.
        binding.musicSwitch.isChecked = prefs.getBoolean("IS_ON_MUSIC", false)
        if (binding.musicSwitch.isChecked) binding.soundRow.visibility =
            View.VISIBLE else binding.soundRow.visibility = View.GONE
        binding.tapSoundSwitch.isChecked = prefs.getBoolean("IS_ON_TAP_SOUND", true)
        binding.vibrationSwitch.isChecked = prefs.getBoolean("IS_ON_VIBRATION", true)
        // With no stored sound, the default is whatever text the layout already shows, so the
        // field is left unchanged.
        binding.selectedSoundText.text =
            prefs.getString("IS_SELECTED_SOUND", binding.selectedSoundText.text.toString())
        setUpListeners()
    }

    private fun setUpToolbar() {
        configureToolbar()
        binding.toolbar.menuButton.visibility = View.GONE
        binding.toolbar.settingsButton.visibility = View.GONE
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.infoButton.visibility = View.GONE
        binding.toolbar.titleText.visibility = View.VISIBLE
        binding.toolbar.titleText.text = getString(StringIds.settings)
        binding.toolbar.shareButton.visibility = View.GONE
    }

    private fun setUpListeners() {
        binding.toolbar.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.rateDialogRow.setOnClickListener { showRateDialog() }
        binding.licenseRow.setOnClickListener { openLicenseDetail() }
        binding.privacyPolicyRow.setOnClickListener { openPrivacyPolicyIfAllowed() }
        binding.removeAdsRow.setOnClickListener { onRemoveAdsRowClicked() }
        binding.rateAppRow.setOnClickListener {
            showRateAppDialog(this) { rateApp() }
        }

        binding.supportRow.setOnClickListener { onSupportClicked() }
        binding.buyAdFreeRow.setOnClickListener { onBuyAdFreeClicked() }
        binding.vibrationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            handleVibrationToggle(buttonView, isChecked)
        }
        binding.tapSoundSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            handleTapSoundToggle(buttonView, isChecked)
        }
        binding.musicSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            handleMusicToggle(buttonView, isChecked)
        }
        binding.soundRow.setOnClickListener { openSoundPicker() }
    }

    private fun handleVibrationToggle(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed separates a user touch from a change made in code, so only touches are
        // persisted under IS_ON_VIBRATION.
        if (buttonView.isPressed) {
            AppPref.getInstance().setValue("IS_ON_VIBRATION", isChecked)
        }
        if (isChecked) {
            binding.vibrationSwitch.isChecked = true
        } else {
            binding.vibrationSwitch.isChecked = false
        }
    }

    private fun handleTapSoundToggle(buttonView: CompoundButton, isChecked: Boolean) {
        // Same rule as vibration: only a pressed switch writes IS_ON_TAP_SOUND.
        if (buttonView.isPressed) {
            AppPref.getInstance().setValue("IS_ON_TAP_SOUND", isChecked)
        }
        if (isChecked) {
            binding.tapSoundSwitch.isChecked = true
        } else {
            binding.tapSoundSwitch.isChecked = false
        }
    }

    private fun handleMusicToggle(buttonView: CompoundButton, isChecked: Boolean) {
        // Only a pressed switch writes IS_ON_MUSIC, and showing or hiding the sound row follows
        // the checked state either way.
        if (buttonView.isPressed) {
            AppPref.getInstance().setValue("IS_ON_MUSIC", isChecked)
        }
        if (isChecked) {
            binding.musicSwitch.isChecked = true
            binding.soundRow.visibility = View.VISIBLE
        } else {
            // Turning music off releases the preview player, which stops any sound still playing
            // from the picker.
            mediaPlayer?.release()
            binding.soundRow.visibility = View.GONE
            binding.musicSwitch.isChecked = false
        }
    }

    /**
     * The dialog gets the current sound name as its starting selection. Each of the three toggles
     * plays its sound only when switched on. A selection stores its name under IS_SELECTED_SOUND,
     * which init reads back on the next launch.
     */
    private fun openSoundPicker() {
        showSoundPickerDialog(
            object : SoundClickListener {
                override fun onSoundSelected(selectedSound: String) {
                    mediaPlayer?.release()
                    binding.selectedSoundText.text = selectedSound
                    AppPref.getInstance().setValue(
                        "IS_SELECTED_SOUND", selectedSound
                    )
                }

                override fun onSound1Toggled(isChecked: Boolean) {
                    if (isChecked) {
                        playSound(RawIds.sound1)
                    }
                }

                override fun onSound2Toggled(isChecked: Boolean) {
                    if (isChecked) {
                        playSound(RawIds.sound2)
                    }
                }

                override fun onSoundCancelled() {
                    mediaPlayer?.release()
                }

                override fun onSound3Toggled(isChecked: Boolean) {
                    if (isChecked) {
                        playSound(RawIds.sound3)
                    }
                }
            },
            binding.selectedSoundText.text.toString()
        )
    }


    /**
     * Releasing first keeps a single player alive. MediaPlayer.create returns null when it cannot
     * prepare the resource, and the safe call then skips start.
     */
    fun playSound(soundResourceId: Int) {
        mediaPlayer?.release()
        // Initialize MediaPlayer with the selected audio file
        mediaPlayer = MediaPlayer.create(this, soundResourceId)
        mediaPlayer?.start()
    }

    /**
     * The player is stopped only if it is playing, then released. An IllegalStateException from
     * the player is printed rather than rethrown, and finally clears the field in every case.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                }
                mediaPlayer!!.release()
            }
        } catch (p: IllegalStateException) {
            p.printStackTrace()
        } finally {
            mediaPlayer = null
        }
    }

    /**
     * Requires connectivity, else the close dialog is shown. If ads were already removed, the row
     * is hidden instead of starting the flow again.
     */
    private fun onRemoveAdsRowClicked() {
        if (hasInternetAccess()) {
            val adsRemoved = AppPref.getInstance().sharedPreferences
                .getBoolean("REMOVE_ADS_KEY", false)
            if (!adsRemoved) {
                startRemoveAdsFlow()
            } else {
                binding.removeAdsRow.visibility = View.GONE
            }
        } else {
            showCloseDialog()
        }
    }

    /**
     * Online, a confirmation dialog is shown whose action starts the same remove-ads flow as the
     * remove-ads row.
     */
    private fun onBuyAdFreeClicked() {
        if (hasInternetAccess()) {
            showDialogBuyAdFree(
                this
            ) { startRemoveAdsFlow() }
        } else {
            showCloseDialog()
        }
    }

    private fun onSupportClicked() {
        val message = getString(StringIds.shareMessage)
        shareAppText(message)
    }

    private fun openLicenseDetail() {
        startActivityWithOptions(
            Intent(this, LicenseDetailActivity::class.java),
        )
    }

    /**
     * Same connectivity gate as the purchase rows: offline users get the close dialog instead.
     */
    private fun openPrivacyPolicyIfAllowed() {
        if (hasInternetAccess()) {
            openPrivacyPolicy()
        } else {
            showCloseDialog()
        }
    }

    /**
     * The policy address is passed under the "url" extra key for PrivacyPolicyActivity to read.
     */
    private fun openPrivacyPolicy() {
        val intent = Intent(this, PrivacyPolicyActivity::class.java)
        intent.putExtra(
            "url",
            "http://policy.example:8081/consent/policy/DemoStudio"
        )
        startActivity(intent)
    }

    /**
     * All view setup is in init, which runs after super.onCreate has finished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
