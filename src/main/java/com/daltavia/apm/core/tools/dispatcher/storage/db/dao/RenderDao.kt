/*
 * Room DAO for the render table, providing the BaseDao operations plus removal of rows recorded
 * before a cutoff.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.RenderEntity

@Dao
interface RenderDao : BaseDao<RenderEntity> {
    @Insert
    override fun insert(vararg entity: RenderEntity)

    @Update
    override fun update(vararg entity: RenderEntity)

    /**
     * Deletes by primary key; passing no entities does nothing.
     */
    @Delete
    override fun delete(vararg entity: RenderEntity)

    @Query("DELETE FROM render WHERE id in (SELECT id from render LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    @Query("SELECT * FROM render ORDER BY id DESC")
    override fun getAll(): List<RenderEntity>

    /**
     * Unordered page read: unlike getAll, no ORDER BY is given, so successive offsets follow
     * SQLite's scan order rather than descending id.
     */
    @Query("SELECT * FROM render LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<RenderEntity>

    @Query("DELETE FROM render WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)
}
