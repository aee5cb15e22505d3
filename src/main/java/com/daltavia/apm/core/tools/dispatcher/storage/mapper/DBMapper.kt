/*
 * Moves database-query records between their stored entity form and DBData for BaseMapper callers.
 * Reading copies each column into a new DBData and parses the optional extra-JSON text, while
 * writing builds the entity from the same fields and stores that JSON as its toString text.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.mapper

import com.daltavia.apm.core.tools.dispatcher.storage.entity.DBEntity
import com.daltavia.apm.core.tools.monitor.jobs.db.DBData
import org.json.JSONException
import org.json.JSONObject

/**
 * @PackageName：com.daltavia.apm.core.tools.dispatcher.storage.mapper
 * @Description：<p>数据库信息映射处理器</p>
 **/
object DBMapper : BaseMapper<DBData, DBEntity>() {

    @Throws(JSONException::class)
    override fun mapToData(entity: DBEntity): DBData {
        val data = DBData()
        data.id = entity.id
        data.recordTime = entity.recordTime
        data.dbName = entity.dbName
        data.version = entity.version
        data.tableName = entity.tableName
        data.sql = entity.sql
        data.parameters = entity.parameters
        data.costTime = entity.costTime
        data.resultCount = entity.resultCount
        data.stackInfo = entity.stackInfo
        // Skipped when the column is null, so a row without extra JSON yields a DBData whose
        // exJson keeps its constructor value; malformed text raises JSONException to the caller.
        entity.exJson?.let {
            data.exJson = JSONObject(it)
        }
        return data
    }

    override fun mapToEntity(data: DBData): DBEntity {
        return DBEntity(
            id = data.id,
            recordTime = data.recordTime,
            dbName = data.dbName,
            version = data.version,
            tableName = data.tableName,
            sql = data.sql,
            parameters = data.parameters,
            costTime = data.costTime,
            resultCount = data.resultCount,
            stackInfo = data.stackInfo,
            exJson = data.exJson?.toString()
        )
    }
}
