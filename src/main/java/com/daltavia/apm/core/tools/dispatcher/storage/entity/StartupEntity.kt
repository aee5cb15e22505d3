/*
 * Stores one startup record per row: start time, cost, integer start type, entry text and exJson.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The entry property maps to column entryMap, which queries must use.
 */
@Entity(tableName = "startup")
data class StartupEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "recordTime")
    val recordTime: Long,
    @ColumnInfo(name = "startAt")
    val startAt: Long,
    @ColumnInfo(name = "costTime")
    val costTime: Long,
    @ColumnInfo(name = "startType")
    val startType: Int,
    @ColumnInfo(name = "entryMap")
    var entry: String?,
    @ColumnInfo(name = "exJson")
    var exJson: String?
)
