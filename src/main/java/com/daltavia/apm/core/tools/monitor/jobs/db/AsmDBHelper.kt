/*
 * Records slow Room queries. recordQueryFunction receives the start and end times, the database,
 * the result cursor and the query. It reads the database name, version, row count and SQL at once,
 * then hands them to processData. processData runs on TaskScheduler and builds a DBData. It passes
 * the DBData to MonitorManager only when the cost is above the configured minimum and the database
 * and table names match the config.
 */
package com.daltavia.apm.core.tools.monitor.jobs.db

import android.annotation.SuppressLint
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory
import com.daltavia.apm.core.tools.base.utils.TaskScheduler
import com.daltavia.apm.core.tools.monitor.MonitorManager

object AsmDBHelper {

    private const val TAG = "AsmDbHelper"

    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun recordQueryFunction(timeStart: Long, timeEnd: Long, db: RoomDatabase, cursor: Cursor,
                            sqLiteQuery: SupportSQLiteQuery) {
        // These values are read on the calling thread, so the scheduled task never touches the
        // cursor or the database.
        var recordDbName: String? = db.openHelper.databaseName
        var recordVersion = db.openHelper.writableDatabase.version
        var recordResultCount = cursor.count
        var recordSql = sqLiteQuery.sql

        processData(recordDbName, recordVersion, recordResultCount, recordSql, sqLiteQuery, timeEnd, timeStart)
    }

    private fun processData(dbName: String?, version: Int, count: Int, sql: String?,
                            sqLiteQuery: SupportSQLiteQuery, timeEnd: Long, timeStart: Long) {
        TaskScheduler.execute(Runnable {
            val resultData = DBData()
            resultData.dbName = dbName
            resultData.version = version
            resultData.resultCount = count.toLong()
            resultData.sql = sql
            resultData.tableName = SqlUtil.getTableName(sql)
            // For example, a start of 100 and an end of 160 give 60.0, which is reported only if
            // minTime is below 60.
            resultData.costTime = (timeEnd - timeStart).toFloat()
            val dbConfig = Analytics.config.collect.dbConfig
            if (resultData.costTime > dbConfig.minTime) {
                // Only slow queries on the configured databases and tables are reported.
                if (dbConfig.databases.toString().contains((resultData.dbName?:"").replace(Regex("\\.db"), "")) && dbConfig.tables.toString().contains(resultData.tableName ?: "")) {
                    // Parameters are pulled out only for queries that will be reported.
                    resultData.parameters = SqlUtil.getParameters(sqLiteQuery)
                    LoggerFactory.instance.d(TAG, "data = $resultData")
                    MonitorManager.arrangeData(resultData)
                }
            }
        })
    }
}
