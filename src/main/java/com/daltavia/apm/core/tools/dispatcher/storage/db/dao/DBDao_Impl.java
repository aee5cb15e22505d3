/*
 * Stores and reads DBEntity rows in the `db` table, whose columns hold a SQL text with its
 * parameters, database and table name, version, cost time, result count, stack info and extra
 * JSON. The constructor builds every write statement once, and each DAO method reuses them. Writes
 * commit only after setTransactionSuccessful, so an exception on any element rolls back the whole
 * call. Reads turn each cursor row into a new DBEntity and close the cursor in finally. Each DAO
 * method and each bind is bracketed by AppMethodBeat i/o calls that share one numeric id.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.apm.core.tools.dispatcher.storage.entity.DBEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A DAO tied to a single RoomDatabase; the statement objects built in its constructor are reused
 * for the life of the instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBDao_Impl implements DBDao {
    // The database every statement runs against; it also holds the transaction that the write
    // methods begin and end.
    private final RoomDatabase __db;

    // Used by insert; binds all eleven columns of an entity in the order listed in its INSERT
    // text.
    private final EntityInsertionAdapter<DBEntity> __insertionAdapterOfDBEntity;

    // Used by delete; matches rows on id alone, so the other fields of the passed entities play no
    // part.
    private final EntityDeletionOrUpdateAdapter<DBEntity> __deletionAdapterOfDBEntity;

    // Used by update; rewrites every column of the row whose id equals the entity's id.
    private final EntityDeletionOrUpdateAdapter<DBEntity> __updateAdapterOfDBEntity;

    // Shared statement for deleteBefore, acquired and released around each call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

    // Shared statement for deleteByRange, acquired and released around each call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

    // Only builds the adapters and shared statements; no SQL runs here.
    public DBDao_Impl(RoomDatabase __db) {
        AppMethodBeat.i(246028);
        this.__db = __db;
        this.__insertionAdapterOfDBEntity = new EntityInsertionAdapter<DBEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 lets the
                // database pick its key. OR ABORT makes a constraint conflict throw instead of
                // replacing the existing row.
                return "INSERT OR ABORT INTO `db` (`id`,`recordTime`,`dbName`,`version`,`tableName`,`sql`,`parameters`,`costTime`,`resultCount`,`stackInfo`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBEntity value) {
                AppMethodBeat.i(246022);
                // Bind indexes must follow the column order in createQuery: id is 1, recordTime is
                // 2, and so on up to exJson at 11.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getRecordTime());
                // Nullable text fields bind SQL NULL explicitly instead of passing null to
                // bindString.
                if (value.getDbName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDbName());
                }
                stmt.bindLong(4, value.getVersion());
                if (value.getTableName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTableName());
                }
                if (value.getSql() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSql());
                }
                if (value.getParameters() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getParameters());
                }
                // getAll and getByRange read this column back with getFloat, so any value is
                // returned as a float.
                stmt.bindDouble(8, value.getCostTime());
                stmt.bindLong(9, value.getResultCount());
                if (value.getStackInfo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStackInfo());
                }
                if (value.getExJson() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExJson());
                }
                AppMethodBeat.o(246022);
            }
        };
        this.__deletionAdapterOfDBEntity = new EntityDeletionOrUpdateAdapter<DBEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the id placeholder is bound, so the delete adapter removes at most the row
                // with that key.
                return "DELETE FROM `db` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBEntity value) {
                AppMethodBeat.i(246024);
                stmt.bindLong(1, value.getId());
                AppMethodBeat.o(246024);
            }
        };
        this.__updateAdapterOfDBEntity = new EntityDeletionOrUpdateAdapter<DBEntity>(__db) {
            @Override
            public String createQuery() {
                // The first eleven placeholders match the insert order; the twelfth is the WHERE
                // key.
                return "UPDATE OR ABORT `db` SET `id` = ?,`recordTime` = ?,`dbName` = ?,`version` = ?,`tableName` = ?,`sql` = ?,`parameters` = ?,`costTime` = ?,`resultCount` = ?,`stackInfo` = ?,`exJson` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBEntity value) {
                AppMethodBeat.i(246026);
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getRecordTime());
                if (value.getDbName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDbName());
                }
                stmt.bindLong(4, value.getVersion());
                if (value.getTableName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTableName());
                }
                if (value.getSql() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSql());
                }
                if (value.getParameters() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getParameters());
                }
                stmt.bindDouble(8, value.getCostTime());
                stmt.bindLong(9, value.getResultCount());
                if (value.getStackInfo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStackInfo());
                }
                if (value.getExJson() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExJson());
                }
                // This binds the same id as index 1, so an update never moves a row to a different
                // id; it can only change the other columns.
                stmt.bindLong(12, value.getId());
                AppMethodBeat.o(246026);
            }
        };
        this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The comparison is strict: with time = 1000, a row with recordTime 999 is deleted
                // and one with 1000 is kept.
                return "DELETE FROM db WHERE recordTime < ?";
            }
        };
        this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subquery picks count ids after skipping offset rows, and the outer DELETE
                // removes exactly those rows.
                return "DELETE FROM db WHERE id in (SELECT id from db LIMIT ? OFFSET ?)";
            }
        };
        AppMethodBeat.o(246028);
    }

    @Override
    public void insert(DBEntity... infos) {
        AppMethodBeat.i(246035);
        // Room's check that this blocking call is not made while a suspending transaction is in
        // progress.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With several entities, an exception on any one skips setTransactionSuccessful, so
            // endTransaction rolls back the rows already inserted. An empty array inserts nothing
            // and commits an empty transaction.
            __insertionAdapterOfDBEntity.insert(infos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AppMethodBeat.o(246035);
        }
    }

    @Override
    public void delete(DBEntity... infos) {
        AppMethodBeat.i(246029);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity runs its own DELETE inside this one transaction; an entity whose id has
            // no row affects zero rows and raises no error.
            __deletionAdapterOfDBEntity.handleMultiple(infos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AppMethodBeat.o(246029);
        }
    }

    @Override
    public void update(DBEntity... infos) {
        AppMethodBeat.i(246037);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As in delete, an entity with no matching id changes nothing. A constraint conflict
            // throws because of OR ABORT and rolls back the whole batch.
            __updateAdapterOfDBEntity.handleMultiple(infos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AppMethodBeat.o(246037);
        }
    }

    @Override
    public void deleteBefore(long time) {
        AppMethodBeat.i(246031);
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction begins and is released in finally, after
        // endTransaction, so it returns to the shared statement on success and on failure alike.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
        int _argIndex = 1;
        // Its only placeholder is the recordTime cutoff.
        _stmt.bindLong(_argIndex, time);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Without this release, the shared statement stays checked out.
            __preparedStmtOfDeleteBefore.release(_stmt);
            AppMethodBeat.o(246031);
        }
    }

    @Override
    public void deleteByRange(int count, int offset) {
        AppMethodBeat.i(246032);
        __db.assertNotSuspendingTransaction();
        // Uses the same acquire/release pattern as deleteBefore.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
        int _argIndex = 1;
        // Placeholder 1 is LIMIT and 2 is OFFSET. For example, count 10 with offset 20 skips 20
        // rows of the subquery and deletes the next 10. SQLite treats a negative LIMIT as no upper
        // bound.
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByRange.release(_stmt);
            AppMethodBeat.o(246032);
        }
    }

    @Override
    public List<DBEntity> getAll() {
        AppMethodBeat.i(246033);
        // Returns rows with the highest id first. An empty table yields an empty list, not null.
        final String _sql = "SELECT * FROM db ORDER BY id DESC";
        // The query takes no arguments, so it acquires zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if the table lacks a column, so the table schema and these names must stay in
            // step.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
            final int _cursorIndexOfDbName = CursorUtil.getColumnIndexOrThrow(_cursor, "dbName");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
            final int _cursorIndexOfSql = CursorUtil.getColumnIndexOrThrow(_cursor, "sql");
            final int _cursorIndexOfParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "parameters");
            final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
            final int _cursorIndexOfResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCount");
            final int _cursorIndexOfStackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stackInfo");
            final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
            // The list is presized to the cursor's row count, so adding rows does not trigger
            // regrowth.
            final List<DBEntity> _result = new ArrayList<DBEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DBEntity _item;
                final int _tmpId;
                // id is read as an int, while recordTime and resultCount are read as longs.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpRecordTime;
                _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                final String _tmpDbName;
                _tmpDbName = _cursor.getString(_cursorIndexOfDbName);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final String _tmpTableName;
                _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
                final String _tmpSql;
                _tmpSql = _cursor.getString(_cursorIndexOfSql);
                final String _tmpParameters;
                _tmpParameters = _cursor.getString(_cursorIndexOfParameters);
                final float _tmpCostTime;
                _tmpCostTime = _cursor.getFloat(_cursorIndexOfCostTime);
                final long _tmpResultCount;
                _tmpResultCount = _cursor.getLong(_cursorIndexOfResultCount);
                final String _tmpStackInfo;
                _tmpStackInfo = _cursor.getString(_cursorIndexOfStackInfo);
                final String _tmpExJson;
                _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
                // Argument order must match the DBEntity constructor. Swapping two String
                // arguments would compile but store values in the wrong fields.
                _item = new DBEntity(_tmpId, _tmpRecordTime, _tmpDbName, _tmpVersion, _tmpTableName, _tmpSql, _tmpParameters, _tmpCostTime, _tmpResultCount, _tmpStackInfo, _tmpExJson);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to Room's pool even when mapping a row
            // throws. The AppMethodBeat exit is recorded on both paths.
            _cursor.close();
            _statement.release();
            AppMethodBeat.o(246033);
        }
    }

    @Override
    public List<DBEntity> getByRange(int count, int offset) {
        AppMethodBeat.i(246034);
        // For example, count 50 with offset 100 returns at most 50 rows after skipping 100. An
        // offset past the last row gives an empty list.
        final String _sql = "SELECT * FROM db LIMIT ? OFFSET ?";
        // Two bind slots are reserved, one for LIMIT and one for OFFSET.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // LIMIT is placeholder 1 and OFFSET is placeholder 2. Binding them in the other order
        // would swap the page size and the skip count.
        _statement.bindLong(_argIndex, count);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        // The query runs outside an explicit transaction, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
            final int _cursorIndexOfDbName = CursorUtil.getColumnIndexOrThrow(_cursor, "dbName");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
            final int _cursorIndexOfSql = CursorUtil.getColumnIndexOrThrow(_cursor, "sql");
            final int _cursorIndexOfParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "parameters");
            final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
            final int _cursorIndexOfResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCount");
            final int _cursorIndexOfStackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stackInfo");
            final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
            // Row mapping is the same as in getAll. A change to the columns must be made in both
            // methods and in both bind methods.
            final List<DBEntity> _result = new ArrayList<DBEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DBEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpRecordTime;
                _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                final String _tmpDbName;
                _tmpDbName = _cursor.getString(_cursorIndexOfDbName);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final String _tmpTableName;
                _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
                final String _tmpSql;
                _tmpSql = _cursor.getString(_cursorIndexOfSql);
                final String _tmpParameters;
                _tmpParameters = _cursor.getString(_cursorIndexOfParameters);
                final float _tmpCostTime;
                _tmpCostTime = _cursor.getFloat(_cursorIndexOfCostTime);
                final long _tmpResultCount;
                _tmpResultCount = _cursor.getLong(_cursorIndexOfResultCount);
                final String _tmpStackInfo;
                _tmpStackInfo = _cursor.getString(_cursorIndexOfStackInfo);
                final String _tmpExJson;
                _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
                _item = new DBEntity(_tmpId, _tmpRecordTime, _tmpDbName, _tmpVersion, _tmpTableName, _tmpSql, _tmpParameters, _tmpCostTime, _tmpResultCount, _tmpStackInfo, _tmpExJson);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup matches getAll: the cursor is closed and then the query is released, whether
            // the method returns or throws.
            _cursor.close();
            _statement.release();
            AppMethodBeat.o(246034);
        }
    }
}
