package com.privitra.chessclock

import android.content.Intent
import android.view.View
import app.resources.ViewIds
import com.privitra.chessclock.activities.HourglassClockActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HourglassClockTest {
    @Test
    fun theTimeOnePlayerUsesFlowsToTheOtherAndRunningOutLoses() {
        startApp()
        val stored = dao().getHourGlassClock()
        dao().updateClockByClockName(stored.id, "Ann", "Bob", 20, 20, "", 0, 0, 0, 0, 0, 0, 0)
        val clock = launch(HourglassClockActivity::class.java, Intent())
        fun view(id: Int): View = clock.binding.container.getChildAt(0).findViewById(id)
        val timeViews = listOf(view(ViewIds.tvPlayer1Time), view(ViewIds.tvPlayer2Time))
        fun times() = timeViews.map { text(it) }
        view(ViewIds.tvStart).tap()
        runFor(5)
        assertEquals(listOf("00:15", "00:25"), times())
        view(ViewIds.viewPlayer1).tap()
        runFor(3)
        assertEquals(listOf("00:18", "00:21"), times())
        runFor(30)
        assertEquals(listOf("00:40", "00:00"), times())
        val record = dao().getAllRecords().single()
        assertEquals(listOf("Hourglass", "Ann", "Bob"), listOf(record.mode, record.winnerName, record.loserName))
        assertEquals(View.VISIBLE, clock.binding.header.root.visibility)
    }
}
