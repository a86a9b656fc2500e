/*
 * Every callback carries the row position plus isManage, so each action arrives with that flag.
 */
package app.listeners

/**
 * The actions of a favourite record row: replay its clock, remove it, open its details.
 */
interface FavoriteListener {
    fun onModeSelected(modeName: String, position: Int, isManage: Boolean)
    fun onFavouriteRemoved(position: Int, isManage: Boolean)
    fun onFavouriteOpened(position: Int, isManage: Boolean)
}
