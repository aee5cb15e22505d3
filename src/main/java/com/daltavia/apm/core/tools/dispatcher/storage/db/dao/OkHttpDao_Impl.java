/*
 * Stores and reads HTTP request records in the okhttp table of a Room database, one OkHttpEntity
 * per row. The constructor builds statement holders once per database: insertion, deletion and
 * update adapters that map entity fields to statement arguments, and two reusable delete
 * statements. Each write runs inside its own transaction, so a batch either commits fully or rolls
 * back. The two reads turn cursor rows back into entities. Every public method and adapter bind
 * pairs AppMethodBeat.i with AppMethodBeat.o under the same id, placing o in finally blocks where
 * there are any, so it runs on every exit path.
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
import com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity;

import java.util.ArrayList;
import java.util.List;

public final class OkHttpDao_Impl implements OkHttpDao {
  /**
   * The database that every statement holder below is bound to; it supplies the transactions and
   * queries used by all methods.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OkHttpEntity> __insertionAdapterOfOkHttpEntity;

  private final EntityDeletionOrUpdateAdapter<OkHttpEntity> __deletionAdapterOfOkHttpEntity;

  private final EntityDeletionOrUpdateAdapter<OkHttpEntity> __updateAdapterOfOkHttpEntity;

  /**
   * Holders that compile their SQL once and hand it out by acquire and release, so repeated calls
   * reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public OkHttpDao_Impl(RoomDatabase __db) {
    AppMethodBeat.i(246169);
    this.__db = __db;
    this.__insertionAdapterOfOkHttpEntity = new EntityInsertionAdapter<OkHttpEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entity id of 0 into NULL, while any other id is inserted as given.
        // OR ABORT makes a conflicting row fail the statement with an exception, which insert lets
        // escape before the transaction is marked successful.
        return "INSERT OR ABORT INTO `okhttp` (`id`,`recordTime`,`url`,`requestSize`,`responseSize`,`startTime`,`costTime`,`requestCode`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OkHttpEntity value) {
        AppMethodBeat.i(246163);
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        stmt.bindLong(4, value.getRequestSize());
        stmt.bindLong(5, value.getResponseSize());
        stmt.bindLong(6, value.getStartTime());
        stmt.bindLong(7, value.getCostTime());
        // The entity's response code goes into the column named requestCode; the read methods take
        // the same column back into the response code.
        stmt.bindLong(8, value.getResponseCode());
        if (value.getExJson() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExJson());
        }
        AppMethodBeat.o(246163);
      }
    };
    this.__deletionAdapterOfOkHttpEntity = new EntityDeletionOrUpdateAdapter<OkHttpEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `okhttp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OkHttpEntity value) {
        AppMethodBeat.i(246165);
        // Rows are matched only by id, so the entity's other fields do not affect which row is
        // removed.
        stmt.bindLong(1, value.getId());
        AppMethodBeat.o(246165);
      }
    };
    this.__updateAdapterOfOkHttpEntity = new EntityDeletionOrUpdateAdapter<OkHttpEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `okhttp` SET `id` = ?,`recordTime` = ?,`url` = ?,`requestSize` = ?,`responseSize` = ?,`startTime` = ?,`costTime` = ?,`requestCode` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OkHttpEntity value) {
        AppMethodBeat.i(246167);
        // The id is bound twice: here as the new value and at index 10 as the WHERE key, so the
        // row whose id equals the entity's id is overwritten with all nine fields.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        stmt.bindLong(4, value.getRequestSize());
        stmt.bindLong(5, value.getResponseSize());
        stmt.bindLong(6, value.getStartTime());
        stmt.bindLong(7, value.getCostTime());
        stmt.bindLong(8, value.getResponseCode());
        if (value.getExJson() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExJson());
        }
        stmt.bindLong(10, value.getId());
        AppMethodBeat.o(246167);
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less than: a row whose recordTime equals the bound timestamp is kept.
        return "DELETE FROM okhttp WHERE recordTime < ?";
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the rows whose ids fall in the LIMIT/OFFSET window of a plain scan. Example:
        // limit 100, offset 0 removes at most 100 rows; in SQLite a negative limit means no limit,
        // so limit -1, offset 50 removes every row after the first 50 of the scan.
        return "DELETE FROM okhttp WHERE id in (SELECT id from okhttp LIMIT ? OFFSET ?)";
      }
    };
    AppMethodBeat.o(246169);
  }

  @Override
  public void deleteBefore(final long timestampMs) {
    AppMethodBeat.i(246172);
    // Room's check that the call is not made from inside a suspending transaction; it comes before
    // any statement is acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens. Example: a timestamp of 1000 removes rows
    // with recordTime 999 or lower but not 1000.
    _stmt.bindLong(_argIndex, timestampMs);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to its holder in finally, even when the delete throws, so the next
      // call can acquire it again.
      __preparedStmtOfDeleteBefore.release(_stmt);
      AppMethodBeat.o(246172);
    }
  }

  @Override
  public void deleteByRange(final int limit, final int offset) {
    AppMethodBeat.i(246173);
    __db.assertNotSuspendingTransaction();
    // Both arguments are bound in SQL order: limit at index 1, offset at index 2.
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
      AppMethodBeat.o(246173);
    }
  }

  @Override
  public List<OkHttpEntity> getAll() {
    AppMethodBeat.i(246174);
    final String _sql = "SELECT * FROM okhttp ORDER BY id DESC";
    // Acquires a query object with no arguments; it is released in the finally block once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestSize = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSize");
      final int _cursorIndexOfResponseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "responseSize");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      // The entity's response code is filled from the column named requestCode, as written by the
      // insertion and update adapters.
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requestCode");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // The list is sized to the cursor's row count, so adding every row needs no growth; an empty
      // table returns an empty list, never null.
      final List<OkHttpEntity> _result = new ArrayList<OkHttpEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OkHttpEntity _item;
        final int _tmpId;
        // The id column is read with getInt, matching the int id that the entity constructor
        // takes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpUrl;
        // For a NULL url the cursor returns null, so the entity can hold a null url just as insert
        // may have written one.
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final long _tmpRequestSize;
        _tmpRequestSize = _cursor.getLong(_cursorIndexOfRequestSize);
        final long _tmpResponseSize;
        _tmpResponseSize = _cursor.getLong(_cursorIndexOfResponseSize);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpCostTime;
        _tmpCostTime = _cursor.getLong(_cursorIndexOfCostTime);
        final int _tmpResponseCode;
        _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new OkHttpEntity(_tmpId,_tmpRecordTime,_tmpUrl,_tmpRequestSize,_tmpResponseSize,_tmpStartTime,_tmpCostTime,_tmpResponseCode,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246174);
    }
  }

  @Override
  public List<OkHttpEntity> getByRange(final int limit, final int offset) {
    AppMethodBeat.i(246175);
    // With no ORDER BY, the page follows SQLite's scan order rather than the id order used by
    // getAll. Example: limit 20, offset 40 returns the 41st to 60th rows of that scan, or fewer
    // near the end.
    final String _sql = "SELECT * FROM okhttp LIMIT ? OFFSET ?";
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
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestSize = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSize");
      final int _cursorIndexOfResponseSize = CursorUtil.getColumnIndexOrThrow(_cursor, "responseSize");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "costTime");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "requestCode");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // Built row by row the same way as getAll, with the same column mapping and null handling.
      final List<OkHttpEntity> _result = new ArrayList<OkHttpEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OkHttpEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final long _tmpRequestSize;
        _tmpRequestSize = _cursor.getLong(_cursorIndexOfRequestSize);
        final long _tmpResponseSize;
        _tmpResponseSize = _cursor.getLong(_cursorIndexOfResponseSize);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpCostTime;
        _tmpCostTime = _cursor.getLong(_cursorIndexOfCostTime);
        final int _tmpResponseCode;
        _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new OkHttpEntity(_tmpId,_tmpRecordTime,_tmpUrl,_tmpRequestSize,_tmpResponseSize,_tmpStartTime,_tmpCostTime,_tmpResponseCode,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246175);
    }
  }

  @Override
  public void delete(final OkHttpEntity... okhttpEntity) {
    AppMethodBeat.i(246170);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-based DELETE once per entity in the array; entities whose id has no row delete
      // nothing, and an empty array leaves the table unchanged.
      __deletionAdapterOfOkHttpEntity.handleMultiple(okhttpEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246170);
    }
  }

  @Override
  public void insert(final OkHttpEntity... okhttpEntity) {
    AppMethodBeat.i(246176);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every entity in order within this one transaction; if any insert aborts, the
      // exception skips setTransactionSuccessful and endTransaction rolls back the rows already
      // inserted in this call.
      __insertionAdapterOfOkHttpEntity.insert(okhttpEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246176);
    }
  }

  @Override
  public void update(final OkHttpEntity... okhttpEntity) {
    AppMethodBeat.i(246178);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity by its id; an entity whose id matches no row changes nothing. A
      // failure part-way rolls back the whole batch, since setTransactionSuccessful is then
      // skipped.
      __updateAdapterOfOkHttpEntity.handleMultiple(okhttpEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246178);
    }
  }
}
