/*
 * Room data-access code for the startup2 table, mapping each StartupEntity2 to thirteen columns
 * and back. The constructor builds five reusable statements against one RoomDatabase: insert,
 * delete by id, full-row update, and two bulk deletes keyed by record time or by a LIMIT/OFFSET
 * window. Each write method runs its statement inside a transaction that commits only if the
 * statement finishes without throwing. The two read methods run a pooled query and rebuild
 * entities column by column from the cursor. Each public method and bind body is bracketed by
 * paired AppMethodBeat i and o calls with a shared id, the o call sitting in a finally block where
 * one exists.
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
import com.daltavia.apm.core.tools.dispatcher.storage.entity.StartupEntity2;

import java.util.ArrayList;
import java.util.List;

/**
 * Every adapter and shared statement below is bound to the same database, so all of them take part
 * in the transactions opened on db by the write methods.
 */
public final class Startup2Dao_Impl implements Startup2Dao {
    /**
     * Database whose beginTransaction/endTransaction pair wraps every write here; reads query it
     * directly without a transaction.
     */
    private final RoomDatabase db;
    /**
     * Binds all thirteen columns in declaration order, so any change to the column list must shift
     * the bind indices to match.
     */
    private final EntityInsertionAdapter<StartupEntity2> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<StartupEntity2> deletionAdapter;
    /**
     * Its statement has fourteen parameters: thirteen column values and then the id again for the
     * WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<StartupEntity2> updateAdapter;
    /**
     * Shared so the compiled DELETE can be reused; one statement object is handed out per
     * acquire/release cycle.
     */
    private final SharedSQLiteStatement deleteBeforeStatement;
    private final SharedSQLiteStatement deleteByRangeStatement;

    /**
     * Only builds the statement objects; Room calls each createQuery when a statement is first
     * acquired, so no database work happens in this constructor.
     */
    public Startup2Dao_Impl(RoomDatabase roomDatabase) {
        AppMethodBeat.i(246203);
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<StartupEntity2>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL so the database picks the key, and OR
                // ABORT makes a conflict throw, which rolls back the whole insert call.
                return "INSERT OR ABORT INTO `startup2` (`id`,`recordTime`,`startType`,`functionMap`,`firstShownActivity`,`applicationStartAt`,`applicationOnCreateStartAt`,`applicationOnCreateEndAt`,`applicationEndAt`,`launchActivityStartAt`,`launchActivityRenderStartAt`,`firstScreenAt`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, StartupEntity2 startupEntity2) {
                AppMethodBeat.i(246197);
                // Position 1 feeds nullif; for example an entity with id 0 is stored under a
                // database-chosen key, while id 7 is stored as 7.
                supportSQLiteStatement.bindLong(1, startupEntity2.getId());
                supportSQLiteStatement.bindLong(2, startupEntity2.getRecordTime());
                supportSQLiteStatement.bindLong(3, startupEntity2.getStartType());
                // Nullable text columns use bindNull, because bindString does not accept a null
                // value.
                if (startupEntity2.getFunctionMap() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, startupEntity2.getFunctionMap());
                }
                if (startupEntity2.getFirstShownActivity() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, startupEntity2.getFirstShownActivity());
                }
                supportSQLiteStatement.bindLong(6, startupEntity2.getApplicationStartAt());
                supportSQLiteStatement.bindLong(7, startupEntity2.getApplicationOnCreateStartAt());
                supportSQLiteStatement.bindLong(8, startupEntity2.getApplicationOnCreateEndAt());
                supportSQLiteStatement.bindLong(9, startupEntity2.getApplicationEndAt());
                supportSQLiteStatement.bindLong(10, startupEntity2.getLaunchActivityStartAt());
                supportSQLiteStatement.bindLong(11, startupEntity2.getLaunchActivityRenderStartAt());
                supportSQLiteStatement.bindLong(12, startupEntity2.getFirstScreenAt());
                if (startupEntity2.getExJson() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, startupEntity2.getExJson());
                }
                AppMethodBeat.o(246197);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<StartupEntity2>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Matches on id alone, so other fields of the passed entity are ignored, and an id
                // with no row deletes nothing without error.
                return "DELETE FROM `startup2` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, StartupEntity2 startupEntity2) {
                AppMethodBeat.i(246199);
                supportSQLiteStatement.bindLong(1, startupEntity2.getId());
                AppMethodBeat.o(246199);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<StartupEntity2>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Every column is rewritten, id included, so the row keeps the key given in
                // position 14 only if the entity's id is unchanged.
                return "UPDATE OR ABORT `startup2` SET `id` = ?,`recordTime` = ?,`startType` = ?,`functionMap` = ?,`firstShownActivity` = ?,`applicationStartAt` = ?,`applicationOnCreateStartAt` = ?,`applicationOnCreateEndAt` = ?,`applicationEndAt` = ?,`launchActivityStartAt` = ?,`launchActivityRenderStartAt` = ?,`firstScreenAt` = ?,`exJson` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, StartupEntity2 startupEntity2) {
                AppMethodBeat.i(246201);
                // Positions 1 to 13 repeat the insert binding exactly; only position 14 is new.
                supportSQLiteStatement.bindLong(1, startupEntity2.getId());
                supportSQLiteStatement.bindLong(2, startupEntity2.getRecordTime());
                supportSQLiteStatement.bindLong(3, startupEntity2.getStartType());
                if (startupEntity2.getFunctionMap() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, startupEntity2.getFunctionMap());
                }
                if (startupEntity2.getFirstShownActivity() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, startupEntity2.getFirstShownActivity());
                }
                supportSQLiteStatement.bindLong(6, startupEntity2.getApplicationStartAt());
                supportSQLiteStatement.bindLong(7, startupEntity2.getApplicationOnCreateStartAt());
                supportSQLiteStatement.bindLong(8, startupEntity2.getApplicationOnCreateEndAt());
                supportSQLiteStatement.bindLong(9, startupEntity2.getApplicationEndAt());
                supportSQLiteStatement.bindLong(10, startupEntity2.getLaunchActivityStartAt());
                supportSQLiteStatement.bindLong(11, startupEntity2.getLaunchActivityRenderStartAt());
                supportSQLiteStatement.bindLong(12, startupEntity2.getFirstScreenAt());
                if (startupEntity2.getExJson() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, startupEntity2.getExJson());
                }
                // The WHERE id takes the same getId value as position 1, so the row found is the
                // one whose id the entity already carries.
                supportSQLiteStatement.bindLong(14, startupEntity2.getId());
                AppMethodBeat.o(246201);
            }
        };
        this.deleteBeforeStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Strict less-than: deleteBefore(1000) removes a row with recordTime 999 but keeps
                // one with 1000.
                return "DELETE FROM startup2 WHERE recordTime < ?";
            }
        };
        this.deleteByRangeStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // LIMIT takes parameter 1 and OFFSET parameter 2; the subquery has no ORDER BY, so
                // which rows fall in the window follows SQLite's scan order.
                return "DELETE FROM startup2 WHERE id in (SELECT id from startup2 LIMIT ? OFFSET ?)";
            }
        };
        AppMethodBeat.o(246203);
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.Startup2Dao
    public void delete(StartupEntity2... startupEntity2Arr) {
        AppMethodBeat.i(246204);
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it runs before any transaction is opened.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Each entity is bound and executed in turn; if one throws, setTransactionSuccessful
            // is skipped and endTransaction rolls back the deletions already made. An empty array
            // commits an empty transaction.
            this.deletionAdapter.handleMultiple(startupEntity2Arr);
            this.db.setTransactionSuccessful();
        } finally {
            // Commits only when marked successful above, otherwise rolls back; being in finally,
            // it also runs when handleMultiple throws.
            this.db.endTransaction();
            AppMethodBeat.o(246204);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.Startup2Dao
    public void update(StartupEntity2... startupEntity2Arr) {
        AppMethodBeat.i(246212);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Same all-or-nothing rule as delete: a failing update for one entity undoes the
            // updates already applied to the others.
            this.updateAdapter.handleMultiple(startupEntity2Arr);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            AppMethodBeat.o(246212);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.Startup2Dao
    public void deleteBefore(long j) {
        AppMethodBeat.i(246206);
        this.db.assertNotSuspendingTransaction();
        // Takes the shared statement and binds it before the transaction opens; it must be
        // released afterwards so the next call can reuse it.
        SupportSQLiteStatement acquire = this.deleteBeforeStatement.acquire();
        acquire.bindLong(1, j);
        this.db.beginTransaction();
        try {
            // The affected-row count this returns is dropped, so callers cannot tell how many rows
            // were removed.
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Released after endTransaction and in finally, so the shared statement is returned
            // even when the delete throws.
            this.deleteBeforeStatement.release(acquire);
            AppMethodBeat.o(246206);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.Startup2Dao
    public void deleteByRange(int i, int i2) {
        AppMethodBeat.i(246207);
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByRangeStatement.acquire();
        // i is the row limit and i2 the number skipped: deleteByRange(10, 20) skips 20 rows and
        // deletes up to the next 10. A negative i means no limit in SQLite, so deleteByRange(-1,
        // 5) keeps only the first 5 rows.
        acquire.bindLong(1, i);
        acquire.bindLong(2, i2);
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteByRangeStatement.release(acquire);
            AppMethodBeat.o(246207);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.Startup2Dao
    public List<StartupEntity2> getAll() {
        AppMethodBeat.i(246208);
        // Zero bind arguments; rows come back by id descending, so the highest id is first in the
        // list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM startup2 ORDER BY id DESC", 0);
        this.db.assertNotSuspendingTransaction();
        // false asks for the cursor as returned, without copying it, and null means no
        // cancellation signal.
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Indexes are looked up by name, so the order of columns in SELECT * does not matter;
            // a missing column throws IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "recordTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "startType");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "functionMap");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "firstShownActivity");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "applicationStartAt");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "applicationOnCreateStartAt");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "applicationOnCreateEndAt");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "applicationEndAt");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "launchActivityStartAt");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "launchActivityRenderStartAt");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "firstScreenAt");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "exJson");
            // Sized from the row count so the list does not grow while filling; no rows yields an
            // empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Constructor arguments follow column order; id and startType are read with
                // getInt, and getString returns null for NULL text columns.
                arrayList.add(new StartupEntity2(query.getInt(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getString(columnIndexOrThrow13)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query returns to Room's pool, and both happen even
            // if building an entity throws.
            query.close();
            acquire.release();
            AppMethodBeat.o(246208);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.Startup2Dao
    public List<StartupEntity2> getByRange(int i, int i2) {
        AppMethodBeat.i(246209);
        // Two bind slots for LIMIT then OFFSET; with no ORDER BY, paging through repeated calls
        // relies on SQLite returning rows in a stable order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM startup2 LIMIT ? OFFSET ?", 2);
        // i is the page size and i2 the rows skipped: getByRange(50, 100) returns at most rows 101
        // to 150, and fewer or none once the table runs out.
        acquire.bindLong(1, i);
        acquire.bindLong(2, i2);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "recordTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "startType");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "functionMap");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "firstShownActivity");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "applicationStartAt");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "applicationOnCreateStartAt");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "applicationOnCreateEndAt");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "applicationEndAt");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "launchActivityStartAt");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "launchActivityRenderStartAt");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "firstScreenAt");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "exJson");
            // Mapping matches getAll, so any column change must be made in both methods.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new StartupEntity2(query.getInt(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getString(columnIndexOrThrow13)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
            AppMethodBeat.o(246209);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.Startup2Dao
    public void insert(StartupEntity2... startupEntity2Arr) {
        AppMethodBeat.i(246210);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Every entity goes through the same compiled INSERT; generated ids are not returned,
            // so entities inserted with id 0 still hold 0 afterwards.
            this.insertionAdapter.insert(startupEntity2Arr);
            this.db.setTransactionSuccessful();
        } finally {
            // Ends the transaction in finally, so an aborted insert of any one entity discards the
            // whole batch.
            this.db.endTransaction();
            AppMethodBeat.o(246210);
        }
    }
}
