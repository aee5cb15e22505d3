/*
 * Room DAO for the okhttp3 table, with the BaseDao operations, deletion before a timestamp, and
 * per-URL reads.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity3

@Dao
interface OkHttp3Dao : BaseDao<OkHttpEntity3> {
    @Insert
    override fun insert(vararg entity: OkHttpEntity3)

    @Update
    override fun update(vararg entity: OkHttpEntity3)

    @Delete
    override fun delete(vararg entity: OkHttpEntity3)

    @Query("DELETE FROM okhttp3 WHERE id in (SELECT id from okhttp3 LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    @Query("SELECT * FROM okhttp3 ORDER BY id DESC")
    override fun getAll(): List<OkHttpEntity3>

    @Query("SELECT * FROM okhttp3 LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<OkHttpEntity3>

    /**
     * Strict less-than: rows recorded exactly at timeStamp are kept.
     */
    @Query("DELETE FROM okhttp3 WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)

    /**
     * DISTINCT collapses repeats, so 30 rows for 3 endpoints yield 3 strings; each can be passed
     * to getByUrl to get that endpoint's rows, newest id first.
     */
    @Query("SELECT DISTINCT url from okhttp3 ")
    fun getUrls(): List<String>

    @Query("SELECT * FROM okhttp3 WHERE url =:url ORDER BY id DESC")
    fun getByUrl(url: String): List<OkHttpEntity3>

}
