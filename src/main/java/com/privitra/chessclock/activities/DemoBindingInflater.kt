/*
 * Exposes CaptionLayoutBinding's inflate as the function value DemoActivity is built with.
 */
package com.privitra.chessclock.activities

import android.view.LayoutInflater
import app.binding.CaptionLayoutBinding

val DemoBindingInflater: (LayoutInflater) -> CaptionLayoutBinding
    get() = CaptionLayoutBinding::inflate
