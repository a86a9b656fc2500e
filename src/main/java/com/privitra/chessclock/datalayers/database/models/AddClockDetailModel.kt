package com.privitra.chessclock.datalayers.database.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 counts as unset, so Room assigns the next key when such a row is
 * inserted.
 */
@Entity(tableName = "clock_details")
data class AddClockDetailModel(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val mode: String,
    val player1Name: String,
    val player2Name: String,
    val player1Time: Int,
    val player2Time: Int,
    val incrementType: String,
    val player1Increment: Int,
    val player2Increment: Int,
    val stage1Time: Int,
    val stage2Time: Int,
    val stage3Time: Int,
    val stage1Move: Int,
    val stage2Move: Int,
    val themePosition: Int
) : Parcelable {

    /**
     * Fixes id at 0, so a setup built here is inserted as a new row rather than replacing an
     * existing one.
     */
    constructor(
        mode: String,
        player1Name: String,
        player2Name: String,
        player1Time: Int,
        player2Time: Int,
        incrementType: String,
        player1Increment: Int,
        player2Increment: Int,
        stage1Time: Int,
        stage2Time: Int,
        stage3Time: Int,
        stage1Move: Int,
        stage2Move: Int,
        themePosition: Int
    ) : this(
        id = 0,
        mode = mode,
        player1Name = player1Name,
        player2Name = player2Name,
        player1Time = player1Time,
        player2Time = player2Time,
        incrementType = incrementType,
        player1Increment = player1Increment,
        player2Increment = player2Increment,
        stage1Time = stage1Time,
        stage2Time = stage2Time,
        stage3Time = stage3Time,
        stage1Move = stage1Move,
        stage2Move = stage2Move,
        themePosition = themePosition
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the parcel layout; adding, removing or reordering a field needs the
     * same change in createFromParcel, or later values are read into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(mode)
        dest.writeString(player1Name)
        dest.writeString(player2Name)
        dest.writeInt(player1Time)
        dest.writeInt(player2Time)
        dest.writeString(incrementType)
        dest.writeInt(player1Increment)
        dest.writeInt(player2Increment)
        dest.writeInt(stage1Time)
        dest.writeInt(stage2Time)
        dest.writeInt(stage3Time)
        dest.writeInt(stage1Move)
        dest.writeInt(stage2Move)
        dest.writeInt(themePosition)
    }

    /**
     * Named CREATOR so the platform finds it as the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<AddClockDetailModel> {
        /**
         * Reads the fields back in the order writeToParcel wrote them. Each readString()!! throws
         * NullPointerException if the parcel holds a null string where mode, a player name or
         * incrementType is expected.
         */
        override fun createFromParcel(parcel: Parcel): AddClockDetailModel =
            AddClockDetailModel(
                id = parcel.readInt(),
                mode = parcel.readString()!!,
                player1Name = parcel.readString()!!,
                player2Name = parcel.readString()!!,
                player1Time = parcel.readInt(),
                player2Time = parcel.readInt(),
                incrementType = parcel.readString()!!,
                player1Increment = parcel.readInt(),
                player2Increment = parcel.readInt(),
                stage1Time = parcel.readInt(),
                stage2Time = parcel.readInt(),
                stage3Time = parcel.readInt(),
                stage1Move = parcel.readInt(),
                stage2Move = parcel.readInt(),
                themePosition = parcel.readInt()
            )

        /**
         * Slots start null; the platform fills them when it reads a typed array.
         */
        override fun newArray(size: Int): Array<AddClockDetailModel?> =
            arrayOfNulls(size)
    }
}
