/*
 * Maps one row of Room's db table, where every field except recordTime is a var, so a loaded row
 * can be changed in place and written back.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * costTime is kept as a non-null Float column and resultCount as a non-null Long.
 */
@Entity(tableName = "db")
data class DBEntity(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "recordTime") val recordTime: Long,
    @ColumnInfo(name = "dbName") var dbName: String?,
    @ColumnInfo(name = "version") var version: Int,
    @ColumnInfo(name = "tableName") var tableName: String?,
    @ColumnInfo(name = "sql") var sql: String?,
    @ColumnInfo(name = "parameters") var parameters: String?,
    @ColumnInfo(name = "costTime") var costTime: Float,
    @ColumnInfo(name = "resultCount") var resultCount: Long,
    @ColumnInfo(name = "stackInfo") var stackInfo: String?,
    @ColumnInfo(name = "exJson") var exJson: String?
)
