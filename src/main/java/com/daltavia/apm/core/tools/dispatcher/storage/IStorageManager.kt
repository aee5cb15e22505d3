/*
 * Declares the storage contract for collected monitor records. A generic path saves any BaseData
 * under a DataType and reads it back as LocalDataEntity rows, which callers can lock and then mark
 * with one success flag. Eleven typed families each offer save, read-all, paged read, single
 * delete and paged delete. Actions add lookups by type, and the second and third OkHttp records
 * add lookups by URL.
 */
package com.daltavia.apm.core.tools.dispatcher.storage

import com.daltavia.apm.core.tools.dispatcher.storage.constant.DataType
import com.daltavia.apm.core.tools.dispatcher.storage.entity.LocalDataEntity
import com.daltavia.apm.core.tools.monitor.base.BaseData
import com.daltavia.apm.core.tools.monitor.jobs.activity.inflate.InflateData
import com.daltavia.apm.core.tools.monitor.jobs.activity.render.RenderData
import com.daltavia.apm.core.tools.monitor.jobs.block.BlockData
import com.daltavia.apm.core.tools.monitor.jobs.db.DBData
import com.daltavia.apm.core.tools.monitor.jobs.event.EventData
import com.daltavia.apm.core.tools.monitor.jobs.fps.FpsData
import com.daltavia.apm.core.tools.monitor.jobs.function.FunctionData
import com.daltavia.apm.core.tools.monitor.jobs.okhttp.OkHttpData
import com.daltavia.apm.core.tools.monitor.jobs.okhttp.OkHttpData2
import com.daltavia.apm.core.tools.monitor.jobs.okhttp.OkHttpData3
import com.daltavia.apm.core.tools.monitor.jobs.useraction.ActionData

interface IStorageManager {

    /**
     * Generic over any BaseData. convert at the end has the same shape: it takes the DataType with
     * the record and produces the LocalDataEntity form that the generic getters return.
     */
    fun <T : BaseData> saveData(dataType: DataType, data: T)

    /**
     * Unlike the typed getters below, the two generic getters return non-null lists.
     */
    fun getData(): List<LocalDataEntity>

    fun getDataByType(dataType: DataType): List<LocalDataEntity>

    fun deleteDataByType(dataType: DataType)

    /**
     * Takes lists of LocalDataEntity, the element type that getData and getDataByType return, so a
     * batch read there can be passed straight in.
     */
    fun lockData(datas: List<LocalDataEntity>)

    /**
     * One boolean covers the whole list, so a batch with mixed outcomes has to be split into
     * separate calls.
     */
    fun markResult(success: Boolean, datas: List<LocalDataEntity>)

    fun cleanup()

    fun saveActionData(actionData: ActionData)
    /**
     * Action records can also be filtered by a String type, either in full or by offset and count.
     */
    fun getActionDataTypes(): List<String>?
    fun getActionDatasByType(type: String): List<ActionData>?
    fun getActionDatas(): List<ActionData>?
    fun getActionDatasByRange(offset: Int, count: Int): List<ActionData>?
    fun getActionDatasByRangeAndType(type: String, offset: Int, count: Int): List<ActionData>?
    fun deleteActionData(actionData: ActionData)
    /**
     * Each range delete takes the same offset and count parameters as its matching range getter.
     */
    fun deleteActionDatasByRange(offset: Int, count: Int)
    fun deleteActionDatasByRangeAndType(type: String, offset: Int, count: Int)

    /**
     * The typed getters here and below return nullable lists, so callers must handle null as well
     * as an empty list.
     */
    fun saveBlockData(actionData: BlockData)
    fun getBlockDatas(): List<BlockData>?
    fun getBlockDatasByRange(offset: Int, count: Int): List<BlockData>?
    fun deleteBlockData(actionData: BlockData)
    fun deleteBlockDatasByRange(offset: Int, count: Int)

    fun saveEventData(eventData: EventData)
    fun getEventDatas(): List<EventData>?
    fun getEventDatasByRange(offset: Int, count: Int): List<EventData>?
    fun deleteEventData(eventData: EventData)
    fun deleteEventDatasByRange(offset: Int, count: Int)

    fun saveFpsData(fpsData: FpsData)
    fun getFpsDatas(): List<FpsData>?
    fun getFpsDatasByRange(offset: Int, count: Int): List<FpsData>?
    fun deleteFpsData(fpsData: FpsData)
    fun deleteFpsDatasByRange(offset: Int, count: Int)

    fun saveInflateData(inflateData: InflateData)
    fun getInflateDatas(): List<InflateData>?
    fun getInflateDatasByRange(offset: Int, count: Int): List<InflateData>?
    fun deleteInflateData(inflateData: InflateData)
    fun deleteInflateDatasByRange(offset: Int, count: Int)

    fun saveRenderData(renderData: RenderData)
    fun getRenderDatas(): List<RenderData>?
    fun getRenderDatasByRange(offset: Int, count: Int): List<RenderData>?
    fun deleteRenderData(renderData: RenderData)
    fun deleteRenderDatasByRange(offset: Int, count: Int)

    fun saveOkHttpData(renderData: OkHttpData)
    fun getOkHttpDatas(): List<OkHttpData>?
    fun getOkHttpDatasByRange(offset: Int, count: Int): List<OkHttpData>?
    fun deleteOkHttpData(renderData: OkHttpData)
    fun deleteOkHttpDatasByRange(offset: Int, count: Int)

    fun saveOkHttpData2(okHttpData2: OkHttpData2)
    /**
     * OkHttpData2 and OkHttpData3 records can also be listed by URL string, which is the argument
     * type of the ByUrl getters.
     */
    fun getOkHttpData2Urls(): List<String>?
    fun getOkHttpData2sByUrl(url: String): List<OkHttpData2>?
    fun getOkHttpData2s(): List<OkHttpData2>?
    fun getOkHttpData2sByRange(offset: Int, count: Int): List<OkHttpData2>?
    fun deleteOkHttpData2(okHttpData2: OkHttpData2)
    fun deleteOkHttpData2sByRange(offset: Int, count: Int)

    fun saveOkHttpData3(okHttpData3: OkHttpData3)
    fun getOkHttpData3Urls(): List<String>?
    fun getOkHttpData3sByUrl(url: String): List<OkHttpData3>?
    fun getOkHttpData3s(): List<OkHttpData3>?
    fun getOkHttpData3sByRange(offset: Int, count: Int): List<OkHttpData3>?
    fun deleteOkHttpData3(okHttpData3: OkHttpData3)
    fun deleteOkHttpData3sByRange(offset: Int, count: Int)

    fun saveFunctionData(functionData: FunctionData)
    fun getFunctionDatas(): List<FunctionData>?
    fun getFunctionDatasByRange(offset: Int, count: Int): List<FunctionData>?
    fun deleteFunctionData(functionData: FunctionData)
    fun deleteFunctionDatasByRange(offset: Int, count: Int)

    fun saveDBData(dbData: DBData)
    fun getDBDatas(): List<DBData>?
    fun getDBDatasByRange(offset: Int, count: Int): List<DBData>?
    fun deleteDBData(dbData: DBData)
    fun deleteDBDatasByRange(offset: Int, count: Int)

    /**
     * Declared on the interface itself, so callers can build a LocalDataEntity from a typed record
     * and its DataType.
     */
    fun <T : BaseData> convert(dataType: DataType, data: T): LocalDataEntity
}
