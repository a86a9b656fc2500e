/*
 * Robolectric tests of the hourglass clock, opened from home after the stored hourglass clock
 * gives Ann and Bob 20 s each. Time the running player spends is added to the other. The tests
 * follow that through hand-overs, pause, restart and the end of a game.
 */
package com.privitra.chessclock

import android.view.View
import app.resources.DrawableIds
import app.resources.ViewIds
import com.privitra.chessclock.activities.HourglassClockActivity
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
class HourglassClockTest {
    @Before
    fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }

    /**
     * Set by open, which every test calls first.
     */
    private lateinit var clock: HourglassClockActivity

    private fun open() {
        val main = startApp()
        val stored = dao().getHourGlassClock()
        // 20 s each and an empty increment type; the other settings are zero.
        dao().updateClockById(stored.id, "Ann", "Bob", 20, 20, "", 0, 0, 0, 0, 0, 0, 0)
        clock = openFromHome(main, 3, HourglassClockActivity::class.java)
    }

    private fun view(id: Int): View = clock.binding.container.getChildAt(0).findViewById(id)
    private fun times() = listOf(text(view(ViewIds.tvPlayer1Time)), text(view(ViewIds.tvPlayer2Time)))

    @Test
    fun theTimeOnePlayerUsesFlowsToTheOtherAndRunningOutLosesWithoutThePausedTime() {
        open()
        val timeViews = listOf(view(ViewIds.tvPlayer1Time), view(ViewIds.tvPlayer2Time))
        view(ViewIds.tvStart).tap()
        runFor(5)
        // Five seconds of Ann's turn pass to Bob: 20 − 5 and 20 + 5.
        assertEquals(listOf("00:15", "00:25"), times())
        view(ViewIds.viewPlayer1).tap()
        runFor(3)
        // Bob's three seconds flow back to Ann.
        assertEquals(listOf("00:18", "00:21"), times())
        view(ViewIds.ivPause).tap()
        runFor(10)
        view(ViewIds.ivPause).tap()
        runFor(30)
        // Bob runs out with Ann holding 40 s; the record's 30 s duration leaves out the 10 paused
        // seconds.
        assertEquals(listOf("00:40", "00:00"), timeViews.map { text(it) })
        val record = dao().getAllRecords().single()
        assertEquals(listOf("Hourglass", "Ann", "Bob", 30), listOf(record.mode, record.winnerName, record.loserName, record.duration))
        assertEquals(View.VISIBLE, clock.binding.header.root.visibility)
    }

    @Test
    fun aHandOverPlaysTheTapSoundAndVibratesOnlyWithTheSwitchesOn() {
        open()
        view(ViewIds.tvStart).tap()
        runFor(1)
        assertEquals(listOf(true, true), feedbackOf(clock, true) { view(ViewIds.viewPlayer1).tap() })
        runFor(1)
        assertEquals(listOf(false, false), feedbackOf(clock, false) { view(ViewIds.viewPlayer2).tap() })
    }

    @Test
    fun pauseTogglesAndRestartResetsBothTimes() {
        open()
        view(ViewIds.tvStart).tap()
        runFor(4)
        view(ViewIds.ivPause).tap()
        assertEquals(DrawableIds.icPlay, shadowOf(view(ViewIds.ivPause).let { (it as android.widget.ImageView).drawable }).createdFromResId)
        // ivResume shows only while paused; tapping it further down resets the game.
        assertEquals(View.VISIBLE, view(ViewIds.ivResume).visibility)
        runFor(5)
        // Four seconds ran before the pause; the five paused seconds move neither time.
        assertEquals(listOf("00:16", "00:24"), times())
        view(ViewIds.ivPause).tap()
        assertEquals(View.INVISIBLE, view(ViewIds.ivResume).visibility)
        runFor(2)
        assertEquals(listOf("00:14", "00:26"), times())
        view(ViewIds.ivPause).tap()
        view(ViewIds.ivResume).tap()
        // ivResume puts both players back to the seeded 20 s and brings back the start button.
        assertEquals(listOf("00:20", "00:20"), times())
        assertEquals(View.VISIBLE, view(ViewIds.tvStart).visibility)
    }
}
