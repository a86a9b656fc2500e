/*
 * Sets up process-wide services at app start and tracks when the whole app goes to the background.
 * onCreate stores the instance and initializes preferences, window dimensions, mobile ads and the
 * app-open ad manager. It also registers the application with ProcessLifecycleOwner, so
 * onStateChanged receives process-level ON_STOP events.
 */
package com.privitra.chessclock.application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import app.ui.AppOpenAdManager
import app.ui.ResultCodes
import com.common.module.storage.AppPref
import com.common.module.utils.setBaseWindowDimensions
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.privitra.chessclock.activities.BaseClockActivity
import java.util.Date
import java.util.Random

class BaseApplication : MultiDexApplication(), LifecycleEventObserver {



    companion object {

        private var isFirstLaunch: Boolean = true
        /**
         * Read-only view of the private launch flag.
         */
        val firstLaunch: Boolean
            get() = isFirstLaunch

        private fun onAdsInitialized(initializationStatus: InitializationStatus) {
        }


        lateinit var instance: BaseApplication

    }

    /**
     * Takes seconds since the epoch modulo Int.MAX_VALUE; for example, 1,700,000,000,000 ms gives
     * 1,700,000,000, which is already below the limit. On an exception it falls back to a random
     * value from 10 to 9008.
     */
    fun generateUniqueId(): Int {
        return try {
            (Date().time / 1000L % Int.MAX_VALUE).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            (Random().nextInt(8999) + 10)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // When a result is pending, the background flag is left unchanged.
                if (!ResultCodes.isResultPending()) {
                    BaseClockActivity.setAppInBackground(true)
                }




            }

            else -> Unit
        }
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        MultiDex.install(this)
        AppPref.initialize(this)
        setBaseWindowDimensions(this)
        // Observes the process lifecycle rather than a single activity, so ON_STOP arrives only
        // once no activity of the app is visible.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        MobileAds.initialize(this) { onAdsInitialized(it) }
        AppOpenAdManager.getInstance(this)
    }


}
