package com.privitra.chessclock.activities

import android.view.LayoutInflater
import com.privitra.chessclock.databinding.ActivityDemoBinding

/**
 * Getter hands out the generated inflate reference for the demo layout.
 */
val DemoBindingInflater: (LayoutInflater) -> ActivityDemoBinding
    get() = ActivityDemoBinding::inflate
