/*
 * Serializes the SDK's custom data map to JSON text and stores that text as one string value under
 * custom_data, not as a nested object.
 */
package com.daltavia.apm.core.tools.dispatcher.collector

import android.content.Context
import sdk.apm.base.core.Analytics
import org.json.JSONObject

class CustomCollector : ICollector {
    override fun collect(context: Context, collectData: JSONObject) {
        val map = Analytics.getCustomData()
        collectData.put(ICollector.CUSTOM_DATA.CUSTOM_DATA_KEY, JSONObject(map as Map<*, *>).toString())
    }
}
