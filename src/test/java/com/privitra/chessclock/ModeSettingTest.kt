/*
 * Checks the mode settings screen: its defaults, editing names, times and increments through the
 * picker dialogs, refusing blank names, and what happens after Save. The IS_COME_FROM_TIMER extra
 * chooses between two exits. Opened from elsewhere, Save opens the clock activity. Opened from a
 * running clock, Save shows a confirm dialog and then finishes the screen.
 */
package com.privitra.chessclock

import android.content.Intent
import android.widget.NumberPicker
import com.privitra.chessclock.activities.ClassicClockActivity
import com.privitra.chessclock.activities.ModeSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ModeSettingTest {
    private fun open(mode: String, fromTimer: Boolean) = launch(ModeSettingActivity::class.java,
        Intent().putExtra("INTENT_PASS_MODE_NAME", mode).putExtra("IS_COME_FROM_TIMER", fromTimer))

    @Test
    fun changedValuesAreSavedAndTheClockOpensWithThem() {
        startApp()
        val screen = open("Classic", false)
        assertEquals("Player 1", screen.binding.player1NameInput.text.toString())
        assertTrue(screen.binding.rbDelay.isChecked)
        screen.binding.player1NameInput.setText("Ann")
        screen.binding.player1TimeValue.tap()
        // 5 minutes and 0 seconds are stored as 300, so player times are kept in seconds.
        dialog().view<NumberPicker>(R.id.minutePicker).value = 5
        dialog().view<NumberPicker>(R.id.secondPicker).value = 0
        dialog().click(R.id.okButton)
        // The screen opens with the delay option checked; choosing Fischer is what the stored
        // incrementType "Fischer" below checks.
        screen.binding.fischerOption.tap()
        screen.binding.player2IncrementValue.tap()
        dialog().view<NumberPicker>(R.id.secondPicker).value = 7
        dialog().click(R.id.okButton)
        screen.binding.saveButton.tap()
        val clock = dao().getClassicClock()
        assertEquals(listOf("Ann", 300, "Fischer", 7), listOf(clock.player1Name, clock.player1Time, clock.incrementType, clock.player2Increment))
        assertEquals(ClassicClockActivity::class.java.name, nextIntent(screen).component!!.className)
    }

    @Test
    fun emptyNamesAreRefused() {
        startApp()
        val screen = open("FIDE", false)
        // Two spaces count as an empty name. The save is refused with a toast, and the stored name
        // stays the default "Player 2".
        screen.binding.player2NameInput.setText("  ")
        screen.binding.saveButton.tap()
        assertEquals("Please fill all clock timer details", ShadowToast.getTextOfLatestToast())
        assertEquals("Player 2", dao().getFIDEClock().player2Name)
    }

    @Test
    fun openedFromAClockTheSavedSettingsGoBackAsTheResult() {
        startApp()
        val screen = open("Classic", true)
        screen.binding.player2NameInput.setText("Bob")
        screen.binding.saveButton.tap()
        // Opened from a running clock, Save asks for confirmation before it stores the settings
        // and closes the screen.
        dialog().click(R.id.confirmButton)
        assertEquals("Bob", dao().getClassicClock().player2Name)
        assertTrue(screen.isFinishing)
    }
}
