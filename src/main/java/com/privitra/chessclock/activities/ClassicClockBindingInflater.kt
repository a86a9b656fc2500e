/*
 * Exposes ScreenLayoutBinding's inflate as a function value for building that layout.
 */
package com.privitra.chessclock.activities

import android.view.LayoutInflater
import app.binding.ScreenLayoutBinding

val ClassicClockBindingInflater: (LayoutInflater) -> ScreenLayoutBinding
    get() = ScreenLayoutBinding::inflate
