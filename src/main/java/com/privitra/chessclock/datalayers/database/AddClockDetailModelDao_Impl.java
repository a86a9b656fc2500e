/*
 * Stores chess clock settings in the chess_timer table and finished-game records in the
 * timer_records table, and maps each row to and from AddClockDetailModel or AddRecordDetailsModel.
 * Inserts go through two insertion adapters. Each adapter's bind method fills the placeholders of
 * its INSERT statement in column order. Updates and deletes reuse four shared statements; each
 * call acquires one, binds values, runs it inside a transaction and releases it. Reads bind their
 * arguments, open a cursor on the one RoomDatabase held by the class, look up every column index
 * once and build one model per row, then close the cursor and release the query in a finally
 * block.
 */
package com.privitra.chessclock.datalayers.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privitra.chessclock.datalayers.database.models.AddClockDetailModel;
import com.privitra.chessclock.datalayers.database.models.AddRecordDetailsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddClockDetailModelDao_Impl implements AddClockDetailModelDao {
  // The database that every adapter and shared statement is bound to. Every method takes its
  // transactions and cursors from it.
  private final RoomDatabase __db;

  // Runs the INSERT OR IGNORE into chess_timer. A row that hits a key or unique conflict is
  // dropped without an error, so insertClock cannot tell whether anything was written.
  private final EntityInsertionAdapter<AddClockDetailModel> __insertionAdapterOfAddClockDetailModel;

  // Runs the INSERT OR ABORT into timer_records. A conflict throws instead of being skipped, and
  // the transaction around the insert in insertRecordClock is then rolled back.
  private final EntityInsertionAdapter<AddRecordDetailsModel> __insertionAdapterOfAddRecordDetailsModel;

  // Shared compiled UPDATE for a clock's names, times, increments and stages. Repeated calls to
  // updateClockById reuse it instead of compiling the SQL each time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateClockById;

  // Shared UPDATE that sets theme_position by mode, used only by setUpdatedTheme.
  private final SharedSQLiteStatement __preparedStmtOfSetUpdatedTheme;

  // Shared DELETE of one timer_records row by id, used only by deleteRecords.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecords;

  // Shared UPDATE of the isFavourite flag of one record by id, used only by updateFavoriteRecord.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteRecord;

  // Creates the adapters and shared statements. Their SQL is supplied through createQuery and
  // compiled when a statement is first acquired, so building the DAO runs no SQL against either
  // table.
  public AddClockDetailModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddClockDetailModel = new EntityInsertionAdapter<AddClockDetailModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a fresh key when id is
        // the integer primary key. Any other id is inserted as given, and under OR IGNORE a row
        // whose id already exists is left unchanged.
        return "INSERT OR IGNORE INTO `chess_timer` (`id`,`mode`,`player1_name`,`player2_name`,`player1_time`,`player2_time`,`increment_type`,`player1_increment`,`player2_increment`,`stage1_time`,`stage2_time`,`stage3_time`,`stage1_move`,`stage2_move`,`theme_position`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddClockDetailModel value) {
        // Placeholder numbers follow the column list in createQuery, from 1 for id to 15 for
        // theme_position. Reordering one side without the other writes values into the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        // A null mode is written as NULL. Such a row is never found by the readers below, because
        // mode = 'Classic' or mode = ? does not match NULL in SQL.
        if (value.getMode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMode());
        }
        if (value.getPlayer1Name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlayer1Name());
        }
        if (value.getPlayer2Name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlayer2Name());
        }
        // Times, increments, stage values and theme position are primitive ints on this model, so
        // they are bound directly with no null branch.
        stmt.bindLong(5, value.getPlayer1Time());
        stmt.bindLong(6, value.getPlayer2Time());
        if (value.getIncrementType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIncrementType());
        }
        stmt.bindLong(8, value.getPlayer1Increment());
        stmt.bindLong(9, value.getPlayer2Increment());
        stmt.bindLong(10, value.getStage1Time());
        stmt.bindLong(11, value.getStage2Time());
        stmt.bindLong(12, value.getStage3Time());
        stmt.bindLong(13, value.getStage1Move());
        stmt.bindLong(14, value.getStage2Move());
        stmt.bindLong(15, value.getThemePosition());
      }
    };
    // The adapter for finished-game records. Its column set differs from chess_timer, and the two
    // must not be mixed up when columns are added.
    this.__insertionAdapterOfAddRecordDetailsModel = new EntityInsertionAdapter<AddRecordDetailsModel>(__db) {
      @Override
      public String createQuery() {
        // Column names here are camelCase, unlike the snake_case names of chess_timer.
        // getAllRecords and favouriteRecords look them up with the same spelling, so all three
        // lists must change together. An id of 0 again becomes NULL through nullif.
        return "INSERT OR ABORT INTO `timer_records` (`id`,`mode`,`themePosition`,`winType`,`winnerName`,`loserName`,`moves`,`duration`,`time`,`incrementTime`,`incrementType`,`isFavourite`,`player1Name`,`player2Name`,`player1Timer`,`player2Timer`,`player1IncrementTimer`,`player2IncrementTimer`,`stage1Time`,`stage2Time`,`stage3Time`,`stage1Move`,`stage2Move`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddRecordDetailsModel value) {
        // Placeholders 1 to 23 follow the column list above. themePosition, moves, duration, time
        // and incrementTime are primitives and are bound directly; the other numeric fields are
        // boxed and may be null.
        stmt.bindLong(1, value.getId());
        if (value.getMode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMode());
        }
        stmt.bindLong(3, value.getThemePosition());
        if (value.getWinType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWinType());
        }
        if (value.getWinnerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWinnerName());
        }
        if (value.getLoserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLoserName());
        }
        // moves and duration are bound as plain numbers. time is a long on the model and goes
        // through bindLong without narrowing.
        stmt.bindLong(7, value.getMoves());
        stmt.bindLong(8, value.getDuration());
        stmt.bindLong(9, value.getTime());
        stmt.bindLong(10, value.getIncrementTime());
        if (value.getIncrementType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIncrementType());
        }
        // The boolean is stored as an integer, with true as 1 and false as 0. favouriteRecords
        // filters on exactly that 1.
        final int _tmp = value.isFavourite() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getPlayer1Name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlayer1Name());
        }
        if (value.getPlayer2Name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPlayer2Name());
        }
        // Timer, increment and stage values are Integer objects, and a null one is stored as NULL
        // rather than 0. The readers restore it with isNull checks, so a record keeps the
        // difference between unset and zero.
        if (value.getPlayer1Timer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPlayer1Timer());
        }
        if (value.getPlayer2Timer() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPlayer2Timer());
        }
        if (value.getPlayer1IncrementTimer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPlayer1IncrementTimer());
        }
        if (value.getPlayer2IncrementTimer() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPlayer2IncrementTimer());
        }
        if (value.getStage1Time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getStage1Time());
        }
        if (value.getStage2Time() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getStage2Time());
        }
        if (value.getStage3Time() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getStage3Time());
        }
        // Stage moves follow the same null rule as the stage times. Placeholder 23 is the last
        // one, matching the 23 columns in the INSERT text.
        if (value.getStage1Move() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getStage1Move());
        }
        if (value.getStage2Move() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getStage2Move());
        }
      }
    };
    // This statement is acquired and released for each call to `updateClockById`.
    this.__preparedStmtOfUpdateClockById = new SharedSQLiteStatement(__db) {
      // The WHERE id = ? placeholder comes after the twelve SET placeholders, so it is number 13
      // when binding.
      @Override
      public String createQuery() {
        final String _query = "UPDATE chess_timer SET player1_name = ?, player2_name = ?, player1_time = ?, player2_time = ?, increment_type = ?, player1_increment = ?, player2_increment = ?, stage1_time = ?, stage2_time = ?, stage3_time = ?, stage1_move = ?, stage2_move = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetUpdatedTheme = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement is keyed on mode rather than id, so it changes every row that shares the
        // given mode.
        final String _query = "UPDATE chess_timer SET theme_position = ? WHERE mode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose id matches. Because the filter is on id alone, other
        // records with the same mode or players stay.
        final String _query = "DELETE FROM timer_records WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavoriteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new flag value and the second is the record id, matching
        // the bind order in updateFavoriteRecord.
        final String _query = "UPDATE timer_records SET isFavourite = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps inline to a String, int, long, Integer or
  // boolean. No type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Wraps the single insert in a transaction. setTransactionSuccessful is reached only if insert
  // returns normally, so the endTransaction in finally commits on success and rolls back on an
  // exception. A row skipped by OR IGNORE still counts as success.
  @Override
  public void insertClock(final AddClockDetailModel clock) {
    // Room's check that this blocking call is not made inside a suspending transaction on the same
    // database. Every method here makes this check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddClockDetailModel.insert(clock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rowid of the new record. With an id of 0 this is the key SQLite picked, which
  // callers can later pass to deleteRecords or updateFavoriteRecord. A duplicate id makes OR ABORT
  // throw, so no value is returned and the transaction rolls back.
  @Override
  public long insertRecordClock(final AddRecordDetailsModel recordDetailsModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAddRecordDetailsModel.insertAndReturnId(recordDetailsModel);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block. The transaction, already marked
      // successful, is therefore ended and committed before the id reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the editable settings of the chess_timer row whose id matches, leaving mode and
  // theme_position as they are. An id that matches no row changes nothing and raises no error,
  // because the affected-row count is discarded.
  @Override
  public void updateClockById(int id, String player1Name, String player2Name,
      int player1Time, int player2Time, String incrementType, int player1Increment,
      int player2Increment, int stage1Time, int stage2Time, int stage3Time, int stage1Move,
      int stage2Move) {
    __db.assertNotSuspendingTransaction();
    // Values are bound before the transaction starts. The statement comes from the shared field
    // and goes back through release in the finally block, even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClockById.acquire();
    // Each _argIndex must match the ? order in the UPDATE text: 1-2 are the names, 3-4 the times,
    // 5 the increment type, 6-7 the increments, 8-10 the stage times and 11-12 the stage moves.
    int _argIndex = 1;
    // A null name is written as NULL, clearing the stored name instead of keeping the old one.
    if (player1Name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, player1Name);
    }
    _argIndex = 2;
    if (player2Name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, player2Name);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, player1Time);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, player2Time);
    _argIndex = 5;
    if (incrementType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, incrementType);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, player1Increment);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, player2Increment);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, stage1Time);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, stage2Time);
    _argIndex = 10;
    _stmt.bindLong(_argIndex, stage3Time);
    _argIndex = 11;
    _stmt.bindLong(_argIndex, stage1Move);
    _argIndex = 12;
    _stmt.bindLong(_argIndex, stage2Move);
    // id is the first method parameter but the last placeholder, because it sits in the WHERE
    // clause after all the SET assignments. Binding it at any other index would shift every value
    // by one column.
    _argIndex = 13;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Runs the UPDATE and ignores the count of changed rows that it returns.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next call to updateClockById reuse the compiled UPDATE.
      // It happens after endTransaction, so the statement is not handed back while the transaction
      // is still open.
      __preparedStmtOfUpdateClockById.release(_stmt);
    }
  }

  // Sets theme_position on every chess_timer row with the given mode, not just one. A mode with no
  // rows changes nothing. A null mode binds NULL, which mode = ? never matches, so no row is
  // updated.
  @Override
  public void setUpdatedTheme(int themePosition, String mode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUpdatedTheme.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, themePosition);
    _argIndex = 2;
    if (mode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUpdatedTheme.release(_stmt);
    }
  }

  // Returns all chess_timer rows whose mode equals the argument, in no order the query fixes. An
  // unknown or null mode gives an empty list, never null.
  @Override
  public List<AddClockDetailModel> getUpdatedClock(final String mode) {
    final String _sql = "select * from chess_timer where mode = ?";
    // Takes a pooled query object sized for one argument. It is handed back by release in the
    // finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mode);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal. The cursor
    // therefore reads straight from the database and has to be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if select * lacks one of these names, for example after a column is renamed in the schema.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfPlayer1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_name");
      final int _cursorIndexOfPlayer2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_name");
      final int _cursorIndexOfPlayer1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_time");
      final int _cursorIndexOfPlayer2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_time");
      final int _cursorIndexOfIncrementType = CursorUtil.getColumnIndexOrThrow(_cursor, "increment_type");
      final int _cursorIndexOfPlayer1Increment = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_increment");
      final int _cursorIndexOfPlayer2Increment = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_increment");
      final int _cursorIndexOfStage1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1_time");
      final int _cursorIndexOfStage2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2_time");
      final int _cursorIndexOfStage3Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage3_time");
      final int _cursorIndexOfStage1Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1_move");
      final int _cursorIndexOfStage2Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2_move");
      final int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_position");
      // The list is sized to the row count, so adding rows needs no regrowth. A result with zero
      // rows yields an empty list.
      final List<AddClockDetailModel> _result = new ArrayList<AddClockDetailModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final AddClockDetailModel _item;
        final int _tmpId;
        // Integer columns are read with getInt and no isNull check, so they are treated as present
        // values for the model's int parameters.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMode;
        // String columns are checked with isNull first, so a stored NULL becomes a Java null
        // instead of being read through getString.
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpPlayer1Name;
        if (_cursor.isNull(_cursorIndexOfPlayer1Name)) {
          _tmpPlayer1Name = null;
        } else {
          _tmpPlayer1Name = _cursor.getString(_cursorIndexOfPlayer1Name);
        }
        final String _tmpPlayer2Name;
        if (_cursor.isNull(_cursorIndexOfPlayer2Name)) {
          _tmpPlayer2Name = null;
        } else {
          _tmpPlayer2Name = _cursor.getString(_cursorIndexOfPlayer2Name);
        }
        final int _tmpPlayer1Time;
        _tmpPlayer1Time = _cursor.getInt(_cursorIndexOfPlayer1Time);
        final int _tmpPlayer2Time;
        _tmpPlayer2Time = _cursor.getInt(_cursorIndexOfPlayer2Time);
        final String _tmpIncrementType;
        if (_cursor.isNull(_cursorIndexOfIncrementType)) {
          _tmpIncrementType = null;
        } else {
          _tmpIncrementType = _cursor.getString(_cursorIndexOfIncrementType);
        }
        final int _tmpPlayer1Increment;
        _tmpPlayer1Increment = _cursor.getInt(_cursorIndexOfPlayer1Increment);
        final int _tmpPlayer2Increment;
        _tmpPlayer2Increment = _cursor.getInt(_cursorIndexOfPlayer2Increment);
        final int _tmpStage1Time;
        _tmpStage1Time = _cursor.getInt(_cursorIndexOfStage1Time);
        final int _tmpStage2Time;
        _tmpStage2Time = _cursor.getInt(_cursorIndexOfStage2Time);
        final int _tmpStage3Time;
        _tmpStage3Time = _cursor.getInt(_cursorIndexOfStage3Time);
        final int _tmpStage1Move;
        _tmpStage1Move = _cursor.getInt(_cursorIndexOfStage1Move);
        final int _tmpStage2Move;
        _tmpStage2Move = _cursor.getInt(_cursorIndexOfStage2Move);
        final int _tmpThemePosition;
        _tmpThemePosition = _cursor.getInt(_cursorIndexOfThemePosition);
        // Constructor arguments follow the INSERT column order, from id through themePosition. The
        // argument list and the model's constructor must stay aligned.
        _item = new AddClockDetailModel(_tmpId,_tmpMode,_tmpPlayer1Name,_tmpPlayer2Name,_tmpPlayer1Time,_tmpPlayer2Time,_tmpIncrementType,_tmpPlayer1Increment,_tmpPlayer2Increment,_tmpStage1Time,_tmpStage2Time,_tmpStage3Time,_tmpStage1Move,_tmpStage2Move,_tmpThemePosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both clean-up steps are in finally, so the cursor is closed and the pooled query released
      // whether the mapping returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every chess_timer row regardless of mode. It is mapped the same way as getUpdatedClock
  // but has no argument to bind.
  @Override
  public List<AddClockDetailModel> getAllClockTimer() {
    final String _sql = "select * from chess_timer";
    // The pooled query is acquired with zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfPlayer1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_name");
      final int _cursorIndexOfPlayer2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_name");
      final int _cursorIndexOfPlayer1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_time");
      final int _cursorIndexOfPlayer2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_time");
      final int _cursorIndexOfIncrementType = CursorUtil.getColumnIndexOrThrow(_cursor, "increment_type");
      final int _cursorIndexOfPlayer1Increment = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_increment");
      final int _cursorIndexOfPlayer2Increment = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_increment");
      final int _cursorIndexOfStage1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1_time");
      final int _cursorIndexOfStage2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2_time");
      final int _cursorIndexOfStage3Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage3_time");
      final int _cursorIndexOfStage1Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1_move");
      final int _cursorIndexOfStage2Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2_move");
      final int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_position");
      final List<AddClockDetailModel> _result = new ArrayList<AddClockDetailModel>(_cursor.getCount());
      // This is the same column-by-column mapping as getUpdatedClock. Any change to the
      // chess_timer columns has to be repeated in each method that reads that table.
      while(_cursor.moveToNext()) {
        final AddClockDetailModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpPlayer1Name;
        if (_cursor.isNull(_cursorIndexOfPlayer1Name)) {
          _tmpPlayer1Name = null;
        } else {
          _tmpPlayer1Name = _cursor.getString(_cursorIndexOfPlayer1Name);
        }
        final String _tmpPlayer2Name;
        if (_cursor.isNull(_cursorIndexOfPlayer2Name)) {
          _tmpPlayer2Name = null;
        } else {
          _tmpPlayer2Name = _cursor.getString(_cursorIndexOfPlayer2Name);
        }
        final int _tmpPlayer1Time;
        _tmpPlayer1Time = _cursor.getInt(_cursorIndexOfPlayer1Time);
        final int _tmpPlayer2Time;
        _tmpPlayer2Time = _cursor.getInt(_cursorIndexOfPlayer2Time);
        final String _tmpIncrementType;
        if (_cursor.isNull(_cursorIndexOfIncrementType)) {
          _tmpIncrementType = null;
        } else {
          _tmpIncrementType = _cursor.getString(_cursorIndexOfIncrementType);
        }
        final int _tmpPlayer1Increment;
        _tmpPlayer1Increment = _cursor.getInt(_cursorIndexOfPlayer1Increment);
        final int _tmpPlayer2Increment;
        _tmpPlayer2Increment = _cursor.getInt(_cursorIndexOfPlayer2Increment);
        final int _tmpStage1Time;
        _tmpStage1Time = _cursor.getInt(_cursorIndexOfStage1Time);
        final int _tmpStage2Time;
        _tmpStage2Time = _cursor.getInt(_cursorIndexOfStage2Time);
        final int _tmpStage3Time;
        _tmpStage3Time = _cursor.getInt(_cursorIndexOfStage3Time);
        final int _tmpStage1Move;
        _tmpStage1Move = _cursor.getInt(_cursorIndexOfStage1Move);
        final int _tmpStage2Move;
        _tmpStage2Move = _cursor.getInt(_cursorIndexOfStage2Move);
        final int _tmpThemePosition;
        _tmpThemePosition = _cursor.getInt(_cursorIndexOfThemePosition);
        _item = new AddClockDetailModel(_tmpId,_tmpMode,_tmpPlayer1Name,_tmpPlayer2Name,_tmpPlayer1Time,_tmpPlayer2Time,_tmpIncrementType,_tmpPlayer1Increment,_tmpPlayer2Increment,_tmpStage1Time,_tmpStage2Time,_tmpStage3Time,_tmpStage1Move,_tmpStage2Move,_tmpThemePosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the chess_timer row whose mode equals 'Classic', or returns null when there is none. If
  // several rows carry that mode, only the first row the cursor yields is mapped, and without an
  // ORDER BY the query does not decide which one that is.
  @Override
  public AddClockDetailModel getClassicClock() {
    final String _sql = "select * from chess_timer where mode = 'Classic'";
    // The mode is written into the SQL text rather than bound, so the query is acquired with zero
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfPlayer1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_name");
      final int _cursorIndexOfPlayer2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_name");
      final int _cursorIndexOfPlayer1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_time");
      final int _cursorIndexOfPlayer2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_time");
      final int _cursorIndexOfIncrementType = CursorUtil.getColumnIndexOrThrow(_cursor, "increment_type");
      final int _cursorIndexOfPlayer1Increment = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_increment");
      final int _cursorIndexOfPlayer2Increment = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_increment");
      final int _cursorIndexOfStage1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1_time");
      final int _cursorIndexOfStage2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2_time");
      final int _cursorIndexOfStage3Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage3_time");
      final int _cursorIndexOfStage1Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1_move");
      final int _cursorIndexOfStage2Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2_move");
      final int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_position");
      final AddClockDetailModel _result;
      // moveToFirst returns false for an empty result, which selects the null branch instead of
      // reading from a row that does not exist.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpPlayer1Name;
        if (_cursor.isNull(_cursorIndexOfPlayer1Name)) {
          _tmpPlayer1Name = null;
        } else {
          _tmpPlayer1Name = _cursor.getString(_cursorIndexOfPlayer1Name);
        }
        final String _tmpPlayer2Name;
        if (_cursor.isNull(_cursorIndexOfPlayer2Name)) {
          _tmpPlayer2Name = null;
        } else {
          _tmpPlayer2Name = _cursor.getString(_cursorIndexOfPlayer2Name);
        }
        final int _tmpPlayer1Time;
        _tmpPlayer1Time = _cursor.getInt(_cursorIndexOfPlayer1Time);
        final int _tmpPlayer2Time;
        _tmpPlayer2Time = _cursor.getInt(_cursorIndexOfPlayer2Time);
        final String _tmpIncrementType;
        if (_cursor.isNull(_cursorIndexOfIncrementType)) {
          _tmpIncrementType = null;
        } else {
          _tmpIncrementType = _cursor.getString(_cursorIndexOfIncrementType);
        }
        final int _tmpPlayer1Increment;
        _tmpPlayer1Increment = _cursor.getInt(_cursorIndexOfPlayer1Increment);
        final int _tmpPlayer2Increment;
        _tmpPlayer2Increment = _cursor.getInt(_cursorIndexOfPlayer2Increment);
        final int _tmpStage1Time;
        _tmpStage1Time = _cursor.getInt(_cursorIndexOfStage1Time);
        final int _tmpStage2Time;
        _tmpStage2Time = _cursor.getInt(_cursorIndexOfStage2Time);
        final int _tmpStage3Time;
        _tmpStage3Time = _cursor.getInt(_cursorIndexOfStage3Time);
        final int _tmpStage1Move;
        _tmpStage1Move = _cursor.getInt(_cursorIndexOfStage1Move);
        final int _tmpStage2Move;
        _tmpStage2Move = _cursor.getInt(_cursorIndexOfStage2Move);
        final int _tmpThemePosition;
        _tmpThemePosition = _cursor.getInt(_cursorIndexOfThemePosition);
        _result = new AddClockDetailModel(_tmpId,_tmpMode,_tmpPlayer1Name,_tmpPlayer2Name,_tmpPlayer1Time,_tmpPlayer2Time,_tmpIncrementType,_tmpPlayer1Increment,_tmpPlayer2Increment,_tmpStage1Time,_tmpStage2Time,_tmpStage3Time,_tmpStage1Move,_tmpStage2Move,_tmpThemePosition);
      } else {
        // A missing row is reported as null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getClassicClock but matches the mode 'FIDE'. It returns the first matching row, or
  // null when there is none.
  @Override
  public AddClockDetailModel getFIDEClock() {
    final String _sql = "select * from chess_timer where mode = 'FIDE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfPlayer1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_name");
      final int _cursorIndexOfPlayer2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_name");
      final int _cursorIndexOfPlayer1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_time");
      final int _cursorIndexOfPlayer2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_time");
      final int _cursorIndexOfIncrementType = CursorUtil.getColumnIndexOrThrow(_cursor, "increment_type");
      final int _cursorIndexOfPlayer1Increment = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_increment");
      final int _cursorIndexOfPlayer2Increment = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_increment");
      final int _cursorIndexOfStage1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1_time");
      final int _cursorIndexOfStage2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2_time");
      final int _cursorIndexOfStage3Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage3_time");
      final int _cursorIndexOfStage1Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1_move");
      final int _cursorIndexOfStage2Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2_move");
      final int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_position");
      final AddClockDetailModel _result;
      // As in the other single-row readers, only the first row is read, even if more rows share
      // the mode.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpPlayer1Name;
        if (_cursor.isNull(_cursorIndexOfPlayer1Name)) {
          _tmpPlayer1Name = null;
        } else {
          _tmpPlayer1Name = _cursor.getString(_cursorIndexOfPlayer1Name);
        }
        final String _tmpPlayer2Name;
        if (_cursor.isNull(_cursorIndexOfPlayer2Name)) {
          _tmpPlayer2Name = null;
        } else {
          _tmpPlayer2Name = _cursor.getString(_cursorIndexOfPlayer2Name);
        }
        final int _tmpPlayer1Time;
        _tmpPlayer1Time = _cursor.getInt(_cursorIndexOfPlayer1Time);
        final int _tmpPlayer2Time;
        _tmpPlayer2Time = _cursor.getInt(_cursorIndexOfPlayer2Time);
        final String _tmpIncrementType;
        if (_cursor.isNull(_cursorIndexOfIncrementType)) {
          _tmpIncrementType = null;
        } else {
          _tmpIncrementType = _cursor.getString(_cursorIndexOfIncrementType);
        }
        final int _tmpPlayer1Increment;
        _tmpPlayer1Increment = _cursor.getInt(_cursorIndexOfPlayer1Increment);
        final int _tmpPlayer2Increment;
        _tmpPlayer2Increment = _cursor.getInt(_cursorIndexOfPlayer2Increment);
        final int _tmpStage1Time;
        _tmpStage1Time = _cursor.getInt(_cursorIndexOfStage1Time);
        final int _tmpStage2Time;
        _tmpStage2Time = _cursor.getInt(_cursorIndexOfStage2Time);
        final int _tmpStage3Time;
        _tmpStage3Time = _cursor.getInt(_cursorIndexOfStage3Time);
        final int _tmpStage1Move;
        _tmpStage1Move = _cursor.getInt(_cursorIndexOfStage1Move);
        final int _tmpStage2Move;
        _tmpStage2Move = _cursor.getInt(_cursorIndexOfStage2Move);
        final int _tmpThemePosition;
        _tmpThemePosition = _cursor.getInt(_cursorIndexOfThemePosition);
        _result = new AddClockDetailModel(_tmpId,_tmpMode,_tmpPlayer1Name,_tmpPlayer2Name,_tmpPlayer1Time,_tmpPlayer2Time,_tmpIncrementType,_tmpPlayer1Increment,_tmpPlayer2Increment,_tmpStage1Time,_tmpStage2Time,_tmpStage3Time,_tmpStage1Move,_tmpStage2Move,_tmpThemePosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getClassicClock but matches the mode 'T.P.M.'. It returns the first such row, or
  // null.
  @Override
  public AddClockDetailModel getTPMClock() {
    // The literal includes the dots, so the stored mode must contain them too or the row is not
    // found and null is returned.
    final String _sql = "select * from chess_timer where mode = 'T.P.M.'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfPlayer1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_name");
      final int _cursorIndexOfPlayer2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_name");
      final int _cursorIndexOfPlayer1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_time");
      final int _cursorIndexOfPlayer2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_time");
      final int _cursorIndexOfIncrementType = CursorUtil.getColumnIndexOrThrow(_cursor, "increment_type");
      final int _cursorIndexOfPlayer1Increment = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_increment");
      final int _cursorIndexOfPlayer2Increment = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_increment");
      final int _cursorIndexOfStage1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1_time");
      final int _cursorIndexOfStage2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2_time");
      final int _cursorIndexOfStage3Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage3_time");
      final int _cursorIndexOfStage1Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1_move");
      final int _cursorIndexOfStage2Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2_move");
      final int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_position");
      final AddClockDetailModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpPlayer1Name;
        if (_cursor.isNull(_cursorIndexOfPlayer1Name)) {
          _tmpPlayer1Name = null;
        } else {
          _tmpPlayer1Name = _cursor.getString(_cursorIndexOfPlayer1Name);
        }
        final String _tmpPlayer2Name;
        if (_cursor.isNull(_cursorIndexOfPlayer2Name)) {
          _tmpPlayer2Name = null;
        } else {
          _tmpPlayer2Name = _cursor.getString(_cursorIndexOfPlayer2Name);
        }
        final int _tmpPlayer1Time;
        _tmpPlayer1Time = _cursor.getInt(_cursorIndexOfPlayer1Time);
        final int _tmpPlayer2Time;
        _tmpPlayer2Time = _cursor.getInt(_cursorIndexOfPlayer2Time);
        final String _tmpIncrementType;
        if (_cursor.isNull(_cursorIndexOfIncrementType)) {
          _tmpIncrementType = null;
        } else {
          _tmpIncrementType = _cursor.getString(_cursorIndexOfIncrementType);
        }
        final int _tmpPlayer1Increment;
        _tmpPlayer1Increment = _cursor.getInt(_cursorIndexOfPlayer1Increment);
        final int _tmpPlayer2Increment;
        _tmpPlayer2Increment = _cursor.getInt(_cursorIndexOfPlayer2Increment);
        final int _tmpStage1Time;
        _tmpStage1Time = _cursor.getInt(_cursorIndexOfStage1Time);
        final int _tmpStage2Time;
        _tmpStage2Time = _cursor.getInt(_cursorIndexOfStage2Time);
        final int _tmpStage3Time;
        _tmpStage3Time = _cursor.getInt(_cursorIndexOfStage3Time);
        final int _tmpStage1Move;
        _tmpStage1Move = _cursor.getInt(_cursorIndexOfStage1Move);
        final int _tmpStage2Move;
        _tmpStage2Move = _cursor.getInt(_cursorIndexOfStage2Move);
        final int _tmpThemePosition;
        _tmpThemePosition = _cursor.getInt(_cursorIndexOfThemePosition);
        _result = new AddClockDetailModel(_tmpId,_tmpMode,_tmpPlayer1Name,_tmpPlayer2Name,_tmpPlayer1Time,_tmpPlayer2Time,_tmpIncrementType,_tmpPlayer1Increment,_tmpPlayer2Increment,_tmpStage1Time,_tmpStage2Time,_tmpStage3Time,_tmpStage1Move,_tmpStage2Move,_tmpThemePosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getClassicClock but matches the mode 'Hourglass'. It returns the first such row, or
  // null.
  @Override
  public AddClockDetailModel getHourGlassClock() {
    // The literal is 'Hourglass' with a lowercase g. It must equal the mode string saved with
    // insertClock for the row to be found.
    final String _sql = "select * from chess_timer where mode = 'Hourglass'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfPlayer1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_name");
      final int _cursorIndexOfPlayer2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_name");
      final int _cursorIndexOfPlayer1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_time");
      final int _cursorIndexOfPlayer2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_time");
      final int _cursorIndexOfIncrementType = CursorUtil.getColumnIndexOrThrow(_cursor, "increment_type");
      final int _cursorIndexOfPlayer1Increment = CursorUtil.getColumnIndexOrThrow(_cursor, "player1_increment");
      final int _cursorIndexOfPlayer2Increment = CursorUtil.getColumnIndexOrThrow(_cursor, "player2_increment");
      final int _cursorIndexOfStage1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1_time");
      final int _cursorIndexOfStage2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2_time");
      final int _cursorIndexOfStage3Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage3_time");
      final int _cursorIndexOfStage1Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1_move");
      final int _cursorIndexOfStage2Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2_move");
      final int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_position");
      final AddClockDetailModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpPlayer1Name;
        if (_cursor.isNull(_cursorIndexOfPlayer1Name)) {
          _tmpPlayer1Name = null;
        } else {
          _tmpPlayer1Name = _cursor.getString(_cursorIndexOfPlayer1Name);
        }
        final String _tmpPlayer2Name;
        if (_cursor.isNull(_cursorIndexOfPlayer2Name)) {
          _tmpPlayer2Name = null;
        } else {
          _tmpPlayer2Name = _cursor.getString(_cursorIndexOfPlayer2Name);
        }
        final int _tmpPlayer1Time;
        _tmpPlayer1Time = _cursor.getInt(_cursorIndexOfPlayer1Time);
        final int _tmpPlayer2Time;
        _tmpPlayer2Time = _cursor.getInt(_cursorIndexOfPlayer2Time);
        final String _tmpIncrementType;
        if (_cursor.isNull(_cursorIndexOfIncrementType)) {
          _tmpIncrementType = null;
        } else {
          _tmpIncrementType = _cursor.getString(_cursorIndexOfIncrementType);
        }
        final int _tmpPlayer1Increment;
        _tmpPlayer1Increment = _cursor.getInt(_cursorIndexOfPlayer1Increment);
        final int _tmpPlayer2Increment;
        _tmpPlayer2Increment = _cursor.getInt(_cursorIndexOfPlayer2Increment);
        final int _tmpStage1Time;
        _tmpStage1Time = _cursor.getInt(_cursorIndexOfStage1Time);
        final int _tmpStage2Time;
        _tmpStage2Time = _cursor.getInt(_cursorIndexOfStage2Time);
        final int _tmpStage3Time;
        _tmpStage3Time = _cursor.getInt(_cursorIndexOfStage3Time);
        final int _tmpStage1Move;
        _tmpStage1Move = _cursor.getInt(_cursorIndexOfStage1Move);
        final int _tmpStage2Move;
        _tmpStage2Move = _cursor.getInt(_cursorIndexOfStage2Move);
        final int _tmpThemePosition;
        _tmpThemePosition = _cursor.getInt(_cursorIndexOfThemePosition);
        _result = new AddClockDetailModel(_tmpId,_tmpMode,_tmpPlayer1Name,_tmpPlayer2Name,_tmpPlayer1Time,_tmpPlayer2Time,_tmpIncrementType,_tmpPlayer1Increment,_tmpPlayer2Increment,_tmpStage1Time,_tmpStage2Time,_tmpStage3Time,_tmpStage1Move,_tmpStage2Move,_tmpThemePosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every timer_records row as an AddRecordDetailsModel, or an empty list when there are
  // none. Rows come back in whatever order SQLite yields them, since there is no ORDER BY.
  @Override
  public List<AddRecordDetailsModel> getAllRecords() {
    final String _sql = "select * from timer_records";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      // Record columns are looked up by their camelCase names, the same spelling used in the
      // timer_records insert, not the snake_case names of chess_timer.
      final int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "themePosition");
      final int _cursorIndexOfWinType = CursorUtil.getColumnIndexOrThrow(_cursor, "winType");
      final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "winnerName");
      final int _cursorIndexOfLoserName = CursorUtil.getColumnIndexOrThrow(_cursor, "loserName");
      final int _cursorIndexOfMoves = CursorUtil.getColumnIndexOrThrow(_cursor, "moves");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIncrementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "incrementTime");
      final int _cursorIndexOfIncrementType = CursorUtil.getColumnIndexOrThrow(_cursor, "incrementType");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfPlayer1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player1Name");
      final int _cursorIndexOfPlayer2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player2Name");
      final int _cursorIndexOfPlayer1Timer = CursorUtil.getColumnIndexOrThrow(_cursor, "player1Timer");
      final int _cursorIndexOfPlayer2Timer = CursorUtil.getColumnIndexOrThrow(_cursor, "player2Timer");
      final int _cursorIndexOfPlayer1IncrementTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "player1IncrementTimer");
      final int _cursorIndexOfPlayer2IncrementTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "player2IncrementTimer");
      final int _cursorIndexOfStage1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1Time");
      final int _cursorIndexOfStage2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2Time");
      final int _cursorIndexOfStage3Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage3Time");
      final int _cursorIndexOfStage1Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1Move");
      final int _cursorIndexOfStage2Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2Move");
      final List<AddRecordDetailsModel> _result = new ArrayList<AddRecordDetailsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddRecordDetailsModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final int _tmpThemePosition;
        _tmpThemePosition = _cursor.getInt(_cursorIndexOfThemePosition);
        final String _tmpWinType;
        if (_cursor.isNull(_cursorIndexOfWinType)) {
          _tmpWinType = null;
        } else {
          _tmpWinType = _cursor.getString(_cursorIndexOfWinType);
        }
        final String _tmpWinnerName;
        if (_cursor.isNull(_cursorIndexOfWinnerName)) {
          _tmpWinnerName = null;
        } else {
          _tmpWinnerName = _cursor.getString(_cursorIndexOfWinnerName);
        }
        final String _tmpLoserName;
        if (_cursor.isNull(_cursorIndexOfLoserName)) {
          _tmpLoserName = null;
        } else {
          _tmpLoserName = _cursor.getString(_cursorIndexOfLoserName);
        }
        final int _tmpMoves;
        _tmpMoves = _cursor.getInt(_cursorIndexOfMoves);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpTime;
        // time is the only column read with getLong, matching the long that insertRecordClock
        // binds for it. The other numeric columns are read as int.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpIncrementTime;
        _tmpIncrementTime = _cursor.getInt(_cursorIndexOfIncrementTime);
        final String _tmpIncrementType;
        if (_cursor.isNull(_cursorIndexOfIncrementType)) {
          _tmpIncrementType = null;
        } else {
          _tmpIncrementType = _cursor.getString(_cursorIndexOfIncrementType);
        }
        final boolean _tmpIsFavourite;
        final int _tmp;
        // Any non-zero stored value reads as true. The 1 written by insertRecordClock or
        // updateFavoriteRecord comes back as true, and 0 as false.
        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp != 0;
        final String _tmpPlayer1Name;
        if (_cursor.isNull(_cursorIndexOfPlayer1Name)) {
          _tmpPlayer1Name = null;
        } else {
          _tmpPlayer1Name = _cursor.getString(_cursorIndexOfPlayer1Name);
        }
        final String _tmpPlayer2Name;
        if (_cursor.isNull(_cursorIndexOfPlayer2Name)) {
          _tmpPlayer2Name = null;
        } else {
          _tmpPlayer2Name = _cursor.getString(_cursorIndexOfPlayer2Name);
        }
        // These nullable columns go back into Integer fields. isNull chooses null; otherwise the
        // getInt value is boxed. A NULL written by insertRecordClock therefore comes back as null,
        // not 0.
        final Integer _tmpPlayer1Timer;
        if (_cursor.isNull(_cursorIndexOfPlayer1Timer)) {
          _tmpPlayer1Timer = null;
        } else {
          _tmpPlayer1Timer = _cursor.getInt(_cursorIndexOfPlayer1Timer);
        }
        final Integer _tmpPlayer2Timer;
        if (_cursor.isNull(_cursorIndexOfPlayer2Timer)) {
          _tmpPlayer2Timer = null;
        } else {
          _tmpPlayer2Timer = _cursor.getInt(_cursorIndexOfPlayer2Timer);
        }
        final Integer _tmpPlayer1IncrementTimer;
        if (_cursor.isNull(_cursorIndexOfPlayer1IncrementTimer)) {
          _tmpPlayer1IncrementTimer = null;
        } else {
          _tmpPlayer1IncrementTimer = _cursor.getInt(_cursorIndexOfPlayer1IncrementTimer);
        }
        final Integer _tmpPlayer2IncrementTimer;
        if (_cursor.isNull(_cursorIndexOfPlayer2IncrementTimer)) {
          _tmpPlayer2IncrementTimer = null;
        } else {
          _tmpPlayer2IncrementTimer = _cursor.getInt(_cursorIndexOfPlayer2IncrementTimer);
        }
        final Integer _tmpStage1Time;
        if (_cursor.isNull(_cursorIndexOfStage1Time)) {
          _tmpStage1Time = null;
        } else {
          _tmpStage1Time = _cursor.getInt(_cursorIndexOfStage1Time);
        }
        final Integer _tmpStage2Time;
        if (_cursor.isNull(_cursorIndexOfStage2Time)) {
          _tmpStage2Time = null;
        } else {
          _tmpStage2Time = _cursor.getInt(_cursorIndexOfStage2Time);
        }
        final Integer _tmpStage3Time;
        if (_cursor.isNull(_cursorIndexOfStage3Time)) {
          _tmpStage3Time = null;
        } else {
          _tmpStage3Time = _cursor.getInt(_cursorIndexOfStage3Time);
        }
        final Integer _tmpStage1Move;
        if (_cursor.isNull(_cursorIndexOfStage1Move)) {
          _tmpStage1Move = null;
        } else {
          _tmpStage1Move = _cursor.getInt(_cursorIndexOfStage1Move);
        }
        final Integer _tmpStage2Move;
        if (_cursor.isNull(_cursorIndexOfStage2Move)) {
          _tmpStage2Move = null;
        } else {
          _tmpStage2Move = _cursor.getInt(_cursorIndexOfStage2Move);
        }
        // Arguments follow the timer_records INSERT column order, from id through stage2Move. They
        // must stay aligned with the model's constructor.
        _item = new AddRecordDetailsModel(_tmpId,_tmpMode,_tmpThemePosition,_tmpWinType,_tmpWinnerName,_tmpLoserName,_tmpMoves,_tmpDuration,_tmpTime,_tmpIncrementTime,_tmpIncrementType,_tmpIsFavourite,_tmpPlayer1Name,_tmpPlayer2Name,_tmpPlayer1Timer,_tmpPlayer2Timer,_tmpPlayer1IncrementTimer,_tmpPlayer2IncrementTimer,_tmpStage1Time,_tmpStage2Time,_tmpStage3Time,_tmpStage1Move,_tmpStage2Move);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only records whose isFavourite equals 1, the value that insertRecordClock and
  // updateFavoriteRecord write for true. The mapping below matches getAllRecords column for
  // column.
  @Override
  public List<AddRecordDetailsModel> favouriteRecords() {
    // The filter is fixed in the SQL text, so the query takes no arguments. A table with no
    // favourites gives an empty list.
    final String _sql = "SELECT * FROM timer_records WHERE isFavourite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "themePosition");
      final int _cursorIndexOfWinType = CursorUtil.getColumnIndexOrThrow(_cursor, "winType");
      final int _cursorIndexOfWinnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "winnerName");
      final int _cursorIndexOfLoserName = CursorUtil.getColumnIndexOrThrow(_cursor, "loserName");
      final int _cursorIndexOfMoves = CursorUtil.getColumnIndexOrThrow(_cursor, "moves");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIncrementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "incrementTime");
      final int _cursorIndexOfIncrementType = CursorUtil.getColumnIndexOrThrow(_cursor, "incrementType");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfPlayer1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player1Name");
      final int _cursorIndexOfPlayer2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "player2Name");
      final int _cursorIndexOfPlayer1Timer = CursorUtil.getColumnIndexOrThrow(_cursor, "player1Timer");
      final int _cursorIndexOfPlayer2Timer = CursorUtil.getColumnIndexOrThrow(_cursor, "player2Timer");
      final int _cursorIndexOfPlayer1IncrementTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "player1IncrementTimer");
      final int _cursorIndexOfPlayer2IncrementTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "player2IncrementTimer");
      final int _cursorIndexOfStage1Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1Time");
      final int _cursorIndexOfStage2Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2Time");
      final int _cursorIndexOfStage3Time = CursorUtil.getColumnIndexOrThrow(_cursor, "stage3Time");
      final int _cursorIndexOfStage1Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage1Move");
      final int _cursorIndexOfStage2Move = CursorUtil.getColumnIndexOrThrow(_cursor, "stage2Move");
      final List<AddRecordDetailsModel> _result = new ArrayList<AddRecordDetailsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddRecordDetailsModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final int _tmpThemePosition;
        _tmpThemePosition = _cursor.getInt(_cursorIndexOfThemePosition);
        final String _tmpWinType;
        if (_cursor.isNull(_cursorIndexOfWinType)) {
          _tmpWinType = null;
        } else {
          _tmpWinType = _cursor.getString(_cursorIndexOfWinType);
        }
        final String _tmpWinnerName;
        if (_cursor.isNull(_cursorIndexOfWinnerName)) {
          _tmpWinnerName = null;
        } else {
          _tmpWinnerName = _cursor.getString(_cursorIndexOfWinnerName);
        }
        final String _tmpLoserName;
        if (_cursor.isNull(_cursorIndexOfLoserName)) {
          _tmpLoserName = null;
        } else {
          _tmpLoserName = _cursor.getString(_cursorIndexOfLoserName);
        }
        final int _tmpMoves;
        _tmpMoves = _cursor.getInt(_cursorIndexOfMoves);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpIncrementTime;
        _tmpIncrementTime = _cursor.getInt(_cursorIndexOfIncrementTime);
        final String _tmpIncrementType;
        if (_cursor.isNull(_cursorIndexOfIncrementType)) {
          _tmpIncrementType = null;
        } else {
          _tmpIncrementType = _cursor.getString(_cursorIndexOfIncrementType);
        }
        final boolean _tmpIsFavourite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
        // The conversion still goes through != 0, but the WHERE clause limits rows to those
        // holding 1, so every model returned here has its favourite flag set.
        _tmpIsFavourite = _tmp != 0;
        final String _tmpPlayer1Name;
        if (_cursor.isNull(_cursorIndexOfPlayer1Name)) {
          _tmpPlayer1Name = null;
        } else {
          _tmpPlayer1Name = _cursor.getString(_cursorIndexOfPlayer1Name);
        }
        final String _tmpPlayer2Name;
        if (_cursor.isNull(_cursorIndexOfPlayer2Name)) {
          _tmpPlayer2Name = null;
        } else {
          _tmpPlayer2Name = _cursor.getString(_cursorIndexOfPlayer2Name);
        }
        final Integer _tmpPlayer1Timer;
        if (_cursor.isNull(_cursorIndexOfPlayer1Timer)) {
          _tmpPlayer1Timer = null;
        } else {
          _tmpPlayer1Timer = _cursor.getInt(_cursorIndexOfPlayer1Timer);
        }
        final Integer _tmpPlayer2Timer;
        if (_cursor.isNull(_cursorIndexOfPlayer2Timer)) {
          _tmpPlayer2Timer = null;
        } else {
          _tmpPlayer2Timer = _cursor.getInt(_cursorIndexOfPlayer2Timer);
        }
        final Integer _tmpPlayer1IncrementTimer;
        if (_cursor.isNull(_cursorIndexOfPlayer1IncrementTimer)) {
          _tmpPlayer1IncrementTimer = null;
        } else {
          _tmpPlayer1IncrementTimer = _cursor.getInt(_cursorIndexOfPlayer1IncrementTimer);
        }
        final Integer _tmpPlayer2IncrementTimer;
        if (_cursor.isNull(_cursorIndexOfPlayer2IncrementTimer)) {
          _tmpPlayer2IncrementTimer = null;
        } else {
          _tmpPlayer2IncrementTimer = _cursor.getInt(_cursorIndexOfPlayer2IncrementTimer);
        }
        final Integer _tmpStage1Time;
        if (_cursor.isNull(_cursorIndexOfStage1Time)) {
          _tmpStage1Time = null;
        } else {
          _tmpStage1Time = _cursor.getInt(_cursorIndexOfStage1Time);
        }
        final Integer _tmpStage2Time;
        if (_cursor.isNull(_cursorIndexOfStage2Time)) {
          _tmpStage2Time = null;
        } else {
          _tmpStage2Time = _cursor.getInt(_cursorIndexOfStage2Time);
        }
        final Integer _tmpStage3Time;
        if (_cursor.isNull(_cursorIndexOfStage3Time)) {
          _tmpStage3Time = null;
        } else {
          _tmpStage3Time = _cursor.getInt(_cursorIndexOfStage3Time);
        }
        final Integer _tmpStage1Move;
        if (_cursor.isNull(_cursorIndexOfStage1Move)) {
          _tmpStage1Move = null;
        } else {
          _tmpStage1Move = _cursor.getInt(_cursorIndexOfStage1Move);
        }
        final Integer _tmpStage2Move;
        if (_cursor.isNull(_cursorIndexOfStage2Move)) {
          _tmpStage2Move = null;
        } else {
          _tmpStage2Move = _cursor.getInt(_cursorIndexOfStage2Move);
        }
        _item = new AddRecordDetailsModel(_tmpId,_tmpMode,_tmpThemePosition,_tmpWinType,_tmpWinnerName,_tmpLoserName,_tmpMoves,_tmpDuration,_tmpTime,_tmpIncrementTime,_tmpIncrementType,_tmpIsFavourite,_tmpPlayer1Name,_tmpPlayer2Name,_tmpPlayer1Timer,_tmpPlayer2Timer,_tmpPlayer1IncrementTimer,_tmpPlayer2IncrementTimer,_tmpStage1Time,_tmpStage2Time,_tmpStage3Time,_tmpStage1Move,_tmpStage2Move);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the timer_records row with the given id, for example one returned by
  // insertRecordClock. An id with no row deletes nothing and raises no error. chess_timer is not
  // touched.
  @Override
  public void deleteRecords(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecords.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so a caller cannot tell from this method whether the
      // record existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecords.release(_stmt);
    }
  }

  // Sets the favourite flag of one record. true binds 1 and false binds 0 into the first
  // placeholder, and the id goes into the WHERE placeholder. A record set to true shows up in
  // favouriteRecords, and an unknown id changes nothing.
  @Override
  public void updateFavoriteRecord(int id, boolean isFavourite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteRecord.acquire();
    int _argIndex = 1;
    // The same 1/0 encoding as the insert adapter, so the values written here and at insert time
    // compare equal in favouriteRecords.
    final int _tmp = isFavourite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. The shared statement
      // is released afterwards in either case, ready for the next call.
      __db.endTransaction();
      __preparedStmtOfUpdateFavoriteRecord.release(_stmt);
    }
  }
}
