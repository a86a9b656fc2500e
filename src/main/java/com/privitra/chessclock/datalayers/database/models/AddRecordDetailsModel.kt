/*
 * Holds one finished game as a row of the timer_records Room table: the result, the players, the
 * mode and the clock settings the game used. Settings that only some modes have are nullable. The
 * class is also a Parcelable: writeToParcel flattens every field and the CREATOR companion reads
 * them back in the same order to rebuild the row, id included, so adding or moving a field means
 * changing both sides together.
 */
package com.privitra.chessclock.datalayers.database.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "timer_records")
data class AddRecordDetailsModel(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val mode: String,
    val themePosition: Int,
    val winType: String,
    val winnerName: String,
    val loserName: String,
    val moves: Int,
    val duration: Int,
    val time: Long,
    val incrementTime: Int,
    val incrementType: String,
    var isFavourite: Boolean,
    val player1Name: String?,
    val player2Name: String?,
    val player1Timer: Int?,
    val player2Timer: Int?,
    val player1IncrementTimer: Int?,
    val player2IncrementTimer: Int?,
    val stage1Time: Int?,
    val stage2Time: Int?,
    val stage3Time: Int?,
    val stage1Move: Int?,
    val stage2Move: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly; the nullable fields go through
     * writeValue so that null survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(mode)
        dest.writeInt(themePosition)
        dest.writeString(winType)
        dest.writeString(winnerName)
        dest.writeString(loserName)
        dest.writeInt(moves)
        dest.writeInt(duration)
        dest.writeLong(time)
        dest.writeInt(incrementTime)
        dest.writeString(incrementType)
        // The flag travels as 1 or 0, and reading treats only 1 as true.
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeString(player1Name)
        dest.writeString(player2Name)
        // writeValue puts a type tag before each value, which is how a null Int is told apart from
        // a number on reading. This list order, player timers first and stage moves last, is the
        // order nullableInt() is called in below.
        listOf(
            player1Timer, player2Timer, player1IncrementTimer, player2IncrementTimer,
            stage1Time, stage2Time, stage3Time, stage1Move, stage2Move
        ).forEach { dest.writeValue(it) }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<AddRecordDetailsModel> {
        override fun createFromParcel(parcel: Parcel): AddRecordDetailsModel {
            // Each call reads the next tagged value; one written as null comes back null, and any
            // other type fails the cast.
            val nullableInt = { parcel.readValue(Int::class.java.classLoader) as Int? }
            // Kotlin evaluates named arguments in the order written, so this listing is the read
            // order; the required strings use !! and throw on null.
            return AddRecordDetailsModel(
                id = parcel.readInt(),
                mode = parcel.readString()!!,
                themePosition = parcel.readInt(),
                winType = parcel.readString()!!,
                winnerName = parcel.readString()!!,
                loserName = parcel.readString()!!,
                moves = parcel.readInt(),
                duration = parcel.readInt(),
                time = parcel.readLong(),
                incrementTime = parcel.readInt(),
                incrementType = parcel.readString()!!,
                isFavourite = parcel.readInt() == 1,
                player1Name = parcel.readString(),
                player2Name = parcel.readString(),
                player1Timer = nullableInt(),
                player2Timer = nullableInt(),
                player1IncrementTimer = nullableInt(),
                player2IncrementTimer = nullableInt(),
                stage1Time = nullableInt(),
                stage2Time = nullableInt(),
                stage3Time = nullableInt(),
                stage1Move = nullableInt(),
                stage2Move = nullableInt()
            )
        }

        override fun newArray(size: Int): Array<AddRecordDetailsModel?> = arrayOfNulls(size)
    }
}
