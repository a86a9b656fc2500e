/*
 * Runs at launch: saves the install-source check under IS_FROM_PLAY_STORE before starting
 * MainActivity, so later screens can read it.
 */
package com.privitra.chessclock.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.isInstalledFromStore
import com.common.module.storage.AppPref

/**
 * The launcher screen: records whether the app was installed from a store, then opens Home.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppPref.getInstance().setValue("IS_FROM_PLAY_STORE", isInstalledFromStore())
        startActivity(Intent(this, MainActivity::class.java))
        // Closing here keeps Back from returning to this screen.
        finish()
    }
}
