/*
 * Exercises the chess board screen, which holds the T.P.M. theme list, the settings button of each
 * mode and the info buttons. Each action is checked by the intent it starts, read with nextIntent.
 * Theme picks are also checked by what the DAO stores.
 */
package com.privitra.chessclock

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.privitra.chessclock.activities.ChessBoardActivity
import com.privitra.chessclock.activities.InfoActivity
import com.privitra.chessclock.activities.ModeSettingActivity
import com.privitra.chessclock.activities.TpmClockActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlayTest {
    @Test
    fun pickingAThemeSavesItAndThePreviewPlaysTheClockWithIt() {
        startApp()
        val board = launch(ChessBoardActivity::class.java)
        val themes = board.binding.rvTpmThemes
        // The row is scrolled into view first, so its holder is bound before it is tapped.
        themes.scrollToPosition(3)
        idle()
        themes.findViewHolderForAdapterPosition(3)!!.itemView.tap()
        assertEquals(3, dao().getTPMClock().themePosition)
        // The pick is stored only on the T.P.M. clock; the Classic clock keeps theme 0.
        assertEquals(0, dao().getClassicClock().themePosition)
        // The preview dialog's play button opens the T.P.M. clock with the picked theme as an
        // extra.
        dialog().click(R.id.playButton)
        val intent = nextIntent(board)
        assertEquals(TpmClockActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("INTENT_PASS_THEME", 0))
    }

    @Test
    fun eachModeHasItsSettingsAndInfo() {
        startApp()
        val board = launch(ChessBoardActivity::class.java)
        val buttons = listOf(board.binding.btnClassicSettings to "Classic", board.binding.btnFideSettings to "FIDE",
            board.binding.btnTpmSettings to "T.P.M.", board.binding.btnHourglassSettings to "Hourglass")
        buttons.forEach { (button, mode) ->
            button.tap()
            // Read right after each tap, so every intent is matched to its own button and mode
            // name.
            val intent = nextIntent(board)
            assertEquals(ModeSettingActivity::class.java.name, intent.component!!.className)
            assertEquals(mode, intent.getStringExtra("INTENT_PASS_MODE_NAME"))
        }
        // The info buttons are checked only by the activity they start, not by a mode extra.
        listOf(board.binding.btnClassicInfo, board.binding.btnFideInfo, board.binding.btnTpmInfo, board.binding.btnHourglassInfo).forEach {
            it.tap()
            assertEquals(InfoActivity::class.java.name, nextIntent(board).component!!.className)
        }
    }
}
