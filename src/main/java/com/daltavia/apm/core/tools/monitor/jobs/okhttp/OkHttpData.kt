/*
 * Holds one call's start time, duration in milliseconds, URL, status code and request and response
 * byte sizes.
 */
package com.daltavia.apm.core.tools.monitor.jobs.okhttp

import com.daltavia.apm.core.tools.monitor.base.BaseData

class OkHttpData : BaseData() {
    var startTime: Long = 0L
    var costTime: Long = 0L
    var url: String? = null
    var responseCode: Int = 0
    var requestSize: Long = 0L
    var responseSize: Long = 0L
}
