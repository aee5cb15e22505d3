/*
 * Stores and reads render timing records in the SQLite `render` table through Room. Each write
 * method runs its statement inside one database transaction that commits only if the statement
 * finishes without an exception, so a failing batch leaves the table as it was. Inserts and
 * updates bind the seven columns from a RenderEntity, writing the first-render flag as 1 or 0, and
 * both read methods turn each cursor row back into a new RenderEntity. Compiled statements built
 * once in the constructor are borrowed and returned on every call, and each method is bracketed by
 * AppMethodBeat entry and exit marks.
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
import com.daltavia.apm.core.tools.dispatcher.storage.entity.RenderEntity;

import java.util.ArrayList;
import java.util.List;

public final class RenderDao_Impl implements RenderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RenderEntity> __insertionAdapterOfRenderEntity;

  private final EntityDeletionOrUpdateAdapter<RenderEntity> __deletionAdapterOfRenderEntity;

  private final EntityDeletionOrUpdateAdapter<RenderEntity> __updateAdapterOfRenderEntity;

  /**
   * Shared statements hand out one compiled statement per acquire, and it must be released after
   * use; the delete methods release it in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public RenderDao_Impl(RoomDatabase __db) {
    // AppMethodBeat.i and the o call with the same number bracket a method for tracing; elsewhere
    // the o call sits in a finally block so it still runs when the body throws.
    AppMethodBeat.i(246186);
    this.__db = __db;
    this.__insertionAdapterOfRenderEntity = new EntityInsertionAdapter<RenderEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is written as NULL through nullif, which lets SQLite choose the key for an
        // integer primary key. OR ABORT makes a constraint conflict throw rather than replace a
        // row.
        return "INSERT OR ABORT INTO `render` (`id`,`recordTime`,`activityName`,`loadCost`,`renderCost`,`isFirstRender`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RenderEntity value) {
        AppMethodBeat.i(246180);
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        if (value.getActivityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityName());
        }
        stmt.bindLong(4, value.getLoadCost());
        stmt.bindLong(5, value.getRenderCost());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back in the query
        // methods as any nonzero value meaning true.
        _tmp = value.isFirstRender() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getExJson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExJson());
        }
        AppMethodBeat.o(246180);
      }
    };
    this.__deletionAdapterOfRenderEntity = new EntityDeletionOrUpdateAdapter<RenderEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete; the entity's other fields are ignored.
        return "DELETE FROM `render` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RenderEntity value) {
        AppMethodBeat.i(246182);
        stmt.bindLong(1, value.getId());
        AppMethodBeat.o(246182);
      }
    };
    this.__updateAdapterOfRenderEntity = new EntityDeletionOrUpdateAdapter<RenderEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `render` SET `id` = ?,`recordTime` = ?,`activityName` = ?,`loadCost` = ?,`renderCost` = ?,`isFirstRender` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RenderEntity value) {
        AppMethodBeat.i(246184);
        // The id is bound twice, here for SET and at slot 8 for WHERE. Both get the same value, so
        // a row keeps its key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        if (value.getActivityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityName());
        }
        stmt.bindLong(4, value.getLoadCost());
        stmt.bindLong(5, value.getRenderCost());
        final int _tmp;
        _tmp = value.isFirstRender() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getExJson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExJson());
        }
        // An entity whose id matches no row updates nothing and raises no error.
        stmt.bindLong(8, value.getId());
        AppMethodBeat.o(246184);
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM render WHERE recordTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks a window of ids and the outer statement deletes exactly those rows.
        // The subquery has no ORDER BY, so which rows fall in the window follows SQLite's scan
        // order.
        final String _query = "DELETE FROM render WHERE id in (SELECT id from render LIMIT ? OFFSET ?)";
        return _query;
      }
    };
    AppMethodBeat.o(246186);
  }

  @Override
  public void deleteBefore(long ms) {
    AppMethodBeat.i(246189);
    // Room's check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    // Rows with recordTime strictly below ms are removed; a row stamped exactly ms stays.
    _stmt.bindLong(_argIndex, ms);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction commits the delete; if executeUpdateDelete throws,
      // this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement for reuse even after an exception.
      __preparedStmtOfDeleteBefore.release(_stmt);
      AppMethodBeat.o(246189);
    }
  }

  @Override
  public void deleteByRange(int capacity, int limit) {
    AppMethodBeat.i(246190);
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    // The parameter named capacity fills LIMIT and limit fills OFFSET: with capacity 100 and limit
    // 20, up to 100 rows are deleted after skipping the first 20.
    _stmt.bindLong(_argIndex, capacity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, limit);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRange.release(_stmt);
      AppMethodBeat.o(246190);
    }
  }

  @Override
  public List<RenderEntity> getAll() {
    AppMethodBeat.i(246191);
    // Sorting by id descending puts the most recently inserted auto-keyed rows first.
    final String _sql = "SELECT * FROM render ORDER BY id DESC";
    // The statement comes from Room's query pool with zero argument slots and goes back to the
    // pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
      final int _cursorIndexOfLoadCost = CursorUtil.getColumnIndexOrThrow(_cursor, "loadCost");
      final int _cursorIndexOfRenderCost = CursorUtil.getColumnIndexOrThrow(_cursor, "renderCost");
      final int _cursorIndexOfIsFirstRender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstRender");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // The list is sized to the cursor's row count so it does not regrow while filling; an empty
      // table gives an empty list, never null.
      final List<RenderEntity> _result = new ArrayList<RenderEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RenderEntity _item;
        final int _tmpId;
        // The id is read as an int, matching the type passed to the RenderEntity constructor.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpActivityName;
        // A NULL activityName or exJson comes back as a null String, mirroring the bindNull cases
        // on insert.
        _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        final long _tmpLoadCost;
        _tmpLoadCost = _cursor.getLong(_cursorIndexOfLoadCost);
        final long _tmpRenderCost;
        _tmpRenderCost = _cursor.getLong(_cursorIndexOfRenderCost);
        final boolean _tmpIsFirstRender;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstRender);
        _tmpIsFirstRender = _tmp != 0;
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new RenderEntity(_tmpId,_tmpRecordTime,_tmpActivityName,_tmpLoadCost,_tmpRenderCost,_tmpIsFirstRender,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246191);
    }
  }

  @Override
  public List<RenderEntity> getByRange(int capacity, int limit) {
    AppMethodBeat.i(246192);
    // capacity is the page size and limit the number of rows skipped. Unlike getAll there is no
    // ORDER BY, so page contents follow SQLite's scan order.
    final String _sql = "SELECT * FROM render LIMIT ? OFFSET ?";
    // Two argument slots are reserved for the LIMIT and OFFSET values bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, capacity);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
      final int _cursorIndexOfLoadCost = CursorUtil.getColumnIndexOrThrow(_cursor, "loadCost");
      final int _cursorIndexOfRenderCost = CursorUtil.getColumnIndexOrThrow(_cursor, "renderCost");
      final int _cursorIndexOfIsFirstRender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstRender");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<RenderEntity> _result = new ArrayList<RenderEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RenderEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpActivityName;
        _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        final long _tmpLoadCost;
        _tmpLoadCost = _cursor.getLong(_cursorIndexOfLoadCost);
        final long _tmpRenderCost;
        _tmpRenderCost = _cursor.getLong(_cursorIndexOfRenderCost);
        final boolean _tmpIsFirstRender;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstRender);
        _tmpIsFirstRender = _tmp != 0;
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new RenderEntity(_tmpId,_tmpRecordTime,_tmpActivityName,_tmpLoadCost,_tmpRenderCost,_tmpIsFirstRender,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246192);
    }
  }

  @Override
  public void delete(RenderEntity... renderEntities) {
    AppMethodBeat.i(246187);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per entity in the same transaction; entities
      // with no matching row are skipped silently.
      __deletionAdapterOfRenderEntity.handleMultiple(renderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246187);
    }
  }

  @Override
  public void insert(RenderEntity... renderEntity) {
    AppMethodBeat.i(246193);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any entity hits a constraint conflict, OR ABORT throws, success is never marked, and
      // the whole batch from this call rolls back.
      __insertionAdapterOfRenderEntity.insert(renderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246193);
    }
  }

  @Override
  public void update(RenderEntity... renderEntities) {
    AppMethodBeat.i(246195);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its id in turn; an exception on one entity rolls back the
      // updates already made to the others.
      __updateAdapterOfRenderEntity.handleMultiple(renderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246195);
    }
  }
}
