/*
 * Checks the settings screen. It covers the switches and sound choice written to the
 * chess_clock_pref preferences, and the rows that share the app, show licences, open the privacy
 * policy or rate the app. It also covers the ad-free row for a store install and the info screen
 * of each mode. Most checks read either the preferences or the intent a row starts. The first test
 * then opens a Classic clock to show that the stored vibration switch is obeyed.
 */
package com.privitra.chessclock

import android.content.Intent
import com.common.module.activity.PrivacyPolicyActivity
import app.resources.ViewIds
import com.privitra.chessclock.activities.ClassicClockActivity
import com.privitra.chessclock.activities.InfoActivity
import com.privitra.chessclock.activities.LicenseDetailActivity
import com.privitra.chessclock.activities.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsTest {
    @Test
    fun switchesAndTheChosenSoundAreStored() {
        // Robolectric's MediaPlayer shadow rejects a data source it has no media info for. So
        // every source is given a 200 ms length and no preparation delay before any sound plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        val main = startApp()
        val screen = launch(SettingActivity::class.java)
        // A switch stores only a user's press, as a finger gives it.
        listOf(screen.binding.musicSwitch, screen.binding.vibrationSwitch).forEach {
            it.isPressed = true
            it.tap()
        }
        // Opened from the main activity; it is the same app-wide preferences file the screens
        // write.
        val prefs = main.getSharedPreferences("chess_clock_pref", 0)
        // Each getBoolean default is the opposite of the expected value, so a key that was never
        // written fails the check.
        assertEquals(listOf(true, false), listOf(prefs.getBoolean("IS_ON_MUSIC", false), prefs.getBoolean("IS_ON_VIBRATION", true)))
        screen.binding.soundRow.tap()
        // Choosing a sound plays it at once as a preview, which creates the screen's media player.
        // The choice is stored only on OK.
        dialog().click(R.id.rbSound3)
        assertTrue(screen.mediaPlayer != null)
        dialog().click(R.id.okButton)
        assertEquals("Sound 3", prefs.getString("IS_SELECTED_SOUND", ""))
        assertEquals("Sound 3", text(screen.binding.selectedSoundText))
        // The clocks read the switches: with vibration off a hand-over does not vibrate.
        val clock = launch(ClassicClockActivity::class.java)
        clock.findViewById<android.view.View>(ViewIds.btnStart).tap()
        clock.findViewById<android.view.View>(ViewIds.player1Clock).tap()
        val vibrator = clock.getSystemService(android.os.VibratorManager::class.java).defaultVibrator
        assertFalse(shadowOf(vibrator).isVibrating)
    }

    @Test
    fun shareLicenseAndPrivacyRows() {
        startApp()
        val screen = launch(SettingActivity::class.java)
        screen.binding.supportRow.tap()
        val chooser = nextIntent(screen)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share text must carry the app's store id. The chooser wraps the share intent in
        // EXTRA_INTENT.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.privitra.chessclock"))
        screen.binding.licenseRow.tap()
        // The licence screen loads its page from the app's assets, not from the network.
        val license = next(screen, LicenseDetailActivity::class.java)
        assertEquals("file:///android_asset/license/licenses.html", shadowOf(license.binding.wvAll).lastLoadedUrl)
        // Offline, the privacy row shows a dialog with a close button instead of opening the page.
        // Online, it opens PrivacyPolicyActivity with an http or https address.
        setOnline(false)
        screen.binding.privacyPolicyRow.tap()
        assertTrue(dialog().findViewById<android.view.View>(R.id.closeButton) != null)
        setOnline(true)
        screen.binding.privacyPolicyRow.tap()
        val policy = next(screen, PrivacyPolicyActivity::class.java)
        assertTrue(shadowOf(policy.findViewById<android.webkit.WebView>(R.id.wvAll)).lastLoadedUrl.startsWith("http"))
    }

    @Test
    fun theRateRowOpensTheRateDialogWhoseRateNowOpensTheStore() {
        startApp()
        val screen = launch(SettingActivity::class.java)
        screen.binding.rateDialogRow.tap()
        dialog().click(R.id.rateNowButton)
        // Rate now opens the store's market: URI for this package.
        assertEquals("market://details?id=com.privitra.chessclock", nextIntent(screen).data.toString())
    }

    @Test
    fun theAdFreeRowShowsForAStoreInstallAndTheUnpaidStoreKeepsTheAds() {
        // fromStore makes the package manager report the Play Store as the installer; for such an
        // install the ad-free row must be visible.
        startApp(fromStore = true)
        setOnline(true)
        val screen = launch(SettingActivity::class.java)
        assertEquals(android.view.View.VISIBLE, screen.binding.buyAdFreeRow.visibility)
        screen.binding.buyAdFreeRow.tap()
        dialog().click(com.module.R.id.tvBuy)
        // Tapping buy in the purchase dialog leaves REMOVE_ADS_KEY false and the row still shown;
        // no purchase completes in this test.
        assertFalse(screen.getSharedPreferences("chess_clock_pref", 0).getBoolean("REMOVE_ADS_KEY", false))
        assertEquals(android.view.View.VISIBLE, screen.binding.buyAdFreeRow.visibility)
    }

    @Test
    fun eachModesInfoShowsTheTextsItsCodeFills() {
        startApp()
        // How many of the eight text views each mode fills: Classic 4, FIDE 3, T.P.M. 8, Hourglass
        // 5.
        val filled = mapOf("Classic" to 4, "FIDE" to 3, "T.P.M." to 8, "Hourglass" to 5)
        filled.forEach { (mode, count) ->
            val info = launch(InfoActivity::class.java, Intent().putExtra("INTENT_PASS_MODE_NAME", mode))
            val b = info.binding
            val texts = listOf(b.tvName, b.tvText1, b.tvText2, b.tvText3, b.tvDescription4, b.tvDescription5, b.tvDescription6, b.tvDescription7)
                .filter { it.text.isNotEmpty() }
            // The mode is the failure message, so a failure names its mode. Every filled text must
            // also be shown, not just set.
            assertEquals(mode, listOf(count, true), listOf(texts.size, texts.all { it.isShown }))
            // The toolbar title is the mode name exactly as it was passed in.
            assertEquals(mode, text(b.appInfoInclude.tvModeToolbarTitle))
        }
    }
}
