/*
 * Exposes RowLayoutBinding's inflate as the function value ExitActivity is built with.
 */
package com.privitra.chessclock.activities

import android.view.LayoutInflater
import app.binding.RowLayoutBinding

val ExitBindingInflater: (LayoutInflater) -> RowLayoutBinding
    get() = RowLayoutBinding::inflate
