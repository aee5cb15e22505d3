/*
 * Room database implementation for one app_log table of log records. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the table and its seven indexes, validates the on-disk
 * schema against the expected columns and indexes, and forwards lifecycle events to registered
 * callbacks. Each execSQL statement goes through NBSSQLiteInstrumentation when the database is a
 * framework SQLiteDatabase, and through the SupportSQLiteDatabase otherwise. The invalidation
 * tracker watches app_log. clearAllTables empties it in a transaction followed by a WAL checkpoint
 * and VACUUM, and getLogDao hands out one lazily created LogDaoImpl bound to this instance.
 */
package com.daltavia.base.log.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.base.log.db.dao.LogDao;
import app.core.base.log.db.dao.LogDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@NBSInstrumented
public final class LogDb_Impl extends LogDb {
  /**
   * Cached DAO created on the first getLogDao call; volatile so the unlocked read there sees a
   * fully built instance.
   */
  public volatile LogDao _logDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    AppMethodBeat.i(248135);
    // Delegate(1) sets schema version 1; the two strings passed after the delegate are the
    // identity hash and legacy hash that Room compares with the hash stored in room_master_table
    // when opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(248126);
        // Framework SQLiteDatabase instances are routed through the NBS instrumentation.
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `app_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER, `level` TEXT, `type` TEXT, `message` TEXT, `process` TEXT, `thread` TEXT)");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `app_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER, `level` TEXT, `type` TEXT, `message` TEXT, `process` TEXT, `thread` TEXT)");
        }
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_log_id` ON `app_log` (`id`)");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_app_log_id` ON `app_log` (`id`)");
        }
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_log_time` ON `app_log` (`time`)");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_app_log_time` ON `app_log` (`time`)");
        }
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_log_level` ON `app_log` (`level`)");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_app_log_level` ON `app_log` (`level`)");
        }
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_log_type` ON `app_log` (`type`)");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_app_log_type` ON `app_log` (`type`)");
        }
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_log_message` ON `app_log` (`message`)");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_app_log_message` ON `app_log` (`message`)");
        }
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_log_process` ON `app_log` (`process`)");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_app_log_process` ON `app_log` (`process`)");
        }
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_log_thread` ON `app_log` (`thread`)");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_app_log_thread` ON `app_log` (`thread`)");
        }
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if(!((Object) _db instanceof SQLiteDatabase)) {
          // The single master row stores the same identity hash passed to RoomOpenHelper, and
          // INSERT OR REPLACE keeps it to one row if this runs again.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8356cc40c119ed1cb8ad98656706ec9')");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8356cc40c119ed1cb8ad98656706ec9')");
        }
        AppMethodBeat.o(248126);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(248127);
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `app_log`");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `app_log`");
        }
        // The null check skips notification when no callback list was set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
        AppMethodBeat.o(248127);
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only notifies callbacks; tables are built in createAllTables.
        AppMethodBeat.i(248128);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
        AppMethodBeat.o(248128);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(248129);
        // mDatabase is set before the invalidation tracker is initialised and callbacks run, so
        // both see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
        AppMethodBeat.o(248129);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(248130);
        // Removes Room's FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
        AppMethodBeat.o(248130);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(248131);
        // Builds the expected app_log description: seven columns, no foreign keys and seven
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsApp_log = new HashMap<String, TableInfo.Column>(7);
        // Arguments are name, SQL type, not-null, primary-key position, default value and origin;
        // only id is NOT NULL and at key position 1, the other columns are nullable and outside
        // the key.
        _columnsApp_log.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_log.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_log.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_log.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_log.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_log.put("process", new TableInfo.Column("process", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_log.put("thread", new TableInfo.Column("thread", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApp_log = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApp_log = new HashSet<TableInfo.Index>(7);
        _indicesApp_log.add(new TableInfo.Index("index_app_log_id", true, Arrays.asList("id")));
        _indicesApp_log.add(new TableInfo.Index("index_app_log_time", false, Arrays.asList("time")));
        _indicesApp_log.add(new TableInfo.Index("index_app_log_level", false, Arrays.asList("level")));
        _indicesApp_log.add(new TableInfo.Index("index_app_log_type", false, Arrays.asList("type")));
        _indicesApp_log.add(new TableInfo.Index("index_app_log_message", false, Arrays.asList("message")));
        _indicesApp_log.add(new TableInfo.Index("index_app_log_process", false, Arrays.asList("process")));
        _indicesApp_log.add(new TableInfo.Index("index_app_log_thread", false, Arrays.asList("thread")));
        final TableInfo _infoApp_log = new TableInfo("app_log", _columnsApp_log, _foreignKeysApp_log, _indicesApp_log);
        // TableInfo.read describes the table actually on disk so it can be compared with the
        // expected one.
        final TableInfo _existingApp_log = TableInfo.read(_db, "app_log");
        // Any difference, such as a missing index or a changed column type, yields an invalid
        // result whose message prints both the expected and found descriptions.
        if (! _infoApp_log.equals(_existingApp_log)) {
          RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, "app_log(com.daltavia.base.log.db.entity.LogEntity).\n"
                  + " Expected:\n" + _infoApp_log + "\n"
                  + " Found:\n" + _existingApp_log);
          AppMethodBeat.o(248131);
          return result;
        }
        // A matching schema gives a valid result with no message.
        RoomOpenHelper.ValidationResult result1 = new RoomOpenHelper.ValidationResult(true, null);
        AppMethodBeat.o(248131);
        return result1;
      }
    }, "e8356cc40c119ed1cb8ad98656706ec9", "e807ab8546f2b419eecb530e4adb466e");
    // The helper configuration reuses the context and database name from Room's configuration and
    // attaches the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite open helper is created.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    AppMethodBeat.o(248135);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    AppMethodBeat.i(248134);
    // No shadow tables or views are declared, so app_log is the only table observers can watch.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    InvalidationTracker tracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_log");
    AppMethodBeat.o(248134);
    return tracker;
  }

  @Override
  public void clearAllTables() {
    AppMethodBeat.i(248133);
    // Room's assertNotMainThread rejects calls on the main thread before any work begins.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE is committed only if setTransactionSuccessful is reached; a throw before it
      // rolls the delete back.
      super.beginTransaction();
      if(!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `app_log`");
      }else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `app_log`");
      }
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, even if the DELETE throws, and then forces
      // a full WAL checkpoint.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
      AppMethodBeat.o(248133);
    }
  }

  @Override
  public LogDao getLogDao() {
    AppMethodBeat.i(248136);
    // Fast path without locking once the DAO exists.
    if (_logDao != null) {
      LogDao tmpLogdao = _logDao;
      AppMethodBeat.o(248136);
      return tmpLogdao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so threads racing past the first check create only one
        // LogDaoImpl.
        if(_logDao == null) {
          _logDao = new LogDaoImpl(this);
        }
        LogDao tmpLogdao = _logDao;
        AppMethodBeat.o(248136);
        return tmpLogdao;
      }
    }
  }
}
