/*
 * Room DAO for the function table, implementing BaseDao plus cutoff deletion by recordTime.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.FunctionEntity

@Dao
interface FunctionDao : BaseDao<FunctionEntity> {
    @Insert
    override fun insert(vararg entity: FunctionEntity)

    /**
     * Update and delete match rows by each entity's primary key; an entity with no matching row is
     * skipped without an error.
     */
    @Update
    override fun update(vararg entity: FunctionEntity)

    @Delete
    override fun delete(vararg entity: FunctionEntity)

    @Query("DELETE FROM function WHERE id in (SELECT id from function LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    @Query("SELECT * FROM function ORDER BY id DESC")
    override fun getAll(): List<FunctionEntity>

    @Query("SELECT * FROM function LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<FunctionEntity>

    /**
     * Returns Unit, so callers cannot tell how many rows the cutoff removed.
     */
    @Query("DELETE FROM function WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)
}
