package com.privitra.chessclock

import android.content.Intent
import android.view.View
import app.resources.ViewIds
import com.privitra.chessclock.activities.FideClockActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FideClockTest {
    private fun open(incrementType: String): FideClockActivity {
        startApp()
        val clock = dao().getFIDEClock()
        dao().updateClockByClockName(clock.id, "Ann", "Bob", 0, 0, incrementType, 5, 5, 60, 30, 20, 2, 1)
        return launch(FideClockActivity::class.java, Intent())
    }

    private fun FideClockActivity.view(id: Int): View = binding.container.getChildAt(0).findViewById(id)
    private fun FideClockActivity.time(player: Int) = text(view(if (player == 1) ViewIds.tvPlayer1Timer else ViewIds.tvPlayer2Timer))

    @Test
    fun aTurnHandsTheClockOverAndTheStagesAddTheirTime() {
        val clock = open("None")
        assertEquals("01:00", clock.time(1))
        clock.view(ViewIds.btnStart).tap()
        runFor(10)
        assertEquals("00:49", clock.time(1))
        clock.view(ViewIds.player1Clock).tap()
        runFor(5)
        assertEquals(listOf("00:49", "00:54"), listOf(clock.time(1), clock.time(2)))
        clock.view(ViewIds.player2Clock).tap()
        clock.view(ViewIds.player1Clock).tap()
        assertEquals("01:19", clock.time(1))
        clock.view(ViewIds.player2Clock).tap()
        clock.view(ViewIds.player1Clock).tap()
        assertEquals("01:39", clock.time(1))
    }

    @Test
    fun incrementsApplyToEachMove() {
        for ((type, expected) in listOf("Fischer" to "01:01", "Bronstein" to "00:59", "Delay" to "00:59")) {
            val clock = open(type)
            clock.view(ViewIds.btnStart).tap()
            runFor(3)
            clock.view(ViewIds.player1Clock).tap()
            assertEquals(type, expected, clock.time(1))
            clock.finish()
        }
    }

    @Test
    fun runningOutLosesAndSavesTheRecord() {
        val clock = open("Delay")
        clock.view(ViewIds.btnStart).tap()
        runFor(5)
        clock.view(ViewIds.player1Clock).tap()
        runFor(70)
        val record = dao().getAllRecords().single()
        assertEquals(listOf("FIDE", "Ann", "won on time against", "Bob"), listOf(record.mode, record.winnerName, record.winType, record.loserName))
        assertEquals(View.VISIBLE, clock.binding.header.root.visibility)
    }
}
