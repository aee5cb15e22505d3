/*
 * Room DAO for the startup table: the BaseDao insert, update, delete and reads, plus clearing rows
 * older than a given recordTime.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.StartupEntity

@Dao
interface StartupDao : BaseDao<StartupEntity> {
    @Insert
    override fun insert(vararg entity: StartupEntity)

    @Update
    override fun update(vararg entity: StartupEntity)

    @Delete
    override fun delete(vararg entity: StartupEntity)

    /**
     * Because the ids come from a LIMIT/OFFSET subquery, calling this repeatedly with offset 0
     * removes the table a page at a time; for example, 250 rows with limit 100 are gone after
     * three calls.
     */
    @Query("DELETE FROM startup WHERE id in (SELECT id from startup LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    @Query("SELECT * FROM startup ORDER BY id DESC")
    override fun getAll(): List<StartupEntity>

    @Query("SELECT * FROM startup LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<StartupEntity>

    @Query("DELETE FROM startup WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)
}
