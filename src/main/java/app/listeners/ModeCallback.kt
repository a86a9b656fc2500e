/*
 * showModePreviewDialog calls onPlayClicked from play and onSettingsClicked from next, each before
 * dismissing.
 */
package app.listeners

/**
 * The theme preview dialog's buttons.
 */
interface ModeCallback {
    fun onPlayClicked()
    fun onSettingsClicked()
}
