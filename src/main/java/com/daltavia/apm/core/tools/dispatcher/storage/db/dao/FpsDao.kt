/*
 * Room DAO for the fps table: BaseDao's operations plus deletion of rows older than a timestamp.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.FpsEntity

@Dao
interface FpsDao : BaseDao<FpsEntity> {
    @Insert
    override fun insert(vararg entity: FpsEntity)

    @Update
    override fun update(vararg entity: FpsEntity)

    @Delete
    override fun delete(vararg entity: FpsEntity)

    @Query("DELETE FROM fps WHERE id in (SELECT id from fps LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    @Query("SELECT * FROM fps ORDER BY id DESC")
    override fun getAll(): List<FpsEntity>

    /**
     * Pages with LIMIT and OFFSET: limit 20 with offset 40 returns the third page of up to 20
     * rows, and an offset past the end returns an empty list.
     */
    @Query("SELECT * FROM fps LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<FpsEntity>

    @Query("DELETE FROM fps WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)
}
