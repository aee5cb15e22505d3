package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @PackageName：com.daltavia.apm.core.tools.dispatcher.storage.entity
 * @Description：<p>启动信息</p>
 **/
@Entity(tableName = "startup2")
data class StartupEntity2(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "recordTime")
    val recordTime: Long,
    @ColumnInfo(name = "startType")
    val startType: Int,
    @ColumnInfo(name = "functionMap")
    var functionMap: String?,
    @ColumnInfo(name = "firstShownActivity")
    val firstShownActivity: String?,
    @ColumnInfo(name = "applicationStartAt")
    val applicationStartAt: Long,
    @ColumnInfo(name = "applicationOnCreateStartAt")
    val applicationOnCreateStartAt: Long,
    @ColumnInfo(name = "applicationOnCreateEndAt")
    val applicationOnCreateEndAt: Long,
    @ColumnInfo(name = "applicationEndAt")
    val applicationEndAt: Long,
    @ColumnInfo(name = "launchActivityStartAt")
    val launchActivityStartAt: Long,
    @ColumnInfo(name = "launchActivityRenderStartAt")
    val launchActivityRenderStartAt: Long,
    @ColumnInfo(name = "firstScreenAt")
    val firstScreenAt: Long,
    @ColumnInfo(name = "exJson")
    var exJson: String?,
)
