/*
 * A single callback with no arguments or return value.
 */
package app.listeners

/**
 * A screen's hook for the base screen: onComplete runs when the screen comes back from the
 * background and after the purchase flow.
 */
interface ClockEventListener {
    fun onComplete()
}
