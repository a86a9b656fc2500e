/*
 * Lazily builds one Room database, chess_clock_timer, shared through getInstance, which callers
 * use to reach the clock-details DAO.
 */
package com.privitra.chessclock.datalayers.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class ClockDatabaseHelper : RoomDatabase() {
    abstract fun addClockDetailsDao(): AddClockDetailModelDao

    companion object {
        private var instance: ClockDatabaseHelper? = null

        @Synchronized
        fun getInstance(ctx: Context): ClockDatabaseHelper {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    ctx.applicationContext, ClockDatabaseHelper::class.java, "chess_clock_timer"
                )
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }
    }
}
