/*
 * Maps one row of the Room table fps: a frame-rate sample with its timing, optional stack text,
 * page names and extra JSON.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fps")
data class FpsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "recordTime")
    val recordTime: Long,
    @ColumnInfo(name = "fps")
    val fps: Int,
    @ColumnInfo(name = "duration")
    val duration: Float,
    @ColumnInfo(name = "stackInfo")
    val stackInfo: String?,
    @ColumnInfo(name = "currentActivityName")
    val currentActivityName: String?,
    @ColumnInfo(name = "currentFragmentName")
    val currentFragmentName: String?,
    @ColumnInfo(name = "exJson")
    var exJson: String?
)
