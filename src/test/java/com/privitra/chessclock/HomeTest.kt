/*
 * Robolectric tests of the home screen. They cover the clocks seeded on first start and their card
 * summaries, the card start buttons and page dots, and the buttons that open other screens,
 * including the rate dialog. They also cover the ad-free purchase, where setOnline switches
 * network validation and Store.paid decides whether a purchase goes through.
 */
package com.privitra.chessclock

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.resources.DrawableIds
import com.module.R as PurchaseR
import com.privitra.chessclock.activities.ChessBoardActivity
import com.privitra.chessclock.activities.ClassicClockActivity
import com.privitra.chessclock.activities.FavouritesActivity
import com.privitra.chessclock.activities.FideClockActivity
import com.privitra.chessclock.activities.HourglassClockActivity
import com.privitra.chessclock.activities.MainActivity
import com.privitra.chessclock.activities.RecordsActivity
import com.privitra.chessclock.activities.SettingActivity
import com.privitra.chessclock.activities.TpmClockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import store.Store

/** Sets whether the device has validated internet access. */
fun setOnline(online: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A fresh capabilities object is attached to the active network; offline it simply lacks
    // NET_CAPABILITY_VALIDATED.
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTest {
    @Test
    fun startSeedsTheFourClocksOnceAndShowsThemWithTheirTimes() {
        val main = startApp()
        // Seeding writes the four modes in this order.
        assertEquals(listOf("Classic", "FIDE", "T.P.M.", "Hourglass"), dao().getAllClockTimer().map { it.mode })
        assertEquals("02:00 vs 02:00", text(card(main, 40).binding.tvTime))
        assertEquals("1° (12) 01:42 | 2° (10) 02:10 | 3° (∞) 02:30", text(card(main, 41).binding.tvTime))
        launch(MainActivity::class.java)
        // Launching MainActivity again still leaves four rows, so a second start doesn't seed
        // again.
        assertEquals(4, dao().getAllClockTimer().size)
    }

    @Test
    fun eachCardStartsItsOwnClockAndTheDotsFollowThePage() {
        val main = startApp()
        val clocks = listOf(ClassicClockActivity::class.java, FideClockActivity::class.java, TpmClockActivity::class.java, HourglassClockActivity::class.java)
        clocks.forEachIndexed { index, type ->
            card(main, 40 + index).binding.btnStart.tap()
            val intent = nextIntent(main)
            assertEquals(type.name, intent.component!!.className)
            assertTrue(intent.getBooleanExtra("IS_COME_FROM_HOME", false))
            val dot = main.binding.lpvIndicator.getChildAt(index).background
            assertEquals(DrawableIds.dotActive, shadowOf(dot).createdFromResId)
        }
    }

    @Test
    fun buttonsOpenWhatTheyName() {
        val main = startApp()
        val targets = mapOf(main.binding.playButton to ChessBoardActivity::class.java, main.binding.favouritesButton to FavouritesActivity::class.java,
            main.binding.recordsButton to RecordsActivity::class.java, main.binding.toolbar.settingsButton to SettingActivity::class.java)
        targets.forEach { (button, type) ->
            button.tap()
            assertEquals(type.name, nextIntent(main).component!!.className)
        }
        main.binding.toolbar.rateButton.tap()
        // Rate now in the rate dialog opens the store listing for the app's own package.
        dialog().click(PurchaseR.id.tvRateNow)
        assertEquals("market://details?id=com.privitra.chessclock", nextIntent(main).data.toString())
    }

    @Test
    fun buyAdFreeShowsForAStoreInstallOffersThePurchaseOnlineAndTheCloseDialogOffline() {
        // A plain start hides the button; only fromStore = true shows it.
        assertEquals(android.view.View.GONE, startApp().binding.toolbar.buyAdFreeButton.visibility)
        val main = startApp(fromStore = true)
        val button = main.binding.toolbar.buyAdFreeButton
        assertEquals(android.view.View.VISIBLE, button.visibility)
        setOnline(false)
        // Offline, the button shows the dialog with a close button instead of the purchase offer.
        button.tap()
        assertTrue(dialog().findViewById<android.view.View>(R.id.closeButton) != null)
        setOnline(true)
        button.tap()
        dialog().click(PurchaseR.id.tvBuy)
        val prefs = main.getSharedPreferences("chess_clock_pref", 0)
        // While Store.paid is false the purchase doesn't go through: the flag stays false and the
        // button stays visible.
        assertEquals(listOf(false, android.view.View.VISIBLE), listOf(prefs.getBoolean("REMOVE_ADS_KEY", false), button.visibility))
        // Store.paid is reset in finally so a failed check can't leave purchases succeeding for
        // later tests.
        Store.paid = true
        try {
            button.tap()
            dialog().click(PurchaseR.id.tvBuy)
        } finally {
            Store.paid = false
        }
        // A paid purchase stores REMOVE_ADS_KEY and hides the button.
        assertEquals(listOf(true, android.view.View.GONE), listOf(prefs.getBoolean("REMOVE_ADS_KEY", false), button.visibility))
    }
}
