/*
 * Persists APM monitoring records in a local database and reads them back in two forms. The first
 * is per-kind rows: action, block, db, event, fps, function, inflate, render and three OkHttp
 * kinds, each converted by its own mapper on the way in and out. The second is generic upload rows
 * whose payload is the record serialized to JSON. Generic rows move through a status cycle driven
 * by callers: getData hands out status 1 rows, lockData sets a batch to 2, and markResult then
 * deletes it, sets it to 0 in debug mode, or returns it to 1 with a higher upload count. Apart
 * from cleanup, every database access goes through the nullable mDatabase field, so a missing
 * database turns writes into no-ops and reads into null or an empty list.
 */
package com.daltavia.apm.core.tools.dispatcher.storage

import android.content.Context

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.base.utils.SerializeUtil
import com.daltavia.apm.core.tools.dispatcher.storage.constant.DataType
import com.daltavia.apm.core.tools.dispatcher.storage.db.APMDatabase
import com.daltavia.apm.core.tools.dispatcher.storage.entity.LocalDataEntity
import com.daltavia.apm.core.tools.dispatcher.storage.mapper.ActionMapper
import com.daltavia.apm.core.tools.dispatcher.storage.mapper.BlockMapper
import com.daltavia.apm.core.tools.dispatcher.storage.mapper.DBMapper
import com.daltavia.apm.core.tools.dispatcher.storage.mapper.EventMapper
import com.daltavia.apm.core.tools.dispatcher.storage.mapper.FpsMapper
import com.daltavia.apm.core.tools.dispatcher.storage.mapper.FunctionMapper
import com.daltavia.apm.core.tools.dispatcher.storage.mapper.InflateMapper
import com.daltavia.apm.core.tools.dispatcher.storage.mapper.OkHttp2Mapper
import com.daltavia.apm.core.tools.dispatcher.storage.mapper.OkHttp3Mapper
import com.daltavia.apm.core.tools.dispatcher.storage.mapper.OkHttpMapper
import com.daltavia.apm.core.tools.dispatcher.storage.mapper.RenderMapper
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

import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory
import lib.app.apm.core.device.DeviceProvider
import lib.app.apm.core.info.provider.ApmInfo

import org.json.JSONException

internal class StorageManager(var context: Context) : IStorageManager {

    /**
     * Log tag (the simple class name) used by the cleanup, markResult and saveData log lines.
     */
    private val TAG = StorageManager::class.java.simpleName

    /**
     * Only a traced entry and exit with matching ids. Kotlin runs initializers in declaration
     * order, so this block runs before mDatabase is assigned and must not read it.
     */
    init {
        AppMethodBeat.i(245872)
        AppMethodBeat.o(245872)
    }

    // 框架自管理 database
    var mDatabase: APMDatabase? = APMDatabase.getInstance(context)

    /**
     * 数据清理
     */
    override fun cleanup() {
        // Each method body is bracketed by AppMethodBeat.i and AppMethodBeat.o from Matrix with
        // the same id, so a method's id pair should stay matched if the body is changed.
        AppMethodBeat.i(245873)

        // Unlike the other methods, cleanup asks APMDatabase.getInstance(context) for the database
        // again instead of reading mDatabase. If that returns null, nothing happens, and the DAO
        // call runs inside a single transaction.
        APMDatabase.getInstance(context)?.let { db ->
            db.runInTransaction {
                // In debug mode nothing is removed, so rows, including those markResult set to
                // status 0, stay in the table.
                if (!Analytics.debug) {
                    try {
                        // The cutoff is the current time minus cachedDuration, both in
                        // milliseconds. For example, a now of 10,000,000 and a cachedDuration of
                        // 3,600,000 give a cutoff of 6,400,000. Which rows that cutoff selects is
                        // decided by the DAO query; the returned count is only logged.
                        val deletedCount =
                            db.localDataDao().cleanup(System.currentTimeMillis() - Analytics.collect.cachedDuration)
                        LoggerFactory.logger().verbose(TAG, "cleanup :: deleted $deletedCount")
                    } catch (e: Exception) {
                        LoggerFactory.logger().error(TAG, "cleanup :: exp = ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
        }
        AppMethodBeat.o(245873)
    }

    /**
     * 事件类型数据转换
     */
    override fun <T : BaseData> convert(type: DataType, data: T): LocalDataEntity {
        // Builds an upload row for any BaseData from the record's own recordTime, the given type,
        // the session id and channel from ApmInfo, the device id and the whole record serialized
        // by SerializeUtil.toJson. Session and channel are read when convert runs, not when the
        // record was taken. No database is touched, so this works even when mDatabase is null.
        AppMethodBeat.i(245874)
        val appInfo = ApmInfo.instance
        // The arguments are positional and must stay in LocalDataEntity's constructor order.
        val localDataEntity = LocalDataEntity(
            data.recordTime,
            type,
            appInfo.sessionId(),
            appInfo.channel(),
            DeviceProvider.deviceId(),
            SerializeUtil.toJson(data)
        )
        AppMethodBeat.o(245874)
        return localDataEntity
    }

    /**
     * 删除数据
     */
    override fun deleteActionData(actionData: ActionData) {
        AppMethodBeat.i(245875)
        // The mapper builds a fresh entity from the data object and the DAO deletes with it, so
        // which stored row matches depends on the fields ActionMapper copies. With no database or
        // DAO the call does nothing.
        val entity = ActionMapper.mapToEntity(actionData)
        mDatabase?.actionDao()?.delete(entity)
        AppMethodBeat.o(245875)
    }

    /**
     * 删除数据
     */
    override fun deleteActionDatasByRange(start: Int, end: Int) {
        AppMethodBeat.i(245876)
        // start and end go to the DAO unchanged; what they index and whether the bounds are
        // inclusive is set by its query. Nothing checks them here, so a start above end reaches
        // the DAO as is.
        mDatabase?.actionDao()?.deleteByRange(start, end)
        AppMethodBeat.o(245876)
    }

    /**
     * 删除数据
     */
    override fun deleteActionDatasByRangeAndType(type: String, start: Int, end: Int) {
        AppMethodBeat.i(245877)
        // The same range delete, limited to action rows whose type equals the given string.
        mDatabase?.actionDao()?.deleteByRangeAndType(type, start, end)
        AppMethodBeat.o(245877)
    }

    /**
     * 删除数据
     */
    override fun deleteBlockData(blockData: BlockData) {
        AppMethodBeat.i(245878)
        // Block records follow the same pattern: map to an entity, then hand it to the block DAO's
        // delete.
        val entity = BlockMapper.mapToEntity(blockData)
        mDatabase?.blockDao()?.delete(entity)
        AppMethodBeat.o(245878)
    }

    /**
     * 删除数据
     */
    override fun deleteBlockDatasByRange(start: Int, end: Int) {
        // Range delete on the block table with the same unchecked bounds.
        AppMethodBeat.i(245879)
        mDatabase?.blockDao()?.deleteByRange(start, end)
        AppMethodBeat.o(245879)
    }

    /**
     * 删除数据
     */
    override fun deleteDBData(dbData: DBData) {
        AppMethodBeat.i(245880)
        // DB records are mapped by DBMapper and deleted from the dbDao table only.
        val entity = DBMapper.mapToEntity(dbData)
        mDatabase?.dbDao()?.delete(entity)
        AppMethodBeat.o(245880)
    }

    /**
     * 删除数据
     */
    override fun deleteDBDatasByRange(start: Int, end: Int) {
        AppMethodBeat.i(245881)
        // Range delete on the dbDao table; bounds are passed through unchanged.
        mDatabase?.dbDao()?.deleteByRange(start, end)
        AppMethodBeat.o(245881)
    }

    /**
     * 删除数据
     */
    override fun deleteDataByType(type: DataType) {
        AppMethodBeat.i(245882)
        // Acts on the generic upload rows, not on any per-kind table, and passes only type.value,
        // with no status. Rows of that type that lockData set to 2 are therefore not protected
        // here.
        mDatabase?.localDataDao()?.deleteByType(type.value)
        AppMethodBeat.o(245882)
    }

    /**
     * 删除数据
     */
    override fun deleteEventData(dbData: EventData) {
        AppMethodBeat.i(245883)
        // Event records are mapped by EventMapper and deleted from the event table.
        val entity = EventMapper.mapToEntity(dbData)
        mDatabase?.eventDao()?.delete(entity)
        AppMethodBeat.o(245883)
    }

    /**
     * 删除数据
     */
    override fun deleteEventDatasByRange(start: Int, end: Int) {
        AppMethodBeat.i(245884)
        // Range delete on the event table.
        mDatabase?.eventDao()?.deleteByRange(start, end)
        AppMethodBeat.o(245884)
    }

    /**
     * 删除数据
     */
    override fun deleteFpsData(fpsData: FpsData) {
        AppMethodBeat.i(245885)
        // Fps records are mapped by FpsMapper and deleted from the fps table.
        val entity = FpsMapper.mapToEntity(fpsData)
        mDatabase?.fpsDao()?.delete(entity)
        AppMethodBeat.o(245885)
    }

    /**
     * 删除数据
     */
    override fun deleteFpsDatasByRange(start: Int, end: Int) {
        AppMethodBeat.i(245886)
        // Range delete on the fps table.
        mDatabase?.fpsDao()?.deleteByRange(start, end)
        AppMethodBeat.o(245886)
    }

    /**
     * 删除数据
     */
    override fun deleteFunctionData(functionData: FunctionData) {
        AppMethodBeat.i(245887)
        val entity = FunctionMapper.mapToEntity(functionData)
        // Function rows are reached through functionData() on the database, the same accessor the
        // function read and save methods use.
        mDatabase?.functionData()?.delete(entity)
        AppMethodBeat.o(245887)
    }

    /**
     * 删除数据
     */
    override fun deleteFunctionDatasByRange(start: Int, end: Int) {
        AppMethodBeat.i(245888)
        // Range delete on the function table through functionData().
        mDatabase?.functionData()?.deleteByRange(start, end)
        AppMethodBeat.o(245888)
    }

    /**
     * 删除数据
     */
    override fun deleteInflateData(inflateData: InflateData) {
        AppMethodBeat.i(245889)
        val entity = InflateMapper.mapToEntity(inflateData)
        // Inflate records are mapped by InflateMapper and deleted from the inflate table.
        mDatabase?.inflateDao()?.delete(entity)
        AppMethodBeat.o(245889)
    }

    /**
     * 删除数据
     */
    override fun deleteInflateDatasByRange(start: Int, end: Int) {
        AppMethodBeat.i(245890)
        // Range delete on the inflate table.
        mDatabase?.inflateDao()?.deleteByRange(start, end)
        AppMethodBeat.o(245890)
    }

    /**
     * 删除数据
     */
    override fun deleteOkHttpData(okhttpData: OkHttpData) {
        AppMethodBeat.i(245891)
        // OkHttpData, OkHttpData2 and OkHttpData3 each have their own mapper and DAO, so a record
        // is deleted only from the table of its own class.
        val entity = OkHttpMapper.mapToEntity(okhttpData)
        mDatabase?.okHttpDao()?.delete(entity)
        AppMethodBeat.o(245891)
    }

    /**
     * 删除数据
     */
    override fun deleteOkHttpData2(okHttpData2: OkHttpData2) {
        AppMethodBeat.i(245892)
        // Delete on the okHttp2Dao table via OkHttp2Mapper.
        val entity = OkHttp2Mapper.mapToEntity(okHttpData2)
        mDatabase?.okHttp2Dao()?.delete(entity)
        AppMethodBeat.o(245892)
    }

    /**
     * 删除数据
     */
    override fun deleteOkHttpData2sByRange(start: Int, end: Int) {
        AppMethodBeat.i(245893)
        // Range delete on the okHttp2Dao table only; the other two OkHttp tables are untouched.
        mDatabase?.okHttp2Dao()?.deleteByRange(start, end)
        AppMethodBeat.o(245893)
    }

    /**
     * 删除数据
     */
    override fun deleteOkHttpData3(okHttpData3: OkHttpData3) {
        AppMethodBeat.i(245894)
        // Delete on the okHttp3Dao table via OkHttp3Mapper.
        val mapToEntity = OkHttp3Mapper.mapToEntity(okHttpData3)
        mDatabase?.okHttp3Dao()?.delete(mapToEntity)
        AppMethodBeat.o(245894)
    }

    /**
     * 删除数据
     */
    override fun deleteOkHttpData3sByRange(start: Int, end: Int) {
        AppMethodBeat.i(245895)
        // Range delete on the okHttp3Dao table only.
        mDatabase?.okHttp3Dao()?.deleteByRange(start, end)
        AppMethodBeat.o(245895)
    }

    /**
     * 删除数据
     */
    override fun deleteOkHttpDatasByRange(start: Int, end: Int) {
        AppMethodBeat.i(245896)
        // Range delete on the okHttpDao table; the tables for OkHttpData2 and OkHttpData3 are
        // separate.
        mDatabase?.okHttpDao()?.deleteByRange(start, end)
        AppMethodBeat.o(245896)
    }

    /**
     * 删除数据
     */
    override fun deleteRenderData(renderData: RenderData) {
        AppMethodBeat.i(245897)
        // Render records are mapped by RenderMapper and deleted from the render table.
        val entity = RenderMapper.mapToEntity(renderData)
        mDatabase?.renderDao()?.delete(entity)
        AppMethodBeat.o(245897)
    }

    /**
     * 删除数据
     */
    override fun deleteRenderDatasByRange(start: Int, end: Int) {
        AppMethodBeat.i(245898)
        // Range delete on the render table.
        mDatabase?.renderDao()?.deleteByRange(start, end)
        AppMethodBeat.o(245898)
    }

    /**
     * 查询数据
     */
    override fun getActionDataTypes(): List<String>? {
        // Returns the type strings the action DAO reports, which fit the type parameter of
        // getActionDatasByType and the range-and-type methods. Returns null when there is no
        // database.
        AppMethodBeat.i(245899)
        val actionDao = mDatabase?.actionDao()
        val result = actionDao?.getTypes()
        AppMethodBeat.o(245899)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getActionDatas(): List<ActionData>? {
        AppMethodBeat.i(245900)
        // mDatabase is read once into a local before the DAO call. Each entity is turned back into
        // ActionData by ActionMapper. If the mapper throws, for example a JSONException, the whole
        // list is lost rather than only that row. The result is null when no database or DAO is
        // available, as distinct from an empty list when there are no rows.
        val database = mDatabase
        val dao = database?.actionDao()
        val entities = dao?.getAll()
        val result =
            entities?.map {
                ActionMapper.mapToData(it)
            }
        AppMethodBeat.o(245900)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getActionDatasByRange(start: Int, end: Int): List<ActionData>? {
        AppMethodBeat.i(245901)
        val database = mDatabase
        val dao = database?.actionDao()
        // Same read path, limited by start and end as the DAO's range query defines them.
        val entities = dao?.getByRange(start, end)
        val result =
            entities?.map {
                ActionMapper.mapToData(it)
            }
        AppMethodBeat.o(245901)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getActionDatasByRangeAndType(
        type: String,
        start: Int,
        end: Int
    ): List<ActionData>? {
        AppMethodBeat.i(245902)
        val database = mDatabase
        val dao = database?.actionDao()
        // Range read further filtered by action type; both filters are applied in the DAO query.
        val entities = dao?.getByRangeAndType(type, start, end)
        val result =
            entities?.map {
                ActionMapper.mapToData(it)
            }
        AppMethodBeat.o(245902)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getActionDatasByType(type: String): List<ActionData>? {
        AppMethodBeat.i(245903)
        val database = mDatabase
        val dao = database?.actionDao()
        // Type-only read of action rows, mapped back with ActionMapper.
        val entities = dao?.getByType(type)
        val result =
            entities?.map {
                ActionMapper.mapToData(it)
            }
        AppMethodBeat.o(245903)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getBlockDatas(): List<BlockData>? {
        AppMethodBeat.i(245904)
        val database = mDatabase
        // Block rows are mapped back with BlockMapper; null means no database or DAO.
        val dao = database?.blockDao()
        val entities = dao?.getAll()
        val result =
            entities?.map {
                BlockMapper.mapToData(it)
            }
        AppMethodBeat.o(245904)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getBlockDatasByRange(start: Int, end: Int): List<BlockData>? {
        AppMethodBeat.i(245905)
        val database = mDatabase
        val dao = database?.blockDao()
        // Range read on the block table.
        val entities = dao?.getByRange(start, end)
        val result =
            entities?.map {
                BlockMapper.mapToData(it)
            }
        AppMethodBeat.o(245905)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getDBDatas(): List<DBData>? {
        AppMethodBeat.i(245906)
        val database = mDatabase
        // DB rows are mapped back with DBMapper.
        val dao = database?.dbDao()
        val entities = dao?.getAll()
        val result =
            entities?.map {
                DBMapper.mapToData(it)
            }
        AppMethodBeat.o(245906)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getDBDatasByRange(start: Int, end: Int): List<DBData>? {
        AppMethodBeat.i(245907)
        val database = mDatabase
        val dao = database?.dbDao()
        // Range read on the dbDao table.
        val entities = dao?.getByRange(start, end)
        val result =
            entities?.map {
                DBMapper.mapToData(it)
            }
        AppMethodBeat.o(245907)
        return result
    }

    /**
     * 查询数据
     */
    override fun getData(): List<LocalDataEntity> {
        AppMethodBeat.i(245908)
        // Returns only status 1 rows, the ones waiting for upload; rows locked to 2 or set to 0
        // are left out. Never returns null: a missing database gives an empty list.
        val localDataEntities =
            mDatabase?.localDataDao()?.getByStatus(1) ?: emptyList()
        AppMethodBeat.o(245908)
        return localDataEntities
    }

    /**
     * 查询数据
     */
    override fun getDataByType(type: DataType): List<LocalDataEntity> {
        AppMethodBeat.i(245909)
        val list =
            mDatabase?.localDataDao()?.get(type.value) ?: emptyList()
        AppMethodBeat.o(245909)
        return list
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getEventDatas(): List<EventData>? {
        AppMethodBeat.i(245910)
        val database = mDatabase
        val dao = database?.eventDao()
        // Event rows are mapped back with EventMapper.
        val entities = dao?.getAll()
        val result =
            entities?.map {
                EventMapper.mapToData(it)
            }
        AppMethodBeat.o(245910)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getEventDatasByRange(start: Int, end: Int): List<EventData>? {
        AppMethodBeat.i(245911)
        val database = mDatabase
        val dao = database?.eventDao()
        val entities = dao?.getByRange(start, end)
        val result =
            entities?.map {
                EventMapper.mapToData(it)
            }
        AppMethodBeat.o(245911)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getFpsDatas(): List<FpsData>? {
        AppMethodBeat.i(245912)
        val database = mDatabase
        val dao = database?.fpsDao()
        // Fps rows are mapped back with FpsMapper.
        val entities = dao?.getAll()
        val result =
            entities?.map {
                FpsMapper.mapToData(it)
            }
        AppMethodBeat.o(245912)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getFpsDatasByRange(start: Int, end: Int): List<FpsData>? {
        AppMethodBeat.i(245913)
        val database = mDatabase
        val dao = database?.fpsDao()
        val entities = dao?.getByRange(start, end)
        val result =
            entities?.map {
                FpsMapper.mapToData(it)
            }
        AppMethodBeat.o(245913)
        return result
    }

    /**
     * 查询数据
     */
    override fun getFunctionDatas(): List<FunctionData>? {
        AppMethodBeat.i(245914)
        val database = mDatabase
        val dao = database?.functionData()
        // Function rows are read through functionData() and mapped back with FunctionMapper. These
        // two function readers carry no @Throws annotation; an exception from the mapper still
        // stops the whole list.
        val entities = dao?.getAll()
        val result =
            entities?.map {
                FunctionMapper.mapToData(it)
            }
        AppMethodBeat.o(245914)
        return result
    }

    /**
     * 查询数据
     */
    override fun getFunctionDatasByRange(start: Int, end: Int): List<FunctionData>? {
        AppMethodBeat.i(245915)
        val database = mDatabase
        val dao = database?.functionData()
        val entities = dao?.getByRange(start, end)
        val result =
            entities?.map {
                FunctionMapper.mapToData(it)
            }
        AppMethodBeat.o(245915)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getInflateDatas(): List<InflateData>? {
        AppMethodBeat.i(245916)
        val database = mDatabase
        val dao = database?.inflateDao()
        // Inflate rows are mapped back with InflateMapper.
        val entities = dao?.getAll()
        val result =
            entities?.map {
                InflateMapper.mapToData(it)
            }
        AppMethodBeat.o(245916)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getInflateDatasByRange(start: Int, end: Int): List<InflateData>? {
        AppMethodBeat.i(245917)
        val database = mDatabase
        val dao = database?.inflateDao()
        val entities = dao?.getByRange(start, end)
        val result =
            entities?.map {
                InflateMapper.mapToData(it)
            }
        AppMethodBeat.o(245917)
        return result
    }

    /**
     * 查询数据
     */
    override fun getOkHttpData2Urls(): List<String>? {
        AppMethodBeat.i(245918)
        val okHttp2Dao = mDatabase?.okHttp2Dao()
        // URL strings from the OkHttp2 table, which can be passed to getOkHttpData2sByUrl.
        val result = okHttp2Dao?.getUrls()
        AppMethodBeat.o(245918)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getOkHttpData2s(): List<OkHttpData2>? {
        AppMethodBeat.i(245919)
        val database = mDatabase
        val okHttp2Dao = database?.okHttp2Dao()
        val okHttp2Entities = okHttp2Dao?.getAll()
        val result =
            okHttp2Entities?.map {
                OkHttp2Mapper.mapToData(it)
            }
        AppMethodBeat.o(245919)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getOkHttpData2sByRange(start: Int, end: Int): List<OkHttpData2>? {
        AppMethodBeat.i(245920)
        val database = mDatabase
        val okHttp2Dao = database?.okHttp2Dao()
        val okHttp2Entities = okHttp2Dao?.getByRange(start, end)
        val result =
            okHttp2Entities?.map {
                OkHttp2Mapper.mapToData(it)
            }
        AppMethodBeat.o(245920)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getOkHttpData2sByUrl(url: String): List<OkHttpData2>? {
        AppMethodBeat.i(245921)
        val database = mDatabase
        val okHttp2Dao = database?.okHttp2Dao()
        // Rows whose url matches, as the DAO's getByUrl query decides, mapped back with
        // OkHttp2Mapper.
        val okHttp2Entities = okHttp2Dao?.getByUrl(url)
        val result =
            okHttp2Entities?.map {
                OkHttp2Mapper.mapToData(it)
            }
        AppMethodBeat.o(245921)
        return result
    }

    /**
     * 查询数据
     */
    override fun getOkHttpData3Urls(): List<String>? {
        AppMethodBeat.i(245922)
        val okHttp3Dao = mDatabase?.okHttp3Dao()
        // URL strings from the OkHttp3 table, for use with getOkHttpData3sByUrl.
        val result = okHttp3Dao?.getUrls()
        AppMethodBeat.o(245922)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getOkHttpData3s(): List<OkHttpData3>? {
        AppMethodBeat.i(245923)
        val database = mDatabase
        val okHttp3Dao = database?.okHttp3Dao()
        val okHttp3Entities = okHttp3Dao?.getAll()
        val result =
            okHttp3Entities?.map {
                OkHttp3Mapper.mapToData(it)
            }
        AppMethodBeat.o(245923)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getOkHttpData3sByRange(start: Int, end: Int): List<OkHttpData3>? {
        AppMethodBeat.i(245924)
        val database = mDatabase
        val okHttp3Dao = database?.okHttp3Dao()
        val okHttp3Entities = okHttp3Dao?.getByRange(start, end)
        val result =
            okHttp3Entities?.map {
                OkHttp3Mapper.mapToData(it)
            }
        AppMethodBeat.o(245924)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getOkHttpData3sByUrl(url: String): List<OkHttpData3>? {
        AppMethodBeat.i(245925)
        val database = mDatabase
        val okHttp3Dao = database?.okHttp3Dao()
        // OkHttp3 rows for one URL, mapped back with OkHttp3Mapper.
        val okHttp3Entities = okHttp3Dao?.getByUrl(url)
        val result =
            okHttp3Entities?.map {
                OkHttp3Mapper.mapToData(it)
            }
        AppMethodBeat.o(245925)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getOkHttpDatas(): List<OkHttpData>? {
        AppMethodBeat.i(245926)
        val database = mDatabase
        val okHttpDao = database?.okHttpDao()
        // Reads only the OkHttpData table; the OkHttp2 and OkHttp3 tables have their own readers.
        val okHttpEntities = okHttpDao?.getAll()
        val result =
            okHttpEntities?.map {
                OkHttpMapper.mapToData(it)
            }
        AppMethodBeat.o(245926)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getOkHttpDatasByRange(start: Int, end: Int): List<OkHttpData>? {
        AppMethodBeat.i(245927)
        val database = mDatabase
        val okHttpDao = database?.okHttpDao()
        val okHttpEntities = okHttpDao?.getByRange(start, end)
        val result =
            okHttpEntities?.map {
                OkHttpMapper.mapToData(it)
            }
        AppMethodBeat.o(245927)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getRenderDatas(): List<RenderData>? {
        AppMethodBeat.i(245928)
        val database = mDatabase
        val dao = database?.renderDao()
        // Render rows are mapped back with RenderMapper.
        val entities = dao?.getAll()
        val result =
            entities?.map {
                RenderMapper.mapToData(it)
            }
        AppMethodBeat.o(245928)
        return result
    }

    /**
     * 查询数据
     */
    @Throws(JSONException::class)
    override fun getRenderDatasByRange(start: Int, end: Int): List<RenderData>? {
        AppMethodBeat.i(245929)
        val database = mDatabase
        val dao = database?.renderDao()
        val entities = dao?.getByRange(start, end)
        val result =
            entities?.map {
                RenderMapper.mapToData(it)
            }
        AppMethodBeat.o(245929)
        return result
    }

    /**
     * 锁定数据（状态置为 2）
     */
    override fun lockData(data: List<LocalDataEntity>) {
        AppMethodBeat.i(245930)
        // Sets status 2 on each entity in place. The map returns the same objects, so the caller's
        // entities also show 2 afterwards. The update then writes them back. Because getData
        // returns only status 1, a locked batch is not handed out again until markResult changes
        // it. An empty list still reaches update.
        val database = mDatabase
        if (database != null) {
            val dao = database.localDataDao()
            if (dao != null) {
                val map =
                    data.map {
                        it.status = 2
                        return@map it
                    }
                dao.update(map)
            }
        }
        AppMethodBeat.o(245930)
    }

    /**
     * 上传结果
     */
    override fun markResult(success: Boolean, data: List<LocalDataEntity>) {
        AppMethodBeat.i(245931)
        // result stays null when the database or DAO is missing, and the log line then prints
        // null.
        var result: Int? = null
        if (success) {
            // In debug mode, successful rows are kept with status 0 and uploadTimes raised by one,
            // for example from 0 to 1. getData skips status 0, and cleanup deletes nothing in
            // debug mode, so these rows remain.
            if (Analytics.debug) {
                mDatabase?.let { database ->
                    database.localDataDao()?.let {
                        result = it.update(
                            data.map {
                                it.status = 0
                                it.uploadTimes += 1
                                return@map it
                            }
                        )
                    }
                }
                LoggerFactory.logger().info(TAG, "markResult :: success, mark as delete count = $result")
            } else {
                // Outside debug mode, successful rows are removed with the DAO's delete, and the
                // count it returns is logged.
                mDatabase?.let { database ->
                    database.localDataDao()?.let {
                        result = it.delete(data)
                    }
                }
                LoggerFactory.logger().info(TAG, "markResult :: success, deleted count = $result")
            }
        } else {
            // On failure, rows go back to status 1 with uploadTimes raised by one, for example
            // from 2 to 3, so the next getData returns them again. No retry limit is applied in
            // this method.
            mDatabase?.let { database ->
                database.localDataDao()?.let {
                    result = it.update(
                        data.map {
                            it.status = 1
                            it.uploadTimes += 1
                            return@map it
                        }
                    )
                }
            }
            LoggerFactory.logger().info(TAG, "markResult :: failed, updating retry count = $result")
        }
        AppMethodBeat.o(245931)
    }

    /**
     * 保存数据
     */
    override fun saveActionData(actionData: ActionData) {
        AppMethodBeat.i(245932)
        val entity = ActionMapper.mapToEntity(actionData)
        // Inserts the mapped action entity; how a conflicting key is handled is decided by the
        // DAO's insert.
        mDatabase?.actionDao()?.insert(entity)
        AppMethodBeat.o(245932)
    }

    /**
     * 保存数据
     */
    override fun saveBlockData(blockData: BlockData) {
        AppMethodBeat.i(245933)
        val entity = BlockMapper.mapToEntity(blockData)
        // Inserts into the block table via BlockMapper.
        mDatabase?.blockDao()?.insert(entity)
        AppMethodBeat.o(245933)
    }

    /**
     * 保存数据
     */
    override fun saveDBData(dbData: DBData) {
        AppMethodBeat.i(245934)
        val entity = DBMapper.mapToEntity(dbData)
        // Inserts into the dbDao table via DBMapper.
        mDatabase?.dbDao()?.insert(entity)
        AppMethodBeat.o(245934)
    }

    /**
     * 保存数据
     */
    override fun <T : BaseData> saveData(type: DataType, data: T) {
        AppMethodBeat.i(245935)
        // convert runs before any database check, so a serialization failure surfaces before the
        // database is touched, and conversion still happens even when mDatabase is null.
        LoggerFactory.logger().info(TAG, "saveData :: type = $type")
        val entity = convert(type, data)
        mDatabase?.let {
            it.runInTransaction {
                // The insert runs in a transaction. The lambda reads the mDatabase field again
                // instead of using it; since the field is a public var, a reassignment in between
                // would send the insert to the new value.
                mDatabase?.localDataDao()?.insert(entity)
            }
        }
        AppMethodBeat.o(245935)
    }

    /**
     * 保存数据
     */
    override fun saveEventData(eventData: EventData) {
        AppMethodBeat.i(245936)
        val entity = EventMapper.mapToEntity(eventData)
        // Inserts into the event table via EventMapper.
        mDatabase?.eventDao()?.insert(entity)
        AppMethodBeat.o(245936)
    }

    /**
     * 保存数据
     */
    override fun saveFpsData(fpsData: FpsData) {
        AppMethodBeat.i(245937)
        val entity = FpsMapper.mapToEntity(fpsData)
        // Inserts into the fps table via FpsMapper.
        mDatabase?.fpsDao()?.insert(entity)
        AppMethodBeat.o(245937)
    }

    /**
     * 保存数据
     */
    override fun saveFunctionData(functionData: FunctionData) {
        AppMethodBeat.i(245938)
        val entity = FunctionMapper.mapToEntity(functionData)
        // Inserts into the function table through functionData().
        mDatabase?.functionData()?.insert(entity)
        AppMethodBeat.o(245938)
    }

    /**
     * 保存数据
     */
    override fun saveInflateData(inflateData: InflateData) {
        AppMethodBeat.i(245939)
        val entity = InflateMapper.mapToEntity(inflateData)
        // Inserts into the inflate table via InflateMapper.
        mDatabase?.inflateDao()?.insert(entity)
        AppMethodBeat.o(245939)
    }

    /**
     * 保存数据
     */
    override fun saveOkHttpData(okHttpData: OkHttpData) {
        AppMethodBeat.i(245940)
        val mapToEntity = OkHttpMapper.mapToEntity(okHttpData)
        // Inserts into the OkHttpData table; the other two OkHttp variants have their own save
        // methods.
        mDatabase?.okHttpDao()?.insert(mapToEntity)
        AppMethodBeat.o(245940)
    }

    /**
     * 保存数据
     */
    override fun saveOkHttpData2(okHttpData2: OkHttpData2) {
        AppMethodBeat.i(245941)
        val okHttp2Entity = OkHttp2Mapper.mapToEntity(okHttpData2)
        // Inserts into the okHttp2Dao table via OkHttp2Mapper.
        mDatabase?.okHttp2Dao()?.insert(okHttp2Entity)
        AppMethodBeat.o(245941)
    }

    /**
     * 保存数据
     */
    override fun saveOkHttpData3(okHttpData3: OkHttpData3) {
        AppMethodBeat.i(245942)
        val okHttp3Entity = OkHttp3Mapper.mapToEntity(okHttpData3)
        // Inserts into the okHttp3Dao table via OkHttp3Mapper.
        mDatabase?.okHttp3Dao()?.insert(okHttp3Entity)
        AppMethodBeat.o(245942)
    }

    /**
     * 保存数据
     */
    override fun saveRenderData(renderData: RenderData) {
        AppMethodBeat.i(245943)
        // Inserts into the render table via RenderMapper. Like every per-kind save, this does
        // nothing when there is no database.
        val entity = RenderMapper.mapToEntity(renderData)
        mDatabase?.renderDao()?.insert(entity)
        AppMethodBeat.o(245943)
    }
}
