/*
 * Stores and reads FunctionEntity rows in the `function` table, each holding a record time, class
 * name, function name and cost. The constructor builds the insert, delete-by-id and update
 * adapters and two reusable delete statements, all against the shared RoomDatabase. Each write
 * method runs its statement inside a transaction that commits only when the statement returns
 * without throwing. The two readers map cursor rows back into FunctionEntity objects. Paired
 * AppMethodBeat.i and o calls bracket the constructor, the bind methods and the DAO methods for
 * method tracing, with the exit call in finally wherever a method has one.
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
import com.daltavia.apm.core.tools.dispatcher.storage.entity.FunctionEntity;

import java.util.ArrayList;
import java.util.List;

public final class FunctionDao_Impl implements FunctionDao {
  /**
   * Database handle that every adapter and statement below is built on; the write methods also
   * open their transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FunctionEntity> __insertionAdapterOfFunctionEntity;

  private final EntityDeletionOrUpdateAdapter<FunctionEntity> __deletionAdapterOfFunctionEntity;

  private final EntityDeletionOrUpdateAdapter<FunctionEntity> __updateAdapterOfFunctionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public FunctionDao_Impl(RoomDatabase __db) {
    AppMethodBeat.i(246079);
    this.__db = __db;
    // nullif(?, 0) sends an id of 0 as NULL, so SQLite assigns the key instead of storing 0. OR
    // ABORT makes a key clash throw out of insert, and the caller's transaction then rolls back.
    this.__insertionAdapterOfFunctionEntity = new EntityInsertionAdapter<FunctionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `function` (`id`,`recordTime`,`clsName`,`funcName`,`cost`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FunctionEntity value) {
        AppMethodBeat.i(246073);
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        // Null class and function names are bound as SQL NULL, because bindString is only ever
        // given non-null values.
        if (value.getClsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClsName());
        }
        if (value.getFuncName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFuncName());
        }
        stmt.bindLong(5, value.getCost());
        AppMethodBeat.o(246073);
      }
    };
    // Rows are matched by id alone, so the other fields of a passed entity play no part, and an
    // entity whose id has no row deletes nothing.
    this.__deletionAdapterOfFunctionEntity = new EntityDeletionOrUpdateAdapter<FunctionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `function` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FunctionEntity value) {
        AppMethodBeat.i(246075);
        stmt.bindLong(1, value.getId());
        AppMethodBeat.o(246075);
      }
    };
    // The id is bound twice, as the new value in slot 1 and as the WHERE key in slot 6, so a row
    // keeps its id and is found by it. For example, an entity with id 7 and cost 40 sets row 7's
    // cost to 40.
    this.__updateAdapterOfFunctionEntity = new EntityDeletionOrUpdateAdapter<FunctionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `function` SET `id` = ?,`recordTime` = ?,`clsName` = ?,`funcName` = ?,`cost` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FunctionEntity value) {
        AppMethodBeat.i(246077);
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        if (value.getClsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClsName());
        }
        if (value.getFuncName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFuncName());
        }
        stmt.bindLong(5, value.getCost());
        stmt.bindLong(6, value.getId());
        AppMethodBeat.o(246077);
      }
    };
    // The SQL is compiled once, and acquire hands out the cached statement when it is free, so
    // each caller must release it after use.
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM function WHERE recordTime < ?";
      }
    };
    // The subquery picks up to limit ids after skipping offset rows, and the outer DELETE removes
    // them. SQLite treats a negative LIMIT as no limit, so limit -1 with offset 100 deletes every
    // row after the first 100.
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM function WHERE id in (SELECT id from function LIMIT ? OFFSET ?)";
      }
    };
    AppMethodBeat.o(246079);
  }

  /**
   * Removes rows whose recordTime is strictly below time: with time 1000, a row at 999 goes but a
   * row at 1000 stays.
   */
  @Override
  public void deleteBefore(long time) {
    AppMethodBeat.i(246082);
    // Room check that throws if this blocking call is made from inside a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    // The transaction begins only after binding, so a bind failure leaves nothing open. If
    // executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Both calls sit in finally, so a throwing delete still ends the transaction and frees the
      // shared statement for the next caller.
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
      AppMethodBeat.o(246082);
    }
  }

  /**
   * Same flow as deleteBefore, with limit bound to slot 1 and offset to slot 2 to match the SQL's
   * LIMIT ? OFFSET ? order.
   */
  @Override
  public void deleteByRange(int limit, int offset) {
    AppMethodBeat.i(246083);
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
      AppMethodBeat.o(246083);
    }
  }

  @Override
  public List<FunctionEntity> getAll() {
    AppMethodBeat.i(246084);
    // Largest id first: rows with ids 1, 2 and 3 come back as 3, 2, 1.
    final String _sql = "SELECT * FROM function ORDER BY id DESC";
    // Pooled query with zero bind arguments; the release in finally hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is rather than copied, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfClsName = CursorUtil.getColumnIndexOrThrow(_cursor, "clsName");
      final int _cursorIndexOfFuncName = CursorUtil.getColumnIndexOrThrow(_cursor, "funcName");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      // The list is presized to the row count, so an empty table yields an empty list, never null.
      final List<FunctionEntity> _result = new ArrayList<FunctionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FunctionEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpClsName;
        _tmpClsName = _cursor.getString(_cursorIndexOfClsName);
        final String _tmpFuncName;
        _tmpFuncName = _cursor.getString(_cursorIndexOfFuncName);
        final long _tmpCost;
        _tmpCost = _cursor.getLong(_cursorIndexOfCost);
        _item = new FunctionEntity(_tmpId,_tmpRecordTime,_tmpClsName,_tmpFuncName,_tmpCost);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246084);
    }
  }

  /**
   * Returns one page of rows: limit 20 with offset 40 skips 40 rows and returns up to the next 20,
   * fewer near the end of the table.
   */
  @Override
  public List<FunctionEntity> getByRange(int limit, int offset) {
    AppMethodBeat.i(246085);
    final String _sql = "SELECT * FROM function LIMIT ? OFFSET ?";
    // Two bind slots, filled below in the SQL's order before the query runs.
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
      final int _cursorIndexOfClsName = CursorUtil.getColumnIndexOrThrow(_cursor, "clsName");
      final int _cursorIndexOfFuncName = CursorUtil.getColumnIndexOrThrow(_cursor, "funcName");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final List<FunctionEntity> _result = new ArrayList<FunctionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FunctionEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpClsName;
        _tmpClsName = _cursor.getString(_cursorIndexOfClsName);
        final String _tmpFuncName;
        _tmpFuncName = _cursor.getString(_cursorIndexOfFuncName);
        final long _tmpCost;
        _tmpCost = _cursor.getLong(_cursorIndexOfCost);
        _item = new FunctionEntity(_tmpId,_tmpRecordTime,_tmpClsName,_tmpFuncName,_tmpCost);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246085);
    }
  }

  /**
   * Issues one DELETE per entity, all in a single transaction, so if any statement throws, rows
   * already removed in this call are restored.
   */
  @Override
  public void delete(FunctionEntity... entities) {
    AppMethodBeat.i(246080);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFunctionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246080);
    }
  }

  /**
   * Inserts every entity in one transaction, so a constraint failure on one throws and rolls back
   * those already inserted in this call.
   */
  @Override
  public void insert(FunctionEntity... entities) {
    AppMethodBeat.i(246086);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFunctionEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246086);
    }
  }

  /**
   * Rewrites each entity's row by id in one transaction. An entity whose id has no row changes
   * nothing and does not throw.
   */
  @Override
  public void update(FunctionEntity... entities) {
    AppMethodBeat.i(246088);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFunctionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246088);
    }
  }
}
