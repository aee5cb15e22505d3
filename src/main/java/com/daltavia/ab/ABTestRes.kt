/*
 * Holds the AB test tags and per-bucket values from the server, copies each bucket's value into
 * the matching ABBucket, and sends the tags to Sensors people properties or to preference storage.
 */
package com.daltavia.ab

import android.content.Context
import app.util.PrefUtils as PreferenceUtil
import app.core.base.sensors.SensorsTracker
import app.core.common.model.bean.BaseBean
import org.json.JSONObject

/**
 * AB 测试返回信息
 * 各类三方埋点 SDK 数据记录处理
 */
class ABTestRes : BaseBean() {

    /**
     * The source for both sensorsSetTags and getuiSetTags; sensorsSetTags needs it to be non-null.
     */
    var tags: HashMap<String, Any?>? = null

    //分贝阀
    var buckets: HashMap<String, Map<String, Any>>? = null



    fun initBuckets(list: List<ABBucket>) {
        for (bucket in list) {
            // Cleared first, so a bucket whose name is not a key in buckets, or any bucket when
            // buckets is null, stays cleared.
            bucket.clear()


            //两种情况 一种是buckets为空，一种是分贝阀库没有
            buckets?.keys?.forEach { key ->
                if (key == bucket.name){
                    bucket.update(buckets!![key])
                }
            }
        }
    }

    /**
     * 上传数据给 sensors 服务器
     */
    fun sensorsSetTags(
    ): Boolean {
        // Any exception, including one from tags being null, makes the method return false and
        // skips the upload.
        return try {
            val properties = JSONObject()
            tags!!.forEach {
                properties.put(it.key, it.value)
            }
            properties.put("code_tag", "daltavia-7.7.732")

            SensorsTracker.trackerInstance.setPeopleProperties(properties)
            println("loginPeopleVariable:$properties")
            true
        } catch (e: Exception) {
            false
        }
    }

    fun gioSetTags(enableGio: Boolean,
                   key: String?
    ): Boolean {
        return true
    }

    /**
     *
     * 上传数据给 getui 服务器
     */
    fun getuiSetTags(context: Context, tagKey: String?
    ): Boolean {
        return try {
            PreferenceUtil.putTags(tagKey, tags)
            true
        } catch (e: Exception) {
            false
        }
    }
}
