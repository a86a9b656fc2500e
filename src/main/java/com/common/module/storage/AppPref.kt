/*
 * Wraps one private SharedPreferences file behind a process-wide instance. initialize must run
 * before getInstance, which otherwise throws NullPointerException.
 */
package com.common.module.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preference file, set up once by the application.
 */
class AppPref private constructor(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("chess_clock_pref", Context.MODE_PRIVATE)

    /**
     * apply writes to disk in the background, but reads through sharedPreferences see the new
     * value at once.
     */
    fun setValue(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    fun setValue(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    companion object {
        private var pref: AppPref? = null

        fun getInstance(): AppPref = pref!!

        fun initialize(context: Context) {
            // Keeping the application context means the instance holds no activity.
            pref = AppPref(context.applicationContext)
        }
    }
}
