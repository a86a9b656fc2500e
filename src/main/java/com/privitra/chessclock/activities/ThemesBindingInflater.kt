/*
 * A stateless function object that inflates the themes binding without a parent, usable wherever a
 * (LayoutInflater) -> ActivityThemesBinding is expected.
 */
package com.privitra.chessclock.activities

import android.view.LayoutInflater
import com.privitra.chessclock.databinding.ActivityThemesBinding

/**
 * Builds the themes screen's view binding for the BaseClockActivity constructor.
 */
internal object ThemesBindingInflater : (LayoutInflater) -> ActivityThemesBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityThemesBinding.inflate(inflater)
}
