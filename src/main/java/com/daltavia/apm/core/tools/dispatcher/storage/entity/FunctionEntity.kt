/*
 * Maps one row of the Room table function, holding a class name, a method name, their cost and the
 * record time.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "function")
data class FunctionEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "recordTime")
    val recordTime: Long,
    @ColumnInfo(name = "clsName")
    val clsName: String?,
    @ColumnInfo(name = "funcName")
    val funcName: String?,
    @ColumnInfo(name = "cost")
    val cost: Long,
)
