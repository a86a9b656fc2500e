/*
 * Holds names and codes the screens share, plus one mutable flag, resultPending, that the
 * remove-ads purchase raises and lowers around the store call.
 */
package app.ui

/**
 * Names and codes the screens share: the ad data file, the splash extra and the exit result.
 */
object ResultCodes {
    /** Set while the app waits on an outside flow (the store), so its stop is no trip to the background. */
    var resultPending = false

    fun adDataFileName(): String = "ad_data.json"

    fun fromNotificationExtra(): String = "IS_FROM_NOTIFICATION"

    fun exitCode(): Int = 123

    fun isResultPending(): Boolean = resultPending
}
