/*
 * Translates between stored block records and BlockData field by field, as BaseMapper's
 * implementation for this pair of types. mapToData builds a fresh BlockData, copies every column
 * across and parses only the optional extra JSON, while mapToEntity does the reverse in one
 * constructor call and writes that JSON out with toString. Both methods use the same field list,
 * so a column added to one must be added to the other.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.mapper

import com.daltavia.apm.core.tools.dispatcher.storage.entity.BlockEntity
import com.daltavia.apm.core.tools.monitor.jobs.block.BlockData
import org.json.JSONException
import org.json.JSONObject

/**
 * @PackageName：com.daltavia.apm.core.tools.dispatcher.storage.mapper
 * @Description：<p>页面卡顿信息数据映射器</p>
 **/
object BlockMapper : BaseMapper<BlockData, BlockEntity>() {

    @Throws(JSONException::class)
    override fun mapToData(entity: BlockEntity): BlockData {
        val data = BlockData()
        data.id = entity.id
        data.recordTime = entity.recordTime
        data.blockCost = entity.blockCost
        data.checkInterval = entity.checkInterval
        data.checkTimes = entity.checkTimes
        data.reason = entity.reason
        data.stackInfo = entity.stackInfo
        data.anrInfo = entity.anrInfo
        data.msgId = entity.msgId
        data.currentActivityName = entity.currentActivityName
        data.currentFragmentName = entity.currentFragmentName
        // A null column leaves exJson at whatever BlockData's constructor sets, and non-null text
        // that is not a JSON object throws JSONException.
        entity.exJson?.let {
            data.exJson = JSONObject(it)
        }
        return data
    }

    override fun mapToEntity(data: BlockData): BlockEntity {
        return BlockEntity(
            id = data.id,
            recordTime = data.recordTime,
            blockCost = data.blockCost,
            checkInterval = data.checkInterval,
            checkTimes = data.checkTimes,
            reason = data.reason,
            stackInfo = data.stackInfo,
            anrInfo = data.anrInfo,
            msgId = data.msgId,
            currentActivityName = data.currentActivityName,
            currentFragmentName = data.currentFragmentName,
            exJson = data.exJson?.toString()
        )
    }
}
