/*
 * Copies every entry of the SDK's common data map into the shared JSON object, replacing any key
 * already present there.
 */
package com.daltavia.apm.core.tools.dispatcher.collector

import android.content.Context
import sdk.apm.base.core.Analytics
import org.json.JSONObject

class CommonCollector : ICollector {
    override fun collect(context: Context, collectData: JSONObject) {
        val commonData = Analytics.getCommonData()
        commonData.keys.forEach {
            collectData.put(it, commonData[it])
        }

    }
}
