/*
 * Plays T.P.M. games on TpmClockActivity with the looper clock. The tests cover per-move time,
 * hand-overs and warnings, hints, wins by checkmate or on time, theme changes, time away from the
 * screen, and replays of a favourite. open stores the names Ann and Bob with 30 s each. Each test
 * then taps views of the layout the activity inflated and moves time with runFor. It reads the
 * outcome from those views or from the record the DAO holds after the game ends.
 */
package com.privitra.chessclock

import android.content.Intent
import android.view.View
import app.resources.ViewIds
import com.privitra.chessclock.activities.TpmClockActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TpmClockTest {
    @Before
    fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }

    private fun open(): TpmClockActivity {
        startApp()
        val clock = dao().getTPMClock()
        // Stores Ann and Bob with 30 s per player; the remaining arguments are empty or zero.
        dao().updateClockById(clock.id, "Ann", "Bob", 30, 30, "", 0, 0, 0, 0, 0, 0, 0)
        // The intent carries no favourite extras, so the game runs on the clock just stored.
        return launch(TpmClockActivity::class.java, Intent())
    }

    /**
     * The clock's views live in the theme layout inflated as the container's first child. They are
     * looked up there on each call, so after a theme change this finds the new layout's views.
     */
    private fun TpmClockActivity.view(id: Int): View = binding.container.getChildAt(0).findViewById(id)
    private fun TpmClockActivity.pickTheme(theme: Int) = pickTheme(this, view(ViewIds.ivTheme), theme)

    @Test
    fun eachMoveHasItsOwnTimeAndHandOversCountWarnings() {
        val clock = open()
        clock.view(ViewIds.tvStart).tap()
        runFor(10)
        // 10 s of player 1's 30 s are gone: 00:20.
        assertEquals("00:20", text(clock.view(ViewIds.tvPlayer1Time)))
        clock.view(ViewIds.viewPlayer1).tap()
        // Handing over restores player 1's full 30 s for the next move and counts one warning.
        assertEquals(listOf("00:30", "Warnings 1"), listOf(text(clock.view(ViewIds.tvPlayer1Time)), text(clock.view(ViewIds.tvPlayer1Warning))))
        clock.view(ViewIds.viewPlayer2).tap()
        clock.view(ViewIds.viewPlayer1).tap()
        clock.view(ViewIds.viewPlayer2).tap()
        // Ann, as player 1, claims checkmate. OK records the game and shows the header again.
        clock.view(ViewIds.tvPlayer1Action).tap()
        assertEquals("Checkmate by Ann?", text(dialog().findViewById(R.id.titleText)))
        dialog().click(R.id.okButton)
        val record = dao().getAllRecords().single()
        assertEquals(listOf("Ann", "checkmated", "Bob"), listOf(record.winnerName, record.winType, record.loserName))
        assertEquals(View.VISIBLE, clock.binding.header.root.visibility)
    }

    @Test
    fun aPlayerWhoseMoveTimeRunsOutLoses() {
        val clock = open()
        clock.view(ViewIds.tvStart).tap()
        // Player 1's first move may last 30 s. One second more makes Ann lose on time, so Bob
        // wins.
        runFor(31)
        val record = dao().getAllRecords().single()
        assertEquals(listOf("Bob", "won on time against", "Ann"), listOf(record.winnerName, record.winType, record.loserName))
        assertEquals(View.VISIBLE, clock.binding.header.root.visibility)
    }

    @Test
    fun hintsCountOnlyAfterEnoughWarnings() {
        val clock = open()
        clock.view(ViewIds.tvStart).tap()
        clock.view(ViewIds.tvPlayer1Hint).tap()
        // Before two moves have been made, a hint is refused with a dialog.
        assertEquals("Player 1 must make at least two moves first.", text(dialog().findViewById(R.id.messageText)))
        clock.view(ViewIds.ivPause).tap()
        repeat(3) {
            clock.view(ViewIds.viewPlayer1).tap()
            clock.view(ViewIds.viewPlayer2).tap()
        }
        clock.view(ViewIds.tvPlayer1Hint).tap()
        // After three rounds of hand-overs the hint is taken: the button counts it, and the
        // warnings read 4.
        assertEquals(listOf("Hint (1)", "Warnings 4"), listOf(text(clock.view(ViewIds.tvPlayer1Hint)), text(clock.view(ViewIds.tvPlayer1Warning))))
    }

    @Test
    fun aThemeChangeKeepsThePauseBindsTheNewButtonsAndAResetStartsAgain() {
        val clock = open()
        clock.view(ViewIds.tvStart).tap()
        runFor(3)
        clock.view(ViewIds.viewPlayer1).tap()
        clock.view(ViewIds.ivPause).tap()
        clock.pickTheme(1)
        // The new theme layout replaces the old one rather than being added beside it.
        assertEquals(1, clock.binding.container.childCount)
        clock.view(ViewIds.tvPlayer1Hint).tap()
        // The pause survives the theme change, and the new layout's hint button responds.
        assertEquals("Timer is currently paused.", ShadowToast.getTextOfLatestToast())
        clock.view(ViewIds.ivPause).tap()
        clock.view(ViewIds.ivPause).tap()
        clock.view(ViewIds.viewPlayer2).tap()
        runFor(5)
        // Player 1's time has not run during these 5 s.
        assertEquals("00:30", text(clock.view(ViewIds.tvPlayer1Time)))
        clock.view(ViewIds.ivResume).tap()
        clock.pickTheme(2)
        assertEquals(1, clock.binding.container.childCount)
        // After ivResume and a second theme change, the new layout shows Start again.
        assertEquals(View.VISIBLE, clock.view(ViewIds.tvStart).visibility)
    }

    @Test
    @Config(instrumentedPackages = ["com.privitra.chessclock.activities"])
    fun timePausedWhileAwayFromTheScreenIsLeftOutOfTheDuration() {
        startApp()
        dao().updateClockById(dao().getTPMClock().id, "Ann", "Bob", 30, 30, "", 0, 0, 0, 0, 0, 0, 0)
        val controller = Robolectric.buildActivity(TpmClockActivity::class.java, Intent()).setup()
        val clock = controller.get()
        clock.view(ViewIds.tvStart).tap()
        runFor(5)
        clock.view(ViewIds.ivPause).tap()
        runFor(20)
        // Leaves the screen and comes back, through pause, stop, restart and resume, while the
        // game is paused.
        controller.pause().stop().restart().resume()
        // Tapping pause again resumes play.
        clock.view(ViewIds.ivPause).tap()
        runFor(31)
        // 5 s before the pause and 25 s after the resume, to the timeout; the 20 s paused are not counted.
        assertEquals(30, dao().getAllRecords().single().duration)
    }

    @Test
    fun aGameReplayedFromAFavouriteIsRecordedWithTheSettingsPlayed() {
        startApp()
        val clock = launch(TpmClockActivity::class.java, Intent().putExtra("IS_COME_FROM_FAVOURITE", true)
            .putExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", record("Ann", 0L)))
        clock.view(ViewIds.tvStart).tap()
        runFor(31)
        val saved = dao().getAllRecords().single()
        assertEquals(listOf("Ann", "Bob", 30, 30), listOf(saved.player1Name, saved.player2Name, saved.player1Timer, saved.player2Timer))
    }
}
