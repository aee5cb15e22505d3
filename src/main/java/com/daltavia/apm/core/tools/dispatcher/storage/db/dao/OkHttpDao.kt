/*
 * Room DAO for the okhttp table, limited to the BaseDao operations and deletion by record time,
 * with no URL queries.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity

@Dao
interface OkHttpDao : BaseDao<OkHttpEntity> {
    @Insert
    override fun insert(vararg entity: OkHttpEntity)

    @Update
    override fun update(vararg entity: OkHttpEntity)

    @Delete
    override fun delete(vararg entity: OkHttpEntity)

    /**
     * Deletes one page: the subquery's LIMIT and OFFSET choose the ids, so limit 10 with offset 0
     * removes at most 10 rows, and an offset past the end removes none.
     */
    @Query("DELETE FROM okhttp WHERE id in (SELECT id from okhttp LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    @Query("SELECT * FROM okhttp ORDER BY id DESC")
    override fun getAll(): List<OkHttpEntity>

    @Query("SELECT * FROM okhttp LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<OkHttpEntity>

    @Query("DELETE FROM okhttp WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)
}
