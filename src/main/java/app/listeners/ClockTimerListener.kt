/*
 * showNumberPickerDialog calls this only for non-zero values, then dismisses.
 */
package app.listeners

/**
 * The number picker's accepted value: a time, an increment or a number of moves, as text.
 */
interface ClockTimerListener {
    fun onValueSelected(value: String)
}
