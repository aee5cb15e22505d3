/*
 * Stores one render measurement per row in the render table: activity name, load cost, render cost
 * and first-render flag.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only exJson is mutable; Room saves isFirstRender as an integer column.
 */
@Entity(tableName = "render")
data class RenderEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "recordTime")
    val recordTime: Long,
    @ColumnInfo(name = "activityName")
    val activityName: String?,
    @ColumnInfo(name = "loadCost")
    val loadCost: Long,
    @ColumnInfo(name = "renderCost")
    val renderCost: Long,
    @ColumnInfo(name = "isFirstRender")
    val isFirstRender: Boolean,
    @ColumnInfo(name = "exJson")
    var exJson: String?
)
