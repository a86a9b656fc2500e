/*
 * Checks rules kept outside the clocks. The picker dialogs of the settings screen refuse zero
 * values, and the game record dialog formats some fields and hides others. getModeIconRes maps a
 * mode and a style to an icon, with a fallback for an unknown style.
 */
package com.privitra.chessclock

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import app.resources.DrawableIds
import app.ui.getModeIconRes
import app.ui.showGameRecordDialog
import com.privitra.chessclock.activities.ModeSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RulesTest {
    @Test
    fun thePickersRefuseZeroTimeZeroMovesAndAZeroIncrement() {
        startApp()
        val screen = launch(ModeSettingActivity::class.java, Intent().putExtra("INTENT_PASS_MODE_NAME", "Classic"))
        val cases = listOf(screen.binding.player1TimeValue to "Oops! Time can’t be zero",
            screen.binding.stage1MoveButton to "Oops! Moves can’t be zero", screen.binding.player1IncrementValue to "Oops! Increment Time can’t be zero")
        for ((field, message) in cases) {
            field.tap()
            // Each of these dialogs must hold all four pickers. findViewById gives null for a
            // missing one, and the assignment would then throw.
            listOf(R.id.hourPicker, R.id.minutePicker, R.id.secondPicker, R.id.movesPicker).forEach { dialog().view<NumberPicker>(it).value = 0 }
            dialog().click(R.id.okButton)
            // The refusal is a toast and the dialog stays open, so it is dismissed before the next
            // field is tried.
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertTrue(dialog().isShowing)
            dialog().dismiss()
        }
    }

    @Test
    fun theGameRecordDialogShowsTheResultAndHidesAnEmptyIncrement() {
        val context = RuntimeEnvironment.getApplication()
        // The dialog is shown from the application context, so that context is given the app theme
        // first.
        context.setTheme(R.style.AppTheme)
        // 3725 s is 1 h 2 min 5 s, shown as "01:02:05".
        context.showGameRecordDialog(record("Ann", 0L).copy(duration = 3725))
        assertEquals(listOf("Ann won against Bob", "4", "01:02:05"), listOf(R.id.winnerText, R.id.movesText, R.id.durationText).map { text(dialog().findViewById(it)) })
        // The record's default increment type is empty, so the type view is INVISIBLE, which keeps
        // its space, rather than GONE.
        assertEquals(View.INVISIBLE, dialog().findViewById<View>(R.id.incrementTypeText).visibility)
        // An increment of 65 s shows as "01:05", in minutes and seconds.
        context.showGameRecordDialog(record("Ann", 0L).copy(incrementType = "Fischer", incrementTime = 65))
        assertEquals(listOf("Fischer", "01:05"), listOf(R.id.incrementTypeText, R.id.incrementTimeText).map { text(dialog().findViewById(it)) })
    }

    @Test
    fun eachModeAndStyleHasItsIcon() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(DrawableIds.ic_first_mode_style_3, context.getModeIconRes("Classic", 3))
        assertEquals(DrawableIds.ic_second_mode_style_1, context.getModeIconRes("FIDE", 1))
        assertEquals(DrawableIds.ic_third_mode_style_4, context.getModeIconRes("T.P.M.", 4))
        // Style 9 has no icon of its own. Hourglass falls back to style 0 and Classic to style 2,
        // so the fallback differs by mode.
        assertEquals(DrawableIds.ic_fourth_mode_style_0, context.getModeIconRes("Hourglass", 9))
        assertEquals(DrawableIds.ic_first_mode_style_2, context.getModeIconRes("Classic", 9))
    }
}
