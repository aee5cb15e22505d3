/*
 * Defines the Room database that stores the APM records in fourteen tables and hands out one
 * cached DAO for each. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in the platform
 * open helper. Room then calls createAllTables for a new file, dropAllTables followed by
 * createAllTables on a destructive migration, onValidateSchema after either, and onOpen last. The
 * table names used in the DDL, the validation maps, createInvalidationTracker and clearAllTables
 * must stay in agreement. Each SQL statement goes either straight to the support database or
 * through NBSSQLiteInstrumentation, depending on the handle's runtime type.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db;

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
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.ActionDao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.ActionDao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.BlockDao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.BlockDao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.DBDao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.DBDao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.EventDao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.EventDao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.FpsDao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.FpsDao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.FunctionDao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.FunctionDao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.InflateDao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.InflateDao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.LocalDataDao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.LocalDataDao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp2Dao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp2Dao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp3Dao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp3Dao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttpDao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttpDao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.RenderDao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.RenderDao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.Startup2Dao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.Startup2Dao_Impl;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.StartupDao;
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.StartupDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of APMDatabase that Room builds and uses. It owns the schema for the fps,
 * okhttp, okhttp2, okhttp3, block, startup, startup2, render, inflate, action, function, db, event
 * and local_data tables. Each DAO accessor returns an instance bound to this database object.
 * Every public method opens with AppMethodBeat.i and closes with AppMethodBeat.o using the same
 * number, and each return path calls o before it leaves.
 */
@SuppressWarnings({"unchecked", "deprecation"})
@NBSInstrumented
public final class APMDatabase_Impl extends APMDatabase {
    // The fourteen DAO caches start out null and are filled on first request by the matching
    // accessor. They are volatile so a thread that sees a non-null reference on the unlocked fast
    // path also sees the fully constructed DAO behind it.
    private volatile FpsDao _fpsDao;

    private volatile OkHttpDao _okHttpDao;

    private volatile OkHttp2Dao _okHttp2Dao;

    private volatile OkHttp3Dao _okHttp3Dao;

    private volatile BlockDao _blockDao;

    private volatile StartupDao _startupDao;

    private volatile Startup2Dao _startup2Dao;

    private volatile RenderDao _renderDao;

    private volatile InflateDao _inflateDao;

    private volatile ActionDao _actionDao;

    private volatile FunctionDao _functionDao;

    private volatile DBDao _dBDao;

    private volatile EventDao _eventDao;

    private volatile LocalDataDao _localDataDao;

    // Room calls this during database initialisation to get the helper that actually opens the
    // file. No SQL runs here. The delegate's callbacks fire only when the returned helper first
    // opens or upgrades the database.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The matching AppMethodBeat.o is the last step before the return, so any new early return
        // must also call o with the same number.
        AppMethodBeat.i(245969);
        // The 7 passed to the Delegate is the schema version that RoomOpenHelper compares with the
        // version stored in the file. A file at a lower version goes through the configured
        // migrations, or through dropAllTables and createAllTables when destructive fallback
        // applies.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            // Builds every table plus Room's bookkeeping table. Each statement uses CREATE TABLE
            // IF NOT EXISTS, so running it again over existing tables leaves their rows untouched.
            // Column names, types, NOT NULL flags and defaults here must match onValidateSchema
            // exactly, or validation fails right after creation.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                AppMethodBeat.i(245958);
                // Framework databases go through the NBS agent so the statement is traced
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The fps table stores duration as REAL and stackInfo and the page names as
                    // nullable TEXT. Its eight columns match the eight entries in the fps
                    // validation map.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `fps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `fps` INTEGER NOT NULL, `duration` REAL NOT NULL, `stackInfo` TEXT, `currentActivityName` TEXT, `currentFragmentName` TEXT, `exJson` TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `fps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `fps` INTEGER NOT NULL, `duration` REAL NOT NULL, `stackInfo` TEXT, `currentActivityName` TEXT, `currentFragmentName` TEXT, `exJson` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The okhttp table has nine columns. Only url and exJson may be NULL, and the
                    // sizes, timings and requestCode are required integers.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `okhttp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `url` TEXT, `requestSize` INTEGER NOT NULL, `responseSize` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `costTime` INTEGER NOT NULL, `requestCode` INTEGER NOT NULL, `exJson` TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `okhttp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `url` TEXT, `requestSize` INTEGER NOT NULL, `responseSize` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `costTime` INTEGER NOT NULL, `requestCode` INTEGER NOT NULL, `exJson` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The okhttp2 table adds method, hostName and ipList and four per-phase cost
                    // integers to the okhttp layout. It has sixteen columns in all, and hostName
                    // and ipList are NOT NULL, so inserts must supply them.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `okhttp2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `url` TEXT, `requestSize` INTEGER NOT NULL, `responseSize` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `costTime` INTEGER NOT NULL, `requestCode` INTEGER NOT NULL, `method` TEXT, `hostName` TEXT NOT NULL, `ipList` TEXT NOT NULL, `dnsCost` INTEGER NOT NULL, `tcpCost` INTEGER NOT NULL, `tlsCost` INTEGER NOT NULL, `firstPackageCost` INTEGER NOT NULL, `exJson` TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `okhttp2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `url` TEXT, `requestSize` INTEGER NOT NULL, `responseSize` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `costTime` INTEGER NOT NULL, `requestCode` INTEGER NOT NULL, `method` TEXT, `hostName` TEXT NOT NULL, `ipList` TEXT NOT NULL, `dnsCost` INTEGER NOT NULL, `tcpCost` INTEGER NOT NULL, `tlsCost` INTEGER NOT NULL, `firstPackageCost` INTEGER NOT NULL, `exJson` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The okhttp3 table stores start and end timestamps for each phase instead of
                    // costs, with twenty columns in all. A duration is the difference of a pair;
                    // for example, a dnsStartAt of 1000 and a dnsEndAt of 1040 mean 40 units spent
                    // in DNS.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `okhttp3` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `url` TEXT, `method` TEXT, `requestSize` INTEGER NOT NULL, `responseSize` INTEGER NOT NULL, `requestCode` INTEGER NOT NULL, `hostName` TEXT NOT NULL, `ipList` TEXT NOT NULL, `startAt` INTEGER NOT NULL, `dnsStartAt` INTEGER NOT NULL, `dnsEndAt` INTEGER NOT NULL, `tcpStartAt` INTEGER NOT NULL, `tcpEndAt` INTEGER NOT NULL, `tlsStartAt` INTEGER NOT NULL, `tlsEndAt` INTEGER NOT NULL, `firstPackageStartAt` INTEGER NOT NULL, `firstPackageEndAt` INTEGER NOT NULL, `endAt` INTEGER NOT NULL, `exJson` TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `okhttp3` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `url` TEXT, `method` TEXT, `requestSize` INTEGER NOT NULL, `responseSize` INTEGER NOT NULL, `requestCode` INTEGER NOT NULL, `hostName` TEXT NOT NULL, `ipList` TEXT NOT NULL, `startAt` INTEGER NOT NULL, `dnsStartAt` INTEGER NOT NULL, `dnsEndAt` INTEGER NOT NULL, `tcpStartAt` INTEGER NOT NULL, `tcpEndAt` INTEGER NOT NULL, `tlsStartAt` INTEGER NOT NULL, `tlsEndAt` INTEGER NOT NULL, `firstPackageStartAt` INTEGER NOT NULL, `firstPackageEndAt` INTEGER NOT NULL, `endAt` INTEGER NOT NULL, `exJson` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The block table is the only one with DEFAULT clauses. checkInterval and
                    // checkTimes default to 0, and reason, anrInfo and msgId default to NULL. The
                    // validation map repeats these defaults as the strings "0" and "NULL".
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `block` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `blockCost` INTEGER NOT NULL, `checkInterval` INTEGER NOT NULL DEFAULT 0, `checkTimes` INTEGER NOT NULL DEFAULT 0, `reason` TEXT DEFAULT NULL, `stackInfo` TEXT, `anrInfo` TEXT DEFAULT NULL, `msgId` TEXT DEFAULT NULL, `currentActivityName` TEXT, `currentFragmentName` TEXT, `exJson` TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `block` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `blockCost` INTEGER NOT NULL, `checkInterval` INTEGER NOT NULL DEFAULT 0, `checkTimes` INTEGER NOT NULL DEFAULT 0, `reason` TEXT DEFAULT NULL, `stackInfo` TEXT, `anrInfo` TEXT DEFAULT NULL, `msgId` TEXT DEFAULT NULL, `currentActivityName` TEXT, `currentFragmentName` TEXT, `exJson` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The startup table has seven columns. entryMap and exJson are nullable text,
                    // and the three timing and type fields are required integers.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `startup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `startAt` INTEGER NOT NULL, `costTime` INTEGER NOT NULL, `startType` INTEGER NOT NULL, `entryMap` TEXT, `exJson` TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `startup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `startAt` INTEGER NOT NULL, `costTime` INTEGER NOT NULL, `startType` INTEGER NOT NULL, `entryMap` TEXT, `exJson` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The startup2 table records application and launch-activity milestones as
                    // required integer timestamps, with functionMap and firstShownActivity as
                    // nullable text. It has thirteen columns.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `startup2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `startType` INTEGER NOT NULL, `functionMap` TEXT, `firstShownActivity` TEXT, `applicationStartAt` INTEGER NOT NULL, `applicationOnCreateStartAt` INTEGER NOT NULL, `applicationOnCreateEndAt` INTEGER NOT NULL, `applicationEndAt` INTEGER NOT NULL, `launchActivityStartAt` INTEGER NOT NULL, `launchActivityRenderStartAt` INTEGER NOT NULL, `firstScreenAt` INTEGER NOT NULL, `exJson` TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `startup2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `startType` INTEGER NOT NULL, `functionMap` TEXT, `firstShownActivity` TEXT, `applicationStartAt` INTEGER NOT NULL, `applicationOnCreateStartAt` INTEGER NOT NULL, `applicationOnCreateEndAt` INTEGER NOT NULL, `applicationEndAt` INTEGER NOT NULL, `launchActivityStartAt` INTEGER NOT NULL, `launchActivityRenderStartAt` INTEGER NOT NULL, `firstScreenAt` INTEGER NOT NULL, `exJson` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The render table stores isFirstRender in an INTEGER column, because SQLite
                    // has no boolean type.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `render` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `activityName` TEXT, `loadCost` INTEGER NOT NULL, `renderCost` INTEGER NOT NULL, `isFirstRender` INTEGER NOT NULL, `exJson` TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `render` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `activityName` TEXT, `loadCost` INTEGER NOT NULL, `renderCost` INTEGER NOT NULL, `isFirstRender` INTEGER NOT NULL, `exJson` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The inflate table likewise keeps isFirstInflate as an INTEGER, next to
                    // nullable pageName and pageType text.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `inflate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `pageName` TEXT, `pageType` TEXT, `inflateCost` INTEGER NOT NULL, `isFirstInflate` INTEGER NOT NULL, `exJson` TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `inflate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `pageName` TEXT, `pageType` TEXT, `inflateCost` INTEGER NOT NULL, `isFirstInflate` INTEGER NOT NULL, `exJson` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // In the action table every payload column is nullable TEXT. Only id and
                    // recordTime are required.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `action` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `actionType` TEXT, `actionName` TEXT, `actionValue` TEXT, `exJson` TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `action` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `actionType` TEXT, `actionName` TEXT, `actionValue` TEXT, `exJson` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The function table is the only table without an exJson column. It has five
                    // columns: id, recordTime, clsName, funcName and cost.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `function` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `clsName` TEXT, `funcName` TEXT, `cost` INTEGER NOT NULL)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `function` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `clsName` TEXT, `funcName` TEXT, `cost` INTEGER NOT NULL)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The db table holds costTime as REAL, unlike the integer costTime in okhttp,
                    // okhttp2 and startup, so fractional values survive.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `dbName` TEXT, `version` INTEGER NOT NULL, `tableName` TEXT, `sql` TEXT, `parameters` TEXT, `costTime` REAL NOT NULL, `resultCount` INTEGER NOT NULL, `stackInfo` TEXT, `exJson` TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `dbName` TEXT, `version` INTEGER NOT NULL, `tableName` TEXT, `sql` TEXT, `parameters` TEXT, `costTime` REAL NOT NULL, `resultCount` INTEGER NOT NULL, `stackInfo` TEXT, `exJson` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The event table is the smallest, with four columns, and keeps its payload in
                    // a single nullable event text column.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `event` TEXT, `exJson` TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `event` TEXT, `exJson` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The local_data table uses snake_case column names, unlike every other table,
                    // and makes every column NOT NULL. Inserts that leave any text field null fail
                    // the constraint.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `local_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `upload_times` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `type` TEXT NOT NULL, `uuid` TEXT NOT NULL, `instance_id` TEXT NOT NULL, `process` TEXT NOT NULL, `properties` TEXT NOT NULL)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `local_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `upload_times` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `type` TEXT NOT NULL, `uuid` TEXT NOT NULL, `instance_id` TEXT NOT NULL, `process` TEXT NOT NULL, `properties` TEXT NOT NULL)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // Room's own metadata table. It holds a single row whose identity_hash lets
                    // RoomOpenHelper detect a file written by a different schema.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // Writes the identity hash into row 42. INSERT OR REPLACE overwrites the row
                    // rather than failing when createAllTables runs again after a destructive
                    // drop. This string must equal the first hash string passed to RoomOpenHelper
                    // at the end of this delegate, and the two must change together.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce102d11f3436b911a377d696156148c')");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce102d11f3436b911a377d696156148c')");
                }
                // Exit hook for the enter call at the top of createAllTables. It is reached only
                // when every statement above succeeded, since any SQL exception propagates past
                // it.
                AppMethodBeat.o(245958);
            }

            // Room calls this on a destructive migration, and createAllTables runs after it.
            // room_master_table is not dropped here, because createAllTables rewrites its row.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                AppMethodBeat.i(245959);
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // The drops use IF EXISTS, so a table missing from an older file does not
                    // abort the sequence. Each drop uses the same two-way dispatch as in
                    // createAllTables.
                    _db.execSQL("DROP TABLE IF EXISTS `fps`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `fps`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `okhttp`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `okhttp`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `okhttp2`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `okhttp2`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `okhttp3`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `okhttp3`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `block`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `block`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `startup`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `startup`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `startup2`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `startup2`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `render`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `render`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `inflate`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `inflate`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `action`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `action`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `function`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `function`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `db`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `db`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `event`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `event`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `local_data`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `local_data`");
                }
                // Callbacks are told only after all fourteen tables are gone. mCallbacks is null
                // when none were registered, hence the guard. The size is read once, so callbacks
                // added during the loop are not visited.
                if (APMDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = APMDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        APMDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
                AppMethodBeat.o(245959);
            }

            // Runs after a brand-new file has been created and validated. It only forwards the
            // event to each registered callback, in list order.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                AppMethodBeat.i(245960);
                if (APMDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = APMDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        APMDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
                AppMethodBeat.o(245960);
            }

            // Final step of every successful open, whether the file was new, migrated or
            // unchanged.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                AppMethodBeat.i(245961);
                // The handle is stored before tracker setup and before the callbacks run, so code
                // they trigger through this database finds it already set.
                APMDatabase_Impl.this.mDatabase = _db;
                // Sets up change tracking on this connection for the tables named in
                // createInvalidationTracker. This must happen before any DAO query whose observers
                // depend on invalidation.
                internalInitInvalidationTracker(_db);
                if (APMDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = APMDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        APMDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
                AppMethodBeat.o(245961);
            }

            // Runs before migrations and removes any FTS sync triggers so they cannot interfere
            // with table rewrites. None of the tables created here is an FTS table.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                AppMethodBeat.i(245962);
                DBUtil.dropFtsSyncTriggers(_db);
                AppMethodBeat.o(245962);
            }

            // Nothing is restored after migration, because onPreMigrate removed nothing this
            // schema defines.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares the expected shape of each table with what is actually in the file, in the
            // same order as createAllTables. The first mismatch ends the check and returns a
            // failure describing that table, so later tables are not inspected. If every
            // comparison matches, the result is valid.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                AppMethodBeat.i(245963);
                // The initial capacity equals the column count, 8 for fps. It only sizes the map
                // and does not limit how many columns can be added.
                final HashMap<String, TableInfo.Column> _columnsFps = new HashMap<String, TableInfo.Column>(8);
                // The Column arguments are name, declared type, NOT NULL flag, position in the
                // primary key, default value and origin. id is the only column with position 1,
                // and every other column uses 0 to mean it is not part of the key.
                _columnsFps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFps.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFps.put("fps", new TableInfo.Column("fps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFps.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFps.put("stackInfo", new TableInfo.Column("stackInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFps.put("currentActivityName", new TableInfo.Column("currentActivityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFps.put("currentFragmentName", new TableInfo.Column("currentFragmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFps.put("exJson", new TableInfo.Column("exJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets because no table here declares foreign keys or indices. If the file
                // contains an extra index on fps, the sets differ and validation fails.
                final HashSet<TableInfo.ForeignKey> _foreignKeysFps = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFps = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFps = new TableInfo("fps", _columnsFps, _foreignKeysFps, _indicesFps);
                // Reads the live column, key and index metadata of fps from the open database. For
                // a missing table the result has no columns, so the comparison below fails.
                final TableInfo _existingFps = TableInfo.read(_db, "fps");
                // Example: if an older file lacks the stackInfo column, the live fps info has
                // seven columns against eight expected, equals returns false, and the result
                // carries both descriptions so the mismatch is visible in the failure.
                if (!_infoFps.equals(_existingFps)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "fps(com.daltavia.apm.core.tools.dispatcher.storage.entity.FpsEntity).\n"
                            + " Expected:\n" + _infoFps + "\n"
                            + " Found:\n" + _existingFps);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The okhttp check follows the same pattern with nine expected columns. It runs
                // only if fps matched.
                final HashMap<String, TableInfo.Column> _columnsOkhttp = new HashMap<String, TableInfo.Column>(9);
                _columnsOkhttp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp.put("requestSize", new TableInfo.Column("requestSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp.put("responseSize", new TableInfo.Column("responseSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp.put("costTime", new TableInfo.Column("costTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp.put("requestCode", new TableInfo.Column("requestCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp.put("exJson", new TableInfo.Column("exJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOkhttp = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOkhttp = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOkhttp = new TableInfo("okhttp", _columnsOkhttp, _foreignKeysOkhttp, _indicesOkhttp);
                final TableInfo _existingOkhttp = TableInfo.read(_db, "okhttp");
                if (!_infoOkhttp.equals(_existingOkhttp)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "okhttp(com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity).\n"
                            + " Expected:\n" + _infoOkhttp + "\n"
                            + " Found:\n" + _existingOkhttp);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The okhttp2 map must list hostName and ipList with the NOT NULL flag true,
                // mirroring their DDL.
                final HashMap<String, TableInfo.Column> _columnsOkhttp2 = new HashMap<String, TableInfo.Column>(16);
                _columnsOkhttp2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("requestSize", new TableInfo.Column("requestSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("responseSize", new TableInfo.Column("responseSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("costTime", new TableInfo.Column("costTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("requestCode", new TableInfo.Column("requestCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("hostName", new TableInfo.Column("hostName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("ipList", new TableInfo.Column("ipList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("dnsCost", new TableInfo.Column("dnsCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("tcpCost", new TableInfo.Column("tcpCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("tlsCost", new TableInfo.Column("tlsCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("firstPackageCost", new TableInfo.Column("firstPackageCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp2.put("exJson", new TableInfo.Column("exJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOkhttp2 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOkhttp2 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOkhttp2 = new TableInfo("okhttp2", _columnsOkhttp2, _foreignKeysOkhttp2, _indicesOkhttp2);
                final TableInfo _existingOkhttp2 = TableInfo.read(_db, "okhttp2");
                if (!_infoOkhttp2.equals(_existingOkhttp2)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "okhttp2(com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity2).\n"
                            + " Expected:\n" + _infoOkhttp2 + "\n"
                            + " Found:\n" + _existingOkhttp2);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The okhttp3 map uses capacity 20, matching its twenty-column DDL, and every
                // phase timestamp is required.
                final HashMap<String, TableInfo.Column> _columnsOkhttp3 = new HashMap<String, TableInfo.Column>(20);
                _columnsOkhttp3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("requestSize", new TableInfo.Column("requestSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("responseSize", new TableInfo.Column("responseSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("requestCode", new TableInfo.Column("requestCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("hostName", new TableInfo.Column("hostName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("ipList", new TableInfo.Column("ipList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("startAt", new TableInfo.Column("startAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("dnsStartAt", new TableInfo.Column("dnsStartAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("dnsEndAt", new TableInfo.Column("dnsEndAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("tcpStartAt", new TableInfo.Column("tcpStartAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("tcpEndAt", new TableInfo.Column("tcpEndAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("tlsStartAt", new TableInfo.Column("tlsStartAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("tlsEndAt", new TableInfo.Column("tlsEndAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("firstPackageStartAt", new TableInfo.Column("firstPackageStartAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("firstPackageEndAt", new TableInfo.Column("firstPackageEndAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("endAt", new TableInfo.Column("endAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOkhttp3.put("exJson", new TableInfo.Column("exJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOkhttp3 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOkhttp3 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOkhttp3 = new TableInfo("okhttp3", _columnsOkhttp3, _foreignKeysOkhttp3, _indicesOkhttp3);
                final TableInfo _existingOkhttp3 = TableInfo.read(_db, "okhttp3");
                if (!_infoOkhttp3.equals(_existingOkhttp3)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "okhttp3(com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity3).\n"
                            + " Expected:\n" + _infoOkhttp3 + "\n"
                            + " Found:\n" + _existingOkhttp3);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The block map is the only one with non-null default values. They must match the
                // DDL text, or a file created from that DDL fails its own validation.
                final HashMap<String, TableInfo.Column> _columnsBlock = new HashMap<String, TableInfo.Column>(12);
                _columnsBlock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBlock.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBlock.put("blockCost", new TableInfo.Column("blockCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The "0" default pairs with DEFAULT 0 in the CREATE statement. checkTimes uses
                // the same value.
                _columnsBlock.put("checkInterval", new TableInfo.Column("checkInterval", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsBlock.put("checkTimes", new TableInfo.Column("checkTimes", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // The string "NULL" mirrors DEFAULT NULL in the DDL. This differs from passing a
                // Java null, which means the column has no default at all, as for stackInfo.
                _columnsBlock.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
                _columnsBlock.put("stackInfo", new TableInfo.Column("stackInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBlock.put("anrInfo", new TableInfo.Column("anrInfo", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
                _columnsBlock.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
                _columnsBlock.put("currentActivityName", new TableInfo.Column("currentActivityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBlock.put("currentFragmentName", new TableInfo.Column("currentFragmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBlock.put("exJson", new TableInfo.Column("exJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBlock = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBlock = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBlock = new TableInfo("block", _columnsBlock, _foreignKeysBlock, _indicesBlock);
                final TableInfo _existingBlock = TableInfo.read(_db, "block");
                if (!_infoBlock.equals(_existingBlock)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "block(com.daltavia.apm.core.tools.dispatcher.storage.entity.BlockEntity).\n"
                            + " Expected:\n" + _infoBlock + "\n"
                            + " Found:\n" + _existingBlock);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The startup check expects seven columns, the same count as its CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsStartup = new HashMap<String, TableInfo.Column>(7);
                _columnsStartup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup.put("startAt", new TableInfo.Column("startAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup.put("costTime", new TableInfo.Column("costTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup.put("startType", new TableInfo.Column("startType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup.put("entryMap", new TableInfo.Column("entryMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup.put("exJson", new TableInfo.Column("exJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStartup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStartup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStartup = new TableInfo("startup", _columnsStartup, _foreignKeysStartup, _indicesStartup);
                final TableInfo _existingStartup = TableInfo.read(_db, "startup");
                if (!_infoStartup.equals(_existingStartup)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "startup(com.daltavia.apm.core.tools.dispatcher.storage.entity.StartupEntity).\n"
                            + " Expected:\n" + _infoStartup + "\n"
                            + " Found:\n" + _existingStartup);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The startup2 check lists thirteen columns. Only functionMap, firstShownActivity
                // and exJson may be NULL.
                final HashMap<String, TableInfo.Column> _columnsStartup2 = new HashMap<String, TableInfo.Column>(13);
                _columnsStartup2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup2.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup2.put("startType", new TableInfo.Column("startType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup2.put("functionMap", new TableInfo.Column("functionMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup2.put("firstShownActivity", new TableInfo.Column("firstShownActivity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup2.put("applicationStartAt", new TableInfo.Column("applicationStartAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup2.put("applicationOnCreateStartAt", new TableInfo.Column("applicationOnCreateStartAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup2.put("applicationOnCreateEndAt", new TableInfo.Column("applicationOnCreateEndAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup2.put("applicationEndAt", new TableInfo.Column("applicationEndAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup2.put("launchActivityStartAt", new TableInfo.Column("launchActivityStartAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup2.put("launchActivityRenderStartAt", new TableInfo.Column("launchActivityRenderStartAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup2.put("firstScreenAt", new TableInfo.Column("firstScreenAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStartup2.put("exJson", new TableInfo.Column("exJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStartup2 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStartup2 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStartup2 = new TableInfo("startup2", _columnsStartup2, _foreignKeysStartup2, _indicesStartup2);
                final TableInfo _existingStartup2 = TableInfo.read(_db, "startup2");
                if (!_infoStartup2.equals(_existingStartup2)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "startup2(com.daltavia.apm.core.tools.dispatcher.storage.entity.StartupEntity2).\n"
                            + " Expected:\n" + _infoStartup2 + "\n"
                            + " Found:\n" + _existingStartup2);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The render check expects isFirstRender as a required INTEGER, matching the DDL.
                final HashMap<String, TableInfo.Column> _columnsRender = new HashMap<String, TableInfo.Column>(7);
                _columnsRender.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRender.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRender.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRender.put("loadCost", new TableInfo.Column("loadCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRender.put("renderCost", new TableInfo.Column("renderCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRender.put("isFirstRender", new TableInfo.Column("isFirstRender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRender.put("exJson", new TableInfo.Column("exJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRender = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRender = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRender = new TableInfo("render", _columnsRender, _foreignKeysRender, _indicesRender);
                final TableInfo _existingRender = TableInfo.read(_db, "render");
                if (!_infoRender.equals(_existingRender)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "render(com.daltavia.apm.core.tools.dispatcher.storage.entity.RenderEntity).\n"
                            + " Expected:\n" + _infoRender + "\n"
                            + " Found:\n" + _existingRender);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The inflate check mirrors its DDL: pageName and pageType are nullable text, and
                // the cost and flag are required integers.
                final HashMap<String, TableInfo.Column> _columnsInflate = new HashMap<String, TableInfo.Column>(7);
                _columnsInflate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInflate.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInflate.put("pageName", new TableInfo.Column("pageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInflate.put("pageType", new TableInfo.Column("pageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInflate.put("inflateCost", new TableInfo.Column("inflateCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInflate.put("isFirstInflate", new TableInfo.Column("isFirstInflate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInflate.put("exJson", new TableInfo.Column("exJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInflate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInflate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInflate = new TableInfo("inflate", _columnsInflate, _foreignKeysInflate, _indicesInflate);
                final TableInfo _existingInflate = TableInfo.read(_db, "inflate");
                if (!_infoInflate.equals(_existingInflate)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "inflate(com.daltavia.apm.core.tools.dispatcher.storage.entity.InflateEntity).\n"
                            + " Expected:\n" + _infoInflate + "\n"
                            + " Found:\n" + _existingInflate);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The action check lists six columns, all text except the two integer keys.
                final HashMap<String, TableInfo.Column> _columnsAction = new HashMap<String, TableInfo.Column>(6);
                _columnsAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAction.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAction.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAction.put("actionName", new TableInfo.Column("actionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAction.put("actionValue", new TableInfo.Column("actionValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAction.put("exJson", new TableInfo.Column("exJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAction = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAction = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAction = new TableInfo("action", _columnsAction, _foreignKeysAction, _indicesAction);
                final TableInfo _existingAction = TableInfo.read(_db, "action");
                if (!_infoAction.equals(_existingAction)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "action(com.daltavia.apm.core.tools.dispatcher.storage.entity.ActionEntity).\n"
                            + " Expected:\n" + _infoAction + "\n"
                            + " Found:\n" + _existingAction);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The function map has no exJson entry. Adding one here without adding it to the
                // DDL would make every new database fail validation.
                final HashMap<String, TableInfo.Column> _columnsFunction = new HashMap<String, TableInfo.Column>(5);
                _columnsFunction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFunction.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFunction.put("clsName", new TableInfo.Column("clsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFunction.put("funcName", new TableInfo.Column("funcName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFunction.put("cost", new TableInfo.Column("cost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFunction = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFunction = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFunction = new TableInfo("function", _columnsFunction, _foreignKeysFunction, _indicesFunction);
                final TableInfo _existingFunction = TableInfo.read(_db, "function");
                if (!_infoFunction.equals(_existingFunction)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "function(com.daltavia.apm.core.tools.dispatcher.storage.entity.FunctionEntity).\n"
                            + " Expected:\n" + _infoFunction + "\n"
                            + " Found:\n" + _existingFunction);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The db check expects costTime with type "REAL". An older file that declared it
                // INTEGER fails here.
                final HashMap<String, TableInfo.Column> _columnsDb = new HashMap<String, TableInfo.Column>(11);
                _columnsDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDb.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDb.put("dbName", new TableInfo.Column("dbName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDb.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDb.put("tableName", new TableInfo.Column("tableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDb.put("sql", new TableInfo.Column("sql", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDb.put("parameters", new TableInfo.Column("parameters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDb.put("costTime", new TableInfo.Column("costTime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDb.put("resultCount", new TableInfo.Column("resultCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDb.put("stackInfo", new TableInfo.Column("stackInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDb.put("exJson", new TableInfo.Column("exJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDb = new TableInfo("db", _columnsDb, _foreignKeysDb, _indicesDb);
                final TableInfo _existingDb = TableInfo.read(_db, "db");
                if (!_infoDb.equals(_existingDb)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "db(com.daltavia.apm.core.tools.dispatcher.storage.entity.DBEntity).\n"
                            + " Expected:\n" + _infoDb + "\n"
                            + " Found:\n" + _existingDb);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The event check expects four columns.
                final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(4);
                _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvent.put("exJson", new TableInfo.Column("exJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
                final TableInfo _existingEvent = TableInfo.read(_db, "event");
                if (!_infoEvent.equals(_existingEvent)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "event(com.daltavia.apm.core.tools.dispatcher.storage.entity.EventEntity).\n"
                            + " Expected:\n" + _infoEvent + "\n"
                            + " Found:\n" + _existingEvent);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // The local_data check uses the snake_case names from its DDL, and every column
                // flag is true to match NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsLocalData = new HashMap<String, TableInfo.Column>(9);
                _columnsLocalData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalData.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalData.put("upload_times", new TableInfo.Column("upload_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalData.put("record_time", new TableInfo.Column("record_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalData.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalData.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalData.put("instance_id", new TableInfo.Column("instance_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalData.put("process", new TableInfo.Column("process", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocalData.put("properties", new TableInfo.Column("properties", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLocalData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLocalData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLocalData = new TableInfo("local_data", _columnsLocalData, _foreignKeysLocalData, _indicesLocalData);
                final TableInfo _existingLocalData = TableInfo.read(_db, "local_data");
                if (!_infoLocalData.equals(_existingLocalData)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "local_data(com.daltavia.apm.core.tools.dispatcher.storage.entity.LocalDataEntity).\n"
                            + " Expected:\n" + _infoLocalData + "\n"
                            + " Found:\n" + _existingLocalData);
                    AppMethodBeat.o(245963);
                    return validationResult;
                }
                // Reached only when all fourteen tables matched. A null message signals success to
                // RoomOpenHelper.
                RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(true, null);
                AppMethodBeat.o(245963);
                return validationResult;
            }
        }, "ce102d11f3436b911a377d696156148c", "b313909f22cd672307c4214676541e14");
        // The two strings passed to RoomOpenHelper after the delegate are the identity hash and
        // the legacy hash. The first must equal the value inserted into room_master_table. The
        // platform helper gets the RoomOpenHelper as its callback, so create, upgrade and open
        // events reach the delegate above. A null configuration.name yields an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        // The factory comes from the builder's configuration, so a custom SupportSQLiteOpenHelper
        // factory replaces the default without any change here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        AppMethodBeat.o(245969);
        return _helper;
    }

    // Room calls this once to build the tracker that records writes to the listed tables and
    // notifies observers.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        AppMethodBeat.i(245968);
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These fourteen names must equal the tables created in createAllTables. A table left out
        // here would still be written to, but observers of it would never be notified.
        // room_master_table is excluded.
        final InvalidationTracker invalidationTracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fps", "okhttp", "okhttp2", "okhttp3", "block", "startup", "startup2", "render", "inflate", "action", "function", "db", "event", "local_data");
        AppMethodBeat.o(245968);
        return invalidationTracker;
    }

    // Deletes every row from all fourteen tables in one transaction, then compacts the file. Rows
    // are removed but the tables remain.
    @Override
    public void clearAllTables() {
        AppMethodBeat.i(245967);
        // Throws if called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        // Getting the writable database opens the file if needed, so the delegate's create,
        // migrate and open steps may run here first.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Begins the transaction through RoomDatabase rather than the raw handle, so Room's
            // transaction bookkeeping stays in step and observers are notified once when it ends.
            super.beginTransaction();
            if (!((Object) _db instanceof SQLiteDatabase)) {
                // Because every table uses AUTOINCREMENT, DELETE does not reset its counter in
                // sqlite_sequence. If fps had reached id 120, the next insert after clearing gets
                // 121.
                _db.execSQL("DELETE FROM `fps`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `fps`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `okhttp`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `okhttp`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `okhttp2`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `okhttp2`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `okhttp3`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `okhttp3`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `block`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `block`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `startup`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `startup`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `startup2`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `startup2`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `render`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `render`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `inflate`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `inflate`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `action`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `action`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `function`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `function`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `db`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `db`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `event`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `event`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `local_data`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `local_data`");
            }
            // Marks the transaction successful only after all fourteen deletes ran. If any of them
            // throws, the finally block ends the transaction without this mark and every delete is
            // rolled back.
            super.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure. On failure the exception propagates after this
            // finally block completes.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint so the deletions reach the main file before
            // VACUUM rewrites it. The cursor is closed at once because only the side effect is
            // wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller had opened an outer
            // transaction, it is still active here, so the file is not compacted.
            if (!_db.inTransaction()) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("VACUUM");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
                }
            }
            AppMethodBeat.o(245967);
        }
    }

    // Returns the shared FpsDao using double-checked locking. Repeated calls on any thread get the
    // same instance.
    @Override
    public FpsDao fpsDao() {
        AppMethodBeat.i(245972);
        // The fast path reads the volatile field without taking the lock once the DAO exists.
        if (_fpsDao != null) {
            FpsDao fpsDao = _fpsDao;
            AppMethodBeat.o(245972);
            return fpsDao;
        }
        // The lock is the database object itself and is shared by every DAO accessor. The null
        // check is repeated inside because another thread may have created the DAO between the
        // first check and acquiring the lock.
        synchronized (this) {
            if (_fpsDao == null) {
                // The DAO receives this database, so its queries run through this object's open
                // helper and transactions.
                _fpsDao = new FpsDao_Impl(this);
            }
            FpsDao fpsDao = _fpsDao;
            AppMethodBeat.o(245972);
            return fpsDao;
        }
    }

    // Same lazy, locked creation as fpsDao, applied to _okHttpDao.
    @Override
    public OkHttpDao okHttpDao() {
        AppMethodBeat.i(245978);
        if (_okHttpDao != null) {
            OkHttpDao okHttpDao = _okHttpDao;
            AppMethodBeat.o(245978);
            return okHttpDao;
        }
        synchronized (this) {
            if (_okHttpDao == null) {
                _okHttpDao = new OkHttpDao_Impl(this);
            }
            OkHttpDao okHttpDao = _okHttpDao;
            AppMethodBeat.o(245978);
            return okHttpDao;
        }
    }

    // Caches OkHttp2Dao in _okHttp2Dao, guarded by the same lock.
    @Override
    public OkHttp2Dao okHttp2Dao() {
        AppMethodBeat.i(245976);
        if (_okHttp2Dao != null) {
            OkHttp2Dao okHttp2Dao = _okHttp2Dao;
            AppMethodBeat.o(245976);
            return okHttp2Dao;
        }
        synchronized (this) {
            if (_okHttp2Dao == null) {
                _okHttp2Dao = new OkHttp2Dao_Impl(this);
            }
            OkHttp2Dao okHttp2Dao = _okHttp2Dao;
            AppMethodBeat.o(245976);
            return okHttp2Dao;
        }
    }

    // Caches OkHttp3Dao in _okHttp3Dao, checked first without the lock and again under it.
    @Override
    public OkHttp3Dao okHttp3Dao() {
        AppMethodBeat.i(245977);
        if (_okHttp3Dao != null) {
            OkHttp3Dao okHttp3Dao = _okHttp3Dao;
            AppMethodBeat.o(245977);
            return okHttp3Dao;
        }
        synchronized (this) {
            if (_okHttp3Dao == null) {
                _okHttp3Dao = new OkHttp3Dao_Impl(this);
            }
            OkHttp3Dao okHttp3Dao = _okHttp3Dao;
            AppMethodBeat.o(245977);
            return okHttp3Dao;
        }
    }

    // Builds BlockDao on first call. Later calls return the stored instance from the fast path.
    @Override
    public BlockDao blockDao() {
        AppMethodBeat.i(245966);
        if (_blockDao != null) {
            BlockDao blockDao = _blockDao;
            AppMethodBeat.o(245966);
            return blockDao;
        }
        synchronized (this) {
            if (_blockDao == null) {
                _blockDao = new BlockDao_Impl(this);
            }
            BlockDao blockDao = _blockDao;
            AppMethodBeat.o(245966);
            return blockDao;
        }
    }

    // Builds StartupDao once and returns it on every later call.
    @Override
    public StartupDao startupDao() {
        AppMethodBeat.i(245980);
        if (_startupDao != null) {
            StartupDao startupDao = _startupDao;
            AppMethodBeat.o(245980);
            return startupDao;
        }
        synchronized (this) {
            if (_startupDao == null) {
                _startupDao = new StartupDao_Impl(this);
            }
            StartupDao startupDao = _startupDao;
            AppMethodBeat.o(245980);
            return startupDao;
        }
    }

    // The accessor named startupDao2 returns the Startup2Dao cached in _startup2Dao, using the
    // same double-checked pattern.
    @Override
    public Startup2Dao startupDao2() {
        AppMethodBeat.i(245981);
        if (_startup2Dao != null) {
            Startup2Dao startup2Dao = _startup2Dao;
            AppMethodBeat.o(245981);
            return startup2Dao;
        }
        synchronized (this) {
            if (_startup2Dao == null) {
                _startup2Dao = new Startup2Dao_Impl(this);
            }
            Startup2Dao startup2Dao = _startup2Dao;
            AppMethodBeat.o(245981);
            return startup2Dao;
        }
    }

    // Builds RenderDao once under the shared database lock.
    @Override
    public RenderDao renderDao() {
        AppMethodBeat.i(245979);
        if (_renderDao != null) {
            RenderDao renderDao = _renderDao;
            AppMethodBeat.o(245979);
            return renderDao;
        }
        synchronized (this) {
            if (_renderDao == null) {
                _renderDao = new RenderDao_Impl(this);
            }
            RenderDao renderDao = _renderDao;
            AppMethodBeat.o(245979);
            return renderDao;
        }
    }

    // Builds InflateDao once. The local copy returned is the value read under the lock.
    @Override
    public InflateDao inflateDao() {
        AppMethodBeat.i(245974);
        if (_inflateDao != null) {
            InflateDao inflateDao = _inflateDao;
            AppMethodBeat.o(245974);
            return inflateDao;
        }
        synchronized (this) {
            if (_inflateDao == null) {
                _inflateDao = new InflateDao_Impl(this);
            }
            InflateDao inflateDao = _inflateDao;
            AppMethodBeat.o(245974);
            return inflateDao;
        }
    }

    // Builds ActionDao once and returns the same instance on every later call.
    @Override
    public ActionDao actionDao() {
        AppMethodBeat.i(245965);
        if (_actionDao != null) {
            ActionDao actionDao = _actionDao;
            AppMethodBeat.o(245965);
            return actionDao;
        }
        synchronized (this) {
            if (_actionDao == null) {
                _actionDao = new ActionDao_Impl(this);
            }
            ActionDao actionDao = _actionDao;
            AppMethodBeat.o(245965);
            return actionDao;
        }
    }

    // The accessor named functionData returns the FunctionDao cached in _functionDao, created at
    // most once.
    @Override
    public FunctionDao functionData() {
        AppMethodBeat.i(245973);
        if (_functionDao != null) {
            FunctionDao functionDao = _functionDao;
            AppMethodBeat.o(245973);
            return functionDao;
        }
        synchronized (this) {
            if (_functionDao == null) {
                _functionDao = new FunctionDao_Impl(this);
            }
            FunctionDao functionDao = _functionDao;
            AppMethodBeat.o(245973);
            return functionDao;
        }
    }

    // Builds DBDao once and caches it in _dBDao.
    @Override
    public DBDao dbDao() {
        AppMethodBeat.i(245970);
        if (_dBDao != null) {
            DBDao dBDao = _dBDao;
            AppMethodBeat.o(245970);
            return dBDao;
        }
        synchronized (this) {
            if (_dBDao == null) {
                _dBDao = new DBDao_Impl(this);
            }
            DBDao dBDao = _dBDao;
            AppMethodBeat.o(245970);
            return dBDao;
        }
    }

    // Builds EventDao once under the shared lock.
    @Override
    public EventDao eventDao() {
        AppMethodBeat.i(245971);
        if (_eventDao != null) {
            EventDao eventDao = _eventDao;
            AppMethodBeat.o(245971);
            return eventDao;
        }
        synchronized (this) {
            if (_eventDao == null) {
                _eventDao = new EventDao_Impl(this);
            }
            EventDao eventDao = _eventDao;
            AppMethodBeat.o(245971);
            return eventDao;
        }
    }

    // Builds LocalDataDao once. As with every accessor, both return paths call AppMethodBeat.o
    // with the number used on entry.
    @Override
    public LocalDataDao localDataDao() {
        AppMethodBeat.i(245975);
        if (_localDataDao != null) {
            LocalDataDao localDataDao = _localDataDao;
            AppMethodBeat.o(245975);
            return localDataDao;
        }
        synchronized (this) {
            if (_localDataDao == null) {
                _localDataDao = new LocalDataDao_Impl(this);
            }
            LocalDataDao localDataDao = _localDataDao;
            AppMethodBeat.o(245975);
            return localDataDao;
        }
    }
}
