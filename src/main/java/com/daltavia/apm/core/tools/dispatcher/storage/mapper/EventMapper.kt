/*
 * Converts event-log rows to EventData and back, copying the id, record time and event as they
 * are. Only the extra JSON changes form: it is parsed on reading and written as text with
 * toString.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.mapper

import com.daltavia.apm.core.tools.dispatcher.storage.entity.EventEntity
import com.daltavia.apm.core.tools.monitor.jobs.event.EventData
import org.json.JSONException
import org.json.JSONObject

/**
 * @PackageName：com.daltavia.apm.core.tools.dispatcher.storage.mapper
 * @Description：<p>事件日志数据映射处理器</p>
 **/
object EventMapper : BaseMapper<EventData, EventEntity>() {

    @Throws(JSONException::class)
    override fun mapToData(entity: EventEntity): EventData {
        val data = EventData()
        data.id = entity.id
        data.recordTime = entity.recordTime
        data.event = entity.event
        // Null text leaves exJson untouched, while text that is not a JSON object makes the
        // JSONObject constructor throw JSONException.
        entity.exJson?.let {
            data.exJson = JSONObject(it)
        }
        return data
    }

    override fun mapToEntity(data: EventData): EventEntity {
        return EventEntity(
            id = data.id,
            recordTime = data.recordTime,
            event = data.event,
            exJson = data.exJson?.toString()
        )
    }
}
