/*
 * onRecordSelected passes the record object itself, while onFavoriteChanged identifies its record
 * only by id.
 */
package app.listeners

import com.privitra.chessclock.datalayers.database.models.RecordDataModel

/**
 * A record row's selection and favourite toggle.
 */
interface RecordClickListener {
    fun onRecordSelected(record: RecordDataModel.ClockRecord, isSelected: Boolean)
    fun onFavoriteChanged(isFavorite: Boolean, recordId: Int)
}
