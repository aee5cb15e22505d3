/*
 * Maps one row of Room's action table to a record whose only reassignable field is exJson.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate on an Int key, an id of 0 tells Room to assign a new key on insert.
 */
@Entity(tableName = "action")
data class ActionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "recordTime") val recordTime: Long,
    @ColumnInfo(name = "actionType") val actionType: String?,
    @ColumnInfo(name = "actionName") val actionName: String?,
    @ColumnInfo(name = "actionValue") val actionValue: String?,
    @ColumnInfo(name = "exJson") var exJson: String?
)
