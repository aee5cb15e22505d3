/*
 * Room DAO for the event table, giving the BaseDao operations plus removal of rows recorded before
 * a given time.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.EventEntity

@Dao
interface EventDao : BaseDao<EventEntity> {
    /**
     * Uses Room's default ABORT conflict strategy, so inserting an entity whose primary key
     * already exists throws, and the rest of the vararg batch is not written.
     */
    @Insert
    override fun insert(vararg entity: EventEntity)

    @Update
    override fun update(vararg entity: EventEntity)

    @Delete
    override fun delete(vararg entity: EventEntity)

    @Query("DELETE FROM event WHERE id in (SELECT id from event LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    @Query("SELECT * FROM event ORDER BY id DESC")
    override fun getAll(): List<EventEntity>

    @Query("SELECT * FROM event LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<EventEntity>

    @Query("DELETE FROM event WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)
}
