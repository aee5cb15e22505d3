/*
 * Room DAO for the block table, covering the BaseDao operations plus deletion of rows older than a
 * cutoff.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.BlockEntity

@Dao
interface BlockDao : BaseDao<BlockEntity> {
    @Insert
    override fun insert(vararg entity: BlockEntity)

    @Update
    override fun update(vararg entity: BlockEntity)

    @Delete
    override fun delete(vararg entity: BlockEntity)

    @Query("DELETE FROM block WHERE id in (SELECT id from block LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    /**
     * Orders by id descending, so the highest id comes first; getByRange has no ORDER BY, so it
     * does not follow this order.
     */
    @Query("SELECT * FROM block ORDER BY id DESC")
    override fun getAll(): List<BlockEntity>

    @Query("SELECT * FROM block LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<BlockEntity>

    /**
     * The comparison is strict: with timeStamp 1000, a row recorded at 999 is removed and one
     * recorded at exactly 1000 is kept.
     */
    @Query("DELETE FROM block WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)
}
