/*
 * Stores and reads `LocalDataEntity` rows in the `local_data` table through Room. The constructor
 * builds an insert adapter, a delete adapter and an update adapter, each keyed on `id`, plus two
 * reusable delete statements. All of them share one `DataTypeConverter`, which maps the entity's
 * `DataType` to the string kept in the `type` column. Each write runs inside its own transaction
 * that is committed only if the statement returns. Each read binds its filter and `limit`, then
 * maps every cursor row back into a new entity. Every public method brackets its body with paired
 * `AppMethodBeat.i`/`o` calls, and `finally` blocks make sure the `o` call runs on every exit
 * path.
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
import com.daltavia.apm.core.tools.dispatcher.storage.constant.DataType;
import com.daltavia.apm.core.tools.dispatcher.storage.db.DataTypeConverter;
import com.daltavia.apm.core.tools.dispatcher.storage.entity.LocalDataEntity;

import java.util.ArrayList;
import java.util.List;

public final class LocalDataDao_Impl implements LocalDataDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LocalDataEntity> __insertionAdapterOfLocalDataEntity;
    private final SharedSQLiteStatement __preparedStmtOfCleanup;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByType;
    private final EntityDeletionOrUpdateAdapter<LocalDataEntity> __updateAdapterOfLocalDataEntity;
    /**
     * A single converter instance serves both directions: the insert and update `bind` methods
     * call `toType`, and the three query methods call `fromType`, so stored and read values go
     * through the same mapping.
     */
    private final DataTypeConverter __dataTypeConverter;
    private final EntityDeletionOrUpdateAdapter<LocalDataEntity> __deletionAdapterOfLocalDataEntity;

    public LocalDataDao_Impl(RoomDatabase database) {
        AppMethodBeat.i(246116);
        this.__dataTypeConverter = new DataTypeConverter();
        this.__db = database;
        this.__insertionAdapterOfLocalDataEntity = new EntityInsertionAdapter(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // `nullif(?, 0)` turns a bound id of 0 into SQL NULL, so an id of 7 is stored as 7
                // while 0 is never written as an explicit id. `OR ABORT` makes a constraint
                // conflict throw. Because `insert` runs the whole batch in one transaction, that
                // throw rolls back every model in the call.
                return "INSERT OR ABORT INTO `local_data` (`id`,`status`,`upload_times`,`record_time`,`type`,`uuid`,`instance_id`,`process`,`properties`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, Object value) {
                AppMethodBeat.i(246111);
                bind(statement, (LocalDataEntity) value);
                AppMethodBeat.o(246111);
            }

            public void bind(SupportSQLiteStatement statement, LocalDataEntity value) {
                AppMethodBeat.i(246110);
                // Placeholders 1 to 9 follow the column order in `createQuery`. Changing the order
                // on one side without the other would silently write values into the wrong
                // columns.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getStatus());
                statement.bindLong(3, value.getUploadTimes());
                statement.bindLong(4, value.getRecordTime());
                // The converter's string form of the type is stored; a null result is bound as SQL
                // NULL rather than passed to `bindString`.
                String _tmp = LocalDataDao_Impl.this.__dataTypeConverter.toType(value.getType());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                // Each nullable string column is checked first because `bindString` does not
                // accept null; a null field is stored as SQL NULL.
                if (value.getUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUuid());
                }
                if (value.getInstanceId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getInstanceId());
                }
                if (value.getProcess() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getProcess());
                }
                if (value.getProperties() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getProperties());
                }
                AppMethodBeat.o(246110);
            }
        };
        this.__deletionAdapterOfLocalDataEntity = new EntityDeletionOrUpdateAdapter(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Only the entity's id is used to match the row; all other fields of the passed
                // entity are ignored for deletion.
                return "DELETE FROM `local_data` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, Object value) {
                AppMethodBeat.i(246113);
                bind(statement, (LocalDataEntity) value);
                AppMethodBeat.o(246113);
            }

            public void bind(SupportSQLiteStatement statement, LocalDataEntity value) {
                AppMethodBeat.i(246112);
                statement.bindLong(1, value.getId());
                AppMethodBeat.o(246112);
            }
        };
        this.__updateAdapterOfLocalDataEntity = new EntityDeletionOrUpdateAdapter(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Every column is rewritten, including `id`, and the row is matched by the tenth
                // placeholder. `OR ABORT` makes a constraint conflict throw, which rolls back the
                // whole `update` batch.
                return "UPDATE OR ABORT `local_data` SET `id` = ?,`status` = ?,`upload_times` = ?,`record_time` = ?,`type` = ?,`uuid` = ?,`instance_id` = ?,`process` = ?,`properties` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, Object value) {
                AppMethodBeat.i(246115);
                bind(statement, (LocalDataEntity) value);
                AppMethodBeat.o(246115);
            }

            public void bind(SupportSQLiteStatement statement, LocalDataEntity value) {
                AppMethodBeat.i(246114);
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getStatus());
                statement.bindLong(3, value.getUploadTimes());
                statement.bindLong(4, value.getRecordTime());
                String _tmp = LocalDataDao_Impl.this.__dataTypeConverter.toType(value.getType());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                if (value.getUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUuid());
                }
                if (value.getInstanceId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getInstanceId());
                }
                if (value.getProcess() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getProcess());
                }
                if (value.getProperties() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getProperties());
                }
                // The WHERE id comes from the same `getId()` as placeholder 1, so the id column
                // keeps its value. An entity whose id has no row updates nothing and adds 0 to the
                // count.
                statement.bindLong(10, value.getId());
                AppMethodBeat.o(246114);
            }
        };
        this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Compiled once and reused through `acquire`/`release`. The parameter is compared
                // with the stored string, not converted from a `DataType`.
                return "delete from local_data where type=?";
            }
        };
        this.__preparedStmtOfCleanup = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes every status-0 row whatever its age, plus any row whose `record_time` is
                // strictly below the bound. With a bound of 1000: status 2 at 999 is deleted,
                // status 2 at 1000 is kept, and status 0 at 5000 is deleted.
                return "delete from local_data where status=0 or record_time<?";
            }
        };
        AppMethodBeat.o(246116);
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.LocalDataDao
    public void insert(LocalDataEntity... models) {
        AppMethodBeat.i(246123);
        // Room throws here if the call is made inside a coroutine-suspending transaction, where
        // this blocking API must not run.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All varargs entities are bound and executed one after another on the same statement.
            // An empty array inserts nothing, and the transaction still commits.
            this.__insertionAdapterOfLocalDataEntity.insert(models);
            // Marked successful only after every insert returns. If any insert throws,
            // `endTransaction` in `finally` rolls back the whole batch, so no partial set is kept.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            AppMethodBeat.o(246123);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.LocalDataDao
    public int update(List<LocalDataEntity> models) {
        AppMethodBeat.i(246124);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // `handleMultiple` runs the update once per entity and sums the rows each call
            // changed. For example, three entities where one id has no row returns 2.
            int i2 = 0 + this.__updateAdapterOfLocalDataEntity.handleMultiple(models);
            this.__db.setTransactionSuccessful();
            return i2;
        } finally {
            this.__db.endTransaction();
            AppMethodBeat.o(246124);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.LocalDataDao
    public int delete(List<LocalDataEntity> models) {
        AppMethodBeat.i(246118);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the summed count of rows deleted by id. An empty list deletes nothing and
            // returns 0.
            int i2 = 0 + this.__deletionAdapterOfLocalDataEntity.handleMultiple(models);
            this.__db.setTransactionSuccessful();
            return i2;
        } finally {
            this.__db.endTransaction();
            AppMethodBeat.o(246118);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.LocalDataDao
    public int deleteByType(String dataType) {
        AppMethodBeat.i(246119);
        this.__db.assertNotSuspendingTransaction();
        // `acquire` hands out the shared compiled statement. The `release` in `finally` returns it
        // so later calls can reuse it instead of compiling another.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByType.acquire();
        // `type=?` with a NULL binding is never true in SQL, so a null `dataType` deletes nothing
        // and returns 0. A non-null value must equal the stored string exactly.
        if (dataType == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, dataType);
        }
        // The binding is done before the transaction begins; only the execution itself is inside
        // it.
        this.__db.beginTransaction();
        try {
            // The result is the number of rows removed, committed only after the statement
            // returns.
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByType.release(_stmt);
            AppMethodBeat.o(246119);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.LocalDataDao
    public int cleanup(long lastTime) {
        AppMethodBeat.i(246117);
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfCleanup.acquire();
        // `lastTime` is compared with `record_time` using strict less-than, so rows recorded
        // exactly at `lastTime` survive unless their status is 0.
        _stmt.bindLong(1, lastTime);
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfCleanup.release(_stmt);
            AppMethodBeat.o(246117);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.LocalDataDao
    public List<LocalDataEntity> get(String dataType, int limit) {
        AppMethodBeat.i(246120);
        // The second argument is the placeholder count. The pooled query is released in `finally`.
        // With no ORDER BY, which rows come back when more than `limit` match is up to SQLite. A
        // limit of 0 yields an empty list, and a negative limit means no limit.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from local_data where type=? limit ?", 2);
        // A null `dataType` binds NULL, and `type=NULL` never matches, so the result is an empty
        // list.
        if (dataType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, dataType);
        }
        _statement.bindLong(2, limit);
        this.__db.assertNotSuspendingTransaction();
        // The query is run directly against the database, with no explicit transaction or
        // cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop. A column missing from `select
            // *` fails here with an exception instead of reading wrong data per row.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfUploadTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_times");
            int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instance_id");
            final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
            int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            // Sized from the row count up front. An empty result gives an empty list, never null.
            final List<LocalDataEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _item_recordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                String _tmp = _cursor.getString(_cursorIndexOfType);
                // The stored string is mapped back to a `DataType` by the same converter instance
                // used when writing.
                DataType _item_type = this.__dataTypeConverter.fromType(_tmp);
                String _item_uuid = _cursor.getString(_cursorIndexOfUuid);
                String _item_instanceId = _cursor.getString(_cursorIndexOfInstanceId);
                String _item_process = _cursor.getString(_cursorIndexOfProcess);
                String _item_properties = _cursor.getString(_cursorIndexOfProperties);
                // The constructor takes only the six content fields; id, status and upload count
                // are applied afterwards through setters.
                LocalDataEntity _item = new LocalDataEntity(_item_recordTime, _item_type, _item_uuid, _item_instanceId, _item_process, _item_properties);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setUploadTimes(_cursor.getInt(_cursorIndexOfUploadTimes));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws, so
            // neither leaks.
            _cursor.close();
            _statement.release();
            AppMethodBeat.o(246120);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.LocalDataDao
    public List<LocalDataEntity> getByStatus(int upload_status, int limit) {
        AppMethodBeat.i(246122);
        // Rows are filtered on an exact status value; any integer, including 0, is accepted.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from local_data where status=? limit ?", 2);
        _statement.bindLong(1, upload_status);
        _statement.bindLong(2, limit);
        this.__db.assertNotSuspendingTransaction();
        // Same read path as `get`: the cursor is mapped row by row with positions resolved once.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfUploadTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_times");
            int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instance_id");
            final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
            int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            // An empty match returns an empty list of capacity 0.
            final List<LocalDataEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _item_recordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                String _tmp = _cursor.getString(_cursorIndexOfType);
                // The type string read from the row is converted through the shared converter
                // before the entity is built.
                DataType _item_type = this.__dataTypeConverter.fromType(_tmp);
                String _item_uuid = _cursor.getString(_cursorIndexOfUuid);
                String _item_instanceId = _cursor.getString(_cursorIndexOfInstanceId);
                String _item_process = _cursor.getString(_cursorIndexOfProcess);
                String _item_properties = _cursor.getString(_cursorIndexOfProperties);
                // The entity is built from record time and the five content columns, then id,
                // status and upload count are set separately.
                LocalDataEntity _item = new LocalDataEntity(_item_recordTime, _item_type, _item_uuid, _item_instanceId, _item_process, _item_properties);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setUploadTimes(_cursor.getInt(_cursorIndexOfUploadTimes));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs in `finally`, so a mapping failure still closes the cursor and releases
            // the statement.
            _cursor.close();
            _statement.release();
            AppMethodBeat.o(246122);
        }
    }

    @Override // com.daltavia.apm.core.tools.dispatcher.storage.db.dao.LocalDataDao
    public List<LocalDataEntity> getAll(int limit) {
        AppMethodBeat.i(246121);
        // Despite the method name, only rows with status above 0 are returned. Status-0 rows,
        // which `cleanup` removes, and any negative status never appear. With only one
        // placeholder, the acquire count is 1.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from local_data where status>0 limit ?", 1);
        _statement.bindLong(1, limit);
        this.__db.assertNotSuspendingTransaction();
        // The single bound value is the row limit, following the same limit rules as `get`.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfUploadTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_times");
            int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instance_id");
            final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
            int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            // The list is sized from the cursor count; no matching rows gives an empty list.
            final List<LocalDataEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _item_recordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                String _tmp = _cursor.getString(_cursorIndexOfType);
                DataType _item_type = this.__dataTypeConverter.fromType(_tmp);
                String _item_uuid = _cursor.getString(_cursorIndexOfUuid);
                String _item_instanceId = _cursor.getString(_cursorIndexOfInstanceId);
                String _item_process = _cursor.getString(_cursorIndexOfProcess);
                String _item_properties = _cursor.getString(_cursorIndexOfProperties);
                // Mapped the same way as in `get` and `getByStatus`. A column added to the table
                // must be read in all three loops to stay consistent.
                LocalDataEntity _item = new LocalDataEntity(_item_recordTime, _item_type, _item_uuid, _item_instanceId, _item_process, _item_properties);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setUploadTimes(_cursor.getInt(_cursorIndexOfUploadTimes));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to its pool after the list is built or
            // on any exception.
            _cursor.close();
            _statement.release();
            AppMethodBeat.o(246121);
        }
    }
}
