/*
 * Runs as WorkManager work: each run posts one reminder tagged chess_clock_reminder with a fresh
 * id from BaseApplication, the app's title and message strings and the splash intent, then reports
 * success.
 */
package com.privitra.chessclock.notification.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ui.createSplashIntent
import app.ui.showNotification
import com.privitra.chessclock.R
import com.privitra.chessclock.application.BaseApplication

/**
 * The periodic reminder MainActivity schedules: it posts a notification that opens the splash.
 */
class NotificationWorkManager(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        applicationContext.showNotification(
            "chess_clock_reminder",
            BaseApplication.instance.generateUniqueId(),
            applicationContext.getString(R.string.notification_title),
            applicationContext.getString(R.string.notification_message),
            applicationContext.createSplashIntent()
        )
        // Any run that gets here reports success, so WorkManager doesn't retry it.
        return Result.success()
    }
}
