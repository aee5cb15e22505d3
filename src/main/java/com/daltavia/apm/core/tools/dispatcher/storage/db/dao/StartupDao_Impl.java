/*
 * A Room data access object for the startup table, which turns StartupEntity objects into SQL rows
 * and back. The constructor builds one adapter or shared statement per write operation. The public
 * methods then borrow those objects. Each write method runs inside its own database transaction,
 * which commits only if the statement finishes without throwing. The two read methods map every
 * cursor row back into a new StartupEntity, matching columns by name. Every method is bracketed by
 * AppMethodBeat.i and AppMethodBeat.o calls, and the closing call sits in a finally block so it
 * runs even when SQL throws.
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
import com.daltavia.apm.core.tools.dispatcher.storage.entity.StartupEntity;

import java.util.ArrayList;
import java.util.List;

public final class StartupDao_Impl implements StartupDao {
    private final RoomDatabase __db;
    /**
     * Insert, delete and update adapters each own one SQL statement and a bind routine that copies
     * an entity's fields into that statement's parameters.
     */
    private final EntityInsertionAdapter<StartupEntity> __insertionAdapterOfStartupEntity;
    private final EntityDeletionOrUpdateAdapter<StartupEntity> __deletionAdapterOfStartupEntity;
    private final EntityDeletionOrUpdateAdapter<StartupEntity> __updateAdapterOfStartupEntity;
    /**
     * Shared statements are compiled once and handed out through acquire and release, so a caller
     * must release each statement it acquires or it cannot be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

    /**
     * Only builds the adapters and statement holders; no SQL runs until a DAO method is called.
     */
    public StartupDao_Impl(RoomDatabase __db) {
        AppMethodBeat.i(246220);
        this.__db = __db;
        this.__insertionAdapterOfStartupEntity = new EntityInsertionAdapter<StartupEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, StartupEntity startupEntity) {
                AppMethodBeat.i(246215);
                bindValues(supportSQLiteStatement, startupEntity);
                AppMethodBeat.o(246215);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new entity whose id is still 0 is
                // inserted with a NULL id rather than the value 0.
                return "INSERT OR ABORT INTO `startup` (`id`,`recordTime`,`startAt`,`costTime`,`startType`,`entryMap`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            // Parameter positions must follow the column list above, so reordering either one
            // silently puts values in the wrong columns. A null entry or exJson is bound as SQL
            // NULL.
            public void bindValues(SupportSQLiteStatement stmt, StartupEntity value) {
                AppMethodBeat.i(246214);
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getRecordTime());
                stmt.bindLong(3, value.getStartAt());
                stmt.bindLong(4, value.getCostTime());
                stmt.bindLong(5, value.getStartType());
                if (value.getEntry() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEntry());
                }
                if (value.getExJson() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getExJson());
                }
                AppMethodBeat.o(246214);
            }
        };
        this.__deletionAdapterOfStartupEntity = new EntityDeletionOrUpdateAdapter<StartupEntity>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, StartupEntity startupEntity) {
                AppMethodBeat.i(246217);
                bindValues(supportSQLiteStatement, startupEntity);
                AppMethodBeat.o(246217);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Deletion matches on id alone, so the other fields of the passed entity are
                // ignored.
                return "DELETE FROM `startup` WHERE `id` = ?";
            }

            public void bindValues(SupportSQLiteStatement stmt, StartupEntity value) {
                AppMethodBeat.i(246216);
                stmt.bindLong(1, value.getId());
                AppMethodBeat.o(246216);
            }
        };
        this.__updateAdapterOfStartupEntity = new EntityDeletionOrUpdateAdapter<StartupEntity>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, StartupEntity startupEntity) {
                AppMethodBeat.i(246219);
                bindValues(supportSQLiteStatement, startupEntity);
                AppMethodBeat.o(246219);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Every column is rewritten, and the row is located by the same id that is written
                // back, so the id itself never changes.
                return "UPDATE OR ABORT `startup` SET `id` = ?,`recordTime` = ?,`startAt` = ?,`costTime` = ?,`startType` = ?,`entryMap` = ?,`exJson` = ? WHERE `id` = ?";
            }

            public void bindValues(SupportSQLiteStatement stmt, StartupEntity value) {
                AppMethodBeat.i(246218);
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getRecordTime());
                stmt.bindLong(3, value.getStartAt());
                stmt.bindLong(4, value.getCostTime());
                stmt.bindLong(5, value.getStartType());
                if (value.getEntry() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEntry());
                }
                if (value.getExJson() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getExJson());
                }
                // The eighth parameter fills the WHERE clause; without it the update would match
                // no row.
                stmt.bindLong(8, value.getId());
                AppMethodBeat.o(246218);
            }
        };
        this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The comparison is strict: after deleteBefore(1000), a row recorded at 999 is
                // gone but one recorded at exactly 1000 stays.
                return "DELETE FROM startup WHERE recordTime < ?";
            }
        };
        this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The subquery picks rows by position using the two bound values, and the outer
                // DELETE removes those ids.
                return "DELETE FROM startup WHERE id in (SELECT id from startup LIMIT ? OFFSET ?)";
            }
        };
        AppMethodBeat.o(246220);
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.StartupDao
    public void deleteBefore(long recordTime) {
        AppMethodBeat.i(246223);
        // Room's check that this blocking call is not made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The parameter is bound before the transaction opens; the statement is released in
        // finally so the shared instance is always returned.
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteBefore.acquire();
        stmt.bindLong(1, recordTime);
        this.__db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped, and endTransaction then rolls
            // back instead of committing.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteBefore.release(stmt);
            AppMethodBeat.o(246223);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.StartupDao
    public void deleteByRange(int start, int count) {
        AppMethodBeat.i(246224);
        this.__db.assertNotSuspendingTransaction();
        // Follows the same acquire, bind, transaction and release order as deleteBefore.
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteByRange.acquire();
        stmt.bindLong(1, start);
        stmt.bindLong(2, count);
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByRange.release(stmt);
            AppMethodBeat.o(246224);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.StartupDao
    public List<StartupEntity> getAll() {
        AppMethodBeat.i(246225);
        // A parameterless query whose results come back with the highest id first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM startup ORDER BY id DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        // Passing false means no cancellation signal is used and the cursor is not copied out of
        // the database window first.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws here, before any entity is built.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
            int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
            int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
            int _cursorIndexOfStartType = CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
            int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entryMap");
            int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
            // An empty table gives an empty list, not null.
            List<StartupEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Arguments follow the entity constructor's order. getString yields null for NULL
                // columns, mirroring how bindValues stores nulls.
                StartupEntity item = new StartupEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfRecordTime), _cursor.getLong(_cursorIndexOfStartAt), _cursor.getLong(_cursorIndexOfCostTime), _cursor.getInt(_cursorIndexOfStartType), _cursor.getString(_cursorIndexOfEntry), _cursor.getString(_cursorIndexOfExJson));
                _result.add(item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws.
            _cursor.close();
            _statement.release();
            AppMethodBeat.o(246225);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.StartupDao
    public List<StartupEntity> getByRange(int start, int count) {
        AppMethodBeat.i(246226);
        // The second argument to acquire is the number of bind slots, and it must match the two
        // placeholders.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM startup LIMIT ? OFFSET ?", 2);
        int _argIndex = 1 + 1;
        _statement.bindLong(1, start);
        _statement.bindLong(_argIndex, count);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
            int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
            int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
            int _cursorIndexOfStartType = CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
            int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entryMap");
            int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
            List<StartupEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                StartupEntity item = new StartupEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfRecordTime), _cursor.getLong(_cursorIndexOfStartAt), _cursor.getLong(_cursorIndexOfCostTime), _cursor.getInt(_cursorIndexOfStartType), _cursor.getString(_cursorIndexOfEntry), _cursor.getString(_cursorIndexOfExJson));
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AppMethodBeat.o(246226);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.StartupDao
    public void delete(StartupEntity... confs) {
        AppMethodBeat.i(246221);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each entity in the array runs the delete-by-id statement. Zero entities leaves the
            // table unchanged but still commits an empty transaction.
            this.__deletionAdapterOfStartupEntity.handleMultiple(confs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            AppMethodBeat.o(246221);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.StartupDao
    public void insert(StartupEntity... confs) {
        AppMethodBeat.i(246227);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // INSERT OR ABORT throws on a constraint conflict. Because the whole call shares one
            // transaction, rows inserted earlier in the same call are rolled back too.
            this.__insertionAdapterOfStartupEntity.insert(confs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            AppMethodBeat.o(246227);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.StartupDao
    public void update(StartupEntity... confs) {
        AppMethodBeat.i(246229);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Entities whose id matches no row change nothing, and no error is raised for them.
            this.__updateAdapterOfStartupEntity.handleMultiple(confs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            AppMethodBeat.o(246229);
        }
    }
}
