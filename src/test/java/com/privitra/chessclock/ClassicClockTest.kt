/*
 * Robolectric tests of the classic clock screen. Each one seeds the stored classic clock with
 * players Ann and Bob, launches the clock as if from home and drives it through the views of
 * whichever theme layout sits in the container. Expected times are the seeded time minus the
 * seconds run, adjusted by the increment type.
 */
package com.privitra.chessclock

import android.content.Intent
import android.view.View
import app.resources.ViewIds
import com.privitra.chessclock.activities.ClassicClockActivity
import com.privitra.chessclock.activities.MainActivity
import com.privitra.chessclock.activities.RecordsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ClassicClockTest {
    /**
     * Gives every sound a 200 ms duration and no preparation delay; without registered media info
     * the shadow player throws when a sound is loaded.
     */
    @Before
    fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }

    private fun open(incrementType: String, time: Int = 120): ClassicClockActivity {
        startApp()
        val clock = dao().getClassicClock()
        // Both players get time seconds, so 120 shows 02:00. With the 10 and 10 after the
        // increment type, the delay and increments below work out to 10 s.
        dao().updateClockById(clock.id, "Ann", "Bob", time, time, incrementType, 10, 10, 0, 0, 0, 0, 0)
        return launch(ClassicClockActivity::class.java, Intent().putExtra("IS_COME_FROM_HOME", true))
    }

    /** The view in the theme layout; restart and a theme change put a new layout in its place. */
    private fun ClassicClockActivity.view(id: Int): View = binding.container.getChildAt(0).findViewById(id)
    private fun ClassicClockActivity.time(player: Int) = text(view(if (player == 1) ViewIds.tvPlayer1Timer else ViewIds.tvPlayer2Timer))
    private fun ClassicClockActivity.pickTheme(theme: Int) = pickTheme(this, view(ViewIds.ivTheme), theme)

    // The clocks show whole seconds left, rounded down; starting a clock takes the host a few
    // milliseconds, so a clock that has run k seconds shows k + 1 seconds less.
    @Test
    fun delayCountsDownBeforeTheMainClockAndATapHandsTheTurnOver() {
        val clock = open("Delay")
        clock.view(ViewIds.btnStart).tap()
        runFor(4)
        // Four seconds into Ann's 10 s delay, shown as five by the rounding, leave 00:05, while
        // her main clock still reads 02:00.
        assertEquals("00:05", text(clock.view(ViewIds.tvPlayer1Increment)))
        assertEquals("02:00", clock.time(1))
        runFor(10)
        // After 14 s the delay has run out and the main clock has begun counting down.
        assertEquals("01:56", clock.time(1))
        clock.view(ViewIds.player1Clock).tap()
        runFor(12)
        // Bob's turn spends his own 10 s delay first, so 12 s leave him 01:58 while Ann's time
        // stays at 01:56.
        assertEquals(listOf("01:56", "01:58"), listOf(clock.time(1), clock.time(2)))
        assertEquals("Moves 1", text(clock.view(ViewIds.tvPlayer1Moves)))
    }

    @Test
    fun fischerAddsTheIncrementBronsteinRefundsTheTimeUsedNoneAddsNothing() {
        // With None, Ann's 5 s turn shows 01:54. Fischer adds the 10 s increment for 02:04, and
        // Bronstein gives back the time used, up to 10 s, for 02:00.
        for ((type, expected) in listOf("Fischer" to "02:04", "Bronstein" to "02:00", "None" to "01:54")) {
            val clock = open(type)
            clock.view(ViewIds.btnStart).tap()
            clock.view(ViewIds.player1Clock).tap()
            clock.view(ViewIds.player2Clock).tap()
            runFor(5)
            clock.view(ViewIds.player1Clock).tap()
            assertEquals(type, expected, clock.time(1))
            clock.finish()
        }
    }

    @Test
    fun bronsteinRefundsUpToTheTurnStartPastAnHour() {
        val clock = open("Bronstein", 3600)
        clock.view(ViewIds.btnStart).tap()
        runFor(15)
        clock.view(ViewIds.player1Clock).tap()
        // 15 s used, shown as 16 by the rounding, less the 10 s cap refunded: 3600 − 16 + 10 =
        // 3594, which is 59:54.
        assertEquals("59:54", clock.time(1))
    }

    @Test
    fun pauseStopsTheClockResumeGoesOnRestartResets() {
        val clock = open("None")
        clock.view(ViewIds.btnStart).tap()
        runFor(3)
        clock.view(ViewIds.ivPlay).tap()
        runFor(10)
        // Three seconds ran before the pause, shown as four; the 10 paused seconds change nothing.
        assertEquals("01:56", clock.time(1))
        assertEquals(View.VISIBLE, clock.view(ViewIds.ivRestart).visibility)
        clock.view(ViewIds.ivPlay).tap()
        runFor(2)
        assertEquals("01:54", clock.time(1))
        clock.view(ViewIds.ivPlay).tap()
        clock.view(ViewIds.ivRestart).tap()
        // Restart puts back the seeded 02:00. A theme change then leaves one fresh layout with its
        // start button showing.
        assertEquals("02:00", clock.time(1))
        clock.pickTheme(1)
        assertEquals(1, clock.binding.container.childCount)
        assertEquals(View.VISIBLE, clock.view(ViewIds.btnStart).visibility)
    }

    @Test
    fun theTapCounterEndsTheTurnOnlyAfterTwoMoves() {
        val clock = open("None")
        clock.view(ViewIds.btnStart).tap()
        clock.view(ViewIds.player1MoveCounter).tap()
        // With no moves yet the counter refuses and names the player in the dialog.
        assertEquals("Ann must make at least two moves first.", text(dialog().findViewById(R.id.messageText)))
        clock.view(ViewIds.ivPlay).tap()
        repeat(3) {
            clock.view(ViewIds.player1Clock).tap()
            clock.view(ViewIds.player2Clock).tap()
        }
        clock.view(ViewIds.player1MoveCounter).tap()
        // Three rounds give Ann three moves, so the counter is accepted: it reads Tap (1) and the
        // move count rises to 4.
        assertEquals(listOf("Tap (1)", "Moves 4"), listOf(text(clock.view(ViewIds.player1MoveCounter)), text(clock.view(ViewIds.tvPlayer1Moves))))
    }

    @Test
    fun declaringTheWinnerSavesTheRecordAndShowsTheWinnerScreen() {
        val clock = open("None")
        clock.view(ViewIds.btnStart).tap()
        repeat(2) {
            clock.view(ViewIds.player1Clock).tap()
            clock.view(ViewIds.player2Clock).tap()
        }
        clock.view(ViewIds.player1MoveLayout).tap()
        // Tapping Ann's move area and confirming declares her the winner after her two moves; the
        // record is written at once.
        dialog().click(R.id.okButton)
        val record = dao().getAllRecords().single()
        assertEquals(listOf("Ann", "won against", "Bob", 2), listOf(record.winnerName, record.winType, record.loserName, record.moves))
        assertEquals(View.VISIBLE, clock.binding.header.root.visibility)
        clock.binding.header.iconRight.tap()
        // The header's right icon marks the saved record as a favourite.
        assertTrue(dao().favouriteRecords().single().isFavourite)
        clock.binding.header.title.tap()
        assertEquals(RecordsActivity::class.java.name, nextIntent(clock).component!!.className)
        clock.binding.header.iconLeft.tap()
        assertEquals(MainActivity::class.java.name, nextIntent(clock).component!!.className)
    }

    @Test
    fun settingsSavedFromTheClockRestartItWithThem() {
        val clock = open("None")
        clock.view(ViewIds.ivSettings).tap()
        val intent = nextIntent(clock)
        assertEquals("Classic", intent.getStringExtra("INTENT_PASS_MODE_NAME"))
        assertTrue(intent.getBooleanExtra("IS_COME_FROM_TIMER", false))
        // A RESULT_OK from settings makes the clock finish and start itself again.
        shadowOf(clock).receiveResult(intent, android.app.Activity.RESULT_OK, Intent())
        idle()
        assertTrue(clock.isFinishing)
        assertEquals(ClassicClockActivity::class.java.name, nextIntent(clock).component!!.className)
    }

    @Test
    fun aThemeChosenFromTheClockIsAppliedWithTheTimesKept() {
        val clock = open("None")
        clock.view(ViewIds.btnStart).tap()
        runFor(7)
        clock.view(ViewIds.player1Clock).tap()
        clock.view(ViewIds.ivPlay).tap()
        clock.pickTheme(2)
        // Ann's 7 s turn shows as 8 used, so 02:00 − 8 = 01:52, and the new theme layout keeps it.
        assertEquals("01:52", clock.time(1))
        assertEquals(1, clock.binding.container.childCount)
        // The fresh layout carries theme 2's background colour.
        assertEquals(clock.getColor(R.color.clock2_screen), (clock.binding.container.getChildAt(0).background as android.graphics.drawable.ColorDrawable).color)
        // The new layout's counters answer, and a pause after resuming holds both clocks.
        clock.view(ViewIds.player1MoveCounter).tap()
        assertEquals("Timer is currently paused.", ShadowToast.getTextOfLatestToast())
        clock.view(ViewIds.ivPlay).tap()
        clock.view(ViewIds.ivPlay).tap()
        clock.view(ViewIds.player2Clock).tap()
        runFor(5)
        assertEquals("01:52", clock.time(1))
    }
}
