/*
 * Converts activity render records between RenderData and the RenderEntity storage row. It copies
 * the name, load and render costs and the first-render flag one-to-one; the extra JSON is stored
 * as text and reparsed into a JSONObject on read.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.mapper

import com.daltavia.apm.core.tools.dispatcher.storage.entity.RenderEntity
import com.daltavia.apm.core.tools.monitor.jobs.activity.render.RenderData
import org.json.JSONException
import org.json.JSONObject

internal object RenderMapper : BaseMapper<RenderData, RenderEntity>() {



    /**
     * Throws JSONException on malformed exJson text; a null column skips that assignment.
     */
    @Throws(JSONException::class)
    override fun mapToData(entity: RenderEntity): RenderData {
        return RenderData().also {
            it.id = entity.id
            it.recordTime = entity.recordTime
            it.activityName = entity.activityName
            it.loadCost = entity.loadCost
            it.renderCost = entity.renderCost
            it.isFirstRender = entity.isFirstRender
            entity.exJson?.let { json ->
                it.exJson = JSONObject(json)
            }
        }
    }

    override fun mapToEntity(data: RenderData): RenderEntity {
        return RenderEntity(
            data.id, data.recordTime, data.activityName, data.loadCost, data.renderCost, data.isFirstRender, data.exJson?.toString()
        )
    }
}
