/*
 * Converts inflate records between the in-memory InflateData object and the InflateEntity storage
 * row, copying each field one-to-one; only the extra JSON changes form, held as a JSONObject in
 * memory and as its text in storage.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.mapper

import com.daltavia.apm.core.tools.dispatcher.storage.entity.InflateEntity
import com.daltavia.apm.core.tools.monitor.jobs.activity.inflate.InflateData
import org.json.JSONException
import org.json.JSONObject

internal object InflateMapper : BaseMapper<InflateData, InflateEntity>() {



    /**
     * Throws JSONException when the stored exJson text is not a valid JSON object; a null column
     * skips that assignment.
     */
    @Throws(JSONException::class)
    override fun mapToData(entity: InflateEntity): InflateData {
        return InflateData().also {
            it.id = entity.id
            it.recordTime = entity.recordTime
            it.pageName = entity.pageName
            it.pageType = entity.pageType
            it.inflateCost = entity.inflateCost
            it.isFirstInflate = entity.isFirstInflate
            entity.exJson?.let { json ->
                it.exJson = JSONObject(json)
            }
        }
    }

    /**
     * Arguments are positional, so their order must match InflateEntity's constructor.
     */
    override fun mapToEntity(data: InflateData): InflateEntity {
        return InflateEntity(
            data.id, data.recordTime, data.pageName, data.pageType, data.inflateCost, data.isFirstInflate, data.exJson?.toString()
        )
    }
}
