/*
 * Maps one row of the Room table local_data: a typed record with identifiers, process and
 * serialized properties, plus an upload count and a status.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.daltavia.apm.core.tools.dispatcher.storage.constant.DataType

@Keep
@Entity(tableName = "local_data")
data class LocalDataEntity(
    @ColumnInfo(name = "record_time")
    var recordTime: Long,
    @ColumnInfo(name = "type")
    var type: DataType,
    @ColumnInfo(name = "uuid")
    var uuid: String,
    @ColumnInfo(name = "instance_id")
    var instanceId: String,
    @ColumnInfo(name = "process")
    var process: String,
    @ColumnInfo(name = "properties")
    var properties: String,
) {
    /**
     * Because they are declared in the body, id, uploadTimes and status stay out of the
     * constructor, equals, hashCode and copy; id 0 lets Room assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * 发送次数
     */
    @ColumnInfo(name = "upload_times")
    var uploadTimes: Int = 0

    /**
     * 数据状态,默认为 1
     */
    @ColumnInfo(name = "status")
    var status: Int = 1
}
