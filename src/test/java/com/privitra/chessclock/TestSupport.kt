/*
 * Shared helpers that let every test start the app from a clean state and drive it like a user
 * under Robolectric's paused main looper. startApp clears leftover singletons, runs the start-up
 * provider and follows the splash screen to Home. launch, next and nextIntent open screens and
 * follow the intents they start. Taps, clicks and launches idle the looper afterwards, so posted
 * work has run before any assertion, and runFor moves time for timed play. dialog, view, click and
 * text reach the latest dialog and its views. feedbackOf and pickTheme drive the sound, vibration
 * and theme steps around a clock.
 */
package com.privitra.chessclock

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.os.VibratorManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.adapters.ClockTimerAdapter
import com.privitra.chessclock.activities.MainActivity
import com.privitra.chessclock.activities.SplashActivity
import com.privitra.chessclock.activities.ThemesActivity
import com.privitra.chessclock.datalayers.database.AddClockDetailModelDao
import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * Drops the singletons that outlive a test's application (the database, the start-up
 * initializers and WorkManager), so that each test's application starts its own.
 */
fun resetDatabase() {
    // Sets each named static field to null by reflection. If a name no longer matches a declared
    // field, getDeclaredField throws and every test that calls startApp fails.
    fun clear(type: Class<*>, vararg fields: String) = fields.forEach { type.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
    clear(ClockDatabaseHelper::class.java, "instance")
    clear(AppInitializer::class.java, "sInstance")
    clear(WorkManagerImpl::class.java, "sDelegatedInstance", "sDefaultInstance")
}

/**
 * Fetched again on each call instead of kept, so it follows the helper's instance field after
 * resetDatabase clears it.
 */
fun dao(): AddClockDetailModelDao = ClockDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).addClockDetailsDao()

/**
 * Runs every task already due on the main looper. Under the paused looper, nothing posted runs
 * until this or runFor is called.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lets the clocks run for the given seconds. */
fun runFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/**
 * setup() takes the activity through create, start, resume and visible. A null intent is allowed,
 * and Robolectric then supplies one for the class.
 */
fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get().also { idle() }

/** The screen the activity started last, which must be of the given type, started from its intent. */
fun <T : Activity> next(from: Activity, type: Class<T>): T {
    val intent = nextIntent(from)
    assertEquals(type.name, intent.component?.className)
    // The started intent is launched as a new activity, while the activity that started it stays
    // as it is.
    return launch(type, intent)
}

/**
 * Takes the next started intent off the shadow's record, so each intent is read once. With none
 * left, the Java null fails Kotlin's non-null return check and the test stops there.
 */
fun nextIntent(from: Activity): Intent = shadowOf(from).nextStartedActivity

/** Opens the themes screen with the clock's theme button and returns the pick to the clock. */
fun pickTheme(clock: Activity, themeButton: View, theme: Int) {
    themeButton.tap()
    val intent = nextIntent(clock)
    assertEquals(ThemesActivity::class.java.name, intent.component?.className)
    // Delivers the themes screen's result straight to the clock without launching ThemesActivity,
    // with RESULT_OK and the theme as INTENT_PASS_THEME.
    shadowOf(clock).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("INTENT_PASS_THEME", theme))
    idle()
}

/**
 * Starts the app as Android does: the manifest's providers, the launcher, then Home. With
 * fromStore the host reports the app as installed from the store, as a store install would.
 */
fun startApp(fromStore: Boolean = false): MainActivity {
    // Cleared before the provider runs, so its initializers build this test's own singletons.
    resetDatabase()
    val app = RuntimeEnvironment.getApplication()
    if (fromStore) shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    // Runs androidx.startup's initializers the way the manifest's provider would at app start.
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    return next(launch(SplashActivity::class.java), MainActivity::class.java)
}

/** Home's clock card at the pager position, brought on screen. */
fun card(main: MainActivity, position: Int): ClockTimerAdapter.ClockTimerViewHolder {
    // No smooth scroll, so the page is in place after a single idle.
    main.binding.vpClockTypes.setCurrentItem(position, false)
    idle()
    // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The cast fails if the
    // card at that position is not bound.
    val list = main.binding.vpClockTypes.getChildAt(0) as RecyclerView
    return list.findViewHolderForAdapterPosition(position) as ClockTimerAdapter.ClockTimerViewHolder
}

/** Opens a clock as a user does, with the Start button of its Home card (0 Classic, 1 FIDE, 2 T.P.M., 3 Hourglass). */
fun <T : Activity> openFromHome(main: MainActivity, index: Int, type: Class<T>): T {
    // The Home cards are looked up at pager position 40 plus the index; for example, FIDE is at
    // 41.
    card(main, 40 + index).binding.btnStart.tap()
    return next(main, type)
}

/**
 * Sets the tap sound and vibration switches as Settings stores them, then tells whether the
 * hand-over played a sound and vibrated.
 */
fun feedbackOf(clock: Activity, on: Boolean, handOver: () -> Unit): List<Boolean> {
    // commit writes at once, so the clock sees both values before the hand-over. One flag sets tap
    // sound and vibration together.
    clock.getSharedPreferences("chess_clock_pref", 0).edit().putBoolean("IS_ON_TAP_SOUND", on).putBoolean("IS_ON_VIBRATION", on).commit()
    val players = mutableListOf<MediaPlayer>()
    // Collects every MediaPlayer created during the hand-over; a sound counts if any of them is
    // playing afterwards.
    ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    val vibrator = shadowOf(clock.getSystemService(VibratorManager::class.java).defaultVibrator)
    handOver()
    // For example, this gives [true, true] when both switches are on and the hand-over played a
    // sound and vibrated.
    return listOf(players.any { it.isPlaying }, vibrator.isVibrating)
}

/**
 * The most recent dialog Robolectric saw, which may already be dismissed; tests check isShowing
 * where that matters.
 */
fun dialog(): Dialog = ShadowDialog.getLatestDialog()

/**
 * Unchecked: it gives null if the dialog has no such view.
 */
fun <T : View> Dialog.view(id: Int): T = findViewById(id)

fun Dialog.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun View.tap() {
    performClick()
    idle()
}

/**
 * Fails the test if the view is null or is not a TextView.
 */
fun text(view: View?): String = (view as TextView).text.toString()
