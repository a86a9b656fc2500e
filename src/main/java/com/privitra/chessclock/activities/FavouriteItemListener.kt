/*
 * Routes actions on the favourites list to the right place: a mode tap opens the matching clock
 * screen, a remove action un-favourites a record, and an open action shows the record dialog. It
 * edits the same list object the activity gave its adapter, so any removal here changes what the
 * adapter shows. The activity's clockDatabaseHelper and favoriteTimerAdapter must be set before
 * any of these callbacks run.
 */
package com.privitra.chessclock.activities

import android.content.Intent
import app.resources.StringIds
import com.privitra.chessclock.datalayers.database.models.AddRecordDetailsModel
import app.listeners.FavoriteListener
import app.ui.showGameRecordDialog

class FavouriteItemListener(
    private val list: ArrayList<AddRecordDetailsModel>,
    private val activity : FavouritesActivity
) : FavoriteListener {
    override fun onModeSelected(modeName: String, position: Int, isManage: Boolean) {
        val model = list[position]
        // modeName is matched against resource strings, so it must equal one of these four
        // exactly; any other value starts nothing.
        when (modeName) {
            activity.getString(StringIds.classicMode) -> {
                activity.startActivityWithOptions(
                    Intent(activity, ClassicClockActivity::class.java).apply {
                        // All four branches pass the same two extras, and only the target activity
                        // differs.
                        putExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", model)
                        putExtra("IS_COME_FROM_FAVOURITE", true)
                    }
                )
            }

            activity.getString(StringIds.fideMode) -> {
                activity.startActivityWithOptions(
                    Intent(activity, FideClockActivity::class.java).apply {
                        putExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", model)
                        putExtra("IS_COME_FROM_FAVOURITE", true)
                    }
                )
            }

            activity.getString(StringIds.tpmMode) -> {
                activity.startActivityWithOptions(
                    Intent(activity, TpmClockActivity::class.java).apply {
                        putExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", model)
                        putExtra("IS_COME_FROM_FAVOURITE", true)
                    }
                )
            }

            activity.getString(StringIds.hourglassMode) -> {
                activity.startActivityWithOptions(
                    Intent(activity, HourglassClockActivity::class.java).apply {
                        putExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", model)
                        putExtra("IS_COME_FROM_FAVOURITE", true)
                    }
                )
            }
        }
    }

    override fun onFavouriteRemoved(position: Int, isManage: Boolean) {
        // A stale or out-of-range position is ignored silently rather than throwing.
        if (position < 0 || position >= list.size) return
        // In manage mode a removal does nothing at all: the database is not updated and the list
        // is left as it is.
        if (isManage) return
        val model = list[position]
        // The model is read before removeAt, so the database update uses the id of the entry the
        // user acted on.
        activity.clockDatabaseHelper.addClockDetailsDao().updateFavoriteRecord(model.id, false)
        list.removeAt(position)
        // The adapter holds this same list, so a full refresh lets it show the shifted indices;
        // for example, after position 1 of 3 is removed, the old position 2 becomes position 1.
        activity.favoriteTimerAdapter.notifyDataSetChanged()
    }

    override fun onFavouriteOpened(position: Int, isManage: Boolean) {
        if (position < 0 || position >= list.size) return
        activity.showGameRecordDialog(list[position])
    }
}
