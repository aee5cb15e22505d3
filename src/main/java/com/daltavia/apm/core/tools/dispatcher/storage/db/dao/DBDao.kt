/*
 * Room DAO for the db table, exposing BaseDao's insert, update, delete and paged reads plus
 * age-based cleanup.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.DBEntity

@Dao
interface DBDao : BaseDao<DBEntity> {
    @Insert
    override fun insert(vararg entity: DBEntity)

    @Update
    override fun update(vararg entity: DBEntity)

    @Delete
    override fun delete(vararg entity: DBEntity)

    /**
     * SQLite treats a negative LIMIT as no limit, so limit -1 with offset 0 deletes every row,
     * while limit 0 deletes none.
     */
    @Query("DELETE FROM db WHERE id in (SELECT id from db LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    @Query("SELECT * FROM db ORDER BY id DESC")
    override fun getAll(): List<DBEntity>

    @Query("SELECT * FROM db LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<DBEntity>

    @Query("DELETE FROM db WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)
}
