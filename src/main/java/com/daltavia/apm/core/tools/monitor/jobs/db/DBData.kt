package com.daltavia.apm.core.tools.monitor.jobs.db

import com.daltavia.apm.core.tools.monitor.base.BaseData

/**
 * Holds one recorded database query for MonitorManager, with its database, table, SQL, row count,
 * version, elapsed time and parameters.
 */
class DBData : BaseData() {

    var dbName: String? = null
    var tableName: String? = null
    var sql: String? = null
    var resultCount: Long = 0
    var version: Int = 0
    var costTime: Float = 0.toFloat()
    var stackInfo: String? = null
    var parameters: String? = null
}
