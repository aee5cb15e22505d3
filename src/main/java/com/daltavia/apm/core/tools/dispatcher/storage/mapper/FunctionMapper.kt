/*
 * Maps function-timing records between FunctionEntity and FunctionData by copying the id, record
 * time, class name, function name and cost in each direction.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.mapper

import com.daltavia.apm.core.tools.dispatcher.storage.entity.FunctionEntity
import com.daltavia.apm.core.tools.monitor.jobs.function.FunctionData

/**
 * @PackageName：com.daltavia.apm.core.tools.dispatcher.storage.mapper
 * @Description：<p>函数耗时数据映射器</p>
 **/
object FunctionMapper : BaseMapper<FunctionData, FunctionEntity>() {

    /**
     * Unlike the other mappers, no column here holds JSON, so nothing can throw JSONException and
     * this override does not declare it.
     */
    override fun mapToData(entity: FunctionEntity): FunctionData {
        val data = FunctionData()
        data.id = entity.id
        data.recordTime = entity.recordTime
        data.clsName = entity.clsName
        data.funcName = entity.funcName
        data.cost = entity.cost
        return data
    }

    override fun mapToEntity(data: FunctionData): FunctionEntity {
        return FunctionEntity(
            id = data.id,
            recordTime = data.recordTime,
            clsName = data.clsName,
            funcName = data.funcName,
            cost = data.cost
        )
    }
}
