/*
 * isLongPress tells the implementer which gesture triggered the selection.
 */
package app.listeners

/**
 * A clock card's start button on the home pager; position is the index in the clock list.
 */
interface ClockSelectListener {
    fun onClockSelected(position: Int, isLongPress: Boolean)
}
