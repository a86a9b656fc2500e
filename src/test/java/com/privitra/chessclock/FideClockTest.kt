/*
 * Robolectric tests of the FIDE clock, opened from home after the stored FIDE clock is seeded with
 * Ann, Bob, an increment type and stage settings. They trace hand-overs, stage time, increments,
 * sound and vibration, pause and restart, and the record written when a player runs out.
 */
package com.privitra.chessclock

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.resources.DrawableIds
import app.resources.ViewIds
import com.privitra.chessclock.activities.FideClockActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = ["com.privitra.chessclock.activities"])
class FideClockTest {
    @Before
    fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }

    private fun open(incrementType: String): FideClockActivity {
        val main = startApp()
        val clock = dao().getFIDEClock()
        // Both players get 0 here. In the traces below, 60, 30 and 20 appear as the starting time
        // and the time added at later hand-overs, and 5, 5 as a 5 s increment.
        dao().updateClockById(clock.id, "Ann", "Bob", 0, 0, incrementType, 5, 5, 60, 30, 20, 2, 1)
        return openFromHome(main, 1, FideClockActivity::class.java)
    }

    private fun FideClockActivity.view(id: Int): View = binding.container.getChildAt(0).findViewById(id)
    private fun FideClockActivity.playImage() = shadowOf((view(ViewIds.ivPlay) as ImageView).drawable).createdFromResId
    private fun FideClockActivity.time(player: Int) = text(view(if (player == 1) ViewIds.tvPlayer1Timer else ViewIds.tvPlayer2Timer))

    @Test
    fun aTurnHandsTheClockOverAndTheStagesAddTheirTime() {
        val clock = open("None")
        clock.view(ViewIds.btnStart).tap()
        assertEquals("01:00", clock.time(1))
        runFor(10)
        assertEquals("00:50", clock.time(1))
        clock.view(ViewIds.player1Clock).tap()
        runFor(5)
        // Ann's tap stops her clock at 00:50, and Bob's five seconds leave him 00:55.
        assertEquals(listOf("00:50", "00:55"), listOf(clock.time(1), clock.time(2)))
        clock.view(ViewIds.player2Clock).tap()
        clock.view(ViewIds.player1Clock).tap()
        // Ann's next hand-over adds 30 s, taking 00:50 to 01:20, and the one after adds 20 s, to
        // 01:40.
        assertEquals("01:20", clock.time(1))
        clock.view(ViewIds.player2Clock).tap()
        clock.view(ViewIds.player1Clock).tap()
        assertEquals("01:40", clock.time(1))
    }

    @Test
    fun incrementsApplyToEachMove() {
        // Ann's turn runs three seconds. Fischer adds the 5 s increment, 60 − 3 + 5 = 62 or 01:02.
        // Bronstein refunds the 3 s, and Delay spends them on the delay, both leaving 01:00.
        for ((type, expected) in listOf("Fischer" to "01:02", "Bronstein" to "01:00", "Delay" to "01:00")) {
            val clock = open(type)
            clock.view(ViewIds.btnStart).tap()
            runFor(3)
            clock.view(ViewIds.player1Clock).tap()
            assertEquals(type, expected, clock.time(1))
            clock.finish()
        }
    }

    @Test
    fun aHandOverPlaysTheTapSoundAndVibratesOnlyWithTheSwitchesOn() {
        val clock = open("None")
        clock.view(ViewIds.btnStart).tap()
        runFor(1)
        // With the switches on, a hand-over both plays the sound and vibrates; with them off it
        // does neither.
        assertEquals(listOf(true, true), feedbackOf(clock, true) { clock.view(ViewIds.player1Clock).tap() })
        runFor(1)
        assertEquals(listOf(false, false), feedbackOf(clock, false) { clock.view(ViewIds.player2Clock).tap() })
    }

    @Test
    fun pauseShowsRestartAThemeChangeKeepsTheTimesAndRestartResets() {
        val clock = open("None")
        assertEquals(View.GONE, clock.view(ViewIds.ivRestart).visibility)
        clock.view(ViewIds.btnStart).tap()
        runFor(2)
        clock.view(ViewIds.player1Clock).tap()
        assertEquals(DrawableIds.icPause, clock.playImage())
        runFor(5)
        clock.view(ViewIds.ivPlay).tap()
        assertEquals(listOf(View.VISIBLE, DrawableIds.icPlay), listOf(clock.view(ViewIds.ivRestart).visibility, clock.playImage()))
        pickTheme(clock, clock.view(ViewIds.ivTheme), 2)
        // The theme change keeps both times: Ann stopped at 00:58 after her 2 s and Bob at 00:55
        // after his 5 s.
        assertEquals(listOf("00:58", "00:55"), listOf(clock.time(1), clock.time(2)))
        clock.view(ViewIds.ivPlay).tap()
        assertEquals(View.GONE, clock.view(ViewIds.ivRestart).visibility)
        clock.view(ViewIds.ivPlay).tap()
        clock.view(ViewIds.ivRestart).tap()
        assertEquals(listOf("01:00", "01:00", View.VISIBLE), listOf(clock.time(1), clock.time(2), clock.view(ViewIds.btnStart).visibility))
    }

    @Test
    fun runningOutLosesAndSavesTheRecordWithoutThePausedTime() {
        val clock = open("Delay")
        clock.view(ViewIds.btnStart).tap()
        runFor(2)
        assertEquals("00:03", text(clock.view(ViewIds.tvPlayer1Increment)))
        runFor(3)
        // After 5 s the delay field reads Delay 00:05 instead of a countdown.
        assertEquals("Delay 00:05", text(clock.view(ViewIds.tvPlayer1Increment)))
        clock.view(ViewIds.player1Clock).tap()
        clock.view(ViewIds.ivPlay).tap()
        runFor(30)
        clock.view(ViewIds.ivPlay).tap()
        runFor(70)
        val record = dao().getAllRecords().single()
        // Ann's 5 s plus Bob's 5 s delay and his 60 s give the 70 s duration. The 30 paused
        // seconds are left out, and Bob losing on time makes Ann the winner.
        assertEquals(listOf("FIDE", "Ann", "won on time against", "Bob", 70), listOf(record.mode, record.winnerName, record.winType, record.loserName, record.duration))
        assertEquals(View.VISIBLE, clock.binding.header.root.visibility)
    }
}
