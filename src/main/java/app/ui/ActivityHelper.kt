/*
 * Keeps one process-wide slot for a preloaded interstitial and builds banner views on demand, both
 * gated on the same remove-ads preference. loadInterstitialAd fills the slot only when it is
 * empty, and showInterstitialAd empties it before showing. Each loaded ad is therefore shown at
 * most once, and a new load is needed after every show. Banners are created fresh on each call and
 * replace any AdView already in the container.
 */
package app.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.common.module.storage.AppPref
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.privitra.chessclock.application.BaseApplication

/**
 * The screens' ads: banners and interstitials, asked from the ads SDK unless ads were removed.
 */
object ActivityHelper {
    private const val INTERSTITIAL_AD_UNIT = "chess_clock_interstitial"
    /**
     * Set only from the load callback and cleared only by showInterstitialAd. While it is
     * non-null, further load requests return at once.
     */
    private var interstitialAd: InterstitialAd? = null

    fun isOnline(): Boolean = BaseApplication.instance.hasInternetAccess()

    /** Banners show only while ads are not removed. */
    fun shouldShowBanner(): Boolean =
        !AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)

    /**
     * Asks for a banner into container, in place of an earlier banner; the container stays hidden
     * until an ad fills it.
     */
    fun loadBannerAd(activity: Activity, container: View) {
        // Hiding comes first, so a container with ads removed, or one that is not a ViewGroup,
        // stays hidden after the early return.
        container.visibility = View.GONE
        if (!shouldShowBanner() || container !is ViewGroup) return
        val adView = AdView(activity)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                container.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed banner removes itself, and the container stays hidden because
                // onAdLoaded never ran.
                container.removeView(adView)
            }
        })
        // Walking the children backwards keeps the remaining indexes valid while removing, so
        // every earlier AdView goes, not just the first.
        for (i in container.childCount - 1 downTo 0) if (container.getChildAt(i) is AdView) container.removeViewAt(i)
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    fun hideBanner(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
        container.visibility = View.GONE
    }

    fun loadInterstitialAd(activity: Activity) {
        // The remove-ads flag stops new loads, but an interstitial loaded before the flag was set
        // stays in the slot.
        if (!shouldShowBanner() || interstitialAd != null) return
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT, AdRequest.Builder().build(),
            object : InterstitialAd.InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }
            })
    }

    /** Shows a loaded interstitial, if any; returns whether one was shown. */
    fun showInterstitialAd(activity: Activity): Boolean {
        val ad = interstitialAd ?: return false
        // Because the slot is cleared before show, a second call returns false until a new load
        // completes.
        interstitialAd = null
        ad.show(activity)
        return true
    }

    /**
     * The ads' exit step when leaving a screen: an interstitial if one is loaded. Back goes on
     * either way, so this always returns true.
     */
    fun showExitAd(activity: Activity): Boolean {
        showInterstitialAd(activity)
        return true
    }
}
