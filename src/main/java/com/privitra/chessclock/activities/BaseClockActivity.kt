/*
 * Gives every screen a common base. It inflates a view binding from the constructor's factory and
 * routes back presses through isBackEnabled and then onBackRequested. When the app comes back from
 * the background, it shows an app-open ad and runs the completion hook. A companion flag holds the
 * background state for all screens at once, and each instance remembers whether it is a clock
 * screen, which changes the ad call. It also holds helpers for sounds, vibration, the status bar
 * and insets, each gated by preferences, plus the ad-server fetch and the remove-ads purchase,
 * which end by notifying a listener or the completion hook.
 */
package com.privitra.chessclock.activities

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import app.listeners.ClockEventListener
import app.resources.RawIds
import app.resources.StringIds
import app.ui.AppOpenAdManager
import app.ui.ResultCodes
import app.ui.ActivityHelper
import app.ui.resetTokenIfAdsRemoved
import app.ui.writeDataFile
import com.common.module.model.AdDataResponse
import com.common.module.storage.AppPref
import com.google.gson.Gson
import com.privitra.chessclock.R
import com.privitra.chessclock.application.BaseApplication
import com.privitra.chessclock.datalayers.retrofit.ApiInterface
import com.privitra.chessclock.datalayers.serverad.OnAdLoaded
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import store.Store

/**
 * The base of every screen: builds the screen's view binding, routes back presses to
 * onBackRequested, and runs the screen's completion hook when the app comes back from the
 * background and after the purchase flow.
 */
abstract class BaseClockActivity<B : ViewBinding>(private val inflate: (LayoutInflater) -> B) :
    AppCompatActivity() {
    /**
     * Set in onCreate before setContentView, so subclasses may use it only after super.onCreate;
     * an earlier use throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        private set
    /**
     * Set by setInChessScreen and never cleared. onResume passes its negation to the app-open ad
     * call.
     */
    private var isInChessScreen = false
    /**
     * Replaced on each playBackgroundMusic call, after the previous player has been stopped and
     * released.
     */
    private lateinit var mediaPlayerMusic: MediaPlayer
    private lateinit var mediaPlayerTapSound: MediaPlayer

    /** The screen's hook for returning from the background and for the purchase flow. */
    open fun getCompletionListener(): ClockEventListener? = null

    /** True lets back go on and finish the screen; false means the screen handled it. */
    open fun onBackRequested(): Boolean = true

    /**
     * Checked first, so when it is false, back is swallowed without onBackRequested being called.
     */
    open fun isBackEnabled(): Boolean = true

    open fun usesToolbar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // The callback is always enabled and tied to this activity's lifecycle, so it replaces the
        // default finish on back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isBackEnabled() && onBackRequested()) finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The flag is shared by every screen. Clearing it first means only the first screen to
        // resume after a background trip shows the ad and runs its hook.
        if (isAppInBackground) {
            setAppInBackground(false)
            // A missing key reads as false, so ads count as not removed until a purchase writes
            // the key.
            val adsRemoved = AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)
            AppOpenAdManager.getInstance(BaseApplication.instance)?.showAd(true, adsRemoved, !isInChessScreen)
            getCompletionListener()?.onComplete()
        }
    }

    fun startActivityWithOptions(intent: Intent) {
        startActivity(intent, ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())
    }

    fun showMessage(message: String, isLong: Boolean) {
        Toast.makeText(this, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /** The status bar takes the colour of the screen's toolbar. */
    fun configureToolbar() {
        window.statusBarColor = getColor(if (usesToolbar()) R.color.primary else R.color.primary_dark)
    }

    /** Keeps view clear of the display cutout. */
    fun displayCutOutInsets(view: View) {
        // Runs on each insets pass. With no cutout the minimum height drops to 0, and returning
        // the insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.minimumHeight = insets.displayCutout?.safeInsetTop ?: 0
            insets
        }
    }

    fun setFullScreen() {
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
    }

    /** Marks a clock screen, where no app-open ad interrupts the game, and uses its theme's toolbar. */
    fun setInChessScreen(toolbar: Toolbar?) {
        isInChessScreen = true
        if (toolbar != null) setSupportActionBar(toolbar)
    }

    /**
     * Only a plain colour background is copied. A null toolbar or any other drawable leaves the
     * status bar colour unchanged.
     */
    fun setStatusBar(toolbar: Toolbar?) {
        (toolbar?.background as? ColorDrawable)?.let { window.statusBarColor = it.color }
    }

    fun setStatusBarIcons(isLight: Boolean = true) {
        // true asks for dark icons suited to a light status bar, and true is the default.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLight
    }

    fun showBanner() = setBannerVisible(true)

    /** Shows or hides the banner section of a clock screen. */
    fun setBannerVisible(visible: Boolean) {
        // On screens with no toolbarSection view, the safe call makes this do nothing.
        findViewById<View>(R.id.toolbarSection)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Starts the home screen, asks for an interstitial and marks the result cancelled, then
     * finishAffinity closes this screen together with those beneath it in the task.
     */
    protected fun returnToHome() {
        startActivityWithOptions(Intent(this, MainActivity::class.java))
        ActivityHelper.showInterstitialAd(this)
        setResult(RESULT_CANCELED)
        finishAffinity()
    }

    /** A tap outside any text field: the keyboard closes and focus is cleared. */
    fun onUserAction() {
        val focused = currentFocus ?: return
        // Focus is cleared first, and the window token comes from the view that held focus.
        focused.clearFocus()
        getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(focused.windowToken, 0)
    }

    protected fun playBackgroundMusic() {
        // When unset, music defaults to off and the sound name to "Sound 1".
        val isMusicOn = AppPref.getInstance().sharedPreferences.getBoolean("IS_ON_MUSIC", false)
        val selectedSound =
            AppPref.getInstance().sharedPreferences.getString("IS_SELECTED_SOUND", "Sound 1") as String
        // releaseMusicPlayer leaves this lateinit set after release. isPlaying can then throw
        // IllegalStateException on a released player, and the catch absorbs it.
        if (::mediaPlayerMusic.isInitialized) {
            try {
                if (mediaPlayerMusic.isPlaying) {
                    mediaPlayerMusic.stop()
                }
                mediaPlayerMusic.release()
            } catch (e: IllegalStateException) {
            }
        }
        // The old player was released above even if music is now off, so calling this after
        // turning music off silences it.
        if (isMusicOn) {
            // A sound name that matches none of the three falls back to the first track.
            mediaPlayerMusic = when (selectedSound) {
                // The stored name is compared with the resource strings, so it must match their
                // text in the device's current language.
                getString(StringIds.sound1) -> MediaPlayer.create(this, RawIds.sound1)
                getString(StringIds.sound2) -> MediaPlayer.create(this, RawIds.sound2)
                getString(StringIds.sound3) -> MediaPlayer.create(this, RawIds.sound3)
                else -> MediaPlayer.create(this, RawIds.sound1)
            }
            // Restarting on completion loops the track.
            mediaPlayerMusic.setOnCompletionListener { it.start() }
            mediaPlayerMusic.start()
        }
    }

    /**
     * A new player is created for each tap after the previous one is stopped and released. The tap
     * sound is on unless the preference turns it off.
     */
    protected fun playTapSound() {
        // Unlike music, a missing preference here means on.
        val isTapSoundOn = AppPref.getInstance().sharedPreferences.getBoolean("IS_ON_TAP_SOUND", true)
        if (::mediaPlayerTapSound.isInitialized) {
            try {
                if (mediaPlayerTapSound.isPlaying) {
                    mediaPlayerTapSound.stop()
                }
                mediaPlayerTapSound.release()
            } catch (e: IllegalStateException) {
            }
        }
        if (isTapSoundOn) {
            // A quick second tap cuts the first sound short, because that sound's player was
            // stopped and released above.
            mediaPlayerTapSound = MediaPlayer.create(this, RawIds.tapSound)
            mediaPlayerTapSound.start()
        }
    }

    /**
     * Uses VibratorManager from API 31, VibrationEffect from API 26 and the plain duration
     * overload before that, with 200 ms in every case.
     */
    protected fun vibrate() {
        val isVibrationOn = AppPref.getInstance().sharedPreferences.getBoolean("IS_ON_VIBRATION", true)
        var vibrator: Vibrator? = null
        // From API 31 the default vibrator comes from VibratorManager. A null manager leaves
        // vibrator null, and then nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibrator = getSystemService(VibratorManager::class.java)?.defaultVibrator
        } else {
            val service = getSystemService(Context.VIBRATOR_SERVICE)
            // The type check leaves vibrator null if the service is missing or of another type.
            if (service is Vibrator) {
                vibrator = service
            }
        }
        if (vibrator != null && isVibrationOn) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
                return
            }
            vibrator.vibrate(200L)
            return
        }
        // With vibration off, any running vibration is cancelled.
        vibrator?.cancel()
    }

    /** The last tap sound's player is released with the screen. */
    override fun onDestroy() {
        // Only the tap player is released here. The music player is released only through
        // releaseMusicPlayer.
        if (::mediaPlayerTapSound.isInitialized) mediaPlayerTapSound.release()
        super.onDestroy()
    }

    protected fun releaseMusicPlayer() {
        if (::mediaPlayerMusic.isInitialized) {
            try {
                // Released without being stopped first, and any IllegalStateException is ignored.
                mediaPlayerMusic.release()
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Fetches the ad configuration from the ad server whose base URL the AD_SERVER_URL setting
     * gives, stores it with writeDataFile and records whether the app's status changed.
     */
    fun loadServerAds(listener: OnAdLoaded) {
        // The saved AD_SERVER_URL setting takes priority, and the bundled ad_server_url string is
        // used when the key is unset.
        val baseUrl = AppPref.getInstance().sharedPreferences.getString("AD_SERVER_URL", getString(R.string.ad_server_url))!!
        val mainThread = Handler(Looper.getMainLooper())
        // A new client is built for each call, with the package name as the key sent. Callbacks
        // are posted to the main thread, so the listener and the preference write run there.
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainThread.post(it) }.build()
            .create(ApiInterface::class.java).getServerAdsUsingAppKey(packageName)
            .enqueue(object : Callback<AdDataResponse> {
                override fun onResponse(call: Call<AdDataResponse>, response: Response<AdDataResponse>) {
                    // Retrofit gives a null body for unsuccessful HTTP codes, so a 404, for
                    // example, reports false and leaves the stored file and flag as they were.
                    val data = response.body()
                    if (data != null) {
                        writeDataFile(Gson().toJson(data))
                        // For example, a reply of {} stores false, while a reply carrying a
                        // changeStatus object stores true.
                        AppPref.getInstance().setValue("isStatusChanged", data.changeStatus != null)
                    }
                    listener.adLoad(data != null)
                }

                override fun onFailure(call: Call<AdDataResponse>, t: Throwable) {
                    // Network and parse failures also report false without touching the stored
                    // data.
                    listener.adLoad(false)
                }
            })
    }

    /** Buys the removal of ads from the store; the screen's completion hook refreshes it after. */
    fun startRemoveAdsFlow() {
        // Raised before the store opens and lowered in the callback whatever the outcome, so it
        // covers exactly the purchase.
        ResultCodes.resultPending = true
        Store.purchase(this, "remove_ads") { paid ->
            ResultCodes.resultPending = false
            if (paid) {
                // Only a successful payment writes the key that onResume reads before the app-open
                // ad.
                AppPref.getInstance().setValue("REMOVE_ADS_KEY", true)
                resetTokenIfAdsRemoved()
            }
            // Runs for paid and unpaid results alike, so the screen can refresh either way.
            getCompletionListener()?.onComplete()
        }
    }

    companion object {
        /**
         * Shared by every instance. Outside callers set it through setAppInBackground, and the
         * first onResume that sees it clears it.
         */
        private var isAppInBackground = false

        fun setAppInBackground(inBackground: Boolean) {
            isAppInBackground = inBackground
        }
    }
}
