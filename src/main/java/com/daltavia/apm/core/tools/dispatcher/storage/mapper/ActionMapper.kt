/*
 * Converts stored user-action rows to ActionData and back, as BaseMapper's implementation for
 * these types. Reading parses the two JSON text columns into JSONObject instances, and writing
 * turns them back into text with toString, while every other column is copied unchanged in both
 * directions.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.mapper

import com.daltavia.apm.core.tools.dispatcher.storage.entity.ActionEntity
import com.daltavia.apm.core.tools.monitor.jobs.useraction.ActionData
import org.json.JSONException
import org.json.JSONObject

/**
 * @PackageName：com.daltavia.apm.core.tools.dispatcher.storage.mapper
 * @Description：<p>用户行为数据映射器</p>
 **/
object ActionMapper : BaseMapper<ActionData, ActionEntity>() {

    @Throws(JSONException::class)
    override fun mapToData(entity: ActionEntity): ActionData {
        val data = ActionData()
        data.id = entity.id
        data.recordTime = entity.recordTime
        data.actionType = entity.actionType
        data.actionName = entity.actionName
        // Text that is not a JSON object makes this throw JSONException, which is why the method
        // declares it.
        data.actionValue = JSONObject(entity.actionValue)
        entity.exJson?.let {
            data.exJson = JSONObject(it)
        }
        return data
    }

    override fun mapToEntity(data: ActionData): ActionEntity {
        return ActionEntity(
            id = data.id,
            recordTime = data.recordTime,
            actionType = data.actionType,
            actionName = data.actionName,
            actionValue = data.actionValue.toString(),
            exJson = data.exJson?.toString()
        )
    }
}
