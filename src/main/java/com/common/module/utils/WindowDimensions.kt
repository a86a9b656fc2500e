/*
 * Caches the display size in pixels as globals. Both values stay 0 until setBaseWindowDimensions
 * runs.
 */
package com.common.module.utils

import android.app.Application

/** The screen's size in pixels, read once when the application starts. */
var SCREEN_WIDTH: Int = 0
var SCREEN_HEIGHT: Int = 0

fun setBaseWindowDimensions(application: Application) {
    val metrics = application.resources.displayMetrics
    SCREEN_WIDTH = metrics.widthPixels
    SCREEN_HEIGHT = metrics.heightPixels
}
