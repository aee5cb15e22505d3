/*
 * Room DAO for the `action` table: the shared BaseDao operations, cleanup by age, and paging,
 * deletion and lookup filtered by actionType. getTypes lists each distinct actionType once, so
 * callers can then page through or clear each type with the type-filtered methods.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.ActionEntity

@Dao
interface ActionDao : BaseDao<ActionEntity> {
    @Insert
    override fun insert(vararg entity: ActionEntity)

    @Update
    override fun update(vararg entity: ActionEntity)

    @Delete
    override fun delete(vararg entity: ActionEntity)

    /**
     * Deletes one page of rows: the subquery picks the ids for the given limit and offset, so
     * limit 50 with offset 100 removes rows 101 to 150 in the subquery's scan order.
     */
    @Query("DELETE FROM `action` WHERE id in (SELECT id from `action` LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    @Query("SELECT * FROM `action` ORDER BY id DESC")
    override fun getAll(): List<ActionEntity>

    @Query("SELECT * FROM `action` LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<ActionEntity>

    @Query("DELETE FROM `action` WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)

    @Query("DELETE FROM `action` WHERE id in (SELECT id from `action` WHERE actionType = :type LIMIT :limit OFFSET :offset)")
    fun deleteByRangeAndType(type: String, limit: Int, offset: Int)

    @Query("SELECT DISTINCT actionType from `action`")
    fun getTypes(): List<String>

    @Query("SELECT * FROM `action` WHERE actionType = :type LIMIT :limit OFFSET :offset")
    fun getByRangeAndType(type: String, limit: Int, offset: Int): List<ActionEntity>

    @Query("SELECT * from `action` where actionType = :type")
    fun getByType(type: String): List<ActionEntity>
}
