/*
 * Room DAO for the local_data table, which does not extend BaseDao. Rows carry a type and a
 * status, reads are capped by a limit that defaults to 100, and the delete, update and cleanup
 * methods return the number of affected rows.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.daltavia.apm.core.tools.dispatcher.storage.entity.LocalDataEntity

@Dao
interface LocalDataDao {
    /**
     * Removes a row if its status is 0 or its record_time is before timeline, so a row meeting
     * either condition is deleted; returns how many rows were removed.
     */
    @Query("delete from local_data where status=0 or record_time<:timeline")
    fun cleanup(timeline: Long): Int

    @Insert
    fun insert(vararg entities: LocalDataEntity)

    @Query("delete from local_data where type=:type")
    fun deleteByType(type: String): Int

    @Query("select * from local_data where status>0 limit :limit")
    fun getAll(limit: Int = 100): List<LocalDataEntity>

    @Query("select * from local_data where type=:type limit :limit")
    fun get(type: String, limit: Int = 100): List<LocalDataEntity>

    @Query("select * from local_data where status=:status limit :limit")
    fun getByStatus(status: Int, limit: Int = 100): List<LocalDataEntity>

    @Update
    fun update(list: List<LocalDataEntity>): Int

    @Delete
    fun delete(list: List<LocalDataEntity>): Int
}
