/*
 * Stores and reads block records in the Room table `block`. The constructor builds five reusable
 * statement objects over one RoomDatabase: adapters for insert, delete by id and update by id,
 * plus shared statements for a time-cutoff delete and a paged delete. Each write method runs as
 * its own transaction that commits only if the statement finishes without throwing. The two read
 * methods map every cursor row to a BlockEntity through the same twelve-column order the write
 * statements bind. Every public method is wrapped in AppMethodBeat.i and AppMethodBeat.o calls
 * with matching arguments.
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
import com.daltavia.apm.core.tools.dispatcher.storage.entity.BlockEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fulfils the BlockDao contract for the `block` table; it keeps no state besides the statement
 * objects built once in the constructor.
 */
public final class BlockDao_Impl implements BlockDao {
  /**
   * Database used to open transactions, compile statements and run queries; the adapters below are
   * tied to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds all twelve columns of an entity into one INSERT, reusing the compiled statement across
   * calls.
   */
  private final EntityInsertionAdapter<BlockEntity> __insertionAdapterOfBlockEntity;

  /**
   * Deletes one row per entity, matched only on id; the other fields of the entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<BlockEntity> __deletionAdapterOfBlockEntity;

  /**
   * Overwrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<BlockEntity> __updateAdapterOfBlockEntity;

  /**
   * Shared compiled statement for deleteBefore; acquire must be paired with release so the next
   * caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  /**
   * Shared compiled statement for deleteByRange, with the same acquire/release rule as the
   * time-cutoff delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  /**
   * Only builds the statement objects; no SQL runs here, since each query string is compiled when
   * its statement is first used.
   */
  public BlockDao_Impl(RoomDatabase __db) {
    AppMethodBeat.i(246011); this.__db = __db;
    this.__insertionAdapterOfBlockEntity = new EntityInsertionAdapter<BlockEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 is written with
        // NULL in that column, while any other id is written as given. OR ABORT makes a constraint
        // clash throw instead of skipping the row or replacing it.
        return "INSERT OR ABORT INTO `block` (`id`,`recordTime`,`blockCost`,`checkInterval`,`checkTimes`,`reason`,`stackInfo`,`anrInfo`,`msgId`,`currentActivityName`,`currentFragmentName`,`exJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes start at 1 and follow the column list of the INSERT exactly;
      // reordering either one without the other would shift values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, BlockEntity value) {
        AppMethodBeat.i(246005); stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getBlockCost());
        stmt.bindLong(4, value.getCheckInterval());
        stmt.bindLong(5, value.getCheckTimes());
        // Text fields may be null, so each is bound as SQL NULL rather than passed to bindString,
        // which would not accept null. getAll and getByRange read these columns back with
        // getString, which gives null again.
        if (value.getReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReason());
        }
        if (value.getStackInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStackInfo());
        }
        if (value.getAnrInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnrInfo());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsgId());
        }
        if (value.getCurrentActivityName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentActivityName());
        }
        if (value.getCurrentFragmentName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrentFragmentName());
        }
        if (value.getExJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExJson());
        }
        AppMethodBeat.o(246005);
      }
    };
    this.__deletionAdapterOfBlockEntity = new EntityDeletionOrUpdateAdapter<BlockEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an entity with a matching id but otherwise stale fields still
        // removes the row.
        return "DELETE FROM `block` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockEntity value) {
        AppMethodBeat.i(246007); stmt.bindLong(1, value.getId());
        AppMethodBeat.o(246007);
      }
    };
    this.__updateAdapterOfBlockEntity = new EntityDeletionOrUpdateAdapter<BlockEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once in SET and once in WHERE, which is why the binder below fills
        // thirteen placeholders for twelve columns.
        return "UPDATE OR ABORT `block` SET `id` = ?,`recordTime` = ?,`blockCost` = ?,`checkInterval` = ?,`checkTimes` = ?,`reason` = ?,`stackInfo` = ?,`anrInfo` = ?,`msgId` = ?,`currentActivityName` = ?,`currentFragmentName` = ?,`exJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockEntity value) {
        AppMethodBeat.i(246009); stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getBlockCost());
        stmt.bindLong(4, value.getCheckInterval());
        stmt.bindLong(5, value.getCheckTimes());
        if (value.getReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReason());
        }
        if (value.getStackInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStackInfo());
        }
        if (value.getAnrInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnrInfo());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsgId());
        }
        if (value.getCurrentActivityName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentActivityName());
        }
        if (value.getCurrentFragmentName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrentFragmentName());
        }
        if (value.getExJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExJson());
        }
        // The thirteenth placeholder is the WHERE clause; it takes the same id as placeholder 1,
        // so the row is found by its id and keeps that id.
        stmt.bindLong(13, value.getId());
        AppMethodBeat.o(246009);
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: with threshold 1000, a row with recordTime 999 is removed and
        // a row with recordTime 1000 is kept.
        return "DELETE FROM block WHERE recordTime < ?";
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without ORDER BY, SQLite picks the rows in its own scan order, so which ids fall in a
        // window is not fixed by this query. With limit 10 and offset 5, the sixth through
        // fifteenth rows of that scan are removed. In SQLite a negative LIMIT means no limit.
        return "DELETE FROM block WHERE id in (SELECT id from block LIMIT ? OFFSET ?)";
      }
    };
    AppMethodBeat.o(246011);
  }

  /**
   * Removes all rows recorded before the threshold, in one transaction.
   */
  @Override
  public void deleteBefore(long threshold) {
    AppMethodBeat.i(246014); __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction starts and handed back
    // in the finally block, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threshold);
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but is discarded, so callers cannot
      // tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
      AppMethodBeat.o(246014);
    }
  }

  /**
   * Deletes a window of rows chosen by limit and offset.
   */
  @Override
  public void deleteByRange(int limit, int offset) {
    AppMethodBeat.i(246015); __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRange.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the LIMIT and placeholder 2 is the OFFSET, matching their order in the SQL.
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
      AppMethodBeat.o(246015);
    }
  }

  /**
   * Returns every row, newest id first, as a new list; an empty table gives an empty list, not
   * null.
   */
  @Override
  public List<BlockEntity> getAll() {
    AppMethodBeat.i(246016);
    final String _sql = "SELECT * FROM block ORDER BY id DESC";
    // A pooled query object with no arguments; it must be released after the cursor closes, as the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for the cursor as-is, with no copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop; getColumnIndexOrThrow throws if the table
      // lacks any of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfBlockCost = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCost");
      final int _cursorIndexOfCheckInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInterval");
      final int _cursorIndexOfCheckTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTimes");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfStackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stackInfo");
      final int _cursorIndexOfAnrInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "anrInfo");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfCurrentActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentActivityName");
      final int _cursorIndexOfCurrentFragmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFragmentName");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      // The cursor's row count is used to size the list up front.
      final List<BlockEntity> _result = new ArrayList<BlockEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BlockEntity _item;
        final int _tmpId;
        // The id is read with getInt, so it comes back as an int even though it is bound with
        // bindLong on write.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final long _tmpBlockCost;
        _tmpBlockCost = _cursor.getLong(_cursorIndexOfBlockCost);
        final long _tmpCheckInterval;
        _tmpCheckInterval = _cursor.getLong(_cursorIndexOfCheckInterval);
        final long _tmpCheckTimes;
        _tmpCheckTimes = _cursor.getLong(_cursorIndexOfCheckTimes);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        final String _tmpStackInfo;
        _tmpStackInfo = _cursor.getString(_cursorIndexOfStackInfo);
        final String _tmpAnrInfo;
        _tmpAnrInfo = _cursor.getString(_cursorIndexOfAnrInfo);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final String _tmpCurrentActivityName;
        _tmpCurrentActivityName = _cursor.getString(_cursorIndexOfCurrentActivityName);
        final String _tmpCurrentFragmentName;
        _tmpCurrentFragmentName = _cursor.getString(_cursorIndexOfCurrentFragmentName);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new BlockEntity(_tmpId,_tmpRecordTime,_tmpBlockCost,_tmpCheckInterval,_tmpCheckTimes,_tmpReason,_tmpStackInfo,_tmpAnrInfo,_tmpMsgId,_tmpCurrentActivityName,_tmpCurrentFragmentName,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen in finally, so
      // an error while reading rows still frees them.
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246016);
    }
  }

  /**
   * Returns one page of rows, mapped the same way as getAll.
   */
  @Override
  public List<BlockEntity> getByRange(int limit, int offset) {
    AppMethodBeat.i(246017);
    // There is no ORDER BY here, unlike getAll, so the rows in a page follow SQLite's scan order.
    // This is the same selection rule that deleteByRange uses for its window.
    final String _sql = "SELECT * FROM block LIMIT ? OFFSET ?";
    // Two is the number of placeholders bound next: LIMIT first, OFFSET second.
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
      final int _cursorIndexOfBlockCost = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCost");
      final int _cursorIndexOfCheckInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInterval");
      final int _cursorIndexOfCheckTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTimes");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfStackInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stackInfo");
      final int _cursorIndexOfAnrInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "anrInfo");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfCurrentActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentActivityName");
      final int _cursorIndexOfCurrentFragmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFragmentName");
      final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
      final List<BlockEntity> _result = new ArrayList<BlockEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BlockEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final long _tmpBlockCost;
        _tmpBlockCost = _cursor.getLong(_cursorIndexOfBlockCost);
        final long _tmpCheckInterval;
        _tmpCheckInterval = _cursor.getLong(_cursorIndexOfCheckInterval);
        final long _tmpCheckTimes;
        _tmpCheckTimes = _cursor.getLong(_cursorIndexOfCheckTimes);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        final String _tmpStackInfo;
        _tmpStackInfo = _cursor.getString(_cursorIndexOfStackInfo);
        final String _tmpAnrInfo;
        _tmpAnrInfo = _cursor.getString(_cursorIndexOfAnrInfo);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final String _tmpCurrentActivityName;
        _tmpCurrentActivityName = _cursor.getString(_cursorIndexOfCurrentActivityName);
        final String _tmpCurrentFragmentName;
        _tmpCurrentFragmentName = _cursor.getString(_cursorIndexOfCurrentFragmentName);
        final String _tmpExJson;
        _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
        _item = new BlockEntity(_tmpId,_tmpRecordTime,_tmpBlockCost,_tmpCheckInterval,_tmpCheckTimes,_tmpReason,_tmpStackInfo,_tmpAnrInfo,_tmpMsgId,_tmpCurrentActivityName,_tmpCurrentFragmentName,_tmpExJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(246017);
    }
  }

  /**
   * Deletes each given entity by id inside one transaction. An empty array opens and commits a
   * transaction that changes nothing.
   */
  @Override
  public void delete(BlockEntity... info) {
    AppMethodBeat.i(246012); __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and returns the total of affected rows,
      // which is unused here; ids with no row are passed over without error.
      __deletionAdapterOfBlockEntity.handleMultiple(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246012);
    }
  }

  /**
   * Inserts all given entities in one transaction. If any insert throws, setTransactionSuccessful
   * is never reached, and endTransaction rolls back the rows already inserted in this call.
   */
  @Override
  public void insert(BlockEntity... info) {
    AppMethodBeat.i(246018); __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound through the insertion adapter in the order given; the ids the rows
      // receive are not returned to the caller.
      __insertionAdapterOfBlockEntity.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246018);
    }
  }

  /**
   * Updates each given entity by id, all inside a single transaction that commits only when every
   * update succeeds.
   */
  @Override
  public void update(BlockEntity... info) {
    AppMethodBeat.i(246020); __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing and raises no error; the count of
      // updated rows is dropped.
      __updateAdapterOfBlockEntity.handleMultiple(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AppMethodBeat.o(246020);
    }
  }
}
