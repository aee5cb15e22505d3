/*
 * Stores, reads and prunes rows of the okhttp2 table through a Room database, mapping each row to
 * an OkHttpEntity2 with sixteen columns. The constructor builds reusable statement objects once.
 * insert, update and delete bind entity fields into them, while deleteBefore and deleteByRange
 * bind plain numbers into shared SQL statements. Each write runs in its own transaction, committed
 * only when the statement returns without throwing, so a failure on one entity in a varargs call
 * rolls back the whole call. The three entity queries read all sixteen columns by name into new
 * entities, and getUrls reads only the distinct url values.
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
import com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no mutable state beyond the final fields set in the constructor, so one instance is reused
 * for every call and each method acquires and releases its own statement or query.
 */
public final class OkHttp2Dao_Impl implements OkHttp2Dao {
    /**
     * The database that every adapter, shared statement and query runs against; its
     * beginTransaction and endTransaction calls frame each write method.
     */
    private final RoomDatabase __db;
    /**
     * Deletes rows by id alone; used only by delete.
     */
    private final EntityDeletionOrUpdateAdapter<OkHttpEntity2> __deletionAdapterOfOkHttpEntity2;
    /**
     * Compiles the INSERT once and rebinds it for each entity passed to insert.
     */
    private final EntityInsertionAdapter<OkHttpEntity2> __insertionAdapterOfOkHttpEntity2;
    /**
     * Shared statement for deleteBefore; one compiled statement is handed out by acquire and must
     * be returned with release before it can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;
    /**
     * Shared statement for deleteByRange, with the same acquire and release rule as the one above.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;
    /**
     * Rewrites every column of the row whose id matches; used only by update.
     */
    private final EntityDeletionOrUpdateAdapter<OkHttpEntity2> __updateAdapterOfOkHttpEntity2;

    public OkHttp2Dao_Impl(RoomDatabase __db) {
        AppMethodBeat.i(246131);
        this.__db = __db;
        // Binds sixteen positions in the same order as the column list in createQuery, so adding
        // or moving a column means changing both together or values land in the wrong columns.
        this.__insertionAdapterOfOkHttpEntity2 = new EntityInsertionAdapter<OkHttpEntity2>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, OkHttpEntity2 okHttpEntity2) {
                AppMethodBeat.i(246125);
                // The id feeds nullif(?, 0) in the SQL. An entity with id 0 inserts NULL into id
                // so the database resolves the key itself, while id 7 is inserted as 7.
                supportSQLiteStatement.bindLong(1, okHttpEntity2.getId());
                supportSQLiteStatement.bindLong(2, okHttpEntity2.getRecordTime());
                // bindString does not accept null, so each nullable string binds an explicit NULL
                // instead; a null url is stored as SQL NULL and comes back as null from getString.
                if (okHttpEntity2.getUrl() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, okHttpEntity2.getUrl());
                }
                supportSQLiteStatement.bindLong(4, okHttpEntity2.getRequestSize());
                supportSQLiteStatement.bindLong(5, okHttpEntity2.getResponseSize());
                supportSQLiteStatement.bindLong(6, okHttpEntity2.getStartTime());
                supportSQLiteStatement.bindLong(7, okHttpEntity2.getCostTime());
                // Position 8 is the requestCode column and receives getResponseCode(). The query
                // methods read requestCode back into the eighth constructor argument, so the value
                // round-trips through that column.
                supportSQLiteStatement.bindLong(8, okHttpEntity2.getResponseCode());
                if (okHttpEntity2.getMethod() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, okHttpEntity2.getMethod());
                }
                if (okHttpEntity2.getHostName() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, okHttpEntity2.getHostName());
                }
                if (okHttpEntity2.getIpList() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, okHttpEntity2.getIpList());
                }
                supportSQLiteStatement.bindLong(12, okHttpEntity2.getDnsCost());
                supportSQLiteStatement.bindLong(13, okHttpEntity2.getTcpCost());
                supportSQLiteStatement.bindLong(14, okHttpEntity2.getTlsCost());
                supportSQLiteStatement.bindLong(15, okHttpEntity2.getFirstPackageCost());
                if (okHttpEntity2.getExJson() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, okHttpEntity2.getExJson());
                }
                AppMethodBeat.o(246125);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT makes a constraint violation, such as a duplicate key, throw. insert
                // then skips setTransactionSuccessful, and every entity from that call is rolled
                // back.
                return "INSERT OR ABORT INTO `okhttp2` (`id`,`recordTime`,`url`,`requestSize`,`responseSize`,`startTime`,`costTime`,`requestCode`,`method`,`hostName`,`ipList`,`dnsCost`,`tcpCost`,`tlsCost`,`firstPackageCost`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Only the id is bound, so the other fields of the passed entity play no part in choosing
        // the row to delete.
        this.__deletionAdapterOfOkHttpEntity2 = new EntityDeletionOrUpdateAdapter<OkHttpEntity2>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, OkHttpEntity2 okHttpEntity2) {
                AppMethodBeat.i(246127);
                supportSQLiteStatement.bindLong(1, okHttpEntity2.getId());
                AppMethodBeat.o(246127);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `okhttp2` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfOkHttpEntity2 = new EntityDeletionOrUpdateAdapter<OkHttpEntity2>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, OkHttpEntity2 okHttpEntity2) {
                AppMethodBeat.i(246129);
                // Position 1 sets id to the entity's own id and position 17 selects the row by
                // that same value. The update therefore rewrites the row in place and cannot move
                // a row to a different id.
                supportSQLiteStatement.bindLong(1, okHttpEntity2.getId());
                supportSQLiteStatement.bindLong(2, okHttpEntity2.getRecordTime());
                if (okHttpEntity2.getUrl() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, okHttpEntity2.getUrl());
                }
                supportSQLiteStatement.bindLong(4, okHttpEntity2.getRequestSize());
                supportSQLiteStatement.bindLong(5, okHttpEntity2.getResponseSize());
                supportSQLiteStatement.bindLong(6, okHttpEntity2.getStartTime());
                supportSQLiteStatement.bindLong(7, okHttpEntity2.getCostTime());
                // Same requestCode-from-getResponseCode mapping as in the insert binding, so
                // updated rows read back the same way as inserted ones.
                supportSQLiteStatement.bindLong(8, okHttpEntity2.getResponseCode());
                if (okHttpEntity2.getMethod() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, okHttpEntity2.getMethod());
                }
                if (okHttpEntity2.getHostName() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, okHttpEntity2.getHostName());
                }
                if (okHttpEntity2.getIpList() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, okHttpEntity2.getIpList());
                }
                supportSQLiteStatement.bindLong(12, okHttpEntity2.getDnsCost());
                supportSQLiteStatement.bindLong(13, okHttpEntity2.getTcpCost());
                supportSQLiteStatement.bindLong(14, okHttpEntity2.getTlsCost());
                supportSQLiteStatement.bindLong(15, okHttpEntity2.getFirstPackageCost());
                if (okHttpEntity2.getExJson() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, okHttpEntity2.getExJson());
                }
                // This is the WHERE `id` = ? parameter, the seventeenth placeholder after the
                // sixteen SET values.
                supportSQLiteStatement.bindLong(17, okHttpEntity2.getId());
                AppMethodBeat.o(246129);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // An entity whose id matches no row updates nothing and raises no error; OR ABORT
                // only applies when a constraint is violated.
                return "UPDATE OR ABORT `okhttp2` SET `id` = ?,`recordTime` = ?,`url` = ?,`requestSize` = ?,`responseSize` = ?,`startTime` = ?,`costTime` = ?,`requestCode` = ?,`method` = ?,`hostName` = ?,`ipList` = ?,`dnsCost` = ?,`tcpCost` = ?,`tlsCost` = ?,`firstPackageCost` = ?,`exJson` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The comparison is strict: with timeStamp 1000, a row with recordTime 999 is
                // deleted and one with 1000 is kept.
                return "DELETE FROM okhttp2 WHERE recordTime < ?";
            }
        };
        this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The subquery has no ORDER BY, so the window covers rows in whatever order SQLite
                // scans the table. For example, limit 50 with offset 100 removes the 101st to
                // 150th rows of that scan.
                return "DELETE FROM okhttp2 WHERE id in (SELECT id from okhttp2 LIMIT ? OFFSET ?)";
            }
        };
        AppMethodBeat.o(246131);
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp2Dao
    public void delete(OkHttpEntity2... e) {
        AppMethodBeat.i(246132);
        // Room's guard against running this blocking call inside a suspending transaction; it runs
        // before beginTransaction so nothing is opened when it throws.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the DELETE once per entity, reusing the compiled statement from the adapter.
            this.__deletionAdapterOfOkHttpEntity2.handleMultiple(e);
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits only if setTransactionSuccessful was reached;
            // otherwise it rolls back.
            this.__db.endTransaction();
            AppMethodBeat.o(246132);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp2Dao
    public void deleteBefore(long timeStamp) {
        AppMethodBeat.i(246134);
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction opens. It is released
        // only after endTransaction, so it is not handed to another caller while still in use.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteBefore.acquire();
        acquire.bindLong(1, timeStamp);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing in finally returns the statement even when the delete throws; without it
            // the next acquire would have to compile a fresh statement.
            this.__preparedStmtOfDeleteBefore.release(acquire);
            AppMethodBeat.o(246134);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp2Dao
    public void deleteByRange(int limit, int offset) {
        AppMethodBeat.i(246135);
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByRange.acquire();
        // limit is bound first and offset second, matching the order of LIMIT ? OFFSET ? in the
        // SQL.
        acquire.bindLong(1, limit);
        acquire.bindLong(2, offset);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByRange.release(acquire);
            AppMethodBeat.o(246135);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp2Dao
    public List<OkHttpEntity2> getAll() {
        AppMethodBeat.i(246136);
        // ORDER BY id DESC returns the highest id first. The query takes no parameters, hence the
        // argument count of 0.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM okhttp2 ORDER BY id DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs without an explicit transaction and without a cancellation signal; the returned
        // cursor is closed in finally.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are found by name, so the order of columns in SELECT * does not matter. A
            // missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "recordTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "requestSize");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "responseSize");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "costTime");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "requestCode");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "method");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "hostName");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "ipList");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "dnsCost");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "tcpCost");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "tlsCost");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "firstPackageCost");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "exJson");
            // getCount is only a capacity hint; an empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // getInt is used for id and requestCode and getLong for the other numeric columns,
                // matching the constructor's parameter order.
                arrayList.add(new OkHttpEntity2(query.getInt(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), query.getLong(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.getString(columnIndexOrThrow16)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the RoomSQLiteQuery is released back to Room's pool, and
            // both happen even if mapping a row throws.
            query.close();
            acquire.release();
            AppMethodBeat.o(246136);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp2Dao
    public List<OkHttpEntity2> getByRange(int limit, int offset) {
        AppMethodBeat.i(246137);
        // No ORDER BY, so the page returned depends on SQLite's scan order. It uses the same LIMIT
        // ? OFFSET ? window as deleteByRange.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM okhttp2 LIMIT ? OFFSET ?", 2);
        acquire.bindLong(1, limit);
        acquire.bindLong(2, offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "recordTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "requestSize");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "responseSize");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "costTime");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "requestCode");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "method");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "hostName");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "ipList");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "dnsCost");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "tcpCost");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "tlsCost");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "firstPackageCost");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "exJson");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Rows are mapped exactly as in getAll, with the same column-to-argument order.
                arrayList.add(new OkHttpEntity2(query.getInt(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), query.getLong(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.getString(columnIndexOrThrow16)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
            AppMethodBeat.o(246137);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp2Dao
    public List<OkHttpEntity2> getByUrl(String url) {
        AppMethodBeat.i(246138);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM okhttp2 WHERE url =? ORDER BY id DESC", 1);
        // In SQL, url = NULL is never true, so a null argument returns an empty list even when
        // rows have a NULL url.
        if (url == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, url);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "recordTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "requestSize");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "responseSize");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "costTime");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "requestCode");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "method");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "hostName");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "ipList");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "dnsCost");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "tcpCost");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "tlsCost");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "firstPackageCost");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "exJson");
            // Returns matches newest id first, the same order as getAll.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new OkHttpEntity2(query.getInt(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), query.getLong(columnIndexOrThrow14), query.getLong(columnIndexOrThrow15), query.getString(columnIndexOrThrow16)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
            AppMethodBeat.o(246138);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp2Dao
    public List<String> getUrls() {
        AppMethodBeat.i(246139);
        // DISTINCT collapses repeated urls and treats all NULL urls as one. A NULL url therefore
        // appears once, as a null element, and the result order is unspecified.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT url from okhttp2 ", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The result has a single column, so it is read by index 0 instead of by name.
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
            AppMethodBeat.o(246139);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp2Dao
    public void insert(OkHttpEntity2... e) {
        AppMethodBeat.i(246140);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Any exception here skips setTransactionSuccessful, and the finally block rolls back
            // rows already inserted in this call.
            this.__insertionAdapterOfOkHttpEntity2.insert(e);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            AppMethodBeat.o(246140);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp2Dao
    public void update(OkHttpEntity2... e) {
        AppMethodBeat.i(246142);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple binds and runs the UPDATE once per entity; its affected-row count is
            // not returned to the caller.
            this.__updateAdapterOfOkHttpEntity2.handleMultiple(e);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            AppMethodBeat.o(246142);
        }
    }
}
