/*
 * Room DAO for the startup2 table, which is separate from StartupDao's startup table, with the
 * BaseDao operations and timestamp cleanup.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.StartupEntity2

@Dao
interface Startup2Dao : BaseDao<StartupEntity2> {
    @Insert
    override fun insert(vararg entity: StartupEntity2)

    @Update
    override fun update(vararg entity: StartupEntity2)

    @Delete
    override fun delete(vararg entity: StartupEntity2)

    @Query("DELETE FROM startup2 WHERE id in (SELECT id from startup2 LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    @Query("SELECT * FROM startup2 ORDER BY id DESC")
    override fun getAll(): List<StartupEntity2>

    @Query("SELECT * FROM startup2 LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<StartupEntity2>

    /**
     * Keeps only rows with recordTime at or after timeStamp. With a cutoff of now minus a
     * retention window, e.g. 1000 - 300 = 700, a row at 699 is deleted and a row at 700 stays.
     */
    @Query("DELETE FROM startup2 WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)
}
