package com.privitra.chessclock.activities

import android.view.LayoutInflater
import com.privitra.chessclock.databinding.ActivityClassicClockBinding

/**
 * Getter hands out the generated inflate reference for the classic clock layout.
 */
val ClassicClockBindingInflater: (LayoutInflater) -> ActivityClassicClockBinding
    get() = ActivityClassicClockBinding::inflate
