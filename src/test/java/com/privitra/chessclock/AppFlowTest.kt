/*
 * Robolectric tests of flows that cross screens: leaving home through the exit screen, the
 * periodic reminder, the refused notification permission, the ad config fetched from a
 * MockWebServer, and the return from the background. Each step reads the intent the last screen
 * fired and asserts on it before launching the screen it names.
 */
package com.privitra.chessclock

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ui.createSplashIntent
import app.ui.readDataFile
import app.ui.showNotification
import com.privitra.chessclock.activities.DemoActivity
import com.privitra.chessclock.activities.ExitActivity
import com.privitra.chessclock.activities.MainActivity
import com.privitra.chessclock.activities.SplashActivity
import com.privitra.chessclock.application.BaseApplication
import com.privitra.chessclock.notification.workmanager.NotificationWorkManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Fixes the screen at 360 by 640 dp, xhdpi, so layouts measure the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppFlowTest {
    @Test
    fun backOnHomeOpensTheExitScreenWhoseCancelReturnsAndExitCloses() {
        val main = startApp()
        main.onBackPressedDispatcher.onBackPressed()
        // Back on home fires an intent rather than finishing main; its target must be
        // ExitActivity.
        val intent = nextIntent(main)
        assertEquals(ExitActivity::class.java.name, intent.component!!.className)
        val exit = launch(ExitActivity::class.java, intent)
        exit.binding.label2.tap()
        assertTrue(exit.isFinishing)
        // label2 finishes the exit screen with result code 123 and leaves main running.
        assertEquals(123, shadowOf(exit).resultCode)
        assertTrue(!main.isFinishing)
        // A fresh instance from the same intent is needed, since the first one is already
        // finishing.
        val exitAgain = launch(ExitActivity::class.java, intent)
        exitAgain.binding.label1.tap()
        assertTrue(exitAgain.isFinishing)
    }

    @Test
    fun thePeriodicReminderIsEnqueuedOnceAndPostsANotificationOpeningTheSplash() {
        startApp()
        launch(MainActivity::class.java)
        val context = RuntimeEnvironment.getApplication()
        // The unique work name is the worker's class name. A single entry after two MainActivity
        // starts shows the second start didn't enqueue it again.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(NotificationWorkManager::class.java.name).get(5, TimeUnit.SECONDS)
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
        // The first period starts at once: WorkManager runs the worker on its own threads.
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Polls up to 50 times, 100 ms apart, about five seconds. The main looper is idled each
        // time so anything the worker posted there runs.
        for (i in 0 until 50) {
            if (notifications.allNotifications.isNotEmpty()) break
            Thread.sleep(100)
            idle()
        }
        // single() also fails if the worker posted more than one notification.
        val notification = notifications.allNotifications.single()
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        // A later reminder keeps its own intent, which still opens the splash after the first is tapped.
        context.showNotification("chess_clock_reminder", 2, "", "", context.createSplashIntent())
        val later = notifications.getNotification(2)
        notification.contentIntent.send()
        later.contentIntent.send()
        // Each nextStartedActivity call removes the intent it returns, so the two checks cover the
        // two sends in turn.
        assertEquals(SplashActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        assertEquals(SplashActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedNotificationPermissionOffersTheAppSettingsAndEachDialogsButtonsCloseIt() {
        val main = startApp()
        // Feeds MainActivity a denied POST_NOTIFICATIONS result for request code 1234 and returns
        // the dialog it then shows; two calls stack two dialogs.
        val refuse = {
            main.onRequestPermissionsResult(1234, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
            dialog()
        }
        val first = refuse()
        val second = refuse()
        first.click(R.id.tv_allow)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextIntent(main).action)
        refuse()
        second.click(R.id.tv_skip)
        runFor(1)
        assertEquals(listOf(false, false), listOf(first.isShowing, second.isShowing))
    }

    @Test
    fun theAdConfigIsFetchedStoredAndAChangedStatusOpensThePromoScreen() {
        val server = MockWebServer()
        // The buttonText value is split at ## into the subtitle and caption, as the later check on
        // the demo screen shows.
        server.enqueue(MockResponse().setBody("""{"changeStatus":{"playStoreUrl":"market://details?id=new.app","appLogo":"","description":"A new app","buttonText":"Soon##Get it"}}"""))
        server.start()
        try {
            resetDatabase()
            // Runs the androidx.startup initializers the manifest declares, as a real start would.
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
            val context = RuntimeEnvironment.getApplication()
            // Points AD_SERVER_URL at the mock server before the splash starts, so the config
            // fetch reaches it; commit writes synchronously.
            context.getSharedPreferences("chess_clock_pref", Context.MODE_PRIVATE).edit().putString("AD_SERVER_URL", server.url("/").toString()).commit()
            val main = next(launch(SplashActivity::class.java), MainActivity::class.java)
            // Waits up to five seconds; if no request arrives, !! throws.
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("/app/getAds?appKey=com.privitra.chessclock", request.path)
            // Polls until main starts an activity with a component, which is DemoActivity once the
            // stored status has changed.
            for (i in 0 until 50) {
                idle()
                if (shadowOf(main).peekNextStartedActivity()?.component != null) break
                Thread.sleep(100)
            }
            assertTrue(context.readDataFile().contains("A new app"))
            val demo = next(main, DemoActivity::class.java)
            assertEquals(listOf("A new app", "Soon", "Get it"), listOf(text(demo.binding.title), text(demo.binding.subtitle), text(demo.binding.caption)))
            demo.binding.caption.tap()
            assertEquals("market://details?id=new.app", nextIntent(demo).data.toString())
            demo.binding.button.tap()
            assertTrue(nextIntent(demo).hasExtra("comeFromDemo"))
        } finally {
            // Kept in finally so a failed check still stops the server.
            server.shutdown()
        }
    }

    @Test
    fun comingBackFromTheBackgroundRunsTheScreensCompletionHook() {
        startApp()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // A pending purchase is recorded before the app goes to the background.
        app.getSharedPreferences("chess_clock_pref", Context.MODE_PRIVATE).edit().putBoolean("IS_PURCHASE_PENDING", true).commit()
        controller.pause().stop()
        // Hands the app's observer ON_STOP directly, so the restart below counts as coming back
        // from the background.
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        controller.restart().start().resume()
        idle()
        assertTrue(dialog().findViewById<android.view.View>(R.id.okButton) != null)
        assertTrue(dialog().isShowing)
    }
}
