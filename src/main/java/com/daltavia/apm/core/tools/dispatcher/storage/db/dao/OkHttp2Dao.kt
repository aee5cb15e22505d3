/*
 * Room DAO for the okhttp2 table: BaseDao's operations, cutoff deletion, and lookups by URL.
 * getUrls lists each distinct url once, and getByUrl then fetches all rows for one of them, newest
 * id first.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity2

@Dao
interface OkHttp2Dao : BaseDao<OkHttpEntity2> {
    @Insert
    override fun insert(vararg entity: OkHttpEntity2)

    @Update
    override fun update(vararg entity: OkHttpEntity2)

    @Delete
    override fun delete(vararg entity: OkHttpEntity2)

    @Query("DELETE FROM okhttp2 WHERE id in (SELECT id from okhttp2 LIMIT :limit OFFSET :offset)")
    override fun deleteByRange(limit: Int, offset: Int)

    @Query("SELECT * FROM okhttp2 ORDER BY id DESC")
    override fun getAll(): List<OkHttpEntity2>

    @Query("SELECT * FROM okhttp2 LIMIT :limit OFFSET :offset")
    override fun getByRange(limit: Int, offset: Int): List<OkHttpEntity2>

    @Query("DELETE FROM okhttp2 WHERE recordTime < :timeStamp")
    fun deleteBefore(timeStamp: Long)

    @Query("SELECT DISTINCT url from okhttp2 ")
    fun getUrls(): List<String>

    /**
     * Exact string match: a url that differs only in its query string or a trailing slash counts
     * as a different key.
     */
    @Query("SELECT * FROM okhttp2 WHERE url =:url ORDER BY id DESC")
    fun getByUrl(url: String): List<OkHttpEntity2>

}
