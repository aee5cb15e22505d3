/*
 * Holds the storage, upload, interval and batch-size defaults that subclasses inherit, where 2 *
 * 60 * 1000 = 120000 ms. toString serializes the runtime object to JSON with Gson, subclass fields
 * included.
 */
package com.daltavia.apm.core.config

import androidx.annotation.Keep
import com.google.gson.Gson

/**
 * @Description : 基础配置
 */
@Keep
abstract class BaseConfig {

    /**
     * 是否开启收集日志、写入数据库
     */
    var enableStorage: Boolean = true

    /**
     * 是否开启数据上传
     */
    var enableUpload: Boolean = true

    /**
     * 上传间隔
     */
    var uploadInterval: Long = 2 * 60 * 1000L

    /**
     * 批量上传阈值
     */
    var uploadCounts: Int = 50

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
