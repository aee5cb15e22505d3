/*
 * Defines the Room row for table okhttp2, which keeps the okhttp table's columns and adds the HTTP
 * method, the host name, an IP list held as one string, and the DNS, TCP, TLS and first-package
 * costs.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * As in OkHttpEntity, responseCode maps to column requestCode, and exJson is a var, so it can be
 * replaced after construction.
 */
@Entity(tableName = "okhttp2")
data class OkHttpEntity2(
    @PrimaryKey(autoGenerate = true) val id: Int,

    @ColumnInfo(name = "recordTime") val recordTime: Long,

    @ColumnInfo(name = "url") val url: String? = null,

    @ColumnInfo(name = "requestSize") val requestSize: Long,

    @ColumnInfo(name = "responseSize") val responseSize: Long,

    @ColumnInfo(name = "startTime") val startTime: Long,

    @ColumnInfo(name = "costTime") val costTime: Long,

    @ColumnInfo(name = "requestCode") val responseCode: Int,

    @ColumnInfo(name = "method") val method: String?,

    @ColumnInfo(name = "hostName") val hostName: String,

    @ColumnInfo(name = "ipList") val ipList: String,

    @ColumnInfo(name = "dnsCost") val dnsCost: Long, // dns耗时

    @ColumnInfo(name = "tcpCost") val tcpCost: Long, // tcp耗时

    @ColumnInfo(name = "tlsCost") val tlsCost: Long, // tls耗时

    @ColumnInfo(name = "firstPackageCost") val firstPackageCost: Long, //首包耗时

    @ColumnInfo(name = "exJson") var exJson: String?
) {
    /**
     * Each construction, including rows Room builds when reading the table, calls Matrix's
     * AppMethodBeat entry and exit markers with the same id.
     */
    init {
        AppMethodBeat.i(246284)
        AppMethodBeat.o(246284)
    }
}
