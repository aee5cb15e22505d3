/*
 * Room DAO for the inflate table, exposing the BaseDao operations and cleanup of rows recorded
 * before a cutoff time.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.InflateEntity

@Dao
interface InflateDao : BaseDao<InflateEntity> {
    @Insert
    override fun insert(vararg entity: InflateEntity)

    @Update
    override fun update(vararg entity: InflateEntity)

    @Delete
    override fun delete(vararg entity: InflateEntity)

    /**
     * The id subquery carries the LIMIT and OFFSET, which a plain SQLite DELETE accepts only in
     * builds compiled with that option.
     */
    @Query("DELETE FROM inflate WHERE id in (SELECT id from inflate LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    @Query("SELECT * FROM inflate ORDER BY id DESC")
    override fun getAll(): List<InflateEntity>

    @Query("SELECT * FROM inflate LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<InflateEntity>

    @Query("DELETE FROM inflate WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)
}
