/*
 * Shares its one-method shape with ThemesChangeClickListener, but is a distinct type.
 */
package app.listeners

/**
 * A theme picked in one of the mode theme lists.
 */
interface ThemesClickListener {
    fun onThemeSelected(themePosition: Int, isSelected: Boolean)
}
