/*
 * Stores event rows in the `event` table and reads them back as EventEntity objects, through one
 * RoomDatabase handed in at construction. The constructor builds reusable statement helpers once:
 * an insert adapter, a delete-by-id adapter, an update adapter, and shared statements for deleting
 * by timestamp and by range. Each write method runs inside a transaction on that database, and
 * each read method maps every cursor row into a new entity. AppMethodBeat.i and AppMethodBeat.o
 * from the Matrix trace library bracket each method body with a matching id.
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
import com.daltavia.apm.core.tools.dispatcher.storage.entity.EventEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for {@link EventEntity}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // Every adapter and shared statement below is created against this same database, so all writes
  // share its connection and transaction state.
  private final RoomDatabase __db;

  // Binds an entity's four fields into an INSERT statement that the adapter compiles from
  // createQuery and reuses across calls.
  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  private final EntityDeletionOrUpdateAdapter<EventEntity> __deletionAdapterOfEventEntity;

  private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

  // Prepared once and reused: acquire hands out the compiled statement, and release must return it
  // before another caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public EventDao_Impl(RoomDatabase __db) {
    AppMethodBeat.i(246045);
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity with id 0 gets its key
        // from SQLite, while any other id is stored as given.
        return "INSERT OR ABORT INTO `event` (`id`,`recordTime`,`event`,`exJson`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        AppMethodBeat.i(246039);
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        // Nullable text columns go through bindNull, so bindString only ever receives a non-null
        // value.
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        if (value.getExJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExJson());
        }
        AppMethodBeat.o(246039);
      }
    };
    this.__deletionAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so only the entity's id must be correct; its other fields
        // are ignored.
        return "DELETE FROM `event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        AppMethodBeat.i(246041);
        stmt.bindLong(1, value.getId());
        AppMethodBeat.o(246041);
      }
    };
    this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, to SET and to WHERE, with the same value, so an update never
        // moves a row to a new id.
        return "UPDATE OR ABORT `event` SET `id` = ?,`recordTime` = ?,`event` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        AppMethodBeat.i(246043);
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        if (value.getExJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExJson());
        }
        // Parameter 5 is the WHERE id; an entity whose id has no row updates nothing and raises no
        // error.
        stmt.bindLong(5, value.getId());
        AppMethodBeat.o(246043);
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event WHERE recordTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery has no ORDER BY, so the rows it selects follow SQLite's scan order, not
        // recordTime.
        final String _query = "DELETE FROM event WHERE id in (SELECT id from event LIMIT ? OFFSET ?)";
        return _query;
      }
    };
    AppMethodBeat.o(246045);
  }

  @Override
  public void delete(final EventEntity... es) {
    AppMethodBeat.i(246046);
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes a multi-entity delete all-or-nothing: if any statement throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row deleted so far.
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventEntity.handleMultiple(es);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246046);
    }
  }

  @Override
  public void deleteBefore(final long timestamp) {
    AppMethodBeat.i(246048);
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and released in finally, so it returns
    // to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    // The comparison is strict: with timestamp 1000, a row recorded at 999 is removed and one at
    // 1000 is kept.
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; matching nothing is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
      AppMethodBeat.o(246048);
    }
  }

  @Override
  public void deleteByRange(final int limit, final int offset) {
    AppMethodBeat.i(246049);
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    // Limit binds to parameter 1 and offset to parameter 2; limit 100, offset 0 removes the first
    // 100 ids in scan order.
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
      AppMethodBeat.o(246049);
    }
  }

  @Override
  public List<EventEntity> getAll() {
    AppMethodBeat.i(246050);
    // Newest ids come first; with ids 1, 2, 3 stored, the list is 3, 2, 1.
    final String _sql = "SELECT * FROM event ORDER BY id DESC";
    // A pooled query with zero arguments; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups fail with an exception before any row is read if the table lacks one of
      // these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpEvent;
        // SQL NULL text maps to a Java null rather than being read with getString.
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final String _tmpExJson;
        if (_cursor.isNull(_cursorIndexOfExJson)) {
          _tmpExJson = null;
        } else {
          _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        }
        _item = new EventEntity(_tmpId,_tmpRecordTime,_tmpEvent,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246050);
    }
  }

  @Override
  public List<EventEntity> getByRange(final int limit, final int offset) {
    AppMethodBeat.i(246051);
    // Unlike getAll there is no ORDER BY, so pages follow scan order; limit 10 with offset 20
    // returns the 21st to 30th rows.
    final String _sql = "SELECT * FROM event LIMIT ? OFFSET ?";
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
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final String _tmpExJson;
        if (_cursor.isNull(_cursorIndexOfExJson)) {
          _tmpExJson = null;
        } else {
          _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        }
        _item = new EventEntity(_tmpId,_tmpRecordTime,_tmpEvent,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246051);
    }
  }

  @Override
  public void insert(final EventEntity... es) {
    AppMethodBeat.i(246052);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR ABORT makes a constraint conflict throw; because the exception skips
      // setTransactionSuccessful, earlier entities in the same call are rolled back too.
      __insertionAdapterOfEventEntity.insert(es);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246052);
    }
  }

  @Override
  public void update(final EventEntity... es) {
    AppMethodBeat.i(246054);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity inside the one transaction and ignores the
      // affected-row count.
      __updateAdapterOfEventEntity.handleMultiple(es);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246054);
    }
  }
}
