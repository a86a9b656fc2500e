/*
 * Declares the Room queries over two tables: `chess_timer`, which holds clock setups keyed by a
 * mode string, and `timer_records`, which holds saved game records. List reads return rows by
 * descending id. The single-row getters look up a clock by a fixed mode text. Updates and deletes
 * match on id or mode.
 */
package com.privitra.chessclock.datalayers.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.privitra.chessclock.datalayers.database.models.AddClockDetailModel;
import com.privitra.chessclock.datalayers.database.models.AddRecordDetailsModel;

import java.util.List;

@Dao
public interface AddClockDetailModelDao {

    /**
     * Ids autoincrement, so ordering by id descending returns the most recently inserted clock
     * first.
     */
    @Query("SELECT * FROM chess_timer ORDER BY id DESC")
    List<AddClockDetailModel> getAllClockTimer();

    @Insert
    void insertClock(AddClockDetailModel clock);

    @Query("SELECT * FROM timer_records ORDER BY id DESC")
    List<AddRecordDetailsModel> getAllRecords();

    /**
     * Room stores booleans as 0 or 1, so this returns the records last set to true through
     * updateFavoriteRecord.
     */
    @Query("SELECT * FROM timer_records where isFavourite = 1")
    List<AddRecordDetailsModel> favouriteRecords();

    /**
     * Returns the row id SQLite assigned to the inserted record, which callers can pass later to
     * updateFavoriteRecord or deleteRecords.
     */
    @Insert
    long insertRecordClock(AddRecordDetailsModel record);


    /**
     * An exact, case-sensitive text match, so the mode must equal the stored string character for
     * character.
     */
    @Query("SELECT * FROM chess_timer WHERE mode = :timerMode")
    List<AddClockDetailModel> getUpdatedClock(String timerMode);

    /**
     * Changes the theme of every row whose mode matches, not just one, and does nothing if no row
     * matches.
     */
    @Query("UPDATE chess_timer SET theme_position =:themeId WHERE mode = :gamemode")
    void setUpdatedTheme(int themeId,String gamemode);

    /**
     * Room returns null when no row has this mode, and only the first row when several do.
     */
    @Query("SELECT * FROM chess_timer WHERE mode = 'Fide Chess Clock' ")
    AddClockDetailModel getFIDEClock();

    @Query("SELECT * FROM chess_timer WHERE mode = 'Hourglass Chess Clock' ")
    AddClockDetailModel getHourGlassClock();

    @Query("SELECT * FROM chess_timer WHERE mode = 'TPM Chess Clock' ")
    AddClockDetailModel getTPMClock();

    @Query("SELECT * FROM chess_timer WHERE mode = 'Classic Chess Clock' ")
    AddClockDetailModel getClassicClock();

    /**
     * An id that matches no row updates nothing and raises no error.
     */
    @Query("UPDATE timer_records SET isFavourite = :isFav where id = :id")
    void updateFavoriteRecord(int id, boolean isFav);

    /**
     * Leaves mode and theme_position as they are.
     */
    @Query("UPDATE chess_timer SET player1_name = :player1Name, player2_name = :player2Name, " +
            "player1_time = :player1Time, player2_time = :player2Time, increment_type = :incrementType, " +
            "player1_increment = :player1Increment, player2_increment = :player2Increment, " +
            "stage1_time = :stage1Time, stage2_time = :stage2Time, stage3_time = :stage3Time, " +
            "stage1_move = :stage1Move, stage2_move = :stage2Move " +
            "WHERE id = :id")
    void updateClockById(int id, String player1Name, String player2Name,
                    int player1Time, int player2Time, String incrementType,
                    int player1Increment, int player2Increment,
                    int stage1Time, int stage2Time, int stage3Time, int stage1Move, int stage2Move);

    /**
     * An unknown id deletes nothing.
     */
    @Query("DELETE FROM timer_records WHERE id = :recordId")
    void deleteRecords(int recordId);

}
