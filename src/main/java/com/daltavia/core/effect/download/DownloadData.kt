/*
 * Describes one download job: source URL, target folder, optional file name, priority, connection
 * count, force flag and a tag of any type.
 */
package com.daltavia.core.effect.download

import app.core.common.model.bean.BaseBean
import common.lib.core.network.download.DownloadPriority
import java.io.File

/**
 * As a data class, equality and hashing compare every constructor field, tag included.
 */
data class DownloadData(
        // 下载地址
        var url: String,
        // 父目录
        var parentFile: File,
        // 下载后文件名称
        var fileName: String? = null,
        // 下载优先级
        var downloadPriority: DownloadPriority,
        // 连接次数
        var connectCount: Int? = 1,
        // 是否强制下载
        var forceDownload: Boolean? = false,
        // 标签
        var tag: Any? = null
) : BaseBean()
