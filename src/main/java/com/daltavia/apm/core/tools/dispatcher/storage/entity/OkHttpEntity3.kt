/*
 * Describes one recorded network request as a row in the okhttp3 table: URL, method, sizes and
 * status code, then start and end timestamps for the DNS, TCP, TLS and first-package phases and
 * the whole call, plus an exJson text field.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Raw queries must read the response code from column requestCode, the name it is stored under;
 * with autoGenerate, inserting with id 0 lets SQLite assign the key.
 */
@Entity(tableName = "okhttp3")
data class OkHttpEntity3(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "recordTime")
    val recordTime: Long,
    @ColumnInfo(name = "url")
    val url: String? = null,
    @ColumnInfo(name = "method")
    val method: String?,
    @ColumnInfo(name = "requestSize")
    val requestSize: Long,
    @ColumnInfo(name = "responseSize")
    val responseSize: Long,
    @ColumnInfo(name = "requestCode")
    val responseCode: Int,
    @ColumnInfo(name = "hostName")
    val hostName: String,
    @ColumnInfo(name = "ipList")
    val ipList: String,
    @ColumnInfo(name = "startAt")
    val startAt: Long,
    @ColumnInfo(name = "dnsStartAt")
    val dnsStartAt: Long,
    @ColumnInfo(name = "dnsEndAt")
    val dnsEndAt: Long,
    @ColumnInfo(name = "tcpStartAt")
    val tcpStartAt: Long,
    @ColumnInfo(name = "tcpEndAt")
    val tcpEndAt: Long,
    @ColumnInfo(name = "tlsStartAt")
    val tlsStartAt: Long,
    @ColumnInfo(name = "tlsEndAt")
    val tlsEndAt: Long,
    @ColumnInfo(name = "firstPackageStartAt")
    val firstPackageStartAt: Long,
    @ColumnInfo(name = "firstPackageEndAt")
    val firstPackageEndAt: Long,
    @ColumnInfo(name = "endAt")
    val endAt: Long,
    @ColumnInfo(name = "exJson")
    var exJson: String?
)
