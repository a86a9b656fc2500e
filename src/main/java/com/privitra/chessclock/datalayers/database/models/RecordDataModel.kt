/*
 * Models two record entries: ClockRecord holds one game result and RecordWithDate holds only a
 * timestamp. The sealed parent makes a when over both exhaustive.
 */
package com.privitra.chessclock.datalayers.database.models

sealed class RecordDataModel {
    data class ClockRecord(
        val id: Int,
        val winnerName: String,
        val winType: String,
        val loserName: String,
        val totalMoves: String,
        val duration: String,
        val time: Long,
        val theme: Int,
        val moves: Int,
        val incrementType: String,
        val mode: String,
        var isFavorite: Boolean
    ) : RecordDataModel() {
        /**
         * Declared outside the constructor, so equals, hashCode and copy ignore it, and copy
         * resets it to false.
         */
        var isSelection: Boolean = false
    }

    data class RecordWithDate(
        val recordDate: Long
    ) : RecordDataModel()
}
