/*
 * Writes fixed device fields into the shared JSON object: a constant platform name, an id from
 * DeviceUtil, the model, brand and OS release from Build, and the API level as an integer rather
 * than a string.
 */
package com.daltavia.apm.core.tools.dispatcher.collector

import android.content.Context
import android.os.Build
import com.daltavia.base.common.utils.DeviceUtil
import org.json.JSONObject

class DeviceCollector : ICollector {
    override fun collect(context: Context, collectData: JSONObject) {
        collectData.put(ICollector.DEVICE_DATA.PLATFORM, "Android")
        collectData.put(ICollector.DEVICE_DATA.DEVICE_ID, DeviceUtil.getHwUuid(context))
        collectData.put(ICollector.DEVICE_DATA.MODEL, Build.MODEL)
        collectData.put(ICollector.DEVICE_DATA.BRAND, Build.BRAND)
        collectData.put(ICollector.DEVICE_DATA.OS_VERSION, Build.VERSION.RELEASE)
        collectData.put(ICollector.DEVICE_DATA.API, Build.VERSION.SDK_INT)

    }
}
