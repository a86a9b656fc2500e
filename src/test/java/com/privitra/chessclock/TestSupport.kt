package com.privitra.chessclock

import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper

/** Drops the database singleton, so that each test's application opens its own database. */
fun resetDatabase() {
    ClockDatabaseHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
