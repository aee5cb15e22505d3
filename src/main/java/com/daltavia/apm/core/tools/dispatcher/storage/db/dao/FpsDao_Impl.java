/*
 * Persists frame-rate samples in the `fps` table and maps them back to FpsEntity objects, using
 * one RoomDatabase passed to the constructor. The constructor compiles reusable helpers once: an
 * insert adapter, a delete-by-id adapter, an update adapter, and shared statements for deleting
 * rows older than a timestamp or within a limit/offset window. Each write wraps its work in a
 * transaction so a batch succeeds or rolls back as a whole. Each read walks a cursor and builds an
 * entity per row from eight columns. AppMethodBeat.i and AppMethodBeat.o from the Matrix trace
 * library mark entry and exit, with the exit call placed in finally blocks.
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
import com.daltavia.apm.core.tools.dispatcher.storage.entity.FpsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for {@link FpsEntity}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FpsDao_Impl implements FpsDao {
  // The single database that every adapter, shared statement and transaction in this class is
  // bound to.
  private final RoomDatabase __db;

  // Compiles the eight-column INSERT once and binds each FpsEntity into it for every insert call.
  private final EntityInsertionAdapter<FpsEntity> __insertionAdapterOfFpsEntity;

  // Removes rows by matching the entity's id only.
  private final EntityDeletionOrUpdateAdapter<FpsEntity> __deletionAdapterOfFpsEntity;

  // Rewrites all eight columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<FpsEntity> __updateAdapterOfFpsEntity;

  // Shared compiled statement for age-based cleanup; callers must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  // Shared compiled statement for deleting a limit/offset window of rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public FpsDao_Impl(RoomDatabase __db) {
    AppMethodBeat.i(246062);
    this.__db = __db;
    this.__insertionAdapterOfFpsEntity = new EntityInsertionAdapter<FpsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a NULL id when the entity's id is 0, letting SQLite choose the key;
        // a nonzero id is written as is.
        return "INSERT OR ABORT INTO `fps` (`id`,`recordTime`,`fps`,`duration`,`stackInfo`,`currentActivityName`,`currentFragmentName`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FpsEntity value) {
        AppMethodBeat.i(246056);
        // Parameter order must match the column list in createQuery: id, recordTime, fps,
        // duration, then the four text columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getFps());
        // Duration is bound as a double; getAll and getByRange read it back with getFloat to fit
        // the entity's float field.
        stmt.bindDouble(4, value.getDuration());
        // Each nullable text field is bound with bindNull when absent, so bindString only sees
        // non-null values.
        if (value.getStackInfo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStackInfo());
        }
        if (value.getCurrentActivityName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrentActivityName());
        }
        if (value.getCurrentFragmentName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentFragmentName());
        }
        if (value.getExJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExJson());
        }
        AppMethodBeat.o(246056);
      }
    };
    this.__deletionAdapterOfFpsEntity = new EntityDeletionOrUpdateAdapter<FpsEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row is deleted; the other fields of the passed entity play no
        // part.
        return "DELETE FROM `fps` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FpsEntity value) {
        AppMethodBeat.i(246058);
        // An entity whose id has no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
        AppMethodBeat.o(246058);
      }
    };
    this.__updateAdapterOfFpsEntity = new EntityDeletionOrUpdateAdapter<FpsEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine parameters: the eight SET values and then the id again for WHERE.
        return "UPDATE OR ABORT `fps` SET `id` = ?,`recordTime` = ?,`fps` = ?,`duration` = ?,`stackInfo` = ?,`currentActivityName` = ?,`currentFragmentName` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FpsEntity value) {
        AppMethodBeat.i(246060);
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getFps());
        stmt.bindDouble(4, value.getDuration());
        if (value.getStackInfo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStackInfo());
        }
        if (value.getCurrentActivityName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrentActivityName());
        }
        if (value.getCurrentFragmentName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentFragmentName());
        }
        if (value.getExJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExJson());
        }
        // The WHERE id uses the same value as the SET id, so updating an entity never changes its
        // key.
        stmt.bindLong(9, value.getId());
        AppMethodBeat.o(246060);
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: a cutoff of 5000 removes rows recorded at 4999 or earlier and keeps
        // the row at 5000.
        final String _query = "DELETE FROM fps WHERE recordTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The inner SELECT picks ids by limit and offset in scan order, since it has no ORDER BY.
        final String _query = "DELETE FROM fps WHERE id in (SELECT id from fps LIMIT ? OFFSET ?)";
        return _query;
      }
    };
    AppMethodBeat.o(246062);
  }

  @Override
  public void delete(final FpsEntity... es) {
    AppMethodBeat.i(246063);
    // Room's check that this blocking method is not called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // With several entities, the transaction makes the deletes atomic; an exception skips
    // setTransactionSuccessful, so endTransaction rolls all of them back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfFpsEntity.handleMultiple(es);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246063);
    }
  }

  @Override
  public void deleteBefore(final long timestamp) {
    AppMethodBeat.i(246065);
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction begins, and released in finally so the shared
    // statement is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      // The row count returned here is dropped; a cutoff older than every row simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
      AppMethodBeat.o(246065);
    }
  }

  @Override
  public void deleteByRange(final int limit, final int offset) {
    AppMethodBeat.i(246066);
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    // Binding order matters: limit is parameter 1 and offset is parameter 2; limit 50 with offset
    // 10 removes the 11th to 60th ids in scan order.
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
      AppMethodBeat.o(246066);
    }
  }

  @Override
  public List<FpsEntity> getAll() {
    AppMethodBeat.i(246067);
    // Orders by id descending, so the most recently keyed sample comes first.
    final String _sql = "SELECT * FROM fps ORDER BY id DESC";
    // Pooled query with no bound arguments; released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal and without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once before the loop; a missing column throws here instead
      // of part-way through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stackInfo");
      final int _cursorIndexOfCurrentActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentActivityName");
      final int _cursorIndexOfCurrentFragmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFragmentName");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // Sized to the cursor's row count; an empty table gives an empty list.
      final List<FpsEntity> _result = new ArrayList<FpsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FpsEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final int _tmpFps;
        _tmpFps = _cursor.getInt(_cursorIndexOfFps);
        final float _tmpDuration;
        // Read as float to match the FpsEntity constructor, though insert and update bind it as a
        // double.
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final String _tmpStackInfo;
        // A NULL stackInfo becomes a Java null; the same check guards every nullable text column
        // below.
        if (_cursor.isNull(_cursorIndexOfStackInfo)) {
          _tmpStackInfo = null;
        } else {
          _tmpStackInfo = _cursor.getString(_cursorIndexOfStackInfo);
        }
        final String _tmpCurrentActivityName;
        if (_cursor.isNull(_cursorIndexOfCurrentActivityName)) {
          _tmpCurrentActivityName = null;
        } else {
          _tmpCurrentActivityName = _cursor.getString(_cursorIndexOfCurrentActivityName);
        }
        final String _tmpCurrentFragmentName;
        if (_cursor.isNull(_cursorIndexOfCurrentFragmentName)) {
          _tmpCurrentFragmentName = null;
        } else {
          _tmpCurrentFragmentName = _cursor.getString(_cursorIndexOfCurrentFragmentName);
        }
        final String _tmpExJson;
        if (_cursor.isNull(_cursorIndexOfExJson)) {
          _tmpExJson = null;
        } else {
          _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        }
        // Constructor argument order mirrors the column order used by the insert and update
        // statements.
        _item = new FpsEntity(_tmpId,_tmpRecordTime,_tmpFps,_tmpDuration,_tmpStackInfo,_tmpCurrentActivityName,_tmpCurrentFragmentName,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246067);
    }
  }

  @Override
  public List<FpsEntity> getByRange(final int limit, final int offset) {
    AppMethodBeat.i(246068);
    // No ORDER BY, so pages follow SQLite's scan order rather than the id order getAll uses; limit
    // 20 with offset 40 returns the 41st to 60th rows.
    final String _sql = "SELECT * FROM fps LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Limit goes to parameter 1 and offset to parameter 2, matching their order in the SQL.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stackInfo");
      final int _cursorIndexOfCurrentActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentActivityName");
      final int _cursorIndexOfCurrentFragmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFragmentName");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // An offset past the last row leaves the cursor empty and returns an empty list.
      final List<FpsEntity> _result = new ArrayList<FpsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FpsEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final int _tmpFps;
        _tmpFps = _cursor.getInt(_cursorIndexOfFps);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        final String _tmpStackInfo;
        if (_cursor.isNull(_cursorIndexOfStackInfo)) {
          _tmpStackInfo = null;
        } else {
          _tmpStackInfo = _cursor.getString(_cursorIndexOfStackInfo);
        }
        final String _tmpCurrentActivityName;
        if (_cursor.isNull(_cursorIndexOfCurrentActivityName)) {
          _tmpCurrentActivityName = null;
        } else {
          _tmpCurrentActivityName = _cursor.getString(_cursorIndexOfCurrentActivityName);
        }
        final String _tmpCurrentFragmentName;
        if (_cursor.isNull(_cursorIndexOfCurrentFragmentName)) {
          _tmpCurrentFragmentName = null;
        } else {
          _tmpCurrentFragmentName = _cursor.getString(_cursorIndexOfCurrentFragmentName);
        }
        final String _tmpExJson;
        if (_cursor.isNull(_cursorIndexOfExJson)) {
          _tmpExJson = null;
        } else {
          _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        }
        _item = new FpsEntity(_tmpId,_tmpRecordTime,_tmpFps,_tmpDuration,_tmpStackInfo,_tmpCurrentActivityName,_tmpCurrentFragmentName,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246068);
    }
  }

  @Override
  public void insert(final FpsEntity... es) {
    // Same id-bracketing trace calls as the other methods; the exit mark sits in finally.
    AppMethodBeat.i(246069);
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the whole batch so a failure part-way through leaves no partial
    // insert.
    __db.beginTransaction();
    try {
      // INSERT OR ABORT throws on a constraint conflict, which skips setTransactionSuccessful and
      // rolls back every entity in this call.
      __insertionAdapterOfFpsEntity.insert(es);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246069);
    }
  }

  @Override
  public void update(final FpsEntity... es) {
    AppMethodBeat.i(246071);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity in the shared transaction and discards how
      // many rows each changed.
      __updateAdapterOfFpsEntity.handleMultiple(es);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246071);
    }
  }
}
