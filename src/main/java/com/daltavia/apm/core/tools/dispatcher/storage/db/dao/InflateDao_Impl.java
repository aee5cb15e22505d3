/*
 * Stores and reads InflateEntity rows in the `inflate` table, each holding a record time, page
 * name, page type, inflate cost, a first-inflate flag and an extra JSON string. The constructor
 * wires insert, delete-by-id and update adapters, plus two reusable bulk delete statements, to the
 * shared RoomDatabase. Every write method runs its statement inside a transaction that is
 * committed only if the statement completes. The two read methods walk a cursor and rebuild
 * InflateEntity objects, turning the stored integer flag back into a boolean. AppMethodBeat.i and
 * o calls bracket the constructor, the bind methods and the DAO methods for method tracing.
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
import com.daltavia.apm.core.tools.dispatcher.storage.entity.InflateEntity;

import java.util.ArrayList;
import java.util.List;

public final class InflateDao_Impl implements InflateDao {
  /**
   * Shared database handle: all adapters and statements below compile against it, and all
   * transactions are opened on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InflateEntity> __insertionAdapterOfInflateEntity;

  private final EntityDeletionOrUpdateAdapter<InflateEntity> __deletionAdapterOfInflateEntity;

  private final EntityDeletionOrUpdateAdapter<InflateEntity> __updateAdapterOfInflateEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public InflateDao_Impl(RoomDatabase __db) {
    AppMethodBeat.i(246096);
    this.__db = __db;
    // Binds seven columns in this order. nullif(?, 0) turns an id of 0 into NULL so SQLite assigns
    // the key, and OR ABORT makes a conflict throw out of insert.
    this.__insertionAdapterOfInflateEntity = new EntityInsertionAdapter<InflateEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `inflate` (`id`,`recordTime`,`pageName`,`pageType`,`inflateCost`,`isFirstInflate`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InflateEntity value) {
        AppMethodBeat.i(246090);
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        // pageName, pageType and exJson are each nullable and are bound as SQL NULL when absent;
        // the numeric fields are always bound.
        if (value.getPageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPageName());
        }
        if (value.getPageType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPageType());
        }
        stmt.bindLong(5, value.getInflateCost());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false, and the
        // readers map it back.
        final int _tmp;
        _tmp = value.isFirstInflate() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getExJson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExJson());
        }
        AppMethodBeat.o(246090);
      }
    };
    // Deletes by primary key only; every other field of the passed entity is ignored.
    this.__deletionAdapterOfInflateEntity = new EntityDeletionOrUpdateAdapter<InflateEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `inflate` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InflateEntity value) {
        AppMethodBeat.i(246092);
        stmt.bindLong(1, value.getId());
        AppMethodBeat.o(246092);
      }
    };
    // Eight slots: the seven columns, then the id again for the WHERE clause, so the row is found
    // and kept under its own id. For example, id 12 with isFirstInflate false writes 0 into slot 6
    // of row 12.
    this.__updateAdapterOfInflateEntity = new EntityDeletionOrUpdateAdapter<InflateEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `inflate` SET `id` = ?,`recordTime` = ?,`pageName` = ?,`pageType` = ?,`inflateCost` = ?,`isFirstInflate` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InflateEntity value) {
        AppMethodBeat.i(246094);
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        if (value.getPageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPageName());
        }
        if (value.getPageType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPageType());
        }
        stmt.bindLong(5, value.getInflateCost());
        final int _tmp;
        _tmp = value.isFirstInflate() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getExJson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExJson());
        }
        // Slot 8 must stay the WHERE id, so a change to the column list above means shifting these
        // slot numbers in step.
        stmt.bindLong(8, value.getId());
        AppMethodBeat.o(246094);
      }
    };
    // acquire gives out the cached compiled statement when it is free and a fresh one otherwise,
    // and release returns it.
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM inflate WHERE recordTime < ?";
      }
    };
    // Removes the block of rows the subquery selects: limit 100 with offset 0 deletes up to 100
    // rows, and limit 0 deletes none.
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM inflate WHERE id in (SELECT id from inflate LIMIT ? OFFSET ?)";
      }
    };
    AppMethodBeat.o(246096);
  }

  /**
   * Strict less-than: rows recorded exactly at time survive, so time 5000 drops a row at 4999 and
   * keeps one at 5000.
   */
  @Override
  public void deleteBefore(long time) {
    AppMethodBeat.i(246099);
    // Checked before acquiring, so a throwing guard leaves the shared statement untouched.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    // Binding happens before beginTransaction, so a failure there leaves no transaction to end.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // In finally, this rolls back if setTransactionSuccessful was skipped, then returns the
      // statement so later calls can reuse it.
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
      AppMethodBeat.o(246099);
    }
  }

  /**
   * Arguments bind in SQL order, limit to slot 1 and offset to slot 2; swapping them would delete
   * a different block.
   */
  @Override
  public void deleteByRange(int limit, int offset) {
    AppMethodBeat.i(246100);
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, limit);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, offset);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRange.release(_stmt);
      AppMethodBeat.o(246100);
    }
  }

  @Override
  public List<InflateEntity> getAll() {
    AppMethodBeat.i(246101);
    // Ordered by id descending, so the row with the largest id comes first.
    final String _sql = "SELECT * FROM inflate ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Plain cursor, not copied, with no cancellation signal; it is closed in finally even if
    // mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved once by name rather than position, so the column order of SELECT *
      // does not matter, and an absent column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
      final int _cursorIndexOfInflateCost = CursorUtil.getColumnIndexOrThrow(_cursor, "inflateCost");
      final int _cursorIndexOfIsFirstInflate = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstInflate");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // Capacity is set from the row count, so zero rows gives an empty list.
      final List<InflateEntity> _result = new ArrayList<InflateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InflateEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        final String _tmpPageType;
        _tmpPageType = _cursor.getString(_cursorIndexOfPageType);
        final long _tmpInflateCost;
        _tmpInflateCost = _cursor.getLong(_cursorIndexOfInflateCost);
        final boolean _tmpIsFirstInflate;
        final int _tmp;
        // Any nonzero stored value reads as true, so 1 maps to true and 0 to false.
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstInflate);
        _tmpIsFirstInflate = _tmp != 0;
        final String _tmpExJson;
        // getString returns null for a NULL column, matching how nulls were bound on write.
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new InflateEntity(_tmpId,_tmpRecordTime,_tmpPageName,_tmpPageType,_tmpInflateCost,_tmpIsFirstInflate,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query only after the cursor has been closed.
      _statement.release();
      AppMethodBeat.o(246101);
    }
  }

  /**
   * Returns one page: limit 25 with offset 50 skips 50 rows and yields up to 25, or an empty list
   * past the end.
   */
  @Override
  public List<InflateEntity> getByRange(int limit, int offset) {
    AppMethodBeat.i(246102);
    final String _sql = "SELECT * FROM inflate LIMIT ? OFFSET ?";
    // Pooled query with two bind slots, filled in SQL order before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
      final int _cursorIndexOfInflateCost = CursorUtil.getColumnIndexOrThrow(_cursor, "inflateCost");
      final int _cursorIndexOfIsFirstInflate = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstInflate");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<InflateEntity> _result = new ArrayList<InflateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InflateEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        final String _tmpPageType;
        _tmpPageType = _cursor.getString(_cursorIndexOfPageType);
        final long _tmpInflateCost;
        _tmpInflateCost = _cursor.getLong(_cursorIndexOfInflateCost);
        final boolean _tmpIsFirstInflate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstInflate);
        _tmpIsFirstInflate = _tmp != 0;
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new InflateEntity(_tmpId,_tmpRecordTime,_tmpPageName,_tmpPageType,_tmpInflateCost,_tmpIsFirstInflate,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246102);
    }
  }

  /**
   * All deletes share one transaction, so if any throws, rows already deleted in this call are
   * restored; an empty argument list commits an empty transaction.
   */
  @Override
  public void delete(InflateEntity... entities) {
    AppMethodBeat.i(246097);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInflateEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246097);
    }
  }

  /**
   * One transaction covers the batch, so an aborted insert throws and discards every row inserted
   * earlier in the same call.
   */
  @Override
  public void insert(InflateEntity... entities) {
    AppMethodBeat.i(246103);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInflateEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246103);
    }
  }

  /**
   * Each entity updates the row with its id. Ids with no row affect nothing, and a thrown conflict
   * rolls back the whole batch.
   */
  @Override
  public void update(InflateEntity... entities) {
    AppMethodBeat.i(246105);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInflateEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246105);
    }
  }
}
