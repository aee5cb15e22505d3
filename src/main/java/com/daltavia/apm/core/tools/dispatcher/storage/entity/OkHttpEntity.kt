/*
 * Defines the Room row for table okhttp: one recorded HTTP exchange with its URL, request and
 * response sizes, start time, cost, status code and extra JSON.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "okhttp")
data class OkHttpEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,

    @ColumnInfo(name = "recordTime") val recordTime: Long,

    @ColumnInfo(name = "url") val url: String? = null,

    @ColumnInfo(name = "requestSize") val requestSize: Long,

    @ColumnInfo(name = "responseSize") val responseSize: Long,

    @ColumnInfo(name = "startTime") val startTime: Long,

    @ColumnInfo(name = "costTime") val costTime: Long,

    @ColumnInfo(name = "requestCode") val responseCode: Int,

    @ColumnInfo(name = "exJson") var exJson: String?
)
