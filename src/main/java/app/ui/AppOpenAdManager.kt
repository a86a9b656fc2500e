/*
 * Keeps at most one app-open ad in a slot shared through the companion object and shows it over
 * whichever activity is in front. Construction registers the instance for activity lifecycle
 * callbacks, and those callbacks track the activity that showAd draws on. loadAd fills the slot
 * asynchronously and stamps the load time. showAd either displays a fresh ad or starts a load, and
 * dismissing a shown ad clears the slot and loads the next one. Both entry points return early
 * unless the three ad flags allow ads.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.privitra.chessclock.application.BaseApplication
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenAdManager(myApplication: BaseApplication) :
    Application.ActivityLifecycleCallbacks {
    private val application: BaseApplication = myApplication
    private var currentActivity: Activity? = null
    private var adLoadTime: Long = 0
    /**
     * A cached ad counts as available for this many hours after it loaded; after that, showAd
     * loads a new one instead of showing it.
     */
    private var maxAgeHours: Long = 4
    companion object {
        private var appOpenAd: AppOpenAd? = null
        private var isShowingAd = false
        private var instance: AppOpenAdManager? = null
        /**
         * Creates the instance lazily on the first call; later calls return that instance and
         * ignore their argument.
         */
        fun getInstance(baseApplication: BaseApplication): AppOpenAdManager? {
            if (instance == null)
                instance = AppOpenAdManager(baseApplication)
            return instance
        }
    }
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
    }
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && isAdWithinAge(maxAgeHours)
    }
    /**
     * Compares the age in milliseconds against hours times 3,600,000. With 4 hours the limit is
     * 14,400,000, so an age of 14,399,999 passes and an age of exactly 14,400,000 fails.
     */
    private fun isAdWithinAge(hours: Long): Boolean {
        // 3600000 ms per hour
        return Date().time - this.adLoadTime < hours * 3600000
    }
    fun loadAd(isAdEnabled: Boolean, isAdsRemoved: Boolean, isMainAdEnabled: Boolean) {
        // Loads only while ads are enabled and not removed.
        if (!isAdEnabled || isAdsRemoved || !isMainAdEnabled) return
        // A fresh cached ad stops the load here, while a stale one falls through and is replaced
        // once the new ad loads.
        if (isAdAvailable())
            return
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    super.onAdLoaded(appOpenAd)
                    // The qualified name is needed because the callback parameter shadows the
                    // companion field of the same name.
                    AppOpenAdManager.appOpenAd = appOpenAd
                    adLoadTime = Date().time
                }
            }
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            application,
            "YOUR_APP_OPEN_AD_UNIT_ID",
            request,
            loadCallback
        )
    }

    fun showAd(isAdEnabled: Boolean, isAdsRemoved: Boolean, isMainAdEnabled: Boolean) {
        if (!isAdEnabled || isAdsRemoved || !isMainAdEnabled) return
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                // The flags passed to showAd are captured here, so the reload after dismissal uses
                // them and not any later values.
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    loadAd(isAdEnabled, isAdsRemoved, isMainAdEnabled)
                }
                // An ad that fails to show is dropped, so the next show loads a new one.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                }
                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
        // Shows only when no ad is on screen and the cached ad is fresh. With no current activity
        // nothing is shown, but the callback is still attached.
        if (!isShowingAd && isAdAvailable()) {
            currentActivity?.let { appOpenAd?.show(it) }
            appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
        } else {
            loadAd(isAdEnabled, isAdsRemoved, isMainAdEnabled)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    /**
     * Any destroyed activity clears the reference, so showAd shows nothing until another activity
     * starts or resumes.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }
}
