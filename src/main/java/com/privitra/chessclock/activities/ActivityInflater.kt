package com.privitra.chessclock.activities

import android.view.LayoutInflater
import com.privitra.chessclock.databinding.ActivityThemesBinding

/**
 * Builds this screen's view binding for the BaseClockActivity constructor.
 */
internal object ActivityInflater : (LayoutInflater) -> ActivityThemesBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityThemesBinding.inflate(inflater)
}
