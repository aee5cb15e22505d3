/*
 * Maps one row of the Room table inflate: a page name and type, its inflate cost, whether it was
 * the first inflate, and extra JSON.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room stores the Boolean isFirstInflate as an integer column.
 */
@Entity(tableName = "inflate")
data class InflateEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "recordTime")
    val recordTime: Long,
    @ColumnInfo(name = "pageName")
    val pageName: String?,
    @ColumnInfo(name = "pageType")
    val pageType: String?,
    @ColumnInfo(name = "inflateCost")
    val inflateCost: Long,
    @ColumnInfo(name = "isFirstInflate")
    val isFirstInflate: Boolean,
    @ColumnInfo(name = "exJson")
    var exJson: String?
)
