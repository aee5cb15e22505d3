/*
 * Maps one row of Room's block table, whose id is generated on insert and whose exJson is the only
 * field reassignable after construction.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The defaultValue settings write SQL DEFAULT clauses into the table schema, so a row stored
 * without checkInterval or checkTimes holds 0, and one without reason, anrInfo or msgId holds
 * NULL.
 */
@Entity(tableName = "block")
data class BlockEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "recordTime") val recordTime: Long,
    @ColumnInfo(name = "blockCost") val blockCost: Long,
    @ColumnInfo(
        defaultValue = "0", name = "checkInterval"
    ) val checkInterval: Long,
    @ColumnInfo(
        defaultValue = "0", name = "checkTimes"
    ) val checkTimes: Long,
    @ColumnInfo(defaultValue = "NULL", name = "reason") val reason: String?,
    @ColumnInfo(name = "stackInfo") val stackInfo: String?,
    @ColumnInfo(defaultValue = "NULL", name = "anrInfo") val anrInfo: String?,
    @ColumnInfo(defaultValue = "NULL", name = "msgId") val msgId: String?,
    @ColumnInfo(name = "currentActivityName") val currentActivityName: String?,
    @ColumnInfo(name = "currentFragmentName") val currentFragmentName: String?,
    @ColumnInfo(name = "exJson") var exJson: String?
)
