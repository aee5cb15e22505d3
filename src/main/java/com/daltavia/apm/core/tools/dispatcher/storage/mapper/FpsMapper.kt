/*
 * Carries frame-rate samples between their stored entity and FpsData as the BaseMapper
 * implementation for these types. Both directions copy the rate, duration, stack and page-name
 * fields as they are. Only the extra JSON changes form: it is parsed into a JSONObject on reading
 * and written back with toString.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.mapper

import com.daltavia.apm.core.tools.dispatcher.storage.entity.FpsEntity
import com.daltavia.apm.core.tools.monitor.jobs.fps.FpsData
import org.json.JSONException
import org.json.JSONObject

/**
 * @PackageName：com.daltavia.apm.core.tools.dispatcher.storage.mapper
 * @Description：<p>帧率信息数据映射器</p>
 **/
object FpsMapper : BaseMapper<FpsData, FpsEntity>() {

    @Throws(JSONException::class)
    override fun mapToData(entity: FpsEntity): FpsData {
        val data = FpsData()
        data.id = entity.id
        data.recordTime = entity.recordTime
        data.fps = entity.fps
        data.duration = entity.duration
        data.stackInfo = entity.stackInfo
        data.currentActivityName = entity.currentActivityName
        data.currentFragmentName = entity.currentFragmentName
        // When the column holds no text, exJson stays at FpsData's default, and malformed text
        // throws JSONException.
        entity.exJson?.let {
            data.exJson = JSONObject(it)
        }
        return data
    }

    override fun mapToEntity(data: FpsData): FpsEntity {
        return FpsEntity(
            id = data.id,
            recordTime = data.recordTime,
            fps = data.fps,
            duration = data.duration,
            stackInfo = data.stackInfo,
            currentActivityName = data.currentActivityName,
            currentFragmentName = data.currentFragmentName,
            exJson = data.exJson?.toString()
        )
    }
}
