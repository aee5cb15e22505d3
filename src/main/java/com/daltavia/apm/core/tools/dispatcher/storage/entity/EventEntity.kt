/*
 * Maps one row of Room's event table, holding a record time plus nullable event and exJson text
 * columns.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event")
data class EventEntity(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "recordTime") val recordTime: Long,
    @ColumnInfo(name = "event") var event: String?,
    @ColumnInfo(name = "exJson") var exJson: String?
)
