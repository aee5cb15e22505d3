/*
 * Reads and writes rows of the `action` table for `ActionEntity` objects through a `RoomDatabase`.
 * The constructor builds adapters that bind an entity's fields to INSERT, DELETE and UPDATE
 * statements, plus three reusable DELETE statements. Each write method asserts it is not in a
 * suspending transaction, binds its arguments and runs inside `beginTransaction`/`endTransaction`,
 * marking success only after the statement returns. Each read method binds a `RoomSQLiteQuery`,
 * maps every cursor row to a value, and closes the cursor and releases the query in `finally`.
 * Shared statements are acquired and released within one call, so none stays held between calls.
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
import com.daltavia.apm.core.tools.dispatcher.storage.entity.ActionEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActionDao_Impl implements ActionDao {
  // The database that owns every adapter and statement below and whose transactions wrap each
  // write.
  private final RoomDatabase __db;

  // Binds all six columns of an entity into the INSERT used by `insert`.
  private final EntityInsertionAdapter<ActionEntity> __insertionAdapterOfActionEntity;

  // Binds only the id, for the per-entity DELETE used by `delete`.
  private final EntityDeletionOrUpdateAdapter<ActionEntity> __deletionAdapterOfActionEntity;

  // Binds all columns plus the id again, for the per-entity UPDATE used by `update`.
  private final EntityDeletionOrUpdateAdapter<ActionEntity> __updateAdapterOfActionEntity;

  // A statement reused across calls to `deleteBefore`. Each call acquires it and must release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  // A reusable statement for `deleteByRange`, acquired and released per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  // A reusable statement for `deleteByRangeAndType`, acquired and released per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRangeAndType;

  public ActionDao_Impl(RoomDatabase __db) {
    AppMethodBeat.i(245990);
    this.__db = __db;
    this.__insertionAdapterOfActionEntity = new EntityInsertionAdapter<ActionEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so an entity with no assigned id does not
        // store 0. An id of 42 is written as 42, and `OR ABORT` makes a constraint failure on it
        // fail the statement.
        return "INSERT OR ABORT INTO `action` (`id`,`recordTime`,`actionType`,`actionName`,`actionValue`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionEntity value) {
        AppMethodBeat.i(245984);
        // Parameter positions follow the column list above: 1 is id, 2 is recordTime, and 3 to 6
        // are the strings. Nullable strings bind NULL explicitly because `bindString` does not
        // take null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        if (value.getActionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActionType());
        }
        if (value.getActionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActionName());
        }
        if (value.getActionValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActionValue());
        }
        if (value.getExJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExJson());
        }
        AppMethodBeat.o(245984);
      }
    };
    this.__deletionAdapterOfActionEntity = new EntityDeletionOrUpdateAdapter<ActionEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the entity's other fields play no part in which row is removed.
        return "DELETE FROM `action` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionEntity value) {
        AppMethodBeat.i(245986);
        stmt.bindLong(1, value.getId());
        AppMethodBeat.o(245986);
      }
    };
    this.__updateAdapterOfActionEntity = new EntityDeletionOrUpdateAdapter<ActionEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including id, and matches on id. Both id parameters come from
        // `getId`, so the row keeps its id.
        return "UPDATE OR ABORT `action` SET `id` = ?,`recordTime` = ?,`actionType` = ?,`actionName` = ?,`actionValue` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionEntity value) {
        AppMethodBeat.i(245988);
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        if (value.getActionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActionType());
        }
        if (value.getActionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActionName());
        }
        if (value.getActionValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActionValue());
        }
        if (value.getExJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExJson());
        }
        // Parameter 7 fills the WHERE clause and always equals parameter 1.
        stmt.bindLong(7, value.getId());
        AppMethodBeat.o(245988);
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A strict less-than: a row whose recordTime equals `timestamp` is kept.
        final String _query = "DELETE FROM `action` WHERE recordTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery has no ORDER BY, so the window follows the order SQLite scans ids. For
        // example, limit 10 and offset 20 remove the 21st to 30th ids it yields.
        final String _query = "DELETE FROM `action` WHERE id in (SELECT id from `action` LIMIT ? OFFSET ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRangeAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the range delete, but only rows whose actionType equals the first argument count
        // toward the LIMIT/OFFSET window.
        final String _query = "DELETE FROM `action` WHERE id in (SELECT id from `action` WHERE actionType = ? LIMIT ? OFFSET ?)";
        return _query;
      }
    };
    AppMethodBeat.o(245990);
  }

  @Override
  public void deleteBefore(final long timestamp) {
    AppMethodBeat.i(245993);
    // Runs before the statement is touched, so a call from inside a suspending transaction fails
    // early.
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; the `finally` below releases it so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    // `timestamp` binds to the single `?` in "recordTime < ?".
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      // If this throws, success is never marked and `endTransaction` in `finally` rolls the delete
      // back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on both success and failure.
      __preparedStmtOfDeleteBefore.release(_stmt);
      AppMethodBeat.o(245993);
    }
  }

  @Override
  public void deleteByRange(final int limit, final int offset) {
    AppMethodBeat.i(245994);
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    // Limit goes to parameter 1 and offset to 2, matching the order of `LIMIT ? OFFSET ?`.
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
      AppMethodBeat.o(245994);
    }
  }

  @Override
  public void deleteByRangeAndType(final String actionType, final int limit, final int offset) {
    AppMethodBeat.i(245995);
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRangeAndType.acquire();
    int _argIndex = 1;
    // A null type binds NULL. In SQL, `actionType = NULL` is never true, so nothing is deleted.
    if (actionType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, actionType);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, limit);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, offset);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction closes, whether the delete succeeded or threw.
      __preparedStmtOfDeleteByRangeAndType.release(_stmt);
      AppMethodBeat.o(245995);
    }
  }

  @Override
  public List<ActionEntity> getAll() {
    AppMethodBeat.i(245996);
    // Returns the highest id first.
    final String _sql = "SELECT * FROM `action` ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, so it stays open until the `finally` closes
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of yielding wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "actionName");
      final int _cursorIndexOfActionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionValue");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // Sized from the row count. An empty table gives an empty list, never null.
      final List<ActionEntity> _result = new ArrayList<ActionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActionEntity _item;
        final int _tmpId;
        // The id is read as an int even though writes bind it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpActionType;
        _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        final String _tmpActionName;
        _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
        final String _tmpActionValue;
        _tmpActionValue = _cursor.getString(_cursorIndexOfActionValue);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        // The constructor arguments follow the table's column order: id, recordTime, type, name,
        // value, exJson.
        _item = new ActionEntity(_tmpId,_tmpRecordTime,_tmpActionType,_tmpActionName,_tmpActionValue,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when mapping throws.
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(245996);
    }
  }

  @Override
  public List<ActionEntity> getByRange(final int limit, final int offset) {
    AppMethodBeat.i(245997);
    // Without ORDER BY, which rows make up a page depends on SQLite's scan order, not on id or
    // time.
    final String _sql = "SELECT * FROM `action` LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameter 1 is LIMIT and 2 is OFFSET. For example, (20, 40) returns at most 20 rows,
    // starting after the first 40.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "actionName");
      final int _cursorIndexOfActionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionValue");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<ActionEntity> _result = new ArrayList<ActionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActionEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpActionType;
        _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        final String _tmpActionName;
        _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
        final String _tmpActionValue;
        _tmpActionValue = _cursor.getString(_cursorIndexOfActionValue);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new ActionEntity(_tmpId,_tmpRecordTime,_tmpActionType,_tmpActionName,_tmpActionValue,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(245997);
    }
  }

  @Override
  public List<ActionEntity> getByRangeAndType(final String actionType, final int limit,
      final int offset) {
    AppMethodBeat.i(245998);
    final String _sql = "SELECT * FROM `action` WHERE actionType = ? LIMIT ? OFFSET ?";
    // The 3 is the number of bind arguments in the SQL above: type, limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null type binds NULL, which matches no row, so the result is an empty list.
    if (actionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actionType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "actionName");
      final int _cursorIndexOfActionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionValue");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<ActionEntity> _result = new ArrayList<ActionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActionEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpActionType;
        _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        final String _tmpActionName;
        _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
        final String _tmpActionValue;
        _tmpActionValue = _cursor.getString(_cursorIndexOfActionValue);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new ActionEntity(_tmpId,_tmpRecordTime,_tmpActionType,_tmpActionName,_tmpActionValue,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(245998);
    }
  }

  @Override
  public List<ActionEntity> getByType(final String actionType) {
    AppMethodBeat.i(245999);
    // Returns every row of the type, with no paging or ordering.
    final String _sql = "SELECT * from `action` where actionType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `actionType` yields an empty list, since `= NULL` is never true.
    if (actionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actionType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "actionName");
      final int _cursorIndexOfActionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actionValue");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<ActionEntity> _result = new ArrayList<ActionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActionEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpActionType;
        _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        final String _tmpActionName;
        _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
        final String _tmpActionValue;
        _tmpActionValue = _cursor.getString(_cursorIndexOfActionValue);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new ActionEntity(_tmpId,_tmpRecordTime,_tmpActionType,_tmpActionName,_tmpActionValue,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(245999);
    }
  }

  @Override
  public List<String> getTypes() {
    AppMethodBeat.i(246000);
    // DISTINCT counts all NULL types as one value, so such rows add a single null entry to the
    // list.
    final String _sql = "SELECT DISTINCT actionType from `action`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The query selects one column, so index 0 is read directly instead of by name.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246000);
    }
  }

  @Override
  public void delete(final ActionEntity... entitys) {
    AppMethodBeat.i(245991);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity in one transaction, so either all rows go or none do. An
      // empty argument list deletes nothing and still commits.
      __deletionAdapterOfActionEntity.handleMultiple(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(245991);
    }
  }

  @Override
  public void insert(final ActionEntity... entitys) {
    AppMethodBeat.i(246001);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each entity in turn. If one aborts, the exception skips `setTransactionSuccessful`
      // and earlier rows from this call are rolled back.
      __insertionAdapterOfActionEntity.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246001);
    }
  }

  @Override
  public void update(final ActionEntity... entitys) {
    AppMethodBeat.i(246003);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity by its id; an entity whose id matches no row changes nothing. Any
      // failure rolls back the whole call.
      __updateAdapterOfActionEntity.handleMultiple(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246003);
    }
  }
}
