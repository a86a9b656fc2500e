/*
 * Implements the database for the two tables. It hands out one shared DAO and builds the open
 * helper that creates, drops and checks the schema. It also sets up change tracking and clears all
 * data. On open, RoomOpenHelper compares the identity hash written into room_master_table at
 * creation with the hash passed here. It also uses onValidateSchema to compare the expected
 * columns against the real ones. Only after these checks does onOpen store the database and start
 * the invalidation tracker. The schema is version 1 and has no auto-migrations.
 */
package com.privitra.chessclock.datalayers.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockDatabaseHelper_Impl extends ClockDatabaseHelper {

    // Volatile so that a thread reading the field outside the lock sees a fully built DAO and not
    // a half-initialised one.
    private volatile AddClockDetailModelDao _addClockDetailModelDao;

    @Override
    public AddClockDetailModelDao addClockDetailsDao() {
        // Fast path: once the DAO exists, callers return it without taking the lock.
        if (_addClockDetailModelDao != null) {
            return _addClockDetailModelDao;
        } else {
            synchronized (this) {
                // Checked again under the lock because two threads can both see null at the first
                // check. Without this second check each of them would build its own DAO.
                if (_addClockDetailModelDao == null) {
                    _addClockDetailModelDao = new AddClockDetailModelDao_Impl(this);
                }
                return _addClockDetailModelDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call from the main thread unless main-thread queries were allowed when
        // the database was built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so a failure partway leaves both tables as they
            // were rather than one emptied.
            super.beginTransaction();
            // The tables have no foreign keys, so the order of the two deletes does not matter.
            _db.execSQL("DELETE FROM `chess_timer`");
            _db.execSQL("DELETE FROM `timer_records`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes the logged changes back into the main database file.
            // The returned cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the compaction is skipped if a caller
            // still holds an outer transaction open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The tracker watches exactly these two tables, so observers are told of changes to either
        // of them.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chess_timer",
                "timer_records");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version. The two hash strings after the delegate
        // are what RoomOpenHelper checks. The first one must stay identical to the hash inserted
        // into room_master_table below, or opening the database will report a schema mismatch.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL, so inserts need a value for each field, including
                // theme_position.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chess_timer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mode` TEXT NOT NULL, `player1_name` TEXT NOT NULL, `player2_name` TEXT NOT NULL, `player1_time` INTEGER NOT NULL, `player2_time` INTEGER NOT NULL, `increment_type` TEXT NOT NULL, `player1_increment` INTEGER NOT NULL, `player2_increment` INTEGER NOT NULL, `stage1_time` INTEGER NOT NULL, `stage2_time` INTEGER NOT NULL, `stage3_time` INTEGER NOT NULL, `stage1_move` INTEGER NOT NULL, `stage2_move` INTEGER NOT NULL, `theme_position` INTEGER NOT NULL)");
                // The first twelve columns are NOT NULL. The eleven from player1Name through
                // stage2Move accept NULL, and the validation map below must agree.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `timer_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mode` TEXT NOT NULL, `themePosition` INTEGER NOT NULL, `winType` TEXT NOT NULL, `winnerName` TEXT NOT NULL, `loserName` TEXT NOT NULL, `moves` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `time` INTEGER NOT NULL, `incrementTime` INTEGER NOT NULL, `incrementType` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL, `player1Name` TEXT, `player2Name` TEXT, `player1Timer` INTEGER, `player2Timer` INTEGER, `player1IncrementTimer` INTEGER, `player2IncrementTimer` INTEGER, `stage1Time` INTEGER, `stage2Time` INTEGER, `stage3Time` INTEGER, `stage1Move` INTEGER, `stage2Move` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key 42 keeps exactly one identity row, even if
                // this runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bcca8470d29b7f4b03bd37f42b60c63c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs during a destructive migration, so all clocks and records are lost.
                // Registered callbacks are then told through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `chess_timer`");
                _db.execSQL("DROP TABLE IF EXISTS `timer_records`");
                // mCallbacks is null when no callback was added while building the database, so
                // the loop is skipped.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs only when the database file is first created, after createAllTables, and
                // lets callbacks seed initial data.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the tracker is set up because the tracker and
                // later queries work through this reference.
                mDatabase = _db;
                // Installs the tracking on this connection that lets the invalidation tracker
                // detect writes to the two tables.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes the triggers Room uses to keep FTS tables in sync, before any migration
                // changes the schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes a name, a type, a not-null flag, a primary-key position, a
                // default value and its source. Here "id" gets position 1 as the only key column,
                // and every other column gets 0.
                final HashMap<String, TableInfo.Column> _columnsChessTimer = new HashMap<String, TableInfo.Column>(15);
                _columnsChessTimer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("player1_name", new TableInfo.Column("player1_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("player2_name", new TableInfo.Column("player2_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("player1_time", new TableInfo.Column("player1_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("player2_time", new TableInfo.Column("player2_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("increment_type", new TableInfo.Column("increment_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("player1_increment", new TableInfo.Column("player1_increment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("player2_increment", new TableInfo.Column("player2_increment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("stage1_time", new TableInfo.Column("stage1_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("stage2_time", new TableInfo.Column("stage2_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("stage3_time", new TableInfo.Column("stage3_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("stage1_move", new TableInfo.Column("stage1_move", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("stage2_move", new TableInfo.Column("stage2_move", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChessTimer.put("theme_position", new TableInfo.Column("theme_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChessTimer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChessTimer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChessTimer = new TableInfo("chess_timer", _columnsChessTimer, _foreignKeysChessTimer, _indicesChessTimer);
                // Reads the table's real structure from the open database so it can be compared
                // with the expected one above.
                final TableInfo _existingChessTimer = TableInfo.read(_db, "chess_timer");
                // Any difference in a column's name, type, nullability or key position fails
                // validation. RoomOpenHelper then refuses to open the database and reports both
                // descriptions.
                if (!_infoChessTimer.equals(_existingChessTimer)) {
                    return new RoomOpenHelper.ValidationResult(false, "chess_timer(com.privitra.chessclock.datalayers.database.models.AddClockDetailModel).\n"
                            + " Expected:\n" + _infoChessTimer + "\n"
                            + " Found:\n" + _existingChessTimer);
                }
                // Capacity 23 matches the 23 columns of timer_records.
                final HashMap<String, TableInfo.Column> _columnsTimerRecords = new HashMap<String, TableInfo.Column>(23);
                _columnsTimerRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("themePosition", new TableInfo.Column("themePosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("winType", new TableInfo.Column("winType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("winnerName", new TableInfo.Column("winnerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("loserName", new TableInfo.Column("loserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("moves", new TableInfo.Column("moves", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("incrementTime", new TableInfo.Column("incrementTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("incrementType", new TableInfo.Column("incrementType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // From here on, the not-null flag is false, matching the eleven columns created
                // without NOT NULL.
                _columnsTimerRecords.put("player1Name", new TableInfo.Column("player1Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("player2Name", new TableInfo.Column("player2Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("player1Timer", new TableInfo.Column("player1Timer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("player2Timer", new TableInfo.Column("player2Timer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("player1IncrementTimer", new TableInfo.Column("player1IncrementTimer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("player2IncrementTimer", new TableInfo.Column("player2IncrementTimer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("stage1Time", new TableInfo.Column("stage1Time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("stage2Time", new TableInfo.Column("stage2Time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("stage3Time", new TableInfo.Column("stage3Time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("stage1Move", new TableInfo.Column("stage1Move", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimerRecords.put("stage2Move", new TableInfo.Column("stage2Move", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTimerRecords = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTimerRecords = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTimerRecords = new TableInfo("timer_records", _columnsTimerRecords, _foreignKeysTimerRecords, _indicesTimerRecords);
                final TableInfo _existingTimerRecords = TableInfo.read(_db, "timer_records");
                if (!_infoTimerRecords.equals(_existingTimerRecords)) {
                    return new RoomOpenHelper.ValidationResult(false, "timer_records(com.privitra.chessclock.datalayers.database.models.AddRecordDetailsModel).\n"
                            + " Expected:\n" + _infoTimerRecords + "\n"
                            + " Found:\n" + _existingTimerRecords);
                }
                // Reached only when both tables match what the entities expect.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bcca8470d29b7f4b03bd37f42b60c63c", "a8b78d2808795beedc6f255eff3468c2");
        // Names the database file from the configuration and makes the RoomOpenHelper the callback
        // that receives create, upgrade and open events.
        final SupportSQLiteOpenHelper.Configuration _sqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        // The factory supplied in the configuration builds the actual SQLite helper, so this
        // method depends on that factory's behaviour.
        return configuration.sqliteOpenHelperFactory.create(_sqliteBuilder);
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list, since there are no auto-migrations between schema versions.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, because no auto-migration needs a spec class.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the type converters the DAO needs, as reported by its implementation, so Room can
        // check they were supplied when the database was built.
        _typeConvertersMap.put(AddClockDetailModelDao.class, AddClockDetailModelDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
