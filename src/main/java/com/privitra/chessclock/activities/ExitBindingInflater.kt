package com.privitra.chessclock.activities

import android.view.LayoutInflater
import com.privitra.chessclock.databinding.ActivityExitBinding

val ExitBindingInflater: (LayoutInflater) -> ActivityExitBinding
    get() = ActivityExitBinding::inflate
