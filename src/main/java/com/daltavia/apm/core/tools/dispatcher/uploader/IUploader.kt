/*
 * Contract for uploaders: refreshConfig reloads settings, one uploadAsync sends a request built
 * from an optional url, a path, headers, params and extras, and the other uploadAsync and
 * uploadLocalData send stored LocalDataEntity lists, reporting through optional callbacks.
 */
package com.daltavia.apm.core.tools.dispatcher.uploader

import com.daltavia.apm.core.tools.dispatcher.storage.entity.LocalDataEntity
import sdk.core.apm.main.dispatch.callback.LocalDataUploadCallback
import sdk.core.apm.main.dispatch.callback.UploadCallback

interface IUploader {

    /**
     * 更新当前配置
     */
    fun refreshConfig()

    /**
     * 异步执行上传
     */
    fun uploadAsync(url: String? = null, path: String, headers: Map<String, String>, params: Map<String, String>, extras: Map<String, String>, listener: UploadCallback? = null)

    /**
     * 异步执行上传
     */
    fun uploadAsync(data: List<LocalDataEntity>, listener: LocalDataUploadCallback? = null)

    /**
     * 上传本地数据
     */
    fun uploadLocalData(data: List<LocalDataEntity>, listener: LocalDataUploadCallback? = null)

}
