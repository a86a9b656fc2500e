package com.privitra.chessclock

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.privitra.chessclock.activities.MainActivity
import com.privitra.chessclock.activities.SplashActivity
import com.privitra.chessclock.datalayers.database.AddClockDetailModelDao
import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Drops the singletons that outlive a test's application (the database, the start-up
 * initializers and WorkManager), so that each test's application starts its own.
 */
fun resetDatabase() {
    fun clear(type: Class<*>, vararg fields: String) = fields.forEach { type.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
    clear(ClockDatabaseHelper::class.java, "instance")
    clear(AppInitializer::class.java, "sInstance")
    clear(WorkManagerImpl::class.java, "sDelegatedInstance", "sDefaultInstance")
}

fun dao(): AddClockDetailModelDao = ClockDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).addClockDetailsDao()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lets the clocks run for the given seconds. */
fun runFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get().also { idle() }

/** The screen the activity started last, which must be of the given type, started from its intent. */
fun <T : Activity> next(from: Activity, type: Class<T>): T {
    val intent = nextIntent(from)
    assertEquals(type.name, intent.component?.className)
    return launch(type, intent)
}

fun nextIntent(from: Activity): Intent = shadowOf(from).nextStartedActivity

/** Starts the app as Android does: the manifest's providers, the launcher, then Home. */
fun startApp(): MainActivity {
    resetDatabase()
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    return next(launch(SplashActivity::class.java), MainActivity::class.java)
}

fun dialog(): Dialog = ShadowDialog.getLatestDialog()

fun <T : View> Dialog.view(id: Int): T = findViewById(id)

fun Dialog.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun View.tap() {
    performClick()
    idle()
}

fun text(view: View?): String = (view as TextView).text.toString()
