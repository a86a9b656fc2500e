/*
 * Has the same method shape as ThemesClickListener, but is a separate type.
 */
package app.listeners

/**
 * A theme picked on the themes screen.
 */
interface ThemesChangeClickListener {
    fun onThemeSelected(themePosition: Int, isSelected: Boolean)
}
